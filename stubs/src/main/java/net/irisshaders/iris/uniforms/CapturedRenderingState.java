// Iris stand-in.
package net.irisshaders.iris.uniforms;

import org.joml.Matrix4fc;

public class CapturedRenderingState {
    public static final CapturedRenderingState INSTANCE = new CapturedRenderingState();
    /**
     * Public here; Iris fills these itself while rendering.
     */
    public Matrix4fc gbufferProjection;
    public Matrix4fc gbufferModelView;
    public float tickDelta;

    public Matrix4fc getGbufferProjection() {
        return gbufferProjection;
    }

    public Matrix4fc getGbufferModelView() {
        return gbufferModelView;
    }

    public float getTickDelta() {
        return tickDelta;
    }
}
