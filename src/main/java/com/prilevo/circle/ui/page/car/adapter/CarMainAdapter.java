/*
 * Binds used-car list rows: a title with a pin tag or in bold, the first image, plate year with
 * mileage, a price in 万 units, the view count and the posting date.
 */
package com.prilevo.circle.ui.page.car.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.page.car.entity.CarMainEntity;
import com.utils.utils.MainUtil;

import java.util.List;

public class CarMainAdapter extends BaseQuickAdapter<CarMainEntity, BaseViewHolder> {
    public CarMainAdapter(@Nullable List<CarMainEntity> data) {
        super(R.layout.car_item_main_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarMainEntity item) {
        // Only the exact value "是" counts as pinned; any other value, including null, takes the
        // bold-title branch.
        if ("是".equals(item.getIsTop())) {
            helper.setText(R.id.car_name, MainUtil.generateTopTag(item.getCarName()));
        } else {
            helper.setText(R.id.car_name, MainUtil.generateBolderTitle(item.getCarName()));
        }
        // Rows with no images show the placeholder, so a recycled row does not keep an earlier
        // picture.
        if (!item.getImgs().isEmpty())
            Glide.with(mContext)
                    .load(item.getImgs().get(0))
                    .placeholder(R.drawable.error_pic)
                    .into((ImageView) helper.getView(R.id.car_img));
        else
            Glide.with(mContext)
                    .load((String) null)
                    .placeholder(R.drawable.error_pic)
                    .into((ImageView) helper.getView(R.id.car_img));
        // The first four characters are taken as the year, so "2019-06-01" with mileage 3.5 gives
        // "2019上牌·3.5万公里"; the line is written only when the date string is non-empty.
        if (!TextUtils.isEmpty(item.getLicensePlateDateStr())) {
            helper.setText(R.id.info, item.getLicensePlateDateStr().substring(0, 4) + "上牌·" + item.getMileage() + "万公里");
        }
        // The price string is shown as is with the 万 suffix, for example "12.8" becomes "12.8万".
        helper.setText(R.id.price_tv, item.getPriceStr() + "万");
        helper.setText(R.id.tv_visits, item.getViews() + "浏览");
        helper.setText(R.id.date_tv, MainUtil.formatDate(item.getAddTime()));

    }
}
