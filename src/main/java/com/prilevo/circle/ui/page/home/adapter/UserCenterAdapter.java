/*
 * Lists the user's own news items in the user center: published, commented, liked or favourited.
 * It uses the same news beans as the home feed. Type 4 gets a video layout, while types 2, 3, 5, 6
 * and 7 share one picture layout. convert sets title, time and view count, then loads either the
 * first picture or the video poster.
 */
package com.prilevo.circle.ui.page.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.page.home.bean.JNNewsBean;

import java.util.List;

/**
 * 用户中心--我发表的、评论过、点赞过、收藏过
 */
public class UserCenterAdapter extends BaseMultiItemQuickAdapter<JNNewsBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;

    public UserCenterAdapter(Context mContext, List<JNNewsBean.CurrentPageDataBean> data) {
        super(data);
        //3:一大两小 4：视频类型 5:一大张图 有作者 6:一大张图 官方 7:一大张图 爆料
        addItemType(4, R.layout.item_activity_user_center_type2);
        addItemType(2, R.layout.item_activity_user_center_type1);
        addItemType(3, R.layout.item_activity_user_center_type1);
        addItemType(5, R.layout.item_activity_user_center_type1);
        addItemType(6, R.layout.item_activity_user_center_type1);
        addItemType(7, R.layout.item_activity_user_center_type1);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, JNNewsBean.CurrentPageDataBean item) {
        helper.setText(R.id.tv_news_title, item.getTitle());
        helper.setText(R.id.tv_news_time, item.getAddTime());
        // String.valueOf keeps a numeric count from hitting the setText overload that treats an
        // int as a string resource id.
        helper.setText(R.id.tv_views_num, String.valueOf(item.getRes_views()));
        // Every type other than 4 shows getNewImg1 in the one picture view, falling back to
        // no_banner.
        if (item.getNewsType() != 4) {
            Glide.with(mContext)
                    .load("http://www.news-portal.example/" + item.getNewImg1())
                    .error(R.drawable.no_banner)
                    .into((ImageView) helper.getView(R.id.iv_news_pic));
        } else {
            JzvdStd jzStd = helper.getView(R.id.jz_video);
            jzStd.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The poster is loaded by passing the video URL to Glide, with the request tied to
            // mContext. error_pic is shown on failure.
            Glide.with(mContext)
                    .load("http://www.news-portal.example/" + item.getVideoUrl())
                    .error(R.drawable.error_pic)
                    .into(jzStd.posterImageView);
            // The video overlay click is registered only in this branch, since only the type 4
            // layout has view_video.
            helper.addOnClickListener(R.id.view_video);
        }
    }
}
