/*
 * Injects at the end of Iris's level rendering to draw the weather mod's shaders and particles
 * with the matrices Iris captured for the frame. It reads projection, model-view and tick delta
 * reflectively from Iris's captured rendering state and passes copies to ModShaders.renderShaders.
 * It then loads those matrices into RenderSystem and renders the particle manager. The matrices
 * active on entry are saved first and put back in the finally block, so an exception or the early
 * return inside the try still restores them.
 */
package com.example.pmshaders.mixin;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import dev.protomanly.pmweather.event.GameBusClientEvents;
import dev.protomanly.pmweather.particle.ParticleManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;

import org.joml.Matrix4f;
import org.joml.Matrix4fc;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(targets = "net.irisshaders.iris.pipeline.IrisRenderingPipeline", remap = false)
public class IrisPipelineMixin {

    @Inject(method = "finalizeLevelRendering", at = @At("TAIL"), remap = false)
    private void pmshaders$renderPMWeather(CallbackInfo ci) {
        Minecraft mc = Minecraft.m_91087_();
        // With no level loaded nothing is drawn, and since this return comes before the try, no
        // state has been changed yet.
        if (mc.f_91073_ == null) return;

        Camera camera = mc.f_91063_.m_109153_();

        // Captured before any change so the finally block can reinstate them.
        Matrix4f oldProjection = RenderSystem.getProjectionMatrix();
        Matrix4f oldModelView = RenderSystem.getModelViewMatrix();

        try {
            // Acquire Iris captured rendering state via reflection to avoid compile-time dependency
            Class<?> crsCls = Class.forName("net.irisshaders.iris.uniforms.CapturedRenderingState");
            Field instField = crsCls.getField("INSTANCE");
            Object inst = instField.get(null);
            Method getProj = crsCls.getMethod("getGbufferProjection");
            Method getModel = crsCls.getMethod("getGbufferModelView");
            Method getTick = crsCls.getMethod("getTickDelta");

            Matrix4fc proj = (Matrix4fc) getProj.invoke(inst);
            Matrix4fc model = (Matrix4fc) getModel.invoke(inst);
            Float partialObj = (Float) getTick.invoke(inst);
            // A null tick delta falls back to 0 rather than failing the unboxing.
            float partialTicks = partialObj != null ? partialObj.floatValue() : 0.0f;

            // Returning here still runs the finally block, so the saved matrices are restored.
            if (proj == null || model == null) return;

            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();
            // Depth writes are off so the blended shader output leaves the depth buffer untouched.
            RenderSystem.depthMask(false);

            // Call ModShaders.renderShaders reflectively with the captured Iris matrices
            Class<?> modShaders = Class.forName("dev.protomanly.pmweather.shaders.ModShaders");
            Method renderShaders = modShaders.getMethod("renderShaders", float.class, Camera.class, Matrix4f.class, Matrix4f.class);
            // Copying into new Matrix4f turns the read-only Matrix4fc views into separate mutable
            // matrices, so the callee cannot alter Iris's captured state.
            renderShaders.invoke(null, partialTicks, camera, new Matrix4f(proj), new Matrix4f(model));

            RenderSystem.disableBlend();
            RenderSystem.depthMask(true);
            RenderSystem.enableDepthTest();
            // Also render particles (Iris path) using the captured iris matrices
            RenderSystem.setProjectionMatrix(new Matrix4f(proj), RenderSystem.getVertexSorting());
            RenderSystem.getModelViewStack().m_166856_();
            RenderSystem.getModelViewStack().m_252931_(new Matrix4f(model));
            RenderSystem.applyModelViewMatrix();

            mc.m_91385_().m_83947_(false);

            // The particle manager may not exist yet; particles are skipped while it is null.
            ParticleManager pm = GameBusClientEvents.particleManager;
            if (pm != null) {
                PoseStack particlePoseStack = new PoseStack();
                pm.render(particlePoseStack, null, mc.f_91063_.m_109154_(), camera, partialTicks, null);
            }

        } catch (Throwable t) {
            // If reflection or invocation fails, don't crash the renderer
        } finally {
            // Restore the previously saved matrices and render state
            RenderSystem.setProjectionMatrix(oldProjection, RenderSystem.getVertexSorting());
            RenderSystem.getModelViewStack().m_166856_();
            RenderSystem.getModelViewStack().m_252931_(oldModelView);
            RenderSystem.applyModelViewMatrix();
            // Ensure depth state is restored
            RenderSystem.depthMask(true);
            // Whatever the state on entry, blending ends disabled and depth writes enabled.
            RenderSystem.disableBlend();
        }
    }
}
