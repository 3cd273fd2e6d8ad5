/*
 * Drives a form for creating or editing a new-house listing and submits it with three photo
 * groups. The editId extra picks the mode. Create mode starts from an empty PublishHouse6Dto. Edit
 * mode fetches the saved listing and converts it into one. initUPloadList and initTypes then bind
 * the photo rows and selectors to that shared DTO. Selector callbacks write ids into the DTO right
 * away, while typed text is copied into it only in verifyInput, just before the upload. Photo
 * lists come back from AddPicActivity through onActivityResult, and the address comes back from
 * PoiActivity the same way.
 */
package com.prilevo.circle.ui.page.house.newhouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.MediaInfo;
import com.prilevo.circle.data.bean.PublishHouse6Dto;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.circle.PoiActivity;
import com.prilevo.circle.ui.page.house.secondhand.AddPicActivity;
import com.prilevo.circle.ui.page.house.secondhand.UPloadListBean;
import com.prilevo.circle.ui.page.house.secondhand.UploadListAdapter;
import com.tencent.qcloud.tim.uikit.utils.BarUtils;
import com.utils.base.ProgressDialogUtil;
import com.utils.utils.AntiShakeUtils;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * publishHouseDto is the single object that every selector callback, result handler and the final
 * upload read or write, so any new field must be set on it before publishHouse6 runs.
 */
