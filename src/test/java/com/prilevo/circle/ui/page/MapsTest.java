/*
 * Opens the two map screens in Robolectric. HouseMapActivity gets lat, lng and title as string
 * extras and must show the title and centre its map camera on that point. PoiActivity searches a
 * keyword, lists the results, and on a tap returns the chosen PoiItem under "location" with
 * RESULT_OK. Result rows are read through ChatTest.row.
 */
package com.prilevo.circle.ui.page;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.page.circle.PoiActivity;
import com.prilevo.circle.ui.page.house.detail.HouseMapActivity;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    @Test
    public void houseMapOpensOnThePointWithItsTitle() {
        // The coordinates go in as strings, not doubles, and the assertions below compare the map
        // centre with them to within 1e-4 degrees.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseMapActivity.class)
                .putExtra("lat", "36.6617").putExtra("lng", "117.0211").putExtra("title", "泺源大街8号");
        ActivityController<HouseMapActivity> controller = Robolectric.buildActivity(HouseMapActivity.class, intent).setup();
        HouseMapActivity map = controller.get();
        assertEquals("泺源大街8号", ((CommonTitleBar) map.findViewById(R.id.titleBar)).getCenterTextView().getText().toString());
        LatLng centre = ((MapView) map.findViewById(R.id.map_view)).getMap().getCameraPosition().target;
        assertEquals(36.6617, centre.latitude, 1e-4);
        assertEquals(117.0211, centre.longitude, 1e-4);
        // Runs the activity through the rest of its lifecycle before the test ends.
        controller.pause().stop().destroy();
    }

    @Test
    public void poiReturnsTheChosenPlace() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PoiActivity.class).putExtra("title", "搜索地址");
        PoiActivity poi = Robolectric.buildActivity(PoiActivity.class, intent).setup().get();
        ((TextView) poi.findViewById(R.id.et_keyword)).setText("大明湖");
        poi.findViewById(R.id.tv_search).performClick();
        // Results are expected in this order; the second one, not the first, is tapped below so
        // that the test shows the tapped row decides the result.
        assertEquals("大明湖", ChatTest.row(poi, R.id.rv_poi, 0, R.id.tv_poi_title));
        assertEquals("大明湖景区", ChatTest.row(poi, R.id.rv_poi, 1, R.id.tv_poi_title));

        ((RecyclerView) poi.findViewById(R.id.rv_poi)).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(poi).getResultCode());
        // The chosen place is read back from the result Intent under the same "location" key; its
        // latitude must match 36.6750 to within 1e-6.
        PoiItem place = shadowOf(poi).getResultIntent().getParcelableExtra("location");
        assertEquals("大明湖景区", place.getTitle());
        assertEquals(36.6750, place.getLatLonPoint().getLatitude(), 1e-6);
    }
}
