/*
 * Builds a day-rent listing in a PublishHouse7Dto and uploads it with its pictures. With an
 * "editId" extra, the stored listing of kind "7" is fetched first and fills the form. Without one,
 * a new DTO takes the "mediaType" extra. Pickers and selectors write into the DTO as the user
 * chooses, while text fields are copied in only when publishing. The picture grid and the address
 * search report back through onActivityResult. A new listing first asks the server whether adding
 * is allowed, and an edit goes straight to checking the input.
 */
package com.prilevo.circle.ui.page.house.dayrent;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.GsonUtils;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.PublishHouse7Dto;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.adapter.SelectImageAdapter;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.circle.PoiActivity;
import com.utils.base.ProgressDialogUtil;
import com.utils.utils.AntiShakeUtils;
import com.utils.utils.MainUtil;

/**
 * Publishes or edits ("editId") a day rent listing; only a personal publisher ("mediaType" 1)
 * reaches it.
 */
public class DayRentCreateActivity extends BaseActivity {
    /**
     * Passed as the grid size to SelectImageAdapter.bindPicGrid.
     */
    private static final int picSize = 9;
    /**
     * Request codes that let onActivityResult tell a picture-picker result from an address-search
     * result; the two values must stay different.
     */
    public static final int CHOOSE_REQUEST = 999;
    public static final int CHOOSE_ADDRESS = 111;

