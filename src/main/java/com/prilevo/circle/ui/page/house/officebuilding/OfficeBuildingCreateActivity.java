/*
 * Builds an office listing in a PublishHouse5Dto and uploads it with its pictures. With "editId",
 * the stored listing of kind "5" is fetched and fills the form. Otherwise a new DTO starts as a
 * rent ("1") carrying the "mediaType" extra. The rent or sale radio sets the trade type and shows
 * or hides the rent-only rows. Pickers write into the DTO as choices are made, and text fields are
 * copied in only on publish, where verifyInput checks fields, price and pictures before the
 * upload.
 */
package com.prilevo.circle.ui.page.house.officebuilding;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.prilevo.circle.data.bean.PublishHouse5Dto;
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

import java.util.Arrays;
import java.util.List;

/**
 * Publishes or edits ("editId") an office for rent (a monthly rent, its pay type, lease start and
 * what the rent holds) or for sale.
 */
public class OfficeBuildingCreateActivity extends BaseActivity {
    /**
     * Passed as the grid size to SelectImageAdapter.bindPicGrid.
     */
    private static final int picSize = 9;
    /**
     * Request codes that let onActivityResult tell a picture result from an address result; they
     * must differ.
     */
    public static final int CHOOSE_REQUEST = 999;
    public static final int CHOOSE_ADDRESS = 111;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.publish_bt)
    TextView publishBt;
    @BindView(R.id.header_layout)
    RelativeLayout headerLayout;
    @BindView(R.id.rent_radio)
    RadioButton rentRadio;
    @BindView(R.id.sale_radio)
    RadioButton saleRadio;
    @BindView(R.id.radios)
    RadioGroup radios;
    @BindView(R.id.head_input)
    EditText headInput;
    @BindView(R.id.area_btn)
    TextView areaBtn;
    @BindView(R.id.address_detail_input)
    TextView addressDetailInput;
    @BindView(R.id.building_name_input)
    EditText buildingNameInput;
    @BindView(R.id.floors_btn)
    TextView floorsBtn;
    @BindView(R.id.mianji_input)
    EditText mianjiInput;
    @BindView(R.id.rent_input)
    EditText rentInput;
    @BindView(R.id.zhuangxiu_select_bt)
    TextView zhuangxiuSelectBt;
    @BindView(R.id.xiezilouxingzhi_selelct_bt)
    TextView xiezilouxingzhiSelelctBt;
    @BindView(R.id.xiezilouleixing_select_bt)
    TextView xiezilouleixingSelectBt;
    @BindView(R.id.fenge_select_btn)
    TextView fengeSelectBtn;
    @BindView(R.id.qizhuqi_select_btn)
    TextView qizhuqiSelectBtn;
    @BindView(R.id.description_input)
    EditText descriptionInput;
    @BindView(R.id.number_percent_tv)
    TextView numberPercentTv;
    @BindView(R.id.rv_image)
    RecyclerView rvImage;
    @BindView(R.id.pay_type_selector)
    RecyclerView payTypeSelector;
    @BindView(R.id.peitao_selec)
    RecyclerView peitaoSelec;
    @BindView(R.id.contact_input)
    EditText contactInput;
    @BindView(R.id.phone_input)
    EditText phoneInput;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.pay_type_title)
    TextView payTypeTitle;
    @BindView(R.id.wuyefee_selector)
    RecyclerView wuyefeeSelector;
    @BindView(R.id.qizhuqi_container)
    LinearLayout qizhuqiContainer;
    @BindView(R.id.wuye_title)
    LinearLayout wuyeTitle;
    @BindView(R.id.com_name_input)
    EditText comNameInput;
    @BindView(R.id.com_name_container)
    LinearLayout comNameContainer;

    private SelectImageAdapter mImageAdapter;
    /**
     * Empty or null means a new listing; this decides the fetch, the refill of the form and the
     * canAddInfo request.
     */
    private String editId;
    /**
     * Null until an edit's fetch returns; picker callbacks and verifyInput all write into it.
     */
    private PublishHouse5Dto publishHouseDto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_building_create);
        ButterKnife.bind(this);
        // On devices with a transparent status bar, the header is moved down by the bar's height.
        // The cast requires the header's parent to be a LinearLayout.
        if (StatusBarUtils.supportTransparentStatusBar()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            layoutParams.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(layoutParams);
        }
        MainUtil.bindINputANdWatcher(descriptionInput, numberPercentTv, 400);
        // Both the area field and the single price field go through onePointNumberInput.
        MainUtil.onePointNumberInput(mianjiInput);
        MainUtil.onePointNumberInput(rentInput);
        editId = getIntent().getStringExtra("editId");
        if (!TextUtils.isEmpty(editId)) {
            // The grid and selectors are built only after the stored office arrives, because both
            // read publishHouseDto. Until then the form is empty, and the publish button does
            // nothing for an edit.
            RetrofitUtil.execute(new HouseRepository().getHouseEditInfo(editId, "5"), new SObserver() {
                @Override
                public void onSuccess(Object o) {
                    // The untyped response is turned into JSON and parsed again as a
                    // PublishHouse5Dto.
                    publishHouseDto = GsonUtils.fromJson(GsonUtils.toJson(o), PublishHouse5Dto.class);
                    initPicGrid();
                    initTypes();
                }
            });
        } else {
            publishHouseDto = new PublishHouse5Dto();
            // A new office starts as a rent, which the radio check in initTypes then shows.
            publishHouseDto.setTradeType("1");
            publishHouseDto.setMediaType(getIntent().getStringExtra("mediaType"));
            initPicGrid();
            initTypes();
        }
    }

    private void initPicGrid() {
        // The grid starts from the pictures MainUtil.generateImgsForEdit takes from the DTO, and
        // it asks for more under CHOOSE_REQUEST.
        mImageAdapter = SelectImageAdapter.bindPicGrid(this, rvImage, picSize, CHOOSE_REQUEST,
                MainUtil.generateImgsForEdit(publishHouseDto));
    }

    private void initTypes() {
        PublishHouse5Dto dto = publishHouseDto;
        // rent: a monthly price, its pay type, lease start and what it holds; sale: a price in 万元
        radios.setOnCheckedChangeListener((group, checkedId) -> {
            boolean rent = checkedId == R.id.rent_radio;
            dto.setTradeType(rent ? "1" : "2");
            rentInput.setHint(rent ? "元/月" : "万元");
            // The pay type title and selector, the lease-start row and the fee title are hidden
            // together for a sale. Their values are not cleared from the DTO.
            for (View view : new View[]{payTypeTitle, payTypeSelector, qizhuqiContainer, wuyeTitle}) {
                view.setVisibility(rent ? View.VISIBLE : View.GONE);
            }
        });
        // The listener is set first so that this check, when it changes the selection, also sets
        // the hint and the rows. Any trade type other than "2", including null, opens on rent.
        radios.check("2".equals(dto.getTradeType()) ? R.id.sale_radio : R.id.rent_radio);
        MainUtil.showAreaPickerWithCall(this, areaBtn, dto.getYardId(), area -> dto.setYardId(area.getId()));
        // Floor and lease start get null as the preselected value, so an edit shows their stored
        // text through setText below. The floor is stored as the chosen name plus "层"; for
        // example, a name of "12" gives "12层".
        MainUtil.showBaseTypeSelector(this, floorsBtn, 310, null, type -> dto.setCurrFloor(type.getTypeName() + "层"));
        MainUtil.showBaseTypeSelector(this, zhuangxiuSelectBt, 10, dto.getFitId(), type -> dto.setFitId(type.getId()));
        MainUtil.showBaseTypeSelector(this, xiezilouxingzhiSelelctBt, 111, dto.getProperId(), type -> dto.setProperId(type.getId()));
        MainUtil.showBaseTypeSelector(this, xiezilouleixingSelectBt, 445, dto.getTypeId(), type -> dto.setTypeId(type.getId()));
        MainUtil.showBaseTypeSelector(this, qizhuqiSelectBtn, 501, null, type -> dto.setStartingPeriod(type.getTypeName()));
        // The split choices are built here with the same text on both sides, so the DTO stores
        // "可分割" or "不可分割" itself.
        List<HouseBaseTypes> split = Arrays.asList(new HouseBaseTypes("可分割", "可分割"), new HouseBaseTypes("不可分割", "不可分割"));
        MainUtil.showSettedTypeSelector(this, fengeSelectBtn, dto.getSplit(), split, type -> dto.setSplit(type.getId()));
        // Pay type and facilities store the chosen ids through MainUtil.getIds, while the fee
        // contents store the chosen names through MainUtil.getNames.
        MainUtil.showPublishSelector(this, 503, payTypeSelector, dto.getPayTypeId(), false, types -> dto.setPayTypeId(MainUtil.getIds(types)));
        MainUtil.showPublishSelector(this, 42, peitaoSelec, dto.getMachingIds(), true, types -> dto.setMachingIds(MainUtil.getIds(types)));
        MainUtil.showPublishSelector(this, 510, wuyefeeSelector, dto.getCostContain(), true, types -> dto.setCostContain(MainUtil.getNames(types)));
        if (!TextUtils.isEmpty(editId)) {
            headInput.setText(dto.getCommunityName());
            addressDetailInput.setText(dto.getAddress());
            // The one price field shows the sale price for trade type "2" and the lease price
            // otherwise.
            rentInput.setText("2".equals(dto.getTradeType()) ? dto.getSalePrice() : dto.getLeasePrice());
            buildingNameInput.setText(dto.getBuildingName());
            floorsBtn.setText(dto.getCurrFloor());
            mianjiInput.setText(dto.getAreaSize());
            qizhuqiSelectBtn.setText(dto.getStartingPeriod());
            descriptionInput.setText(dto.getHouseDesc());
            contactInput.setText(dto.getRelUser());
            phoneInput.setText(dto.getMobile());
            comNameInput.setText(dto.getComName());
        }
        // The company name row is hidden for media type "1" and shown for any other value,
        // including null.
        comNameContainer.setVisibility("1".equals(dto.getMediaType()) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or search changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CHOOSE_REQUEST) {
            mImageAdapter.addPicked(data);
        } else if (requestCode == CHOOSE_ADDRESS && data.getParcelableExtra("location") != null && publishHouseDto != null) {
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

    @OnClick(R.id.publish_bt)
    public void setPublishBt() {
        // A click that AntiShakeUtils rejects does nothing.
        if (AntiShakeUtils.isInvalidClick(publishBt)) {
            return;
        }
        if (TextUtils.isEmpty(editId)) {
            // A new office asks canAddInfo first. On failure MainUtil.showNaDialog is shown; on
            // success the input is checked.
            RetrofitUtil.execute(new HouseRepository().canAddInfo(), new SObserver() {
                @Override
                public void onError(Throwable e) {
                    MainUtil.showNaDialog(OfficeBuildingCreateActivity.this);
                }

                @Override
                public void onSuccess(Object o) {
                    verifyInput();
                }
            });
        } else if (publishHouseDto != null) {
            verifyInput();
        }
    }

    private void verifyInput() {
        // Reads the trade type the radio last set; after choosing sale it is "2", so rent is
        // false.
        boolean rent = "1".equals(publishHouseDto.getTradeType());
        String price = rentInput.getText().toString();
        publishHouseDto.setCommunityName(headInput.getText().toString());
        publishHouseDto.setAddress(addressDetailInput.getText().toString());
        publishHouseDto.setBuildingName(buildingNameInput.getText().toString());
        // Only one price is sent. For rent, a typed "8000" becomes leasePrice and salePrice is
        // null; for sale it is the reverse. A price typed before switching therefore moves to the
        // other field.
        publishHouseDto.setLeasePrice(rent ? price : null);
        publishHouseDto.setSalePrice(rent ? null : price);
        publishHouseDto.setAreaSize(mianjiInput.getText().toString());
        publishHouseDto.setHouseDesc(descriptionInput.getText().toString());
        publishHouseDto.setRelUser(contactInput.getText().toString());
        publishHouseDto.setMobile(phoneInput.getText().toString());
        // The company name is copied even when its row is hidden.
        publishHouseDto.setComName(comNameInput.getText().toString());
        try {
            // Any exception from MainUtil.checkObject stops the publish, and its message becomes
            // the toast.
            MainUtil.checkObject(publishHouseDto);
        } catch (Exception e) {
            showShortToast(e.getMessage());
            return;
        }
        // The price is checked only after checkObject, with a message matching the trade type.
        if (TextUtils.isEmpty(price)) {
            showShortToast(rent ? "请输入租金" : "请输入售价");
            return;
        }
        // At least one picture is required.
        if (mImageAdapter.getData().isEmpty()) {
            showShortToast("未选择图片，选择图片后进行发布");
            return;
        }
        // The progress dialog is closed on both outcomes; on success the screen also closes.
        ProgressDialogUtil.startLoad(this, "正在上传");
        RetrofitUtil.execute(new HouseRepository().publishHouse5(publishHouseDto, mImageAdapter.getData()), new SObserver() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                ProgressDialogUtil.stopLoad();
            }

            @Override
            public void onSuccess(Object o) {
                ProgressDialogUtil.stopLoad();
                showShortToast("上传成功");
                finish();
            }
        });
    }
}
