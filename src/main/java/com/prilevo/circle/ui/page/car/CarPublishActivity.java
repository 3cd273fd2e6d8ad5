/*
 * Collects the fields of a second-hand car listing into a PublishSecCarDto and sends it, with
 * three photo lists, through CarRepository.publishSecCar. When an "editId" extra is present,
 * onCreate first loads the existing listing into publishDto and only then calls initState;
 * otherwise it calls initState at once. Selector callbacks write picked ids straight into
 * publishDto, while text inputs are copied in only by verify, just before validation. Photo lists
 * come back from AddPicActivity and the viewing address from PoiActivity, both through
 * onActivityResult. Publishing a new listing first asks HouseRepository.canAddInfo, while editing
 * goes straight to verify.
 */
package com.prilevo.circle.ui.page.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.GsonUtils;
import com.prilevo.architecture.utils.BarUtils;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.MediaInfo;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.CarRepository;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.car.entity.PublishSecCarDto;
import com.prilevo.circle.ui.page.car.util.BrandShowUtil;
import com.prilevo.circle.ui.page.car.util.CarFilterUtil;
import com.prilevo.circle.ui.page.circle.PoiActivity;
import com.prilevo.circle.ui.page.house.secondhand.AddPicActivity;
import com.prilevo.circle.ui.page.house.secondhand.UPloadListBean;
import com.prilevo.circle.ui.page.house.secondhand.UploadListAdapter;
import com.utils.base.ProgressDialogUtil;
import com.utils.utils.AntiShakeUtils;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 汽车发布页
 */
public class CarPublishActivity extends BaseActivity {

