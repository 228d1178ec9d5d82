// PMWeather stand-in: counts its passes.
package dev.protomanly.pmweather.particle;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Camera;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;

public class ParticleManager {
    public int passes;

    public void render(PoseStack poseStack, MultiBufferSource.BufferSource buffers, LightTexture lightTexture,
            Camera camera, float partialTicks, Frustum frustum) {
        passes++;
    }
}
