/*
 * Loads the user's resume into seven EditTexts and saves them back with saveResume. IDS and FIELDS
 * pair each view with its request key by index. setRResumeList uses the same order to fill the
 * views. A success status closes the screen.
 */
package com.lorritor.activity;

import android.os.Bundle;
import android.widget.EditText;

import com.lorritor.bean.ResumeItem;
import com.lorritor.module.ResumeListContract;
import com.lorritor.presenter.ResumeListPresenter;
import com.prilevo.circle.R;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.utils.SpUtils;
import com.talredor.bean.CommonEntry1;

import java.util.HashMap;
import java.util.Map;

/**
 * Editing the user's resume (created on the first save).
 */
public class ResumeGRXXEditActivity extends BaseActivity implements ResumeListContract.View {
    /**
     * Must stay the same length and order as FIELDS; for example, IDS[2] is et_mobile, so its text
     * is sent as "mobile".
     */
    private static final int[] IDS = {R.id.et_rel_name, R.id.et_sex, R.id.et_mobile, R.id.et_edu, R.id.et_years, R.id.et_intention, R.id.et_introduce};
    private static final String[] FIELDS = {"relName", "sex", "mobile", "eduName", "workYearsName", "intention", "introduce"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_grxx_edit);
        SpUtils sp = SpUtils.getInstance();
        // The first resume in the response prefills the form via setRResumeList.
        new ResumeListPresenter(this, this).getResumeList(sp.getToken(), "", sp.getUserId(), "", "", "", "", "", "", "", 1, 1);
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            Map<String, String> fields = new HashMap<>();
            for (int i = 0; i < IDS.length; i++) {
                // Text is trimmed; an untouched empty field is sent as "".
                fields.put(FIELDS[i], ((EditText) findViewById(IDS[i])).getText().toString().trim());
            }
            RetrofitUtil.execute3(new BaseRepository().getApiService().saveResume(sp.getUserId(), sp.getToken(), fields), new SObserver<CommonEntry1>() {
                @Override
                public void onSuccess(CommonEntry1 entry) {
                    showShortToast(entry.getMsg());
                    // Only status "1" closes the editor; otherwise the typed values stay for
                    // another try.
                    if ("1".equals(entry.getStatus())) {
                        finish();
                    }
                }
            });
        });
    }

    @Override
    public void setRResumeList(ResumeItem list) {
        // No resume yet: the fields stay blank, and saving creates one.
        if (list.getData().getCurrentPageData().isEmpty()) {
            return;
        }
        ResumeItem.DataBean.CurrentPageDataBean resume = list.getData().getCurrentPageData().get(0);
        // Listed in the order of IDS, so values[i] lands in IDS[i].
        String[] values = {resume.getRelName(), resume.getSex(), resume.getMobile(), resume.getEduName(), resume.getWorkYearsName(), resume.getIntention(), resume.getIntroduce()};
        for (int i = 0; i < IDS.length; i++) {
            ((EditText) findViewById(IDS[i])).setText(values[i]);
        }
    }

    @Override
    public void setRResumeListMessage(String msg) {
        showShortToast(msg);
    }
}
