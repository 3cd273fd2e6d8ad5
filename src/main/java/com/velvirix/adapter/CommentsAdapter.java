/*
 * Binds each comment record to a row of the comment list layout: the avatar, name, time, a star
 * rating with its score text, the comment body, and up to three picture thumbnails. The size of
 * the record's picture list decides the picture area. Zero hides every thumbnail and the count
 * label, one to three show that many thumbnails, and four to nine show all three thumbnails plus a
 * label holding the total. Each thumbnail that is shown gets a click listener that opens the
 * previewer on the whole picture list at that thumbnail's index. Image paths are appended to one
 * fixed server prefix and loaded with Glide through the context given to the constructor.
 */
package com.velvirix.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import com.velvirix.bean.CommentsBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.previewlibrary.GPreviewBuilder;
import com.prilevo.circle.R;

import java.util.List;

/**
 * Rows are inflated from the single layout passed to the base adapter, which calls convert once
 * for each bound position with the record at that position.
 */
public class CommentsAdapter extends BaseQuickAdapter<CommentsBean.CurrentPageDataBean, BaseViewHolder> {

    /**
     * Used for every Glide request and, inside each click listener, cast to Activity to start the
     * previewer. It must be an Activity, or the first thumbnail click throws ClassCastException.
     */
    private Context mContext;

    public CommentsAdapter(Context context, List<CommentsBean.CurrentPageDataBean> data) {
        // The list goes to the base adapter, which holds it and hands its elements to convert one
        // at a time.
        super(R.layout.item_activity_amusement_details_comments, data);
        mContext = context;
    }


