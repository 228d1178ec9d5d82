/*
 * JUnit checks that the mod's metadata and mixin config list the mod and every mixin class, and
 * that each handler, driven through ExampleHost, changes rain, particle and Iris rendering as
 * expected. Each behaviour test calls setUp first, because the helpers share static singletons
 * that earlier tests leave changed.
 */
package com.example.pmshaders;

import static com.example.pmshaders.ExampleHost.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.pmshaders.mixin.LevelRainMixin;
import com.mojang.blaze3d.systems.RenderSystem;
import dev.protomanly.pmweather.event.GameBusClientEvents;
import dev.protomanly.pmweather.shaders.ModShaders;
import java.io.File;
import java.util.concurrent.FutureTask;
import net.irisshaders.iris.uniforms.CapturedRenderingState;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.Mod;
import org.junit.jupiter.api.Test;

class PMShadersTest {
    @Test
    void metadataAndMixinConfigRegisterTheModAndEveryMixin() throws Exception {
        String mods = new String(getClass().getResourceAsStream("/META-INF/mods.toml").readAllBytes());
        assertTrue(mods.contains("modId=\"" + PMShadersForge.class.getAnnotation(Mod.class).value() + "\""));
        String config = new String(getClass().getResourceAsStream("/pmshaders.mixins.json").readAllBytes());
        // Lists the compiled mixin package as a directory, so the classes must be on disk rather
        // than in a jar; every file, inner classes included, must appear quoted in the config,
        // e.g. LevelRainMixin.class as "LevelRainMixin".
        for (String mixin : new File(LevelRainMixin.class.getResource(".").toURI()).list()) {
            assertTrue(config.contains('"' + mixin.replace(".class", "\"")), mixin);
        }
    }

    @Test
    void rainFollowsPrecipitationAtThePlayerElseTheLevel() throws Exception {
        // The three precipitations pin points of the expected curve: 0.04 gives no rain, 0.175
        // gives 0.45 and counts as raining, 0.65 gives about 0.864.
        setUp(0.04F, false);
        assertEquals(0F, rainLevel());
        assertFalse(isRaining());
        setUp(0.175F, false);
        assertEquals(0.45F, rainLevel(), 1e-6);
        assertTrue(isRaining());
        setUp(0.65F, false);
        assertEquals(0.864F, rainLevel(), 1e-3);
        Minecraft.m_91087_().f_91073_.rainLevel = 0.1F;
        // Off the thread that first loaded Minecraft, the level's own 0.1 is expected, and 0.1 is
        // not above Level's 0.2 threshold, hence false.
        var serverThread = new FutureTask<>(() -> rainLevel() + " " + isRaining());
        new Thread(serverThread).start();
        assertEquals("0.1 false", serverThread.get());
        // With no player, the level's value is expected as well.
        Minecraft.m_91087_().f_91075_ = null;
        assertEquals(0.1F, rainLevel());
        assertFalse(isRaining());
        setUp(0.65F, false);
        GameBusClientEvents.weatherHandler = null;
        assertEquals(0F, rainLevel());
    }

    @Test
    void particlePassIsSkippedOnlyWhileAShaderPackIsInUse() throws Exception {
        setUp(0.5F, true);
        assertFalse(particlePass());
        setUp(0.5F, false);
        assertTrue(particlePass());
    }

    @Test
    void irisPassDrawsWithCapturedStateAndPutsRenderStateBack() throws Exception {
        setUp(0.5F, true);
        // Captured before the pass so that the end of the test can check that RenderSystem's
        // matrices come back equal in value.
        var projection = RenderSystem.getProjectionMatrix();
        var modelView = RenderSystem.getModelViewMatrix();
        assertEquals(1, irisPass());
        assertEquals(CapturedRenderingState.INSTANCE.gbufferProjection, ModShaders.lastProjection);
        assertEquals(CapturedRenderingState.INSTANCE.gbufferModelView, ModShaders.lastModelView);
        assertEquals(0.25F, ModShaders.lastPartialTicks);
        // Without a captured model-view matrix, the handler must draw nothing.
        CapturedRenderingState.INSTANCE.gbufferModelView = null;
        assertEquals(0, irisPass());
        assertEquals(projection, RenderSystem.getProjectionMatrix());
        assertEquals(modelView, RenderSystem.getModelViewMatrix());
        assertTrue(RenderSystem.depthMask);
    }
}
