/*
 * Robolectric tests cover the home detail screens (news, video news, express point, recycling
 * point) and the nearby-comments fragment, checking both the views and the server's tables. open()
 * turns a JSON object built by the server routes into the screen's Parcelable bean with Gson and
 * passes it as an intent extra. newsJobs holds the flow shared by the two news screens, and
 * pointContacts the flow shared by the two point screens. marked() and the route lookups confirm
 * each like or collect on the server.
 */
package com.prilevo.circle.ui.page.home.activity;

import static com.prilevo.circle.TestHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prilevo.circle.R;
import com.prilevo.circle.TestHost;
import com.prilevo.circle.stub.server.NewsRoutes;
import com.prilevo.circle.stub.server.ServicesRoutes;
import com.prilevo.circle.stub.server.StandInServer;
import com.prilevo.circle.ui.page.HotNearCommentFragment;
import com.prilevo.circle.ui.page.MainActivity;
import com.prilevo.circle.ui.page.home.bean.ExpressBean;
import com.prilevo.circle.ui.page.home.bean.JNNewsDetailBean;
import com.prilevo.circle.ui.page.home.bean.WasteRecoveryBean;
import com.prilevo.circle.ui.page.house.detail.HouseMapActivity;
import com.prilevo.circle.utils.SpUtils;
import com.utils.base.Constant;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home detail screens and the nearby comments, against the stand-in server (user 10001). */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * JUnit creates a new instance for each test, so each test gets this field from
     * TestHost.server() before any screen is built.
     */
    private final StandInServer s = TestHost.server();

    private <T extends Activity> ActivityController<T> open(Class<T> screen, String key, JsonObject data, Class<?> beanType) {
        // The cast needs beanType to implement Parcelable so the bean can travel as an intent
        // extra.
        Parcelable bean = (Parcelable) new Gson().fromJson(data, beanType);
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra(key, bean)).setup();
    }

    /** Also lets ButterKnife's bound clicks work again (it re-enables them through the main looper). */
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns true on the first row for user "10001" with the given type and targetId. The tests
     * pass 3 for a news item, 4 for a comment on it and 6 for a nearby comment.
     */
    private boolean marked(String table, int type, int id) {
        for (JsonElement row : s.table(table)) {
            JsonObject r = row.getAsJsonObject();
            if (r.get("userId").getAsString().equals("10001") && r.get("type").getAsInt() == type && r.get("targetId").getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    private static <T extends Activity> Intent started(Activity from, Class<T> screen) {
        // Removes the next started intent, checks its component against screen and returns it so
        // the caller can read its extras.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Like and unlike, like a comment, the empty comment refused, a comment sent, report: on either news screen. */
    private void newsJobs(Activity a, int newsId, int sendId, String title) {
        // the start screen's mine tab loads the signed-in user's profile
        Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The like and report views live in the header, which is the web view's parent.
        View header = (View) a.findViewById(R.id.webView).getParent();
        TextView thumb = header.findViewById(R.id.tv_thumb);
        // Reads the starting like count, because each toggle must move it by exactly one.
        int likes = Integer.parseInt(thumb.getText().toString());
        header.findViewById(R.id.view_thumb).performClick();
        waitFor(() -> thumb.getText().toString().equals(String.valueOf(likes + 1)));
        assertTrue(marked("news_likes", 3, newsId));
        header.findViewById(R.id.view_thumb).performClick();
        waitFor(() -> thumb.getText().toString().equals(String.valueOf(likes)));
        assertFalse(marked("news_likes", 3, newsId));

        // Adapter position 1 holds the first comment, whose id is read from commentContent[0]
        // below.
        list.scrollToPosition(1);
        idle();
        TextView commentThumb = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_thumb);
        int commentLikes = Integer.parseInt(commentThumb.getText().toString());
        commentThumb.performClick();
        waitFor(() -> commentThumb.getText().toString().equals(String.valueOf(commentLikes + 1)));
        int commentId = NewsRoutes.news(s, newsId, "10001").getAsJsonArray("commentContent").get(0).getAsJsonObject().get("commentId").getAsInt();
        assertTrue(marked("news_likes", 4, commentId));

        EditText comment = a.findViewById(R.id.et_comment);
        // Whitespace-only text is refused with a toast before anything is sent.
        comment.setText("  ");
        a.findViewById(sendId).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        idle();
        // Waits for the signed-in user's name to load, since the sent comment must show under that
        // name.
        waitFor(() -> !Constant.userName.isEmpty());
        comment.setText("周末去看看");
        a.findViewById(sendId).performClick();
        waitFor(() -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        // The new comment is appended as the last item.
        int mine = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(mine);
        idle();
        assertEquals("李明", ((TextView) list.findViewHolderForAdapterPosition(mine).itemView.findViewById(R.id.tv_user_name)).getText().toString());
        JsonObject reopened = NewsRoutes.news(s, newsId, "10001");
        assertTrue(reopened.toString().contains("周末去看看"));
        // The server's commentCount is one less than the adapter count, so one adapter row is not
        // a comment.
        assertEquals(list.getAdapter().getItemCount() - 1, reopened.get("commentCount").getAsInt());

        header.findViewById(R.id.tv_report).performClick();
        Intent report = started(a, ReportActivity.class);
        assertEquals(newsId, report.getIntExtra("resourceId", 0));
        // News reports use resourceType 21; the express point's report below uses 9.
        assertEquals(21, report.getIntExtra("resourceType", 0));
        assertEquals(title, report.getStringExtra("title"));
    }

    @Test
    public void newsDetail() {
        JNNewsDetailsActivity a = open(JNNewsDetailsActivity.class, "JNNewsDetailBean", NewsRoutes.news(s, 1, "10001"), JNNewsDetailBean.CurrentPageDataBean.class).get();
        // The news screen loads the page URL into its web view.
        assertEquals("http://www.circle-app.example/news/1.html", shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl());
        newsJobs(a, 1, R.id.tv_send, "泉城广场春季花展开幕");
    }

    @Test
    public void videoNewsDetail() {
        JNNewsDetailsActivity2 a = open(JNNewsDetailsActivity2.class, "JNNewsDetailBean", NewsRoutes.news(s, 2, "10001"), JNNewsDetailBean.CurrentPageDataBean.class).get();
        JzvdStd video = a.findViewById(R.id.jz_video);
        assertEquals("http://www.circle-app.example/video/news_2.mp4", video.jzDataSource.getCurrentUrl());
        newsJobs(a, 2, R.id.tv_release, "大明湖游船恢复运营");

        // The fullscreen button starts VideoActivity, which plays the same URL.
        video.fullscreenButton.performClick();
        Intent full = started(a, VideoActivity.class);
        VideoActivity v = Robolectric.buildActivity(VideoActivity.class, full).setup().get();
        assertEquals("http://www.circle-app.example/video/news_2.mp4", v.jzvdStd.jzDataSource.getCurrentUrl());
    }

    @Test
    public void expressDetail() {
        ExpressDetailActivity a = open(ExpressDetailActivity.class, "ExpressBean", NewsRoutes.point(s, "news_express", 301, "10001"), ExpressBean.CurrentPageDataBean.class).get();
        assertEquals("泉城路快递驿站", ((TextView) a.findViewById(R.id.tv_express_name)).getText().toString());
        TextView collect = a.findViewById(R.id.tv_collect_status);
        assertEquals("收藏", collect.getText().toString());
        collect.performClick();
        waitFor(() -> collect.getText().toString().equals("已收藏"));
        // After collecting, the server's point data reports isLike as "1".
        assertEquals("1", NewsRoutes.point(s, "news_express", 301, "10001").get("isLike").getAsString());
        // The icon beside the label also toggles the collect state. The server is checked under
        // type code 19 for express points; recycling points use 20.
        a.findViewById(R.id.iv_collect_status).performClick();
        waitFor(() -> collect.getText().toString().equals("收藏"));
        assertFalse(ServicesRoutes.isCollected(s, "10001", 19, "301"));

        idle();
        a.findViewById(R.id.iv_more).performClick();
        // The more button opens a dialog whose report entry starts ReportActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_report).performClick();
        Intent report = started(a, ReportActivity.class);
        assertEquals(301, report.getIntExtra("resourceId", 0));
        assertEquals(9, report.getIntExtra("resourceType", 0));
        ReportActivity r = Robolectric.buildActivity(ReportActivity.class, report).setup().get();
        ((EditText) r.findViewById(R.id.et_content)).setText("营业时间不对");
        r.findViewById(R.id.tv_submit).performClick();
        // Submitting finishes the report screen and stores the text in news_reports.
        waitFor(r::isFinishing);
        assertTrue(s.table("news_reports").toString().contains("营业时间不对"));

        pointContacts(a, "10002", "王芳", "13800000002");
    }

    @Test
    public void recyclingDetail() {
        // Keeps the controller so the test can save the instance state later.
        ActivityController<WasteRecoveryDetailActivity> c = open(WasteRecoveryDetailActivity.class, "WasteRecoveryBean", NewsRoutes.point(s, "news_recycle", 401, "10001"), WasteRecoveryBean.CurrentPageDataBean.class);
        WasteRecoveryDetailActivity a = c.get();
        assertEquals("燕山小区回收点", ((TextView) a.findViewById(R.id.tv_express_name)).getText().toString());
        TextView collect = a.findViewById(R.id.tv_collect_status);
        collect.performClick();
        waitFor(() -> collect.getText().toString().equals("已收藏"));
        assertTrue(ServicesRoutes.isCollected(s, "10001", 20, "401"));
        collect.performClick();
        waitFor(() -> collect.getText().toString().equals("收藏"));
        assertFalse(ServicesRoutes.isCollected(s, "10001", 20, "401"));

        pointContacts(a, "10003", "张伟", "13800000003");
        Bundle saved = new Bundle();
        // The saved state must contain the map's "MapOptions" key.
        c.saveInstanceState(saved);
        assertTrue(saved.containsKey("MapOptions"));
    }

    /** Chat with whoever added the point, call it, open its map. */
    private void pointContacts(Activity a, String addUser, String name, String mobile) {
        // Runs posted work before each click on the screen.
        idle();
        a.findViewById(R.id.tv_communicate_online).performClick();
        ChatInfo chat = (ChatInfo) started(a, ChatActivity.class).getSerializableExtra("chatInfo");
        assertEquals(addUser, chat.getId());
        assertEquals(name, chat.getChatName());
        idle();
        a.findViewById(R.id.tv_make_call).performClick();
        Intent call = shadowOf(a).getNextStartedActivity();
        // The call uses ACTION_DIAL with a tel: URI.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:" + mobile, call.getDataString());
        idle();
        a.findViewById(R.id.tv_address1).performClick();
        assertTrue(started(a, HouseMapActivity.class).hasExtra("lat"));
    }

    @Test
    public void nearbyComments() {
        // Stores a saved latitude and longitude before the fragment is added.
        SpUtils.getInstance().putString(SpUtils.LAT, "36.6650");
        SpUtils.getInstance().putString(SpUtils.LON, "117.0230");
        SupportActivity host = Robolectric.buildActivity(SupportActivity.class).setup().get();
        HotNearCommentFragment f = new HotNearCommentFragment();
        // commitNow adds the fragment synchronously, so getView() is set on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        RecyclerView list = f.getView().findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        idle();
        ImageView thumb = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_thumb);
        thumb.performClick();
        // The wait also requires the thumb to be enabled again, so the second click is not ignored
        // while the first request is still pending.
        waitFor(() -> thumb.isEnabled() && shadowOf(thumb.getDrawable()).getCreatedFromResId() == R.drawable.fabulous2);
        assertTrue(marked("news_likes", 6, 201));
        thumb.performClick();
        waitFor(() -> thumb.isEnabled() && shadowOf(thumb.getDrawable()).getCreatedFromResId() == R.drawable.fabulous);
        assertFalse(marked("news_likes", 6, 201));
    }
}
