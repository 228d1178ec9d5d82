// Minecraft stand-in.
package net.minecraft.world.level;

public class Level {
    public float rainLevel;

    /**
     * Ignores partialTicks here; Minecraft interpolates between ticks.
     */
    public float getRainLevel(float partialTicks) {
        return rainLevel;
    }

    public boolean isRaining() {
        return getRainLevel(1.0F) > 0.2F;
    }
}
