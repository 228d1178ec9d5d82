// Minecraft stand-in.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer {
    public Camera m_109153_() {
        return new Camera();
    }

    public LightTexture m_109154_() {
        return new LightTexture();
    }
}