    /**
     * Runs on every bind, including when a recycled row is rebound. For that reason each numbered
     * branch below sets the visibility of all three thumbnails and the count label instead of
     * relying on the layout defaults.
     */
    @Override
    protected void convert(BaseViewHolder helper, CommentsBean.CurrentPageDataBean item) {
        // The avatar path is appended as it stands to the server prefix, so the record must carry
        // a path relative to that server.
        Glide.with(mContext).load("http://www.appserver.example/" + item.getAddUserImg()).into((ImageView) helper.getView(R.id.circleImageView));
        helper.setText(R.id.tv_user_name, item.getAddUserName());
        helper.setText(R.id.tv_time, item.getAddTime());
        // The bar is kept in a local so its value can be read back on the next two lines.
        final RatingBar bar = helper.getView(R.id.ratingBar);
        bar.setRating(item.getStar());
        // The score text reads the value back from the bar rather than from the record, so it
        // shows what the bar accepted after its own range limit and rounding. A star value of 4,
        // for example, displays as 4.0分.
        helper.setText(R.id.tv_score, bar.getRating() + "分");
        helper.setText(R.id.tv_commnet, item.getInfoDesc());
        // Only the picture count selects the branch. The thumbnail paths come from the separate
        // img1url, img2url and img3url getters, while the previewer is given the list itself. A
        // count above nine matches no case, so the picture views are left as they were.
        switch (item.getList().size()) {
            case 0:
                // No pictures: setGone with false sets GONE on all three thumbnails and the count
                // label, so the row shrinks to its text content.
                helper.setGone(R.id.roundImageView1, false);
                helper.setGone(R.id.roundImageView2, false);
                helper.setGone(R.id.roundImageView3, false);
                helper.setGone(R.id.tv_pics_num, false);
                break;
            case 1:
                // One picture: the first thumbnail is shown. setVisible with false makes the
                // second and third INVISIBLE, so they still take up their space, unlike the GONE
                // used for the count label.
                helper.setGone(R.id.roundImageView1, true);
                helper.setVisible(R.id.roundImageView2, false);
                helper.setVisible(R.id.roundImageView3, false);
                helper.setGone(R.id.tv_pics_num, false);
                // Loads the first picture path into the only thumbnail shown.
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                // A click opens the previewer over the full picture list, starting at index 0 with
                // scaling enabled.
                helper.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                break;
            case 2:
                // Two pictures: the first two thumbnails are shown and the third is made
                // INVISIBLE, so it keeps its slot.
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                helper.setVisible(R.id.roundImageView3, false);
                helper.setGone(R.id.tv_pics_num, false);
                // Each thumbnail's image and listener are bound together, so the picture shown and
                // the preview index line up: thumbnail 1 uses index 0.
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                helper.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                // Index 1 picks the second element of the list passed to setData, matching the
                // image loaded from img2url just above.
                helper.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                break;
            case 3:
                // Three pictures: all thumbnails are shown and the count label stays hidden,
                // because every picture already has its own thumbnail.
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                helper.setGone(R.id.roundImageView3, true);
                helper.setGone(R.id.tv_pics_num, false);
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                helper.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                helper.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                // The third thumbnail is loaded only in branches where the list has at least three
                // entries, so index 2 below always exists in the previewed list.
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg3url()).into((ImageView) helper.getView(R.id.roundImageView3));
                // The third thumbnail starts the preview at index 2, which is the last index when
                // there are exactly three pictures.
                helper.getView(R.id.roundImageView3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                break;
            case 4:
                // Four or more pictures: only three thumbnail views exist, so the count label is
                // also shown. Pictures after the third have no thumbnail and can only be reached
                // through the previewer, which receives the whole list.
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                helper.setGone(R.id.roundImageView3, true);
                helper.setGone(R.id.tv_pics_num, true);
                // String.valueOf is required because setText with a bare int would be taken as a
                // string resource id. With four pictures the label reads 4.
                helper.setText(R.id.tv_pics_num, String.valueOf(item.getList().size()));
                // Even with more pictures, only the three fixed getters supply the thumbnail
                // images; the list's extra entries are not read here.
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                helper.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                helper.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                // Same index scheme as the three-picture case: 0, 1 and 2 for the three
                // thumbnails, whatever the total.
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg3url()).into((ImageView) helper.getView(R.id.roundImageView3));
                helper.getView(R.id.roundImageView3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                break;
            case 5:
                // Five pictures repeat the four-picture layout exactly; only the number in the
                // label changes.
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                helper.setGone(R.id.roundImageView3, true);
                helper.setGone(R.id.tv_pics_num, true);
                // For a list of five the label reads 5.
                helper.setText(R.id.tv_pics_num, String.valueOf(item.getList().size()));
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                helper.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                helper.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg3url()).into((ImageView) helper.getView(R.id.roundImageView3));
                // Every branch from four upward binds the same three listeners with indexes 0, 1
                // and 2, so a preview can never start on a picture past the third.
                helper.getView(R.id.roundImageView3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                break;
            case 6:
                // Six pictures: same layout as four and five, and the label reads 6.
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                helper.setGone(R.id.roundImageView3, true);
                helper.setGone(R.id.tv_pics_num, true);
                helper.setText(R.id.tv_pics_num, String.valueOf(item.getList().size()));
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                helper.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                helper.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg3url()).into((ImageView) helper.getView(R.id.roundImageView3));
                helper.getView(R.id.roundImageView3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                break;
            case 7:
                // Seven pictures: all three thumbnails and the count label are shown, and the
                // label reads 7.
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                helper.setGone(R.id.roundImageView3, true);
                helper.setGone(R.id.tv_pics_num, true);
                helper.setText(R.id.tv_pics_num, String.valueOf(item.getList().size()));
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                helper.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                helper.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg3url()).into((ImageView) helper.getView(R.id.roundImageView3));
                helper.getView(R.id.roundImageView3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                break;
            case 8:
                // Eight pictures: same layout, and the label reads 8.
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                helper.setGone(R.id.roundImageView3, true);
                helper.setGone(R.id.tv_pics_num, true);
                helper.setText(R.id.tv_pics_num, String.valueOf(item.getList().size()));
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                helper.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                helper.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg3url()).into((ImageView) helper.getView(R.id.roundImageView3));
                helper.getView(R.id.roundImageView3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                break;
            // Nine is the highest count with a branch. The label reads 9 and the previewer
            // receives all nine entries.
            case 9:
                helper.setGone(R.id.roundImageView1, true);
                helper.setGone(R.id.roundImageView2, true);
                helper.setGone(R.id.roundImageView3, true);
                helper.setGone(R.id.tv_pics_num, true);
                // The label takes its value from the list size, not from the case constant, so it
                // always matches the list handed to the previewer.
                helper.setText(R.id.tv_pics_num, String.valueOf(item.getList().size()));
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg1url()).into((ImageView) helper.getView(R.id.roundImageView1));
                helper.getView(R.id.roundImageView1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(0)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg2url()).into((ImageView) helper.getView(R.id.roundImageView2));
                helper.getView(R.id.roundImageView2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(1)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                Glide.with(mContext).load("http://www.appserver.example/" + item.getImg3url()).into((ImageView) helper.getView(R.id.roundImageView3));
                helper.getView(R.id.roundImageView3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //设置参数，并进行跳转
                        GPreviewBuilder.from((Activity) mContext)
                                .setData(item.getList())
                                .setCurrentIndex(2)
                                .setIsScale(true)
                                .start();//启动Gpreview
                    }
                });
                // Leaving the last case ends convert; a record with more than nine pictures
                // reaches here without any of the picture views being touched.
                break;
        }
    }
}
