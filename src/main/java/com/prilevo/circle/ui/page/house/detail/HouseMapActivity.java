/*
 * Reads the "title", "lat" and "lng" extras and shows the title in the title bar. If both
 * coordinates parse, the map moves to them at zoom 16 and a marker carrying the same title is
 * added. The MapView receives the activity's lifecycle calls.
 */
package com.prilevo.circle.ui.page.house.detail;

import android.os.Bundle;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * A map centred on the point the extras "lat" and "lng" give (as Strings), with a marker and the
 * extra "title" as the screen's title.
 */
public class HouseMapActivity extends BaseActivity {
    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_map);
        String title = getIntent().getStringExtra("title");
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.getCenterTextView().setText(title);
        mapView = findViewById(R.id.map_view);
        // The MapView must get the saved state on creation before its map is used.
        mapView.onCreate(savedInstanceState);
        try {
            // A missing extra makes parseDouble throw NullPointerException, and a non-number
            // throws NumberFormatException; both land in the catch. For example, "30.5" and
            // "114.3" centre the camera on that point.
            LatLng latLng = new LatLng(Double.parseDouble(getIntent().getStringExtra("lat")),
                    Double.parseDouble(getIntent().getStringExtra("lng")));
            mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));
            mapView.getMap().addMarker(new MarkerOptions().position(latLng).title(title));
        } catch (Exception e) {
            // A listing without coordinates: the map stays where it opens.
            e.printStackTrace();
        }
    }

    /**
     * onResume, onPause, onSaveInstanceState and onDestroy are each passed on to mapView, as the
     * AMap MapView requires to run and release its map.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
