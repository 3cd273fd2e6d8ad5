package com.lorritor.activity;

import com.prilevo.circle.R;

import java.util.Map;

/**
 * Publishing a part-time position: a period instead of a salary, a daily wage and how it is paid.
 */
public class ReleaseJZActivity extends ReleaseQZActivity {

    @Override
    protected String kind() {
        return "JZ";
    }

    @Override
    protected void putFields(Map<String, String> fields, String payId) {
        fields.put("timeId", payId);
        fields.put("salaryMoneyStr", text(R.id.et_money));
        fields.put("balanceTypeId", selectedId(spBalance));
    }
}
