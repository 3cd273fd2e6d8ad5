/*
 * Binds the user's own car listings into the house-listing row layout and reports each row action
 * through one callback, naming the action with a string constant and passing the row's item and
 * current adapter position. Tapping the image or the info text reports DETAIL, the buttons report
 * EDIT, REFRESH and DELETE, and the pin button reports UP only while the item is not pinned.
 */
package com.prilevo.circle.ui.page.car.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseMineBean;
import com.prilevo.circle.ui.page.car.entity.CarMineBean;
import com.prilevo.circle.utils.XUtils;

import java.util.List;

public class MineCarAdapter extends BaseQuickAdapter<CarMineBean, BaseViewHolder> {

    /**
     * Action names handed to OnHandleClick.onHandle; callers compare against these constants to
     * tell the buttons apart.
     */
    public static final String EDIT = "edit";
    public static final String DETAIL = "detail";
    public static final String DELETE = "delete";
    public static final String UP = "up";
    public static final String REFRESH = "refresh";

    /**
     * Must be set before any row is tapped, since each click lambda calls it without a null check.
     */
    private OnHandleClick onHandleClick;

    public interface OnHandleClick {
        void onHandle(CarMineBean data, String type, int position);
    }

    public MineCarAdapter(@Nullable List<CarMineBean> data) {
        super(R.layout.house_mine_item_layout, data);
    }

    public void setOnHandleClick(OnHandleClick onHandleClick) {
        this.onHandleClick = onHandleClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, CarMineBean item) {
        // Supplies the type label for the info line, which is shown as "[type] community".
        HouseMineBean.TypeInfo houseTypeEntity = item.getTypeInfo(mContext);
        // With no image URL the view shows the placeholder instead of a recycled row's picture.
        if (!TextUtils.isEmpty(item.getImg1url())) {
            Glide.with(mContext)
                    .load(XUtils.getImagePath(item.getImg1url()))
                   .placeholder(R.drawable.error_pic)
                    .into((ImageView) helper.getView(R.id.house_img));
        } else {
            Glide.with(mContext)
                    .load((String) null)
                    .placeholder(R.drawable.error_pic)
                    .into((ImageView) helper.getView(R.id.house_img));
        }
        // The position is read when the click happens, not at bind time, so it stays right after
        // rows are inserted or removed above.
        helper.getView(R.id.house_img).setOnClickListener(v -> {
            onHandleClick.onHandle(item, DETAIL, helper.getAdapterPosition());
        });
        helper.getView(R.id.infos_tv).setOnClickListener(v -> {
            onHandleClick.onHandle(item, DETAIL, helper.getAdapterPosition());
        });
        helper.setText(R.id.infos_tv, "[" + houseTypeEntity.getTypeName() + "] " + item.getCommunityName());
        helper.getView(R.id.edit_btn).setOnClickListener(v -> {
            onHandleClick.onHandle(item, EDIT, helper.getAdapterPosition());
        });
        helper.getView(R.id.refresh_bt).setOnClickListener(v -> {
            onHandleClick.onHandle(item, REFRESH, helper.getAdapterPosition());
        });
        helper.getView(R.id.delete_btn).setOnClickListener(v -> {
            onHandleClick.onHandle(item, DELETE, helper.getAdapterPosition());
        });

        // Pinned rows show white text in the selected style and take no click.
        if ("是".equals(item.getIsTop())) {
            helper.getView(R.id.zhiding_bt).setSelected(true);
            helper.setText(R.id.zhiding_bt, "已置顶");
            helper.setTextColor(R.id.zhiding_bt, Color.parseColor("#ffffff"));
            // Clearing the listener matters because rows are recycled: a row that was bound as
            // unpinned before would otherwise still report UP.
            helper.getView(R.id.zhiding_bt).setOnClickListener(null);
        } else {
            helper.getView(R.id.zhiding_bt).setSelected(false);
            helper.setText(R.id.zhiding_bt, "置顶");
            // Dark text with the unselected state marks the pin button as still available.
            helper.setTextColor(R.id.zhiding_bt, Color.parseColor("#333333"));
            helper.getView(R.id.zhiding_bt).setOnClickListener(v -> {
                onHandleClick.onHandle(item, UP, helper.getAdapterPosition());
            });
        }
    }
}
