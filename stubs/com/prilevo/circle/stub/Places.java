// The small list of places that the stand-ins for AMap's search services (PoiSearch, GeocodeSearch
// in stubs/com/amap) answer from, in place of AMap's servers, which can't be had here.
package com.prilevo.circle.stub;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class Places {
    private static final String CITY = "山东省济南市";
    // title, district, street address, latitude, longitude
    private static final Object[][] PLACES = {
            {"泉城广场", "历下区", "泺源大街", 36.6617, 117.0211},
            {"趵突泉公园", "历下区", "趵突泉南路1号", 36.6614, 117.0168},
            {"大明湖景区", "历下区", "大明湖路271号", 36.6750, 117.0262},
            {"千佛山景区", "历下区", "经十一路18号", 36.6381, 117.0336},
            {"济南站", "天桥区", "车站街19号", 36.6700, 116.9912},
            {"济南西站", "槐荫区", "齐州路", 36.6709, 116.8903},
            {"万达广场", "市中区", "经四路5号", 36.6582, 116.9974},
            {"奥体中心", "历城区", "经十路9777号", 36.6556, 117.1196},
    };

    private Places() {
    }

    /** The places whose name or address holds the keyword (all for an empty one), nearest first. */
    public static List<PoiItem> search(String keyword, LatLonPoint centre) {
        List<PoiItem> found = new ArrayList<>();
        for (int i = 0; i < PLACES.length; i++) {
            Object[] place = PLACES[i];
            if ((place[0] + " " + place[1] + place[2]).contains(keyword)) {
                PoiItem item = new PoiItem("local-" + i, new LatLonPoint((double) place[3], (double) place[4]),
                        (String) place[0], CITY + place[1] + place[2]);
                item.setAdName((String) place[1]);
                item.setDistance((int) metres(centre, item.getLatLonPoint()));
                found.add(item);
            }
        }
        found.sort(Comparator.comparingInt(PoiItem::getDistance));
        return found;
    }

    /**
     * The address of a point: the nearest place's full address when it lies within the radius,
     * else the district of the nearest place.
     */
    public static String addressAt(LatLonPoint point, float radius) {
        PoiItem nearest = search("", point).get(0);
        return nearest.getDistance() <= radius ? nearest.getSnippet() + nearest.getTitle() : CITY + nearest.getAdName();
    }

    private static double metres(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
