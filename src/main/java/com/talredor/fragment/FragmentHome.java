/*
 * Shows a paged list of business-transfer listings under a banner, with filters for area, a
 * two-level industry type, size and a dialog of five radio groups. onCreateView binds the views,
 * registers with EventBus and starts presenter requests for the banner, the area list, five basic
 * type lists, the top-level industries and the first page of listings. The presenter callbacks
 * fill the dropdown lists; their item clicks write into the filter fields and request again. Each
 * listing request is built by getBusiInfoData, and flagStr, set before each request, tells it and
 * setBusiTransferDataInfo whether this is a new query or a page turn.
 */
package com.talredor.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.lorritor.bean.Address;
import com.lorritor.bean.FirstEvent;
import com.lorritor.module.AddressContract;
import com.lorritor.presenter.AddressPresenter;
import com.prilevo.circle.CircleApplication;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseFragment;
import com.prilevo.circle.ui.view.Banner;
import com.prilevo.circle.utils.SpUtils;
import com.talredor.activity.SYZRSearchActivity;
import com.talredor.activity.YSZRDetailActivity;
import com.talredor.adapter.BasicTypeAdapter;
import com.talredor.adapter.BusiTransferIndustryTypeAdapter;
import com.talredor.adapter.FragmentAddressAdapter;
import com.talredor.bean.BannerEntry;
import com.talredor.bean.BasicTypeEntry;
import com.talredor.bean.BusiTransferDataInfoEntry;
import com.talredor.bean.BusiTransferIndustryTypeEntry;
import com.talredor.model.BasicTypeContract;
import com.talredor.model.BusiTransferDataInfoContract;
import com.talredor.model.BusiTransferIndustryTypeContract;
import com.talredor.model.SYZRBannerContract;
import com.talredor.presenter.BannerPresenter;
import com.talredor.presenter.BasicTypePresenter;
import com.talredor.presenter.BusiTransferDataInfoPresenter;
import com.talredor.presenter.BusiTransferIndustryTypePresenter;
import com.utils.utils.BaseRecyclerAdapter;
import com.utils.utils.BaseViewHolder;
import com.utils.utils.DensityUtil;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 生意转让
 */

public class FragmentHome extends BaseFragment implements AddressContract.View, SYZRBannerContract.View, View.OnClickListener, OnBannerListener , BasicTypeContract.View, BusiTransferIndustryTypeContract.View,BusiTransferDataInfoContract.View{

    /**
     * Every field annotated with BindView is filled by ButterKnife.bind in onCreateView and is
     * null before that call, so code that touches these views must run after it.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.syzr_top_banner)
    Banner banner;
    @BindView(R.id.tvQY)
    TextView tvQY;
    @BindView(R.id.tvHYLX)
    TextView tvHYLX;
    @BindView(R.id.tvMJ)
    TextView tvMJ;
    /**
     * llHYLX is the industry panel holding lvHYLX1 and lvHYLX2, and it is opened and closed as one
     * unit; lvQU and lvMJ are the other two dropdowns.
     */
    @BindView(R.id.ll_hylx)
    LinearLayout llHYLX;
    /**
     * lvHYLX1 lists top-level industries; lvHYLX2 is filled only after a non-first row of lvHYLX1
     * is picked, with that row's child industries.
     */
    @BindView(R.id.lv_hylx1)
    ListView lvHYLX1;
    @BindView(R.id.lv_hylx2)
    ListView lvHYLX2;
    @BindView(R.id.lv_mj)
    ListView lvMJ;
    @BindView(R.id.lv_qu)
    ListView lvQU;
    /**
     * Pull-to-refresh container whose header and footer are set in onCreateView; setClient maps
     * pull-down to the previous page and pull-up to the next page.
     */
    @BindView(R.id.xrefreshview)
    SpringView xrefreshview;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    private View view;
    /**
     * Holds the binding object returned by ButterKnife.bind in onCreateView.
     */
    Unbinder unbinder;
    //是否点击
    private boolean flagQY=false,flagHYLX=false,flagMJ=false;
    /**
     * Banner image URLs, created in onCreateView; setBanner appends one URL per banner entry and
     * hands the list to the banner view.
     */
    private ArrayList list_path;
    private ArrayList list_title;
    /**
     * Presenters created in onCreateView with this fragment as their view; their results come back
     * through the matching set methods below.
     */
    AddressPresenter addressPresenter;
    BasicTypePresenter basicTypePresenter;
    BusiTransferIndustryTypePresenter busiTransferIndustryTypePresenter;
    BusiTransferDataInfoPresenter busiTransferDataInfoPresenter;
    BannerPresenter bannerPresenter;
    /**
     * Dialog buttons, looked up again from the newly inflated layout each time showSignDialog
     * runs, so they always refer to the most recent dialog.
     */
    private RadioButton tvKL1,tvKL2,tvKL3,tvKL4,tvKL5,tvKL6,tvZRF1,tvZRF2,tvZRF3,tvZRF4,tvZRF5,tvZRF6,tvZRF7,tvDPLX1,tvDPLX2,tvDPLX3,tvDPLX4,tvDPLX5,tvDPLX6,tvLY1,tvLY2,tvLY3,tvDPPT1,tvDPPT2,tvDPPT3,tvDPPT4,tvDPPT5,tvDPPT6,tvDPPT7,tvDPPT8,tvDPPT9,tvDPPT10,tvDPPT11,tvDPPT12,tvDPPT13,tvDPPT14,tvDPPT15,tvDPPT16,tvDPPT17;
    private RadioGroup rpKL,rpDPLX,rpZRF,rpLY,rpDPPT;
    private TextView tvCancel,tvSure;
    private ImageView ivBack;
    /**
     * Listing adapter, replaced by a new instance on every successful listing response that
     * changes the list.
     */
    BaseRecyclerAdapter mAdapter;
    /**
     * Adapter of the top-level industry list, kept so the item click can mark the selected row and
     * redraw.
     */
    BusiTransferIndustryTypeAdapter adapter;
    /**
     * Type lists for four dialog groups, stored only when their response status is "1"; tvMore
     * opens the dialog only after all four are non-null.
     */
    BasicTypeEntry KLRQType,ZRFType,SPLXType,SPPTType;
    /**
     * Current 1-based listing page. onLoadmore adds one and onRefresh subtracts one when above 1,
     * getBusiInfoData resets it to 1 for a new query, and an empty page-turn result subtracts one
     * again.
     */
    int page=1;
    /**
     * Filters sent as request parameters; an empty string means no area or industry filter.
     * areaSize comes from a size row's id, so picking the 不限 row, whose id is 0, sends "0" rather
     * than "".
     */
    String areaId="",shopIndustryId="",areaSize="";
    /**
     * Per dialog group, the 1-based position of its checked button as a string: index 0 is rpDPLX,
     * 1 rpZRF, 2 rpDPPT, 3 rpKL and 4 rpLY; "1" is the first button, 不限.
     */
    private String []rdSelectStr=new String[5];
    /**
     * Per dialog group, the id chosen with that button, in the same index order as rdSelectStr;
     * "0" for the first button. getBusiInfoData sends index 0 as busiType, 1 as salePrice and 4 as
     * mediaType.
     */
    private String []rdSelectId=new String[5];
    /**
     * "update_select" marks a new query that starts at page 1, "update_turn" a page turn; it is
     * set before each listing request and read both when building the request and when handling
     * the response.
     */
    private String flagStr="";
    /**
     * Area rows for lvQU, with a locally built first row followed by the server rows; list
     * positions match ListView positions.
     */
    List<Address.DataBean.CurrentPageDataBean> addressList=new ArrayList<>();
    /**
     * Size rows for lvMJ, with a local 不限 row first.
     */
    List<BasicTypeEntry.DataBean.CurrentPageDataBean> typeList=new ArrayList<>();
    /**
     * Top-level industry rows with a local 不限 row at index 0.
     */
    List<BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean> busiTypeList1=new ArrayList<>();
    /**
     * Second-level industry rows for the last picked top-level row, with no 不限 row.
     */
    List<BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean> busiTypeList2=new ArrayList<>();
    /**
     * Rows currently shown in the recycler view; cleared and refilled on each response that
     * changes the list, so it holds one page at a time.
     */
    List<BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean> beanList=new ArrayList<>();
    /**
     * Message of the last FirstEvent received.
     */
    private String strEventBus="";
    /**
     * Dialog built by showSignDialog, replaced on each call and dismissed by its confirm and back
     * buttons.
     */
    private Dialog dialog = null;

