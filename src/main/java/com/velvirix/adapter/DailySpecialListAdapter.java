/*
 * Binds each daily special offer to a row: the product image, name, special-price time window,
 * special and original prices, and description, plus the selling shop's image, name, open status,
 * rating and view count. A tap on the store view is registered as a child click, so the listener
 * that the hosting screen attaches to the adapter handles it. Every row reads the nested shop
 * info, so each record must carry that object.
 */
package com.velvirix.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.velvirix.bean.DailySpecialBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;

import java.util.List;

import per.wsj.library.AndRatingBar;

public class DailySpecialListAdapter extends BaseQuickAdapter<DailySpecialBean.CurrentPageDataBean,BaseViewHolder> {
	private Context mContext;

	public DailySpecialListAdapter(Context context, List<DailySpecialBean.CurrentPageDataBean> data) {
		super(R.layout.item_daliy_special, data);
		this.mContext = context;
	}

	@Override
	protected void convert(BaseViewHolder helper, DailySpecialBean.CurrentPageDataBean item) {
		//代理店查看
		helper.addOnClickListener(R.id.view_store);

		// If the image load fails, the error drawable is shown instead.
		Glide.with(mContext).load("http://www.appserver.example/" + item.getImgPath()).error(R.drawable.error_pic).into((ImageView) helper.getView(R.id.roundImageView));
		helper.setText(R.id.tv_title, item.getProName());
		// Start and end are joined with a hyphen; for example, 10:00 and 14:00 give
		// 特价时间：10:00-14:00.
		helper.setText(R.id.tv_time, "特价时间："+item.getTimeFrom() + "-" + item.getTimeEnd());
		helper.setText(R.id.tv_special_price, "￥" + item.getActivePriceStr());
		helper.setText(R.id.tv_original_price, "￥" + item.getPriceStr());
		helper.setText(R.id.tv_description, item.getProContent());

		Glide.with(mContext).load("http://www.appserver.example/" + item.getShoperInfo().getShoperImg()).error(R.drawable.error_pic).into((ImageView) helper.getView(R.id.roundImageView2));
		helper.setText(R.id.tv_store_name, item.getShoperInfo().getShopName());
		//营业状况 0停业 其余营业中
		if (item.getShoperInfo().getShopingStatus() == 0) {
			// A closed shop gets grey status text. Any other value, including unknown codes, is
			// shown as open in orange.
			helper.setText(R.id.tv_status, "休息中");
			helper.setTextColor(R.id.tv_status, Color.parseColor("#999999"));
		} else {
			helper.setText(R.id.tv_status, "营业中");
			helper.setTextColor(R.id.tv_status, Color.parseColor("#fa7024"));
		}
		// When the score is empty, the rating bar is reset to zero and the score text is cleared.
		// A non-empty score must parse as a float, or parseFloat
		// throws NumberFormatException.
		if (!TextUtils.isEmpty(item.getShoperInfo().getScoreTotal())) {
			AndRatingBar ratingBar = helper.getView(R.id.ratingBar);
			float rating = Float.parseFloat(item.getShoperInfo().getScoreTotal());
			ratingBar.setRating(rating);
			// The text uses the parsed float, so a total of 4.5 with 120 views reads 4.5分120浏览,
			// and a total of 4 prints as 4.0.
			helper.setText(R.id.tv_score_and_view_num, rating+"分"+item.getShoperInfo().getViews()+"浏览");
		} else {
			AndRatingBar ratingBar = helper.getView(R.id.ratingBar);
			ratingBar.setRating(0);
			helper.setText(R.id.tv_score_and_view_num, "");
		}
	}
}
