/*
 * Form screen that creates a new-car listing or, when an "editId" extra is present, edits an
 * existing one. In edit mode it first fetches the stored listing and converts it into a
 * PublishNewCarDto, then runs initState, so every picker and input is pre-filled from that DTO.
 * Otherwise initState runs at once on an empty DTO. The pickers, the size sheet, the address
 * search and the photo screen each write into the shared publishDto as the user picks. The
 * free-text inputs are copied in only by verify, just before the DTO and both photo lists are
 * validated and submitted together.
 */
package com.prilevo.circle.ui.page.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.prilevo.architecture.utils.BarUtils;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.MediaInfo;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.CarRepository;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.car.entity.PublishNewCarDto;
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

public class NewCarPublishActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.publish_bt)
    TextView publishBt;
    @BindView(R.id.pinpai_choose)
    CarSelectWidget pinpaiChoose;
    @BindView(R.id.chexing_choose)
    CarSelectWidget chexingChoose;
    @BindView(R.id.jinqileixing_choose)
    CarSelectWidget jinqileixingChoose;
    @BindView(R.id.nengyuanleixing_choose)
    CarSelectWidget nengyuanleixingChoose;
    @BindView(R.id.qudongfangshi_choose)
    CarSelectWidget qudongfangshiChoose;
    @BindView(R.id.jiegouleixing_choose)
    CarSelectWidget jiegouleixingChoose;
    @BindView(R.id.zuoweishu_choose)
    CarSelectWidget zuoweishuChoose;
    @BindView(R.id.biansuxiang_choose)
    CarSelectWidget biansuxiangChoose;
    @BindView(R.id.paifangbiaozhun_choose)
    CarSelectWidget paifangbiaozhunChoose;
    @BindView(R.id.dizhi_choose)
    CarSelectWidget dizhiChoose;
    @BindView(R.id.yanse_recyclerview)
    RecyclerView yanseRecyclerview;
    @BindView(R.id.peizhi_recyclerview)
    RecyclerView peizhiRecyclerview;
    @BindView(R.id.name_input)
    EditText nameInput;
    @BindView(R.id.description_input)
    EditText descriptionInput;
    @BindView(R.id.lianxiren_input)
    CarInputWidget lianxirenInput;
    @BindView(R.id.lianxifangshi_input)
    CarInputWidget lianxifangshiInput;
    @BindView(R.id.changkuangao_choose)
    CarSelectWidget changkuangaoChoose;
    @BindView(R.id.area_choose)
    CarSelectWidget areaChoose;
    @BindView(R.id.qibujia_input)
    CarInputWidget qibujiaInput;
    @BindView(R.id.zhuangbeizhiliang_input)
    CarInputWidget zhuangbeizhiliangInput;
    @BindView(R.id.zhouju_input)
    CarInputWidget zhoujuInput;
    @BindView(R.id.upload_list_recyclerview)
    RecyclerView uploadListRecyclerview;
    @BindView(R.id.chexi_choose)
    CarSelectWidget chexiChoose;
    @BindView(R.id.pailiang_choose)
    CarInputWidget pailiangChoose;

    /**
     * Single holder for all form state; in edit mode it is replaced by the fetched copy before any
     * listener is set up, and every callback later writes into whichever instance this field
     * holds.
     */
    private PublishNewCarDto publishDto;

    private BrandShowUtil brandShowUtil = new BrandShowUtil();
    private UploadListAdapter uploadListAdapter;
    private List<UPloadListBean> uPloadListBeanList;
    /**
     * Exterior photos, tied to upload row 0; replaced wholesale by the list returned from
     * AddPicActivity.
     */
    private ArrayList<MediaInfo> firstMediaInfos = new ArrayList<>();
    /**
     * Interior photos, tied to upload row 1; replaced the same way as the exterior list.
     */
    private ArrayList<MediaInfo> secondMediaInfos = new ArrayList<>();

    /**
     * Request code for the address search; the photo screen uses the literal 101 instead.
     */
    public static final int CHOOSE_ADDRESS = 111;
    /**
     * A non-empty value switches the screen to edit mode: fields are pre-filled, the photo rows
     * start flagged as uploaded, and the canAddInfo check is skipped on publish.
     */
    String editId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_car_publish);
        ButterKnife.bind(this);
        BarUtils.setStatusBarLightMode(this, false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        titleBar.getLeftCustomView().setOnClickListener(view -> finish());

        publishDto = new PublishNewCarDto();
        editId = getIntent().getStringExtra("editId");

        if (!TextUtils.isEmpty(editId)) {
            // The string "2" is passed to getCarEditInfo exactly as shown.
            RetrofitUtil.execute(new CarRepository().getCarEditInfo(editId, "2"), new SObserver() {
                @Override
                public void onSuccess(Object o) {
                    // Serializing the untyped response and parsing it back turns it into a
                    // PublishNewCarDto; initState is called only after this so the pickers read
                    // the edit values.
                    publishDto = GsonUtils.fromJson(GsonUtils.toJson(o), PublishNewCarDto.class);
                    initState();
                }
            });
        } else {
            initState();
        }
    }

    /**
     * Empty or null names are replaced with "" so the label never shows "null"; for example, brand
     * "A" with no type chosen yet shows "A/".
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
     * 界面数据初始化
     */
    private void initState() {
        // The brand sheet takes two callbacks: the first stores the brand and the second stores
        // the car type. Each one refreshes the combined label.
        chexiChoose.setOnClickListener(view -> {
            brandShowUtil.showBrandSelectSheet(NewCarPublishActivity.this, types -> {
                publishDto.setBrandId(types.getId());
                publishDto.setBrandName(types.getTypeName());
                setBrand();
            }, types -> {
                publishDto.setCarTypeId(types.getId());
                publishDto.setCarTypeName(types.getTypeName());
                setBrand();
            });
        });
        // Runs before the pickers are set up; in edit mode it copies the existing photos and
        // dimensions out of publishDto.
        initUPloadList();
        changkuangaoChoose.setOnClickListener(view -> showSize());

        // Each call binds a widget to a single-choice bottom sheet. The sheet is preselected with
        // the DTO's current id and writes the chosen id back. The number and title are passed
        // through per category as given.
        CarFilterUtil.showBootChooseSheet(publishDto.getCountryId(), pinpaiChoose, this, "品牌所属", 19,
                types -> publishDto.setCountryId(types.getId()));
        CarFilterUtil.showBootChooseSheet(publishDto.getCarSizeTypeId(), chexingChoose, this, "车型", 7,
                types -> publishDto.setCarSizeTypeId(types.getId()));
        CarFilterUtil.showBootChooseSheet(publishDto.getInAirTypeId(), jinqileixingChoose, this, "进气类型", 17,
                types -> publishDto.setInAirTypeId(types.getId()));
        CarFilterUtil.showBootChooseSheet(publishDto.getEnergyId(), nengyuanleixingChoose, this, "能源类型", 16,
                types -> publishDto.setEnergyId(types.getId()));
        CarFilterUtil.showBootChooseSheet(publishDto.getDriveId(), qudongfangshiChoose, this, "驱动方式", 11,
                types -> publishDto.setDriveId(types.getId()));
        CarFilterUtil.showBootChooseSheet(publishDto.getStructrureId(), jiegouleixingChoose, this, "结构类型", 18,
                types -> publishDto.setStructrureId(types.getId()));
        CarFilterUtil.showBootChooseSheet(publishDto.getGearBoxId(), biansuxiangChoose, this, "变速箱", 8,
                types -> publishDto.setGearBoxId(types.getId()));
        CarFilterUtil.showBootChooseSheet(publishDto.getOutputLevelId(), paifangbiaozhunChoose, this, "排放标准", 14,
                types -> publishDto.setOutputLevelId(types.getId()));
        CarFilterUtil.showBootChooseSheet(publishDto.getSeatCount(), zuoweishuChoose, this, "座位数", 15,
                types -> publishDto.setSeatCount(types.getId()));

        // Colour and feature selections are multi-choice grids; the chosen items are reduced to
        // one id value by MainUtil.getIds before being stored.
        CarFilterUtil.showMultilSelector(publishDto.getColorId(), this, 12, yanseRecyclerview, list -> publishDto.setColorId(MainUtil.getIds(list)));
        CarFilterUtil.showMultilSelector(publishDto.getSpecialIds(), this, 13, peizhiRecyclerview, list -> publishDto.setSpecialIds(MainUtil.getIds(list)));
        CarFilterUtil.showAreaChooseSheet(publishDto.getCid(), areaChoose, this, types -> publishDto.setCid(types.getId()));

        // Pickers above were already pre-filled from the ids passed to them; here the free-text
        // fields and the brand and address labels are filled from the fetched listing.
        if (!TextUtils.isEmpty(editId)) {
            setBrand();
            // Displacement is written only when present, so an empty value leaves the widget's
            // default in place.
            if (!TextUtils.isEmpty(publishDto.getOutPutId())) {
                pailiangChoose.setInputValue(publishDto.getOutPutId());
            }
            nameInput.setText(publishDto.getCarName());
            descriptionInput.setText(publishDto.getCarDesc());
            lianxirenInput.setInputValue(publishDto.getRelUser());
            lianxifangshiInput.setInputValue(publishDto.getMobile());
            qibujiaInput.setInputValue(publishDto.getSalePrice());
            zhoujuInput.setInputValue(publishDto.getAxleSpace());
            zhuangbeizhiliangInput.setInputValue(publishDto.getCurbWeight());
            dizhiChoose.setTypeName(publishDto.getWatchAddress());
        }
    }

    private void initUPloadList() {
        // Vertical scrolling is turned off, and nested scrolling below, so the two-row list is
        // laid out inside the page's own scrolling container.
        uploadListRecyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        uploadListRecyclerview.setHasFixedSize(true);
        uploadListRecyclerview.setNestedScrollingEnabled(false);

        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat
                .getDrawable(this, R.drawable.global_divider));
        uploadListRecyclerview.addItemDecoration(dividerItemDecoration);

        uPloadListBeanList = new ArrayList<>();
        // The second argument marks a row as already uploaded; in edit mode that holds because the
        // existing photos are loaded into the lists further down.
        uPloadListBeanList.add(new UPloadListBean("上传车外部照片", !TextUtils.isEmpty(editId), "好的照片能够帮助您更快的完成交易"));
        uPloadListBeanList.add(new UPloadListBean("上传车内部照片", !TextUtils.isEmpty(editId), "好的照片能够帮助您更快的完成交易"));
        uploadListAdapter = new UploadListAdapter(R.layout.car_publish_upload_layout, uPloadListBeanList);
        uploadListRecyclerview.setAdapter(uploadListAdapter);
        // The tapped row chooses which photo list is sent, and both are capped at 10 pictures. The
        // position is passed as "selectType" so the result can be routed back to the right list.
        uploadListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent1 = new Intent(NewCarPublishActivity.this, AddPicActivity.class);
            if (position == 0) {
                intent1.putExtra("imgs", firstMediaInfos);
                intent1.putExtra("picSize", 10);

            } else if (position == 1) {
                intent1.putExtra("imgs", secondMediaInfos);
                intent1.putExtra("picSize", 10);
            }

            intent1.putExtra("selectType", position);
            intent1.putExtra("selectTitle", uPloadListBeanList.get(position).getLable());
            // Request code 101 is matched in onActivityResult together with
            // AddPicActivity.REsult_Code.
            startActivityForResult(intent1, 101);
        });

        if (!TextUtils.isEmpty(editId)) {
            firstMediaInfos.addAll(publishDto.getCarOutImgs());
            secondMediaInfos.addAll(publishDto.getCarInImgs());
            // Stored dimensions are shown as length/width/height, the same format the size sheet
            // writes.
            changkuangaoChoose.setTypeName(publishDto.getItemLongth() + "/" + publishDto.getItemWidth() + "/" + publishDto.getItemHeight());
        }
    }

    @OnClick(R.id.dizhi_choose)
    public void onDizhiChooseClicked() {
        Intent intent = new Intent(this, PoiActivity.class);
        intent.putExtra("title", "搜索地址");
        startActivityForResult(intent, CHOOSE_ADDRESS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen place's title becomes both the label and the saved address; its coordinates
        // are stored as strings.
        if (resultCode == Activity.RESULT_OK && requestCode == CHOOSE_ADDRESS) {
            if (data.getParcelableExtra("location") != null) {
                PoiItem poiItem = data.getParcelableExtra("location");
                dizhiChoose.setTypeName(poiItem.getTitle());
                publishDto.setWatchAddress(poiItem.getTitle());
                publishDto.setLatitude(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
                publishDto.setLongitude(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
            }
        }
        // The returned list replaces the list for its row, and the row's uploaded flag follows
        // whether that list is empty. For example, returning an empty list for selectType 1 clears
        // the interior flag, and verify then blocks publishing.
        if (requestCode == 101 && resultCode == AddPicActivity.REsult_Code) {
            int selectType = data.getIntExtra("selectType", -1);
            ArrayList<MediaInfo> temp = (ArrayList<MediaInfo>) data.getSerializableExtra("imgs");
            uploadListAdapter.getData().get(selectType).setUploadedtag(!temp.isEmpty());
            uploadListAdapter.notifyDataSetChanged();
            if (selectType == 0) {
                firstMediaInfos = temp;
            } else if (selectType == 1) {
                secondMediaInfos = temp;
            }
        }
    }

    /**
     * Makes the field focusable before requesting focus so the soft keyboard has a target to
     * attach to.
     */
    private void showKeyBoard(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        KeyboardUtils.showSoftInput();
    }

    /**
     * Bottom sheet for entering length, width and height; the DTO and label change only when all
     * three are submitted.
     */
    private void showSize() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(R.layout.car_size_input_layout);
        bottomSheetDialog.findViewById(R.id.cancel_btn).setOnClickListener(view -> bottomSheetDialog.dismiss());
        EditText change_input = bottomSheetDialog.findViewById(R.id.chang_input);
        EditText kuan_input = bottomSheetDialog.findViewById(R.id.kuan_input);
        EditText gao_input = bottomSheetDialog.findViewById(R.id.gao_input);

        View change_index = bottomSheetDialog.findViewById(R.id.change_index);
        View kuan_index = bottomSheetDialog.findViewById(R.id.kuan_index);
        View gao_index = bottomSheetDialog.findViewById(R.id.gao_index);

        // Tapping a field's index view focuses that field; posting defers the focus and keyboard
        // call until the click has been handled.
        change_index.setOnClickListener(view -> view.post(() -> showKeyBoard(change_input)));
        kuan_index.setOnClickListener(view -> view.post(() -> showKeyBoard(kuan_input)));
        gao_index.setOnClickListener(view -> view.post(() -> showKeyBoard(gao_input)));

        // Each index view is shown as selected while its paired field has focus.
        change_input.setOnFocusChangeListener((view, b) -> {
            change_index.setSelected(b);
        });
        gao_input.setOnFocusChangeListener((view, b) -> {
            gao_index.setSelected(b);
        });
        kuan_input.setOnFocusChangeListener((view, b) -> {
            kuan_index.setSelected(b);
        });

        // The sheet opens with the length field focused and the keyboard up.
        showKeyBoard(change_input);

        // Previously saved values are put back so reopening the sheet shows the last entry.
        if (!TextUtils.isEmpty(publishDto.getItemLongth())) {
            change_input.setText(publishDto.getItemLongth());
        }
        if (!TextUtils.isEmpty(publishDto.getItemWidth())) {
            kuan_input.setText(publishDto.getItemWidth());
        }
        if (!TextUtils.isEmpty(publishDto.getItemHeight())) {
            gao_input.setText(publishDto.getItemHeight());
        }

        // Each of the three fields gets the same input rule from MainUtil.onePointNumberInput.
        MainUtil.onePointNumberInput(change_input);
        MainUtil.onePointNumberInput(kuan_input);
        MainUtil.onePointNumberInput(gao_input);
        bottomSheetDialog.findViewById(R.id.summit_bt).setOnClickListener(view -> {
            String change = change_input.getText().toString();
            String kuan = kuan_input.getText().toString();
            String gao = gao_input.getText().toString();
            // All three values are required. On a blank value only a toast is shown and the sheet
            // stays open, so cancelling or failing here keeps the earlier dimensions.
            if (TextUtils.isEmpty(change) || TextUtils.isEmpty(kuan) || TextUtils.isEmpty(gao)) {
                showShortToast("请填写完整");
                return;
            }
            changkuangaoChoose.setTypeName(change + "/" + kuan + "/" + gao);
            publishDto.setItemLongth(change);
            publishDto.setItemWidth(kuan);
            publishDto.setItemHeight(gao);

            bottomSheetDialog.dismiss();
        });
        bottomSheetDialog.show();
    }

    /**
     * Free-text inputs are not bound live, so they are copied into the DTO first and the check
     * sees the current text.
     */
    private void verify() {
        publishDto.setOutPutId(pailiangChoose.getInputValue());
        publishDto.setCarName(nameInput.getText().toString());
        publishDto.setCarDesc(descriptionInput.getText().toString());
        publishDto.setRelUser(lianxirenInput.getInputValue());
        publishDto.setMobile(lianxifangshiInput.getInputValue());
        publishDto.setSalePrice(qibujiaInput.getInputValue());
        publishDto.setAxleSpace(zhoujuInput.getInputValue());
        publishDto.setCurbWeight(zhuangbeizhiliangInput.getInputValue());

        try {
            // MainUtil.checkObject reports a problem by throwing; the exception message is shown
            // as a toast and publishing stops.
            MainUtil.checkObject(publishDto);
        } catch (Exception e) {
            e.printStackTrace();
            showShortToast(e.getMessage());
            return;
        }
        // Photo checks run after the DTO check: exterior photos first, then interior.
        if (firstMediaInfos.isEmpty()) {
            showShortToast("上传车外照片");
            return;
        }
        if (secondMediaInfos.isEmpty()) {
            showShortToast("上传车内照片");
            return;
        }

        // The loading dialog is stopped in both the error and success callbacks below.
        ProgressDialogUtil.startLoad(NewCarPublishActivity.this, "正在上传");

        // The DTO and both photo lists are sent in one publish request.
        RetrofitUtil.execute(new CarRepository().publishNewCar(publishDto, firstMediaInfos, secondMediaInfos),
                new SObserver() {
                    @Override
                    public void onError(String code) {
                        super.onError(code);
                        ProgressDialogUtil.stopLoad();
                        showShortToast(code);
                    }

                    @Override
                    public void onSuccess(Object o) {
                        ProgressDialogUtil.stopLoad();
                        showShortToast("上传成功");
                        // On success the screen closes; on error it stays open with the entered
                        // data intact.
                        finish();
                    }
                });
    }

    @OnClick(R.id.publish_bt)
    public void onPublishBtClicked() {
        // Repeated quick taps on the publish button are ignored.
        if (AntiShakeUtils.isInvalidClick(publishBt)) {
            return;
        }
        // Only new listings first ask canAddInfo. An error there shows MainUtil's dialog and
        // stops, success continues to verify, and edits go straight to verify.
        if (TextUtils.isEmpty(editId)) {
            NewCarPublishActivity mContext = this;
            RetrofitUtil.execute(new HouseRepository().canAddInfo(), new SObserver() {
                @Override
                public void onError(Throwable throwable) {
                    MainUtil.showNaDialog((Activity) mContext);
                }

                @Override
                public void onSuccess(Object o) {
                    verify();
                }
            });
        } else {
            verify();
        }


    }
}
