/*
 * Drives the publish-a-position form for both kinds. kind() returns "QZ" here and "JZ" in
 * ReleaseJZActivity. onCreate starts presenter requests whose callbacks fill the spinners. When
 * the first industry changes, the sub-industry list is requested again. release() gathers the
 * shared fields and lets putFields add the kind-specific ones, then posts them. Spinners whose
 * data has not arrived yet contribute "" through selectedId.
 */
package com.lorritor.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorritor.bean.Address;
import com.lorritor.bean.AllInfoEntry;
import com.lorritor.bean.FirstEvent;
import com.lorritor.bean.WorkType;
import com.lorritor.module.AddressContract;
import com.lorritor.module.AllInfo;
import com.lorritor.module.WorkTypeContract;
import com.lorritor.presenter.AddressPresenter;
import com.lorritor.presenter.AllInfoPresenter;
import com.lorritor.presenter.WorkTypePresenter;
import com.prilevo.circle.R;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.utils.SpUtils;
import com.talredor.bean.CommonEntry1;
import com.utils.base.MyAddressSpinnerAdapter;
import com.utils.base.MySpinnerAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Publishing a full-time position for the user's certified company; once stored it posts
 * FirstEvent "ADD_ZW", which makes the board reload.
 */
public class ReleaseQZActivity extends BaseActivity implements WorkTypeContract.View, AllInfo.View, AddressContract.View {
    /**
     * Read once when the activity object is built, and reused by every request below.
     */
    private final String token = SpUtils.getInstance().getToken();
    private WorkTypePresenter workTypePresenter;
    private Spinner spIndustry1, spIndustry2, spPay, spEdu, spYear, spArea;
    /**
     * Protected because ReleaseJZActivity's putFields reads the payment type from it.
     */
    protected Spinner spBalance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_release_zw);
        // Each kind hides the other kind's section; for QZ, ll_jz is gone, and for JZ, ll_qz is
        // gone.
        boolean qz = kind().equals("QZ");
        ((TextView) findViewById(R.id.tv_title)).setText(qz ? "发布全职" : "发布兼职");
        ((TextView) findViewById(R.id.tv_pay_label)).setText(qz ? "薪资" : "时段");
        findViewById(qz ? R.id.ll_jz : R.id.ll_qz).setVisibility(View.GONE);
        spIndustry1 = findViewById(R.id.sp_industry1);
        spIndustry2 = findViewById(R.id.sp_industry2);
        spPay = findViewById(R.id.sp_pay);
        spBalance = findViewById(R.id.sp_balance);
        spEdu = findViewById(R.id.sp_edu);
        spYear = findViewById(R.id.sp_year);
        spArea = findViewById(R.id.sp_area);

        workTypePresenter = new WorkTypePresenter(this, this);
        // Result comes back in setWorkType and fills spIndustry1.
        workTypePresenter.getWorkType("1", token, "0");
        // The second argument depends on the kind; the result arrives in setWorkType1 and fills
        // spPay.
        workTypePresenter.getWorkType1(qz ? "3" : "7", token, "0");
        // One request fills education, payment type and experience through setAllInfo.
        new AllInfoPresenter(this, this).getAllInfo(token);
        new AddressPresenter(this, this).getAddress();
        spIndustry1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reloads the sub-industries for the chosen industry into spIndustry2 via
                // setWorkType3.
                workTypePresenter.getWorkType3("1", token, selectedId(spIndustry1));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        findViewById(R.id.btn_release).setOnClickListener(v -> release());
    }

    /** "QZ" full-time, "JZ" part-time. */
    protected String kind() {
        return "QZ";
    }

    /** The fields only this kind of position has; spPay holds the salary or the period. */
    protected void putFields(Map<String, String> fields, String payId) {
        fields.put("salaryId", payId);
        fields.put("pName", text(R.id.et_count));
        fields.put("welfareItem", text(R.id.et_welfare));
    }

    private void release() {
        // The position name is the only field checked before sending.
        if (text(R.id.et_name).isEmpty()) {
            showShortToast("请填写职位名称");
            return;
        }
        Map<String, String> fields = new HashMap<>();
        fields.put("inviteName", text(R.id.et_name));
        // Falls back to the top-level industry while spIndustry2 has no adapter or no selection.
        fields.put("industryId", spIndustry2.getSelectedItem() != null ? selectedId(spIndustry2) : selectedId(spIndustry1));
        fields.put("eduId", selectedId(spEdu));
        fields.put("yearId", selectedId(spYear));
        fields.put("areaId", selectedId(spArea));
        fields.put("address", text(R.id.et_address));
        fields.put("workDesc", text(R.id.et_desc));
        // Called after the shared fields, so a subclass could overwrite any of them by key.
        putFields(fields, selectedId(spPay));
        RetrofitUtil.execute3(new BaseRepository().getApiService().releasePosition(SpUtils.getInstance().getUserId(), token, kind(), fields), new SObserver<CommonEntry1>() {
            @Override
            public void onSuccess(CommonEntry1 entry) {
                showShortToast(entry.getMsg());
                if ("1".equals(entry.getStatus())) {
                    EventBus.getDefault().post(new FirstEvent("ADD_ZW"));
                    finish();
                }
            }
        });
    }

    protected String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    /** The id of the spinner's entry, "" when it has none. */
    protected static String selectedId(Spinner spinner) {
        Object item = spinner.getSelectedItem();
        if (item instanceof WorkType.DataBean.CurrentPageDataBean) {
            return ((WorkType.DataBean.CurrentPageDataBean) item).getId();
        } else if (item instanceof Address.DataBean.CurrentPageDataBean) {
            return ((Address.DataBean.CurrentPageDataBean) item).getId();
        } else if (item instanceof AllInfoEntry.DataBean.CurrentPageDataBean.KeyBean.SonInfoBean) {
            return ((AllInfoEntry.DataBean.CurrentPageDataBean.KeyBean.SonInfoBean) item).getId();
        }
        return "";
    }

    @Override
    public void setWorkType(WorkType workType) {
        spIndustry1.setAdapter(new MySpinnerAdapter(this, workType.getData().getCurrentPageData()));
    }

    @Override
    public void setWorkType1(WorkType workType) {
        spPay.setAdapter(new MySpinnerAdapter(this, workType.getData().getCurrentPageData()));
    }

    @Override
    public void setWorkType2(WorkType workType) {
    }

    @Override
    public void setWorkType3(WorkType workType) {
        spIndustry2.setAdapter(new MySpinnerAdapter(this, workType.getData().getCurrentPageData()));
    }

    @Override
    public void setAllInfo(AllInfoEntry entry) {
        List<AllInfoEntry.DataBean.CurrentPageDataBean> groups = entry.getData().getCurrentPageData();
        // Indexes the groups by position, so a response with fewer than six groups throws here.
        // ArrayAdapter shows each entry through SonInfoBean.toString, which is its name.
        spEdu.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, groups.get(3).getKey().getSonInfo()));
        // Filled for both kinds, but only ReleaseJZActivity's putFields reads it.
        spBalance.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, groups.get(4).getKey().getSonInfo()));
        spYear.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, groups.get(5).getKey().getSonInfo()));
    }

    @Override
    public void setAddress(Address address) {
        spArea.setAdapter(new MyAddressSpinnerAdapter(this, address.getData().getCurrentPageData()));
    }

    @Override
    public void setWorkTypeMessage(String msg) {
        showShortToast(msg);
    }

    @Override
    public void setWorkTypeMessage1(String msg) {
        showShortToast(msg);
    }

    @Override
    public void setWorkTypeMessage2(String msg) {
    }

    @Override
    public void setWorkTypeMessage3(String msg) {
        showShortToast(msg);
    }

    @Override
    public void setAllInfoMessage(String msg) {
        showShortToast(msg);
    }

    @Override
    public void setAddressMessage(String msg) {
        showShortToast(msg);
    }
}
