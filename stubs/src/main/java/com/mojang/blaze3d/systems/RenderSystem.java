// Stand-in for Minecraft's RenderSystem: keeps the matrices and the blend and depth-mask flags, draws nothing.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexSorting;
import org.joml.Matrix4f;

public final class RenderSystem {
    private static final PoseStack modelViewStack = new PoseStack();
    private static Matrix4f projectionMatrix = new Matrix4f();
    private static Matrix4f modelViewMatrix = new Matrix4f();
    private static VertexSorting vertexSorting;
    public static boolean blend;
    public static boolean depthMask = true;

    private RenderSystem() {}

    public static Matrix4f getProjectionMatrix() {
        return projectionMatrix;
    }

    public static Matrix4f getModelViewMatrix() {
        return modelViewMatrix;
    }

    public static VertexSorting getVertexSorting() {
        return vertexSorting;
    }

    public static PoseStack getModelViewStack() {
        return modelViewStack;
    }

    public static void setProjectionMatrix(Matrix4f matrix, VertexSorting sorting) {
        projectionMatrix = new Matrix4f(matrix);
        vertexSorting = sorting;
    }

    public static void applyModelViewMatrix() {
        modelViewMatrix = new Matrix4f(modelViewStack.m_85850_().m_252922_());
    }

    public static void enableBlend() {
        blend = true;
    }

    public static void disableBlend() {
        blend = false;
    }

    public static void defaultBlendFunc() {
    }

    public static void depthMask(boolean flag) {
        depthMask = flag;
    }

    public static void enableDepthTest() {
    }
}