    /**
     * Returns a new fragment with no arguments on every call.
     */
    public static FragmentHome getInstance() {
        return new FragmentHome();
    }

    /**
     * Inflates and binds the layout, then starts every request the screen needs. Order matters
     * here: views must be bound before the offset listener and adapters touch them, and the
     * selection arrays and flagStr must be set before the first getBusiInfoData call reads them.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_syzr_sy, container, false);
        unbinder= ButterKnife.bind(this,view);
        // Fades the toolbar in as the header collapses. Example: collapsing height 600 px, toolbar
        // 150 px and 30 dp equal to 90 px give topAlpha 360; an offset of -180 gives alpha 0.5,
        // and any offset of -360 or beyond gives alpha 1.
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                //工具栏随折叠偏移逐渐显示
                int topAlpha = collapsingToolbarLayout.getHeight() - toolbar
                        .getHeight() - DensityUtil.dip2px(getContext(), 30);
                // AppBarLayout reports 0 when fully expanded and negative offsets while
                // collapsing, so the negation gives the scrolled distance.
                int abs = -i;
                // When topAlpha is 0 or less this test is false for any distance, so alpha is set
                // to 1 and the division is never reached with a zero divisor.
                if (abs < topAlpha) {
                    toolbar.setAlpha((float) abs / (float) topAlpha);
                } else {
                    toolbar.setAlpha(1f);
                }
            }});
        // Keeps the soft keyboard hidden when this screen shows.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Registration lets onEventMainThread receive FirstEvent; onDestroyView unregisters,
        // keeping the pair balanced if the view is created again.
        EventBus.getDefault().register(this);
        list_path = new ArrayList();
        list_title = new ArrayList();
        // Every dialog group starts on its first button with id "0", the same state the dialog's
        // cancel button restores.
        for (int i=0;i<rdSelectStr.length;i++){
            rdSelectStr[i]="1";
            rdSelectId[i]="0";
        }
        // setBanner receives the result and builds the banner from it.
        bannerPresenter=new BannerPresenter(getActivity(),this);
        bannerPresenter.getBanner();
        // setAddress receives the areas and fills lvQU.
        addressPresenter=new AddressPresenter(getActivity(),this);
        addressPresenter.getAddress();
        basicTypePresenter=new BasicTypePresenter(getActivity(),this);
        // Five basic type requests with the same token and user id and different third arguments;
        // the first result fills the size list, and results 1 to 4 are stored for the dialog.
        basicTypePresenter.getBasicType(SpUtils.getInstance().getToken(),SpUtils.getInstance().getUserId(),"12");
        basicTypePresenter.getBasicType1(SpUtils.getInstance().getToken(),SpUtils.getInstance().getUserId(),"156");
        basicTypePresenter.getBasicType2(SpUtils.getInstance().getToken(),SpUtils.getInstance().getUserId(),"5");
        basicTypePresenter.getBasicType3(SpUtils.getInstance().getToken(),SpUtils.getInstance().getUserId(),"1");
        basicTypePresenter.getBasicType4(SpUtils.getInstance().getToken(),SpUtils.getInstance().getUserId(),"139");
        busiTransferIndustryTypePresenter=new BusiTransferIndustryTypePresenter(getActivity(),this);
        // Top-level industry request; the second-level request in the lvHYLX1 item click passes
        // the picked row's id in the same argument position.
        busiTransferIndustryTypePresenter.getBusiTransferIndustryType(SpUtils.getInstance().getToken(),SpUtils.getInstance().getUserId(),"0");
        //生意转让数据
        flagStr="update_select";
        // flagStr is already "update_select" here, so this first request asks for page 1.
        busiTransferDataInfoPresenter=new BusiTransferDataInfoPresenter(getActivity(),this);
        busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
        // The layout manager is given the application-wide context rather than the activity.
        LinearLayoutManager layoutManager = new LinearLayoutManager(CircleApplication.getContent());
        recyclerView.setLayoutManager(layoutManager);
        //设置刷新
        xrefreshview.setHeader(new DefaultHeader(getActivity()));
        xrefreshview.setFooter(new DefaultFooter(getActivity()));
        // Installs the pull-down and pull-up handlers once the header and footer exist.
        setClient();
        return view;
    }

    /**
     * Pages are shown one at a time: each page-turn response replaces the list rather than
     * appending. Example: on page 3 a pull-down requests page 2 and a pull-up requests page 4.
     */
    private void setClient() {
        xrefreshview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // On page 1 no request is sent, so onFinishFreshAndLoad is called here to end the
                // pull animation, which otherwise ends only when a response handler runs.
                if (page>1){
                    flagStr="update_turn";
                    page--;
                    busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
                }else {
                    Toast.makeText(getActivity(),"已经是第一页", Toast.LENGTH_SHORT).show();
                    xrefreshview.onFinishFreshAndLoad();
                }
            }
            @Override
            public void onLoadmore() {
                // page has no upper bound here; when the next page comes back empty,
                // setBusiTransferDataInfo steps it back.
                flagStr="update_turn";
                page++;
                busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
            }
        });
    }
    /**
     * Handles the bound clicks. tvQY, tvHYLX and tvMJ act as one dropdown group: tapping a header
     * opens its list and closes the other two, and tapping the same header again closes it.
     * Example: with lvQU open, a tap on tvMJ hides lvQU, clears flagQY and shows lvMJ.
     */
    @OnClick({R.id.ivBack,R.id.ll_search, R.id.tvHYLX, R.id.tvMJ, R.id.tvQY,R.id.tvMore})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                getActivity().finish();
                break;
            case R.id.ll_search:
                Intent i = new Intent(getActivity(), SYZRSearchActivity.class);
                startActivity(i);
                break;
            case R.id.tvQY://区域
                // Flips the area flag; the visibility below follows the new value.
                flagQY=flagQY?false:true;
                if (flagQY) {
                    lvQU.setVisibility(View.VISIBLE);
                } else {
                    lvQU.setVisibility(View.GONE);
                }
                // Closing the other panels and clearing their flags keeps each flag equal to its
                // panel's visibility, so the next tap on one of them opens it.
                lvMJ.setVisibility(View.GONE);
                llHYLX.setVisibility(View.GONE);
                flagHYLX=false;
                flagMJ=false;
                break;
            case R.id.tvHYLX://行业类型
                flagHYLX=flagHYLX?false:true;
                if (flagHYLX) {
                    llHYLX.setVisibility(View.VISIBLE);
                } else {
                    llHYLX.setVisibility(View.GONE);
                }
                lvQU.setVisibility(View.GONE);
                lvMJ.setVisibility(View.GONE);
                flagQY=false;
                flagMJ=false;
                break;
            case R.id.tvMJ://面积
                flagMJ=flagMJ?false:true;
                if (flagMJ){
                    lvMJ.setVisibility(View.VISIBLE);
                }else {
                    lvMJ.setVisibility(View.GONE);
                }
                lvQU.setVisibility(View.GONE);
                llHYLX.setVisibility(View.GONE);
                flagQY=false;
                flagHYLX=false;
                break;
            case R.id.tvMore:
                // Without all four dialog type lists, the tap does nothing; showSignDialog labels
                // its buttons from all four.
                if (KLRQType!=null&&ZRFType!=null&&SPLXType!=null&&SPPTType!=null) {
                    showSignDialog();
                }
                break;
        }
    }
    /**
     * Builds a new parameter map from the current filter state on each call; keyword is always
     * empty and pageSize is always "20". It also resets page when flagStr is "update_select", so
     * callers set flagStr first. Example: page 3 with "update_turn" sends currentPage "3", and the
     * same state with "update_select" sends "1" and leaves page at 1.
     */
    public Map getBusiInfoData(){
        Map map=new HashMap();
        map.put("token",SpUtils.getInstance().getToken());
        map.put("keyword","");
        map.put("areaId",areaId);
        map.put("busiType",rdSelectId[0]);
        map.put("areaSize",areaSize);
        map.put("salePrice",rdSelectId[1]);
        map.put("shopIndustryId",shopIndustryId);
        map.put("mediaType",rdSelectId[4]);
        // currentPage is 1-based and follows the page field that the refresh callbacks adjust.
        // A new query (a filter or a search) starts at its first page.
        if (flagStr.equals("update_select")) page = 1;
        map.put("currentPage",page+"");
        map.put("pageSize","20");
        return map;
    }
    //接收EventBus传递过来的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FirstEvent event) {
        // Only the "SYZR_update" message reloads the listings; it runs as a new query from page 1
        // with the current filters.
        strEventBus = event.getMsg();
        if (strEventBus.equals("SYZR_update")){
            flagStr="update_select";
            // A new presenter replaces the field, and later requests from every handler go through
            // it.
            busiTransferDataInfoPresenter=new BusiTransferDataInfoPresenter(getActivity(),this);
            busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void setAddress(Address entry) {
        Address.DataBean.CurrentPageDataBean bean=new Address.DataBean.CurrentPageDataBean();
        bean.setId("");
        bean.setAreaName("全济南");
        bean.setParentId("");
        bean.setStatus("");
        bean.setRemark("");
        // addressList is cleared first, so each call replaces the synthetic row and the server rows.
        addressList.clear();
        addressList.add(bean);
        // Server rows follow the local row, so ListView position i always matches addressList
        // index i, which the item click relies on.
        for (int i = 0; i < entry.getData().getCurrentPageData().size(); i++) {
            addressList.add(entry.getData().getCurrentPageData().get(i));
        }
        lvQU.setAdapter(new FragmentAddressAdapter(getActivity(),addressList));
        lvQU.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Position 0 is the local row and sets an empty area id; any other position sends that
            // row's id.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                flagQY=false;
                lvQU.setVisibility(View.GONE);
                tvQY.setText(addressList.get(i).getAreaName());
                areaId=addressList.get(i).getId();
                flagStr="update_select";
                busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
            }
        });
    }

    @Override
    public void setAddressMessage(String message) {

    }

    @Override
    public void setBanner(BannerEntry entry) {
        for (int i = 0; i < entry.getData().getCurrentPageData().size(); i++) {
            list_path.add("http://www.shop-transfer.example" + entry.getData().getCurrentPageData().get(i).getImg1path());
        }
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        banner.setImageLoader(new MyLoader());
        banner.setImages(list_path);
        banner.setBannerAnimation(Transformer.Default);
        // Milliseconds between automatic page changes.
        banner.setDelayTime(3000);
        banner.isAutoPlay(true);
        banner.setViewPagerIsScroll(true);
        // start shows the configured images; setOnBannerListener routes taps to OnBannerClick.
        banner.setIndicatorGravity(BannerConfig.CENTER).setOnBannerListener(this).start();
    }

    @Override
    public void setBannerMessage(String message) {

    }

    @Override
    public void setBasicType(BasicTypeEntry entry) {
        BasicTypeEntry.DataBean.CurrentPageDataBean bean=new BasicTypeEntry.DataBean.CurrentPageDataBean();
        bean.setId(0);
        bean.setTypeName("不限");
        bean.setParentId(0);
        bean.setStatus(0);
        bean.setRemark("");
        // Clearing first lets a repeated response replace the rows instead of adding to them.
        typeList.clear();
        typeList.add(bean);
        for (int i = 0; i < entry.getData().getCurrentPageData().size(); i++) {
            typeList.add(entry.getData().getCurrentPageData().get(i));
        }
        lvMJ.setAdapter(new BasicTypeAdapter(getActivity(),typeList));
        lvMJ.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                flagMJ=false;
                lvMJ.setVisibility(View.GONE);
                tvMJ.setText(typeList.get(i).getTypeName());
                areaSize=typeList.get(i).getId()+"";
                flagStr="update_select";
                busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
            }
        });
    }

    @Override
    public void setBasicTypeMessage(String message) {

    }

    @Override
    public void setBasicType1(BasicTypeEntry entry) {
        if (entry.getStatus().equals("1")){
            KLRQType=entry;
        }
    }

    @Override
    public void setBasicTypeMessage1(String message) {

    }

    @Override
    public void setBasicType2(BasicTypeEntry entry) {
        if (entry.getStatus().equals("1")){
            ZRFType=entry;
        }
    }

    @Override
    public void setBasicTypeMessage2(String message) {

    }

    @Override
    public void setBasicType3(BasicTypeEntry entry) {
        if (entry.getStatus().equals("1")){
            SPLXType=entry;
        }
    }

    @Override
    public void setBasicTypeMessage3(String message) {

    }

    @Override
    public void setBasicType4(BasicTypeEntry entry) {
        if (entry.getStatus().equals("1")){
            SPPTType=entry;
        }
    }

    @Override
    public void setBasicTypeMessage4(String message) {

    }

    @Override
    public void setBasicType5(BasicTypeEntry entry) {

    }

    @Override
    public void setBasicTypeMessage5(String message) {

    }

    @Override
    public void setBasicType6(BasicTypeEntry entry) {

    }

    @Override
    public void setBasicTypeMessage6(String message) {

    }

    @Override
    public void setBusiTransferIndustryType(BusiTransferIndustryTypeEntry entry) {
        BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean bean=new BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean();
        bean.setId(0);
        bean.setTypeName("不限");
        bean.setParentId(0);
        bean.setStatus(0);
        bean.setRemark("");
        busiTypeList1.clear();
        busiTypeList1.add(bean);
        for (int i = 0; i < entry.getData().getCurrentPageData().size(); i++) {
            busiTypeList1.add(entry.getData().getCurrentPageData().get(i));
        }
        adapter =new BusiTransferIndustryTypeAdapter(getActivity(),  busiTypeList1);
        lvHYLX1.setAdapter(adapter);
        lvHYLX1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if(i==0){
                    flagHYLX=false;
                    llHYLX.setVisibility(View.GONE);
                    tvHYLX.setText("不限");
                    shopIndustryId="";
                    flagStr="update_select";
                    busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
                }else {
                    adapter.setSelectedPosition(i);
                    // Redraws the list so the new selected position shows.
                    adapter.notifyDataSetInvalidated();
                    busiTransferIndustryTypePresenter.getBusiTransferIndustryType1(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), busiTypeList1.get(i).getId() + "");
                }
            }
        });
    }

    @Override
    public void setBusiTransferIndustryTypeMessage(String message) {

    }

    @Override
    public void setBusiTransferIndustryType1(BusiTransferIndustryTypeEntry entry) {
        busiTypeList2.clear();
        for (int i = 0; i < entry.getData().getCurrentPageData().size(); i++) {
            busiTypeList2.add(entry.getData().getCurrentPageData().get(i));
        }
        lvHYLX2.setAdapter(new BusiTransferIndustryTypeAdapter(getActivity(),busiTypeList2));
        lvHYLX2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                flagHYLX=false;
                llHYLX.setVisibility(View.GONE);
                tvHYLX.setText(busiTypeList2.get(i).getTypeName());
                shopIndustryId=busiTypeList2.get(i).getId()+"";
                flagStr="update_select";
                busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
            }
        });
    }

    @Override
    public void setBusiTransferIndustryTypeMessage1(String message) {

    }

    @Override
    public void setBusiTransferDataInfo(BusiTransferDataInfoEntry entry) {
        xrefreshview.onFinishFreshAndLoad();
        if (entry.getStatus().equals("1")){
            if (flagStr.equals("update_select")) {
                beanList.clear();
                for (int i = 0; i < entry.getData().getCurrentPageData().size(); i++) {
                    beanList.add(entry.getData().getCurrentPageData().get(i));
                }
                // The adapter is rebuilt over beanList on each new query; convert binds one
                // listing per row.
                mAdapter = new BaseRecyclerAdapter<BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean>(getActivity(), R.layout.item_fragment_syzr_sy, beanList) {
                    @Override
                    public void convert(BaseViewHolder holder, final BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean itemBean) {
                        holder.setText(R.id.tvTitle, itemBean.getTitle());
                        // The address line joins the area name and the street address with a
                        // middle dot; the size gets an m² suffix.
                        holder.setText(R.id.tvAddress, itemBean.getAreaName() + "·" + itemBean.getAddress());
                        holder.setText(R.id.tvZRF, itemBean.getSalePrice() + "");
                        holder.setText(R.id.tvMJ, itemBean.getAreaSize() + "m²");
                        holder.setText(R.id.tvData, itemBean.getAddTime());
                        // The item's special name is shown only when it is non-null.
                        if(itemBean.getSpecialName()!=null){
                            holder.setVisibility(R.id.tvDPPT, View.VISIBLE);
                            holder.setSpecialText(R.id.tvDPPT, itemBean.getSpecialName());
                        }else {
                            holder.setVisibility(R.id.tvDPPT, View.GONE);
                        }
                        holder.setImage(getActivity(), R.id.img, itemBean.getImgUrl());
                        // Tapping a row opens the detail screen with the listing id, as a string,
                        // in the "resourceId" extra.
                        holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent=new Intent(getActivity(), YSZRDetailActivity.class);
                                intent.putExtra("resourceId",itemBean.getId()+"");
                                startActivity(intent);
                            }
                        });
                    }
                };
                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            } else {
                //翻页
                if (entry.getData().getCurrentPageData().size() > 0) {
                    beanList.clear();
                    for (int i = 0; i < entry.getData().getCurrentPageData().size(); i++) {
                        beanList.add(entry.getData().getCurrentPageData().get(i));
                    }
                    // Same row binding and click handling as the new-query branch.
                    mAdapter = new BaseRecyclerAdapter<BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean>(getActivity(), R.layout.item_fragment_syzr_sy, beanList) {
                        @Override
                        public void convert(BaseViewHolder holder, final BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean bean) {
                            holder.setText(R.id.tvTitle, bean.getTitle());
                            holder.setText(R.id.tvAddress, bean.getAreaName() + "·" + bean.getAddress());
                            holder.setText(R.id.tvZRF, bean.getSalePrice() + "");
                            holder.setText(R.id.tvMJ, bean.getAreaSize() + "m²");
                            holder.setText(R.id.tvData, bean.getAddTime());
                            if(bean.getSpecialName()!=null){
                                holder.setVisibility(R.id.tvDPPT, View.VISIBLE);
                                holder.setSpecialText(R.id.tvDPPT, bean.getSpecialName());
                            }else {
                                holder.setVisibility(R.id.tvDPPT, View.GONE);
                            }
                            holder.setImage(getActivity(), R.id.img, bean.getImgUrl());
                            holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent=new Intent(getActivity(), YSZRDetailActivity.class);
                                    intent.putExtra("resourceId",bean.getId()+"");
                                    startActivity(intent);
                                }
                            });
                        }
                    };
                    recyclerView.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Undoes the step made by onLoadmore or onRefresh. Example: on page 4, a
                    // pull-up asks for page 5; an empty result sets page back to 4.
                    page--;
                    Toast.makeText(getActivity(), "没有更多信息了...", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void setBusiTransferDataInfoMessage(String message) {
        xrefreshview.onFinishFreshAndLoad();
    }
    /**
     * Builds a new full-width dialog on each call from a fresh layout: transparent background, no
     * title, and not closed by outside taps. It checks the buttons saved in rdSelectStr, labels
     * buttons from the four type lists, then installs listeners that write both selection arrays
     * as soon as a button is checked. Confirm runs a new query and closes; back only closes,
     * keeping any choices already written.
     */
    private void showSignDialog() {
        View customView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_syzr_more, null);
        dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Sets the dialog to the display's full width.
        lp.width = display.getWidth(); //设置窗口宽度
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setContentView(customView);
        //初始化控件
        tvKL1=customView.findViewById(R.id.klrq1);
        tvKL2=customView.findViewById(R.id.klrq2);
        tvKL3=customView.findViewById(R.id.klrq3);
        tvKL4=customView.findViewById(R.id.klrq4);
        tvKL5=customView.findViewById(R.id.klrq5);
        tvKL6=customView.findViewById(R.id.klrq6);
        tvZRF1=customView.findViewById(R.id.zrf1);
        tvZRF2=customView.findViewById(R.id.zrf2);
        tvZRF3=customView.findViewById(R.id.zrf3);
        tvZRF4=customView.findViewById(R.id.zrf4);
        tvZRF5=customView.findViewById(R.id.zrf5);
        tvZRF6=customView.findViewById(R.id.zrf6);
        tvZRF7=customView.findViewById(R.id.zrf7);
        tvDPLX1=customView.findViewById(R.id.dplx1);
        tvDPLX2=customView.findViewById(R.id.dplx2);
        tvDPLX3=customView.findViewById(R.id.dplx3);
        tvDPLX4=customView.findViewById(R.id.dplx4);
        tvDPLX5=customView.findViewById(R.id.dplx5);
        tvDPLX6=customView.findViewById(R.id.dplx6);
        tvLY1=customView.findViewById(R.id.ly1);
        tvLY2=customView.findViewById(R.id.ly2);
        tvLY3=customView.findViewById(R.id.ly3);
        tvDPPT1=customView.findViewById(R.id.dppt1);
        tvDPPT2=customView.findViewById(R.id.dppt2);
        tvDPPT3=customView.findViewById(R.id.dppt3);
        tvDPPT4=customView.findViewById(R.id.dppt4);
        tvDPPT5=customView.findViewById(R.id.dppt5);
        tvDPPT6=customView.findViewById(R.id.dppt6);
        tvDPPT7=customView.findViewById(R.id.dppt7);
        tvDPPT8=customView.findViewById(R.id.dppt8);
        tvDPPT9=customView.findViewById(R.id.dppt9);
        tvDPPT10=customView.findViewById(R.id.dppt10);
        tvDPPT11=customView.findViewById(R.id.dppt11);
        tvDPPT12=customView.findViewById(R.id.dppt12);
        tvDPPT13=customView.findViewById(R.id.dppt13);
        tvDPPT14=customView.findViewById(R.id.dppt14);
        tvDPPT15=customView.findViewById(R.id.dppt15);
        tvDPPT16=customView.findViewById(R.id.dppt16);
        tvDPPT17=customView.findViewById(R.id.dppt17);
        tvCancel=customView.findViewById(R.id.tv_canle);
        tvSure=customView.findViewById(R.id.tv_sure);
        rpKL=customView.findViewById(R.id.rpKLRQ);
        rpDPLX=customView.findViewById(R.id.rpDPLX);
        rpZRF=customView.findViewById(R.id.rpZRF);
        rpLY=customView.findViewById(R.id.rpLY);
        rpDPPT=customView.findViewById(R.id.rpDPPT);
        ivBack=customView.findViewById(R.id.iv_back);
        // Restores each group's saved button. The value "1" checks the first button and any value
        // not listed falls to the last one; example: rdSelectStr[0] "3" checks tvDPLX3. These
        // checks run before the listeners are installed below, so restoring does not rewrite the
        // arrays.
        if (rdSelectStr[0].equals("1")){
            tvDPLX1.setChecked(true);
        }else if (rdSelectStr[0].equals("2")){
            tvDPLX2.setChecked(true);
        }else if (rdSelectStr[0].equals("3")){
            tvDPLX3.setChecked(true);
        }else if (rdSelectStr[0].equals("4")){
            tvDPLX4.setChecked(true);
        }else if (rdSelectStr[0].equals("5")){
            tvDPLX5.setChecked(true);
        }else {
            tvDPLX6.setChecked(true);
        }
        // Same restore for the rpZRF group, whose last button is tvZRF7.
        if (rdSelectStr[1].equals("1")){
            tvZRF1.setChecked(true);
        }else if (rdSelectStr[1].equals("2")){
            tvZRF2.setChecked(true);
        }else if (rdSelectStr[1].equals("3")){
            tvZRF3.setChecked(true);
        }else if (rdSelectStr[1].equals("4")){
            tvZRF4.setChecked(true);
        }else if (rdSelectStr[1].equals("5")){
            tvZRF5.setChecked(true);
        }else if (rdSelectStr[1].equals("6")){
            tvZRF6.setChecked(true);
        }else {
            tvZRF7.setChecked(true);
        }
        // Same restore for the rpDPPT group, values "1" to "16" and tvDPPT17 otherwise.
        if (rdSelectStr[2].equals("1")){
            tvDPPT1.setChecked(true);
        }else if (rdSelectStr[2].equals("2")){
            tvDPPT2.setChecked(true);
        }else if (rdSelectStr[2].equals("3")){
            tvDPPT3.setChecked(true);
        }else if (rdSelectStr[2].equals("4")){
            tvDPPT4.setChecked(true);
        }else if (rdSelectStr[2].equals("5")){
            tvDPPT5.setChecked(true);
        }else if (rdSelectStr[2].equals("6")){
            tvDPPT6.setChecked(true);
        }else if (rdSelectStr[2].equals("7")){
            tvDPPT7.setChecked(true);
        }else if (rdSelectStr[2].equals("8")){
            tvDPPT8.setChecked(true);
        }else if (rdSelectStr[2].equals("9")){
            tvDPPT9.setChecked(true);
        }else if (rdSelectStr[2].equals("10")){
            tvDPPT10.setChecked(true);
        }else if (rdSelectStr[2].equals("11")){
            tvDPPT11.setChecked(true);
        }else if (rdSelectStr[2].equals("12")){
            tvDPPT12.setChecked(true);
        }else if (rdSelectStr[2].equals("13")){
            tvDPPT13.setChecked(true);
        }else if (rdSelectStr[2].equals("14")){
            tvDPPT14.setChecked(true);
        }else if (rdSelectStr[2].equals("15")){
            tvDPPT15.setChecked(true);
        }else if (rdSelectStr[2].equals("16")){
            tvDPPT16.setChecked(true);
        }else {
            tvDPPT17.setChecked(true);
        }
        // Same restore for the rpKL group.
        if (rdSelectStr[3].equals("1")){
            tvKL1.setChecked(true);
        }else if (rdSelectStr[3].equals("2")){
            tvKL2.setChecked(true);
        }else if (rdSelectStr[3].equals("3")){
            tvKL3.setChecked(true);
        }else if (rdSelectStr[3].equals("4")){
            tvKL4.setChecked(true);
        }else if (rdSelectStr[3].equals("5")){
            tvKL5.setChecked(true);
        }else {
            tvKL6.setChecked(true);
        }
        // Same restore for the rpLY group, which has three buttons.
        if (rdSelectStr[4].equals("1")){
            tvLY1.setChecked(true);
        }else if (rdSelectStr[4].equals("2")){
            tvLY2.setChecked(true);
        }else {
            tvLY3.setChecked(true);
        }
        // Button 1 of each group is 不限, so button n shows entry n-2. These unguarded reads need
        // KLRQType to have at least 3 entries, ZRFType and SPLXType at least 4, and SPPTType at
        // least 12. Later buttons are filled only if their entry exists, and hidden otherwise.
        tvKL2.setText(KLRQType.getData().getCurrentPageData().get(0).getTypeName());
        tvKL3.setText(KLRQType.getData().getCurrentPageData().get(1).getTypeName());
        tvKL4.setText(KLRQType.getData().getCurrentPageData().get(2).getTypeName());
        // Example: with 4 entries tvKL5 shows entry 3 and tvKL6 is hidden; with 5 or more both are
        // labelled.
        if (KLRQType.getData().getCurrentPageData().size()>3) {
            tvKL5.setText(KLRQType.getData().getCurrentPageData().get(3).getTypeName());
        }else {
            tvKL5.setVisibility(View.GONE);
        }
        if (KLRQType.getData().getCurrentPageData().size()>4){
            tvKL6.setText(KLRQType.getData().getCurrentPageData().get(4).getTypeName());
        }else {
            tvKL6.setVisibility(View.GONE);
        }
        // The rpZRF group labels tvZRF2 to tvZRF5 from entries 0 to 3 without checking the size.
        tvZRF2.setText(ZRFType.getData().getCurrentPageData().get(0).getTypeName());
        tvZRF3.setText(ZRFType.getData().getCurrentPageData().get(1).getTypeName());
        tvZRF4.setText(ZRFType.getData().getCurrentPageData().get(2).getTypeName());
        tvZRF5.setText(ZRFType.getData().getCurrentPageData().get(3).getTypeName());
        // Example: with 5 entries tvZRF6 shows entry 4 and tvZRF7 is hidden.
        if (ZRFType.getData().getCurrentPageData().size()>4){
            tvZRF6.setText(ZRFType.getData().getCurrentPageData().get(4).getTypeName());
        }else {
            tvZRF6.setVisibility(View.GONE);
        }
        if (ZRFType.getData().getCurrentPageData().size()>5){
            tvZRF7.setText(ZRFType.getData().getCurrentPageData().get(5).getTypeName());
        }else {
            tvZRF7.setVisibility(View.GONE);
        }
        // The rpDPLX group labels tvDPLX2 to tvDPLX5 from entries 0 to 3 without checking the
        // size.
        tvDPLX2.setText(SPLXType.getData().getCurrentPageData().get(0).getTypeName());
        tvDPLX3.setText(SPLXType.getData().getCurrentPageData().get(1).getTypeName());
        tvDPLX4.setText(SPLXType.getData().getCurrentPageData().get(2).getTypeName());
        tvDPLX5.setText(SPLXType.getData().getCurrentPageData().get(3).getTypeName());
        if (SPLXType.getData().getCurrentPageData().size()>4){
            tvDPLX6.setText(SPLXType.getData().getCurrentPageData().get(4).getTypeName());
        }else {
            tvDPLX6.setVisibility(View.GONE);
        }
        // The rpDPPT group labels tvDPPT2 to tvDPPT13 from entries 0 to 11 without checking the
        // size.
        tvDPPT2.setText(SPPTType.getData().getCurrentPageData().get(0).getTypeName());
        tvDPPT3.setText(SPPTType.getData().getCurrentPageData().get(1).getTypeName());
        tvDPPT4.setText(SPPTType.getData().getCurrentPageData().get(2).getTypeName());
        tvDPPT5.setText(SPPTType.getData().getCurrentPageData().get(3).getTypeName());
        tvDPPT6.setText(SPPTType.getData().getCurrentPageData().get(4).getTypeName());
        tvDPPT7.setText(SPPTType.getData().getCurrentPageData().get(5).getTypeName());
        tvDPPT8.setText(SPPTType.getData().getCurrentPageData().get(6).getTypeName());
        tvDPPT9.setText(SPPTType.getData().getCurrentPageData().get(7).getTypeName());
        tvDPPT10.setText(SPPTType.getData().getCurrentPageData().get(8).getTypeName());
        tvDPPT11.setText(SPPTType.getData().getCurrentPageData().get(9).getTypeName());
        tvDPPT12.setText(SPPTType.getData().getCurrentPageData().get(10).getTypeName());
        tvDPPT13.setText(SPPTType.getData().getCurrentPageData().get(11).getTypeName());
        // Buttons 14 to 17 each need one more entry; example: with 14 entries tvDPPT14 and
        // tvDPPT15 are labelled, and tvDPPT16 and tvDPPT17 are hidden.
        if (SPPTType.getData().getCurrentPageData().size()>12){
            tvDPPT14.setText(SPPTType.getData().getCurrentPageData().get(12).getTypeName());
        }else {
            tvDPPT14.setVisibility(View.GONE);
        }
        if (SPPTType.getData().getCurrentPageData().size()>13){
            tvDPPT15.setText(SPPTType.getData().getCurrentPageData().get(13).getTypeName());
        }else {
            tvDPPT15.setVisibility(View.GONE);
        }
        if (SPPTType.getData().getCurrentPageData().size()>14){
            tvDPPT16.setText(SPPTType.getData().getCurrentPageData().get(14).getTypeName());
        }else {
            tvDPPT16.setVisibility(View.GONE);
        }
        if (SPPTType.getData().getCurrentPageData().size()>15){
            tvDPPT17.setText(SPPTType.getData().getCurrentPageData().get(15).getTypeName());
        }else {
            tvDPPT17.setVisibility(View.GONE);
        }
        //店铺类型
        rpDPLX.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Each checked button writes its 1-based position into rdSelectStr[0] and, as in
                // the labels, button n takes the id of entry n-2. Example: checking dplx3 stores
                // "3" and the id of entry 1, which getBusiInfoData sends as busiType.
                switch (i) {
                    case R.id.dplx1://不限
                        rdSelectStr[0] = "1";
                        rdSelectId[0]="0";
                        break;
                    case R.id.dplx2:
                        rdSelectStr[0] = "2";
                        rdSelectId[0]=SPLXType.getData().getCurrentPageData().get(0).getId()+"";
                        break;
                    case R.id.dplx3:
                        rdSelectStr[0] = "3";
                        rdSelectId[0]=SPLXType.getData().getCurrentPageData().get(1).getId()+"";
                        break;
                    case R.id.dplx4:
                        rdSelectStr[0] = "4";
                        rdSelectId[0]=SPLXType.getData().getCurrentPageData().get(2).getId()+"";
                        break;
                    case R.id.dplx5:
                        rdSelectStr[0] = "5";
                        rdSelectId[0]=SPLXType.getData().getCurrentPageData().get(3).getId()+"";
                        break;
                    case R.id.dplx6:
                        rdSelectStr[0] = "6";
                        rdSelectId[0]=SPLXType.getData().getCurrentPageData().get(4).getId()+"";
                        break;
                }
            }
        });
        //转让费
        rpZRF.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Writes the rpZRF group into index 1, sent as salePrice; button n takes the id of
                // entry n-2, and the first button sends "0".
                switch (i) {
                    case R.id.zrf1://不限
                        rdSelectStr[1] = "1";
                        rdSelectId[1]="0";
                        break;
                    case R.id.zrf2:
                        rdSelectStr[1] = "2";
                        rdSelectId[1]=ZRFType.getData().getCurrentPageData().get(0).getId()+"";
                        break;
                    case R.id.zrf3:
                        rdSelectStr[1] = "3";
                        rdSelectId[1]=ZRFType.getData().getCurrentPageData().get(1).getId()+"";
                        break;
                    case R.id.zrf4:
                        rdSelectStr[1] = "4";
                        rdSelectId[1]=ZRFType.getData().getCurrentPageData().get(2).getId()+"";
                        break;
                    case R.id.zrf5:
                        rdSelectStr[1] = "5";
                        rdSelectId[1]=ZRFType.getData().getCurrentPageData().get(3).getId()+"";
                        break;
                    case R.id.zrf6:
                        rdSelectStr[1] = "6";
                        rdSelectId[1]=ZRFType.getData().getCurrentPageData().get(4).getId()+"";
                        break;
                    case R.id.zrf7:
                        rdSelectStr[1] = "7";
                        rdSelectId[1]=ZRFType.getData().getCurrentPageData().get(5).getId()+"";
                        break;
                }
            }
        });
        rpDPPT.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Writes the rpDPPT group into index 2 in the same way; button 17 takes entry 15.
                switch (i) {
                    case R.id.dppt1://不限
                        rdSelectStr[2] = "1";
                        rdSelectId[2]="0";
                        break;
                    case R.id.dppt2:
                        rdSelectStr[2] = "2";
                        rdSelectId[2]=SPPTType.getData().getCurrentPageData().get(0).getId()+"";
                        break;
                    case R.id.dppt3:
                        rdSelectStr[2] = "3";
                        rdSelectId[2]=SPPTType.getData().getCurrentPageData().get(1).getId()+"";
                        break;
                    case R.id.dppt4:
                        rdSelectStr[2] = "4";
                        rdSelectId[2]=SPPTType.getData().getCurrentPageData().get(2).getId()+"";
                        break;
                    case R.id.dppt5:
                        rdSelectStr[2] = "5";
                        rdSelectId[2]=SPPTType.getData().getCurrentPageData().get(3).getId()+"";
                        break;
                    case R.id.dppt6:
                        rdSelectStr[2] = "6";
                        rdSelectId[2]=SPPTType.getData().getCurrentPageData().get(4).getId()+"";
                        break;
                    case R.id.dppt7:
                        rdSelectStr[2] = "7";
                        rdSelectId[2]=SPPTType.getData().getCurrentPageData().get(5).getId()+"";
                        break;
                    case R.id.dppt8:
                        rdSelectStr[2] = "8";
                        rdSelectId[2]=SPPTType.getData().getCurrentPageData().get(6).getId()+"";
                        break;
                    case R.id.dppt9:
                        rdSelectStr[2] = "9";
                        rdSelectId[2]=SPPTType.getData().getCurrentPageData().get(7).getId()+"";
                        break;
                    case R.id.dppt10:
                        rdSelectStr[2] = "10";
                        rdSelectId[2]=SPPTType.getData().getCurrentPageData().get(8).getId()+"";
                        break;
                    case R.id.dppt11:
                        rdSelectStr[2] = "11";
                        rdSelectId[2]=SPPTType.getData().getCurrentPageData().get(9).getId()+"";
                        break;
                    case R.id.dppt12:
                        rdSelectStr[2] = "12";
                        rdSelectId[2]=SPPTType.getData().getCurrentPageData().get(10).getId()+"";
                        break;
                    case R.id.dppt13:
                        rdSelectStr[2] = "13";
                        rdSelectId[2]=SPPTType.getData().getCurrentPageData().get(11).getId()+"";
                        break;
                    case R.id.dppt14:
                        rdSelectStr[2] = "14";
                        rdSelectId[2]=SPPTType.getData().getCurrentPageData().get(12).getId()+"";
                        break;
                    case R.id.dppt15:
                        rdSelectStr[2] = "15";
                        rdSelectId[2]=SPPTType.getData().getCurrentPageData().get(13).getId()+"";
                        break;
                    case R.id.dppt16:
                        rdSelectStr[2] = "16";
                        rdSelectId[2]=SPPTType.getData().getCurrentPageData().get(14).getId()+"";
                        break;
                    case R.id.dppt17:
                        rdSelectStr[2] = "17";
                        rdSelectId[2]=SPPTType.getData().getCurrentPageData().get(15).getId()+"";
                        break;
                }
            }
        });
        rpKL.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // Writes the rpKL group into index 3 in the same way.
                switch (i) {
                    case R.id.klrq1://不限
                        rdSelectStr[3] = "1";
                        rdSelectId[3]="0";
                        break;
                    case R.id.klrq2:
                        rdSelectStr[3] = "2";
                        rdSelectId[3]=KLRQType.getData().getCurrentPageData().get(0).getId()+"";
                        break;
                    case R.id.klrq3:
                        rdSelectStr[3] = "3";
                        rdSelectId[3]=KLRQType.getData().getCurrentPageData().get(1).getId()+"";
                        break;
                    case R.id.klrq4:
                        rdSelectStr[3] = "4";
                        rdSelectId[3]=KLRQType.getData().getCurrentPageData().get(2).getId()+"";
                        break;
                    case R.id.klrq5:
                        rdSelectStr[3] = "5";
                        rdSelectId[3]=KLRQType.getData().getCurrentPageData().get(3).getId()+"";
                        break;
                    case R.id.klrq6:
                        rdSelectStr[3] = "6";
                        rdSelectId[3]=KLRQType.getData().getCurrentPageData().get(4).getId()+"";
                        break;
                }
            }
        });
        //来源
        rpLY.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // The rpLY group uses fixed ids "0", "1" and "2" rather than a type list; index 4
                // is sent as mediaType.
                switch (i) {
                    case R.id.ly1://不限
                        rdSelectStr[4] = "1";
                        rdSelectId[4]="0";
                        break;
                    case R.id.ly2:
                        rdSelectStr[4] = "2";
                        rdSelectId[4]="1";
                        break;
                    case R.id.ly3:
                        rdSelectStr[4] = "3";
                        rdSelectId[4]="2";
                        break;
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvKL1.setChecked(true);
                tvDPLX1.setChecked(true);
                tvZRF1.setChecked(true);
                tvDPPT1.setChecked(true);
                tvLY1.setChecked(true);
                // Both arrays have five entries, so one loop length covers both.
                for (int i=0;i<rdSelectId.length;i++){
                    rdSelectStr[i]="1";
                    rdSelectId[i]="0";
                }
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flagStr="update_select";
                busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
                // Dismissed after the request call; the response is handled later by
                // setBusiTransferDataInfo.
                dialog.dismiss();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void OnBannerClick(int position) {
    }
    /**
     * Loads banner images with Glide. The path is cast to String, which holds because setBanner
     * puts only strings into list_path; error_pic shows while the image loads.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, final ImageView imageView) {

            RequestBuilder<Drawable> requestBuilder = Glide
                    .with(context)
                    .load((String) path)
                    .placeholder(R.drawable.error_pic);
            //监听加载失败
            requestBuilder = requestBuilder.addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // When an image fails to load, its click listener is removed. Returning false
                    // lets Glide handle the failure as usual.
                    imageView.setOnClickListener(null);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning false lets Glide place the loaded drawable into the view as usual.
                    return false;
                }
            });
            requestBuilder.into(imageView);
        }
    }
}
