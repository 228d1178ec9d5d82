// Stand-in for PMWeather's level render hook: its own particle pass.
package dev.protomanly.pmweather.render;

import com.mojang.blaze3d.vertex.PoseStack;
import dev.protomanly.pmweather.event.GameBusClientEvents;
import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderLevelStageEvent;

public final class RenderEvents {
    private RenderEvents() {}

    public static void render(RenderLevelStageEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        GameBusClientEvents.particleManager.render(new PoseStack(), null, mc.f_91063_.m_109154_(), mc.f_91063_.m_109153_(), 1.0F, null);
    }
}
