/*
 * Overrides Level's rain queries with precipitation from the weather mod's client handler at the
 * player's position. Both hooks act only when the handler is a WeatherHandlerClient, a player
 * exists and the m_18695_ check passes. Otherwise, or on any exception, the original Level method
 * runs unchanged. isRaining turns true above 0.05, the same point where getRainLevel starts
 * returning non-zero rain, so the two answers agree.
 */
package com.example.pmshaders.mixin;

import dev.protomanly.pmweather.event.GameBusClientEvents;
import dev.protomanly.pmweather.weather.WeatherHandlerClient;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Level.class)
public abstract class LevelRainMixin {

    /**
     * Setting a return value at HEAD on this cancellable injection skips the original body;
     * leaving it unset lets the original run.
     */
    @Inject(method = "getRainLevel", at = @At("HEAD"), cancellable = true)
    private void pmshaders$getRainLevel(float partialTicks, CallbackInfoReturnable<Float> cir) {
        try {
            var handler = (Object) GameBusClientEvents.weatherHandler;
            if (handler instanceof WeatherHandlerClient weatherHandler) {
                Minecraft mc = Minecraft.m_91087_();
                if (mc.f_91075_ != null && mc.m_18695_()) {
                    Vec3 playerPos = mc.f_91075_.m_20182_();
                    float mappedRain;
                    float precip = weatherHandler.getPrecipitation(playerPos);
                    
                    // Weak precipitation shows no rain, then the level jumps straight to 0.3 once
                    // precip reaches 0.05.
                    if (precip < 0.05f) {
                        mappedRain = 0.0f; // No rain visuals
                    } else if (precip < 0.3f) {
                        // Linear map of 0.05 to 0.3 onto 0.3 to 0.6; for example precip 0.175
                        // gives 0.3 + 0.5 × 0.3 = 0.45.
                        mappedRain = 0.3f + ((precip - 0.05f) / 0.25f) * 0.3f; // 0.3 - 0.6
                    } else {
                        // The remaining span is normalized to 0–1 and raised to 0.6, which lifts
                        // middle values: precip 0.65 gives 0.5^0.6 ≈ 0.66, so 0.6 + 0.264 ≈ 0.86,
                        // and precip 1 gives exactly 1.
                        float normalized = (precip - 0.3f) / 0.7f;
                        mappedRain = 0.6f + (float)Math.pow(normalized, 0.6) * 0.4f;
                    }
                    // Precipitation above 1 pushes the curve past 1 (precip 1.5 gives about 1.15),
                    // so the result is capped at 1.
                    cir.setReturnValue(Math.min(mappedRain, 1.0f));
                }
            }
        } catch (Throwable ignored) {
            // Safety fallback
        }
    }

    @Inject(method = "isRaining", at = @At("HEAD"), cancellable = true)
    private void pmshaders$isRaining(CallbackInfoReturnable<Boolean> cir) {
        try {
            var handler = (Object) GameBusClientEvents.weatherHandler;
            if (handler instanceof WeatherHandlerClient weatherHandler) {
                Minecraft mc = Minecraft.m_91087_();
                if (mc.f_91075_ != null && mc.m_18695_()) {
                    Vec3 playerPos = mc.f_91075_.m_20182_();
                    float rain = weatherHandler.getPrecipitation(playerPos);
                    // Ensure isRaining returns false when intensity is low for weak/no precip
                    cir.setReturnValue(rain > 0.05f);
                }
            }
        } catch (Throwable ignored) {
            // Safety fallback
        }
    }
}
