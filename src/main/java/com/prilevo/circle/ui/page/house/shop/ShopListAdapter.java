/*
 * Fills each shop listing row from a HouseShopListBean: cover image, title, location, price with a
 * unit chosen by the rent flag, size, date, view count and up to four tag labels. Callers set the
 * rent flag through setRent, and it applies to every row bound after the change.
 */
package com.prilevo.circle.ui.page.house.shop;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseShopListBean;
import com.prilevo.circle.utils.XUtils;
import com.utils.utils.MainUtil;

import java.util.ArrayList;
import java.util.List;

public class ShopListAdapter extends BaseQuickAdapter<HouseShopListBean, BaseViewHolder> {


    /**
     * The rent tab shows a monthly rent, the sale tab a price in units of ten thousand yuan.
     */
    private boolean rent = true;

    public boolean isRent() {
        return rent;
    }

    public void setRent(boolean rent) {
        this.rent = rent;
    }

    public ShopListAdapter(List<HouseShopListBean> data) {
        super(R.layout.house_search_shop_item_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HouseShopListBean item) {
        // The cover is loaded from the path built by XUtils.getImagePath, with error_pic shown as
        // the placeholder.
        Glide.with(mContext).load(XUtils.getImagePath(item.getImg1url())).placeholder(R.drawable.error_pic)
                .into((ImageView) helper.getView(R.id.house_image_view));

        // Listings whose isTop equals the marker string get their title passed through
        // MainUtil.generateTopTag.
        if ("是".equals(item.getIsTop())) {
            helper.setText(R.id.title_tv, MainUtil.generateTopTag(item.getCommunityName()));
        } else {
            helper.setText(R.id.title_tv, item.getCommunityName());
        }
        helper.setText(R.id.infos_tv, item.getYardName() + "·" + item.getAddress());
        helper.setText(R.id.price_tv, item.getExpectPriceStr());
        helper.setText(R.id.tv_unit, rent ? "元/月" : "万元");
        helper.setText(R.id.area_size_tv, item.getAreaName() + "㎡");
        helper.setText(R.id.time_tv, MainUtil.formatDate(item.getAddTime()));
        helper.setText(R.id.tv_visits, item.getInfoType3() + "浏览");
        // Rows are reused, so all four tag views are hidden first and only those that get a tag
        // below are shown again.
        helper.setGone(R.id.tag1, false);
        helper.setGone(R.id.tag2, false);
        helper.setGone(R.id.tag3, false);
        helper.setGone(R.id.tag4, false);

        // Tags are collected in display order: room name, then pay type only when it equals one
        // specific string, then a street-front tag, then the first customer entry if there is one,
        // with expected money last.
        List<String> tags=new ArrayList<>();
        tags.add(item.getRoomName());
        if ("月付无押金".equals(item.getPayTypeName())) {
            tags.add(item.getPayTypeName());
        }
        if ("是".equals(item.getBesideStreet())) {
            tags.add("临街店铺");
        }
        String customersName = item.getCustomersName();
        List<String> stringList = MainUtil.splitInfo(customersName);
        if (!stringList.isEmpty()) {
            tags.add(stringList.get(0));
        }
        tags.add(item.getExpectMoney());

        // Only indexes 0 to 3 map to views, so extra tags are dropped. With every optional tag
        // present the list holds five entries, and the expected money at index 4 is not shown.
        for (int i = 0; i < tags.size(); i++) {
            switch (i) {
                case 0:
                    helper.setGone(R.id.tag1, true);
                    helper.setText(R.id.tag1, tags.get(i));
                    break;
                case 1:
                    helper.setGone(R.id.tag2, true);
                    helper.setText(R.id.tag2, tags.get(i));
                    break;
                case 2:
                    helper.setGone(R.id.tag3, true);
                    helper.setText(R.id.tag3, tags.get(i));
                    break;
                case 3:
                    helper.setGone(R.id.tag4, true);
                    helper.setText(R.id.tag4, tags.get(i));
                    break;
            }
        }


    }
}
