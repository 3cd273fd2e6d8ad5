/*
 * Shows a paged list of listings fetched through BusiTransferDataInfoPresenter, with a banner, a
 * search box, three drop-down filters and a dialog of five radio groups for more filters.
 * onCreateView binds the views, seeds the dialog selection arrays and fires every presenter
 * request. The presenters answer through the View callbacks, which fill the drop-down lists, store
 * the dialog option lists and render the results. Every trigger only updates filter fields and
 * calls the same request built by getBusiInfoData. flagStr and page, set before each request, tell
 * setBusiTransferDataInfo whether to replace the list always or only when the page has rows.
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
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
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

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment passes itself as the View to each of its five presenters, so their results come
 * back as the set... callbacks below. It also receives button clicks and banner clicks.
 */
public class FragmentSY extends BaseFragment implements AddressContract.View, SYZRBannerContract.View,
        View.OnClickListener, OnBannerListener, BasicTypeContract.View, BusiTransferIndustryTypeContract.View,
        BusiTransferDataInfoContract.View {

    /**
     * Returns a fresh instance on each call with no arguments, so all state starts from the field
     * initializers and onCreateView.
     */
    public static FragmentSY getInstance() {
        return new FragmentSY();
    }

    /**
     * Root view inflated in onCreateView; showSignDialog declares a local view of the same name
     * that shadows this field.
     */
    private View view;



    /**
     * Drop-down filters: tvQY toggles llQU, tvHYLX toggles llHYLX and tvMJ toggles llMJ, and the
     * ListViews inside each panel are filled by the matching presenter callback.
     */
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tvQY)
    TextView tvQY;
    @BindView(R.id.ll_qu)
    LinearLayout llQU;
    @BindView(R.id.lv_qu)
    ListView lvQU;
    @BindView(R.id.tvHYLX)
    TextView tvHYLX;
    @BindView(R.id.ll_hylx)
    LinearLayout llHYLX;
    @BindView(R.id.lv_hylx1)
    ListView lvHYLX1;
    @BindView(R.id.lv_hylx2)
    ListView lvHYLX2;
    @BindView(R.id.tvMJ)
    TextView tvMJ;
    @BindView(R.id.ll_mj)
    LinearLayout llMJ;
    @BindView(R.id.lv_mj)
    ListView lvMJ;


    /**
     * Each presenter is created in onCreateView with this fragment as its view;
     * busiTransferDataInfoPresenter is also replaced whenever a "SYZR_update" event arrives.
     */
    BannerPresenter bannerPresenter;
    AddressPresenter addressPresenter;
    BasicTypePresenter basicTypePresenter;
    BusiTransferIndustryTypePresenter busiTransferIndustryTypePresenter;
    BusiTransferDataInfoPresenter busiTransferDataInfoPresenter;
    @BindView(R.id.syzr_top_banner)
    Banner banner;
    private ArrayList list_title;
    /**
     * Image URLs for the banner, built in setBanner by putting a fixed host prefix before each
     * entry's img1path; MyLoader casts each element back to String.
     */
    private ArrayList list_path;
    /**
     * Binding returned by ButterKnife.bind in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;

    @BindView(R.id.appbarLayout)
    AppBarLayout appbarLayout;
    @BindView(R.id.etSearch)
    EditText etSearch;

    /**
     * True while the matching panel (area, industry type, size) is open; onClick sets the other
     * two false whenever one is toggled, so at most one is true, and list clicks and the tv_qu,
     * tv_hylx and tv_mj taps reset them.
     */
    private boolean flagQY, flagHYLX, flagMJ;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.xrefreshview)
    SpringView xrefreshview;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_syzr_sy, container, false);
        // Must run before any @BindView field is touched, including appbarLayout below and the
        // etSearch read inside getBusiInfoData.
        unbinder = ButterKnife.bind(this, view);

        // Fades the toolbar in as the app bar collapses: verticalOffset is 0 when fully expanded
        // and grows negative while collapsing.
        appbarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Collapse distance over which the fade runs: e.g. a 600 px layout, a 150 px
                // toolbar and 30dp at 90 px give 360, so an offset of -180 yields alpha 0.5.
                int minHeight = collapsingToolbarLayout.getHeight() - toolbar.getHeight() - DensityUtil.dip2px(getContext(), 30f);
                // When minHeight is 0 or negative this test is always false, so the else branch
                // sets alpha 1 and the division never runs with a zero divisor.
                if (-verticalOffset < minHeight) {
                    toolbar.setAlpha((-verticalOffset / (float) minHeight));
                } else {
                    toolbar.setAlpha(1);
                }
            }
        });

        // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard closed when the window gains focus, so
        // etSearch does not open it on entry.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Registration lets onEventMainThread receive FirstEvent posts; it is paired with the
        // unregister in onDestroyView.
        EventBus.getDefault().register(this);

        list_path = new ArrayList();
        list_title = new ArrayList();

        // The arrays start as five nulls, so this must run before the first getBusiInfoData call
        // below. "1" marks button 1 (the unlimited choice) of each dialog group, and "0" is the id
        // sent for it.
        for (int i = 0; i < rdSelectStr.length; i++) {
            rdSelectStr[i] = "1";
            rdSelectId[i] = "0";
        }

        bannerPresenter = new BannerPresenter(getActivity(), FragmentSY.this);
        // The banner entries arrive in setBanner, which builds list_path and starts the banner.
        bannerPresenter.getBanner();
        addressPresenter = new AddressPresenter(getActivity(), FragmentSY.this);
        addressPresenter.getAddress();
        basicTypePresenter = new BasicTypePresenter(getActivity(), FragmentSY.this);
        // Each call passes the stored token and user id plus a type argument. showSignDialog stays
        // closed until KLRQType, ZRFType, SPLXType and SPPTType have all been filled by the
        // setBasicType1 to setBasicType4 callbacks.
        basicTypePresenter.getBasicType(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "12");
        basicTypePresenter.getBasicType1(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "156");
        basicTypePresenter.getBasicType2(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "5");
        basicTypePresenter.getBasicType3(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "1");
        basicTypePresenter.getBasicType4(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "139");
        busiTransferIndustryTypePresenter = new BusiTransferIndustryTypePresenter(getActivity(), FragmentSY.this);
        // Requests the first-level industry list; a tap on one of its rows later asks for that
        // row's second-level list with getBusiTransferIndustryType1 and the row's own id.
        busiTransferIndustryTypePresenter.getBusiTransferIndustryType(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), "0");

        // update_select makes the first result replace the empty list even when it has no rows.
        flagStr = "update_select";
        busiTransferDataInfoPresenter = new BusiTransferDataInfoPresenter(getActivity(), FragmentSY.this);
        busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());

        LinearLayoutManager manager = new LinearLayoutManager(CircleApplication.getContent());
        recyclerView.setLayoutManager(manager);
        // Header and footer give the pull-down refresh and pull-up load-more gestures that
        // setClient wires to the paging logic.
        xrefreshview.setHeader(new DefaultHeader(getActivity()));
        xrefreshview.setFooter(new DefaultFooter(getActivity()));
        setClient();

        // On the keyboard's search action the keyword is applied from page 1. Returning true
        // consumes that action; any other action returns false and keeps its default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    flagStr = "update_select";
                    page = 1;
                    busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
                    return true;
                }
                return false;
            }
        });
        return view;
    }

    /**
     * Wires SpringView gestures to paging. Pull-down steps back one page, pull-up steps forward
     * one page, and both use update_turn, so an empty page is rejected in setBusiTransferDataInfo.
     */
    private void setClient() {
        xrefreshview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down past page 1 goes back a page, e.g. page 3 requests page 2 and replaces
                // the list with it.
                if (page > 1) {
                    flagStr = "update_turn";
                    page--;
                    busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
                } else {
                    // On page 1 the same page is fetched again, and flagStr keeps whatever value
                    // the last request set.
                    busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
                }
            }

            @Override
            public void onLoadmore() {
                // Load-more example: page 3 becomes 4; if page 4 comes back empty,
                // setBusiTransferDataInfo sets page back to 3 and shows a toast, leaving page 3's
                // rows on screen.
                flagStr = "update_turn";
                page++;
                busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
            }
        });
    }

    /**
     * Handles the header buttons, the three drop-down headers, the dialog opener and the three
     * in-panel close taps bound by ButterKnife.
     */
    @OnClick({R.id.ll_search, R.id.tvQY, R.id.tvHYLX, R.id.tvMJ, R.id.tvMore, R.id.ivBack, R.id.tv_qu, R.id.tv_hylx, R.id.tv_mj})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // ivBack finishes the hosting activity, not just this fragment.
            case R.id.ivBack:
                getActivity().finish();
                break;
            case R.id.ll_search:
                startActivity(new Intent(getActivity(), SYZRSearchActivity.class));
                break;
            // Tapping a header toggles its own panel and force-closes the other two, e.g. tvQY
            // while llHYLX is open shows llQU and hides llHYLX, leaving only flagQY true.
            case R.id.tvQY:
                flagQY = !flagQY;
                if (flagQY) {
                    llQU.setVisibility(View.VISIBLE);
                } else {
                    llQU.setVisibility(View.GONE);
                }
                llMJ.setVisibility(View.GONE);
                llHYLX.setVisibility(View.GONE);
                flagHYLX = false;
                flagMJ = false;
                break;
            case R.id.tvHYLX:
                flagHYLX = !flagHYLX;
                if (flagHYLX) {
                    llHYLX.setVisibility(View.VISIBLE);
                } else {
                    llHYLX.setVisibility(View.GONE);
                }
                llQU.setVisibility(View.GONE);
                llMJ.setVisibility(View.GONE);
                flagQY = false;
                flagMJ = false;
                break;
            case R.id.tvMJ:
                flagMJ = !flagMJ;
                if (flagMJ) {
                    llMJ.setVisibility(View.VISIBLE);
                } else {
                    llMJ.setVisibility(View.GONE);
                }
                llQU.setVisibility(View.GONE);
                llHYLX.setVisibility(View.GONE);
                flagQY = false;
                flagHYLX = false;
                break;
            // Opens the more-filters dialog; showSignDialog returns without effect until all four
            // option lists have arrived.
            case R.id.tvMore:
                showSignDialog();
                break;

            // These three taps close their panel without changing any filter or sending a request.
            case R.id.tv_qu:
                flagQY = false;
                llQU.setVisibility(View.GONE);
                break;
            case R.id.tv_hylx:
                flagHYLX = false;
                llHYLX.setVisibility(View.GONE);
                break;
            case R.id.tv_mj:
                flagMJ = false;
                llMJ.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * 1-based page number sent as currentPage; changed by the refresh listener and by an empty
     * "update_turn" response, and back to 1 by a new search or filter.
     */
    int page = 1;

    /**
     * Builds the request map fresh on each call from the current field values, so every trigger
     * only needs to set fields before calling it. All values are strings: page 2 is sent as
     * currentPage "2", and pageSize is always "15".
     */
    public Map getBusiInfoData() {
        Map param = new HashMap();
        param.put("token", SpUtils.getInstance().getToken());
        // Read live, so paging and filter clicks also keep whatever keyword is in the box, even
        // one not yet submitted with the search key.
        param.put("keyword", etSearch.getText().toString());
        param.put("areaId", areaId);
        // Dialog selections go out by array index: 0 as busiType, 1 as salePrice, 2 as specialIds,
        // 3 as peopleIds and 4 as mediaType.
        param.put("busiType", rdSelectId[0]);
        param.put("areaSize", areaSize);
        param.put("specialIds", rdSelectId[2]);
        param.put("peopleIds", rdSelectId[3]);
        param.put("salePrice", rdSelectId[1]);
        param.put("shopIndustryId", shopIndustryId);
        param.put("mediaType", rdSelectId[4]);
        param.put("currentPage", page + "");
        param.put("pageSize", "15");
        return param;
    }

    /**
     * Drop-down filter values. An empty areaId or shopIndustryId comes from the first "whole area"
     * row or the industry list's first row; areaSize holds the chosen size-type id, "0" for its
     * first row.
     */
    String areaId = "", shopIndustryId = "", areaSize = "", specialIds = "", peopleIds = "";

    /**
     * For each dialog group, the 1-based number of the checked button, used only to restore the
     * checks when showSignDialog rebuilds the dialog. Index 0 is rpDPLX, 1 rpZRF, 2 rpDPPT, 3 rpKL
     * and 4 rpLY.
     */
    private String[] rdSelectStr = new String[5];
    /**
     * Id sent to the server for each dialog group, in the same index order as rdSelectStr; "0"
     * whenever button 1 is checked.
     */
    private String[] rdSelectId = new String[5];
    //选择区域集合
    List<Address.DataBean.CurrentPageDataBean> addressList = new ArrayList<>();
    //类型集合
    List<BasicTypeEntry.DataBean.CurrentPageDataBean> typeList = new ArrayList<>();
    //行业种类集合
    List<BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean> busiTypeList1 = new ArrayList<>();
    /**
     * Second-level industry rows, replaced on each first-level pick. It has no synthetic first
     * row, so a click position maps directly to a server entry.
     */
    List<BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean> busiTypeList2 = new ArrayList<>();
    //资源集合
    List<BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean> beanList = new ArrayList<>();

    /**
     * EventBus calls this on the main thread. Only the "SYZR_update" message triggers a refetch,
     * with a new presenter and the current filters; page is not reset, so the same page is
     * reloaded and replaces the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FirstEvent event) {
        strEventBus = event.getMsg();
        if (strEventBus.equals("SYZR_update")) {
            flagStr = "update_select";
            busiTransferDataInfoPresenter = new BusiTransferDataInfoPresenter(getActivity(), FragmentSY.this);
            busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
        }
    }

    /**
     * Last message received through EventBus, compared in onEventMainThread.
     */
    private String strEventBus = "";

    /**
     * Unregisters so the bus no longer holds this fragment or calls onEventMainThread after its
     * views are gone; onCreateView registers again if the view is recreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Banner image loader; path is cast to String, so the banner's image list must hold String
     * URLs, as list_path does.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            // error_pic is shown as the placeholder while the image loads.
            Glide.with(context).load((String) path).placeholder(R.drawable.error_pic).addListener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean
                        isFirstResource) {
                    // A failed load removes the slide's click listener, so tapping a broken slide
                    // does nothing.
                    imageView.setOnClickListener(null);
                    // Returning false lets Glide carry on with its normal failure handling on the
                    // target.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource
                        dataSource, boolean isFirstResource) {
                    // Returning false lets Glide put the loaded drawable into imageView as usual.
                    return false;
                }
            }).into(imageView);
        }
    }

    @Override
    public void OnBannerClick(int position) {
    }

    /**
     * Turns each banner entry into a full URL, then configures the banner and ends the setter
     * chain with start(), after the loader and images are in place.
     */
    @Override
    public void setBanner(BannerEntry Entry) {
        for (int i = 0; i < Entry.getData().getCurrentPageData().size(); i++) {
            // For example, an img1path of "/a.jpg" becomes the fixed host prefix followed by
            // "/a.jpg".
            list_path.add("http://www.images-host.example" + Entry.getData().getCurrentPageData().get(i).getImg1path());
        }
        //设置样式，里面有很多种样式可以自己都看看效果
        banner.setBannerStyle(BannerConfig.NUM_INDICATOR);
        //设置图片加载器
        banner.setImageLoader(new FragmentSY.MyLoader());
        //设置图片网址或地址的集合
        banner.setImages(list_path);
        //设置轮播的动画效果,内含多有自带的动画,这里传入ViewPager.PageTransformer就直接可以自定义动画
        banner.setBannerAnimation(Transformer.Default);
        //设置轮播间隔时间
        banner.setDelayTime(3000);
        //设置是否为自动轮播
        banner.isAutoPlay(true);
        //设置是否允许手动滑动
        banner.setViewPagerIsScroll(true);
        //设置指示器的位置
        banner.setIndicatorGravity(BannerConfig.CENTER).setOnBannerListener(this).start();
    }

    @Override
    public void setBannerMessage(String message) {

    }

    /**
     * Rebuilds the area list with a synthetic first row whose id is "", so picking that row sends
     * an empty areaId and drops the area filter.
     */
    @Override
    public void setAddress(Address Entry) {

        Address.DataBean.CurrentPageDataBean bean = new Address.DataBean.CurrentPageDataBean();
        bean.setId("");
        bean.setAreaName("全济南");
        bean.setParentId("");
        bean.setStatus("");
        bean.setRemark("");
        // addressList is cleared first, so each call replaces the synthetic row and the
        // server rows.
        addressList.clear();
        addressList.add(bean);
        for (int i = 0; i < Entry.getData().getCurrentPageData().size(); i++) {
            addressList.add(Entry.getData().getCurrentPageData().get(i));
        }
        // The adapter gets the same addressList the click listener indexes, so position 0 is the
        // synthetic row and position n is server entry n-1.
        lvQU.setAdapter(new FragmentAddressAdapter(getActivity(), addressList));
        lvQU.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A pick closes the panel, shows the area name, stores its id and reloads from
                // page 1 so results don't start on a stale page number.
                flagQY = false;
                llQU.setVisibility(View.GONE);
                tvQY.setText(addressList.get(position).getAreaName());
                areaId = addressList.get(position).getId();
                flagStr = "update_select";
                page = 1;
                busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
            }
        });
    }

    @Override
    public void setAddressMessage(String message) {

    }

    /**
     * Same pattern for the size-type panel lvMJ: a synthetic first row with id 0, followed by the
     * server rows.
     */
    @Override
    public void setBasicType(BasicTypeEntry Entry) {

        BasicTypeEntry.DataBean.CurrentPageDataBean bean = new BasicTypeEntry.DataBean.CurrentPageDataBean();
        bean.setId(0);
        bean.setTypeName("不限");
        bean.setParentId(0);
        bean.setStatus(0);
        bean.setRemark("");
        // Cleared first so a repeated response replaces the rows instead of adding a second
        // synthetic row.
        typeList.clear();
        typeList.add(bean);


        for (int i = 0; i < Entry.getData().getCurrentPageData().size(); i++) {
            typeList.add(Entry.getData().getCurrentPageData().get(i));
        }
        lvMJ.setAdapter(new BasicTypeAdapter(getActivity(), typeList));
        lvMJ.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                flagMJ = false;
                llMJ.setVisibility(View.GONE);
                tvMJ.setText(typeList.get(position).getTypeName());
                // The int id becomes the areaSize string, e.g. the synthetic row gives "0" and a
                // row with id 7 gives "7".
                areaSize = typeList.get(position).getId() + "";
                flagStr = "update_select";
                page = 1;
                busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
            }
        });
    }

    @Override
    public void setBasicTypeMessage(String message) {

    }

    /**
     * Option lists for the dialog, kept only when the response status is "1". The dialog opens
     * only once every one of them has arrived.
     */
    BasicTypeEntry KLRQType;

    /**
     * Any status other than "1" leaves KLRQType as it was, which is null until a good response
     * arrives and keeps showSignDialog closed.
     */
    @Override
    public void setBasicType1(BasicTypeEntry Entry) {
        if (Entry.getStatus().equals("1")) {
            KLRQType = Entry;
        }
    }

    @Override
    public void setBasicTypeMessage1(String message) {

    }

    BasicTypeEntry ZRFType;

    /**
     * Same status rule for the list behind the rpZRF buttons.
     */
    @Override
    public void setBasicType2(BasicTypeEntry Entry) {
        if (Entry.getStatus().equals("1")) {
            ZRFType = Entry;
        }
    }

    @Override
    public void setBasicTypeMessage2(String message) {

    }

    BasicTypeEntry SPLXType;

    /**
     * Same status rule for the list behind the rpDPLX buttons.
     */
    @Override
    public void setBasicType3(BasicTypeEntry Entry) {
        if (Entry.getStatus().equals("1")) {
            SPLXType = Entry;
        }
    }

    @Override
    public void setBasicTypeMessage3(String message) {

    }

    BasicTypeEntry SPPTType;

    /**
     * Same status rule for the list behind the rpDPPT buttons.
     */
    @Override
    public void setBasicType4(BasicTypeEntry Entry) {
        if (Entry.getStatus().equals("1")) {
            SPPTType = Entry;
        }
    }

    @Override
    public void setBasicTypeMessage4(String message) {

    }

    @Override
    public void setBasicType5(BasicTypeEntry Entry) {

    }

    @Override
    public void setBasicTypeMessage5(String message) {

    }

    @Override
    public void setBasicType6(BasicTypeEntry Entry) {

    }

    @Override
    public void setBasicTypeMessage6(String message) {

    }

    /**
     * First level of the two-level industry filter. Row 0 is a synthetic "unlimited" row; any
     * other row loads its second-level list into lvHYLX2 while the panel stays open.
     */
    @Override
    public void setBusiTransferIndustryType(BusiTransferIndustryTypeEntry Entry) {

        BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean bean = new BusiTransferIndustryTypeEntry.DataBean.CurrentPageDataBean();
        bean.setId(0);
        bean.setTypeName("不限");
        bean.setParentId(0);
        bean.setStatus(0);
        bean.setRemark("");
        busiTypeList1.clear();
        busiTypeList1.add(bean);

        for (int i = 0; i < Entry.getData().getCurrentPageData().size(); i++) {
            busiTypeList1.add(Entry.getData().getCurrentPageData().get(i));
        }
        // Kept in a field because the click listener reads it at click time to mark the chosen
        // row.
        adapter = new BusiTransferIndustryTypeAdapter(getActivity(), busiTypeList1);
        lvHYLX1.setAdapter(adapter);
        lvHYLX1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The synthetic row clears shopIndustryId to "", closes the panel and reloads from
                // page 1.
                if (position == 0) {
                    flagHYLX = false;
                    llHYLX.setVisibility(View.GONE);
                    tvHYLX.setText("不限");
                    shopIndustryId = "";
                    flagStr = "update_select";
                    page = 1;
                    busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
                } else {
                    // Marks the tapped row and redraws the list, then asks for that row's
                    // children; the filter itself only changes when a second-level row is picked.
                    adapter.setSelectedPosition(position);
                    adapter.notifyDataSetInvalidated();
                    busiTransferIndustryTypePresenter.getBusiTransferIndustryType1(SpUtils.getInstance().getToken(), SpUtils.getInstance().getUserId(), busiTypeList1.get(position).getId() + "");
                }
            }
        });
    }

    BusiTransferIndustryTypeAdapter adapter;

    @Override
    public void setBusiTransferIndustryTypeMessage(String message) {

    }

    /**
     * Replaces the second-level rows for the first-level row just tapped; it adds no synthetic
     * row, so choosing "unlimited" works only from the first level.
     */
    @Override
    public void setBusiTransferIndustryType1(BusiTransferIndustryTypeEntry Entry) {

        busiTypeList2.clear();
        for (int i = 0; i < Entry.getData().getCurrentPageData().size(); i++) {
            busiTypeList2.add(Entry.getData().getCurrentPageData().get(i));
        }

        lvHYLX2.setAdapter(new BusiTransferIndustryTypeAdapter(getActivity(), busiTypeList2));
        lvHYLX2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A second-level pick closes the panel, shows its name, sends its id as
                // shopIndustryId and reloads from page 1.
                flagHYLX = false;
                llHYLX.setVisibility(View.GONE);
                tvHYLX.setText(busiTypeList2.get(position).getTypeName());
                shopIndustryId = busiTypeList2.get(position).getId() + "";
                flagStr = "update_select";
                page = 1;
                busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
            }
        });
    }

    @Override
    public void setBusiTransferIndustryTypeMessage1(String message) {

    }

    /***
     * 更新UI标志位
     */
    String flagStr = "";

    /**
     * Rebuilt on each displayed result, so the RecyclerView always binds to beanList through a
     * fresh adapter.
     */
    BaseRecyclerAdapter mAdapter;

    /**
     * Renders one page of results. update_select replaces the list even when it is empty, and
     * update_turn replaces it only when the page has rows, otherwise it undoes the page step.
     */
    @Override
    public void setBusiTransferDataInfo(BusiTransferDataInfoEntry Entry) {
        // Runs first, whatever the status, so the refresh or load-more spinner stops after every
        // response.
        xrefreshview.onFinishFreshAndLoad();
        // A status other than "1" changes nothing else: list and page stay as they were.
        if (Entry.getStatus().equals("1")) {
            // A new search or filter must show its result even when empty, so beanList is cleared
            // without checking the size.
            if (flagStr.equals("update_select")) {
                beanList.clear();
                for (int i = 0; i < Entry.getData().getCurrentPageData().size(); i++) {
                    beanList.add(Entry.getData().getCurrentPageData().get(i));
                }
                // convert binds one row: title, area and address joined by "·", sale price, view
                // count, size, date, flag, special text and image.
                mAdapter = new BaseRecyclerAdapter<BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean>
                        (getActivity(), R.layout.item_fragment_syzr_sy, beanList) {
                    @Override
                    public void convert(BaseViewHolder holder, final BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean itemBean) {
                        holder.setText(R.id.tvTitle, itemBean.getTitle());
                        holder.setText(R.id.tvAddress, itemBean.getAreaName() + "·" + itemBean.getAddress());
                        holder.setText(R.id.tvZRF, itemBean.getSalePrice());
                        holder.setText(R.id.tv_visits, itemBean.getViews() + "浏览");

                        // The trimmed sale price matches only when every character lies in the two
                        // CJK ideograph ranges; then tv_wan is hidden, while a value such as "12"
                        // has no match and keeps tv_wan visible.
                        Pattern p = Pattern.compile("^[\\u4E00-\\u9FA5\\uF900-\\uFA2D]+$");
                        Matcher m = p.matcher(itemBean.getSalePrice().trim());
                        if (m.find()) {
                            holder.setVisibility(R.id.tv_wan,View.GONE);
                        } else {
                            holder.setVisibility(R.id.tv_wan,View.VISIBLE);
                        }

                        // Formatted with the default locale's number format, e.g. 1234 becomes
                        // "1,234m²" in an English locale.
                        holder.setText(R.id.tvMJ, NumberFormat.getInstance().format(itemBean.getAreaSize()) + "m²");
                        holder.setText(R.id.tvData, itemBean.getAddTime());
                        // tv_zd_flag shows only when isTop equals that exact string; any other
                        // value hides it, which also resets a recycled row.
                        if (itemBean.getIsTop().equals("是")) {
                            holder.setVisibility(R.id.tv_zd_flag, View.VISIBLE);
                        } else {
                            holder.setVisibility(R.id.tv_zd_flag, View.GONE);
                        }
                        // A null special name hides the special text of the recycled row.
                        if (itemBean.getSpecialName() != null) {
                            holder.setVisibility(R.id.tvDPPT, View.VISIBLE);
                            holder.setSpecialText(R.id.tvDPPT, itemBean.getSpecialName());
                        } else {
                            holder.setVisibility(R.id.tvDPPT, View.GONE);
                        }
                        holder.setImage(getActivity(), R.id.img, itemBean.getImgUrl());
                        // Tapping the row opens YSZRDetailActivity with the item id, converted to
                        // a string, under the "resourceId" extra.
                        holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(getActivity(), YSZRDetailActivity.class);
                                intent.putExtra("resourceId", itemBean.getId() + "");
                                startActivity(intent);
                            }
                        });

                    }
                };

                // Setting a new adapter already redraws everything; notifyDataSetChanged is called
                // on top of that.
                recyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            } else {
                // Paging past the end returns zero rows; checking the size first keeps the current
                // page on screen instead of clearing it.
                if (Entry.getData().getCurrentPageData().size() > 0) {
                    beanList.clear();
                    for (int i = 0; i < Entry.getData().getCurrentPageData().size(); i++) {
                        beanList.add(Entry.getData().getCurrentPageData().get(i));
                    }
                    // Same row binding as in the update_select branch.
                    mAdapter = new BaseRecyclerAdapter<BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean>
                            (getActivity(), R.layout.item_fragment_syzr_sy, beanList) {
                        @Override
                        public void convert(BaseViewHolder holder, final BusiTransferDataInfoEntry.DataBean.CurrentPageDataBean itemBean) {
                            holder.setText(R.id.tvTitle, itemBean.getTitle());
                            holder.setText(R.id.tvAddress, itemBean.getAreaName() + "·" + itemBean.getAddress());
                            holder.setText(R.id.tvZRF, itemBean.getSalePrice());
                            holder.setText(R.id.tv_visits, itemBean.getViews() + "浏览");

                            Pattern p = Pattern.compile("^[\\u4E00-\\u9FA5\\uF900-\\uFA2D]+$");
                            Matcher m = p.matcher(itemBean.getSalePrice().trim());
                            if (m.find()) {
                                holder.setVisibility(R.id.tv_wan,View.GONE);
                            } else {
                                holder.setVisibility(R.id.tv_wan,View.VISIBLE);
                            }

                            holder.setText(R.id.tvMJ, NumberFormat.getInstance().format(itemBean.getAreaSize()) + "m²");
                            holder.setText(R.id.tvData, itemBean.getAddTime());
                            if (itemBean.getIsTop().equals("是")) {
                                holder.setVisibility(R.id.tv_zd_flag, View.VISIBLE);
                            } else {
                                holder.setVisibility(R.id.tv_zd_flag, View.GONE);
                            }
                            if (itemBean.getSpecialName() != null) {
                                holder.setVisibility(R.id.tvDPPT, View.VISIBLE);
                                holder.setSpecialText(R.id.tvDPPT, itemBean.getSpecialName());
                            } else {
                                holder.setVisibility(R.id.tvDPPT, View.GONE);
                            }

                            holder.setImage(getActivity(), R.id.img, itemBean.getImgUrl());
                            holder.setOnClickListener(R.id.ll, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(getActivity(), YSZRDetailActivity.class);
                                    intent.putExtra("resourceId", itemBean.getId() + "");
                                    startActivity(intent);
                                }
                            });

                        }
                    };
                    recyclerView.setAdapter(mAdapter);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Undoes the page step made before the request, e.g. a load-more from 3 to 4
                    // that came back empty sets page back to 3.
                    page--;
                    Toast.makeText(getActivity(), "没有更多信息了...", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Failure path: only stops the spinner, so list, flagStr and page keep the values set before
     * the request.
     */
    @Override
    public void setBusiTransferDataInfoMessage(String message) {
        xrefreshview.onFinishFreshAndLoad();
    }

    /**
     * Latest dialog built by showSignDialog; the confirm and back listeners dismiss it through
     * this field.
     */
    private Dialog dialog = null;

    /**
     * Builds a new dialog on every call from the four stored option lists and restores the earlier
     * choices from rdSelectStr. Choices are written to the arrays as soon as a button is checked,
     * and only tvSure sends a request.
     */
    private void showSignDialog() {
        // All four lists are read by index below, so the dialog opens only after each one has come
        // back with status "1".
        if (KLRQType == null || ZRFType == null || SPLXType == null || SPPTType == null) {
            return;
        }
        // Inflated with a null parent because the dialog window becomes the parent when the view
        // is set as its content.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_syzr_more, null);
        dialog = new Dialog(getActivity());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // The width change and setContentView come after show(), so they are applied to the window
        // that is already showing.
        dialog.show();

        //设置dialog的宽为屏幕的宽
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Stretches the dialog to the full display width in pixels.
        params.width = display.getWidth();
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setContentView(view);

        // The buttons are looked up again on each call, so the fields always point into the newest
        // dialog's views.
        tvKL1 = view.findViewById(R.id.klrq1);
        tvKL2 = view.findViewById(R.id.klrq2);
        tvKL3 = view.findViewById(R.id.klrq3);
        tvKL4 = view.findViewById(R.id.klrq4);
        tvKL5 = view.findViewById(R.id.klrq5);
        tvKL6 = view.findViewById(R.id.klrq6);

        tvZRF1 = view.findViewById(R.id.zrf1);
        tvZRF2 = view.findViewById(R.id.zrf2);
        tvZRF3 = view.findViewById(R.id.zrf3);
        tvZRF4 = view.findViewById(R.id.zrf4);
        tvZRF5 = view.findViewById(R.id.zrf5);
        tvZRF6 = view.findViewById(R.id.zrf6);
        tvZRF7 = view.findViewById(R.id.zrf7);

        tvDPLX1 = view.findViewById(R.id.dplx1);
        tvDPLX2 = view.findViewById(R.id.dplx2);
        tvDPLX3 = view.findViewById(R.id.dplx3);
        tvDPLX4 = view.findViewById(R.id.dplx4);
        tvDPLX5 = view.findViewById(R.id.dplx5);
        tvDPLX6 = view.findViewById(R.id.dplx6);

        tvLY1 = view.findViewById(R.id.ly1);
        tvLY2 = view.findViewById(R.id.ly2);
        tvLY3 = view.findViewById(R.id.ly3);

        tvDPPT1 = view.findViewById(R.id.dppt1);
        tvDPPT2 = view.findViewById(R.id.dppt2);
        tvDPPT3 = view.findViewById(R.id.dppt3);
        tvDPPT4 = view.findViewById(R.id.dppt4);
        tvDPPT5 = view.findViewById(R.id.dppt5);
        tvDPPT6 = view.findViewById(R.id.dppt6);
        tvDPPT7 = view.findViewById(R.id.dppt7);
        tvDPPT8 = view.findViewById(R.id.dppt8);
        tvDPPT9 = view.findViewById(R.id.dppt9);
        tvDPPT10 = view.findViewById(R.id.dppt10);
        tvDPPT11 = view.findViewById(R.id.dppt11);
        tvDPPT12 = view.findViewById(R.id.dppt12);
        tvDPPT13 = view.findViewById(R.id.dppt13);
        tvDPPT14 = view.findViewById(R.id.dppt14);
        tvDPPT15 = view.findViewById(R.id.dppt15);
        tvDPPT16 = view.findViewById(R.id.dppt16);
        tvDPPT17 = view.findViewById(R.id.dppt17);

        tvCancel = view.findViewById(R.id.tv_canle);
        tvSure = view.findViewById(R.id.tv_sure);
        rpKL = view.findViewById(R.id.rpKLRQ);
        rpDPLX = view.findViewById(R.id.rpDPLX);
        rpZRF = view.findViewById(R.id.rpZRF);
        rpLY = view.findViewById(R.id.rpLY);
        rpDPPT = view.findViewById(R.id.rpDPPT);
        ivBack = view.findViewById(R.id.iv_back);


        // Restores each group's check from rdSelectStr, and any unmatched value falls through to
        // the group's last button. This runs before the listeners are attached, so these
        // setChecked calls write nothing into the arrays.
        if (rdSelectStr[0].equals("1")) {
            tvDPLX1.setChecked(true);
        } else if (rdSelectStr[0].equals("2")) {
            tvDPLX2.setChecked(true);
        } else if (rdSelectStr[0].equals("3")) {
            tvDPLX3.setChecked(true);
        } else if (rdSelectStr[0].equals("4")) {
            tvDPLX4.setChecked(true);
        } else if (rdSelectStr[0].equals("5")) {
            tvDPLX5.setChecked(true);
        } else {
            tvDPLX6.setChecked(true);
        }

        if (rdSelectStr[1].equals("1")) {
            tvZRF1.setChecked(true);
        } else if (rdSelectStr[1].equals("2")) {
            tvZRF2.setChecked(true);
        } else if (rdSelectStr[1].equals("3")) {
            tvZRF3.setChecked(true);
        } else if (rdSelectStr[1].equals("4")) {
            tvZRF4.setChecked(true);
        } else if (rdSelectStr[1].equals("5")) {
            tvZRF5.setChecked(true);
        } else if (rdSelectStr[1].equals("6")) {
            tvZRF6.setChecked(true);
        } else {
            tvZRF7.setChecked(true);
        }

        if (rdSelectStr[2].equals("1")) {
            tvDPPT1.setChecked(true);
        } else if (rdSelectStr[2].equals("2")) {
            tvDPPT2.setChecked(true);
        } else if (rdSelectStr[2].equals("3")) {
            tvDPPT3.setChecked(true);
        } else if (rdSelectStr[2].equals("4")) {
            tvDPPT4.setChecked(true);
        } else if (rdSelectStr[2].equals("5")) {
            tvDPPT5.setChecked(true);
        } else if (rdSelectStr[2].equals("6")) {
            tvDPPT6.setChecked(true);
        } else if (rdSelectStr[2].equals("7")) {
            tvDPPT7.setChecked(true);
        } else if (rdSelectStr[2].equals("8")) {
            tvDPPT8.setChecked(true);
        } else if (rdSelectStr[2].equals("9")) {
            tvDPPT9.setChecked(true);
        } else if (rdSelectStr[2].equals("10")) {
            tvDPPT10.setChecked(true);
        } else if (rdSelectStr[2].equals("11")) {
            tvDPPT11.setChecked(true);
        } else if (rdSelectStr[2].equals("12")) {
            tvDPPT12.setChecked(true);
        } else if (rdSelectStr[2].equals("13")) {
            tvDPPT13.setChecked(true);
        } else if (rdSelectStr[2].equals("14")) {
            tvDPPT14.setChecked(true);
        } else if (rdSelectStr[2].equals("15")) {
            tvDPPT15.setChecked(true);
        } else if (rdSelectStr[2].equals("16")) {
            tvDPPT16.setChecked(true);
        } else {
            tvDPPT17.setChecked(true);
        }

        if (rdSelectStr[3].equals("1")) {
            tvKL1.setChecked(true);
        } else if (rdSelectStr[3].equals("2")) {
            tvKL2.setChecked(true);
        } else if (rdSelectStr[3].equals("3")) {
            tvKL3.setChecked(true);
        } else if (rdSelectStr[3].equals("4")) {
            tvKL4.setChecked(true);
        } else if (rdSelectStr[3].equals("5")) {
            tvKL5.setChecked(true);
        } else {
            tvKL6.setChecked(true);
        }

        if (rdSelectStr[4].equals("1")) {
            tvLY1.setChecked(true);
        } else if (rdSelectStr[4].equals("2")) {
            tvLY2.setChecked(true);
        } else {
            tvLY3.setChecked(true);
        }


        // Button N in each group shows option N-2 of its list, and button 1 is the fixed
        // "unlimited" choice. The lists must hold at least 3 (KLRQ), 4 (ZRF), 4 (SPLX) and 12
        // (SPPT) entries. Longer tails are optional and fill the extra buttons; buttons without an
        // entry are hidden.
        tvKL2.setText(KLRQType.getData().getCurrentPageData().get(0).getTypeName());
        // Fixed part of the KLRQ group: buttons 2 to 4 show entries 0 to 2.
        tvKL3.setText(KLRQType.getData().getCurrentPageData().get(1).getTypeName());
        tvKL4.setText(KLRQType.getData().getCurrentPageData().get(2).getTypeName());
        // Optional tail: with 4 entries tvKL5 shows entry 3 and tvKL6 is hidden; with 3, both are
        // hidden.
        if (KLRQType.getData().getCurrentPageData().size() > 3) {
            tvKL5.setText(KLRQType.getData().getCurrentPageData().get(3).getTypeName());
        } else {
            tvKL5.setVisibility(View.GONE);
        }
        if (KLRQType.getData().getCurrentPageData().size() > 4) {
            tvKL6.setText(KLRQType.getData().getCurrentPageData().get(4).getTypeName());
        } else {
            tvKL6.setVisibility(View.GONE);
        }

        // ZRF group: buttons 2 to 5 always show entries 0 to 3, and buttons 6 and 7 appear only
        // for entries 4 and 5.
        tvZRF2.setText(ZRFType.getData().getCurrentPageData().get(0).getTypeName());
        tvZRF3.setText(ZRFType.getData().getCurrentPageData().get(1).getTypeName());
        tvZRF4.setText(ZRFType.getData().getCurrentPageData().get(2).getTypeName());
        tvZRF5.setText(ZRFType.getData().getCurrentPageData().get(3).getTypeName());
        if (ZRFType.getData().getCurrentPageData().size() > 4) {
            tvZRF6.setText(ZRFType.getData().getCurrentPageData().get(4).getTypeName());
        } else {
            tvZRF6.setVisibility(View.GONE);
        }
        if (ZRFType.getData().getCurrentPageData().size() > 5) {
            tvZRF7.setText(ZRFType.getData().getCurrentPageData().get(5).getTypeName());
        } else {
            tvZRF7.setVisibility(View.GONE);
        }

        // Shop-type group: buttons 2 to 5 always show entries 0 to 3, and button 6 appears only if
        // entry 4 exists.
        tvDPLX2.setText(SPLXType.getData().getCurrentPageData().get(0).getTypeName());
        tvDPLX3.setText(SPLXType.getData().getCurrentPageData().get(1).getTypeName());
        tvDPLX4.setText(SPLXType.getData().getCurrentPageData().get(2).getTypeName());
        tvDPLX5.setText(SPLXType.getData().getCurrentPageData().get(3).getTypeName());
        if (SPLXType.getData().getCurrentPageData().size() > 4) {
            tvDPLX6.setText(SPLXType.getData().getCurrentPageData().get(4).getTypeName());
        } else {
            tvDPLX6.setVisibility(View.GONE);
        }

        // DPPT group: buttons 2 to 13 always show entries 0 to 11, and buttons 14 to 17 show
        // entries 12 to 15 only if present, e.g. a list of 14 shows 14 and 15 and hides 16 and 17.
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
        if (SPPTType.getData().getCurrentPageData().size() > 12) {
            tvDPPT14.setText(SPPTType.getData().getCurrentPageData().get(12).getTypeName());
        } else {
            tvDPPT14.setVisibility(View.GONE);
        }
        if (SPPTType.getData().getCurrentPageData().size() > 13) {
            tvDPPT15.setText(SPPTType.getData().getCurrentPageData().get(13).getTypeName());
        } else {
            tvDPPT15.setVisibility(View.GONE);
        }
        if (SPPTType.getData().getCurrentPageData().size() > 14) {
            tvDPPT16.setText(SPPTType.getData().getCurrentPageData().get(14).getTypeName());
        } else {
            tvDPPT16.setVisibility(View.GONE);
        }
        if (SPPTType.getData().getCurrentPageData().size() > 15) {
            tvDPPT17.setText(SPPTType.getData().getCurrentPageData().get(15).getTypeName());
        } else {
            tvDPPT17.setVisibility(View.GONE);
        }

        // Each check stores the button number in rdSelectStr[0] and the chosen entry's id in
        // rdSelectId[0] at once, before any confirmation.
        rpDPLX.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.dplx1:
                        rdSelectStr[0] = "1";
                        rdSelectId[0] = "0";
                        break;

                    case R.id.dplx2:
                        rdSelectStr[0] = "2";
                        // Button N stores entry N-2, e.g. dplx2 stores the id of entry 0 and dplx6
                        // the id of entry 4.
                        rdSelectId[0] = SPLXType.getData().getCurrentPageData().get(0).getId() + "";
                        break;
                    case R.id.dplx3:
                        rdSelectStr[0] = "3";
                        rdSelectId[0] = SPLXType.getData().getCurrentPageData().get(1).getId() + "";
                        break;
                    case R.id.dplx4:
                        rdSelectStr[0] = "4";
                        rdSelectId[0] = SPLXType.getData().getCurrentPageData().get(2).getId() + "";
                        break;
                    case R.id.dplx5:
                        rdSelectStr[0] = "5";
                        rdSelectId[0] = SPLXType.getData().getCurrentPageData().get(3).getId() + "";
                        break;
                    case R.id.dplx6:
                        rdSelectStr[0] = "6";
                        rdSelectId[0] = SPLXType.getData().getCurrentPageData().get(4).getId() + "";
                        break;
                }
            }
        });

        // Same scheme for ZRF into index 1, e.g. checking zrf7 stores "7" and the id of entry 5,
        // which busiType's neighbour salePrice then sends.
        rpZRF.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.zrf1:
                        rdSelectStr[1] = "1";
                        rdSelectId[1] = "0";
                        break;

                    case R.id.zrf2:
                        rdSelectStr[1] = "2";
                        rdSelectId[1] = ZRFType.getData().getCurrentPageData().get(0).getId() + "";
                        break;
                    case R.id.zrf3:
                        rdSelectStr[1] = "3";
                        rdSelectId[1] = ZRFType.getData().getCurrentPageData().get(1).getId() + "";
                        break;
                    case R.id.zrf4:
                        rdSelectStr[1] = "4";
                        rdSelectId[1] = ZRFType.getData().getCurrentPageData().get(2).getId() + "";
                        break;
                    case R.id.zrf5:
                        rdSelectStr[1] = "5";
                        rdSelectId[1] = ZRFType.getData().getCurrentPageData().get(3).getId() + "";
                        break;
                    case R.id.zrf6:
                        rdSelectStr[1] = "6";
                        rdSelectId[1] = ZRFType.getData().getCurrentPageData().get(4).getId() + "";
                        break;
                    case R.id.zrf7:
                        rdSelectStr[1] = "7";
                        rdSelectId[1] = ZRFType.getData().getCurrentPageData().get(5).getId() + "";
                        break;
                }
            }
        });

        // Same scheme for DPPT into index 2, which is sent as specialIds, e.g. dppt5 stores "5"
        // and the id of entry 3.
        rpDPPT.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.dppt1:
                        rdSelectStr[2] = "1";
                        rdSelectId[2] = "0";
                        break;

                    case R.id.dppt2:
                        rdSelectStr[2] = "2";
                        rdSelectId[2] = SPPTType.getData().getCurrentPageData().get(0).getId() + "";
                        break;
                    case R.id.dppt3:
                        rdSelectStr[2] = "3";
                        rdSelectId[2] = SPPTType.getData().getCurrentPageData().get(1).getId() + "";
                        break;
                    case R.id.dppt4:
                        rdSelectStr[2] = "4";
                        rdSelectId[2] = SPPTType.getData().getCurrentPageData().get(2).getId() + "";
                        break;
                    case R.id.dppt5:
                        rdSelectStr[2] = "5";
                        rdSelectId[2] = SPPTType.getData().getCurrentPageData().get(3).getId() + "";
                        break;
                    case R.id.dppt6:
                        rdSelectStr[2] = "6";
                        rdSelectId[2] = SPPTType.getData().getCurrentPageData().get(4).getId() + "";
                        break;
                    case R.id.dppt7:
                        rdSelectStr[2] = "7";
                        rdSelectId[2] = SPPTType.getData().getCurrentPageData().get(5).getId() + "";
                        break;
                    case R.id.dppt8:
                        rdSelectStr[2] = "8";
                        rdSelectId[2] = SPPTType.getData().getCurrentPageData().get(6).getId() + "";
                        break;
                    case R.id.dppt9:
                        rdSelectStr[2] = "9";
                        rdSelectId[2] = SPPTType.getData().getCurrentPageData().get(7).getId() + "";
                        break;
                    case R.id.dppt10:
                        rdSelectStr[2] = "10";
                        rdSelectId[2] = SPPTType.getData().getCurrentPageData().get(8).getId() + "";
                        break;
                    case R.id.dppt11:
                        rdSelectStr[2] = "11";
                        rdSelectId[2] = SPPTType.getData().getCurrentPageData().get(9).getId() + "";
                        break;
                    case R.id.dppt12:
                        rdSelectStr[2] = "12";
                        rdSelectId[2] = SPPTType.getData().getCurrentPageData().get(10).getId() + "";
                        break;
                    case R.id.dppt13:
                        rdSelectStr[2] = "13";
                        rdSelectId[2] = SPPTType.getData().getCurrentPageData().get(11).getId() + "";
                        break;
                    case R.id.dppt14:
                        rdSelectStr[2] = "14";
                        rdSelectId[2] = SPPTType.getData().getCurrentPageData().get(12).getId() + "";
                        break;
                    case R.id.dppt15:
                        rdSelectStr[2] = "15";
                        rdSelectId[2] = SPPTType.getData().getCurrentPageData().get(13).getId() + "";
                        break;
                    case R.id.dppt16:
                        rdSelectStr[2] = "16";
                        rdSelectId[2] = SPPTType.getData().getCurrentPageData().get(14).getId() + "";
                        break;
                    case R.id.dppt17:
                        rdSelectStr[2] = "17";
                        rdSelectId[2] = SPPTType.getData().getCurrentPageData().get(15).getId() + "";
                        break;

                }
            }
        });

        // Same scheme for KLRQ into index 3, which is sent as peopleIds.
        rpKL.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.klrq1:
                        rdSelectStr[3] = "1";
                        rdSelectId[3] = "0";
                        break;
                    case R.id.klrq2:
                        rdSelectStr[3] = "2";
                        rdSelectId[3] = KLRQType.getData().getCurrentPageData().get(0).getId() + "";
                        break;
                    case R.id.klrq3:
                        rdSelectStr[3] = "3";
                        rdSelectId[3] = KLRQType.getData().getCurrentPageData().get(1).getId() + "";
                        break;
                    case R.id.klrq4:
                        rdSelectStr[3] = "4";
                        rdSelectId[3] = KLRQType.getData().getCurrentPageData().get(2).getId() + "";
                        break;
                    case R.id.klrq5:
                        rdSelectStr[3] = "5";
                        rdSelectId[3] = KLRQType.getData().getCurrentPageData().get(3).getId() + "";
                        break;
                    case R.id.klrq6:
                        rdSelectStr[3] = "6";
                        rdSelectId[3] = KLRQType.getData().getCurrentPageData().get(4).getId() + "";
                        break;
                }
            }
        });

        // The source group uses fixed ids rather than a server list: ly1, ly2 and ly3 store "0",
        // "1" and "2" as mediaType.
        rpLY.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.ly1:
                        rdSelectStr[4] = "1";
                        rdSelectId[4] = "0";
                        break;
                    case R.id.ly2:
                        rdSelectStr[4] = "2";
                        rdSelectId[4] = "1";
                        break;
                    case R.id.ly3:
                        rdSelectStr[4] = "3";
                        rdSelectId[4] = "2";
                        break;
                }
            }
        });


        // Resets every group to button 1 and both arrays to "1" and "0"; the dialog stays open and
        // no request is sent until tvSure.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvKL1.setChecked(true);
                tvDPLX1.setChecked(true);
                tvZRF1.setChecked(true);
                tvDPPT1.setChecked(true);
                tvLY1.setChecked(true);
                // The setChecked calls above also fire the group listeners, and this loop sets the
                // same values again for all five groups.
                for (int i = 0; i < rdSelectId.length; i++) {
                    rdSelectStr[i] = "1";
                    rdSelectId[i] = "0";
                }
            }
        });
        // Applies the stored choices from page 1 as a new selection, then closes the dialog.
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                flagStr = "update_select";
                page = 1;
                busiTransferDataInfoPresenter.getBusiTransferDataInfo(getBusiInfoData());
                dialog.dismiss();
            }
        });

        // Closes without a request, but choices checked in this dialog are already in the arrays
        // and go out with the next request from any trigger.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Views of the current dialog, reassigned on every showSignDialog call.
     */
    private TextView tvSure;
    private TextView tvCancel;
    private ImageView ivBack;
    /**
     * One RadioGroup per dialog filter; each group's listener writes its own index of rdSelectStr
     * and rdSelectId.
     */
    private RadioGroup rpDPLX;
    private RadioGroup rpKL;
    private RadioGroup rpZRF;
    private RadioGroup rpLY;
    private RadioGroup rpDPPT;
    //    店铺类型
    private RadioButton tvDPLX1;
    private RadioButton tvDPLX2;
    private RadioButton tvDPLX3;
    private RadioButton tvDPLX4;
    private RadioButton tvDPLX5;
    private RadioButton tvDPLX6;
    /**
     * rpKL buttons: tvKL1 is the fixed first choice, and tvKL2 to tvKL6 show KLRQType entries 0 to
     * 4 when they exist.
     */
    private RadioButton tvKL1;
    private RadioButton tvKL2;
    private RadioButton tvKL3;
    private RadioButton tvKL4;
    private RadioButton tvKL5;
    private RadioButton tvKL6;
    //    资源来源
    private RadioButton tvLY1;
    private RadioButton tvLY2;
    private RadioButton tvLY3;
    //    转让费
    private RadioButton tvZRF1;
    private RadioButton tvZRF2;
    private RadioButton tvZRF3;
    private RadioButton tvZRF4;
    private RadioButton tvZRF5;
    private RadioButton tvZRF6;
    private RadioButton tvZRF7;
    /**
     * rpDPPT buttons: tvDPPT1 is the fixed first choice, and tvDPPT2 to tvDPPT17 show SPPTType
     * entries 0 to 15.
     */
    private RadioButton tvDPPT1;
    private RadioButton tvDPPT2;
    private RadioButton tvDPPT3;
    private RadioButton tvDPPT4;
    private RadioButton tvDPPT5;
    private RadioButton tvDPPT6;
    private RadioButton tvDPPT7;
    private RadioButton tvDPPT8;
    private RadioButton tvDPPT9;
    private RadioButton tvDPPT10;
    private RadioButton tvDPPT11;
    private RadioButton tvDPPT12;
    private RadioButton tvDPPT13;
    private RadioButton tvDPPT14;
    private RadioButton tvDPPT15;
    private RadioButton tvDPPT16;
    private RadioButton tvDPPT17;
}
