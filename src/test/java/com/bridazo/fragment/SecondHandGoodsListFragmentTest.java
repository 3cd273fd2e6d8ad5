/*
 * Drives the second-hand goods list fragment, added to a bare activity, through its first load,
 * two load-more calls, a refresh and a row click, and checks the adapter's row count after each
 * step. Each call gets a callback that sets a flag. TestHost.waitFor runs the main looper until
 * that flag or count holds, because the server's replies arrive asynchronously.
 */
package com.bridazo.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bridazo.activity.SecondHandGoodDetailsActivity;
import com.prilevo.circle.R;
import com.prilevo.circle.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondHandGoodsListFragmentTest {

    @Test
    public void listsRefreshesLoadsMoreAndOpensAnItem() {
        TestHost.server();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SecondHandGoodsListFragment fragment = SecondHandGoodsListFragment.newInstance(1);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // The first load has no callback to hook, so the test waits on the count itself: the first
        // page holds ten rows.
        TestHost.waitFor(() -> fragment.mAdapter.getItemCount() == 10);

        // A one-element array lets the lambdas set the flag, since a lambda may only capture
        // effectively final locals.
        boolean[] done = {false};
        fragment.loadMore(v -> done[0] = true);
        TestHost.waitFor(() -> done[0]);
        // 10 + 3: the second page adds three rows, so the server's rows for type 1 end there.
        assertEquals(13, fragment.mAdapter.getItemCount());
        // no more pages: the list stays, the next load asks for the same page again
        done[0] = false;
        fragment.loadMore(v -> done[0] = true);
        TestHost.waitFor(() -> done[0]);
        assertEquals(13, fragment.mAdapter.getItemCount());
        done[0] = false;
        fragment.refresh(v -> done[0] = true);
        TestHost.waitFor(() -> done[0]);
        // Refresh replaces the list with page one again, so the count drops back to ten rather
        // than adding to thirteen.
        assertEquals(10, fragment.mAdapter.getItemCount());

        // Rows exist as children only after the RecyclerView lays out, so the test waits for that
        // before reading the first row's title.
        TestHost.waitFor(() -> fragment.recyclerView.getChildCount() > 0);
        String title = ((TextView) fragment.recyclerView.getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
        fragment.recyclerView.getChildAt(0).performClick();
        // Robolectric records the started intent instead of launching it, so the test builds the
        // detail activity from that intent.
        Intent intent = shadowOf(host).getNextStartedActivity();
        SecondHandGoodDetailsActivity detail = Robolectric.buildActivity(SecondHandGoodDetailsActivity.class, intent).setup().get();
        TextView detailTitle = detail.findViewById(R.id.tv_title);
        // The detail title is filled by its own request, so the test waits until it equals the
        // title shown in the list row.
        TestHost.waitFor(() -> title.contentEquals(detailTitle.getText()));
    }
}
