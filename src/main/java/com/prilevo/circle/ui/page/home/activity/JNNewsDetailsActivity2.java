/*
 * Shows one news item: a video player, a web-rendered body, a like counter with a row of liker
 * avatars, a share action, a report link, and a comment list with a comment box. onCreate reads
 * the item bean from the launching Intent, builds a header view holding every item widget, and
 * wires the click handlers. It then starts the video, loads the body and puts the header above the
 * comment adapter. The like and comment handlers send a request through RetrofitUtil.execute2;
 * only on success do they change the shared bean and redraw the affected views, so the screen
 * never changes before the server answers. share loads a cover image asynchronously and only then
 * sends the WeChat message, and onDestroy releases the player started in onCreate.
 */
package com.prilevo.circle.ui.page.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prilevo.circle.R;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.home.adapter.JNNewsCommentsAdapter;
import com.prilevo.circle.ui.page.home.bean.JNNewsDetailBean;
import com.prilevo.circle.utils.SpUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.uikit.component.CircleImageView;
import com.utils.base.Constant;
import com.utils.utils.Util;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Almost all state lives in mCurrentPageDataBean; the handlers change it in place and read it
 * back, so the counts, flags and lists on screen follow its current values rather than the values
 * from the Intent.
 */
public class JNNewsDetailsActivity2 extends BaseActivity {
    @BindView(R.id.et_comment)
    EditText etComment;
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built from the header layout, not the activity layout, so it is looked up on headerView in
     * onCreate and is reloaded after each successful comment.
     */
    private WebView mWebView;
    /**
     * Inline player for the item's video; its fullscreen button is rebound so it opens
     * VideoActivity instead of going fullscreen in place.
     */
    JzvdStd jzVideo;
    TextView tvTitle;
    TextView tvTime;
    TextView tvViewsNum;
    /**
     * The nine avatar slots below are filled in order by setThumbImagePic; slot n shows entry n-1
     * of getLikeContent().
     */
    CircleImageView circleImageView1;
    CircleImageView circleImageView2;
    CircleImageView circleImageView3;
    CircleImageView circleImageView4;
    CircleImageView circleImageView5;
    CircleImageView circleImageView6;
    CircleImageView circleImageView7;
    CircleImageView circleImageView8;
    CircleImageView circleImageView9;
    TextView tvCommentNum;
    private JNNewsCommentsAdapter mAdapter;
    /**
     * The item read from the Intent extra "JNNewsDetailBean"; nearly every method dereferences it
     * without a null check, so callers must always supply that extra.
     */
    JNNewsDetailBean.CurrentPageDataBean mCurrentPageDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_j_n_news_details);
        // Must run before anything touches etComment, commonTitleBar or recyclerView, because
        // those fields stay null until ButterKnife binds them.
        ButterKnife.bind(this);
        // Fake-bold sets a paint flag that thickens the glyphs of the centred title, so no bold
        // typeface resource is needed.
        commonTitleBar.getCenterTextView().getPaint().setFakeBoldText(true);
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> {
            finish();
        });
        // A missing extra leaves this null, and the first getIsLikeNews() call below then throws,
        // so the screen can only be opened with the bean attached.
        mCurrentPageDataBean = getIntent().getParcelableExtra("JNNewsDetailBean");
        // 获取头布局
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_jn_news2, null);
        mWebView = headerView.findViewById(R.id.webView);
        tvTitle = headerView.findViewById(R.id.tv_title);
        tvTime = headerView.findViewById(R.id.tv_time);
        tvViewsNum = headerView.findViewById(R.id.tv_views_num);
        jzVideo = headerView.findViewById(R.id.jz_video);
        View viewThumb = headerView.findViewById(R.id.view_thumb);
        View viewShare = headerView.findViewById(R.id.view_share);
        TextView tvThumbNum = headerView.findViewById(R.id.tv_thumb_num);
        tvCommentNum = headerView.findViewById(R.id.tv_comment_num);
        TextView tvThumb = headerView.findViewById(R.id.tv_thumb);
        TextView tvShare = headerView.findViewById(R.id.tv_share);
        TextView tvReport = headerView.findViewById(R.id.tv_report);
        // The report screen receives the item id, the fixed resource type 21 and the title; the
        // listener reads the bean when clicked, not when bound.
        tvReport.setOnClickListener(v -> {
            Intent intent = new Intent(this, ReportActivity.class);
            intent.putExtra("resourceId", mCurrentPageDataBean.getId());
            intent.putExtra("resourceType", 21);
            intent.putExtra("title", mCurrentPageDataBean.getTitle());
            startActivity(intent);
        });
        // These slots must be assigned before setThumbImagePic runs a few steps later, or its
        // setVisibility calls would hit null fields.
        circleImageView1 = headerView.findViewById(R.id.circleImageView1);
        circleImageView2 = headerView.findViewById(R.id.circleImageView2);
        circleImageView3 = headerView.findViewById(R.id.circleImageView3);
        circleImageView4 = headerView.findViewById(R.id.circleImageView4);
        circleImageView5 = headerView.findViewById(R.id.circleImageView5);
        circleImageView6 = headerView.findViewById(R.id.circleImageView6);
        circleImageView7 = headerView.findViewById(R.id.circleImageView7);
        circleImageView8 = headerView.findViewById(R.id.circleImageView8);
        circleImageView9 = headerView.findViewById(R.id.circleImageView9);
        //判断是否点过赞
        if (mCurrentPageDataBean.getIsLikeNews().equals("1")) {
            tvThumb.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.fabulous2), null, null, null);
        }
        // The count is concatenated straight into the label, so a count of 5 reads "5人觉得很赞".
        tvThumbNum.setText(mCurrentPageDataBean.getLikesCount() + "人觉得很赞");
        setThumbImagePic();
        tvThumb.setText(String.valueOf(mCurrentPageDataBean.getLikesCount()));
        tvShare.setText(String.valueOf(mCurrentPageDataBean.getShareCount()));
        //点赞
        viewThumb.setOnClickListener(v -> {
            // The action argument is 2 when getIsLikeNews() is "1" and 1 otherwise, and the item is
            // sent with type code 3, while comment likes below use 4. The view is left alone until
            // onSuccess, so a failed request shows no change.
            final int action = mCurrentPageDataBean.getIsLikeNews().equals("1") ? 2 : 1;
            RetrofitUtil.execute2(new BaseRepository().getApiService().thumbUp(SpUtils.getInstance().getUserId(), action, String.valueOf(mCurrentPageDataBean.getId()), 3), new SObserver<String>() {
                @Override
                public void onSuccess(String s) {
                    // A response whose action the local state already reflects changes nothing.
                    if ((mCurrentPageDataBean.getIsLikeNews().equals("1") ? 2 : 1) != action) {
                        return;
                    }
                    // On success the local state flips: "1" becomes "2" with the count going down
                    // by one, and anything else becomes "1" with the count going up by one. For
                    // example, 4 likes and "1" turn into 3 likes, "2" and the plain drawable.
                    if (mCurrentPageDataBean.getIsLikeNews().equals("1")) {
                        mCurrentPageDataBean.setLikesCount(mCurrentPageDataBean.getLikesCount() - 1);
                        mCurrentPageDataBean.setIsLikeNews("2");
                        tvThumb.setText(String.valueOf(mCurrentPageDataBean.getLikesCount()));
                        tvThumb.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.fabulous), null, null, null);
                        tvThumbNum.setText(mCurrentPageDataBean.getLikesCount() + "人觉得很赞");
                        // The host prefix is stripped from the user's avatar URL so the entry
                        // matches the relative paths stored in getLikeContent(), which
                        // setThumbImagePic prefixes again. remove deletes only the first equal
                        // entry, and a missing entry leaves the list as it was.
                        mCurrentPageDataBean.getLikeContent().remove(Constant.headUrl.replace("http://www.circle-app.example/", ""));
                        // The avatar row is redrawn after both the count and the list change,
                        // because setThumbImagePic decides how many slots to show from the count
                        // and reads their paths from the list.
                        setThumbImagePic();
                    } else {
                        mCurrentPageDataBean.setLikesCount(mCurrentPageDataBean.getLikesCount() + 1);
                        mCurrentPageDataBean.setIsLikeNews("1");
                        tvThumb.setText(String.valueOf(mCurrentPageDataBean.getLikesCount()));
                        tvThumb.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.fabulous2), null, null, null);
                        tvThumbNum.setText(mCurrentPageDataBean.getLikesCount() + "人觉得很赞");
                        // The new entry goes to the end of the list, so with nine or more likes
                        // the user's avatar falls outside the nine slots shown.
                        mCurrentPageDataBean.getLikeContent().add(Constant.headUrl.replace("http://www.circle-app.example/", ""));
                        setThumbImagePic();
                    }
                }
            });
        });
        //分享
        viewShare.setOnClickListener(v -> {
            share();
        });
        // The player receives the relative video path with the host prefix added, the same full
        // URL used for the thumbnail and for setUp below.
        jzVideo.fullscreenButton.setOnClickListener(v -> {
            Intent intent = new Intent(this, VideoActivity.class);
            intent.putExtra("url", "http://www.circle-app.example/" + mCurrentPageDataBean.getVideoUrl());
            startActivity(intent);
        });
        tvTitle.setText(mCurrentPageDataBean.getTitle());
        // Author and time are joined by five literal spaces to set them apart on one line.
        tvTime.setText(mCurrentPageDataBean.getAuthor() + "     " + mCurrentPageDataBean.getAddTime());
        tvViewsNum.setText(mCurrentPageDataBean.getRes_views() + "阅读");
        // CENTER_CROP fills the thumbnail area and trims overflow, so the first frame loaded by
        // Glide from the video URL covers the player before playback starts.
        jzVideo.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this)
                .load("http://www.circle-app.example/" + mCurrentPageDataBean.getVideoUrl())
                .into(jzVideo.posterImageView);
        jzVideo.setUp("http://www.circle-app.example/" + mCurrentPageDataBean.getVideoUrl(), "");
        // Playback begins as soon as the screen is created; onPause pauses it, onResume continues
        // it, and onDestroy's releaseAllVideos stops it.
        jzVideo.startVideo();
        WebSettings webSetting = mWebView.getSettings();
        webSetting.setSupportZoom(true);          //支持缩放
        // Wide viewport plus overview mode scales the page to fit the WebView width, and
        // SINGLE_COLUMN reflows text into that width.
        webSetting.setUseWideViewPort(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDisplayZoomControls(true);
        // The default font size is 36 (12 times 3).
        webSetting.setDefaultFontSize(12 * 3);
        // 滚动条隐藏
        mWebView.setVerticalScrollBarEnabled(false);
        // The body field is passed to loadUrl, so it is loaded as an address rather than as inline
        // HTML.
        mWebView.loadUrl(mCurrentPageDataBean.getNewsContent());
        // The adapter is given the bean's comment list; onViewClicked later appends to that same
        // list through the bean before notifying the adapter.
        mAdapter = new JNNewsCommentsAdapter(this, mCurrentPageDataBean.getCommentContent());
        // 添加头布局
        mAdapter.addHeaderView(headerView);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Only taps on a comment's like text are handled; other child views registered
                // with the adapter fall through without action.
                if (view.getId() == R.id.tv_thumb) {
                    // position is used directly as the index into getCommentContent(). The action
                    // argument is 2 when getSelfLike() is 1 and 1 otherwise, with type code 4 and
                    // the comment's id.
                    final int action = mCurrentPageDataBean.getCommentContent().get(position).getSelfLike() == 1 ? 2 : 1;
                    RetrofitUtil.execute2(new BaseRepository().getApiService().thumbUp(SpUtils.getInstance().getUserId(), action, String.valueOf(mCurrentPageDataBean.getCommentContent().get(position).getCommentId()), 4), new SObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            // A response whose action the local state already reflects changes nothing.
                            if ((mCurrentPageDataBean.getCommentContent().get(position).getSelfLike() == 1 ? 2 : 1) != action) {
                                return;
                            }
                            // The comment's like count is stored as a string, so it is parsed,
                            // adjusted by one and written back; a non-numeric value makes
                            // Integer.parseInt throw. For example, "7" with getSelfLike() 1
                            // becomes "6" with getSelfLike() 2.
                            if (mCurrentPageDataBean.getCommentContent().get(position).getSelfLike() == 1) {
                                mCurrentPageDataBean.getCommentContent().get(position).setCommentLikesCount(String.valueOf(Integer.parseInt(mCurrentPageDataBean.getCommentContent().get(position).getCommentLikesCount()) - 1));
                                mCurrentPageDataBean.getCommentContent().get(position).setSelfLike(2);
                                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.fabulous), null, null, null);
                                ((TextView) view).setText(mCurrentPageDataBean.getCommentContent().get(position).getCommentLikesCount());
                            } else {
                                mCurrentPageDataBean.getCommentContent().get(position).setCommentLikesCount(String.valueOf(Integer.parseInt(mCurrentPageDataBean.getCommentContent().get(position).getCommentLikesCount()) + 1));
                                mCurrentPageDataBean.getCommentContent().get(position).setSelfLike(1);
                                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.fabulous2), null, null, null);
                                ((TextView) view).setText(mCurrentPageDataBean.getCommentContent().get(position).getCommentLikesCount());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Redraws the avatar row from the like count, or from the number of avatars when fewer are
     * listed. A count of 0 hides all nine slots with GONE,
     * which collapses the row. A count n from 1 to 8 shows slots 1..n, loaded from
     * getLikeContent() entries 0..n-1, and sets the rest INVISIBLE so they keep their space. Any
     * other count, including 9 or more or a negative value, shows all nine slots from entries
     * 0..8.
     */
    final void setThumbImagePic() {
        switch (Math.min(mCurrentPageDataBean.getLikesCount(), mCurrentPageDataBean.getLikeContent().size())) {
            case 0:
                circleImageView1.setVisibility(View.GONE);
                circleImageView2.setVisibility(View.GONE);
                circleImageView3.setVisibility(View.GONE);
                circleImageView4.setVisibility(View.GONE);
                circleImageView5.setVisibility(View.GONE);
                circleImageView6.setVisibility(View.GONE);
                circleImageView7.setVisibility(View.GONE);
                circleImageView8.setVisibility(View.GONE);
                circleImageView9.setVisibility(View.GONE);
                break;
            // With a count of 1 only slot 1 is loaded; INVISIBLE rather than GONE on the other
            // eight keeps slot 1 at the same position it has in fuller rows.
            case 1:
                circleImageView1.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(0))
                        .into(circleImageView1);
                circleImageView2.setVisibility(View.INVISIBLE);
                circleImageView3.setVisibility(View.INVISIBLE);
                circleImageView4.setVisibility(View.INVISIBLE);
                circleImageView5.setVisibility(View.INVISIBLE);
                circleImageView6.setVisibility(View.INVISIBLE);
                circleImageView7.setVisibility(View.INVISIBLE);
                circleImageView8.setVisibility(View.INVISIBLE);
                circleImageView9.setVisibility(View.INVISIBLE);
                break;
            case 2:
                circleImageView1.setVisibility(View.VISIBLE);
                circleImageView2.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(0))
                        .into(circleImageView1);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(1))
                        .into(circleImageView2);
                circleImageView3.setVisibility(View.INVISIBLE);
                circleImageView4.setVisibility(View.INVISIBLE);
                circleImageView5.setVisibility(View.INVISIBLE);
                circleImageView6.setVisibility(View.INVISIBLE);
                circleImageView7.setVisibility(View.INVISIBLE);
                circleImageView8.setVisibility(View.INVISIBLE);
                circleImageView9.setVisibility(View.INVISIBLE);
                break;
            case 3:
                circleImageView1.setVisibility(View.VISIBLE);
                circleImageView2.setVisibility(View.VISIBLE);
                circleImageView3.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(0))
                        .into(circleImageView1);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(1))
                        .into(circleImageView2);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(2))
                        .into(circleImageView3);
                circleImageView4.setVisibility(View.INVISIBLE);
                circleImageView5.setVisibility(View.INVISIBLE);
                circleImageView6.setVisibility(View.INVISIBLE);
                circleImageView7.setVisibility(View.INVISIBLE);
                circleImageView8.setVisibility(View.INVISIBLE);
                circleImageView9.setVisibility(View.INVISIBLE);
                break;
            case 4:
                circleImageView1.setVisibility(View.VISIBLE);
                circleImageView2.setVisibility(View.VISIBLE);
                circleImageView3.setVisibility(View.VISIBLE);
                circleImageView4.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(0))
                        .into(circleImageView1);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(1))
                        .into(circleImageView2);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(2))
                        .into(circleImageView3);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(3))
                        .into(circleImageView4);
                circleImageView5.setVisibility(View.INVISIBLE);
                circleImageView6.setVisibility(View.INVISIBLE);
                circleImageView7.setVisibility(View.INVISIBLE);
                circleImageView8.setVisibility(View.INVISIBLE);
                circleImageView9.setVisibility(View.INVISIBLE);
                break;
            // Same pattern as the cases above: with a count of 5, slots 1–5 get entries 0–4 and
            // slots 6–9 stay invisible.
            case 5:
                circleImageView1.setVisibility(View.VISIBLE);
                circleImageView2.setVisibility(View.VISIBLE);
                circleImageView3.setVisibility(View.VISIBLE);
                circleImageView4.setVisibility(View.VISIBLE);
                circleImageView5.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(0))
                        .into(circleImageView1);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(1))
                        .into(circleImageView2);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(2))
                        .into(circleImageView3);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(3))
                        .into(circleImageView4);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(4))
                        .into(circleImageView5);
                circleImageView6.setVisibility(View.INVISIBLE);
                circleImageView7.setVisibility(View.INVISIBLE);
                circleImageView8.setVisibility(View.INVISIBLE);
                circleImageView9.setVisibility(View.INVISIBLE);
                break;
            case 6:
                circleImageView1.setVisibility(View.VISIBLE);
                circleImageView2.setVisibility(View.VISIBLE);
                circleImageView3.setVisibility(View.VISIBLE);
                circleImageView4.setVisibility(View.VISIBLE);
                circleImageView5.setVisibility(View.VISIBLE);
                circleImageView6.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(0))
                        .into(circleImageView1);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(1))
                        .into(circleImageView2);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(2))
                        .into(circleImageView3);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(3))
                        .into(circleImageView4);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(4))
                        .into(circleImageView5);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(5))
                        .into(circleImageView6);
                circleImageView7.setVisibility(View.INVISIBLE);
                circleImageView8.setVisibility(View.INVISIBLE);
                circleImageView9.setVisibility(View.INVISIBLE);
                break;
            case 7:
                circleImageView1.setVisibility(View.VISIBLE);
                circleImageView2.setVisibility(View.VISIBLE);
                circleImageView3.setVisibility(View.VISIBLE);
                circleImageView4.setVisibility(View.VISIBLE);
                circleImageView5.setVisibility(View.VISIBLE);
                circleImageView6.setVisibility(View.VISIBLE);
                circleImageView7.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(0))
                        .into(circleImageView1);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(1))
                        .into(circleImageView2);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(2))
                        .into(circleImageView3);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(3))
                        .into(circleImageView4);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(4))
                        .into(circleImageView5);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(5))
                        .into(circleImageView6);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(6))
                        .into(circleImageView7);
                circleImageView8.setVisibility(View.INVISIBLE);
                circleImageView9.setVisibility(View.INVISIBLE);
                break;
            case 8:
                circleImageView1.setVisibility(View.VISIBLE);
                circleImageView2.setVisibility(View.VISIBLE);
                circleImageView3.setVisibility(View.VISIBLE);
                circleImageView4.setVisibility(View.VISIBLE);
                circleImageView5.setVisibility(View.VISIBLE);
                circleImageView6.setVisibility(View.VISIBLE);
                circleImageView7.setVisibility(View.VISIBLE);
                circleImageView8.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(0))
                        .into(circleImageView1);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(1))
                        .into(circleImageView2);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(2))
                        .into(circleImageView3);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(3))
                        .into(circleImageView4);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(4))
                        .into(circleImageView5);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(5))
                        .into(circleImageView6);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(6))
                        .into(circleImageView7);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(7))
                        .into(circleImageView8);
                circleImageView9.setVisibility(View.INVISIBLE);
                break;
            // Counts above 8 are capped at nine avatars; for a count of 12, entries 9 to 11 are
            // never shown.
            default:
                circleImageView1.setVisibility(View.VISIBLE);
                circleImageView2.setVisibility(View.VISIBLE);
                circleImageView3.setVisibility(View.VISIBLE);
                circleImageView4.setVisibility(View.VISIBLE);
                circleImageView5.setVisibility(View.VISIBLE);
                circleImageView6.setVisibility(View.VISIBLE);
                circleImageView7.setVisibility(View.VISIBLE);
                circleImageView8.setVisibility(View.VISIBLE);
                circleImageView9.setVisibility(View.VISIBLE);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(0))
                        .into(circleImageView1);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(1))
                        .into(circleImageView2);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(2))
                        .into(circleImageView3);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(3))
                        .into(circleImageView4);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(4))
                        .into(circleImageView5);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(5))
                        .into(circleImageView6);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(6))
                        .into(circleImageView7);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(7))
                        .into(circleImageView8);
                Glide.with(this)
                        .load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(8))
                        .into(circleImageView9);
                break;

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases every Jzvd player, which stops the autoplay started in onCreate once the
        // activity is destroyed.
        Jzvd.releaseAllVideos();
    }

    private void share() {
        //IWXAPI是第三方app和微信通信的openapi接口
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Returns early with a prompt when WeChat is not installed, so no image is loaded and no
        // request is built.
        if (!api.isWXAppInstalled()) {//判断是否安装微信
            Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
            return;
        }
        // The message links to the item's share URL, with the item title and description as its
        // text; the thumbnail is added later, in the image callback.
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = mCurrentPageDataBean.getShareUrl();
        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = mCurrentPageDataBean.getTitle();
        msg.description = mCurrentPageDataBean.getNewsDesc();
        // The cover image loads asynchronously and the request is sent only from onResourceReady;
        // this target overrides no failure callback, so if the image never loads, nothing is sent.
        Glide.with(this)
                .asBitmap()
                .load("http://www.circle-app.example/" + mCurrentPageDataBean.getNewImg1())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // The bitmap is scaled to a 150×150 thumbnail before being turned into the
                        // byte array WeChat sends with the message.
                        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 150, 150, true);
                        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                        SendMessageToWX.Req req = new SendMessageToWX.Req();
                        // Appending the current time in milliseconds gives each request its own
                        // transaction tag, for example "webpage" followed by the clock value.
                        req.transaction = "webpage" + System.currentTimeMillis();
                        req.message = msg;
                        // WXSceneSession sends to a chat session rather than to Moments.
                        req.scene = SendMessageToWX.Req.WXSceneSession;
                        // When sendReq returns false, the same request is sent once more with a
                        // 150×150 thumbnail made from the launcher icon, and the result of that
                        // second attempt is not checked.
                        if (!api.sendReq(req)) {
                            Bitmap normalBmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
                            thumbBmp = Bitmap.createScaledBitmap(normalBmp, 150, 150, true);
                            msg.thumbData = Util.bmpToByteArray(thumbBmp, true);
                            api.sendReq(req);
                        }
                    }
                });
    }

    @OnClick(R.id.tv_release)
    public void onViewClicked() {
        if (TextUtils.isEmpty(etComment.getText().toString().trim())) {
            Toast.makeText(this, "请输入评论内容", Toast.LENGTH_SHORT).show();
        } else {
            // 隐藏键盘
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS hides the keyboard unless it was opened explicitly by the user, for
            // example by a long press on the menu key.
            manager.hideSoftInputFromWindow(etComment.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            final String comment = etComment.getText().toString();
            RetrofitUtil.execute2(new BaseRepository().getApiService().kxCommentEdit(SpUtils.getInstance().getUserId(), mCurrentPageDataBean.getId(), comment), new SObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    Toast.makeText(JNNewsDetailsActivity2.this, "评论成功", Toast.LENGTH_SHORT).show();
                    // The WebView body is reloaded from the same content address after each
                    // successful post.
                    mWebView.loadUrl(mCurrentPageDataBean.getNewsContent());
                    JNNewsDetailBean.CurrentPageDataBean.CommentContentBean commentContentBean = new JNNewsDetailBean.CurrentPageDataBean.CommentContentBean();
                    // The new row is built locally from the user's avatar path (host prefix
                    // stripped, as in the like handler), the box text, the user name and the
                    // current time, instead of being fetched again from the server.
                    commentContentBean.setUserImg(Constant.headUrl.replace("http://www.circle-app.example/", ""));
                    commentContentBean.setCommentDesc(comment);
                    commentContentBean.setNickName(Constant.userName);
                    // The pattern gives a 19-character local timestamp with a 24-hour clock, which
                    // is stored as the comment time.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    commentContentBean.setCommentTime(sdf.format(new Date()));
                    mCurrentPageDataBean.getCommentContent().add(commentContentBean);
                    // Because the header takes position 0, the comment just appended at index
                    // size-1 sits at adapter position size; with three comments before posting,
                    // the new one is index 3 and position 4. The same value is used for the scroll
                    // and for the insert notice.
                    recyclerView.scrollToPosition(mCurrentPageDataBean.getCommentContent().size());
                    mAdapter.notifyItemInserted(mCurrentPageDataBean.getCommentContent().size());
                    // The box is cleared only while it still holds the text that was sent.
                    if (etComment.getText().toString().equals(comment)) {
                        etComment.setText(null);
                    }
                }
            });
        }
    }
}
