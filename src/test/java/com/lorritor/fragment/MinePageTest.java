/*
 * Opens the mine tab of MainActivity and waits for the user's name and twenty positions. It
 * switches the position list to part time through a dialog, then opens and closes six linked pages
 * in turn. Each link pairs a view id with the fragment class whose name is that page's tag in the
 * activity's fragment manager. After each click the page must exist and be visible, and its back
 * button must remove it before the next link.
 */
package com.lorritor.fragment;

import static com.lorritor.fragment.JobBoardTest.click;
import static com.prilevo.circle.TestHost.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilevo.circle.R;
import com.prilevo.circle.TestHost;
import com.prilevo.circle.ui.page.MainActivity;
import com.prilevo.circle.ui.page.MainFragment;
import com.prilevo.circle.ui.page.friend.MyFriendFragment2;
import com.prilevo.circle.ui.page.friend.MyGroupFragment;
import com.prilevo.circle.ui.page.user.MyCircleFragment;
import com.prilevo.circle.ui.page.user.SettingFragment;
import com.prilevo.circle.ui.page.user.UserInfoEditFragment;
import com.prilevo.circle.ui.page.user.UserVisitorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MinePageTest {

    @Test
    public void theMineTabShowsTheUserAndTheirPositionsAndOpensItsSixPages() {
        TestHost.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // click, shared with JobBoardTest, also waits until every pending reply is handled.
        click(JobBoardTest.tab(main, "我的"));
        MainFragment mainFragment = (MainFragment) main.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getName());
        FragmentWD wd = (FragmentWD) mainFragment.getChildFragmentManager().findFragmentByTag(FragmentWD.class.getName());
        waitFor(() -> wd.tvName.getText().toString().equals("李明") && wd.beanQZList.size() == 20);
        click(wd.rb1);
        // The dialog's choices are found by their text, since clickText searches the whole decor
        // view.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "兼职");
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Waits until the adapter shows exactly the part-time list, not merely until some rows
        // have loaded.
        waitFor(() -> wd.beanJZList.size() > 0 && wd.recyclerView.getAdapter().getItemCount() == wd.beanJZList.size());

        FragmentManager fm = main.getSupportFragmentManager();
        Object[][] links = {{R.id.iv_edit, UserInfoEditFragment.class}, {R.id.tv_comment, UserVisitorFragment.class}, {R.id.iv_circle, MyCircleFragment.class},
                {R.id.tv_firend, MyFriendFragment2.class}, {R.id.iv_group, MyGroupFragment.class}, {R.id.ll_setting, SettingFragment.class}};
        for (Object[] link : links) {
            click(wd.getView().findViewById((Integer) link[0]));
            Fragment page = fm.findFragmentByTag(((Class<?>) link[1]).getName());
            assertNotNull(page);
            assertTrue(page.isVisible());
            // The friends page must also list the two friends the server returns.
            if (page instanceof MyFriendFragment2) {
                RecyclerView friends = page.getView().findViewById(R.id.recyclerView);
                waitFor(() -> friends.getAdapter() != null && friends.getAdapter().getItemCount() == 2);
            }
            page.getView().findViewById(R.id.tv_back).performClick();
            // Removal happens after the click returns, so the loop waits for it before the next
            // link.
            waitFor(() -> !page.isAdded());
        }
    }

    /**
     * Depth-first search that clicks every TextView with this text, not only the first.
     */
    private static void clickText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            view.performClick();
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                clickText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
