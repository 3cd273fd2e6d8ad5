/*
 * Shows a map and a list of search results, and returns the place the user taps to the caller
 * through setResult. A search starts on load, from the search button, or from an editor action.
 * Each one sends the trimmed keyword and the map's current centre to the AMap POI search, whose
 * asynchronous reply replaces the list or shows a failure toast. The MapView needs the activity's
 * lifecycle passed on, so onCreate, onResume, onPause, onSaveInstanceState and onDestroy each
 * forward to it.
 */
package com.prilevo.circle.ui.page.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Picks a place: the places found for the typed name around the map's centre (the name itself as a
 * place at the centre first); the tapped one goes back as the PoiItem extra "location".
 */
public class PoiActivity extends BaseActivity {
    /** Where the map opens: the centre of Jinan. */
    private static final LatLng START = new LatLng(36.6512, 117.1201);

    /**
     * search reads the camera centre from this view, so it must be set before the first search.
     */
    private MapView mapView;
    private EditText etKeyword;
    private BaseQuickAdapter<PoiItem, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poi);
        CommonTitleBar titleBar = findViewById(R.id.titleBar);
        // The caller supplies the title as the "title" extra; without it, the bar shows no text.
        titleBar.getCenterTextView().setText(getIntent().getStringExtra("title"));
        mapView = findViewById(R.id.map_view);
        // The map view gets the saved state here, before any use of its map, as the AMap view
        // requires.
        mapView.onCreate(savedInstanceState);
        mapView.getMap().getUiSettings().setZoomControlsEnabled(false);
        // Zoom level 14 on the start point; the first search centres on it because it runs before
        // the user can pan.
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(START, 14));

        etKeyword = findViewById(R.id.et_keyword);
        // Every editor action starts a search, but only the search action is reported as handled;
        // for other actions the system still runs its default behaviour.
        etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            search();
            return actionId == EditorInfo.IME_ACTION_SEARCH;
        });
        findViewById(R.id.tv_search).setOnClickListener(v -> search());

        RecyclerView list = findViewById(R.id.rv_poi);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; each successful search replaces its rows, each showing
        // a title and the address snippet.
        adapter = new BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_poi, null) {
            @Override
            protected void convert(BaseViewHolder helper, PoiItem item) {
                helper.setText(R.id.tv_poi_title, item.getTitle()).setText(R.id.tv_poi_address, item.getSnippet());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // PoiItem is Parcelable, so the whole item travels in the result intent, and the
            // activity closes right after.
            setResult(RESULT_OK, new Intent().putExtra("location", adapter.getItem(position)));
            finish();
        });
        list.setAdapter(adapter);
        // The first search runs with an empty keyword around the start point.
        search();
    }

    private void search() {
        // The camera target is read when the search starts, so panning the map moves the area
        // searched.
        LatLng centre = mapView.getMap().getCameraPosition().target;
        // The query has the keyword, no category, and a fixed city for the service to search in.
        PoiSearch.Query query = new PoiSearch.Query(etKeyword.getText().toString().trim(), "", "济南");
        // setLocation only gives the service a centre point; no bound is set, so results are not
        // limited to a radius.
        query.setLocation(new LatLonPoint(centre.latitude, centre.longitude));
        // A new PoiSearch is built for each call; results come back on the listener, not from this
        // method.
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                // Any code other than success only shows a toast, and the list keeps its previous
                // rows.
                if (code == AMapException.CODE_AMAP_SUCCESS) {
                    adapter.setNewData(result.getPois());
                } else {
                    showShortToast("搜索失败");
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int code) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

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
        // The map view is torn down after the activity's own teardown.
        mapView.onDestroy();
    }
}
