package com.prilevo.circle.ui.page.car.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.page.car.entity.NewCarEntity;
import com.utils.utils.MainUtil;

import java.util.List;

/**
 * New-car list rows sharing the used-car layout; the info line shows displacement and size type
 * instead of plate year and mileage.
 */
public class NewCarAdapter extends BaseQuickAdapter<NewCarEntity, BaseViewHolder> {
    public NewCarAdapter(@Nullable List<NewCarEntity> data) {
        super(R.layout.car_item_main_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCarEntity item) {
        if ("是".equals(item.getIsTop())) {
            helper.setText(R.id.car_name, MainUtil.generateTopTag(item.getCarName()));
        } else {
            helper.setText(R.id.car_name, MainUtil.generateBolderTitle(item.getCarName()));
        }
        // An empty image list shows the placeholder; getImgs must not return null or this throws.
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
        // Joined with a middle dot, e.g. "1.5T·紧凑型".
        helper.setText(R.id.info, item.getOutPutName() + "·" + item.getCarSizeTypeName());
        helper.setText(R.id.price_tv, item.getPriceStr() + "万");
        helper.setText(R.id.date_tv, MainUtil.formatDate(item.getAddTime()));
        helper.setText(R.id.tv_visits, item.getViews() + "浏览");
    }
}
