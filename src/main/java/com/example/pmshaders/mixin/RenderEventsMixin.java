/*
 * While an Iris shader pack is in use, stops the weather mod's RenderEvents.render from drawing
 * particles through its normal path. The Iris pipeline hook draws them instead, so they are not
 * drawn twice. The injection sits just before the ParticleManager.render call. Cancelling there
 * skips that call and the rest of render.
 */
package com.example.pmshaders.mixin;

import dev.protomanly.pmweather.render.RenderEvents;

import net.irisshaders.iris.api.v0.IrisApi;
import net.minecraftforge.client.event.RenderLevelStageEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = RenderEvents.class, remap = false)
public class RenderEventsMixin {

    @Inject(method = "render", at = @At(value = "INVOKE",
            target = "Ldev/protomanly/pmweather/particle/ParticleManager;render(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/MultiBufferSource$BufferSource;Lnet/minecraft/client/renderer/LightTexture;Lnet/minecraft/client/Camera;FLnet/minecraft/client/renderer/culling/Frustum;)V"),
        cancellable = true, remap = false)
    private static void pmshaders$cancelParticleRender(RenderLevelStageEvent event, CallbackInfo ci) {
        try {
            boolean irisActive = false;
            try {
                // Any failure, such as the Iris API class being absent, leaves irisActive false,
                // so particles render normally.
                irisActive = IrisApi.getInstance().isShaderPackInUse();
            } catch (Throwable t) {
                // treat as not active
            }
            if (irisActive) {
                ci.cancel();
            }
        } catch (Throwable ignored) {
        }
    }
}
