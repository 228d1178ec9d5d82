/*
 * Checks for Iris by loading a fixed list of candidate class names, and only after IrisDetector
 * reports Iris present. A missing class is skipped silently, and any other load failure is printed
 * to standard output with the class name.
 */
package com.example.pmshaders;

import java.util.List;

public final class IrisIntegration {
    private IrisIntegration() {}

    // Probes for known Iris entry points via reflection; errors other than a missing class are logged.
    public static void attemptRegisterCloudsShader() {
        // Returning here means no probing or printing happens when neither detector class loads.
        if (!IrisDetector.isIrisPresent()) return;

        List<String> tryClasses = List.of(
            "me.jellysquid.mods.iris.api.IrisAPI",
            "me.jellysquid.mods.iris.client.IrisClient",
            "me.jellysquid.mods.iris.client.render.PostProcessing",
            "me.jellysquid.mods.iris.client.render.IrisPostProcessor"
        );

        boolean found = false;
        // Every candidate is tried even after one loads, so each failing class still gets its own
        // printed line.
        for (String cls : tryClasses) {
            try {
                Class.forName(cls);
                found = true;
            } catch (ClassNotFoundException ignored) {
            } catch (Throwable t) {
                System.out.println("Error checking Iris class " + cls + ": " + t);
            }
        }
    }
}