    private EditText headInput, mianjiInput, priceInput, renshuInput, chuangInput, descriptionInput, ruzhuInput,
            yudingInput, contactInput, phoneInput;
    private TextView areaBtn, addressDetailInput, chuzuSelectBt, huxingSelectBt, publishBt;
    private SelectImageAdapter mImageAdapter;
    /**
     * Empty or null means a new listing. That choice decides the fetch in onCreate, the refill of
     * text fields in initTypes and the permission request on publish.
     */
    private String editId;
    /**
     * Null until an edit's fetch returns. Every picker callback and verifyInput write into this
     * one object.
     */
    private PublishHouse7Dto publishHouseDto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_rent_create);
        headInput = findViewById(R.id.head_input);
        areaBtn = findViewById(R.id.area_btn);
        addressDetailInput = findViewById(R.id.address_detail_input);
        chuzuSelectBt = findViewById(R.id.chuzu_select_bt);
        huxingSelectBt = findViewById(R.id.huxing_select_bt);
        mianjiInput = findViewById(R.id.mianji_input);
        priceInput = findViewById(R.id.price_input);
        renshuInput = findViewById(R.id.renshu_input);
        chuangInput = findViewById(R.id.chuang_input);
        descriptionInput = findViewById(R.id.description_input);
        ruzhuInput = findViewById(R.id.ruzhu_input);
        yudingInput = findViewById(R.id.yuding_input);
        contactInput = findViewById(R.id.contact_input);
        phoneInput = findViewById(R.id.phone_input);
        publishBt = findViewById(R.id.publish_bt);
        // Tapping the title closes the screen without saving anything.
        findViewById(R.id.title).setOnClickListener(v -> finish());
        // The address line is not typed: it opens PoiActivity, and the picked place comes back
        // under CHOOSE_ADDRESS.
        addressDetailInput.setOnClickListener(v -> {
            Intent intent = new Intent(this, PoiActivity.class);
            intent.putExtra("title", "搜索发布房源地址");
            startActivityForResult(intent, CHOOSE_ADDRESS);
        });
        publishBt.setOnClickListener(v -> onPublishBtClicked());
        MainUtil.bindINputANdWatcher(descriptionInput, findViewById(R.id.number_percent_tv), 400);
        MainUtil.onePointNumberInput(mianjiInput);
        editId = getIntent().getStringExtra("editId");
        if (!TextUtils.isEmpty(editId)) {
            // In edit mode the grid and selectors are built only after the stored listing arrives,
            // because both read publishHouseDto. Until then the form stays empty, and the null
            // checks in onPublishBtClicked hold publishing back.
            RetrofitUtil.execute(new HouseRepository().getHouseEditInfo(editId, "7"), new SObserver() {
                @Override
                public void onSuccess(Object o) {
                    // The untyped response is turned into JSON and parsed again to get a typed
                    // PublishHouse7Dto.
                    publishHouseDto = GsonUtils.fromJson(GsonUtils.toJson(o), PublishHouse7Dto.class);
                    initPicGrid();
                    initTypes();
                }
            });
        } else {
            // A new listing starts from an empty DTO carrying only the media type; everything else
            // is filled by pickers and by verifyInput.
            publishHouseDto = new PublishHouse7Dto();
            publishHouseDto.setMediaType(getIntent().getStringExtra("mediaType"));
            initPicGrid();
            initTypes();
        }
    }

    private void initPicGrid() {
        // The grid starts with the pictures MainUtil.generateImgsForEdit takes from the DTO, and
        // it asks for more under CHOOSE_REQUEST.
        mImageAdapter = SelectImageAdapter.bindPicGrid(this, findViewById(R.id.rv_image), picSize, CHOOSE_REQUEST,
                MainUtil.generateImgsForEdit(publishHouseDto));
    }

    private void initTypes() {
        PublishHouse7Dto dto = publishHouseDto;
        // Each picker gets the stored value to preselect and a callback that writes the choice
        // back into the captured DTO. Choices therefore land in publishHouseDto at once and are
        // never read back from the views.
        MainUtil.showAreaPickerWithCall(this, areaBtn, dto.getYardId(), area -> dto.setYardId(area.getId()));
        MainUtil.showBaseTypeSelector(this, chuzuSelectBt, 1000, dto.getTaxTypeId(), type -> dto.setTaxTypeId(type.getId()));
        MainUtil.showBaseTypeSelector(this, huxingSelectBt, 268, dto.getRoomId(), type -> dto.setRoomId(type.getId()));
        // The four facility groups each store the ids of all chosen types through MainUtil.getIds.
        MainUtil.showPublishSelector(this, 495, findViewById(R.id.sheshi_recyclerview), dto.getBaseInfoIds(), true,
                types -> dto.setBaseInfoIds(MainUtil.getIds(types)));
        MainUtil.showPublishSelector(this, 496, findViewById(R.id.chufang_recyclerview), dto.getKitchenInfoIds(), true,
                types -> dto.setKitchenInfoIds(MainUtil.getIds(types)));
        MainUtil.showPublishSelector(this, 497, findViewById(R.id.weiyu_recyclerview), dto.getBathInfoIds(), true,
                types -> dto.setBathInfoIds(MainUtil.getIds(types)));
        MainUtil.showPublishSelector(this, 498, findViewById(R.id.qita_recyclerview), dto.getOtherInfoIds(), true,
                types -> dto.setOtherInfoIds(MainUtil.getIds(types)));
        // Only an edit refills the text fields; a new listing leaves them empty.
        if (!TextUtils.isEmpty(editId)) {
            headInput.setText(dto.getCommunityName());
            addressDetailInput.setText(dto.getAddress());
            mianjiInput.setText(dto.getAreaSize());
            priceInput.setText(dto.getDayPrice());
            renshuInput.setText(dto.getPeopleCount());
            chuangInput.setText(dto.getBedCount());
            descriptionInput.setText(dto.getHouseDesc());
            ruzhuInput.setText(dto.getLiveNeed());
            yudingInput.setText(dto.getOrderNeed());
            contactInput.setText(dto.getRelUser());
            phoneInput.setText(dto.getMobile());
        }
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
            // Coordinates are stored as decimal strings; for example, a latitude of 30.5 becomes
            // "30.5".
            publishHouseDto.setLatitude(String.valueOf(item.getLatLonPoint().getLatitude()));
            publishHouseDto.setLongitude(String.valueOf(item.getLatLonPoint().getLongitude()));
        }
    }

    private void onPublishBtClicked() {
        // A click that AntiShakeUtils rejects does nothing.
        if (AntiShakeUtils.isInvalidClick(publishBt)) {
            return;
        }
        if (TextUtils.isEmpty(editId)) {
            // A new listing asks canAddInfo first. On failure MainUtil.showNaDialog is shown and
            // nothing is sent; on success the input is checked.
            RetrofitUtil.execute(new HouseRepository().canAddInfo(), new SObserver() {
                @Override
                public void onError(Throwable e) {
                    MainUtil.showNaDialog(DayRentCreateActivity.this);
                }

                @Override
                public void onSuccess(Object o) {
                    verifyInput();
                }
            });
        } else if (publishHouseDto != null && mImageAdapter != null) {
            verifyInput();
        }
    }

    private void verifyInput() {
        // Text fields are copied into the DTO only here, overwriting earlier values, so the check
        // below sees what is on screen.
        publishHouseDto.setCommunityName(headInput.getText().toString());
        publishHouseDto.setAddress(addressDetailInput.getText().toString());
        publishHouseDto.setAreaSize(mianjiInput.getText().toString());
        publishHouseDto.setDayPrice(priceInput.getText().toString());
        publishHouseDto.setPeopleCount(renshuInput.getText().toString());
        publishHouseDto.setBedCount(chuangInput.getText().toString());
        publishHouseDto.setHouseDesc(descriptionInput.getText().toString());
        publishHouseDto.setLiveNeed(ruzhuInput.getText().toString());
        publishHouseDto.setOrderNeed(yudingInput.getText().toString());
        publishHouseDto.setRelUser(contactInput.getText().toString());
        publishHouseDto.setMobile(phoneInput.getText().toString());
        try {
            // Any exception from MainUtil.checkObject stops the publish, and its message becomes
            // the toast.
            MainUtil.checkObject(publishHouseDto);
        } catch (Exception e) {
            showShortToast(e.getMessage());
            return;
        }
        // At least one picture is required, and this is checked after the field check.
        if (mImageAdapter.getData().isEmpty()) {
            showShortToast("未选择图片，选择图片后进行发布");
            return;
        }
        // The progress dialog is closed on both outcomes; on success the screen also closes.
        ProgressDialogUtil.startLoad(this, "正在上传");
        RetrofitUtil.execute(new HouseRepository().publishHouse7(publishHouseDto, mImageAdapter.getData()), new SObserver() {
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
