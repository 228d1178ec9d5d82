// PMWeather stand-in.
package dev.protomanly.pmweather.render;

import com.mojang.blaze3d.vertex.PoseStack;
import dev.protomanly.pmweather.event.GameBusClientEvents;
import net.minecraftforge.client.event.RenderLevelStageEvent;

public class RenderEvents {
    public static void render(RenderLevelStageEvent event) {
        GameBusClientEvents.particleManager.render(new PoseStack(), null, null, null, 1.0F, null);
    }
}
