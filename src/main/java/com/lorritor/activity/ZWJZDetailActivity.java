/*
 * Reuses ZWQZDetailActivity with kind "JZ", so its collect and send requests and events carry JZ.
 * load fetches through getPositionJzDetail and shows the daily wage, payment type and work period.
 */
package com.lorritor.activity;

import com.lorritor.bean.PositionJz;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;

/**
 * A part-time position (extra resourceId); its events end in "_JZ".
 */
public class ZWJZDetailActivity extends ZWQZDetailActivity {

    @Override
    protected String kind() {
        return "JZ";
    }

    @Override
    protected void load() {
        RetrofitUtil.execute3(api.getPositionJzDetail(userId, resourceId), new SObserver<PositionJz>() {
            @Override
            public void onSuccess(PositionJz position) {
                // Any status other than "1" shows the message and leaves the page blank.
                if (!"1".equals(position.getStatus())) {
                    showShortToast(position.getMsg());
                    return;
                }
                // Only the first row is used.
                PositionJz.DataBean.CurrentPageDataBean bean = position.getData().getCurrentPageData().get(0);
                // The salary line becomes, for example, "150元/天 · " followed by the payment type
                // when salaryMoneyStr is "150".
                show(bean.getInviteName(), bean.getSalaryMoneyStr() + "元/天 · " + bean.getBalanceTypeName(), bean.getTimeName() + " · " + bean.getEduName(),
                        bean.getComName(), bean.getcName() + " · " + bean.getAddress(), bean.getWorkDesc(), bean.getIsCollect(), bean.getIsSend());
            }
        });
    }
}
