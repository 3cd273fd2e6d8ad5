// Stand-in for the reverse-geocoding service of AMap's search SDK (com.amap.api:search:6.9.2), whose
// servers can't be had here. This class takes the place of the SDK's class of the same name (the
// build's own classes come first on the class path); the SDK's query and result classes are used as
// they are. It answers from the point it is given, over the local list in
// com.prilevo.circle.stub.Places, and delivers on the main thread like the SDK.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.prilevo.circle.stub.Places;

public final class GeocodeSearch {
    public static final String GPS = "gps";
    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            RegeocodeAddress address = new RegeocodeAddress();
            address.setFormatAddress(Places.addressAt(query.getPoint(), query.getRadius()));
            if (listener != null) {
                listener.onRegeocodeSearched(new RegeocodeResult(query, address), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }
}
