/*
 * Renders office-building search results, each in the same single item layout. convert fills each
 * row from one HouseWorkBuidingListBean. It loads the first image through Glide and builds a title
 * with either a top tag or a bold name. It adds the yard name with the area, the price with a unit
 * chosen by the adapter-wide tradeType, the date, the visit count and up to four matching tags.
 */
package com.prilevo.circle.ui.page.house.officebuilding;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseWorkBuidingListBean;
import com.prilevo.circle.ui.page.car.entity.CarSpecial;
import com.prilevo.circle.utils.XUtils;
import com.utils.utils.MainUtil;

import java.util.List;

public class OfficeBuildListAdapter extends BaseQuickAdapter<HouseWorkBuidingListBean, BaseViewHolder> {
    /**
     * Applies to every row. A change affects only rows bound after it, because rows already on
     * screen keep their unit until they are rebound.
     */
    private int tradeType = 1;

    public OfficeBuildListAdapter(List<HouseWorkBuidingListBean> data) {
        super(R.layout.house_search_office_building_item_layout, data);
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HouseWorkBuidingListBean item) {

        // The placeholder shows while the image loads.
        Glide.with(mContext).load(XUtils.getImagePath(item.getImg1url())).placeholder(R.drawable.error_pic).into((ImageView) helper.getView(R.id.house_image_view));

        // 1 gives "元/月". Any other value gives "万元".
        if (tradeType == 1) {
            helper.setText(R.id.unit_name_tv, "元/月");
        } else {
            helper.setText(R.id.unit_name_tv, "万元");
        }

        if ("是".equals(item.getIsTop())) {
            helper.setText(R.id.title_tv, MainUtil.generateTopTag(item.getCommunityName()));
        } else {
            helper.setText(R.id.title_tv, MainUtil.generateBolderTitle(item.getCommunityName()));
        }
        // For example, a yard name "A" and an area "200" show as "A·200平方".
        helper.setText(R.id.infos_tv,
                new StringBuffer().append(item.getYardName()).append("·")
                        .append(item.getAreaName() + "平方").toString());
        helper.setText(R.id.price_tv, item.getExpectPriceStr());

        helper.setText(R.id.time_tv, MainUtil.formatDate(item.getAddTime()));
        helper.setText(R.id.tv_visits, item.getInfoType3() + "浏览");

        // Rows are recycled, so all four tags are hidden first. Otherwise a row with fewer tags
        // would still show an earlier item's extra tags.
        helper.setGone(R.id.tag1, false);
        helper.setGone(R.id.tag2, false);
        helper.setGone(R.id.tag3, false);
        helper.setGone(R.id.tag4, false);
        List<CarSpecial> matching = item.getMaching();
        // A null matching list leaves all four tags hidden.
        if (matching == null) {
            return;
        }
        // Only indexes 0 to 3 have cases. With six entries, the first four are shown and the rest
        // are skipped.
        for (int i = 0; i < matching.size(); i++) {
            switch (i) {
                case 0:
                    helper.setGone(R.id.tag1, true);
                    helper.setText(R.id.tag1, matching.get(i).getName());
                    break;
                case 1:
                    helper.setGone(R.id.tag2, true);
                    helper.setText(R.id.tag2, matching.get(i).getName());
                    break;
                case 2:
                    helper.setGone(R.id.tag3, true);
                    helper.setText(R.id.tag3, matching.get(i).getName());
                    break;
                case 3:
                    helper.setGone(R.id.tag4, true);
                    helper.setText(R.id.tag4, matching.get(i).getName());
                    break;
            }
        }
    }
}
