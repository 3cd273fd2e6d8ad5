/*
 * Shows a paged, filterable list of job postings in two modes, rb1 (full-time, served by
 * PositionPresenter) and rb2 (part-time, served by PositionJzPresenter), and sends row taps to
 * detail, chat and publish screens. onViewCreated creates the presenters, requests the lookup
 * lists that fill the spinners and option dialogs, and loads full-time page 1; results come back
 * through the set* callbacks. Every filter change resets the page counters, sets strUpate to
 * "update" and re-queries the checked mode; load-more sets "update_more" so the callback appends.
 * EventBus messages patch send and collect flags on the row whose id was last opened.
 */
package com.lorritor.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lorritor.activity.AdmissionSendActivityChange;
import com.lorritor.activity.ReleaseJZActivity;
import com.lorritor.activity.ReleaseQZActivity;
import com.lorritor.activity.ResumeGRXXEditActivity;
import com.lorritor.activity.ZWJZDetailActivity;
import com.lorritor.activity.ZWQZDetailActivity;
import com.lorritor.adpater.ReleaseZWTypeAdapter;
import com.lorritor.bean.ActivityGo;
import com.lorritor.bean.Address;
import com.lorritor.bean.AllInfoEntry;
import com.lorritor.bean.FirstEvent;
import com.lorritor.bean.Position;
import com.lorritor.bean.PositionJz;
import com.lorritor.bean.ResumeExist;
import com.lorritor.bean.WorkType;
import com.lorritor.module.ActivityGoContract;
import com.lorritor.module.AddressContract;
import com.lorritor.module.AllInfo;
import com.lorritor.module.PositionContract;
import com.lorritor.module.PositionJZContract;
import com.lorritor.module.ResumeExistContract;
import com.lorritor.module.WorkTypeContract;
import com.lorritor.presenter.ActivityGoPresenter;
import com.lorritor.presenter.AddressPresenter;
import com.lorritor.presenter.AllInfoPresenter;
import com.lorritor.presenter.PositionJzPresenter;
import com.lorritor.presenter.PositionPresenter;
import com.lorritor.presenter.ResumeExistPresenter;
import com.lorritor.presenter.WorkTypePresenter;
import com.prilevo.circle.CircleApplication;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseFragment;
import com.prilevo.circle.utils.SpUtils;
import com.talredor.activity.VIPPlacementActivity;
import com.talredor.bean.CommonEntry1;
import com.talredor.model.IsCanAddInfContract;
import com.talredor.presenter.IsCanAddInfPresenter;
import com.tencent.qcloud.tim.demo.chat.ChatActivity;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.utils.base.AlertDialogCallBack;
import com.utils.base.AlertDialogUtil;
import com.utils.base.MyAddressSpinnerAdapter;
import com.utils.base.MySpinnerAdapter;
import com.utils.utils.BaseRecyclerAdapter;
import com.utils.utils.BaseViewHolder;
import com.utils.utils.DensityUtil;
import com.utils.views.ViewLeft;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for eight presenter contracts at once. Each presenter answers through one of
 * the set*, *Message or IsCanAddInf methods below, and those methods read and write the same
 * filter, paging and list fields that the click, spinner and refresh listeners set. The list shown
 * therefore depends on which mode is checked when a reply arrives, not when the request was sent.
 */
