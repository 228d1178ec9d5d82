/*
 * Forge mod entry point for the id pmshaders; constructing it runs the Iris probe once.
 */
package com.example.pmshaders;

import net.minecraftforge.fml.common.Mod;

@Mod("pmshaders")
public class PMShadersForge {
    public PMShadersForge() {
        IrisIntegration.attemptRegisterCloudsShader();
    }
}
