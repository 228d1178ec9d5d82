// Stand-in for Minecraft's Level: its own rain is one value a run sets.
package net.minecraft.world.level;

public class Level {
    public float rainLevel;

    public float getRainLevel(float partialTicks) {
        return rainLevel;
    }

    public boolean isRaining() {
        return getRainLevel(1.0F) > 0.2F;
    }
}
