// Minecraft stand-in.
package net.minecraft.client;

import com.mojang.blaze3d.pipeline.RenderTarget;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    private final RenderTarget mainRenderTarget = new RenderTarget();
    public final GameRenderer f_91063_ = new GameRenderer();
    public Level f_91073_;
    public LocalPlayer f_91075_;
    private final Thread thread = Thread.currentThread();

    public static Minecraft m_91087_() {
        return instance;
    }

    public RenderTarget m_91385_() {
        return mainRenderTarget;
    }

    public boolean m_18695_() {
        return Thread.currentThread() == thread;
    }
}
