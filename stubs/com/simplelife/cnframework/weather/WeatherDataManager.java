// Stand-in for the maker's framework class WeatherDataManager: no weather service here, so the code stays 99 (unknown) and nothing is fetched.
package com.simplelife.cnframework.weather;

public class WeatherDataManager {
    public static int currentWeatherCode = 99;
    public static String currentWeatherText = "";
    public static String currentTemperature = "";
    public static boolean isUsingFreeWeatherKey = true;

    public static int getCurrentWeatherCode() { return currentWeatherCode; }
    public static String getCurrentWeatherText() { return currentWeatherText; }
    public static String getCurrentTemperature() { return currentTemperature; }
    public static boolean isUsingFreeWeatherKey() { return isUsingFreeWeatherKey; }

    public static void tryToUpdateWeatherInfo() {
    }
}
