// Minecraft stand-in.
package net.minecraft.client.player;

import net.minecraft.world.phys.Vec3;

public record LocalPlayer(Vec3 m_20182_) {
}
