/*
 * Stand-in for the AMap search SDK (com.amap.api.services; the served builds lack PoiItemDetail
 * and the old PoiSearch listener the code uses): a city that has places matching a search.
 */
package com.amap.api.services.core;

public class SuggestionCity {
    private final String cityName;

    public SuggestionCity(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }
}
