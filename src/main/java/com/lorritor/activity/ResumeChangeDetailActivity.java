/*
 * Shows the user's resume as one labelled text block. It first shows the bean passed in the "bean"
 * extra, if there is one. onResume then asks the server again, and the first returned resume
 * replaces the text. The edit button opens ResumeGRXXEditActivity.
 */
package com.lorritor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.lorritor.bean.ResumeItem;
import com.lorritor.module.ResumeListContract;
import com.lorritor.presenter.ResumeListPresenter;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.utils.SpUtils;

/**
 * The user's resume: the one handed in extra "bean" at once, then as the server has it.
 */
public class ResumeChangeDetailActivity extends BaseActivity implements ResumeListContract.View {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_change_detail);
        // getSerializableExtra returns null when no bean was passed; the text then stays empty
        // until the server answers.
        ResumeItem.DataBean.CurrentPageDataBean bean = (ResumeItem.DataBean.CurrentPageDataBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            show(bean);
        }
        findViewById(R.id.btn_edit).setOnClickListener(v -> startActivity(new Intent(this, ResumeGRXXEditActivity.class)));
    }

    @Override
    protected void onResume() {
        // Running this on each resume means the text shows the saved values after returning from
        // the editor.
        super.onResume();
        SpUtils sp = SpUtils.getInstance();
        // The user's id is the only filter, with the same arguments the editor uses to load its
        // fields.
        new ResumeListPresenter(this, this).getResumeList(sp.getToken(), "", sp.getUserId(), "", "", "", "", "", "", "", 1, 1);
    }

    /**
     * Lines are name, sex, mobile, education, experience, intention and introduction.
     */
    private void show(ResumeItem.DataBean.CurrentPageDataBean resume) {
        ((TextView) findViewById(R.id.tv_resume)).setText("姓名：" + resume.getRelName() + "\n性别：" + resume.getSex() + "\n手机号：" + resume.getMobile()
                + "\n学历：" + resume.getEduName() + "\n工作经验：" + resume.getWorkYearsName() + "\n求职意向：" + resume.getIntention()
                + "\n自我介绍：" + resume.getIntroduce());
    }

    @Override
    public void setRResumeList(ResumeItem list) {
        // An empty list keeps whatever is already shown.
        if (!list.getData().getCurrentPageData().isEmpty()) {
            show(list.getData().getCurrentPageData().get(0));
        }
    }

    @Override
    public void setRResumeListMessage(String msg) {
        showShortToast(msg);
    }
}
