// Stand-in for the place-search service of AMap's search SDK (com.amap.api:search:6.9.2), whose
// servers can't be had here. This class takes the place of the SDK's class of the same name (the
// build's own classes come first on the class path); the SDK's PoiItem and PoiResult are used as
// they are. It answers from the query it is given: the typed text as a place at the query's
// location, then the places of the local list in com.prilevo.circle.stub.Places that match it,
// nearest first. It delivers on the main thread like the SDK.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.prilevo.circle.stub.Places;

import java.util.ArrayList;

public class PoiSearch {
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<PoiItem> items = new ArrayList<>();
            String text = query.getQueryString();
            LatLonPoint centre = query.getLocation();
            if (!text.isEmpty()) {
                items.add(new PoiItem("typed", centre, text, Places.addressAt(centre, 50)));
            }
            items.addAll(Places.search(text, centre));
            if (listener != null) {
                listener.onPoiSearched(PoiResult.createPagedResult(query, null, null, null, items.size() + 1, items.size(), items),
                        AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public static class Query {
        private final String queryString;
        private LatLonPoint location;

        public Query(String query, String ctgr, String city) {
            queryString = query;
        }

        public String getQueryString() {
            return queryString;
        }

        public LatLonPoint getLocation() {
            return location;
        }

        public void setLocation(LatLonPoint location) {
            this.location = location;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }
}
