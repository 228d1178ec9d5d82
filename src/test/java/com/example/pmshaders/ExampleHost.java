/*
 * Calls the mod's mixin handlers by reflection against stub game objects, so the weather and
 * particle behaviour of one client frame can be printed or checked. setUp fills the shared
 * singletons that the handlers and stubs read, so it must run before the other helpers, and each
 * call replaces the previous state. Each helper builds the callback object an injection would
 * receive and passes it to inject. It then takes the value the handler set when cancelling, or
 * else falls back to the unpatched call.
 */
package com.example.pmshaders;

import com.example.pmshaders.mixin.IrisPipelineMixin;
import com.example.pmshaders.mixin.LevelRainMixin;
import com.example.pmshaders.mixin.RenderEventsMixin;
import dev.protomanly.pmweather.event.GameBusClientEvents;
import dev.protomanly.pmweather.particle.ParticleManager;
import dev.protomanly.pmweather.render.RenderEvents;
import dev.protomanly.pmweather.shaders.ModShaders;
import dev.protomanly.pmweather.weather.WeatherHandlerClient;
import java.lang.reflect.Method;
import net.irisshaders.iris.api.v0.IrisApi;
import net.irisshaders.iris.pipeline.IrisRenderingPipeline;
import net.irisshaders.iris.uniforms.CapturedRenderingState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import org.joml.Matrix4f;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// Stand-in for Forge and Mixin: loads the mod and runs one client frame with its injectors woven in.
public final class ExampleHost {
    private ExampleHost() {}

    public static void main(String[] args) throws Exception {
        new PMShadersForge();
        // args[0] is the precipitation and args[1] the shader-pack flag; a missing argument
        // throws, a non-number throws NumberFormatException, and any flag other than "true" in any
        // case counts as false.
        setUp(Float.parseFloat(args[0]), Boolean.parseBoolean(args[1]));
        System.out.println("rain level " + rainLevel() + ", raining " + isRaining());
        System.out.println("PMWeather particle pass ran " + particlePass());
        // irisPass runs before lastPartialTicks is read, because string concatenation evaluates
        // left to right.
        System.out.println("Iris pass: particle passes " + irisPass() + ", tick " + ModShaders.lastPartialTicks);
    }

    static void setUp(float precipitation, boolean shaderPack) {
        Minecraft.m_91087_().f_91073_ = new Level();
        Minecraft.m_91087_().f_91075_ = new LocalPlayer(new Vec3(0, 64, 0));
        GameBusClientEvents.weatherHandler = new WeatherHandlerClient();
        GameBusClientEvents.weatherHandler.precipitation = precipitation;
        GameBusClientEvents.particleManager = new ParticleManager();
        IrisApi.getInstance().shaderPackInUse = shaderPack;
        CapturedRenderingState iris = CapturedRenderingState.INSTANCE;
        // Non-identity matrices and a tick delta other than 1.0, so a test can tell Iris's
        // captured values apart from RenderSystem's identity defaults and from the 1.0 tick that
        // RenderEvents passes.
        iris.gbufferProjection = new Matrix4f().perspective(1, 1, 1, 9);
        iris.gbufferModelView = new Matrix4f().rotateY(1);
        iris.tickDelta = 0.25F;
    }

    static float rainLevel() throws Exception {
        CallbackInfoReturnable<Float> cir = new CallbackInfoReturnable<>("getRainLevel", true);
        // The anonymous subclass supplies an instance to call the handler on; 1.0F is passed
        // through as the partial tick.
        inject(LevelRainMixin.class, "pmshaders$getRainLevel", new LevelRainMixin() {}, 1.0F, cir);
        // Only a cancelled callback carries the handler's value; otherwise the level's own
        // getRainLevel(1.0F) is what the game would return.
        return cir.isCancelled() ? cir.getReturnValueF() : Minecraft.m_91087_().f_91073_.getRainLevel(1.0F);
    }

    static boolean isRaining() throws Exception {
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("isRaining", true);
        inject(LevelRainMixin.class, "pmshaders$isRaining", new LevelRainMixin() {}, cir);
        return cir.isCancelled() ? cir.getReturnValueZ() : Minecraft.m_91087_().f_91073_.isRaining();
    }

    static boolean particlePass() throws Exception {
        RenderLevelStageEvent event = new RenderLevelStageEvent();
        CallbackInfo ci = new CallbackInfo("render", true);
        // No receiver is passed, which Method.invoke accepts only for a static handler.
        inject(RenderEventsMixin.class, "pmshaders$cancelParticleRender", null, event, ci);
        // PMWeather's pass runs only when the handler leaves the callback uncancelled, as a
        // cancelled injection would skip the method body.
        if (!ci.isCancelled()) RenderEvents.render(event);
        return !ci.isCancelled();
    }

    static int irisPass() throws Exception {
        int before = GameBusClientEvents.particleManager.passes;
        new IrisRenderingPipeline().finalizeLevelRendering();
        inject(IrisPipelineMixin.class, "pmshaders$renderPMWeather", new IrisPipelineMixin(), new CallbackInfo("finalizeLevelRendering", false));
        // Counts only the passes added during this call; for example, 3 before and 4 after gives
        // 1.
        return GameBusClientEvents.particleManager.passes - before;
    }

    private static void inject(Class<?> mixin, String handler, Object target, Object... args) throws Exception {
        // Every declared method with the name is invoked, so an overload with other parameters
        // makes invoke throw IllegalArgumentException, and a name with no match does nothing.
        for (Method method : mixin.getDeclaredMethods()) {
            if (method.getName().equals(handler)) {
                method.setAccessible(true);
                // setAccessible above lets private handlers run, and an exception thrown by a
                // handler arrives wrapped in InvocationTargetException.
                method.invoke(target, args);
            }
        }
    }
}
