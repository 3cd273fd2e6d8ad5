/*
 * Collects a rental listing in a form and uploads it, either new or as changes to the listing
 * named by editId. onCreate reads the intent, then fetches the existing listing or starts an empty
 * PublishHouse1Dto. Only once that DTO exists does it build the picture grid and the selectors,
 * each of which writes its choice straight into the DTO. Typed fields reach the DTO in
 * verifyInput, which runs on publish, after a quota check for new listings. rentType 1 switches
 * the extra rows, the edit query and the upload call.
 */
package com.prilevo.circle.ui.page.house.wholerent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.GsonUtils;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HouseBaseTypes;
import com.prilevo.circle.data.bean.PublishHouse1Dto;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.adapter.SelectImageAdapter;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.circle.PoiActivity;
import com.tencent.qcloud.tim.uikit.utils.BarUtils;
import com.utils.base.ProgressDialogUtil;
import com.utils.utils.AntiShakeUtils;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Publishes or edits ("editId") a whole rent listing, or a shared rent one (rentType 1, titled
 * by "rentTitle"), which also asks for the bedroom and the people already living there.
 */
public class WholeRentCreateActivity extends BaseActivity {
    /**
     * Picture limit handed to the picture grid, together with the picker request code.
     */
    private static final int picSize = 9;
    /**
     * Request code for the image picker; onActivityResult passes that result to the picture
     * adapter.
     */
    public static final int CHOOSE_REQUEST = 999;
    /**
     * Request code for the PoiActivity place search opened from the address field.
     */
    public static final int CHOOSE_ADDRESS = 111;
    @BindView(R.id.header_layout)
    RelativeLayout headerLayout;
    @BindView(R.id.head_input)
    EditText headInput;
    @BindView(R.id.area_btn)
    TextView areaBtn;
    @BindView(R.id.address_detail_input)
    TextView addressDetailInput;
    @BindView(R.id.huxing_select_bt)
    TextView huxingSelectBt;
    @BindView(R.id.rent_input)
    EditText rentInput;
    @BindView(R.id.mianji_input)
    EditText mianjiInput;
    @BindView(R.id.louceng_select_bt)
    TextView loucengSelectBt;
    @BindView(R.id.chaoxiang_select_bt)
    TextView chaoxiangSelectBt;
    @BindView(R.id.dianti_select_bt)
    TextView diantiSelectBt;
    @BindView(R.id.yizhurenshu_select_bt)
    TextView yizhurenshuSelectBt;
    @BindView(R.id.kanfang_select_btn)
    TextView kanfangSelectBtn;
    @BindView(R.id.ruzhu_select_btn)
    TextView ruzhuSelectBtn;
    @BindView(R.id.contact_input)
    EditText contactInput;
    @BindView(R.id.phone_input)
    EditText phoneInput;
    @BindView(R.id.description_input)
    EditText descriptionInput;
    @BindView(R.id.number_percent_tv)
    TextView numberPercentTv;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.pay_type_recyclerview)
    RecyclerView payTypeRecyclerview;
    @BindView(R.id.zhaungxiu_recyclerview)
    RecyclerView zhaungxiuRecyclerview;
    @BindView(R.id.liangdian_recyclerview)
    RecyclerView liangdianRecyclerview;
    @BindView(R.id.peizhi_recyclerview)
    RecyclerView peizhiRecyclerview;
    @BindView(R.id.feiyong_recyclerview)
    RecyclerView feiyongRecyclerview;
    @BindView(R.id.chuzuyaoqiu_recyclerview)
    RecyclerView chuzuyaoqiuRecyclerview;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.yizhurenshu_container)
    LinearLayout yizhurenshuContainer;
    @BindView(R.id.com_name_input)
    EditText comNameInput;
    @BindView(R.id.com_name_container)
    View comNameContainer;
    @BindView(R.id.woshi_select_bt)
    TextView woshiSelectBt;
    @BindView(R.id.woshi_container)
    LinearLayout woshiContainer;
    @BindView(R.id.publish_bt)
    TextView publishBt;
    @BindView(R.id.qizhuqi_select_btn)
    TextView qizhuqiSelectBtn;

    private SelectImageAdapter mImageAdapter;
    /**
     * Empty or null means a new listing; otherwise it is the id to load and update, which also
     * skips the quota check on publish.
     */
    private String editId;
    /**
     * 1 selects shared rent; any other value, including the default 0 when the extra is missing,
     * is handled as whole rent.
     */
    private int rentType;
    /**
     * In edit mode this stays null until the edit info arrives, which is why the result, date and
     * publish handlers check it.
     */
    private PublishHouse1Dto publishHouseDto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whole_rent_create);
        ButterKnife.bind(this);
        if (StatusBarUtils.supportTransparentStatusBar()) {
            // Pushes the header below a transparent status bar by the bar's height; the cast
            // requires the header's parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            layoutParams.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(layoutParams);
        }
        rentType = getIntent().getIntExtra("rentType", 0);
        String rentTitle = getIntent().getStringExtra("rentTitle");
        if (!TextUtils.isEmpty(rentTitle)) {
            title.setText("‹ " + rentTitle);
        }
        // The bedroom and occupant rows show only for shared rent, and verifyInput demands a
        // bedroom only in that case.
        woshiContainer.setVisibility(rentType == 1 ? View.VISIBLE : View.GONE);
        yizhurenshuContainer.setVisibility(rentType == 1 ? View.VISIBLE : View.GONE);
        MainUtil.bindINputANdWatcher(descriptionInput, numberPercentTv, 400);
        MainUtil.onePointNumberInput(mianjiInput);
        editId = getIntent().getStringExtra("editId");
        if (!TextUtils.isEmpty(editId)) {
            // The second argument tells the server which kind of listing to load: "2" for shared
            // rent, "1" otherwise.
            RetrofitUtil.execute(new HouseRepository().getHouseEditInfo(editId, rentType == 1 ? "2" : "1"), new SObserver() {
                @Override
                public void onSuccess(Object o) {
                    // Serialising the untyped response to JSON and parsing it again turns it into
                    // PublishHouse1Dto. The grid and selectors are built only after this, because
                    // they read the DTO's stored values.
                    publishHouseDto = GsonUtils.fromJson(GsonUtils.toJson(o), PublishHouse1Dto.class);
                    initPicGrid();
                    initTypes();
                }
            });
        } else {
            publishHouseDto = new PublishHouse1Dto();
            // A new listing starts empty except for the caller's media type, which later decides
            // whether the company name row shows.
            publishHouseDto.setMediaType(getIntent().getStringExtra("mediaType"));
            initPicGrid();
            initTypes();
        }
    }

    private void initPicGrid() {
        // The grid starts from the images the DTO already holds, so an edited listing shows its
        // pictures.
        mImageAdapter = SelectImageAdapter.bindPicGrid(this, rvImage, picSize, CHOOSE_REQUEST,
                MainUtil.generateImgsForEdit(publishHouseDto));
    }

    private void initTypes() {
        // Each selector is preset from the DTO's current value, and its callback writes the new
        // choice back into this same DTO, so these fields need no copying at publish time.
        PublishHouse1Dto dto = publishHouseDto;
        MainUtil.showAreaPickerWithCall(this, areaBtn, dto.getYardId(), area -> dto.setYardId(area.getId()));
        MainUtil.showBaseTypeSelector(this, huxingSelectBt, 268, dto.getRoomId(), type -> dto.setRoomId(type.getId()));
        MainUtil.showBaseTypeSelector(this, woshiSelectBt, 506, dto.getDisRoomTypeId(), type -> dto.setDisRoomTypeId(type.getId()));
        MainUtil.showBaseTypeSelector(this, chaoxiangSelectBt, 15, dto.getForward(), type -> dto.setForward(type.getId()));
        MainUtil.showBaseTypeSelector(this, yizhurenshuSelectBt, 512, dto.getPeopleCount(), type -> dto.setPeopleCount(type.getId()));
        MainUtil.showBaseTypeSelector(this, qizhuqiSelectBtn, 501, dto.getMinLetDate(), type -> dto.setMinLetDate(type.getId()));
        // the floors and the viewing time are kept by their names, which the lists show as they are
        MainUtil.showDoublePicker(this, loucengSelectBt, 310, null, null, (floor, total) -> {
            dto.setCurrFloor(floor.getTypeName());
            dto.setTotalFloor(total.getTypeName());
        });
        // The floor and viewing-time pickers get null presets. In edit mode their button texts are
        // instead restored from the DTO further down.
        MainUtil.showBaseTypeSelector(this, kanfangSelectBtn, 513, null, type -> dto.setLookHouseTime(type.getTypeName()));
        // The elevator choice is a fixed two-entry list with ids "0" and "1" rather than a loaded
        // one.
        List<HouseBaseTypes> lift = new ArrayList<>();
        lift.add(new HouseBaseTypes("0", "没有"));
        lift.add(new HouseBaseTypes("1", "有"));
        MainUtil.showSettedTypeSelector(this, diantiSelectBt, dto.getElevatorId(), lift, type -> dto.setElevatorId(type.getId()));
        MainUtil.showPublishSelector(this, 503, payTypeRecyclerview, dto.getPayTypeId(), false, types -> dto.setPayTypeId(MainUtil.getIds(types)));
        MainUtil.showPublishSelector(this, 10, zhaungxiuRecyclerview, dto.getFitId(), false, types -> dto.setFitId(MainUtil.getIds(types)));
        MainUtil.showPublishSelector(this, 392, liangdianRecyclerview, dto.getSpecialIds(), true, types -> dto.setSpecialIds(MainUtil.getIds(types)));
        MainUtil.showPublishSelector(this, 495, peizhiRecyclerview, dto.getMatchingIds(), true, types -> dto.setMatchingIds(MainUtil.getIds(types)));
        // Unlike the other lists, included costs are saved by their names through getNames, not by
        // ids.
        MainUtil.showPublishSelector(this, 510, feiyongRecyclerview, dto.getCostContain(), true, types -> dto.setCostContain(MainUtil.getNames(types)));
        MainUtil.showPublishSelector(this, 511, chuzuyaoqiuRecyclerview, dto.getRequireIds(), true, types -> dto.setRequireIds(MainUtil.getIds(types)));
        // When editing, the typed fields and the buttons whose pickers start unselected are filled
        // from the loaded DTO.
        if (!TextUtils.isEmpty(editId)) {
            headInput.setText(dto.getCommunityName());
            addressDetailInput.setText(dto.getAddress());
            rentInput.setText(dto.getLeasePrice());
            mianjiInput.setText(dto.getAreaSize());
            // Shows "current/total", for example "5/18", only when a current floor is stored;
            // otherwise the button stays blank.
            loucengSelectBt.setText(TextUtils.isEmpty(dto.getCurrFloor()) ? "" : dto.getCurrFloor() + "/" + dto.getTotalFloor());
            kanfangSelectBtn.setText(dto.getLookHouseTime());
            ruzhuSelectBtn.setText(dto.getLiveDate());
            descriptionInput.setText(dto.getHouseDesc());
            contactInput.setText(dto.getRelUser());
            phoneInput.setText(dto.getMobile());
            comNameInput.setText(dto.getComName());
        }
        // Hides the company name row only for media type "1", which the media filter labels 个人;
        // null or any other value shows it.
        comNameContainer.setVisibility("1".equals(dto.getMediaType()) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers are ignored, so the grid and the DTO change only on a confirmed
        // result.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CHOOSE_REQUEST) {
            mImageAdapter.addPicked(data);
        } else if (requestCode == CHOOSE_ADDRESS && data.getParcelableExtra("location") != null && publishHouseDto != null) {
            // Only the place's title is shown, while its coordinates go into the DTO as strings;
            // the shown text is copied into the DTO's address at publish.
            PoiItem item = data.getParcelableExtra("location");
            addressDetailInput.setText(item.getTitle());
            publishHouseDto.setLatitude(String.valueOf(item.getLatLonPoint().getLatitude()));
            publishHouseDto.setLongitude(String.valueOf(item.getLatLonPoint().getLongitude()));
        }
    }

    @OnClick(R.id.address_detail_input)
    public void onChooseDetailAddress() {
        Intent intent = new Intent(this, PoiActivity.class);
        intent.putExtra("title", "搜索发布房源地址");
        startActivityForResult(intent, CHOOSE_ADDRESS);
    }

    @OnClick(R.id.ruzhu_select_btn)
    public void onRuzhuSelectBtnClicked() {
        // Ignored until the DTO exists; the picked entry's id is stored as the move-in date.
        if (publishHouseDto == null) return;
        MainUtil.showDatePickerWithStartDate(this, ruzhuSelectBtn, type -> publishHouseDto.setLiveDate(type.getId()));
    }

    @OnClick(R.id.title)
    public void onTitleClicked() {
        finish();
    }

    @OnClick(R.id.publish_bt)
    public void onPublishBtClicked() {
        // Taps that AntiShakeUtils rejects return here without publishing.
        if (AntiShakeUtils.isInvalidClick(publishBt)) {
            return;
        }
        if (TextUtils.isEmpty(editId)) {
            // Only new listings first ask the server whether another may be added; an error shows
            // a dialog instead of publishing.
            RetrofitUtil.execute(new HouseRepository().canAddInfo(), new SObserver() {
                @Override
                public void onError(Throwable e) {
                    MainUtil.showNaDialog(WholeRentCreateActivity.this);
                }

                @Override
                public void onSuccess(Object o) {
                    verifyInput();
                }
            });
        } else {
            verifyInput();
        }
    }

    private void verifyInput() {
        // In edit mode the DTO may not have loaded yet, and publishing then does nothing.
        if (publishHouseDto == null) {
            return;
        }
        // The typed fields have no callbacks, so they are copied in here; this also picks up the
        // address text set by the place search.
        publishHouseDto.setCommunityName(headInput.getText().toString());
        publishHouseDto.setAddress(addressDetailInput.getText().toString());
        publishHouseDto.setLeasePrice(rentInput.getText().toString());
        publishHouseDto.setAreaSize(mianjiInput.getText().toString());
        publishHouseDto.setHouseDesc(descriptionInput.getText().toString());
        publishHouseDto.setRelUser(contactInput.getText().toString());
        publishHouseDto.setMobile(phoneInput.getText().toString());
        publishHouseDto.setComName(comNameInput.getText().toString());
        try {
            // When checkObject throws, its message becomes the toast and the upload is not
            // started.
            MainUtil.checkObject(publishHouseDto);
        } catch (Exception e) {
            showShortToast(e.getMessage());
            return;
        }
        // Shared rent additionally needs a bedroom.
        if (rentType == 1 && TextUtils.isEmpty(publishHouseDto.getDisRoomTypeId())) {
            showShortToast("请选择卧室");
            return;
        }
        // At least one picture is required before uploading.
        if (mImageAdapter.getData().isEmpty()) {
            showShortToast("未选择图片，选择图片后进行发布");
            return;
        }
        ProgressDialogUtil.startLoad(this, "正在上传");
        HouseRepository repository = new HouseRepository();
        // Shared rent is sent through publishHouse2 and any other rentType through publishHouse1,
        // each with the DTO and the picked images.
        RetrofitUtil.execute(rentType == 1 ? repository.publishHouse2(publishHouseDto, mImageAdapter.getData())
                : repository.publishHouse1(publishHouseDto, mImageAdapter.getData()), new SObserver() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                // The loading dialog is closed on error as well as on success, so the form can be
                // sent again.
                ProgressDialogUtil.stopLoad();
            }

            @Override
            public void onSuccess(Object o) {
                ProgressDialogUtil.stopLoad();
                showShortToast("上传成功");
                // Closes the screen after a successful upload.
                finish();
            }
        });
    }
}
