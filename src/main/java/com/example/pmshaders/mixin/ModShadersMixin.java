/*
 * Declares a mixin on the weather mod's ModShaders class that adds no members or injections.
 */
package com.example.pmshaders.mixin;

import dev.protomanly.pmweather.shaders.ModShaders;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ModShaders.class)
public class ModShadersMixin {
}
