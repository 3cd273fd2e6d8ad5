/*
 * Renders day-rent service rows, each with a label, an icon and up to four detail lines shown in
 * fixed slots container1 to container4. convert first hides all four slots and then reveals one
 * per detail, so a recycled row never keeps details from the item it showed before.
 */
package com.prilevo.circle.ui.page.house.dayrent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;

import java.util.List;

public class DayRentServiceAdapter extends BaseQuickAdapter<DayRentServiceItemBean, BaseViewHolder> {

    public DayRentServiceAdapter(List<DayRentServiceItemBean> data) {
        super(R.layout.day_rent_sevice_item_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DayRentServiceItemBean item) {
        // With this helper, setGone(id, false) hides the view and setGone(id, true) shows it.
        helper.setGone(R.id.container1, false);
        helper.setGone(R.id.container2, false);
        helper.setGone(R.id.container3, false);
        helper.setGone(R.id.container4, false);
        helper.setText(R.id.label_tv, item.getLableName());
        helper.setImageResource(R.id.icon_img, item.getResIcon());
        // A null details list leaves all four slots hidden; details past the fourth have no slot
        // and fall through the switch unshown, e.g. three details show container1 to container3
        // and leave container4 hidden.
        if (item.getDetails() != null) {
            for (int i = 0; i < item.getDetails().size(); i++) {
                DayRentServiceItemBean.DetailBean detailBean = item.getDetails().get(i);
                switch (i) {
                    case 0:
                        helper.setGone(R.id.container1, true);
                        helper.setText(R.id.label_tv1, detailBean.getDetail());
                        break;
                    case 1:
                        helper.setGone(R.id.container2, true);
                        helper.setText(R.id.label_tv2, detailBean.getDetail());
                        break;
                    case 2:
                        helper.setGone(R.id.container3, true);
                        helper.setText(R.id.label_tv3, detailBean.getDetail());
                        break;
                    case 3:
                        helper.setGone(R.id.container4, true);
                        helper.setText(R.id.label_tv4, detailBean.getDetail());
                        break;
                }
            }
        }
    }

}
