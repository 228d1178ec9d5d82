// PMWeather stand-in: keeps its last pass.
package dev.protomanly.pmweather.shaders;

import net.minecraft.client.Camera;
import org.joml.Matrix4f;

public class ModShaders {
    public static float lastPartialTicks;
    public static Matrix4f lastProjection;
    public static Matrix4f lastModelView;

    public static void renderShaders(float partialTicks, Camera camera, Matrix4f projection, Matrix4f modelView) {
        lastPartialTicks = partialTicks;
        lastProjection = projection;
        lastModelView = modelView;
    }
}
