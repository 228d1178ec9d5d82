// Stand-in for Minecraft's GameRenderer.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer {
    private final Camera mainCamera = new Camera();
    private final LightTexture lightTexture = new LightTexture();

    public Camera m_109153_() {
        return mainCamera;
    }

    public LightTexture m_109154_() {
        return lightTexture;
    }
}
