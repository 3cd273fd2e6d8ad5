/*
 * Drives a profile page. It shows the signed-in user's name, avatar, description and counters from
 * UserViewModel, hosts a four-page tabbed ViewPager, and lists job positions in a RecyclerView. In
 * onCreate it builds presenters, each of which answers through one of the View interfaces this
 * class implements, and it fires the first requests with the user id and token from SpUtils. An
 * options picker opened from rb1 switches the list between full-time and part-time. The shared tag
 * field decides which presenter reloads and which answer gets drawn. The resume status fetched in
 * onCreate and again in onResume later decides which resume screen iv_jianli opens.
 */
package com.lorritor.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.flyco.tablayout.SlidingScaleTabLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorritor.activity.AdmissionSendActivity;
import com.lorritor.activity.AdmissionSendActivityChange;
import com.lorritor.activity.ResumeChangeDetailActivity;
import com.lorritor.activity.ResumeGRXXEditActivity;
import com.lorritor.activity.SendWorkActivity;
import com.lorritor.activity.ZWJZDetailActivity;
import com.lorritor.activity.ZWQZDetailActivity;
import com.lorritor.bean.ActivityGo;
import com.lorritor.bean.Position;
import com.lorritor.bean.PositionJz;
import com.lorritor.bean.RczpList;
import com.lorritor.bean.ResumeExist;
import com.lorritor.bean.ResumeItem;
import com.lorritor.module.ActivityGoContract;
import com.lorritor.module.PositionContract;
import com.lorritor.module.PositionJZContract;
import com.lorritor.module.RCZPListContract;
import com.lorritor.module.ResumeExistContract;
import com.lorritor.module.ResumeListContract;
import com.lorritor.presenter.ActivityGoPresenter;
import com.lorritor.presenter.PositionJzPresenter;
import com.lorritor.presenter.PositionPresenter;
import com.lorritor.presenter.RCZPListPresenter;
import com.lorritor.presenter.ResumeExistPresenter;
import com.lorritor.presenter.ResumeListPresenter;
import com.prilevo.circle.CircleApplication;
import com.prilevo.circle.R;
import com.prilevo.circle.bridge.UserViewModel;
import com.prilevo.circle.data.bean.User;
import com.prilevo.circle.ui.adapter.MineFragmentAdapter;
import com.prilevo.circle.ui.base.BaseFragment;
import com.prilevo.circle.ui.page.MainFragment;
import com.prilevo.circle.ui.page.friend.MyFriendFragment2;
import com.prilevo.circle.ui.page.friend.MyGroupFragment;
import com.prilevo.circle.ui.page.house.choose.ChooseStatusActivity;
import com.prilevo.circle.ui.page.house.mine.MineHouseFragment;
import com.prilevo.circle.ui.page.user.MineFragment;
import com.prilevo.circle.ui.page.user.MyCircleFragment;
import com.prilevo.circle.ui.page.user.SettingFragment;
import com.prilevo.circle.ui.page.user.UserInfoEditFragment;
import com.prilevo.circle.ui.page.user.UserVisitorFragment;
import com.prilevo.circle.utils.SpUtils;
import com.prilevo.circle.utils.XUtils;
import com.utils.base.Constant;
import com.utils.utils.BaseRecyclerAdapter;
import com.utils.utils.BaseViewHolder;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Every presenter is built with this fragment as its view, so the network answers arrive in the
 * set* callbacks below. Most navigation casts getParentFragment() to MainFragment, so this
 * fragment only works when it is hosted as a child of MainFragment.
 */
public class FragmentWD extends BaseFragment implements RCZPListContract.View, ResumeListContract.View, ActivityGoContract.View, PositionContract.View, PositionJZContract.View, ResumeExistContract.View {

