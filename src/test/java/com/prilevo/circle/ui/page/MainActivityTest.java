/*
 * Checks that launching MainActivity shows MainFragment with a ConversationFragment child and a
 * "消息" tab in the bottom bar; the tab helper is also used by ChatTest.
 */
package com.prilevo.circle.ui.page;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilevo.circle.R;
import com.prilevo.circle.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherShowsMainFragmentWithItsMessagesTab() {
        TestHost.server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainFragment main = activity.findFragment(MainFragment.class);
        assertNotNull(main.findChildFragment(ConversationFragment.class));
        assertNotNull(tab(activity, "消息"));
    }

    /** The bottom bar's tab with that title, or null. */
    static View tab(MainActivity activity, String title) {
        // Each child of the bar wraps a box ViewGroup whose second child is the title TextView;
        // the casts depend on that nesting, and the outer child is returned so that a click lands
        // on the tab itself.
        ViewGroup bar = activity.findViewById(R.id.bottomBar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            ViewGroup box = (ViewGroup) ((ViewGroup) bar.getChildAt(i)).getChildAt(0);
            if (title.equals(((TextView) box.getChildAt(1)).getText().toString())) {
                return bar.getChildAt(i);
            }
        }
        return null;
    }
}
