/*
 * Renders a page of news items, choosing a registered layout from each item's type. Every row
 * first gets the shared fields: avatar, title, time, author, level and views. A per-type step then
 * loads pictures or a video poster. Images are fetched by appending a server-relative path from
 * the bean to a fixed base URL, with a fallback drawable on error for the content pictures. Avatar
 * and video-overlay clicks are registered as child clicks, so the hosting screen decides what they
 * do.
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
 * 首页--济南新闻适配器
 */

public class JNNewsAdapter extends BaseMultiItemQuickAdapter<JNNewsBean.CurrentPageDataBean, BaseViewHolder> {

    private Context mContext;

    public JNNewsAdapter(Context mContext, List<JNNewsBean.CurrentPageDataBean> data) {
        super(data);
        //3:一大两小 4：视频类型 5:一大张图 有作者 6:一大张图 官方 7:一大张图 爆料
        addItemType(2, R.layout.item_fragment_jn_news_type1);
        addItemType(3, R.layout.item_fragment_jn_news_type2);
        addItemType(4, R.layout.item_fragment_jn_news_type3);
        // Types 5, 6 and 7 share one layout, which is why convert binds all three in a single
        // branch that fills the view iv.
        addItemType(5, R.layout.item_fragment_jn_news_type5);
        addItemType(6, R.layout.item_fragment_jn_news_type5);
        addItemType(7, R.layout.item_fragment_jn_news_type5);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, JNNewsBean.CurrentPageDataBean item) {
        // The shared fields are bound before the type switch, so every registered layout is
        // expected to contain circleImageView and the title, time, author, level and views text
        // ids.
        helper.addOnClickListener(R.id.circleImageView);
        String icon = "http://www.news-portal.example/" + item.getAddUserImg();
        Glide.with(mContext)
                .load(icon)
                .into((ImageView) helper.getView(R.id.circleImageView));
        helper.setText(R.id.tv_news_title, item.getTitle());
        helper.setText(R.id.tv_news_time, item.getAddTime());
        helper.setText(R.id.tv_author_name, String.valueOf(item.getAddUserNickname()));
        helper.setText(R.id.tv_author_level, item.getAddUserLevel());
        // BaseViewHolder also has a setText overload that takes an int as a string resource id.
        // Converting here makes a numeric count display as text instead of being looked up as a
        // resource.
        helper.setText(R.id.tv_views_num, String.valueOf(item.getRes_views()));
        // Types outside 2 to 7 match no case, so they show only the shared fields.
        switch (item.getNewsType()) {
            case 2:
                Glide.with(mContext).load("http://www.news-portal.example/" + item.getNewImg1())
                        .error(R.drawable.no_banner).into((ImageView) helper.getView(R.id.iv_news_pic));
                break;
            // Each of the three pictures comes from its own getter and falls back to no_banner on
            // its own.
            case 3://一大两小
                Glide.with(mContext).load("http://www.news-portal.example/" + item.getNewImg1())
                        .error(R.drawable.no_banner).into((ImageView) helper.getView(R.id.iv_news_pic1));
                Glide.with(mContext).load("http://www.news-portal.example/" + item.getNewImg2())
                        .error(R.drawable.no_banner).into((ImageView) helper.getView(R.id.iv_news_pic2));
                Glide.with(mContext).load("http://www.news-portal.example/" + item.getNewImg3())
                        .error(R.drawable.no_banner).into((ImageView) helper.getView(R.id.iv_news_pic3));
                break;
            case 4://视频类型
                // Only the poster is set up here, by handing the video URL to Glide. The request
                // is tied to the RecyclerView rather than mContext. Playback is left to the
                // view_video child click.
                JzvdStd jzStd = helper.getView(R.id.jz_video);
                jzStd.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(getRecyclerView())
                        .load("http://www.news-portal.example/" + item.getVideoUrl())
                        .error(R.drawable.error_pic)
                        .into(jzStd.posterImageView);
                helper.addOnClickListener(R.id.view_video);
                break;
            // The single-picture types read getNewImg, not getNewImg1 as type 2 does.
            case 5://一大张
            case 6://一大张
            case 7://一大张
                Glide.with(mContext)
                        .load("http://www.news-portal.example/" + item.getNewImg())
                        .error(R.drawable.no_banner)
                        .into((ImageView) helper.getView(R.id.iv));
                break;
        }
    }
}