    @BindView(R.id.iv_renzeng)
    ImageView ivRenzeng;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.iv_jianli)
    ImageView ivJianli;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tabLayout)
    SlidingScaleTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_renzeng)
    TextView tvRenzeng;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Rebuilt by initOptionPicker on every rb1 click, so each tap replaces the previous picker
     * before show() is called.
     */
    private OptionsPickerView pvOptions;


    //=========employer=========
    RCZPListPresenter rczpListPresenter;
    ActivityGoPresenter activityGoPresenter;
    ResumeListPresenter resumeListPresenter;
    ResumeExistPresenter resumeExistPresenter; //简历是否存在
    PositionPresenter positionPresenter;
    PositionJzPresenter positionJzPresenter;
    /**
     * Holds the kind of position being shown, either full-time or part-time. It starts as
     * full-time, so setRPosition accepts the answer to the request sent from onCreate while
     * setRPositionJZ ignores answers until the picker switches kinds.
     */
    String tag = "全职";
    /**
     * Reused by both adapters' item click handlers; each click overwrites it before starting the
     * detail screen.
     */
    Intent intent;
    @BindView(R.id.llNoContent)
    LinearLayout llNoContent;
    /**
     * Filled in onCreate with exactly two entries, and their order is significant. The picker's
     * options1 index maps into it, so index 0 selects full-time and index 1 selects part-time.
     */
    final List<String> isWorkList = new ArrayList<>();
    /**
     * Filled only by setRResumeList. It is never cleared, so repeated answers keep appending to
     * it.
     */
    List<ResumeItem.DataBean.CurrentPageDataBean> beanList = new ArrayList<>();
    List<Position.DataBean.CurrentPageDataBean> beanQZList = new ArrayList<>();
    List<PositionJz.DataBean.CurrentPageDataBean> beanJZList = new ArrayList<>();
    /**
     * Each adapter is rebuilt by its callback on every answer; these fields keep the most recent
     * one.
     */
    BaseRecyclerAdapter mAdapterqz, mAdapterjz;
    UserViewModel mUserViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These requests run before the view exists. Their answers are handled by the set*
        // callbacks, several of which touch bound views.
        activityGoPresenter = new ActivityGoPresenter(getActivity(), this);
        rczpListPresenter = new RCZPListPresenter(getActivity(), this);
        resumeListPresenter = new ResumeListPresenter(getActivity(), this);
        positionPresenter = new PositionPresenter(getActivity(), this);
        positionJzPresenter = new PositionJzPresenter(getActivity(), this);


        // Asks for page "1" with a page size of "20" of the full-time positions. The empty strings
        // leave the other filters unset.
        positionPresenter.getPosition(SpUtils.getInstance().getUserId(), "", "", "", "", "", SpUtils.getInstance().getToken(), "", "1", "20");
        rczpListPresenter.getRCZPList(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken());
        // Requests page 1 with a page size of 1 of this user's resumes. setRResumeList appends the
        // result to beanList.
        resumeListPresenter.getResumeList(SpUtils.getInstance().getToken(), "", SpUtils.getInstance().getUserId(), "", "", "", "", "", "", "", 1, 1);
        isWorkList.add("全职");
        isWorkList.add("兼职");
        resumeExistPresenter = new ResumeExistPresenter(getActivity(), this);
        // The presenter is created after isWorkList is filled. Its answer sets status, which
        // onViewClicked reads for iv_jianli.
        resumeExistPresenter.getResumeExist(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken());

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CircleApplication.getContent());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setNestedScrollingEnabled(true);


        // Settings opens as a sibling fragment through the parent MainFragment rather than as a
        // child of this one.
        titleBar.findViewById(R.id.ll_setting).setOnClickListener(v -> ((MainFragment) getParentFragment()).startBrotherFragment(SettingFragment.newInstance()));


        mUserViewModel = getActivityViewModelProvider((AppCompatActivity) getActivity()).get(UserViewModel.class);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so the
        // bound views are not touched after that point.
        mUserViewModel.getUserLive().observe(getViewLifecycleOwner(), new Observer<User>() {
            @Override
            public void onChanged(User user) {
                // The real name is cached in SpUtils as well as shown, so other code can read it
                // without the view model.
                SpUtils.getInstance().setUserName(user.getRelName());
                tvName.setText(user.getRelName());
                XUtils.loadHear(FragmentWD.this, user.getHead(), ivHead);
                tvDesc.setText(user.getWeibo());

                // A null, empty or non-numeric count is stored as 0. The values go into static
                // Constant fields and so outlive this fragment.
                Constant.inviteCount = MineFragment.parseCount(user.getInviteCount());
                Constant.houseCount = MineFragment.parseCount(user.getHouseCount());
                Constant.businessTransferCount = MineFragment.parseCount(user.getBusinessTransferCount());
                Constant.carsCount = MineFragment.parseCount(user.getCarsCount());
                Constant.localServerCount = MineFragment.parseCount(user.getLocalServerCount());

            }
        });
        // Triggers the load for the stored user id. The result reaches the observer registered
        // above.
        mUserViewModel.init(SpUtils.getInstance().getUserId());
        mUserViewModel.isVIP();



        initViewPager();

    }

    List<Fragment> fragmentList;

    /**
     * Builds the four tab pages: the recruitment fragment, the house fragment, and two plain empty
     * Fragment instances. tabLayout takes its tabs from the ViewPager, so the adapter must be set
     * first.
     */
    private void initViewPager() {
        fragmentList = new ArrayList<>();
        fragmentList.add(MineZPFragment.getInstance());
        fragmentList.add(MineHouseFragment.getInstance());
        fragmentList.add(new Fragment());
        fragmentList.add(new Fragment());

        viewPager.setAdapter(new MineFragmentAdapter(getChildFragmentManager(), fragmentList));
        tabLayout.setViewPager(viewPager);
        // Keeps one page on each side of the current one alive, so neighbouring tabs are not
        // recreated on every swipe.
        viewPager.setOffscreenPageLimit(1);

    }


    @Override
    public int resourceId() {
        return R.layout.fragment_mine;
    }

    /**
     * Arguments are an empty Bundle; nothing is read back from them here.
     */
    public static FragmentWD newInstance() {
        FragmentWD fragment = new FragmentWD();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * ButterKnife routes every listed id here. Ids with no case in the switch, such as rb2, rb3,
     * rb4 and the last numeric id, do nothing when clicked.
     */
    @OnClick({R.id.iv_edit, R.id.tv_comment, R.id.iv_comment, R.id.iv_friend, R.id.iv_renzeng, R.id.iv_group, R.id.iv_circle, R.id.tv_firend,
            R.id.tv_group, R.id.tv_circle, R.id.tv_renzeng, R.id.iv_head, R.id.iv_jianli, R.id.tv_name, R.id.publish_bt, R.id.rb1,R.id.rb2,R.id.rb3,R.id.rb4,
            2131300368})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_edit:
            case R.id.iv_head:
            case R.id.tv_name:
                ((MainFragment) getParentFragment()).startBrotherFragment(UserInfoEditFragment.newInstance());
                break;
            case R.id.iv_comment:
            case R.id.tv_comment:
                ((MainFragment) getParentFragment()).startBrotherFragment(UserVisitorFragment.newInstance());
                break;
            case R.id.tv_renzeng:
            case R.id.iv_renzeng:
                startActivity(new Intent(getActivity(), AdmissionSendActivityChange.class));
                break;
            case R.id.iv_circle:
            case R.id.tv_circle:
                ((MainFragment) getParentFragment()).startBrotherFragment(MyCircleFragment.newInstance());
                break;
            case R.id.iv_friend:
            case R.id.tv_firend:
                ((MainFragment) getParentFragment()).startBrotherFragment(new MyFriendFragment2());
                break;
            case R.id.iv_group:
            case R.id.tv_group:
                ((MainFragment) getParentFragment()).startBrotherFragment(MyGroupFragment.newInstance());
                break;
            case R.id.iv_jianli:
                // Status stays "0" until setResumeExist stores another value. A tap before that
                // answer arrives therefore opens the resume edit screen, while any other value
                // opens the resume detail screen.
                if (status.equals("0")) {
                    startActivity(new Intent(getActivity(), ResumeGRXXEditActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ResumeChangeDetailActivity.class));
                }
                break;
            case R.id.publish_bt:

                showPublisSheet();
                break;

            case R.id.rb1:
                // The picker is built fresh and then shown, so it always starts from the builder's
                // default selection.
                initOptionPicker();
                pvOptions.show();
                break;
        }
    }

    /**
     * Shows the publish choices in a bottom sheet. Both buttons cancel the sheet first, so it is
     * no longer showing when the user comes back from the started activity.
     */
    void showPublisSheet() {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        dialog.setContentView(R.layout.publish_bottom_layout);
        dialog.findViewById(R.id.cancle_bt).setOnClickListener(v -> dialog.cancel());
        dialog.findViewById(R.id.house_bt).setOnClickListener(v -> {
            dialog.cancel();
            startActivity(new Intent(getContext(), ChooseStatusActivity.class));
        });
        dialog.show();
    }

    @Override
    public void setRCZPList(RczpList mList) {
        // Only a "1" status counts as success; anything else shows the server message. On success,
        // a record count of "0" swaps the list for the empty-content view. Any other count leaves
        // the visibility as it was.
        if (mList.getStatus().equals("1")) {
            String recoderCount = mList.getData().getRecoderCount();
            if (recoderCount.equals("0")) {
                recyclerView.setVisibility(View.GONE);
                llNoContent.setVisibility(View.VISIBLE);
            }
        } else
            Toast.makeText(mActivity, mList.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRCZPListMessage(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Resume-existence status from setResumeExist. It starts at "0" and is replaced only by a
     * non-null answer.
     */
    private String status = "0";

    @Override
    public void setRResumeList(ResumeItem mList) {
        // Items are copied only when the status is "1" and the current-page count is not "0".
        // Other answers are dropped without a message.
        if (mList.getStatus().equals("1")) {
            String currentPageRecoderCount = mList.getData().getCurrentPageRecoderCount();
            if (!currentPageRecoderCount.equals("0")) {
                for (int i = 0; i < mList.getData().getCurrentPageData().size(); i++) {
                    beanList.add(mList.getData().getCurrentPageData().get(i));
                }
            }
        }
    }

    @Override
    public void setRResumeListMessage(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setActivityGo(ActivityGo mList) {
        // A null status is checked first because calling equals on it would throw. Both null and
        // any status other than "1" lead to AdmissionSendActivity; only "1" opens
        // SendWorkActivity.
        if (mList.getStatus() == null) {
            startActivity(new Intent(getActivity(), AdmissionSendActivity.class));
        } else if (mList.getStatus().equals("1")) {
            Intent intentAdmission = new Intent(getActivity(), SendWorkActivity.class);
            startActivity(intentAdmission);
        } else {
            Intent intentAdmission = new Intent(getActivity(), AdmissionSendActivity.class);
            startActivity(intentAdmission);
        }
    }

    @Override
    public void setActivityGoMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 准备选项数据
     */
    private void initOptionPicker() {//条件选择器初始化

        // options1 indexes isWorkList. For example, with tag at full-time, choosing index 1 sets
        // tag to part-time and requests page "1" of "20" part-time positions.
        pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override

            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // Picking the kind already shown sends no request, so the list stays as it is.
                if (tag.equals(isWorkList.get(options1))) { //没真的改变
                } else {
                    tag = isWorkList.get(options1);
                    // Full-time reloads through positionPresenter, which answers in setRPosition.
                    // Part-time uses positionJzPresenter, which answers in setRPositionJZ. An
                    // answer for the tag no longer selected is ignored.
                    if (tag.equals("全职")) {
                        positionPresenter.getPosition(SpUtils.getInstance().getUserId(), "", "", "", "", "", SpUtils.getInstance().getToken(), "", "1", "20");
                    } else if (tag.equals("兼职")) {
                        positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), "", "", "", "", "", SpUtils.getInstance().getToken(), "", "1", "20");
                    }
                }
            }
        }).setTitleText("请选择")
                .setContentTextSize(20)//设置滚轮文字大小
                .setDividerColor(Color.LTGRAY)//设置分割线的颜色
                .setSelectOptions(0, 1)//默认选中项
                .setOutSideCancelable(false)//点击外部不dismiss
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.LTGRAY)
                .setCancelColor(Color.YELLOW)
                .setSubmitColor(Color.YELLOW)
                .setTextColorCenter(Color.BLACK)
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideColor(0x00000000) //设置外部遮罩颜色
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .build();
        // Only one column of data is set, so only options1 carries a choice in the select
        // listener.
        pvOptions.setPicker(isWorkList);//添加数据
    }

    @Override
    public void onResume() {
        super.onResume();

        // Asks again each time the fragment resumes, so status reflects a resume created or
        // removed in the activities that iv_jianli opens.
        resumeExistPresenter = new ResumeExistPresenter(getActivity(), this);
        resumeExistPresenter.getResumeExist(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken());
    }

    @Override
    public void setRPosition(Position mList) {
        // Drops a full-time answer that arrives after the picker has switched to part-time, so the
        // later choice is not overwritten.
        if (!"全职".equals(tag)) {
            return;
        }
        // Clearing first makes the list hold exactly the latest page instead of adding to the
        // previous one.
        beanQZList.clear();
        for (int i = 0; i < mList.getData().getCurrentPageData().size(); i++) {
            beanQZList.add(mList.getData().getCurrentPageData().get(i));
        }
        // An empty page hides the RecyclerView and shows llNoContent. A non-empty page does the
        // reverse, which undoes any hiding done earlier by setRCZPList.
        if (beanQZList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            llNoContent.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            llNoContent.setVisibility(View.VISIBLE);
        }
        // A new adapter is created on every answer and assigned both to a local variable and to
        // mAdapterqz, replacing the one the RecyclerView held.
        BaseRecyclerAdapter adapter = mAdapterqz = new BaseRecyclerAdapter<Position.DataBean.CurrentPageDataBean>(getActivity(), R.layout.item_fragment_person, beanQZList) {
            @Override
            public void convert(BaseViewHolder holder, Position.DataBean.CurrentPageDataBean itemBean) {
                holder.setText(R.id.tvHeader, itemBean.getInviteName());
                holder.setText(R.id.tv_money, itemBean.getSalaryName());
                holder.setText(R.id.tv_address, itemBean.getAddress());
                holder.setText(R.id.tv_nianxian, itemBean.getWorkYearsName());
                holder.setText(R.id.tv_xueli, itemBean.getEduName());
                holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(getActivity(), ZWQZDetailActivity.class);
                        // The id is sent as a String by prefixing "". The detail screen receives
                        // tag "2" alongside it.
                        intent.putExtra("resourceId", "" + itemBean.getId());
                        intent.putExtra("tag", "2");
                        startActivity(intent);
                    }
                });
            }
        };

        recyclerView.setAdapter(adapter);
        mAdapterqz.notifyDataSetChanged();
    }

    @Override
    public void setPositionMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRPositionJZ(PositionJz mList) {
        // The same guard as in setRPosition, mirrored: part-time answers count only while tag is
        // part-time.
        if (!"兼职".equals(tag)) {
            return;
        }
        beanJZList.clear();
        for (int i = 0; i < mList.getData().getCurrentPageData().size(); i++) {
            beanJZList.add(mList.getData().getCurrentPageData().get(i));
        }
        if (beanJZList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            llNoContent.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            llNoContent.setVisibility(View.VISIBLE);
        }
        // The part-time list uses its own item layout and view ids, which differ from the
        // full-time layout.
        BaseRecyclerAdapter adapter = mAdapterjz = new BaseRecyclerAdapter<PositionJz.DataBean.CurrentPageDataBean>(getActivity(), R.layout.resume_item, beanJZList) {

            @Override
            public void convert(BaseViewHolder holder, PositionJz.DataBean.CurrentPageDataBean itemBean) {

                holder.setText(R.id.tvHeader, itemBean.getInviteName());
                holder.setText(R.id.tvMoney, itemBean.getSalaryMoneyStr());
                holder.setText(R.id.tvDayOrWeak, itemBean.getBalanceTypeName());
                holder.setText(R.id.tvAddress, itemBean.getAddress());
                // Shows only the text before the first space of each time string. A value with no
                // space is shown whole.
                holder.setText(R.id.tvImage1, itemBean.getAddTime().split(" ")[0]);
                holder.setText(R.id.tvDate, itemBean.getReleaseTime().split(" ")[0]);
                // Applied to every row, whatever the item's data.
                holder.setVisitionTextView(R.id.tvToack);
                holder.setOnClickListener(R.id.lljz, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        intent = new Intent(getActivity(), ZWJZDetailActivity.class);
                        intent.putExtra("resourceId", "" + itemBean.getId());
                        intent.putExtra("tag", "2");
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        mAdapterjz.notifyDataSetChanged();
    }

    @Override
    public void setPositionJZMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setResumeExist(ResumeExist mList) {
        // A null status keeps the earlier value, so status never becomes null and the equals call
        // in onViewClicked stays valid.
        if (mList.getStatus() != null) {
            status = mList.getStatus();
        }
    }

    @Override
    public void setResumeExistMessage(String message) {
    }

}
