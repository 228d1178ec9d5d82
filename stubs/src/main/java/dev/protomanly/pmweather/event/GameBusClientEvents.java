// PMWeather stand-in.
package dev.protomanly.pmweather.event;

import dev.protomanly.pmweather.particle.ParticleManager;
import dev.protomanly.pmweather.weather.WeatherHandlerClient;

public class GameBusClientEvents {
    public static WeatherHandlerClient weatherHandler;
    public static ParticleManager particleManager;
}
