/*
 * Shows one news item received through the launching Intent: its page loads in a WebView inside a
 * header view, and its comments are listed below in a RecyclerView. The same header carries like,
 * share and report controls and a row of liker avatars. A single bean, mCurrentPageDataBean, holds
 * all mutable state. Each network handler changes that bean's like or comment fields only after a
 * successful response, then redraws the affected views from it. onCreate must find every header
 * view before setThumbImagePic or any handler runs, because those methods use the view fields
 * without null checks.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
 * Every screen change flows through mCurrentPageDataBean. The adapter and the avatar row read the
 * same lists and counts that the handlers mutate, so a change to the bean must be followed by the
 * matching view update or notify call.
 */
public class JNNewsDetailsActivity extends BaseActivity {
    @BindView(R.id.commonTitleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_comment)
    EditText etComment;
    /**
     * This WebView lives in the header, not in the activity layout. It is reloaded with the same
     * URL after a comment is posted successfully.
     */
    private WebView mWebView;
    /**
     * This field is kept so the comment-success handler can write the new count into the header's
     * comment label.
     */
    TextView tvCommentNum;
    /**
     * The adapter is built on the bean's own comment list, not a copy. Adding to that list and
     * then calling notifyItemInserted is how a posted comment appears.
     */
    JNNewsCommentsAdapter mAdapter;
    /**
     * The bean must be present under the extra key, because onCreate dereferences it straight away
     * without a null check.
     */
    JNNewsDetailBean.CurrentPageDataBean mCurrentPageDataBean;
    /**
     * These are nine avatar slots. Slot k shows getLikeContent().get(k - 1) when that entry is
     * within the limit setThumbImagePic computes.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks up the
        // @BindView ids in the inflated layout.
        setContentView(R.layout.activity_j_n_news_details);
        ButterKnife.bind(this);
        // The title bar's left custom view acts as the back control and simply finishes the
        // activity.
        commonTitleBar.getLeftCustomView().setOnClickListener(view -> JNNewsDetailsActivity.this.finish());
        commonTitleBar.getCenterTextView().getPaint().setFakeBoldText(true);
        // The key must match the one the launching screen used with putExtra; otherwise the bean
        // is null and the next line throws.
        mCurrentPageDataBean = getIntent().getParcelableExtra("JNNewsDetailBean");
        // News types 6 and 7 replace the title bar's centre text with a fixed label. Every other
        // type keeps the title from the layout.
        if (mCurrentPageDataBean.getNewsType()==6||mCurrentPageDataBean.getNewsType()==7) {
            commonTitleBar.getCenterTextView().setText("广告");
        }
        // The header is inflated with no parent and is attached later through addHeaderView, so it
        // scrolls with the comment list instead of sitting above it.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_jn_news, null);
        mWebView = headerView.findViewById(R.id.webView);
        View viewThumb = headerView.findViewById(R.id.view_thumb);
        View viewShare = headerView.findViewById(R.id.view_share);
        TextView tvThumbNum = headerView.findViewById(R.id.tv_thumb_num);
        tvCommentNum = headerView.findViewById(R.id.tv_comment_num);
        TextView tvThumb = headerView.findViewById(R.id.tv_thumb);
        TextView tvShare = headerView.findViewById(R.id.tv_share);
        // The report screen receives the news id, resource type 21 and the title.
        headerView.findViewById(R.id.tv_report).setOnClickListener(view -> {
            Intent intent = new Intent(this, ReportActivity.class);
            intent.putExtra("resourceId",mCurrentPageDataBean.getId());
            intent.putExtra("resourceType",21);
            intent.putExtra("title",mCurrentPageDataBean.getTitle());
            startActivity(intent);
        });
        // All nine avatar fields must be assigned before setThumbImagePic is first called a few
        // lines below, since every branch of its switch touches them.
        circleImageView1 = headerView.findViewById(R.id.circleImageView1);
        circleImageView2 = headerView.findViewById(R.id.circleImageView2);
        circleImageView3 = headerView.findViewById(R.id.circleImageView3);
        circleImageView4 = headerView.findViewById(R.id.circleImageView4);
        circleImageView5 = headerView.findViewById(R.id.circleImageView5);
        circleImageView6 = headerView.findViewById(R.id.circleImageView6);
        circleImageView7 = headerView.findViewById(R.id.circleImageView7);
        circleImageView8 = headerView.findViewById(R.id.circleImageView8);
        circleImageView9 = headerView.findViewById(R.id.circleImageView9);
        // Only the exact string "1" counts as liked. Any other value keeps the layout's default
        // drawable, and a null value would throw on equals.
        if (mCurrentPageDataBean.getIsLikeNews().equals("1")) {
            tvThumb.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.fabulous2), null, null, null);
        }
        // The like count appears twice: here with a fixed text suffix, and on tvThumb as a bare
        // number. Both like branches rewrite both views.
        tvThumbNum.setText(mCurrentPageDataBean.getLikesCount() + "人觉得很赞");
        setThumbImagePic();
        tvThumb.setText(String.valueOf(mCurrentPageDataBean.getLikesCount()));
        tvShare.setText(String.valueOf(mCurrentPageDataBean.getShareCount()));
        // Nothing changes locally on tap; the count, icon, text and avatar list change only inside
        // onSuccess.
        viewThumb.setOnClickListener(v -> {
            // The action sent to the server is chosen from getIsLikeNews(), the same state the
            // local toggle below flips: 2 when it is "1", otherwise 1. The last argument, 3, marks
            // the target as a news item; the comment handler passes 4.
            final int action = mCurrentPageDataBean.getIsLikeNews().equals("1") ? 2 : 1;
            // Only onSuccess is overridden, so a failed request leaves the count and icon exactly
            // as they were.
            RetrofitUtil.execute2(new BaseRepository().getApiService().thumbUp(SpUtils.getInstance().getUserId(), action, String.valueOf(mCurrentPageDataBean.getId()), 3), new SObserver<String>() {
                @Override
                public void onSuccess(String o) {
                    // A response whose action the local state already reflects changes nothing.
                    if ((mCurrentPageDataBean.getIsLikeNews().equals("1") ? 2 : 1) != action) {
                        return;
                    }
                    // Example: with the state "1" and a count of 5, a successful unlike sets the
                    // count to 4, sets the state to "2", swaps to the plain icon and removes the
                    // user's own avatar path.
                    if (mCurrentPageDataBean.getIsLikeNews().equals("1")) {
                        mCurrentPageDataBean.setLikesCount(mCurrentPageDataBean.getLikesCount() - 1);
                        mCurrentPageDataBean.setIsLikeNews("2");
                        tvThumb.setText(String.valueOf(mCurrentPageDataBean.getLikesCount()));
                        tvThumb.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.fabulous), null, null, null);
                        tvThumbNum.setText(mCurrentPageDataBean.getLikesCount() + "人觉得很赞");
                        // The avatar list stores paths without the host prefix, so the prefix is
                        // stripped from the user's head URL before matching. remove drops only the
                        // first equal entry and leaves the list unchanged if none matches.
                        mCurrentPageDataBean.getLikeContent().remove(Constant.headUrl.replace("http://www.circle-app.example/",""));
                        setThumbImagePic();
                    } else {
                        mCurrentPageDataBean.setLikesCount(mCurrentPageDataBean.getLikesCount() + 1);
                        mCurrentPageDataBean.setIsLikeNews("1");
                        tvThumb.setText(String.valueOf(mCurrentPageDataBean.getLikesCount()));
                        tvThumb.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.fabulous2), null, null, null);
                        tvThumbNum.setText(mCurrentPageDataBean.getLikesCount() + "人觉得很赞");
                        // The user's path is appended at the end. Example: count 3 with two paths
                        // becomes count 4 with three paths, so setThumbImagePic shows three
                        // avatars and the user's avatar is the third.
                        mCurrentPageDataBean.getLikeContent().add(Constant.headUrl.replace("http://www.circle-app.example/",""));
                        setThumbImagePic();
                    }
                }
            });
        });
        viewShare.setOnClickListener(view -> {
            share();
        });

        // Wide viewport with overview mode makes the page fit the screen width, and single-column
        // layout reflows text into that width. Zoom and its on-screen controls stay enabled.
        WebSettings settings = mWebView.getSettings();
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(true);
        // A default font size of 36 applies only where the page does not set its own font size.
        settings.setDefaultFontSize(36);
        mWebView.setVerticalScrollBarEnabled(false);
        // getNewsContent is treated as a URL to load, not as inline HTML.
        mWebView.loadUrl(mCurrentPageDataBean.getNewsContent());
        mAdapter = new JNNewsCommentsAdapter(this, mCurrentPageDataBean.getCommentContent());
        recyclerView.setAdapter(mAdapter);
        // The header takes the first adapter position, so comment list index i is shown at adapter
        // position i + 1.
        mAdapter.addHeaderView(headerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the comment's like view are handled; other child clicks fall
                // through and do nothing.
                if (view.getId() == R.id.tv_thumb) {
                    // A selfLike of 1 means liked and sends action 2; any other value sends 1.
                    final int action = mCurrentPageDataBean.getCommentContent().get(position).getSelfLike() == 1 ? 2 : 1;
                    // The comment id is sent as a string, with target type 4 so the server treats
                    // it as a comment rather than a news item.
                    RetrofitUtil.execute2(new BaseRepository().getApiService().thumbUp(SpUtils.getInstance().getUserId()
                            , action
                            , String.valueOf(mCurrentPageDataBean.getCommentContent().get(position).getCommentId())
                            , 4), new SObserver<String>() {
                        @Override
                        public void onSuccess(String o) {
                            // The branch is chosen from the selfLike value at the time the
                            // response arrives; 1 means the comment is currently liked. A second
                            // tap before the first response returns sends the same action again.
                            // A response whose action the local state already reflects changes nothing.
                            if ((mCurrentPageDataBean.getCommentContent().get(position).getSelfLike() == 1 ? 2 : 1) != action) {
                                return;
                            }
                            if (mCurrentPageDataBean.getCommentContent().get(position).getSelfLike() == 1) {
                                // The comment like count is stored as a string, so it is parsed,
                                // adjusted and written back. Example: "12" becomes "11" on unlike.
                                // The stored value must be a decimal integer string.
                                mCurrentPageDataBean.getCommentContent().get(position).setCommentLikesCount(String.valueOf(Integer.parseInt(mCurrentPageDataBean.getCommentContent().get(position).getCommentLikesCount()) - 1));
                                // Setting selfLike to 2 marks the comment as not liked, which
                                // makes the next tap send action 1.
                                mCurrentPageDataBean.getCommentContent().get(position).setSelfLike(2);
                                ((TextView) view).setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.fabulous), null, null, null);
                                ((TextView) view).setText(mCurrentPageDataBean.getCommentContent().get(position).getCommentLikesCount());
                            } else {
                                // Example: "0" becomes "1", and selfLike becomes 1, so the next
                                // tap sends action 2.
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

    // Shows the avatars of up to nine users who liked the news
    final void setThumbImagePic() {
        // Which avatars to show is decided by the smaller of getLikesCount() and
        // getLikeContent().size(), so a count larger than the list shows only the URLs present.
        // The like handler keeps them in
        // step by adjusting the count and the list together.
        switch (Math.min(mCurrentPageDataBean.getLikesCount(), mCurrentPageDataBean.getLikeContent().size())) {
            // When there are no avatars, GONE collapses every slot so the row takes no space. The
            // other cases use INVISIBLE for unused slots, which keeps the row's layout width.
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
            // Each case n from 1 to 8 shows slots 1 to n, loads list entries 0 to n−1 with the
            // host prefix added back, and hides the rest. The switch value never exceeds the list
            // size, so these get calls stay in range.
            case 1:
                circleImageView1.setVisibility(View.VISIBLE);
                // Glide.with(this) ties the load to this activity's lifecycle, and a later call
                // into the same view replaces any earlier pending load.
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                circleImageView2.setVisibility(View.INVISIBLE);
                circleImageView3.setVisibility(View.INVISIBLE);
                circleImageView4.setVisibility(View.INVISIBLE);
                circleImageView5.setVisibility(View.INVISIBLE);
                circleImageView6.setVisibility(View.INVISIBLE);
                circleImageView7.setVisibility(View.INVISIBLE);
                circleImageView8.setVisibility(View.INVISIBLE);
                circleImageView9.setVisibility(View.INVISIBLE);
                break;
            // Example: count 10 with two paths gives min 2, so only slots 1 and 2 load images.
            case 2:
                circleImageView1.setVisibility(View.VISIBLE);
                circleImageView2.setVisibility(View.VISIBLE);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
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

                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(2)).into(circleImageView3);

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

                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(2)).into(circleImageView3);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(3)).into(circleImageView4);

                circleImageView5.setVisibility(View.INVISIBLE);
                circleImageView6.setVisibility(View.INVISIBLE);
                circleImageView7.setVisibility(View.INVISIBLE);
                circleImageView8.setVisibility(View.INVISIBLE);
                circleImageView9.setVisibility(View.INVISIBLE);
                break;
            case 5:
                circleImageView1.setVisibility(View.VISIBLE);
                circleImageView2.setVisibility(View.VISIBLE);
                circleImageView3.setVisibility(View.VISIBLE);
                circleImageView4.setVisibility(View.VISIBLE);
                circleImageView5.setVisibility(View.VISIBLE);

                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(2)).into(circleImageView3);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(3)).into(circleImageView4);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(4)).into(circleImageView5);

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

                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(2)).into(circleImageView3);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(3)).into(circleImageView4);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(4)).into(circleImageView5);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(5)).into(circleImageView6);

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

                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(2)).into(circleImageView3);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(3)).into(circleImageView4);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(4)).into(circleImageView5);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(5)).into(circleImageView6);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(6)).into(circleImageView7);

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

                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(2)).into(circleImageView3);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(3)).into(circleImageView4);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(4)).into(circleImageView5);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(5)).into(circleImageView6);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(6)).into(circleImageView7);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(7)).into(circleImageView8);

                circleImageView9.setVisibility(View.INVISIBLE);
                break;
            // A value of 9 or more, reached only when the count and getLikeContent() are both at
            // least nine, lands here and shows exactly nine avatars. A negative count also falls
            // through to this branch.
            default:
                // The default branch reads indexes 0 to 8, so it depends on the list holding at
                // least nine entries whenever this branch is taken.
                circleImageView1.setVisibility(View.VISIBLE);
                circleImageView2.setVisibility(View.VISIBLE);
                circleImageView3.setVisibility(View.VISIBLE);
                circleImageView4.setVisibility(View.VISIBLE);
                circleImageView5.setVisibility(View.VISIBLE);
                circleImageView6.setVisibility(View.VISIBLE);
                circleImageView7.setVisibility(View.VISIBLE);
                circleImageView8.setVisibility(View.VISIBLE);
                circleImageView9.setVisibility(View.VISIBLE);

                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(0)).into(circleImageView1);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(1)).into(circleImageView2);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(2)).into(circleImageView3);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(3)).into(circleImageView4);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(4)).into(circleImageView5);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(5)).into(circleImageView6);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(6)).into(circleImageView7);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(7)).into(circleImageView8);
                Glide.with(this).load("http://www.circle-app.example/" + mCurrentPageDataBean.getLikeContent().get(8)).into(circleImageView9);
                break;
        }
    }

    /**
     * ButterKnife wires this to the send button during the bind call in onCreate.
     */
    @OnClick(R.id.tv_send)
    public void onViewClicked() {
        // The emptiness check uses trimmed text, but the text sent below is untrimmed, so
        // surrounding spaces are posted as typed.
        if (TextUtils.isEmpty(etComment.getText().toString().trim())) {
            Toast.makeText(this, "请输入评论内容", Toast.LENGTH_SHORT).show();
        } else {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etComment.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            // The input is read once here, so text typed while the request is in flight does not
            // change the text of the local copy.
            final String comment = etComment.getText().toString();
            // The request carries the user id, the news id and the captured text. All local
            // updates happen only in onSuccess.
            RetrofitUtil.execute2(new BaseRepository().getApiService().kxCommentEdit(SpUtils.getInstance().getUserId(), mCurrentPageDataBean.getId(), comment), new SObserver<Object>() {
                @Override
                public void onSuccess(Object o) {
                    Toast.makeText(JNNewsDetailsActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                    // The web page is reloaded from the same URL once the comment is accepted.
                    mWebView.loadUrl(mCurrentPageDataBean.getNewsContent());
                    // Example: a comment count of 7 becomes 8, and the label shows the new number
                    // in parentheses.
                    mCurrentPageDataBean.setCommentCount(mCurrentPageDataBean.getCommentCount() + 1);
                    tvCommentNum.setText("评论(" + mCurrentPageDataBean.getCommentCount() + ")");
                    // The new comment is built locally from the current user's name and avatar, so
                    // it appears without fetching the comment list again.
                    JNNewsDetailBean.CurrentPageDataBean.CommentContentBean contentBean = new JNNewsDetailBean.CurrentPageDataBean.CommentContentBean();
                    // The avatar is stored without the host prefix, the same form the like list
                    // uses.
                    contentBean.setUserImg(Constant.headUrl.replace("http://www.circle-app.example/",""));
                    // This uses the text that was sent to the server.
                    contentBean.setCommentDesc(comment);
                    contentBean.setNickName(Constant.userName);
                    // The timestamp uses the device's current time and default zone in a fixed
                    // pattern.
                    contentBean.setCommentTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    // The list is the adapter's own data, so the item is added here first and then
                    // announced to the adapter.
                    mCurrentPageDataBean.getCommentContent().add(contentBean);
                    // Because of the header offset, the new last item at list index size−1 sits at
                    // adapter position size. Example: a fourth comment lands at position 4, which
                    // is the position both calls use.
                    recyclerView.scrollToPosition(mCurrentPageDataBean.getCommentContent().size());
                    mAdapter.notifyItemInserted(mCurrentPageDataBean.getCommentContent().size());
                    // The input is cleared only if it still holds the sent text, so text typed
                    // while the request was in flight is kept.
                    if (etComment.getText().toString().equals(comment)) {
                        etComment.setText(null);
                    }
                }
            });
        }
    }

    /**
     * Shares the news to a WeChat chat as a web page link. A new API instance is created on each
     * call.
     */
    private void share() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // When WeChat is not installed, a toast is shown and no message is built.
        if (!api.isWXAppInstalled()) {
            Toast.makeText(this, "请先安装微信", Toast.LENGTH_SHORT).show();
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            // The link, title and description come from the bean. The thumbnail is filled in
            // later, once the image load completes.
            webpage.webpageUrl = mCurrentPageDataBean.getShareUrl();
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = mCurrentPageDataBean.getTitle();
            msg.description = mCurrentPageDataBean.getNewsDesc();
            // The message is sent only from onResourceReady, after the cover image has loaded. No
            // load-failure callback is overridden here.
            Glide.with(this).asBitmap().load("http://www.circle-app.example/" + mCurrentPageDataBean.getNewImg1()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // The loaded cover is scaled to a fixed 150 by 150 before being encoded as the
                    // thumbnail bytes.
                    Bitmap thumb = Bitmap.createScaledBitmap(resource, 150, 150, true);
                    msg.thumbData = Util.bmpToByteArray(thumb, true);  // 设置缩略图
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The millisecond timestamp makes each share request's transaction string
                    // distinct.
                    req.transaction = "webpage" + System.currentTimeMillis();
                    req.message = msg;
                    // WXSceneSession sends the link to a chat rather than to another WeChat scene.
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    // If sending fails, retry with the launcher icon as thumbnail
                    if (!api.sendReq(req)) {
                        // The same request object is reused, so the retry keeps the same
                        // transaction and link and changes only the thumbnail bytes.
                        Bitmap thumbp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher), 150, 150, true);
                        msg.thumbData = Util.bmpToByteArray(thumbp, true);  // 设置缩略图
                        api.sendReq(req);
                    }
                }
            });
        }
    }
}