public class FragmentZW extends BaseFragment implements ActivityGoContract.View, PositionContract.View, PositionJZContract.View, ResumeExistContract.View, WorkTypeContract.View, AddressContract.View, AllInfo.View, IsCanAddInfContract.View {

    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.rbNew)
    RadioButton rbNew;
    @BindView(R.id.rbNearby)
    RadioButton rbNearby;
    @BindView(R.id.rbHort)
    RadioButton rbHort;
    @BindView(R.id.rbSelect)
    RadioButton rbSelect;
    @BindView(R.id.rb1)
    RadioButton rb1;
    @BindView(R.id.rb2)
    RadioButton rb2;
    /**
     * Declared as a plain Button, so unlike rb1 and rb2 it has no checked state that the query
     * code could test; its click starts the publish check through activityGoPresenter instead of
     * changing the list mode.
     */
    @BindView(R.id.rb3)
    Button rb3;
    /**
     * Shared by both modes: setRPosition and setRPositionJZ each install their own adapter here,
     * so whichever of them ran last decides which list is on screen.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Its selection listener uses the position as an index into xlyqList and stores that entry's
     * id in eduId, not in an address field.
     */
    @BindView(R.id.spAddress)
    Spinner spAddress;
    /**
     * Gets its adapter from setAddress over addressList; the selected entry's id becomes areaId,
     * with position 0 meaning no area filter.
     */
    @BindView(R.id.spArea)
    Spinner spArea;
    /**
     * Salary filter fed from xzList by setWorkType1; its container llMoney is shown only while rb1
     * is the active mode.
     */
    @BindView(R.id.spMoney)
    Spinner spMoney;
    /**
     * Time-slot filter fed from jzsdList by setWorkType2; its container llTime is shown only while
     * rb2 is the active mode.
     */
    @BindView(R.id.spTime)
    Spinner spTime;
    /**
     * The typed keyword is sent on an IME search and on every load-more; spinner changes, dialog
     * choices and pull-to-refresh send an empty keyword instead while leaving this text in place.
     */
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.ivAdd)
    ImageView ivAdd;
    /**
     * Shows the chosen industry name. getIndustry reads this text back and matches it against the
     * last second-level response, so the displayed label doubles as the key for the industry id
     * lookup.
     */
    @BindView(R.id.tvZW)
    TextView tvZW;
    /**
     * Visible in full-time mode; the rb1 click shows it and the rb2 click hides it.
     */
    @BindView(R.id.llMoney)
    LinearLayout llMoney;
    /**
     * Hidden at start when rb1 is checked and by the rb1 click; the rb2 click shows it.
     */
    @BindView(R.id.llTime)
    LinearLayout llTime;
    /**
     * Pull-to-refresh and load-more container; header, footer and the listener are installed in
     * onViewCreated and setClient.
     */
    @BindView(R.id.xrefreshview)
    SpringView xrefreshview;
    /**
     * Its offset listener in onViewCreated fades the toolbar in as the collapsing layout closes.
     */
    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.iv_never)
    ImageView ivNever;
    /**
     * Hidden when setResumeExist reports status "1" or when iv_never is tapped; no code in this
     * class makes it visible again.
     */
    @BindView(R.id.llAdd)
    LinearLayout llAdd;
    //无数据表示
    @BindView(R.id.llNoContent)
    LinearLayout llNoContent;

    /**
     * Returns a fresh instance each time with no arguments bundle; every piece of state is built
     * later in onViewCreated.
     */
    public static FragmentZW getInstance() {
        return new FragmentZW();
    }

    /**
     * Binding returned by ButterKnife.bind in onViewCreated.
     */
    Unbinder unbinder;
    View view;
    /**
     * Presenters take this fragment as their view and reply through the contract callbacks; all
     * but isCanAddInfPresenter are created once in onViewCreated, while that one is created anew
     * each time a publish type is chosen in showFBDialog.
     */
    private AllInfoPresenter allInfoPresenter;
    ActivityGoPresenter activityGoPresenter;
    private IsCanAddInfPresenter isCanAddInfPresenter;
    PositionPresenter positionPresenter;
    PositionJzPresenter positionJzPresenter;

    ResumeExistPresenter resumeExistPresenter;
    AddressPresenter addressPresenter;
    WorkTypePresenter workTypePresenter;

    /**
     * Full-time adapter, rebuilt over beanList whenever a full-time reply carries rows. When a
     * replace reply is empty it keeps its previous value, or stays null before the first non-empty
     * reply, which is why setRPosition checks for null before notifying.
     */
    BaseRecyclerAdapter mAdapter;
    /**
     * Part-time counterpart of mAdapter, built over beanJzList by setRPositionJZ with the same
     * null handling.
     */
    BaseRecyclerAdapter mAdapterjz;

    /**
     * Reused for most screen launches in this class; the chat click builds its own local Intent
     * because it starts from the TUIKit application context and needs FLAG_ACTIVITY_NEW_TASK.
     */
    Intent intent;

    private ViewLeft viewLeft;

    /**
     * 1-based page number for full-time queries, sent as a string with a page size of "20". Every
     * filter change, search and refresh sets it back to 1; only onLoadmore increments it.
     */
    int page = 1;
    /**
     * Part-time page number with the same rules as page; the rb2 click resets it, while the rb1
     * click leaves it untouched.
     */
    int pagejz = 1;

    String addressId = "";

    private ArrayList<View> mViewArray = new ArrayList<View>();

    String workId = "";
    /**
     * Current filter ids, sent as strings with "" meaning no filter (tvSure in the option dialog
     * sends "0" for its "不限" choice instead). salaryId is sent only with full-time queries and
     * timeId only with part-time ones, in the same argument slot. Refresh and rbHort clear all
     * five together.
     */
    String salaryId = "";
    String eduId = "";
    String yearId = "";
    String timeId = "";
    String areaId = "";
    /**
     * Set from the industry picker dialog; unlike the other filter ids it is kept through
     * pull-to-refresh and rbHort, which both still pass it to the presenters.
     */
    String industryId = "";
    String tag = "2";

    /**
     * Backing list of the full-time adapter. The adapter is built over this same list object, so
     * rows appended here appear after a notify, and onEventMainThread edits its items in place.
     */
    List<Position.DataBean.CurrentPageDataBean> beanList = new ArrayList<>();
    /**
     * Backing list of the part-time adapter, maintained by setRPositionJZ exactly as beanList is
     * by setRPosition.
     */
    List<PositionJz.DataBean.CurrentPageDataBean> beanJzList = new ArrayList<>();
    List<WorkType.DataBean.CurrentPageDataBean> xlyqList = new ArrayList<>();

    /**
     * Salary spinner data: index 0 is the "薪资" header row and index 1 the "不限" row, both with
     * empty ids, followed by the server items; spinner positions index this list directly.
     */
    List<WorkType.DataBean.CurrentPageDataBean> xzList = new ArrayList<>();
    /**
     * Time-slot spinner data with the same layout as xzList: header "时段", then "不限", both with
     * empty ids, then server items.
     */
    List<WorkType.DataBean.CurrentPageDataBean> jzsdList = new ArrayList<>();

    /**
     * Area spinner data; index 0 is a city-wide entry with empty id, so selecting it clears
     * areaId.
     */
    List<Address.DataBean.CurrentPageDataBean> addressList = new ArrayList<>();

    /**
     * First-level industry list shown in lv1 of the picker dialog; index 0 is the "不限" row with
     * empty id added by setWorkType.
     */
    ArrayList<WorkType.DataBean.CurrentPageDataBean> workZWType = new ArrayList<>();
    /**
     * Second-level industry list for lv2, cleared and refilled by each setWorkType3 reply.
     */
    ArrayList<WorkType.DataBean.CurrentPageDataBean> workZWType2 = new ArrayList<>();

     /**
      * Options whose chosen name becomes yearId through getYearId; item i labels tvJY(i+1) in the
      * option dialog. Filled once by setAllInfo.
      */
     private ArrayList<AllInfoEntry.DataBean.CurrentPageDataBean.KeyBean.SonInfoBean> optionsJYItems = new ArrayList<>();
     /**
      * Options whose chosen name becomes eduId through getEduId; item i labels tvXL(i+2) in the
      * option dialog. Filled once by setAllInfo.
      */
     private ArrayList<AllInfoEntry.DataBean.CurrentPageDataBean.KeyBean.SonInfoBean> optionsXLItems = new ArrayList<>();

    private TextView tvJZ;//兼职
    private TextView tvQZ;//全职
    private TextView tvCancle;//取消

    /**
     * Last message received over EventBus. onResume re-queries only when it equals "ADD_ZW", and
     * because it keeps that value until another event arrives, each later resume re-queries as
     * well.
     */
    private String strEventBus = "";
    /**
     * Mode flag read by the result callbacks: "update_more" makes them append the reply to the
     * current list, any other value makes them clear and replace it. Each request site sets it
     * just before calling the presenter, and the callback reads whatever value is current when the
     * reply arrives.
     */
    String strUpate = "update";
    /**
     * Bottom dialog offering the two publish types; built anew by each showFBDialog call.
     */
    private Dialog dialog1 = null;

    /**
     * Publish type picked in dialog1, "QZ" or "JZ". IsCanAddInf reads it after the permission
     * check returns to decide which release screen to start.
     */
    private String FBtype = "";

    /**
     * Industry picker dialog built by showSignLXDialog; its lv1 and lv2 handlers dismiss it once a
     * final choice is made.
     */
    private Dialog dialog2 = null;

    /**
     * Holds the item id, not the list index, so the lookup in onEventMainThread still finds the
     * row after more pages were appended.
     */
    private int position_qz;//投递全职 收藏 取消收藏点这行时的实体状态ID
    private int position_jz;//投递兼职 收藏 取消收藏点这行时的实体状态ID

    /**
     * Registers the app bar fade, binds views, registers for EventBus, creates the presenters and
     * fires the lookups that fill spinners and option lists before loading full-time page 1 and
     * attaching listeners. The lookups reply asynchronously, so spinners and dialogs stay empty
     * until their set* callbacks run.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Fades the toolbar from transparent to opaque as the header collapses.
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                //计算折叠程度变化比例,用于渐变
                int maxOffset = collapsingToolbarLayout.getHeight() - toolbar.getHeight() - DensityUtil.dip2px(getContext(), 30);
                // The offset arrives as zero or negative while the bar collapses, hence the sign
                // flip. Example: a 600 px collapsing layout, a 150 px toolbar and 30 dp equal to
                // 90 px give maxOffset 360; at offset 180 the alpha is 0.5, and from 360 on it
                // stays 1.
                int offset = -i;
                if (offset < maxOffset) {
                    toolbar.setAlpha((float) offset / (float) maxOffset);
                } else {
                    toolbar.setAlpha(1);//完全显示
                }
            }
        });

        // Binds the @BindView fields and @OnClick handler to this view.
        unbinder = ButterKnife.bind(this, view);
        // Balanced by unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice, so the view must be destroyed before it is created again.
        EventBus.getDefault().register(this);

        allInfoPresenter = new AllInfoPresenter(getActivity(), this);
        // Reply arrives in setAllInfo, which fills the two option lists read by showSignDialog; if
        // that dialog opens before the reply, its cells keep their layout text.
        allInfoPresenter.getAllInfo(SpUtils.getInstance().getToken());

        activityGoPresenter = new ActivityGoPresenter(getActivity(), this);
        positionPresenter = new PositionPresenter(getActivity(), this);
        positionJzPresenter = new PositionJzPresenter(getActivity(), this);
        resumeExistPresenter = new ResumeExistPresenter(getActivity(), this);
        addressPresenter = new AddressPresenter(getActivity(), this);
        // Each lookup callback (setWorkType, setWorkType1, setWorkType2) appends to its list
        // without clearing it first, so the lists are correct only while each lookup is answered
        // once per view.
        workTypePresenter = new WorkTypePresenter(getActivity(), this);
        //行业
        workTypePresenter.getWorkType("1", SpUtils.getInstance().getToken(), "0");
        //薪资待遇
        workTypePresenter.getWorkType1("3", SpUtils.getInstance().getToken(), "0");
        //兼职时段
        workTypePresenter.getWorkType2("7", SpUtils.getInstance().getToken(), "0");
        // Reply arrives in setAddress, which gives spArea its adapter; until then spArea has
        // nothing to select.
        addressPresenter.getAddress();

        //查看是否存在简历
        resumeExistPresenter.getResumeExist(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken());

        // Loads full-time page 1 with all filters empty. setRPosition drops the reply unless rb1
        // is checked when it arrives, so the first page shows only if the layout starts in
        // full-time mode.
        positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, "", SpUtils.getInstance().getToken(), industryId, String.valueOf(page), "20");
        // The layout manager is built from the application context rather than the activity.
        LinearLayoutManager manager = new LinearLayoutManager(CircleApplication.getContent());
        recyclerView.setLayoutManager(manager);

        // Header and footer give the pull-down and pull-up gestures their indicators; the actions
        // themselves are set in setClient.
        xrefreshview.setHeader(new DefaultHeader(getActivity()));
        xrefreshview.setFooter(new DefaultFooter(getActivity()));

        // Hides the time-slot filter when starting in full-time mode; llMoney is left as the
        // layout defines it.
        if (rb1.isChecked()) {
            llTime.setVisibility(View.GONE);
        }

        // Runs a keyword search from the keyboard's search action.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the search action triggers a query and consumes the event by returning
                // true; other actions return false so the default editor handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Both counters go back to 1 so the next load-more in either mode starts from
                    // page 2 of the new result.
                    page = 1;
                    pagejz = 1;
                    // Only the visible mode is queried; the other list keeps its old rows, but
                    // switching modes through rb1 or rb2 re-queries anyway.
                    if (rb1.isChecked()) {
                        strUpate = "update";
                        positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId, String.valueOf(page), "20");
                    } else if (rb2.isChecked()) {
                        strUpate = "update";
                        positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), timeId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId, String.valueOf(pagejz), "20");
                    }
                    return true;
                }
                return false;
            }
        });


        // Spinner positions index addressList directly, so position 0 is the city-wide entry with
        // an empty id. Android usually reports the initial selection once after an adapter is set,
        // so this query also runs right after setAddress fills the spinner.
        spArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The id from the chosen entry replaces areaId for both modes, since both queries
                // pass areaId.
                areaId = addressList.get(i).getId();
                page = 1;
                pagejz = 1;

                if (rb1.isChecked()) {
                    strUpate = "update";
                    positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, "", SpUtils.getInstance().getToken(), industryId, String.valueOf(page), "20");
                } else if (rb2.isChecked()) {
                    strUpate = "update";
                    positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), timeId, eduId, areaId, yearId, "", SpUtils.getInstance().getToken(), industryId, String.valueOf(pagejz), "20");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Education filter: the spinner position is used as an index into xlyqList, so that list
        // must hold at least as many entries as the spinner shows.
        spAddress.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //学历要求
                eduId = xlyqList.get(position).getId();
                page = 1;
                pagejz = 1;
                if (rb1.isChecked()) {
                    strUpate = "update";
                    positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, "", SpUtils.getInstance().getToken(), industryId, String.valueOf(page), "20");
                } else if (rb2.isChecked()) {
                    strUpate = "update";
                    positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), timeId, eduId, areaId, yearId, "", SpUtils.getInstance().getToken(), industryId, String.valueOf(pagejz), "20");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Salary filter for full-time results. The part-time branch below is also re-queried, but
        // it sends timeId in that argument slot, so a salary choice does not change part-time
        // results.
        spMoney.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both counters are reset before salaryId changes; the order does not matter
                // because the query runs only after both.
                page = 1;
                pagejz = 1;
                //工资
                salaryId = xzList.get(position).getId();
                if (rb1.isChecked()) {
                    strUpate = "update";
                    positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, "", SpUtils.getInstance().getToken(), industryId, String.valueOf(page), "20");
                } else if (rb2.isChecked()) {
                    strUpate = "update";
                    positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), timeId, eduId, areaId, yearId, "", SpUtils.getInstance().getToken(), industryId, String.valueOf(pagejz), "20");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        //兼职时段
        spTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Time-slot filter for part-time results; the full-time branch passes salaryId
            // instead, so a time choice has no effect there.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                page = 1;
                pagejz = 1;

                // Positions 0 and 1 of jzsdList both carry empty ids, so picking either the header
                // or "不限" clears the time filter; position 2 is the first server item.
                timeId = jzsdList.get(position).getId();
                if (rb1.isChecked()) {
                    strUpate = "update";
                    positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, "", SpUtils.getInstance().getToken(), industryId, String.valueOf(page), "20");
                } else if (rb2.isChecked()) {
                    strUpate = "update";
                    positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), timeId, eduId, areaId, yearId, "", SpUtils.getInstance().getToken(), industryId, String.valueOf(pagejz), "20");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Attaches the pull-to-refresh and load-more handlers to xrefreshview.
        setClient();
    }

    /**
     * Called on the main thread by EventBus. Each recognised message sets one flag on every row
     * whose id equals position_qz or position_jz: "是" for sent or collected, "否" for uncollected.
     * Only item data changes and no notify follows, so rows already on screen keep their old
     * binding until they are bound again. Unrecognised messages only update strEventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FirstEvent event) {
        //根据事件消息更新当前条目的投递、收藏状态
        strEventBus = event.getMsg();

        // Messages ending in _QZ patch beanList using position_qz; messages ending in _JZ patch
        // beanJzList using position_jz. The checks are separate ifs, but a message string can
        // match at most one of them.
        if (strEventBus.equals("Send_QZ")) {
            // The loop scans the whole list rather than stopping at the first hit, so duplicate
            // ids from overlapping pages all receive the flag.
            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i).getId() == position_qz) {
                    beanList.get(i).setIsSend("是");
                }
            }
        }
        if (strEventBus.equals("Collect_QZ")) {
            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i).getId() == position_qz) {
                    beanList.get(i).setIsCollect("是");
                }
            }
        }
        if (strEventBus.equals("UnCollect_QZ")) {
            for (int i = 0; i < beanList.size(); i++) {
                if (beanList.get(i).getId() == position_qz) {
                    beanList.get(i).setIsCollect("否");
                }
            }
        }
        if (strEventBus.equals("Send_JZ")) {
            for (int i = 0; i < beanJzList.size(); i++) {
                if (beanJzList.get(i).getId() == position_jz) {
                    beanJzList.get(i).setIsSend("是");
                }
            }
        }
        if (strEventBus.equals("Collect_JZ")) {
            for (int i = 0; i < beanJzList.size(); i++) {
                if (beanJzList.get(i).getId() == position_jz) {
                    beanJzList.get(i).setIsCollect("是");
                }
            }
        }
        if (strEventBus.equals("UnCollect_JZ")) {
            for (int i = 0; i < beanJzList.size(); i++) {
                if (beanJzList.get(i).getId() == position_jz) {
                    beanJzList.get(i).setIsCollect("否");
                }
            }
        }
    }


    /**
     * Re-queries page 1 of the current mode only after an "ADD_ZW" event, and checks for an
     * existing resume on every resume so llAdd can be hidden once one exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        // strEventBus keeps its last value, so once it is "ADD_ZW" every resume takes this branch
        // until a different event is received.
        if (strEventBus.equals("ADD_ZW")) {
            page = 1;
            pagejz = 1;
            if (rb1.isChecked()) {
                strUpate = "update";
                positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, "", SpUtils.getInstance().getToken(), industryId, String.valueOf(page), "20");
            } else if (rb2.isChecked()) {
                strUpate = "update";
                positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), timeId, eduId, areaId, yearId, "", SpUtils.getInstance().getToken(), industryId, String.valueOf(pagejz), "20");
            }
        }
        resumeExistPresenter.getResumeExist(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken());
    }

    /**
     * Stops event delivery for this instance; events posted after the view is gone are not handled
     * here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pull-down resets every spinner to position 0 and clears all filter ids except industryId
     * before reloading page 1; pull-up requests the next page with the current filters and the
     * typed keyword.
     */
    private void setClient() {
        xrefreshview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Moving each spinner back to position 0 may fire its own listener, which sends an
                // extra page-1 query alongside the one below.
                spAddress.setSelection(0, true);
                spMoney.setSelection(0, true);
                spTime.setSelection(0, true);
                spArea.setSelection(0, true);
                // Chained assignment clears the five filter ids in one statement; industryId is
                // not part of it.
                salaryId = eduId = areaId = yearId = timeId = "";
                if (rb1.isChecked()) {
                    page = 1;
                    strUpate = "update";
                    // Passes empty literals rather than the fields, so the keyword is dropped from
                    // this query, but etSearch keeps its text and the next load-more sends it
                    // again.
                    positionPresenter.getPosition(SpUtils.getInstance().getUserId(), "", "", "", "", "", SpUtils.getInstance().getToken(), industryId, String.valueOf(page), "20");
                    // Finishes the refresh animation at once instead of waiting for the reply,
                    // since neither result callback touches xrefreshview.
                    xrefreshview.onFinishFreshAndLoad();
                } else if (rb2.isChecked()) {
                    pagejz = 1;
                    strUpate = "update";
                    positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), "", "", "", "", "", SpUtils.getInstance().getToken(), industryId, String.valueOf(pagejz), "20");
                    xrefreshview.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onLoadmore() {
                if (rb1.isChecked()) {
                    // Increments before the request, so the first load-more after page 1 asks for
                    // page 2. When the reply is empty the counter stays advanced, so the next
                    // pull-up asks for the page after that.
                    page++;
                    // Tells setRPosition to append the reply to beanList instead of replacing it.
                    strUpate = "update_more";
                    positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId, String.valueOf(page), "20");
                    xrefreshview.onFinishFreshAndLoad();
                } else if (rb2.isChecked()) {
                    // Same advance-then-request rule for part-time pages, read back through
                    // strUpate in setRPositionJZ.
                    pagejz++;
                    strUpate = "update_more";
                    positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), timeId, eduId, areaId, yearId, etSearch.getText().toString(), SpUtils.getInstance().getToken(), industryId, String.valueOf(pagejz), "20");
                    xrefreshview.onFinishFreshAndLoad();
                }
            }
        });
    }

    /**
     * ButterKnife routes clicks from the listed views here, and the switch dispatches on the
     * clicked view's id; an id without a case falls to default and does nothing.
     */
    @OnClick({2131299286, 2131299287, 2131299288, 2131299291, 2131299294, 2131299295, 2131299296, 2131298253,
            2131298315, 2131298247, 2131298514, 2131298534})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the option dialog for the XL, JY and RZ groups; its confirm button applies the
            // choices.
            case R.id.rbSelect:
                showSignDialog();
                break;
            // Closes the hosting activity, not only this fragment.
            case R.id.ivBack:
                getActivity().finish();
                break;
            // Does not open a release screen directly: setActivityGo inspects the returned status
            // and either shows the publish-type dialog or starts another screen.
            case R.id.rb3://发布职位
                activityGoPresenter.getRActivityGo(SpUtils.getInstance().getUserId(), SpUtils.getInstance().getToken());
                break;
            case R.id.ivAdd:
                intent = new Intent(getActivity(), ResumeGRXXEditActivity.class);
                startActivity(intent);
                break;
            // Switches to full-time mode: resets only page (pagejz keeps its value until the rb2
            // click resets it), swaps the visible filter row and queries with the current filters
            // and no keyword.
            case R.id.rb1://全职
                strUpate = "update";
                page = 1;
                llTime.setVisibility(View.GONE);
                llMoney.setVisibility(View.VISIBLE);
                positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, "", SpUtils.getInstance().getToken(), industryId, String.valueOf(page), "20");

                break;
            case R.id.rb2://兼职
                // Switches to part-time mode with the same steps as rb1, resetting pagejz and
                // showing llTime instead of llMoney.
                strUpate = "update";
                pagejz = 1;
                llMoney.setVisibility(View.GONE);
                llTime.setVisibility(View.VISIBLE);
                positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), timeId, eduId, areaId, yearId, "", SpUtils.getInstance().getToken(), industryId, String.valueOf(pagejz), "20");

                break;
            // Clears the five filter ids and moves spAddress and spMoney back to position 0, then
            // reloads page 1 of the checked mode with empty filters; industryId is still passed.
            case R.id.rbHort:
                page = 1;
                pagejz = 1;
                spAddress.setSelection(0, true);
                spMoney.setSelection(0, true);
                salaryId = eduId = areaId = yearId = timeId = "";

                if (rb1.isChecked()) {
                    strUpate = "update";
                    positionPresenter.getPosition(SpUtils.getInstance().getUserId(), "", "", "", "", "", SpUtils.getInstance().getToken(), industryId, String.valueOf(page), "20");

                } else if (rb2.isChecked()) {
                    strUpate = "update";
                    // Passes the literal "1" as the page; pagejz was already set to 1 above, so
                    // the request matches the counter.
                    positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), "","", "", "", "", SpUtils.getInstance().getToken(), industryId, "1", "20");
                }
                break;
            // Opens the two-level industry picker; the chosen name ends up in tvZW and its id in
            // industryId.
            case R.id.llZW:
                showSignLXDialog();
                break;
            case R.id.iv_never://暂不完善简历
                llAdd.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Layout resource id reported to BaseFragment for this screen.
     */
    @Override
    public int resourceId() {
        return R.layout.fragment_zw;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Status "1" opens the publish-type dialog; any other value, and a null status, start
     * AdmissionSendActivityChange. The null check comes first so equals is never called on null.
     */
    @Override
    public void setActivityGo(ActivityGo activityGo) {
        if (activityGo.getStatus() != null) {
            if (activityGo.getStatus().equals("1")) {
                showFBDialog();
            } else {
                intent = new Intent(getActivity(), AdmissionSendActivityChange.class);
                startActivity(intent);
            }
        } else {
            intent = new Intent(getActivity(), AdmissionSendActivityChange.class);
            startActivity(intent);
        }
    }

    /**
     * Presenter message callbacks like this one are left empty, so failed requests change neither
     * the lists nor the counters already advanced by load-more.
     */
    @Override
    public void setActivityGoMessage(String msg) {

    }

    /**
     * Drops the reply when full-time mode is no longer checked, so a late answer after switching
     * to rb2 cannot replace the part-time adapter. With "update_more" it appends and rebuilds the
     * adapter over the grown list; otherwise it clears beanList and refills it. Example: page 1
     * brings 20 rows and a load-more brings 7, so beanList holds 27; a later filter change clears
     * it down to the new page's rows.
     */
    @Override
    public void setRPosition(Position position) {
        if (!rb1.isChecked()) {
            return;
        }
        if (strUpate.equals("update_more")) {
            // An empty page leaves beanList and the adapter untouched and only shows the "没有更多信息了"
            // toast.
            if (position.getData().getCurrentPageData().size() > 0) {
                for (int i = 0; i < position.getData().getCurrentPageData().size(); i++) {
                    beanList.add(position.getData().getCurrentPageData().get(i));
                }
                // A new adapter is built for each appended page, but over the same beanList
                // object, so it sees every row loaded so far.
                mAdapter = new BaseRecyclerAdapter<Position.DataBean.CurrentPageDataBean>(getActivity(), R.layout.resumeqz_item, beanList) {
                    @Override
                    public void convert(BaseViewHolder holder, final Position.DataBean.CurrentPageDataBean itemBean) {
                        // Binds one full-time row. Empty year and edu names are shown as "不限";
                        // these getters and getIsTop are compared with equals, so the server must
                        // send non-null strings for them.
                        holder.setText(R.id.tvHeader, itemBean.getInviteName());
                        holder.setText(R.id.tvMoney, itemBean.getSalaryName());
                        holder.setText(R.id.tvAddress, itemBean.getAddress());
                        if (itemBean.getWorkYearsName().equals("")) {
                            holder.setText(R.id.tvNianxian, "不限");
                        } else {
                            holder.setText(R.id.tvNianxian, itemBean.getWorkYearsName());
                        }
                        if (itemBean.getEduName().equals("")) {
                            holder.setText(R.id.tvXueli, "不限");
                        } else {
                            holder.setText(R.id.tvXueli, itemBean.getEduName());
                        }
                        // tv_zd_flag is shown only when getIsTop() returns "是" and hidden
                        // otherwise, so a recycled row never keeps a stale flag.
                        if(itemBean.getIsTop().equals("是")){
                            holder.setVisibility(R.id.tv_zd_flag, View.VISIBLE);
                        }else{
                            holder.setVisibility(R.id.tv_zd_flag, View.GONE);
                        }
                        holder.setText(R.id.tvDate, itemBean.getReleaseTime());
                        holder.setText(R.id.tvCompName, itemBean.getComName());
                        holder.setText(R.id.tv_visits, itemBean.getViews()+"浏览");
                        holder.setText(R.id.tvPersonNum, itemBean.getpName());
                        holder.setImage(getActivity(), R.id.ivHead, itemBean.getLogoUrl());
                        holder.setText(R.id.tvArea, itemBean.getCName());
                        // Splits the comma list into up to three tags; tvFL11 appears from two
                        // tags and tvFL22 from three, and tags beyond the third are dropped.
                        // Example: "a,b,c,d" fills a, b and c and shows both. An empty string
                        // splits into one empty element, so the length-0 branch is reached only
                        // for input made of commas such as ",,".
                        if (itemBean.getWelfareItem() != null) {
                            String[] fl;
                            fl = itemBean.getWelfareItem().split(",");
                            if (fl.length == 0) {
                                holder.setVisibility(R.id.tvFL11, View.GONE);
                                holder.setVisibility(R.id.tvFL22, View.GONE);
                            } else if (fl.length == 1) {
                                holder.setText(R.id.tvFL1, fl[0]);
                                holder.setVisibility(R.id.tvFL11, View.GONE);
                                holder.setVisibility(R.id.tvFL22, View.GONE);
                            } else if (fl.length == 2) {
                                holder.setText(R.id.tvFL1, fl[0]);
                                holder.setText(R.id.tvFL2, fl[1]);
                                holder.setVisibility(R.id.tvFL11, View.VISIBLE);
                                holder.setVisibility(R.id.tvFL22, View.GONE);
                            } else {
                                holder.setText(R.id.tvFL1, fl[0]);
                                holder.setText(R.id.tvFL2, fl[1]);
                                holder.setText(R.id.tvFL3, fl[2]);
                                holder.setVisibility(R.id.tvFL11, View.VISIBLE);
                                holder.setVisibility(R.id.tvFL22, View.VISIBLE);

                            }
                        } else {
                            holder.setVisibility(R.id.tvFL11, View.GONE);
                            holder.setVisibility(R.id.tvFL22, View.GONE);
                        }
                        // Stores the item id in position_qz before opening the detail screen, so a
                        // later Send_QZ, Collect_QZ or UnCollect_QZ event can find this row; the
                        // id goes out as a string extra together with tag "1".
                        holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                position_qz = itemBean.getId();
                                intent = new Intent(getActivity(), ZWQZDetailActivity.class);
                                intent.putExtra("resourceId", itemBean.getId() + "");
                                intent.putExtra("tag", "1");
                                startActivity(intent);

                            }
                        });
                    }
                };
                // Installing the new adapter and notifying redraws the whole list from beanList.
                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            } else {
                // Reached when a load-more page comes back empty; page stays advanced.
                Toast.makeText(getActivity(), "没有更多信息了...", Toast.LENGTH_SHORT).show();
            }
        } else {
            // beanList is cleared even when the new reply is empty; in that case the previous
            // adapter is attached again below over the now empty list, so no rows remain on
            // screen.
            beanList.clear();
            if (position.getData().getCurrentPageData().size() > 0) {
                for (int i = 0; i < position.getData().getCurrentPageData().size(); i++) {
                    beanList.add(position.getData().getCurrentPageData().get(i));
                }
                // Same row binding as the append branch above; the two copies must be kept in step
                // when the row layout changes.
                mAdapter = new BaseRecyclerAdapter<Position.DataBean.CurrentPageDataBean>(getActivity(), R.layout.resumeqz_item, beanList) {
                    @Override
                    public void convert(BaseViewHolder holder, final Position.DataBean.CurrentPageDataBean itemBean) {
                        holder.setText(R.id.tvHeader, itemBean.getInviteName());
                        holder.setText(R.id.tvMoney, itemBean.getSalaryName());
                        holder.setText(R.id.tvAddress, itemBean.getAddress());
                        if (itemBean.getWorkYearsName().equals("")) {
                            holder.setText(R.id.tvNianxian, "不限");
                        } else {
                            holder.setText(R.id.tvNianxian, itemBean.getWorkYearsName());
                        }
                        if (itemBean.getEduName().equals("")) {
                            holder.setText(R.id.tvXueli, "不限");
                        } else {
                            holder.setText(R.id.tvXueli, itemBean.getEduName());
                        }
                        if(itemBean.getIsTop().equals("是")){
                            holder.setVisibility(R.id.tv_zd_flag, View.VISIBLE);
                        }else{
                            holder.setVisibility(R.id.tv_zd_flag, View.GONE);
                        }
                        holder.setText(R.id.tvDate, itemBean.getReleaseTime());
                        holder.setText(R.id.tvCompName, itemBean.getComName());
                        holder.setText(R.id.tv_visits, itemBean.getViews()+"浏览");
                        holder.setText(R.id.tvPersonNum, itemBean.getpName());
                        holder.setImage(getActivity(), R.id.ivHead, itemBean.getLogoUrl());
                        holder.setText(R.id.tvArea, itemBean.getCName());
                        if (itemBean.getWelfareItem() != null) {
                            String[] fl;
                            fl = itemBean.getWelfareItem().split(",");
                            if (fl.length == 0) {
                                holder.setVisibility(R.id.tvFL11, View.GONE);
                                holder.setVisibility(R.id.tvFL22, View.GONE);
                            } else if (fl.length == 1) {
                                holder.setText(R.id.tvFL1, fl[0]);
                                holder.setVisibility(R.id.tvFL11, View.GONE);
                                holder.setVisibility(R.id.tvFL22, View.GONE);
                            } else if (fl.length == 2) {
                                holder.setText(R.id.tvFL1, fl[0]);
                                holder.setText(R.id.tvFL2, fl[1]);
                                holder.setVisibility(R.id.tvFL11, View.VISIBLE);
                                holder.setVisibility(R.id.tvFL22, View.GONE);
                            } else {
                                holder.setText(R.id.tvFL1, fl[0]);
                                holder.setText(R.id.tvFL2, fl[1]);
                                holder.setText(R.id.tvFL3, fl[2]);
                                holder.setVisibility(R.id.tvFL11, View.VISIBLE);
                                holder.setVisibility(R.id.tvFL22, View.VISIBLE);

                            }
                        } else {
                            holder.setVisibility(R.id.tvFL11, View.GONE);
                            holder.setVisibility(R.id.tvFL22, View.GONE);
                        }
                        holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                position_qz = itemBean.getId();
                                intent = new Intent(getActivity(), ZWQZDetailActivity.class);
                                intent.putExtra("resourceId", itemBean.getId() + "");
                                intent.putExtra("tag", "1");
                                startActivity(intent);
                            }
                        });
                    }
                };
            } else {
                // An empty replace result shows "未查询到相关信息" while the list is emptied by the clear
                // above.
                Toast.makeText(getActivity(), "未查询到相关信息...", Toast.LENGTH_SHORT).show();
            }
            // Runs for both outcomes: with rows it installs the new adapter, with none it
            // reattaches the previous one, or null before any rows have arrived.
            recyclerView.setAdapter(mAdapter);
            // mAdapter is still null when the first full-time reply is empty, so the notify is
            // guarded.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setPositionMessage(String msg) {

    }

    /**
     * Part-time counterpart of setRPosition, driven by rb2, pagejz and beanJzList. One difference:
     * an empty replace result shows the same "没有更多信息了" toast as an empty load-more.
     */
    @Override
    public void setRPositionJZ(PositionJz positionJz) {
        if (!rb2.isChecked()) {
            return;
        }
        if (strUpate.equals("update_more")) {
            if (positionJz.getData().getCurrentPageData().size() > 0) {
                for (int i = 0; i < positionJz.getData().getCurrentPageData().size(); i++) {
                    beanJzList.add(positionJz.getData().getCurrentPageData().get(i));
                }
                mAdapterjz = new BaseRecyclerAdapter<PositionJz.DataBean.CurrentPageDataBean>(getActivity(), R.layout.resume_item, beanJzList) {
                    @Override
                    public void convert(BaseViewHolder holder, final PositionJz.DataBean.CurrentPageDataBean itemBean) {
                        // Binds one part-time row; its layout differs from the full-time row, so
                        // the two adapters set different views.
                        holder.setText(R.id.tvHeader, itemBean.getInviteName());
                        // Money text is the server string followed by "元/天" for every row; the
                        // balance type name goes into tvDayOrWeak on its own.
                        holder.setText(R.id.tvMoney, itemBean.getSalaryMoneyStr() + "元/天");
                        holder.setText(R.id.tvDayOrWeak, itemBean.getBalanceTypeName());
                        // Address line joins the area name and the street address with a middle
                        // dot.
                        holder.setText(R.id.tvAddress, itemBean.getcName() + "·" + itemBean.getAddress());
                        holder.setText(R.id.tvImage1, itemBean.getComName());
                        // Keeps only the part of releaseTime before the first space; example: "A
                        // B" gives "A", and a value without a space is shown whole.
                        holder.setText(R.id.tvDate, itemBean.getReleaseTime().split(" ")[0]);
                        if(itemBean.getIsTop().equals("是")){
                            holder.setVisibility(R.id.tv_zd_flag, View.VISIBLE);
                        }else{
                            holder.setVisibility(R.id.tv_zd_flag, View.GONE);
                        }
                        // Opens a one-to-one chat with the poster whose id comes from getAddUser.
                        // The chat name is the logged-in user's name from SpUtils, not the
                        // poster's. The start goes through the TUIKit application context, which
                        // is not an activity, so FLAG_ACTIVITY_NEW_TASK is required.
                        holder.setOnClickListener(R.id.tvToack, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ChatInfo chatInfo = new ChatInfo();
                                chatInfo.setType(1);//单聊
                                chatInfo.setId(String.valueOf(itemBean.getAddUser()));//聊天的ID
                                chatInfo.setChatName(SpUtils.getInstance().getUserName());//聊天室或群的名称
                                Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
                                intent.putExtra("chatInfo", chatInfo);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                TUIKit.getAppContext().startActivity(intent);
                            }
                        });
                        // Stores the item id in position_jz before opening the part-time detail
                        // screen, so later Send_JZ, Collect_JZ or UnCollect_JZ events can find
                        // this row; tag "2" is passed with it.
                        holder.setOnClickListener(R.id.lljz, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                position_jz = itemBean.getId();
                                intent = new Intent(getActivity(), ZWJZDetailActivity.class);
                                intent.putExtra("resourceId", itemBean.getId() + "");
                                intent.putExtra("tag", "2");
                                startActivity(intent);
                            }
                        });
                    }
                };
                // Rebuilt adapter over the same beanJzList, attached and notified after each
                // non-empty load-more page.
                recyclerView.setAdapter(mAdapterjz);
                mAdapterjz.notifyDataSetChanged();
            } else {
                Toast.makeText(getActivity(), "没有更多信息了...", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Cleared before refilling, even when the reply is empty, exactly as beanList in
            // setRPosition.
            beanJzList.clear();
            if (positionJz.getData().getCurrentPageData().size() > 0) {
                for (int i = 0; i < positionJz.getData().getCurrentPageData().size(); i++) {
                    beanJzList.add(positionJz.getData().getCurrentPageData().get(i));
                }
                // Same row binding as the append branch above; keep both copies in step.
                mAdapterjz = new BaseRecyclerAdapter<PositionJz.DataBean.CurrentPageDataBean>(getActivity(), R.layout.resume_item, beanJzList) {
                    @Override
                    public void convert(BaseViewHolder holder, final PositionJz.DataBean.CurrentPageDataBean itemBean) {
                        holder.setText(R.id.tvHeader, itemBean.getInviteName());
                        holder.setText(R.id.tvMoney, itemBean.getSalaryMoneyStr() + "元/天");
                        holder.setText(R.id.tvDayOrWeak, itemBean.getBalanceTypeName());
                        holder.setText(R.id.tvAddress, itemBean.getcName() + "·" + itemBean.getAddress());
                        holder.setText(R.id.tvImage1, itemBean.getComName());
                        holder.setText(R.id.tvDate, itemBean.getReleaseTime().split(" ")[0]);
                        if(itemBean.getIsTop().equals("是")){
                            holder.setVisibility(R.id.tv_zd_flag, View.VISIBLE);
                        }else{
                            holder.setVisibility(R.id.tv_zd_flag, View.GONE);
                        }
                        holder.setOnClickListener(R.id.tvToack, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ChatInfo chatInfo = new ChatInfo();
                                chatInfo.setType(1);//单聊
                                chatInfo.setId(String.valueOf(itemBean.getAddUser()));//聊天的ID
                                chatInfo.setChatName(SpUtils.getInstance().getUserName());//聊天室或群的名称
                                Intent intent = new Intent(CircleApplication.getInstance(), ChatActivity.class);
                                intent.putExtra("chatInfo", chatInfo);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                TUIKit.getAppContext().startActivity(intent);
                            }
                        });
                        holder.setOnClickListener(R.id.lljz, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                position_jz = itemBean.getId();
                                intent = new Intent(getActivity(), ZWJZDetailActivity.class);
                                intent.putExtra("resourceId", itemBean.getId() + "");
                                intent.putExtra("tag", "2");
                                startActivity(intent);
                            }
                        });
                    }
                };
            } else {
                Toast.makeText(getActivity(), "没有更多信息了...", Toast.LENGTH_SHORT).show();
            }
            // Reattaches the previous part-time adapter, or null, when the reply was empty; the
            // null check below guards the notify.
            recyclerView.setAdapter(mAdapterjz);
            if (mAdapterjz != null) {
                mAdapterjz.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setPositionJZMessage(String msg) {

    }

    /**
     * Hides llAdd when status is "1"; any other value leaves it as it is, so once hidden it stays
     * hidden. "1".equals keeps a null status from throwing. Called at start and on each resume.
     */
    @Override
    public void setResumeExist(ResumeExist resumeExist) {
        if ("1".equals(resumeExist.getStatus())) {
            llAdd.setVisibility(View.GONE);
        }

    }

    @Override
    public void setResumeExistMessage(String msg) {

    }

    //行业
    @Override
    public void setWorkType(WorkType workType) {
        // Prepends a "不限" row with empty id, then appends the first-level items. It fills only
        // workZWType, which showSignLXDialog reads when it builds lv1, so the dialog lists
        // whatever has arrived by then. A second call would add another "不限" row and repeat the
        // items.
        WorkType.DataBean.CurrentPageDataBean bean1 = new WorkType.DataBean.CurrentPageDataBean();
        bean1.setId("");
        bean1.setName("不限");
        bean1.setParentId("");
        bean1.setStatus("");
        bean1.setRemark("");
        workZWType.add(bean1);

        // Copies items one by one so the list keeps the local "不限" row at index 0.
        for (int i = 0; i < workType.getData().getCurrentPageData().size(); i++) {
            workZWType.add(workType.getData().getCurrentPageData().get(i));
        }
    }

    @Override
    public void setWorkTypeMessage(String msg) {

    }

    //工资
    @Override
    public void setWorkType1(WorkType workType) {
        // Builds xzList as header row, "不限" row, then server items, and only then sets the
        // adapter. Positions 0 and 1 both carry empty ids, so either clears salaryId; position 2
        // is the first server item. Setting the adapter usually makes spMoney report position 0,
        // which sends a page-1 query.
        WorkType.DataBean.CurrentPageDataBean bean = new WorkType.DataBean.CurrentPageDataBean();
        bean.setId("");
        bean.setName("薪资");
        bean.setParentId("");
        bean.setStatus("");
        bean.setRemark("");
        xzList.add(bean);
        WorkType.DataBean.CurrentPageDataBean bean1 = new WorkType.DataBean.CurrentPageDataBean();
        bean1.setId("");
        bean1.setName("不限");
        bean1.setParentId("");
        bean1.setStatus("");
        bean1.setRemark("");
        xzList.add(bean1);
        for (int i = 0; i < workType.getData().getCurrentPageData().size(); i++) {
            xzList.add(workType.getData().getCurrentPageData().get(i));
        }
        // The adapter is created after the list is complete, so the spinner shows all rows from
        // the start.
        MySpinnerAdapter adapter = new MySpinnerAdapter(getActivity(), xzList);
        spMoney.setAdapter(adapter);
    }

    @Override
    public void setWorkTypeMessage1(String msg) {

    }

    //兼职时段
    @Override
    public void setWorkType2(WorkType workType) {
        // Builds jzsdList as header "时段", "不限", then server items, and gives spTime its adapter;
        // positions 0 and 1 both clear timeId.
        WorkType.DataBean.CurrentPageDataBean bean = new WorkType.DataBean.CurrentPageDataBean();
        bean.setId("");
        bean.setName("时段");
        bean.setParentId("");
        bean.setStatus("");
        bean.setRemark("");
        jzsdList.add(bean);
        WorkType.DataBean.CurrentPageDataBean bean1 = new WorkType.DataBean.CurrentPageDataBean();
        bean1.setId("");
        bean1.setName("不限");
        bean1.setParentId("");
        bean1.setStatus("");
        bean1.setRemark("");
        jzsdList.add(bean1);
        for (int i = 0; i < workType.getData().getCurrentPageData().size(); i++) {
            jzsdList.add(workType.getData().getCurrentPageData().get(i));
        }
        MySpinnerAdapter adapter = new MySpinnerAdapter(getActivity(), jzsdList);
        spTime.setAdapter(adapter);
    }

    @Override
    public void setWorkTypeMessage2(String msg) {

    }

    /**
     * Last second-level industry reply, kept so getIndustry can map the chosen name in tvZW back
     * to an id; null until the first reply.
     */
    WorkType workType;
    /**
     * Answers the lv1 tap in showSignLXDialog: replaces workZWType2 with the children of the
     * chosen first-level item and gives lv2 a new adapter. lv2 is assigned only when that dialog
     * is built, so this reply is expected while the dialog is open.
     */
    @Override
    public void setWorkType3(WorkType workType) {
        this.workType=workType;
        // Cleared first so a second first-level tap replaces the children instead of adding to
        // them.
        workZWType2.clear();
        for (int i = 0; i < workType.getData().getCurrentPageData().size(); i++) {
            workZWType2.add(workType.getData().getCurrentPageData().get(i));
        }
        lv2.setAdapter(new ReleaseZWTypeAdapter(getActivity(), workZWType2));
    }

    @Override
    public void setWorkTypeMessage3(String msg) {

    }

    /**
     * Assigned each time showSignLXDialog inflates its layout; lv1 lists workZWType and lv2 lists
     * workZWType2.
     */
    private ListView lv1, lv2;//选择职类

    /**
     * XL cells of the option dialog, reassigned on each open. tvXL1 keeps its layout text; tvXL2
     * to tvXL6 take names from optionsXLItems.
     */
    private TextView tvXL1, tvXL2, tvXL3, tvXL4, tvXL5, tvXL6;
    /**
     * JY cells; tvJY0 keeps its layout text and tvJY1 to tvJY8 take names from optionsJYItems.
     */
    private TextView tvJY0, tvJY1, tvJY2, tvJY3, tvJY4, tvJY5, tvJY6, tvJY7, tvJY8;
    /**
     * RZ cells; none of them is relabelled from data, so all keep their layout text.
     */
    private TextView tvRZ0, tvRZ1, tvRZ2, tvRZ3, tvRZ4, tvRZ5, tvRZ6, tvRZ7, tvRZ8;
    private TextView tvCanle;
    private TextView tvSure;

    private ImageView ivDilogBack;
    private Dialog dialog = null;

    /**
     * Remembered highlight for two groups: [0] holds the XL cell number (1 to 6), [1] the JY cell
     * number (0 to 8). It lives on the fragment, so a reopened dialog starts from the last choice.
     * It starts as {0, 0}, and 0 has no case in changeXLColor, so on the first open no XL cell is
     * highlighted.
     */
    private int[] slectMore = new int[2];
    /**
     * Chosen option names: [0] XL group, [1] JY group, [2] RZ group. tvSure turns [0] and [1] into
     * eduId and yearId; [2] is written by changeRZColor but not read by tvSure.
     */
    private String[] strMore = new String[3];

    /**
     * Prepends a city-wide entry with empty id so that spinner position 0 means no area filter,
     * then appends the server's areas and sets the adapter. A second call would append the whole
     * set again.
     */
    @Override
    public void setAddress(Address address) {

        Address.DataBean.CurrentPageDataBean bean = new Address.DataBean.CurrentPageDataBean();
        bean.setId("");
        bean.setAreaName("全济南");
        bean.setParentId("");
        bean.setStatus("");
        bean.setRemark("");
        addressList.add(bean);
        for (int i = 0; i < address.getData().getCurrentPageData().size(); i++) {
            addressList.add(address.getData().getCurrentPageData().get(i));
        }
        MyAddressSpinnerAdapter adapter = new MyAddressSpinnerAdapter(getActivity(), addressList);
        spArea.setAdapter(adapter);
    }

    @Override
    public void setAddressMessage(String msg) {

    }

    @Override
    public void setAllInfo(AllInfoEntry entry) {
        // Copies the child options of the response entries at indexes 3 and 5 into optionsXLItems
        // and optionsJYItems. The indexes are fixed, so the response must contain at least six
        // entries in that order; the lists are appended to, not cleared.
        for (int i = 0; i < entry.getData().getCurrentPageData().get(3).getKey().getSonInfo().size(); i++) {
            optionsXLItems.add(entry.getData().getCurrentPageData().get(3).getKey().getSonInfo().get(i));
        }
        for (int i = 0; i < entry.getData().getCurrentPageData().get(5).getKey().getSonInfo().size(); i++) {
            optionsJYItems.add(entry.getData().getCurrentPageData().get(5).getKey().getSonInfo().get(i));
        }
    }

    @Override
    public void setAllInfoMessage(String msg) {

    }

    /**
     * Builds a full-width, title-less dialog from dialog_fragment_zw_fb, anchored to the bottom of
     * the screen, with one action per publish type plus cancel.
     */
    private void showFBDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_fragment_zw_fb, null);
        dialog1 = new Dialog(getActivity());
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // requestWindowFeature comes before show(), because window features can no longer change
        // once the dialog has content.
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.show();

        // Window width is set to the display width after show(); the content view is then placed
        // in that window and gravity pins it to the bottom edge.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog1.getWindow().getAttributes();
        lp.width = display.getWidth();
        dialog1.getWindow().setAttributes(lp);
        dialog1.getWindow().setContentView(view);
        dialog1.getWindow().setGravity(Gravity.BOTTOM);

        tvQZ = view.findViewById(R.id.tv_qz);
        tvJZ = view.findViewById(R.id.tv_jz);
        tvCancle = view.findViewById(R.id.tv_cancel);

        // Each publish choice dismisses the dialog, stores FBtype and starts a permission check
        // keyed by the mobile number stored in SpUtils; the answer arrives in IsCanAddInf, which
        // reads FBtype. A new presenter is created per tap.
        tvQZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
                FBtype = "QZ";

                isCanAddInfPresenter = new IsCanAddInfPresenter(getActivity(), FragmentZW.this);
                isCanAddInfPresenter.IsCanAddInf(SpUtils.getInstance().getString("mobile",""));
            }
        });
        tvJZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
                FBtype = "JZ";
                isCanAddInfPresenter = new IsCanAddInfPresenter(getActivity(), FragmentZW.this);
                isCanAddInfPresenter.IsCanAddInf(SpUtils.getInstance().getString("mobile",""));
            }
        });

        // Closes the dialog without setting FBtype or starting a check.
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });
    }

    /**
     * Status "1" starts the release screen matching FBtype; if FBtype holds neither "QZ" nor "JZ",
     * nothing starts. Any other status shows the server message in a dialog whose confirm opens
     * VIPPlacementActivity.
     */
    @Override
    public void IsCanAddInf(CommonEntry1 commonEntry) {
        if (commonEntry.getStatus().equals("1")){
            if (FBtype.equals("QZ")){
                startActivity(new Intent(getActivity(), ReleaseQZActivity.class));
            }
            if (FBtype.equals("JZ")){
                startActivity(new Intent(getActivity(), ReleaseJZActivity.class));
            }

        }else{
            // The server message is shown as returned; cancel only closes the dialog.
            AlertDialogUtil util = new AlertDialogUtil(getActivity());
            util.showDialogCom(commonEntry.getMsg(), new AlertDialogCallBack() {
                @Override
                public void confirm() {
                    Intent intent = new Intent(getActivity(), VIPPlacementActivity.class);
                    startActivity(intent);
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    @Override
    public void IsCanAddInfMessage(String message) {

    }

    /**
     * Two-level industry picker. lv1 lists workZWType; tapping "不限" clears industryId and reloads
     * at once, and any other row requests its children, which setWorkType3 places in lv2. Tapping
     * an lv2 row sets tvZW, then getIndustry looks the id up by that text and the list reloads
     * from page 1.
     */
    private void showSignLXDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_releas_zw_type, null);
        dialog2 = new Dialog(getActivity());
        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setCanceledOnTouchOutside(false);
        dialog2.show();

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog2.getWindow().getAttributes();
        lp.width = display.getWidth();
        dialog2.getWindow().setAttributes(lp);
        dialog2.getWindow().setContentView(view);
        lv1 = view.findViewById(R.id.lv1);
        // lv1 shows workZWType as it stands when the dialog opens; rows that arrive later are not
        // added to this adapter.
        lv1.setAdapter(new ReleaseZWTypeAdapter(getActivity(), workZWType));
        lv2 = view.findViewById(R.id.lv2);

        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The "不限" row is recognised by its name rather than its position, so a server
                // item with that exact name behaves the same way.
                if (workZWType.get(position).getName().equals("不限")) {
                    dialog2.dismiss();
                    tvZW.setText("不限");
                    industryId = "";
                    // Resets both counters with a chained assignment before the re-query.
                    page = pagejz = 1;
                    if (rb1.isChecked()) {
                        strUpate = "update";
                        positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, "", SpUtils.getInstance().getToken(), industryId, String.valueOf(page), "20");
                    } else if (rb2.isChecked()) {
                        strUpate = "update";
                        positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), timeId, eduId, areaId, yearId, "", SpUtils.getInstance().getToken(), industryId, String.valueOf(pagejz), "20");
                    }
                } else {
                    // Sends the tapped row's id as the parent; the dialog stays open so the user
                    // can choose from lv2 once setWorkType3 fills it.
                    workTypePresenter.getWorkType3("1", SpUtils.getInstance().getToken(), workZWType.get(position).getId());
                }
            }
        });
        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // tvZW must be set before getIndustry runs, because getIndustry matches on tvZW's
                // text; swapping these lines would look up the previously shown name.
                tvZW.setText(workZWType2.get(position).getName());
                dialog2.dismiss();
                industryId = getIndustry();
                page = pagejz = 1;
                if (rb1.isChecked()) {
                    strUpate = "update";
                    positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, "", SpUtils.getInstance().getToken(), industryId, String.valueOf(page), "20");
                } else if (rb2.isChecked()) {
                    strUpate = "update";
                    positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), timeId, eduId, areaId, yearId, "", SpUtils.getInstance().getToken(), industryId, String.valueOf(pagejz), "20");
                }
            }

        });
    }

    /**
     * Scans the last setWorkType3 reply for an item whose name equals tvZW's text and returns its
     * id, or "" when nothing matches or no reply has arrived. The loop does not stop early, so if
     * two children share a name the later id wins. Example: children A with id "11" and B with id
     * "12", tvZW showing "B", gives "12".
     */
    private String getIndustry() {
        String str = "";
        if (workType != null) {
            for (int i = 0; i < workType.getData().getCurrentPageData().size(); i++) {
                if (workType.getData().getCurrentPageData().get(i).getName().equals(tvZW.getText().toString())) {
                    str = workType.getData().getCurrentPageData().get(i).getId();
                }

            }
        }

        return str;
    }

    //主要用于选择更多信息
    private void showSignDialog() {
        // Builds the option dialog from dialog_fragmentzw_more each time it opens, relabels the
        // cells from the option lists, restores the remembered highlight and wires one listener
        // per cell. Choices take effect only through tvSure.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_fragmentzw_more, null);
        dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setContentView(view);

        // Names reset to "不限" on every open; the changeXLColor and changeJYColor calls below then
        // copy the remembered cells' texts into [0] and [1], so only [2] stays at "不限".
        strMore[0] = "不限";
        strMore[1] = "不限";
        strMore[2] = "不限";

        tvXL1 = view.findViewById(R.id.xl1);
        tvXL2 = view.findViewById(R.id.xl2);
        tvXL3 = view.findViewById(R.id.xl3);
        tvXL4 = view.findViewById(R.id.xl4);
        tvXL5 = view.findViewById(R.id.xl5);
        tvXL6 = view.findViewById(R.id.xl6);
        tvJY0 = view.findViewById(R.id.jy_0);
        tvJY1 = view.findViewById(R.id.jy_1);
        tvJY2 = view.findViewById(R.id.jy_2);
        tvJY3 = view.findViewById(R.id.jy_3);
        tvJY4 = view.findViewById(R.id.jy_4);
        tvJY5 = view.findViewById(R.id.jy_5);
        tvJY6 = view.findViewById(R.id.jy_6);
        tvJY7 = view.findViewById(R.id.jy_7);
        tvJY8 = view.findViewById(R.id.jy_8);
        tvRZ0 = view.findViewById(R.id.rz_0);
        tvRZ1 = view.findViewById(R.id.rz_1);
        tvRZ2 = view.findViewById(R.id.rz_2);
        tvRZ3 = view.findViewById(R.id.rz_3);
        tvRZ4 = view.findViewById(R.id.rz_4);
        tvRZ5 = view.findViewById(R.id.rz_5);
        tvRZ6 = view.findViewById(R.id.rz_6);
        tvRZ7 = view.findViewById(R.id.rz_7);
        tvRZ8 = view.findViewById(R.id.rz_8);
        tvCanle = view.findViewById(R.id.tv_canle);
        tvSure = view.findViewById(R.id.tv_sure);
        ivDilogBack = view.findViewById(R.id.iv_back);

        // tvJY1 to tvJY8 take optionsJYItems[0] to [7]; cells whose index lies beyond the list
        // keep their layout text. Example: with three options only tvJY1 to tvJY3 change.
        setOptionName(tvJY1, optionsJYItems, 0);
        setOptionName(tvJY2, optionsJYItems, 1);
        setOptionName(tvJY3, optionsJYItems, 2);
        setOptionName(tvJY4, optionsJYItems, 3);
        setOptionName(tvJY5, optionsJYItems, 4);
        setOptionName(tvJY6, optionsJYItems, 5);
        setOptionName(tvJY7, optionsJYItems, 6);
        setOptionName(tvJY8, optionsJYItems, 7);

        // tvXL2 to tvXL6 take optionsXLItems[0] to [4]; tvXL1 is not relabelled and acts as the
        // first choice.
        setOptionName(tvXL2, optionsXLItems, 0);
        setOptionName(tvXL3, optionsXLItems, 1);
        setOptionName(tvXL4, optionsXLItems, 2);
        setOptionName(tvXL5, optionsXLItems, 3);
        setOptionName(tvXL6, optionsXLItems, 4);

        // Restores the remembered highlight and copies those cells' texts into strMore; on the
        // first open slectMore[0] is 0, which changeXLColor ignores, while slectMore[1] is 0,
        // which selects tvJY0.
        changeXLColor(slectMore[0]);
        changeJYColor(slectMore[1]);

        // Each cell passes its own number: XL cells use 1 to 6, JY and RZ cells 0 to 8, matching
        // the case labels in the change*Color methods.
        tvXL1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeXLColor(1);
            }
        });
        tvXL2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeXLColor(2);
            }
        });
        tvXL3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeXLColor(3);
            }
        });
        tvXL4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeXLColor(4);
            }
        });
        tvXL5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeXLColor(5);
            }
        });
        tvXL6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeXLColor(6);
            }
        });
        tvJY0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeJYColor(0);
            }
        });
        tvJY1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeJYColor(1);
            }
        });
        tvJY2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeJYColor(2);
            }
        });
        tvJY3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeJYColor(3);
            }
        });
        tvJY4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeJYColor(4);
            }
        });
        tvJY5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeJYColor(5);
            }
        });
        tvJY6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeJYColor(6);
            }
        });
        tvJY7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeJYColor(7);
            }
        });
        tvJY8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeJYColor(8);
            }
        });
        tvRZ0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeRZColor(0);
            }
        });
        tvRZ1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeRZColor(1);
            }
        });
        tvRZ2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeRZColor(2);
            }
        });
        tvRZ3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeRZColor(3);
            }
        });
        tvRZ4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeRZColor(4);
            }
        });
        tvRZ5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeRZColor(5);
            }
        });
        tvRZ6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeRZColor(6);
            }
        });
        tvRZ7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeRZColor(7);
            }
        });
        tvRZ8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeRZColor(8);
            }
        });
        // Turns the chosen names into ids, resets paging, re-queries the checked mode and closes
        // the dialog. A "不限" choice is sent as "0" here, whereas other clears send "", and a name
        // not found in the option list comes back from the lookup as "".
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The comparison uses the cell text stored by changeXLColor, so an XL cell whose
                // layout text is "不限" maps to "0" without a lookup.
                if (strMore[0].equals("不限")) {
                    eduId = "0";
                } else {
                    eduId = getEduId(strMore[0]);
                }
                // Same rule for the JY group, writing yearId from getYearId.
                if (strMore[1].equals("不限")) {
                    yearId = "0";
                } else {
                    yearId = getYearId(strMore[1]);
                }
                // Both counters reset so later load-mores continue from the new first page.
                page = pagejz = 1;
                if (rb1.isChecked()) {
                    strUpate = "update";
                    positionPresenter.getPosition(SpUtils.getInstance().getUserId(), salaryId, eduId, areaId, yearId, "", SpUtils.getInstance().getToken(), industryId, String.valueOf(page), "20");
                } else if (rb2.isChecked()) {
                    strUpate = "update";
                    positionJzPresenter.getPositionJZ(SpUtils.getInstance().getUserId(), timeId, eduId, areaId, yearId, "", SpUtils.getInstance().getToken(), industryId, String.valueOf(pagejz), "20");
                }

                dialog.dismiss();
            }
        });
        // Resets the selection to tvXL1 and tvJY0 and the names to "不限" without querying or
        // closing; changeXLColor(1) and changeJYColor(0) then copy those cells' texts into
        // strMore[0] and [1]. The RZ highlight is left as it was.
        tvCanle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slectMore[0] = 1;
                slectMore[1] = 0;
                strMore[0] = "不限";
                strMore[1] = "不限";
                strMore[2] = "不限";
                changeXLColor(slectMore[0]);
                changeJYColor(slectMore[1]);
            }
        });
        // Closes without applying; the choices stay in strMore and slectMore, and the next open
        // resets strMore before restoring from slectMore.
        ivDilogBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
    /**
     * Sets the text only when the index exists, so a short option list leaves later cells with
     * their layout text instead of throwing.
     */
    private void setOptionName(TextView tv, List<AllInfoEntry.DataBean.CurrentPageDataBean.KeyBean.SonInfoBean> items, int index) {
        if (index < items.size()) {
            tv.setText(items.get(index).getName());
        }
    }
    /**
     * Makes cell num (1 to 6) the single highlighted XL cell: stores its text in strMore[0] and
     * num in slectMore[0], gives it the checked color and background and the other five the
     * unchecked ones. Any other num, such as 0, changes nothing.
     */
    private void changeXLColor(int num) {
        switch (num) {
            case 1:
                // The stored text is what tvSure later matches against optionsXLItems, so the cell
                // label must equal an option name for the lookup to find an id.
                strMore[0] = tvXL1.getText().toString();
                slectMore[0] = 1;
                tvXL1.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXL1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXL2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 2:
                strMore[0] = tvXL2.getText().toString();
                slectMore[0] = 2;
                tvXL2.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXL2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXL1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 3:
                strMore[0] = tvXL3.getText().toString();
                slectMore[0] = 3;
                tvXL3.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXL3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXL2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 4:
                strMore[0] = tvXL4.getText().toString();
                slectMore[0] = 4;
                tvXL4.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXL4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXL2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 5:
                strMore[0] = tvXL5.getText().toString();
                slectMore[0] = 5;
                tvXL5.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXL5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXL2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 6:
                strMore[0] = tvXL6.getText().toString();
                slectMore[0] = 6;
                tvXL6.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvXL6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvXL2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvXL1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvXL1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
        }
    }
    /**
     * Makes JY cell num (0 to 8) the single highlighted cell, storing its text in strMore[1] and
     * num in slectMore[1] and giving the other eight the unchecked look; values outside 0 to 8
     * change nothing.
     */
    private void changeJYColor(int num) {
        switch (num) {
            // Cell 0 is the JY cell not relabelled from data; its layout text is what tvSure
            // compares with "不限".
            case 0:
                strMore[1] = tvJY0.getText().toString();
                slectMore[1] = 0;
                tvJY0.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvJY0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvJY1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 1:
                strMore[1] = tvJY1.getText().toString();
                slectMore[1] = 1;
                tvJY1.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvJY1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvJY0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 2:
                strMore[1] = tvJY2.getText().toString();
                slectMore[1] = 2;
                tvJY2.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvJY2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvJY0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 3:
                strMore[1] = tvJY3.getText().toString();
                slectMore[1] = 3;
                tvJY3.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvJY3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvJY0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 4:
                strMore[1] = tvJY4.getText().toString();
                slectMore[1] = 4;
                tvJY4.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvJY4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvJY0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 5:
                strMore[1] = tvJY5.getText().toString();
                slectMore[1] = 5;
                tvJY5.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvJY5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvJY0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 6:
                strMore[1] = tvJY6.getText().toString();
                slectMore[1] = 6;
                tvJY6.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvJY6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvJY0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 7:
                strMore[1] = tvJY7.getText().toString();
                slectMore[1] = 7;
                tvJY7.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvJY7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvJY0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 8:
                strMore[1] = tvJY8.getText().toString();
                slectMore[1] = 8;
                tvJY8.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvJY8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvJY0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvJY7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvJY7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
        }
    }
    /**
     * Same highlight pattern for RZ cells 0 to 8, but it records only the name in strMore[2] and
     * no index, so the RZ highlight is not restored when the dialog is rebuilt.
     */
    private void changeRZColor(int num) {
        switch (num) {
            case 0:
                strMore[2] = tvRZ0.getText().toString();

                tvRZ0.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvRZ0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvRZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 1:
                strMore[2] = tvRZ1.getText().toString();

                tvRZ1.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvRZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvRZ0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 2:
                strMore[2] = tvRZ2.getText().toString();

                tvRZ2.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvRZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvRZ0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 3:
                strMore[2] = tvRZ3.getText().toString();

                tvRZ3.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvRZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvRZ0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 4:
                strMore[2] = tvRZ4.getText().toString();

                tvRZ4.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvRZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvRZ0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 5:
                strMore[2] = tvRZ5.getText().toString();

                tvRZ5.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvRZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvRZ0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 6:
                strMore[2] = tvRZ6.getText().toString();

                tvRZ6.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvRZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvRZ0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 7:
                strMore[2] = tvRZ7.getText().toString();

                tvRZ7.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvRZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvRZ0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ8.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
            case 8:
                strMore[2] = tvRZ8.getText().toString();

                tvRZ8.setTextColor(getActivity().getResources().getColor(R.color.dialog_checked));
                tvRZ8.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_checked));
                tvRZ0.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ0.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ2.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ2.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ3.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ3.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ4.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ4.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ5.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ5.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ6.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ6.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ7.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ7.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                tvRZ1.setTextColor(getActivity().getResources().getColor(R.color.black));
                tvRZ1.setBackground(getActivity().getResources().getDrawable(R.drawable.shape_dialog_uncheck));
                break;
        }
    }
    /**
     * Returns the id of the last JY option whose name equals the given text, or "" when none
     * matches. Example: options X with id "3" and Y with id "4", name "Y", gives "4".
     */
    private String getYearId(String name) {
        String id = "";
        if (optionsJYItems != null) {
            for (int i = 0; i < optionsJYItems.size(); i++) {
                if (optionsJYItems.get(i).getName().equals(name)) {
                    id = optionsJYItems.get(i).getId();
                }

            }
        }
        return id;
    }

    /**
     * Returns the id of the last XL option whose name equals the given text, or "" when none
     * matches; tvSure stores the result in eduId.
     */
    private String getEduId(String name) {
        String id = "";
        if (optionsXLItems != null) {
            for (int i = 0; i < optionsXLItems.size(); i++) {
                if (optionsXLItems.get(i).getName().equals(name)) {
                    id = optionsXLItems.get(i).getId();
                }

            }
        }
        return id;
    }
}
