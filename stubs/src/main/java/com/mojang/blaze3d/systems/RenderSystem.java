// Minecraft stand-in: keeps the matrices and the depth mask.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexSorting;
import org.joml.Matrix4f;

public class RenderSystem {
    private static final PoseStack modelViewStack = new PoseStack();
    private static Matrix4f projectionMatrix = new Matrix4f();
    private static Matrix4f modelViewMatrix = new Matrix4f();
    private static VertexSorting vertexSorting;
    /**
     * Public field only in this stub; Minecraft sends the mask to GL instead.
     */
    public static boolean depthMask = true;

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

    /**
     * Blend and depth-test calls do nothing here; Minecraft's change GL state.
     */
    public static void enableBlend() {
    }

    public static void disableBlend() {
    }

    public static void defaultBlendFunc() {
    }

    public static void depthMask(boolean flag) {
        depthMask = flag;
    }

    public static void enableDepthTest() {
    }
}