public class NewHousePublishCreateActivity extends BaseActivity {
    /**
     * Request code for the PoiActivity address search; it must differ from 101, which
     * onActivityResult uses for photo picking.
     */
    public static final int CHOOSE_ADDRESS = 111;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.head_input)
    EditText headInput;
    @BindView(R.id.area_btn)
    TextView areaBtn;
    @BindView(R.id.hexinmaidian_input)
    EditText hexinmaidianInput;
    @BindView(R.id.address_detail_input)
    TextView addressDetailInput;
    @BindView(R.id.kaipan_time_input)
    TextView kaipanTimeInput;
    @BindView(R.id.single_price_input)
    EditText singlePriceInput;
    @BindView(R.id.mianji_input)
    EditText mianjiInput;
    @BindView(R.id.contact_input)
    EditText contactInput;
    @BindView(R.id.com_name_input)
    EditText comNameInput;
    @BindView(R.id.com_name_container)
    LinearLayout comNameContainer;
    @BindView(R.id.phone_input)
    EditText phoneInput;
    @BindView(R.id.publish_bt)
    TextView publishBt;
    @BindView(R.id.kaifashang_input)
    EditText kaifashangInput;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.upload_list_recyclerview)
    RecyclerView uploadListRecyclerview;
    @BindView(R.id.fangwutese_recyclerview)
    RecyclerView fangwuteseRecyclerview;
    @BindView(R.id.header_layout)
    RelativeLayout headerLayout;
    @BindView(R.id.huxing_select_bt)
    TextView huxingSelectBt;
    @BindView(R.id.jianzhuleixing_select_bt)
    TextView jianzhuleixingSelectBt;
    @BindView(R.id.chanquanleixing_select_btn)
    TextView chanquanleixingSelectBtn;
    @BindView(R.id.changquannianxian_select_btn)
    TextView changquannianxianSelectBtn;
    @BindView(R.id.zhuangxiu_biaozhun_select_btn)
    TextView zhuangxiuBiaozhunSelectBtn;
    @BindView(R.id.rongjilv_input)
    EditText rongjilvInput;
    @BindView(R.id.lvhualv_input)
    EditText lvhualvInput;
    @BindView(R.id.wuyefei_input)
    EditText wuyefeiInput;
    @BindView(R.id.wuyegongsi_input)
    EditText wuyegongsiInput;

    /**
     * Null or empty means create mode; a non-empty value is sent to getHouseEditInfo and also
     * makes initTypes and initUPloadList prefill from the fetched DTO.
     */
    private String editId;
    private PublishHouse6Dto publishHouseDto;
    private UploadListAdapter uploadListAdapter;

    /**
     * Indexes match upload-list rows: first is row 0, second is row 1, third is row 2.
     * onActivityResult replaces these references wholesale rather than merging into them.
     */
    private ArrayList<MediaInfo> firstMediaInfos = new ArrayList<>();
    private ArrayList<MediaInfo> secondMediaInfos = new ArrayList<>();
    private ArrayList<MediaInfo> thirdMediaInfos = new ArrayList<>();

    /**
     * Holds exactly three rows, built in initUPloadList; the adapter indexes into this same list
     * when a picker result returns.
     */
    private List<UPloadListBean> uPloadListBeanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_publish_create);
        ButterKnife.bind(this);
        // Pan mode shifts the window instead of resizing it when the keyboard opens, so the long
        // form keeps its layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Pushes the header below a transparent status bar by its height; the cast assumes
        // headerLayout's parent is a LinearLayout.
        if (StatusBarUtils.supportTransparentStatusBar()){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            params.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(params);
        }
        editId = getIntent().getStringExtra("editId");
        if (TextUtils.isEmpty(editId)){
            publishHouseDto = new PublishHouse6Dto();
            String mediaType = getIntent().getStringExtra("mediaType");
            publishHouseDto.setMediaType(mediaType);
            initUPloadList();
            initTypes();
        }else {
            // In edit mode the upload list and selectors are set up only after the fetch succeeds,
            // because they read from publishHouseDto. Until then publishHouseDto is null, so the
            // handlers that touch it do nothing before the response arrives.
            RetrofitUtil.execute(new HouseRepository().getHouseEditInfo(editId,"6"), new SObserver() {
                @Override
                public void onError(String message) {
                    super.onError(message);
                    showShortToast(message);
                }

                @Override
                public void onSuccess(Object data) {
                    // Serialising the untyped response to JSON and parsing it back is how the
                    // generic data object becomes a typed PublishHouse6Dto.
                    publishHouseDto = GsonUtils.fromJson(GsonUtils.toJson(data),PublishHouse6Dto.class);
                    initUPloadList();
                    initTypes();
                }
            });
        }
        // These calls sit outside the mode branch, so the four numeric fields get the same input
        // filter in both create and edit mode.
        MainUtil.onePointNumberInput(mianjiInput);
        MainUtil.onePointNumberInput(rongjilvInput);
        MainUtil.onePointNumberInput(lvhualvInput);
        MainUtil.onePointNumberInput(wuyefeiInput);
    }

    /**
     * Needs a non-null publishHouseDto. Each selector receives the DTO's current value as its
     * preselection and its callback stores the chosen id back. In create mode those values start
     * unset, so nothing is preselected.
     */
    private void initTypes() {
        MainUtil.showMultilSelector(this, 438, fangwuteseRecyclerview,publishHouseDto.getSpecialProIds(), list -> {
            publishHouseDto.setSpecialProIds(MainUtil.getIds(list));
        });
        MainUtil.showBaseTypeSelector(this, jianzhuleixingSelectBt, 421,publishHouseDto.getBuildingType(),
                types -> publishHouseDto.setBuildingType(types.getId()));
        MainUtil.showBaseTypeSelector(this, chanquanleixingSelectBtn, 427,publishHouseDto.getRightId(),
                types -> publishHouseDto.setRightId(types.getId()));
        MainUtil.showBaseTypeSelector(this, changquannianxianSelectBtn, 504,publishHouseDto.getRightYears(),
                types -> publishHouseDto.setRightYears(types.getId()));
        MainUtil.showBaseTypeSelector(this, zhuangxiuBiaozhunSelectBtn, 10,publishHouseDto.getFitId(),
                types -> publishHouseDto.setFitId(types.getId()));
        MainUtil.showAreaPickerWithCall(this, areaBtn,publishHouseDto.getYardId(),areaBean -> {
            publishHouseDto.setYardId(areaBean.getId());
        });
        MainUtil.showBaseTypeSelector(this, huxingSelectBt, 268,publishHouseDto.getRoomId(),
                types -> publishHouseDto.setRoomId(types.getId()));

        // Text fields are filled only when editing; in create mode they stay empty until the user
        // types.
        if (!TextUtils.isEmpty(editId)){
            headInput.setText(publishHouseDto.getCommunityName());
            hexinmaidianInput.setText(publishHouseDto.getHouseDesc());
            addressDetailInput.setText(publishHouseDto.getAddress());
            kaipanTimeInput.setText(publishHouseDto.getSaleTimeFrom());
            singlePriceInput.setText(publishHouseDto.getUnitPrice());
            mianjiInput.setText(publishHouseDto.getAreaSize());
            contactInput.setText(publishHouseDto.getRelUser());
            phoneInput.setText(publishHouseDto.getMobile());
            comNameInput.setText(publishHouseDto.getComName());
            kaifashangInput.setText(publishHouseDto.getDeveloper());
            rongjilvInput.setText(publishHouseDto.getVolumeRate());
            lvhualvInput.setText(publishHouseDto.getGreenRate());
            wuyefeiInput.setText(publishHouseDto.getPropertyFee());
            wuyegongsiInput.setText(publishHouseDto.getPropertyComName());
        }

        // Only a mediaType of exactly "1" hides the company-name block; null or any other value
        // shows it, and "1".equals avoids a null dereference.
        if ("1".equals(publishHouseDto.getMediaType())) {
            comNameContainer.setVisibility(View.GONE);
        } else {
            comNameContainer.setVisibility(View.VISIBLE);
        }
    }

    private void initUPloadList() {
        // Vertical scrolling is turned off for this list, together with nested scrolling below, so
        // the fixed three-row list does not scroll by itself.
        uploadListRecyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        uploadListRecyclerview.setHasFixedSize(true);
        uploadListRecyclerview.setNestedScrollingEnabled(false);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.global_divider));
        uploadListRecyclerview.addItemDecoration(itemDecoration);
        uPloadListBeanList = new ArrayList<>();
        // The second argument marks the row as already uploaded; it is true only in edit mode,
        // where the saved images are loaded just below.
        uPloadListBeanList.add(new UPloadListBean("上传室内照片",!TextUtils.isEmpty(editId),"好的照片能够帮助您更快的完成交易"));
        uPloadListBeanList.add(new UPloadListBean("上传户型图照片",!TextUtils.isEmpty(editId),"好的照片能够帮助您更快的完成交易"));
        uPloadListBeanList.add(new UPloadListBean("上传室外照片",!TextUtils.isEmpty(editId),"好的照片能够帮助您更快的完成交易"));
        uploadListAdapter = new UploadListAdapter(uPloadListBeanList);
        uploadListRecyclerview.setAdapter(uploadListAdapter);
        // Row 0 opens the picker with a limit of 10, row 1 with a limit of 1, and any other
        // position with 10. The current list is passed so the picker starts from what is already
        // chosen, and selectType tells onActivityResult which list to replace.
        uploadListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, AddPicActivity.class);
            if (position == 0) {
                //室内照片
                intent.putExtra("imgs", firstMediaInfos);
                intent.putExtra("picSize", 10);
            } else if (position == 1) {
                //户型图照片
                intent.putExtra("imgs", secondMediaInfos);
                intent.putExtra("picSize", 1);
            } else {
                //室外照片
                intent.putExtra("imgs", thirdMediaInfos);
                intent.putExtra("picSize", 10);
            }
            intent.putExtra("selectType", position);
            intent.putExtra("selectTitle", uPloadListBeanList.get(position).getLable());
            startActivityForResult(intent, 101);
        });
        // Seeds the three lists from the fetched listing so the picker and the final upload
        // include the saved images.
        if (!TextUtils.isEmpty(editId)){
            firstMediaInfos.addAll(publishHouseDto.getIndoorImgs());
            secondMediaInfos.addAll(publishHouseDto.getHuxingImgs());
            thirdMediaInfos.addAll(publishHouseDto.getOutDoorImgs());
        }
    }

    @OnClick(R.id.address_detail_input)
    public void onChooseDetailAddress() {
        Intent intent = new Intent(this, PoiActivity.class);
        intent.putExtra("title","搜索发布房源地址");
        startActivityForResult(intent,CHOOSE_ADDRESS);
    }

    @OnClick(R.id.title)
    public void onTitleClicked() {
        finish();
    }

    @OnClick(R.id.publish_bt)
    public void onPublishBtClicked() {
        // Repeated taps are dropped first. Then nothing happens while the edit-mode fetch has not
        // yet produced a DTO.
        if (AntiShakeUtils.isInvalidClick(publishBt)) return;
        if (publishHouseDto == null) return;
        // New listings first ask the server through canAddInfo whether another may be added. A
        // failure opens the dialog from showNaDialog instead of validating. Edits skip this check.
        if (TextUtils.isEmpty(editId)){
            RetrofitUtil.execute(new HouseRepository().canAddInfo(), new SObserver() {
                @Override
                public void onError(Throwable e) {
                    MainUtil.showNaDialog(NewHousePublishCreateActivity.this);
                }

                @Override
                public void onSuccess(Object data) {
                    verifyInput();
                }
            });
        }else {
            verifyInput();
        }
    }

    @OnClick(R.id.kaipan_time_input)
    public void onKaiPantimeClciked() {
        // The date picker is blocked until the DTO exists, because its callback writes into it.
        if (publishHouseDto == null) return;
        // The id stored here is later overwritten by verifyInput with the text shown in
        // kaipanTimeInput, so the displayed text is what gets uploaded.
        MainUtil.showDatePickerWithStartDate(this,kaipanTimeInput,types -> {
            publishHouseDto.setSaleTimeFrom(types.getId());
        });
    }

    /**
     * Copies every text field into the DTO, then validates. checkObject reports a problem by
     * throwing, and its message is shown as a toast. The photo groups are checked in row order,
     * and only the first empty one is reported before returning.
     */
    private void verifyInput() {
        publishHouseDto.setCommunityName(headInput.getText().toString());
        publishHouseDto.setHouseDesc(hexinmaidianInput.getText().toString());
        publishHouseDto.setAddress(addressDetailInput.getText().toString());
        publishHouseDto.setSaleTimeFrom(kaipanTimeInput.getText().toString());
        publishHouseDto.setUnitPrice(singlePriceInput.getText().toString());
        publishHouseDto.setAreaSize(mianjiInput.getText().toString());
        publishHouseDto.setRelUser(contactInput.getText().toString());
        publishHouseDto.setMobile(phoneInput.getText().toString());
        publishHouseDto.setComName(comNameInput.getText().toString());
        publishHouseDto.setDeveloper(kaifashangInput.getText().toString());
        publishHouseDto.setVolumeRate(rongjilvInput.getText().toString());
        publishHouseDto.setGreenRate(lvhualvInput.getText().toString());
        publishHouseDto.setPropertyFee(wuyefeiInput.getText().toString());
        publishHouseDto.setPropertyComName(wuyegongsiInput.getText().toString());
        try {
            MainUtil.checkObject(publishHouseDto);
            if (firstMediaInfos == null || firstMediaInfos.isEmpty()) {
                showShortToast("请上传室内照片");
                return;
            }
            if (secondMediaInfos == null || secondMediaInfos.isEmpty()) {
                showShortToast("请上传户型图照片");
                return;
            }
            if (thirdMediaInfos == null || thirdMediaInfos.isEmpty()) {
                showShortToast("请上传室外照片");
                return;
            }
            // The loading dialog is stopped in both callbacks, so it does not stay on screen after
            // a response.
            ProgressDialogUtil.startLoad(this,"正在上传");
            RetrofitUtil.execute(new HouseRepository().publishHouse6(publishHouseDto,firstMediaInfos,secondMediaInfos,thirdMediaInfos), new SObserver() {
                @Override
                public void onError(String message) {
                    super.onError(message);
                    ProgressDialogUtil.stopLoad();
                    showShortToast(message);
                }

                @Override
                public void onSuccess(Object data) {
                    ProgressDialogUtil.stopLoad();
                    showShortToast("上传成功");
                    // Closing only after success keeps the filled form available for a retry after
                    // an error.
                    finish();
                }
            });
        } catch (Exception exception) {
            showShortToast(exception.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address result counts only with RESULT_OK; the photo result below uses
        // AddPicActivity's own result code instead.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_ADDRESS){
                // Missing data, such as a search with no location picked, leaves the form
                // unchanged.
                if (publishHouseDto == null || data.getParcelableExtra("location")==null)return;
                PoiItem item = data.getParcelableExtra("location");
                addressDetailInput.setText(item.getTitle());
                // Coordinates are stored as decimal strings; a latitude of 31.2304 becomes
                // "31.2304".
                publishHouseDto.setLatitude(String.valueOf(item.getLatLonPoint().getLatitude()));
                publishHouseDto.setLongitude(String.valueOf(item.getLatLonPoint().getLongitude()));
            }
        }
        // The picker returns its full list for the row, not only new additions, so the matching
        // list is replaced below.
        if (requestCode == 101 && resultCode == AddPicActivity.REsult_Code) {
            int selectType = data.getIntExtra("selectType", -1);
            ArrayList<MediaInfo> imgs = (ArrayList<MediaInfo>) data.getSerializableExtra("imgs");
            // The row's uploaded mark follows whether the returned list has items; returning an
            // empty list clears a previously set mark.
            uploadListAdapter.getData().get(selectType).setUploadedtag(!imgs.isEmpty());
            uploadListAdapter.notifyDataSetChanged();
            // Value 0 replaces the first list and 1 the second; any other value replaces the
            // third.
            if (selectType == 0) {
                firstMediaInfos = imgs;
            } else if (selectType == 1) {
                secondMediaInfos = imgs;
            } else {
                thirdMediaInfos = imgs;
            }
        }
    }
}
