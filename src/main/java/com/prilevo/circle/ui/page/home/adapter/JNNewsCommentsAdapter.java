/*
 * Binds comment rows on a news detail screen. Each row shows the avatar, name, time, text and like
 * count. The first three positions get a rank badge, and the last row drops its divider. Avatar
 * and like-count clicks go to the child-click listener. The like icon is chosen from getSelfLike.
 */
package com.prilevo.circle.ui.page.home.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.page.home.bean.JNNewsDetailBean;

import java.util.List;

/**
 * 首页--济南新闻详情--评论
 */

public class JNNewsCommentsAdapter extends BaseQuickAdapter<JNNewsDetailBean.CurrentPageDataBean.CommentContentBean, BaseViewHolder> {

    private Context mContext;

    public JNNewsCommentsAdapter(Context mContext, List<JNNewsDetailBean.CurrentPageDataBean.CommentContentBean> data) {
        super(R.layout.item_jn_news_comments, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, JNNewsDetailBean.CurrentPageDataBean.CommentContentBean item) {
        // getAdapterPosition counts header views. With one header, 5 comments sit at positions 1
        // to 5, so position 5 equals mData.size() and that row loses its divider. setGone(id,
        // false) hides the view and true shows it. Both branches are needed so a recycled holder
        // does not keep the previous row's state.
        if (mData.size() == helper.getAdapterPosition()) {
            helper.setGone(R.id.view_line, false);
        } else {
            helper.setGone(R.id.view_line, true);
        }
        // The rank cases use the same position numbering, so the first three comments get num_1,
        // num_2 and num_3. The default branch hides the badge, which also clears one left on a
        // recycled holder.
        switch (helper.getAdapterPosition()) {
            case 1:
                helper.setGone(R.id.iv_sort, true);
                helper.setImageResource(R.id.iv_sort, R.drawable.num_1);
                break;
            case 2:
                helper.setGone(R.id.iv_sort, true);
                helper.setImageResource(R.id.iv_sort, R.drawable.num_2);
                break;
            case 3:
                helper.setGone(R.id.iv_sort, true);
                helper.setImageResource(R.id.iv_sort, R.drawable.num_3);
                break;
            default:
                helper.setGone(R.id.iv_sort, false);
                break;
        }
        helper.addOnClickListener(R.id.circleImageView);
        helper.addOnClickListener(R.id.tv_thumb);
        String icon = "http://www.news-portal.example/" + item.getUserImg();
        Glide.with(mContext)
                .load(icon)
                .into((ImageView) helper.getView(R.id.circleImageView));
        String nickName = item.getNickName();
        helper.setText(R.id.tv_user_name, nickName);

        String commentTime = item.getCommentTime();
        helper.setText(R.id.tv_comment_time, commentTime);
        String commentDesc = item.getCommentDesc();
        helper.setText(R.id.tv_comment_content, commentDesc);
        String commentLikesCount = item.getCommentLikesCount();
        // The like count is already a String, so it is set as plain text.
        helper.setText(R.id.tv_thumb, commentLikesCount);
        // A value of 1 selects fabulous2, and any other value selects fabulous. Both branches set
        // the left drawable so a reused row never shows a stale like state.
        if (item.getSelfLike() == 1) {
            ((TextView) helper.getView(R.id.tv_thumb)).setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.fabulous2), null, null, null);
        } else {
            ((TextView) helper.getView(R.id.tv_thumb)).setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.fabulous), null, null, null);
        }
    }
}
