/*
 * Stand-in for the AMap search SDK (com.amap.api.services; the served builds lack PoiItemDetail
 * and the old PoiSearch listener the code uses): the details of a place.
 */
package com.amap.api.services.poisearch;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

public class PoiItemDetail extends PoiItem {
    public PoiItemDetail(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        super(poiId, latLonPoint, title, snippet);
    }
}
