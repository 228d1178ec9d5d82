// Minecraft stand-in: one pose deep.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public class PoseStack {
    private final Pose pose = new Pose(new Matrix4f());

    public Pose m_85850_() {
        return pose;
    }

    public void m_166856_() {
        pose.m_252922_().identity();
    }

    public void m_252931_(Matrix4f matrix) {
        pose.m_252922_().mul(matrix);
    }

    public record Pose(Matrix4f m_252922_) {
    }
}
