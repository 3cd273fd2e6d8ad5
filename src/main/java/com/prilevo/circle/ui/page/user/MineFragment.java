/*
 * Runs the user's own profile page: it shows name, avatar and description from a shared user view
 * model, lists job postings, and routes taps on profile shortcuts to sibling pages or activities.
 * onCreate builds five presenters with this fragment as their view and at once fires the position,
 * recruitment-list and resume requests. Results come back through the contract callbacks below,
 * which fill the member lists and replace the RecyclerView's adapter. The RecyclerView and the
 * llNoContent placeholder are shared by setRCZPList and both position callbacks, so whichever
 * response arrives last decides which of the two is visible. Navigation to sibling pages casts the
 * parent fragment to MainFragment, so this fragment must be hosted inside one.
 */
package com.prilevo.circle.ui.page.user;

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
import com.lorritor.activity.AdmissionSendActivityChange;
import com.lorritor.activity.ResumeChangeDetailActivity;
import com.lorritor.activity.SendWorkActivity;
import com.lorritor.activity.ZWJZDetailActivity;
import com.lorritor.activity.ZWQZDetailActivity;
import com.lorritor.bean.ActivityGo;
import com.lorritor.bean.Position;
import com.lorritor.bean.PositionJz;
import com.lorritor.bean.RczpList;
import com.lorritor.bean.ResumeItem;
import com.lorritor.module.ActivityGoContract;
import com.lorritor.module.PositionContract;
import com.lorritor.module.PositionJZContract;
import com.lorritor.module.RCZPListContract;
import com.lorritor.module.ResumeListContract;
import com.lorritor.presenter.ActivityGoPresenter;
import com.lorritor.presenter.PositionJzPresenter;
import com.lorritor.presenter.PositionPresenter;
import com.lorritor.presenter.RCZPListPresenter;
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
import com.prilevo.circle.utils.SpUtils;
import com.prilevo.circle.utils.XUtils;
import com.utils.base.Constant;
import com.utils.utils.BaseRecyclerAdapter;
import com.utils.utils.BaseViewHolder;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment implements RCZPListContract.View, ResumeListContract.View, ActivityGoContract.View, PositionContract.View, PositionJZContract.View {

    @BindView(R.id.tabLayout)
    SlidingScaleTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Reused by the list item click handlers to build the detail-screen intent; onViewClicked
     * declares its own local intent instead of touching this field.
     */
    Intent intent;
    UserViewModel mUserViewModel;


    ActivityGoPresenter activityGoPresenter;
    RCZPListPresenter rczpListPresenter;
    ResumeListPresenter resumeListPresenter;
    PositionPresenter positionPresenter;
    PositionJzPresenter positionJzPresenter;
    @BindView(R.id.iv_renzeng)
    ImageView ivRenzeng;
    @BindView(R.id.llNoContent)
    LinearLayout llNoContent;
    @BindView(R.id.tv_renzeng)
    TextView tvRenzeng;
    @BindView(R.id.iv_jianli)
    ImageView ivJianli;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    @BindView(R.id.rb3)
    RadioButton rb3;
    @BindView(R.id.rb4)
    RadioButton rb4;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    /**
     * Filled only by initViewPager, with four plain placeholder Fragments that back the tab pager.
     */
    List<Fragment> fragmentList;


    /**
     * One adapter per posting type; each is built anew on every response rather than updated in
     * place.
     */
    BaseRecyclerAdapter mAdapterjz, mAdapterqz;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Resumes appended by setRResumeList; the resume button opens only the first entry.
     */
    List<ResumeItem.DataBean.CurrentPageDataBean> beanList = new ArrayList<>();
    /**
     * Backing list handed straight to the adapter built in setRPosition, and cleared and refilled
     * on each response.
     */
    List<Position.DataBean.CurrentPageDataBean> beanQzList = new ArrayList<>();
    /**
     * Same role as beanQzList, but for the setRPositionJZ list.
     */
    List<PositionJz.DataBean.CurrentPageDataBean> beanJzList = new ArrayList<>();

    /**
     * Built again by initOptionPicker on every rb1 tap, so it never keeps state between openings.
     */
    private OptionsPickerView pvOptions;
    /**
     * Job type currently shown; it starts as the first isWorkList entry, which matches the
     * positionPresenter request sent from onCreate.
     */
    String tag = "全职";
    /**
     * Picker entries, filled in onCreate; their order matters because the picker reports a
     * selected index into this list.
     */
    final List<String> isWorkList = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Presenters are built before any request is sent because each one reports back through
        // this fragment's contract methods.
        activityGoPresenter = new ActivityGoPresenter(getActivity(), this);
        rczpListPresenter = new RCZPListPresenter(getActivity(), this);
        resumeListPresenter = new ResumeListPresenter(getActivity(), this);
        positionPresenter = new PositionPresenter(getActivity(), this);
        positionJzPresenter = new PositionJzPresenter(getActivity(), this);
        // The first posting request goes through positionPresenter, matching tag's starting value;
        // the picker only sends a new request when the user picks a type different from tag.
        positionPresenter.getPosition(SpUtils.getInstance().getUserId(), "", "", "", "", "", SpUtils.getInstance().getToken(), "","1","20");
        rczpListPresenter.getRCZPList(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken());
        resumeListPresenter.getResumeList(SpUtils.getInstance().getToken(), "", SpUtils.getInstance().getUserId(), "", "", "", "", "", "", "", 1, 1);
        // This order fixes the picker indices: index 0 leads to positionPresenter and index 1 to
        // positionJzPresenter in initOptionPicker.
        isWorkList.add("全职");
        isWorkList.add("兼职");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager manager = new LinearLayoutManager(CircleApplication.getContent());
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(true);
        // The settings button sits inside the custom title bar, so it is wired by looking it up in
        // titleBar rather than through @OnClick.
        titleBar.findViewById(R.id.ll_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainFragment) getParentFragment()).startBrotherFragment(SettingFragment.newInstance());
            }
        });
        mUserViewModel = getActivityViewModelProvider((AppCompatActivity) getActivity()).get(UserViewModel.class);
        // Bound to the view lifecycle owner, so updates stop once this fragment's view is
        // destroyed and never reach views that are gone.
        mUserViewModel.getUserLive().observe(getViewLifecycleOwner(), new Observer<User>() {
            @Override
            public void onChanged(User user) {
                // The real name is stored in SpUtils as well as shown in tvName.
                SpUtils.getInstance().setUserName(user.getRelName());
                tvName.setText(user.getRelName());
                XUtils.loadHear(MineFragment.this, user.getHead(), ivHead);
                tvDesc.setText(user.getWeibo());
                // These counts arrive as strings and are parsed into shared static fields.
                // A null, empty or non-numeric value is stored as 0.
                Constant.inviteCount = parseCount(user.getInviteCount());
                Constant.houseCount = parseCount(user.getHouseCount());
                Constant.businessTransferCount = parseCount(user.getBusinessTransferCount());
                Constant.carsCount = parseCount(user.getCarsCount());
                Constant.localServerCount = parseCount(user.getLocalServerCount());
            }
        });
        // init is called after the observer is registered, so the user that the view model
        // publishes for this id reaches onChanged.
        mUserViewModel.init(SpUtils.getInstance().getUserId());
        mUserViewModel.isVIP();
    }

    /**
     * Converts a count string with Integer.parseInt and turns any NumberFormatException into 0.
     * For example "12" gives 12 and "-3" gives -3, while "12a" or " 12" give 0, because parseInt
     * does not trim spaces.
     */
    public static int parseCount(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Fills the pager with four empty pages. The adapter is set before tabLayout is bound to the
     * pager, so the tabs are built from these pages. An offscreen limit of 1 keeps one page on
     * each side of the current page alive.
     */
    private void initViewPager() {
        fragmentList = new ArrayList<>();
        fragmentList.add(new Fragment());
        fragmentList.add(new Fragment());
        fragmentList.add(new Fragment());
        fragmentList.add(new Fragment());
        viewPager.setAdapter(new MineFragmentAdapter(getChildFragmentManager(), fragmentList));
        tabLayout.setViewPager(viewPager);
        viewPager.setOffscreenPageLimit(1);
    }

    /**
     * Creates the fragment with an empty arguments Bundle; no state is passed in.
     */
    public static MineFragment newInstance() {
        MineFragment fragment = new MineFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Icon and label ids share a case, so tapping either one opens the same page. Pages opened
     * inside the app are started as siblings through the parent MainFragment.
     */
    @OnClick({R.id.tv_name, R.id.iv_head, R.id.iv_edit, R.id.tv_group, R.id.iv_group, R.id.iv_friend, R.id.tv_firend, R.id.tv_circle, R.id.iv_circle, R.id.tv_comment, R.id.iv_comment, R.id.tv_renzeng, R.id.iv_renzeng, R.id.iv_jianli, R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.publish_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_edit:
            case R.id.iv_head:
            case R.id.tv_name:
                //个人信息界面
                ((MainFragment) getParentFragment()).startBrotherFragment(UserInfoEditFragment.newInstance());
                break;
            case R.id.tv_group:
            case R.id.iv_group:
                //我的群聊界面
                ((MainFragment) getParentFragment()).startBrotherFragment(MyGroupFragment.newInstance());
                break;
            case R.id.iv_friend:
            case R.id.tv_firend:
                //我的好友界面
                ((MainFragment) getParentFragment()).startBrotherFragment(new MyFriendFragment2());
                break;
            case R.id.tv_circle:
            case R.id.iv_circle:
                //我的圈子界面
                ((MainFragment) getParentFragment()).startBrotherFragment(MyCircleFragment.newInstance());
                break;
            case R.id.tv_comment:
            case R.id.iv_comment:
                //访客界面
                ((MainFragment) getParentFragment()).startBrotherFragment(UserVisitorFragment.newInstance());
                break;
            case R.id.tv_renzeng:
            case R.id.iv_renzeng:
                // Certification opens an activity directly instead of going through the parent
                // fragment.
                startActivity(new Intent(getActivity(), AdmissionSendActivityChange.class));
                break;
            case R.id.iv_jianli:
                // beanList stays empty until setRResumeList has delivered items, so a tap before
                // that response shows the toast.
                if (beanList.size() == 0) {
                    Toast.makeText(mActivity, "您暂未添加简历", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), ResumeChangeDetailActivity.class);
                    // Only the first collected resume is passed, under the "bean" extra.
                    intent.putExtra("bean", beanList.get(0));
                    intent.putExtra("tag", "1");
                    startActivity(intent);
                }
                break;
            case R.id.rb1:
                // A new picker is built on each tap. Its select callback compares the choice with
                // tag, so picking the type already shown sends no request.
                initOptionPicker();
                pvOptions.show();
                break;
            case R.id.publish_bt:
                showPublisSheet();
                break;

            default:
                break;
        }
    }

    /**
     * Shows a bottom sheet from publish_bottom_layout. Cancel only dismisses it. The house button
     * dismisses it first and then launches ChooseStatusActivity.
     */
    void showPublisSheet() {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        dialog.setContentView(R.layout.publish_bottom_layout);
        dialog.findViewById(R.id.cancle_bt).setOnClickListener(view -> {
            dialog.cancel();
        });
        dialog.findViewById(R.id.house_bt).setOnClickListener(view -> {
            dialog.cancel();
            startActivity(new Intent(getContext(), ChooseStatusActivity.class));
        });
        dialog.show();
    }

    @Override
    public void setRCZPList(RczpList czpList) {
        // Status "1" counts as success. When the record count string is exactly "0", the list is
        // hidden and the placeholder shown; a nonzero count leaves visibility as the position
        // callbacks set it. Any other status shows the server message.
        if (czpList.getStatus().equals("1")) {
            if (czpList.getData().getRecoderCount().equals("0")) {
                recyclerView.setVisibility(View.GONE);
                llNoContent.setVisibility(View.VISIBLE);
            }
        } else {
            Toast.makeText(mActivity, czpList.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setRCZPListMessage(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRResumeList(ResumeItem resumeItem) {
        // Only a status of "1" is handled. Items are appended to beanList without clearing it
        // first, and a page count of "0" leaves the list unchanged.
        if (resumeItem.getStatus().equals("1")) {
            if (resumeItem.getData().getCurrentPageRecoderCount().equals("0")) {

            } else {
                for (int i = 0; i < resumeItem.getData().getCurrentPageData().size(); i++) {
                    beanList.add(resumeItem.getData().getCurrentPageData().get(i));
                }
            }
        }
    }

    @Override
    public void setRResumeListMessage(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setActivityGo(ActivityGo activityGo) {
        // A null status is treated like any status other than "1" and opens
        // AdmissionSendActivityChange.
        if (activityGo.getStatus() != null && activityGo.getStatus().equals("1")) {
            startActivity(new Intent(getActivity(), SendWorkActivity.class));
        } else {
            startActivity(new Intent(getActivity(), AdmissionSendActivityChange.class));
        }
    }

    @Override
    public void setActivityGoMessage(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the job-type picker over isWorkList. options1 is the selected index. When it names a
     * new type, tag is updated and the matching presenter is asked for postings. The result
     * arrives in setRPosition or setRPositionJZ, which swap the list adapter.
     */
    private void initOptionPicker() {//条件选择器初始化
        pvOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Choosing the type already stored in tag does nothing, which avoids a duplicate
                // request.
                if (tag.equals(isWorkList.get(options1))) {

                } else {
                    tag = isWorkList.get(options1);
                    if (tag.equals("全职")) {
                        positionPresenter.getPosition(SpUtils.getInstance().getUserId(), "", "", "", "", "", SpUtils.getInstance().getToken(), "","1","20");
                    } else if (tag.equals("兼职")) {
                        positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), "", "", "", "", "", SpUtils.getInstance().getToken(), "","1","20");
                    }
                }
            }
        }).setTitleText("请选择")
                .setContentTextSize(20)
                .setDividerColor(Color.LTGRAY)
                .setSelectOptions(0, 1)
                .setOutSideCancelable(false)
                .setBgColor(Color.WHITE)
                .setTitleBgColor(Color.DKGRAY)
                .setTitleColor(Color.LTGRAY)
                .setCancelColor(Color.YELLOW)
                .setSubmitColor(Color.YELLOW)
                .setTextColorCenter(Color.BLACK)
                .isRestoreItem(true)
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setOutSideColor(0x00000000)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                    }
                })
                .build();
        // A single list is given, so the picker has one column and only options1 matters in the
        // select callback.
        pvOptions.setPicker(isWorkList);
    }

    @Override
    public void setRPosition(Position position) {
        // Clearing first means the list shows only the latest response's page. For example, a
        // response with 0 items leaves beanQzList empty, which hides the list and shows the
        // placeholder.
        beanQzList.clear();
        for (int i = 0; i < position.getData().getCurrentPageData().size(); i++) {
            beanQzList.add(position.getData().getCurrentPageData().get(i));
        }
        if (beanQzList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            llNoContent.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            llNoContent.setVisibility(View.VISIBLE);
        }
        // A new adapter is built over beanQzList on each response. It replaces whatever adapter
        // was set before, including the one from setRPositionJZ.
        mAdapterqz = new BaseRecyclerAdapter<Position.DataBean.CurrentPageDataBean>(getActivity(), R.layout.item_fragment_person, beanQzList) {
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
                        // Reuses the intent field; each tap builds and starts its own intent
                        // before the next one can overwrite it.
                        intent = new Intent(getActivity(), ZWQZDetailActivity.class);
                        // Concatenating with "" turns the id into a String, so a value of 42 is
                        // sent as "42".
                        intent.putExtra("resourceId", "" + itemBean.getId());
                        intent.putExtra("tag", "2");
                        startActivity(intent);
                    }
                });
            }
        };
        recyclerView.setAdapter(mAdapterqz);
        mAdapterqz.notifyDataSetChanged();
    }

    @Override
    public void setPositionMessage(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setRPositionJZ(PositionJz positionJz) {
        // Follows the same flow as setRPosition, but draws rows with resume_item and reads the
        // part-time bean fields.
        beanJzList.clear();
        for (int i = 0; i < positionJz.getData().getCurrentPageData().size(); i++) {
            beanJzList.add(positionJz.getData().getCurrentPageData().get(i));
        }
        if (beanJzList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            llNoContent.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            llNoContent.setVisibility(View.VISIBLE);
        }
        mAdapterjz = new BaseRecyclerAdapter<PositionJz.DataBean.CurrentPageDataBean>(getActivity(), R.layout.resume_item, beanJzList) {
            @Override
            public void convert(BaseViewHolder holder, PositionJz.DataBean.CurrentPageDataBean itemBean) {
                holder.setText(R.id.tvHeader, itemBean.getInviteName());
                holder.setText(R.id.tvMoney, itemBean.getSalaryMoneyStr());
                holder.setText(R.id.tvDayOrWeak, itemBean.getBalanceTypeName());
                holder.setText(R.id.tvAddress, itemBean.getAddress());
                // Keeps only the text before the first space. For example "A B" shows "A", while a
                // value with no space is shown whole.
                holder.setText(R.id.tvImage1, itemBean.getAddTime().split(" ")[0]);
                holder.setText(R.id.tvDate, itemBean.getReleaseTime().split(" ")[0]);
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
        // Installing this adapter replaces the one from setRPosition, so the list shows whichever
        // type responded last.
        recyclerView.setAdapter(mAdapterjz);
        mAdapterjz.notifyDataSetChanged();
    }

    @Override
    public void setPositionJZMessage(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int resourceId() {
        // Layout resource this fragment supplies to BaseFragment.
        return R.layout.fragment_mine;
    }
}
