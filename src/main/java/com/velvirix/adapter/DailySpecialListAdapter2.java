/*
 * Binds a shop's special offers, taken from the amusement detail record, to rows of a simpler
 * layout. Each row shows an image, name, time text, both prices and a description, with no shop
 * block and no click handling.
 */
package com.velvirix.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.velvirix.bean.AmusementInfoDetailsBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;

import java.util.List;

public class DailySpecialListAdapter2 extends BaseQuickAdapter<AmusementInfoDetailsBean.CurrentPageDataBean.SpecialInfo, BaseViewHolder> {
	private Context mContext;

	public DailySpecialListAdapter2(Context context, List<AmusementInfoDetailsBean.CurrentPageDataBean.SpecialInfo> data) {
		super(R.layout.item_daliy_special2, data);
		this.mContext = context;
	}

	@Override
	protected void convert(BaseViewHolder helper, AmusementInfoDetailsBean.CurrentPageDataBean.SpecialInfo item) {
		// If the image load fails, the error drawable is shown instead.
		Glide.with(mContext).load("http://www.appserver.example/" + item.getImgPath()).error(R.drawable.error_pic).into((ImageView) helper.getView(R.id.roundImageView));
		helper.setText(R.id.tv_title, item.getProName());
		// Unlike the daily list, the time comes as one preformatted string that is only given a
		// prefix.
		helper.setText(R.id.tv_time, "特价时间："+item.getTimeInfo());
		// Prices are shown as they arrive, prefixed with the yuan sign, with no formatting of
		// their own.
		helper.setText(R.id.tv_special_price, "￥" + item.getActivePrice());
		helper.setText(R.id.tv_original_price, "￥" + item.getPrice());
		helper.setText(R.id.tv_description, item.getProContent());
	}
}
