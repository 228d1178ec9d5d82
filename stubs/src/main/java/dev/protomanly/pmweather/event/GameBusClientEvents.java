// Stand-in for PMWeather's client event holder.
package dev.protomanly.pmweather.event;

import dev.protomanly.pmweather.particle.ParticleManager;
import dev.protomanly.pmweather.weather.WeatherHandlerClient;

public final class GameBusClientEvents {
    public static WeatherHandlerClient weatherHandler;
    public static ParticleManager particleManager;

    private GameBusClientEvents() {}
}