    /**
     * ButterKnife fills these views during the ButterKnife.bind call in onCreate, so no code may
     * touch them before that call.
     */
    @BindView(R.id.chexi_choose)
    CarSelectWidget chexiChoose;
    @BindView(R.id.chexing_choose)
    CarSelectWidget chexingChoose;
    @BindView(R.id.licheng_input)
    CarInputWidget lichengInput;
    @BindView(R.id.guohucishu_choose)
    CarSelectWidget guohucishuChoose;
    @BindView(R.id.shifoudiya_choose)
    CarSelectWidget shifoudiyaChoose;
    @BindView(R.id.color_choose)
    CarSelectWidget colorChoose;
    @BindView(R.id.shangpaishijian_choose)
    CarSelectWidget shangpaishijianChoose;
    @BindView(R.id.paizhaosuozaidi_choose)
    CarSelectWidget paizhaosuozaidiChoose;
    @BindView(R.id.jinqileixing_choose)
    CarSelectWidget jinqileixingChoose;
    @BindView(R.id.nengyuanleixing_choose)
    CarSelectWidget nengyuanleixingChoose;
    @BindView(R.id.qudongfangshi_choose)
    CarSelectWidget qudongfangshiChoose;
    @BindView(R.id.jiegouleixing_choose)
    CarSelectWidget jiegouleixingChoose;
    @BindView(R.id.biansuxiang_choose)
    CarSelectWidget biansuxiangChoose;
    @BindView(R.id.paifangbiaozhun_choose)
    CarSelectWidget paifangbiaozhunChoose;
    @BindView(R.id.zuoweishu_choose)
    CarSelectWidget zuoweishuChoose;
    @BindView(R.id.peizhi_recyclerview)
    RecyclerView peizhiRecyclerview;
    @BindView(R.id.name_input)
    EditText nameInput;
    @BindView(R.id.shifouguohufei_choose)
    CarSelectWidget shifouguohufeiChoose;
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.pailiang_choose)
    CarInputWidget pailiangChoose;
    @BindView(R.id.pinpaisuoshu_choose)
    CarSelectWidget pinpaisuoshuChoose;
    @BindView(R.id.description_input)
    EditText descriptionInput;
    @BindView(R.id.lianxiren_input)
    CarInputWidget lianxirenInput;
    @BindView(R.id.lianxifangshi_input)
    CarInputWidget lianxifangshiInput;
    @BindView(R.id.jiage_input)
    CarInputWidget jiageInput;
    @BindView(R.id.dingqi4s_choose)
    CarSelectWidget dingqi4sChoose;
    @BindView(R.id.area_choose)
    CarSelectWidget areaChoose;
    @BindView(R.id.upload_list_recyclerview)
    RecyclerView uploadListRecyclerview;
    @BindView(R.id.publish_bt)
    TextView publishBt;
    @BindView(R.id.nianjiandaoqi_choose)
    CarSelectWidget nianjiandaoqiChoose;
    @BindView(R.id.jiaoqiangxian_choose)
    CarSelectWidget jiaoqiangxianChoose;
    @BindView(R.id.shangyexian_choose)
    CarSelectWidget shangyexianChoose;
    @BindView(R.id.dizhi_choose)
    CarSelectWidget dizhiChoose;
    /**
     * One instance is reused for every chexiChoose tap.
     */
    private BrandShowUtil brandShowUtil = new BrandShowUtil();
    /**
     * Request code for PoiActivity, checked in onActivityResult; it differs from the literal 101
     * used for photo picking, so the two results cannot be confused.
     */
    public static final int CHOOSE_ADDRESS = 111;
    /**
     * The single model every callback writes into; lambdas read this field at call time, so they
     * update whichever object is current, including the one loaded for editing.
     */
    private PublishSecCarDto publishDto;
    private UploadListAdapter uploadListAdapter;
    /**
     * Null or empty means a new listing; a non-empty value switches initState, initUPloadList and
     * onPublishBtClicked to edit behaviour.
     */
    String editId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_publish);
        ButterKnife.bind(this);
        //状态栏
        BarUtils.setStatusBarLightMode(this, false);
        // Panning keeps a focused input visible without resizing the long form layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        titleBar.getLeftCustomView().setOnClickListener(view -> finish());
        //存放上传的数据
        publishDto = new PublishSecCarDto();

        //获取传进来的发布类型
        String carType = getIntent().getStringExtra("mediaType");
        // With no "mediaType" extra the DTO keeps its default media type.
        if (!TextUtils.isEmpty(carType)) {
            //设置发布车的类型
            publishDto.setMediaType(carType);
        }

        //获取传过来的编辑ID，不为空的话则是编辑进来的
        editId = getIntent().getStringExtra("editId");
        // A new listing has nothing to load, so the form is wired immediately.
        if (TextUtils.isEmpty(editId)) {
            initState();
        } else {
            // initState is deferred until onSuccess so selectors and inputs receive the loaded
            // values; the "1" argument is passed as is.
            RetrofitUtil.execute(new CarRepository().getCarEditInfo(editId, "1"), new SObserver() {
                @Override
                public void onSuccess(Object entity) {
                    // Serialising the delivered entity to JSON and parsing it back turns whatever
                    // object SObserver hands over into a PublishSecCarDto; properties missing from
                    // the JSON keep the DTO defaults.
                    publishDto = GsonUtils.fromJson(GsonUtils.toJson(entity), PublishSecCarDto.class);
                    initState();
                }
            });
        }

    }

    /**
     * Builds the combined brand/type label, replacing null or empty names with "" in the DTO
     * itself so the label never reads "null", e.g. brand "A" with no type shows "A/".
     */
    private void setBrand() {
        if (TextUtils.isEmpty(publishDto.getBrandName())) {
            publishDto.setBrandName("");
        }
        if (TextUtils.isEmpty(publishDto.getCarTypeName())) {
            publishDto.setCarTypeName("");
        }
        chexiChoose.setTypeName(publishDto.getBrandName() + "/" + publishDto.getCarTypeName());
    }

    /**
     * Runs once per screen. initUPloadList comes first because in edit mode it copies the loaded
     * photos. Each following selector call receives the DTO value as it is at this moment as its
     * preselection, so preselection works only for values present before this call.
     */
    private void initState() {
        //添加上传数据
        initUPloadList();
        // Only an edited listing has brand and type names to show; a new one keeps the widget's
        // default text.
        if (!TextUtils.isEmpty(editId)) { //编辑进来的
            setBrand();
        }
        // The sheet takes two callbacks, one for the brand and one for the model type; each
        // refreshes the label, so a brand picked without a type already shows as "Brand/".
        chexiChoose.setOnClickListener(view -> {
            //选择车品牌
            brandShowUtil.showBrandSelectSheet(this, brandTypes -> {
                //车品牌
                //设置品牌的id
                publishDto.setBrandId(brandTypes.getId());
                publishDto.setBrandName(brandTypes.getTypeName());

                setBrand();
            }, brandTypes -> {
                //车型号
                publishDto.setCarTypeId(brandTypes.getId());
                publishDto.setCarTypeName(brandTypes.getTypeName());
                setBrand();
            });
        });
        //车型
        CarFilterUtil.showBootChooseSheet(publishDto.getCarSizeTypeId(), chexingChoose, this, "车型", 7, types -> publishDto.setCarSizeTypeId(types.getId()));
        //颜色
        CarFilterUtil.showBootChooseSheet(publishDto.getColorId(), colorChoose, this, "颜色", 12, types -> publishDto.setColorId(types.getId()));
        //上牌时间
        CarFilterUtil.showDatePicker(this, shangpaishijianChoose, types -> publishDto.setLicensePlateDate(types.getTypeName()));
        //牌照所在地
        CarFilterUtil.showBootChooseSheet(publishDto.getLicensePlateFromId(), paizhaosuozaidiChoose, this, "牌照所在地", 549, types -> publishDto.setLicensePlateFromId(types.getId()));
        //进气类型
        CarFilterUtil.showBootChooseSheet(publishDto.getInAirTypeId(), jinqileixingChoose, this, "进气类型", 17, types -> publishDto.setInAirTypeId(types.getId()));
        //能源类型
        CarFilterUtil.showBootChooseSheet(publishDto.getEnergyId(), nengyuanleixingChoose, this, "能源类型", 16, types -> publishDto.setEnergyId(types.getId()));
        //驱动方式
        CarFilterUtil.showBootChooseSheet(publishDto.getDriveId(), qudongfangshiChoose, this, "驱动方式", 11, types -> publishDto.setDriveId(types.getId()));
        //结构类型
        CarFilterUtil.showBootChooseSheet(publishDto.getStructrureId(), jiegouleixingChoose, this, "结构类型", 18, types -> publishDto.setStructrureId(types.getId()));
        //变速箱
        CarFilterUtil.showBootChooseSheet(publishDto.getGearBoxId(), biansuxiangChoose, this, "变速箱", 8, types -> publishDto.setGearBoxId(types.getId()));
        //排放标准
        CarFilterUtil.showBootChooseSheet(publishDto.getOutputLevelId(), paifangbiaozhunChoose, this, "排放标准", 14, types -> publishDto.setOutputLevelId(types.getId()));
        //品牌所属
        CarFilterUtil.showBootChooseSheet(publishDto.getCountryId(), pinpaisuoshuChoose, this, "品牌所属", 19, types -> publishDto.setCountryId(types.getId()));
        //座位数
        CarFilterUtil.showBootChooseSheet(publishDto.getSeatCount(), zuoweishuChoose, this, "座位数", 15, types -> publishDto.setSeatCount(types.getId()));
        //配置
        CarFilterUtil.showMultilSelector(publishDto.getSpecialIds(), this, 13, peizhiRecyclerview, selectBeans -> publishDto.setSpecialIds(MainUtil.getIds(selectBeans)));
        //过户次数
        CarFilterUtil.showBootChooseSheet(publishDto.getGearCount(), guohucishuChoose, this, "过户次数", 598, types -> publishDto.setGearCount(types.getId()));
        //是否抵押
        CarFilterUtil.showYesNoChooseSheet(publishDto.getIsMortgage(), "是否抵押", shifoudiyaChoose, this, types -> publishDto.setIsMortgage(types.getId()));
        //年检截止日期
        CarFilterUtil.showDatePicker(this, nianjiandaoqiChoose, types -> publishDto.setCheckDate(types.getTypeName()), true);
        //交强险截止时间
        CarFilterUtil.showDatePicker(this, jiaoqiangxianChoose, types -> publishDto.setCompulsoryDate(types.getTypeName()), true);
        //商业险截止日期
        CarFilterUtil.showDatePicker(this, shangyexianChoose, types -> publishDto.setBusiInsuranceDate(types.getTypeName()), true);
        //是否含过户费
        CarFilterUtil.showYesNoChooseSheet(publishDto.getIsContainTransferFee(), "是否含过户费", shifouguohufeiChoose, this, types -> publishDto.setIsContainTransferFee(types.getId()));
        //是否定期4s
        CarFilterUtil.showYesNoChooseSheet(publishDto.getIs4S(), "是否定期4S", dingqi4sChoose, this, types -> publishDto.setIs4S(types.getId()));
        //选择所在地区
        CarFilterUtil.showAreaChooseSheet(publishDto.getCid(), areaChoose, this, types -> publishDto.setCid(types.getId()));

        // The date pickers above receive no current value, and the text inputs are not wired
        // through CarFilterUtil, so in edit mode their loaded values are pushed into the widgets
        // here.
        if (!TextUtils.isEmpty(editId)) {
            if (!TextUtils.isEmpty(publishDto.getOutPutId())) {
                pailiangChoose.setInputValue(publishDto.getOutPutId());
            }
            // Empty dates are skipped so the widget keeps its placeholder instead of showing an
            // empty label.
            if (!TextUtils.isEmpty(publishDto.getLicensePlateDate())) {
                shangpaishijianChoose.setTypeName(publishDto.getLicensePlateDate());
            }

            if (!TextUtils.isEmpty(publishDto.getCheckDate())) {
                nianjiandaoqiChoose.setTypeName(publishDto.getCheckDate());
            }

            if (!TextUtils.isEmpty(publishDto.getCompulsoryDate())) {
                jiaoqiangxianChoose.setTypeName(publishDto.getCompulsoryDate());
            }
            if (!TextUtils.isEmpty(publishDto.getBusiInsuranceDate())) {
                shangyexianChoose.setTypeName(publishDto.getBusiInsuranceDate());
            }

            // Unlike the guarded dates, these values are passed on unconditionally.
            jiageInput.setInputValue(publishDto.getSalePrice());
            lichengInput.setInputValue(publishDto.getMileageNum());
            nameInput.setText(publishDto.getCarName());
            descriptionInput.setText(publishDto.getCarDesc());
            lianxirenInput.setInputValue(publishDto.getRelUser());
            lianxifangshiInput.setInputValue(publishDto.getMobile());
            // Only the title is shown here; the loaded latitude and longitude stay in publishDto
            // untouched.
            dizhiChoose.setTypeName(publishDto.getWatchAddress());
        }
    }


    /**
     * Copies the free-text inputs into publishDto (selector values are already there), validates
     * it, then requires the exterior, interior and licence photo lists in that order. The first
     * failure shows a toast and returns, so nothing is uploaded until every check passes.
     */
    private void verify() {
        //车名
        publishDto.setCarName(nameInput.getText().toString());
        //车辆描述
        publishDto.setCarDesc(descriptionInput.getText().toString());
        //联系人
        publishDto.setRelUser(lianxirenInput.getInputValue());
        publishDto.setMobile(lianxifangshiInput.getInputValue());
        publishDto.setMileageNum(lichengInput.getInputValue());
        publishDto.setSalePrice(jiageInput.getInputValue());
        publishDto.setOutPutId(pailiangChoose.getInputValue());


        // checkObject reports a problem by throwing, and its message becomes the toast text.
        try {
            MainUtil.checkObject(publishDto);
        } catch (Exception e) {
            e.printStackTrace();
            showShortToast(e.getMessage());
            return;
        }
        //验证照片是否拍摄
        if (firstMediaInfos.isEmpty()) {
            showShortToast("上传车外照片");
            return;
        }
        // Each list is checked independently, so the toast names the first missing group.
        if (secondMediaInfos.isEmpty()) {
            showShortToast("上传车内照片");
            return;
        }
        if (thirdMediaInfos.isEmpty()) {
            showShortToast("请上传行驶证");
            return;
        }

        // Both onError and onSuccess stop the dialog, so it cannot stay open after the request
        // ends.
        ProgressDialogUtil.startLoad(this, "正在上传");
        // The lists passed are the current field values, which onActivityResult may have replaced
        // since the screen opened.
        RetrofitUtil.execute(new CarRepository().publishSecCar(publishDto, firstMediaInfos, secondMediaInfos, thirdMediaInfos), new SObserver() {
            @Override
            public void onError(String responseThrowable) {
                super.onError(responseThrowable);
                ProgressDialogUtil.stopLoad();
                showShortToast(responseThrowable);
            }

            @Override
            public void onSuccess(Object entity) {
                // finish sets no result, so the caller learns of success only through the toast.
                ProgressDialogUtil.stopLoad();
                showShortToast("上传成功");
                finish();
            }
        });
    }

    /**
     * Three rows whose positions 0, 1 and 2 map to firstMediaInfos, secondMediaInfos and
     * thirdMediaInfos, both in the item click handler and in onActivityResult.
     */
    private List<UPloadListBean> uPloadListBeanList;

    private void initUPloadList() {
        // Vertical scrolling is disabled so the three fixed rows do not scroll on their own inside
        // the form.
        uploadListRecyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        uploadListRecyclerview.setHasFixedSize(true);
        uploadListRecyclerview.setNestedScrollingEnabled(false);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.global_divider));
        uploadListRecyclerview.addItemDecoration(decoration);
        uPloadListBeanList = new ArrayList<>();
        // The second argument marks a row as already uploaded only in edit mode, matching the
        // photos copied at the end of this method.
        uPloadListBeanList.add(new UPloadListBean("上传车外部照片", !TextUtils.isEmpty(editId), "好的照片能够帮助您更快的完成交易"));
        uPloadListBeanList.add(new UPloadListBean("上传车内部照片", !TextUtils.isEmpty(editId), "好的照片能够帮助您更快的完成交易"));
        uPloadListBeanList.add(new UPloadListBean("上传行驶证", !TextUtils.isEmpty(editId), "好的照片能够帮助您更快的完成交易"));
        uploadListAdapter = new UploadListAdapter(R.layout.car_publish_upload_layout, uPloadListBeanList);
        uploadListRecyclerview.setAdapter(uploadListAdapter);
        uploadListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent addPicIntent = new Intent(this, AddPicActivity.class);
            // Rows 0 and 1 allow up to 10 images; any other position, here row 2, allows 1. The
            // current list is sent as "imgs" so the picker opens with the existing selection.
            if (position == 0) {
                addPicIntent.putExtra("imgs", firstMediaInfos);
                addPicIntent.putExtra("picSize", 10);
            } else if (position == 1) {
                addPicIntent.putExtra("imgs", secondMediaInfos);
                addPicIntent.putExtra("picSize", 10);
            } else {
                addPicIntent.putExtra("imgs", thirdMediaInfos);
                addPicIntent.putExtra("picSize", 1);
            }
            // "selectType" is echoed back by the picker and tells onActivityResult which list to
            // replace.
            addPicIntent.putExtra("selectType", position);
            addPicIntent.putExtra("selectTitle", uPloadListBeanList.get(position).getLable());
            startActivityForResult(addPicIntent, 101);
        });
        // In edit mode the loaded image lists are appended to the empty field lists; each getter
        // must return a non-null collection for addAll.
        if (!TextUtils.isEmpty(editId)) {
            firstMediaInfos.addAll(publishDto.getCarOutImgs());
            secondMediaInfos.addAll(publishDto.getCarInImgs());
            thirdMediaInfos.addAll(publishDto.getXingshizhengImgs());
        }
    }

    /**
     * Initialised at declaration so they exist before initUPloadList runs; picker results replace
     * these objects rather than merging into them.
     */
    private ArrayList<MediaInfo> firstMediaInfos = new ArrayList<>();
    private ArrayList<MediaInfo> secondMediaInfos = new ArrayList<>();
    private ArrayList<MediaInfo> thirdMediaInfos = new ArrayList<>();

    /**
     * The chosen place comes back under CHOOSE_ADDRESS and fills both the label and the DTO
     * address and coordinates.
     */
    @OnClick(R.id.dizhi_choose)
    public void onDizhiChooseClicked() {
        Intent intent = new Intent(this, PoiActivity.class);
        intent.putExtra("title", "搜索地址");
        startActivityForResult(intent, CHOOSE_ADDRESS);
    }

    @OnClick(R.id.publish_bt)
    public void onPublishBtClicked() {
        // Rapid repeat taps are dropped, so a double tap cannot start two publish flows.
        if (AntiShakeUtils.isInvalidClick(publishBt)) {
            return;
        }
        // Only a new listing needs the canAddInfo permission check; on failure a dialog is shown
        // and verify never runs.
        if (TextUtils.isEmpty(editId)) {
            Activity mContext = this;
            RetrofitUtil.execute(new HouseRepository().canAddInfo(), new SObserver() {
                @Override
                public void onError(Throwable responseThrowable) {
                    MainUtil.showNaDialog(mContext);
                }

                @Override
                public void onSuccess(Object entity) {
                    verify();
                }
            });
        } else {
            verify();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address is read only on RESULT_OK with a non-null "location" extra; a cancelled
        // search changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CHOOSE_ADDRESS && data.getParcelableExtra("location") != null) {
                PoiItem poiInfo = data.getParcelableExtra("location");
                dizhiChoose.setTypeName(poiInfo.getTitle());
                publishDto.setWatchAddress(poiInfo.getTitle());
                // Coordinates are stored as decimal strings of the doubles, e.g. 31.23 becomes
                // "31.23".
                publishDto.setLatitude(String.valueOf(poiInfo.getLatLonPoint().getLatitude()));
                publishDto.setLongitude(String.valueOf(poiInfo.getLatLonPoint().getLongitude()));

            }
        }
        // Photo results use AddPicActivity.REsult_Code rather than RESULT_OK. The row's uploaded
        // flag follows the returned list, so clearing every exterior photo resets row 0, and
        // verify then stops at "上传车外照片".
        if (requestCode == 101 && resultCode == AddPicActivity.REsult_Code) {
            int index = data.getIntExtra("selectType", -1);
            ArrayList<MediaInfo> mediaInfos = (ArrayList<MediaInfo>) data.getSerializableExtra("imgs");
            uploadListAdapter.getData().get(index).setUploadedtag(!mediaInfos.isEmpty());
            uploadListAdapter.notifyDataSetChanged();
            // Index 0 and 1 map to the first two lists; any other index replaces thirdMediaInfos.
            if (index == 0) {
                firstMediaInfos = mediaInfos;
            } else if (index == 1) {
                secondMediaInfos = mediaInfos;
            } else {
                thirdMediaInfos = mediaInfos;
            }
        }
    }
}
