/*
 * Builds and submits a second-hand house listing form. onCreate either creates an empty
 * PublishHouse3Dto with the intent's media type, or loads an existing listing by editId and parses
 * it into the DTO. Either way it then calls initUPloadList and initTypes, which wire the three
 * photo rows and the selector views so that each selection writes straight into the DTO. Photos
 * are picked in AddPicActivity and the address in PoiActivity, and both results come back through
 * onActivityResult into the MediaInfo lists and the DTO's coordinates. Publishing copies the text
 * fields into the DTO, validates it and the three photo lists, sends everything through
 * HouseRepository.publishHouse3, and finishes on success.
 */
package com.prilevo.circle.ui.page.house.secondhand;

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
import com.prilevo.circle.data.bean.AreaBean;
import com.prilevo.circle.data.bean.HouseBaseTypes;
import com.prilevo.circle.data.bean.MediaInfo;
import com.prilevo.circle.data.bean.PublishHouse3Dto;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.circle.PoiActivity;
import com.tencent.qcloud.tim.uikit.utils.BarUtils;
import com.utils.base.ProgressDialogUtil;
import com.utils.utils.AntiShakeUtils;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class SecHandCreateActivity extends BaseActivity {

    /**
     * Request code for the PoiActivity address search; onActivityResult matches it to read the
     * "location" extra. Photo picking uses 0x65 instead.
     */
    public static final int CHOOSE_ADDRESS = 111;

    /**
     * Adapter for the three photo rows, created in initUPloadList. onActivityResult indexes its
     * data by the returned selectType to set each row's uploaded flag.
     */
    private UploadListAdapter uploadListAdapter;

    /**
     * Holds every form value. Selector callbacks write into it at once, while the text inputs are
     * copied in only when checkInput runs.
     */
    private PublishHouse3Dto publishHouse3Dto;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.publish_bt)
    TextView publishBt;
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
    @BindView(R.id.gong_nuan_select_bt)
    TextView gongNuanSelectBt;
    @BindView(R.id.sold_price_input)
    EditText soldPriceInput;
    @BindView(R.id.mianji_input)
    EditText mianjiInput;
    @BindView(R.id.chaoxiang_select_bt)
    TextView chaoxiangSelectBt;
    @BindView(R.id.dianti_select_btn)
    TextView diantiSelectBtn;
    @BindView(R.id.floor_select_btn)
    TextView floorSelectBtn;
    @BindView(R.id.fangwuleixing_select_btn)
    TextView fangwuleixingSelectBtn;
    @BindView(R.id.chanquanleixing_select_btn)
    TextView chanquanleixingSelectBtn;
    @BindView(R.id.changquannianxian_select_btn)
    TextView changquannianxianSelectBtn;
    @BindView(R.id.hexinmaidian_input)
    EditText hexinmaidianInput;
    @BindView(R.id.upload_list_recyclerview)
    RecyclerView uploadListRecyclerview;
    @BindView(R.id.fangwutese_recyclerview)
    RecyclerView fangwuteseRecyclerview;
    @BindView(R.id.contact_input)
    EditText contactInput;
    @BindView(R.id.phone_input)
    EditText phoneInput;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.com_name_input)
    EditText comNameInput;
    @BindView(R.id.com_name_container)
    LinearLayout comNameContainer;

    /**
     * One list per photo row: index 0 indoor, 1 floor plan, 2 outdoor. Each list is passed to
     * AddPicActivity and replaced by the list it returns. All three must be non-empty before
     * checkInput submits.
     */
    private ArrayList<MediaInfo> firstMediaInfos = new ArrayList<>();
    private ArrayList<MediaInfo> secondMediaInfos = new ArrayList<>();
    private ArrayList<MediaInfo> thirdMediaInfos = new ArrayList<>();

    /**
     * A non-empty editId means an existing listing is being edited. It decides whether data is
     * loaded, whether the text fields and row flags are prefilled, and whether publishing skips
     * the canAddInfo check.
     */
    private String editId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sec_hand_create);
        // Binding must come first, because headerLayout and the inputs used below are null until
        // it runs.
        ButterKnife.bind(this);
        // Panning keeps the focused input visible above the keyboard without resizing the window
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (StatusBarUtils.supportTransparentStatusBar()) {
            // With a transparent status bar, the header is pushed down by the bar's height so it
            // is not drawn under it. The cast assumes the header's parent is a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            layoutParams.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(layoutParams);
        }
        // In edit mode the lists and selectors are only set up after the request succeeds. Until
        // then publishHouse3Dto and uploadListAdapter stay null, so taps on publish and address
        // results are ignored before that.
        editId = getIntent().getStringExtra("editId");
        if (TextUtils.isEmpty(editId)) {
            publishHouse3Dto = new PublishHouse3Dto();
            String mediaType = getIntent().getStringExtra("mediaType");
            publishHouse3Dto.setMediaType(mediaType);
            initUPloadList();
            initTypes();
        } else {
            RetrofitUtil.execute(new HouseRepository().getHouseEditInfo(editId, "3"), new SObserver() {
                @Override
                public void onSuccess(Object data) {
                    // The delivered data is serialized to JSON and parsed back, turning whatever
                    // object the observer hands over into a PublishHouse3Dto. The two init calls
                    // only run after this, because both read the DTO.
                    publishHouse3Dto = GsonUtils.fromJson(GsonUtils.toJson(data), PublishHouse3Dto.class);
                    initUPloadList();
                    initTypes();
                }
            });
        }
        // Both numeric inputs are restricted through MainUtil.onePointNumberInput in either mode,
        // even before edit data arrives.
        MainUtil.onePointNumberInput(mianjiInput);
        MainUtil.onePointNumberInput(soldPriceInput);
    }

    /**
     * Each selector receives the DTO's current value to show as preselected, plus a callback that
     * stores the chosen id back into the DTO. The DTO must be non-null here. In edit mode this
     * also fills the free-text inputs.
     */
    private void initTypes() {
        // Multi-select: the chosen list is reduced to ids by MainUtil.getIds and stored as
        // specialIds, replacing the previous selection.
        MainUtil.showMultilSelector(this, 505, fangwuteseRecyclerview, publishHouse3Dto.getSpecialIds(), new MainUtil.onIdsSelected() {
            @Override
            public void selected(List<HouseBaseTypes> houseBaseTypes) {
                publishHouse3Dto.setSpecialIds(MainUtil.getIds(houseBaseTypes));
            }
        });
        MainUtil.showBaseTypeSelector(this, fangwuleixingSelectBtn, 421, publishHouse3Dto.getTypeId(), new MainUtil.onTypeSelected() {
            @Override
            public void selected(HouseBaseTypes houseBaseTypes) {
                publishHouse3Dto.setTypeId(houseBaseTypes.getId());
            }
        });

        MainUtil.showBaseTypeSelector(this, chanquanleixingSelectBtn, 427, publishHouse3Dto.getRightId(), new MainUtil.onTypeSelected() {
            @Override
            public void selected(HouseBaseTypes houseBaseTypes) {
                publishHouse3Dto.setRightId(houseBaseTypes.getId());
            }
        });
        MainUtil.showBaseTypeSelector(this, changquannianxianSelectBtn, 504, publishHouse3Dto.getRightYears(), new MainUtil.onTypeSelected() {
            @Override
            public void selected(HouseBaseTypes houseBaseTypes) {
                publishHouse3Dto.setRightYears(houseBaseTypes.getId());
            }
        });

        // One picker sets two values: the first selection goes to hightId and the second to
        // totalFloor.
        MainUtil.showDoublePicker(this, floorSelectBtn, 310, publishHouse3Dto.getHightId(), publishHouse3Dto.getTotalFloor(), new MainUtil.onTypeDoubleSelected() {
            @Override
            public void selected(HouseBaseTypes houseBaseTypes1, HouseBaseTypes houseBaseTypes2) {
                publishHouse3Dto.setHightId(houseBaseTypes1.getId());
                publishHouse3Dto.setTotalFloor(houseBaseTypes2.getId());
            }
        });
        // The area picker stores only the chosen AreaBean's id as yardId.
        MainUtil.showAreaPickerWithCall(this, areaBtn, publishHouse3Dto.getYardId(), new MainUtil.onAreaSelected() {
            @Override
            public void selected(AreaBean areaBean) {
                publishHouse3Dto.setYardId(areaBean.getId());
            }
        });
        // The elevator options are built here as ids "0" and "1" rather than loaded by a numeric
        // code like the other selectors. The chosen id is stored as elevatorId.
        List<HouseBaseTypes> lift = new ArrayList<>();
        lift.add(new HouseBaseTypes("0", "没有"));
        lift.add(new HouseBaseTypes("1", "有"));
        MainUtil.showSettedTypeSelector(this, diantiSelectBtn, publishHouse3Dto.getElevatorId(), lift, new MainUtil.onTypeSelected() {
            @Override
            public void selected(HouseBaseTypes houseBaseTypes) {
                publishHouse3Dto.setElevatorId(houseBaseTypes.getId());
            }
        });

        MainUtil.showBaseTypeSelector(this, chaoxiangSelectBt, 15, publishHouse3Dto.getForward(), new MainUtil.onTypeSelected() {
            @Override
            public void selected(HouseBaseTypes houseBaseTypes) {
                publishHouse3Dto.setForward(houseBaseTypes.getId());
            }
        });

        MainUtil.showBaseTypeSelector(this, huxingSelectBt, 268, publishHouse3Dto.getRoomId(), new MainUtil.onTypeSelected() {
            @Override
            public void selected(HouseBaseTypes houseBaseTypes) {
                publishHouse3Dto.setRoomId(houseBaseTypes.getId());
            }
        });

        MainUtil.showBaseTypeSelector(this, gongNuanSelectBt, 417, publishHouse3Dto.getWarmId(), new MainUtil.onTypeSelected() {
            @Override
            public void selected(HouseBaseTypes houseBaseTypes) {
                publishHouse3Dto.setWarmId(houseBaseTypes.getId());
            }
        });
        // Only edit mode copies the loaded text values into the inputs. A new listing starts with
        // them empty.
        if (!TextUtils.isEmpty(editId)) {
            headInput.setText(publishHouse3Dto.getCommunityName());
            addressDetailInput.setText(publishHouse3Dto.getAddress());
            soldPriceInput.setText(publishHouse3Dto.getSalePrice());
            mianjiInput.setText(publishHouse3Dto.getAreaSize());
            hexinmaidianInput.setText(publishHouse3Dto.getHouseDesc());
            contactInput.setText(publishHouse3Dto.getRelUser());
            phoneInput.setText(publishHouse3Dto.getMobile());
            comNameInput.setText(publishHouse3Dto.getComName());
        }
        // A mediaType of "1" hides the company-name row, and any other value, including null,
        // shows it. "1".equals avoids a null dereference.
        if ("1".equals(publishHouse3Dto.getMediaType())) {
            comNameContainer.setVisibility(View.GONE);
        } else {
            comNameContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies every text input into the DTO, including the company name even when its row is
     * hidden. It then validates in this order: the DTO via MainUtil.checkObject, then the indoor,
     * floor-plan and outdoor photo lists. The first failure shows a toast and stops. Only when all
     * checks pass is the loading dialog shown and the listing submitted.
     */
    private void checkInput() {
        publishHouse3Dto.setCommunityName(headInput.getText().toString());
        publishHouse3Dto.setAddress(addressDetailInput.getText().toString());
        publishHouse3Dto.setSalePrice(soldPriceInput.getText().toString());
        publishHouse3Dto.setAreaSize(mianjiInput.getText().toString());
        publishHouse3Dto.setHouseDesc(hexinmaidianInput.getText().toString());
        publishHouse3Dto.setRelUser(contactInput.getText().toString());
        publishHouse3Dto.setMobile(phoneInput.getText().toString());
        publishHouse3Dto.setComName(comNameInput.getText().toString());
        try {
            // checkObject reports a problem by throwing. The catch below shows that exception's
            // message as the toast, so nothing after this line runs.
            MainUtil.checkObject(publishHouse3Dto);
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
            // The loading dialog is stopped in both onError and onSuccess, so it never outlives
            // the request's result.
            ProgressDialogUtil.startLoad(this, "正在上传");
            RetrofitUtil.execute(new HouseRepository().publishHouse3(publishHouse3Dto, firstMediaInfos, secondMediaInfos, thirdMediaInfos), new SObserver() {
                @Override
                public void onError(String msg) {
                    ProgressDialogUtil.stopLoad();
                    showShortToast(msg);
                }

                @Override
                public void onSuccess(Object data) {
                    ProgressDialogUtil.stopLoad();
                    showShortToast("上传成功");
                    // Closing the activity on success ends the flow; an error leaves the form open
                    // with its input intact.
                    finish();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showShortToast(e.getMessage());
        }
    }

    /**
     * Row models for the photo adapter, in the same 0..2 order as the three media lists. The click
     * handler reads each row's label from here by position.
     */
    private List<UPloadListBean> uPloadListBeanList;

    private void initUPloadList() {
        // Vertical scrolling is disabled, and nested scrolling is turned off below, so the three
        // rows lay out at full height inside the surrounding page.
        uploadListRecyclerview.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        uploadListRecyclerview.setHasFixedSize(true);
        uploadListRecyclerview.setNestedScrollingEnabled(false);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.global_divider));
        uploadListRecyclerview.addItemDecoration(dividerItemDecoration);
        uPloadListBeanList = new ArrayList<>();
        // The second argument is true in edit mode, so each row starts out marked as uploaded.
        // onActivityResult later resets each row's flag from whether its returned list is empty.
        uPloadListBeanList.add(new UPloadListBean("上传室内照片", !TextUtils.isEmpty(editId), "好的照片能够帮助您更快的完成交易"));
        uPloadListBeanList.add(new UPloadListBean("上传户型图照片", !TextUtils.isEmpty(editId), "好的照片能够帮助您更快的完成交易"));
        uPloadListBeanList.add(new UPloadListBean("上传室外照片", !TextUtils.isEmpty(editId), "好的照片能够帮助您更快的完成交易"));
        uploadListAdapter = new UploadListAdapter(uPloadListBeanList);
        uploadListRecyclerview.setAdapter(uploadListAdapter);
        // The tapped position picks the list and the photo limit: row 0 allows 10, row 1 allows 1,
        // and any other position uses the outdoor list with 10. selectType echoes the position so
        // the result is routed back to the same row.
        uploadListAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent(SecHandCreateActivity.this, AddPicActivity.class);
                    if (position == 0) {
                        intent.putExtra("imgs", firstMediaInfos);
                        intent.putExtra("picSize", 10);
                    } else if (position == 1) {
                        intent.putExtra("imgs", secondMediaInfos);
                        intent.putExtra("picSize", 1);
                    } else {
                        intent.putExtra("imgs", thirdMediaInfos);
                        intent.putExtra("picSize", 10);
                    }
                    intent.putExtra("selectType", position);
                    intent.putExtra("selectTitle", uPloadListBeanList.get(position).getLable());
                    // 0x65 is checked in onActivityResult together with
                    // AddPicActivity.REsult_Code.
                    startActivityForResult(intent, 0x65);
                }
        );

        // In edit mode the loaded image lists are appended to the three fields. This runs after
        // the adapter is set, so the rows already show as uploaded.
        if (!TextUtils.isEmpty(editId)) {
            firstMediaInfos.addAll(publishHouse3Dto.getIndoorImgs());
            secondMediaInfos.addAll(publishHouse3Dto.getHuxingImgs());
            thirdMediaInfos.addAll(publishHouse3Dto.getOutDoorImgs());
        }
    }

    @OnClick(R.id.title)
    public void onTitleClicked() {
        finish();
    }

    @OnClick(R.id.address_detail_input)
    public void onChooseDetailAddress() {
        // The title extra sets the search page heading. The chosen place comes back under
        // CHOOSE_ADDRESS.
        Intent intent = new Intent(this, PoiActivity.class);
        intent.putExtra("title", "搜索发布房源地址");
        startActivityForResult(intent, CHOOSE_ADDRESS);
    }

    @OnClick(R.id.publish_bt)
    public void onPublishBt() {
        // isInvalidClick drops repeated taps on the button, on top of the debouncing listener that
        // dispatches this method.
        if (AntiShakeUtils.isInvalidClick(publishBt))
            return;
        // A new listing first asks the server through canAddInfo. An error shows
        // MainUtil.showNaDialog, and success continues to checkInput. Editing skips this check,
        // but only once the DTO has loaded.
        if (TextUtils.isEmpty(editId)) {
            // Captured because inside the anonymous observer, "this" refers to the observer rather
            // than the activity.
            SecHandCreateActivity mContext = this;
            RetrofitUtil.execute(new HouseRepository().canAddInfo(), new SObserver() {
                @Override
                public void onError(Throwable e) {
                    MainUtil.showNaDialog(mContext);
                }

                @Override
                public void onSuccess(Object data) {
                    checkInput();
                }
            });
        } else if (publishHouse3Dto != null) {
            checkInput();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == CHOOSE_ADDRESS) {
            // The chosen PoiItem's title fills the address field, and its latitude and longitude
            // are stored on the DTO as strings. The shown title becomes the DTO's address later,
            // in checkInput.
            if (data.getParcelableExtra("location") != null && publishHouse3Dto != null) {
                PoiItem poiItem = data.getParcelableExtra("location");
                addressDetailInput.setText(poiItem.getTitle());
                publishHouse3Dto.setLatitude(String.valueOf(poiItem.getLatLonPoint()
                    .getLatitude()));
                publishHouse3Dto.setLongitude(String.valueOf(poiItem.getLatLonPoint()
                    .getLongitude()));
            }
        }
        // The returned list replaces the row's list wholesale, so photos removed in the picker are
        // dropped here too. For example, an empty list returned for row 1 clears that row's
        // uploaded flag, and the next publish stops at the floor-plan photo toast.
        if (requestCode == 0x65 && resultCode == AddPicActivity.REsult_Code) {
            int selectType = data.getIntExtra("selectType", -1);
            ArrayList<MediaInfo> medis = (ArrayList<MediaInfo>) data.getSerializableExtra("imgs");
            uploadListAdapter.getData().get(selectType).setUploadedtag(!medis.isEmpty());
            uploadListAdapter.notifyDataSetChanged();
            if (selectType == 0) {
                firstMediaInfos = medis;
            } else if (selectType == 1) {
                secondMediaInfos = medis;
            } else {
                thirdMediaInfos = medis;
            }
        }
    }

}
