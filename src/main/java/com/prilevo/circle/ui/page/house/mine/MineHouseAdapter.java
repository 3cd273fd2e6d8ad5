/*
 * Shows the user's own property listings, one row per HouseMineBean. Each row has a cover image, a
 * type and community label, and buttons for edit, refresh, delete and pin to top. Every tap is
 * forwarded to a single OnHandleClick listener as the bean, one of the action strings and the
 * row's adapter position. The host then decides what each action does.
 */
package com.prilevo.circle.ui.page.house.mine;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseMineBean;
import com.prilevo.circle.utils.XUtils;

import java.util.List;

/**
 * @name: MineHouseAdapter
 * @pack: com.prilevo.circle.ui.page.house.mine
 * @describe: 个人房源
 */
public class MineHouseAdapter extends BaseQuickAdapter<HouseMineBean, BaseViewHolder> {

    /**
     * Action keys passed as the state argument of OnHandleClick.onHandle; the host switches on
     * these exact values.
     */
    public static final String EDIT = "edit";
    public static final String REFRESH = "refresh";
    public static final String DELETE = "delete";
    public static final String UP = "up";
    public static final String DETAIL = "detail";

    public MineHouseAdapter(List<HouseMineBean> data) {
        super(R.layout.house_mine_item_layout, data);

    }

    /**
     * Must be set before any row is tapped, since every click lambda calls it directly.
     */
    private OnHandleClick onHandleClick;

    @Override
    protected void convert(BaseViewHolder holder, HouseMineBean item) {
        // Type info gives the display name used in the row's label.
        HouseMineBean.TypeInfo typeInfo = item.getTypeInfo(mContext);
        // With no image URL the placeholder is shown, so a recycled row does not keep the previous
        // item's picture.
        if (!TextUtils.isEmpty(item.getImg1url())) {
            Glide.with(mContext)
                    .load(XUtils.getImagePath(item.getImg1url()))
                    .placeholder(R.drawable.error_pic)
                    .into((ImageView) holder.getView(R.id.house_img));
        } else {
            // Loading a null model into the same view still replaces any previous request on that
            // view, so the placeholder is shown.
            Glide.with(mContext)
                    .load((String) null)
                    .placeholder(R.drawable.error_pic)
                    .into((ImageView) holder.getView(R.id.house_img));
        }
        // Pinned items are recognised only by getIsTop equal to "是"; any other value, including
        // null, renders the row as not pinned.
        if ("是".equals(item.getIsTop())) {
            holder.getView(R.id.zhiding_bt).setSelected(true);
            holder.setText(R.id.zhiding_bt,"已置顶");
            holder.setTextColor(R.id.zhiding_bt, Color.parseColor("#ffffff"));
            // A pinned item has no pin action; the listener is removed so a recycled row does not
            // keep one from an earlier, unpinned item.
            holder.getView(R.id.zhiding_bt).setOnClickListener(null);
        } else {
            holder.getView(R.id.zhiding_bt).setSelected(false);
            holder.setText(R.id.zhiding_bt,"置顶");
            holder.setTextColor(R.id.zhiding_bt, Color.parseColor("#333333"));
            holder.getView(R.id.zhiding_bt).setOnClickListener(view -> {
                // The position is read when the tap happens rather than at bind time, so it
                // reflects moves since binding. It may be RecyclerView.NO_POSITION while the row
                // is being removed.
                onHandleClick.onHandle(item, UP, holder.getAdapterPosition());
            });
        }
        // The image and the text label both open the detail view.
        holder.getView(R.id.house_img).setOnClickListener(view -> {
            onHandleClick.onHandle(item, DETAIL, holder.getAdapterPosition());
        });
        holder.getView(R.id.infos_tv).setOnClickListener(view -> {
            onHandleClick.onHandle(item, DETAIL, holder.getAdapterPosition());
        });
        // Label format is the type name in square brackets followed by a space and the community
        // name, e.g. "[Rent] Green Court".
        holder.setText(R.id.infos_tv, "[" + typeInfo.getTypeName() + "] " + item.getCommunityName());
        holder.getView(R.id.edit_btn).setOnClickListener(view -> {
            onHandleClick.onHandle(item, EDIT, holder.getAdapterPosition());
        });
        holder.getView(R.id.refresh_bt).setOnClickListener(view -> {
            onHandleClick.onHandle(item, REFRESH, holder.getAdapterPosition());
        });
        holder.getView(R.id.delete_btn).setOnClickListener(view -> {
            onHandleClick.onHandle(item, DELETE, holder.getAdapterPosition());
        });
    }

    /**
     * The id argument receives the row's adapter position.
     */
    public interface OnHandleClick {
        void onHandle(HouseMineBean bean, String state, int id);
    }

    public void setOnHandleClick(OnHandleClick onHandleClick) {
        this.onHandleClick = onHandleClick;
    }


}
