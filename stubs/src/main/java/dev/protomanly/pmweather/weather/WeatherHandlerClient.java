// PMWeather stand-in.
package dev.protomanly.pmweather.weather;

import net.minecraft.world.phys.Vec3;

public class WeatherHandlerClient {
    public float precipitation;

    public float getPrecipitation(Vec3 position) {
        return precipitation;
    }
}
