/*
 * Drives a form for publishing a new listing or editing an existing one, posting it with its
 * pictures through HouseRepository. When an "editId" extra is present, the listing is fetched
 * first, and the picture grid and pickers are only set up once that fetch succeeds; otherwise a
 * fresh PublishHouse8Dto is created at once. The single publishHouseDto is the shared model:
 * pickers write ids into it, the address result writes coordinates into it, and checkInput copies
 * the text fields into it just before sending. Publishing runs from the button through an optional
 * server permission check, then verifyInput, then the upload.
 */
package com.prilevo.circle.ui.page.house.workshop;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.GsonUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.MediaInfo;
import com.prilevo.circle.data.bean.PublishHouse8Dto;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.adapter.SelectImageAdapter;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.circle.PoiActivity;
import com.prilevo.circle.utils.GlideEngine;
import com.tencent.qcloud.tim.uikit.utils.BarUtils;
import com.utils.base.ProgressDialogUtil;
import com.utils.utils.AntiShakeUtils;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkShopPublishActivity extends BaseActivity {

    /**
     * Upper limit on pictures in the grid; it caps both the adapter and how many more the gallery
     * may return.
     */
    private static final int picSize = 9;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.publish_bt)
    TextView publishBt;
    @BindView(R.id.header_layout)
    RelativeLayout headerLayout;
    @BindView(R.id.head_input)
    EditText headInput;
    @BindView(R.id.address_detail_input)
    TextView addressDetailInput;
    @BindView(R.id.mianji_input)
    EditText mianjiInput;
    @BindView(R.id.type_select_bt)
    TextView typeSelectBt;
    @BindView(R.id.rent_input)
    EditText rentInput;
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
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.area_btn)
    TextView areaBt;
    @BindView(R.id.pay_type_select_bt)
    TextView payTypeSelectBt;
    @BindView(R.id.com_name_input)
    EditText comNameInput;
    @BindView(R.id.com_name_container)
    LinearLayout comNameContainer;
    /**
     * Request code for the gallery picker, matched in onActivityResult.
     */
    public static final int CHOOSE_REQUEST = 999;
    /**
     * Request code for the PoiActivity address search, matched in onActivityResult.
     */
    public static final int CHOOSE_ADDRESS = 111;
    SelectImageAdapter mImageAdapter;
    /**
     * A non-empty value switches the whole screen into edit mode: fetch on open, prefilled fields,
     * and no add-permission check on publish.
     */
    private String editId;
    /**
     * Stays null in edit mode until the fetch returns, which is why checkInput and the address
     * result both test it before use.
     */
    private PublishHouse8Dto publishHouseDto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_shop_publish);
        ButterKnife.bind(this);
        // Pushes the header below a transparent status bar by adding the bar's height as top
        // margin.
        if (StatusBarUtils.supportTransparentStatusBar()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            layoutParams.topMargin = BarUtils.getStatusBarHeight();
            headerLayout.setLayoutParams(layoutParams);
        }
        MainUtil.bindINputANdWatcher(descriptionInput, numberPercentTv, 400);
        editId = getIntent().getStringExtra("editId");
        if (!TextUtils.isEmpty(editId)) {
            // Edit mode: grid and pickers wait for this response, so mImageAdapter is also null
            // until it arrives.
            RetrofitUtil.execute(new HouseRepository().getHouseEditInfo(editId, "8"), new SObserver() {
                @Override
                public void onSuccess(Object o) {
                    // Round-trips the untyped response through JSON to turn it into a
                    // PublishHouse8Dto.
                    publishHouseDto = GsonUtils.fromJson(GsonUtils.toJson(o), PublishHouse8Dto.class);
                    initPicGrid();
                    initTypes();
                }
            });
        } else {
            // New listing: the media type passed by the caller later decides whether the company
            // name row is shown.
            publishHouseDto = new PublishHouse8Dto();
            String mediaType = getIntent().getStringExtra("mediaType");
            publishHouseDto.setMediaType(mediaType);
            initPicGrid();
            initTypes();
        }
        MainUtil.onePointNumberInput(mianjiInput);
    }

    /**
     * Sets up a 4-column picture grid and its click handlers; in edit mode it first loads the
     * listing's existing image URLs as items.
     */
    private void initPicGrid() {
        rvImage.setLayoutManager(new GridLayoutManager(this, 4));
        rvImage.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 4), false));
        mImageAdapter = new SelectImageAdapter(R.layout.select_pic_layout);
        mImageAdapter.setSelectBtType(1);
        mImageAdapter.setSELECT_MAX(picSize);
        mImageAdapter.bindToRecyclerView(rvImage);

        //编辑状态数据
        if (!TextUtils.isEmpty(editId)) {
            List<String> images = MainUtil.generateImgsForEdit(publishHouseDto);
            List<MediaInfo> mediaInfos = new ArrayList<>();
            for (String image : images) {
                mediaInfos.add(MediaInfo.newURLMediaInfo("", image, "11"));
            }
            mImageAdapter.addData(mediaInfos);
        }

        // View type 1 opens the gallery; type 0 is ignored.
        mImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (adapter.getItemViewType(position)) {
                case 0:
                    break;
                case 1:
                    PictureSelector.create(WorkShopPublishActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .minimumCompressSize(1000)
                            .maxSelectNum(picSize - mImageAdapter.getData().size())
                            .forResult(CHOOSE_REQUEST);
                    break;
            }
        });

        // The delete icon removes that entry from the adapter's data list, then the whole grid is
        // redrawn.
        mImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_del) {
                mImageAdapter.getData().remove(position);
                mImageAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return here with no change to the form.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CHOOSE_REQUEST:
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    // Prefers the compressed file path when the picker produced one, else the
                    // original path.
                    if (selectList.get(i).isCompressed()) {
                        mImageAdapter.addData(MediaInfo.newPathMediaInfo(selectList.get(i).getCompressPath()));
                    } else {
                        mImageAdapter.addData(MediaInfo.newPathMediaInfo(selectList.get(i).getPath()));
                    }
                }
                break;
            case CHOOSE_ADDRESS:
                // Ignores the result when no location came back or the edited listing has not
                // loaded yet.
                if (null != data.getParcelableExtra("location") && publishHouseDto != null) {
                    PoiItem item = data.getParcelableExtra("location");
                    addressDetailInput.setText(item.getTitle());
                    // Coordinates are stored as strings; they are only set from this picker, so in
                    // edit mode they keep the fetched values until a new address is chosen.
                    publishHouseDto.setLatitude(String.valueOf(item.getLatLonPoint().getLatitude()));
                    publishHouseDto.setLongitude(String.valueOf(item.getLatLonPoint().getLongitude()));
                }
                break;
        }
    }

    /**
     * Binds the three pickers with the model's current ids so an edit starts on the saved choice;
     * each callback writes the picked id back into the model.
     */
    private void initTypes() {
        MainUtil.showAreaPickerWithCall(this, areaBt, publishHouseDto.getYardId(), data -> publishHouseDto.setYardId(data.getId()));
        MainUtil.showBaseTypeSelector(this, typeSelectBt, 433, publishHouseDto.getRoomId(), data -> publishHouseDto.setRoomId(data.getId()));
        MainUtil.showBaseTypeSelector(this, payTypeSelectBt, 503, publishHouseDto.getPayTypeId(), data -> publishHouseDto.setPayTypeId(data.getId()));
        if (!TextUtils.isEmpty(editId)) {
            headInput.setText(publishHouseDto.getCommunityName());
            descriptionInput.setText(publishHouseDto.getHouseDesc());
            addressDetailInput.setText(publishHouseDto.getAddress());
            rentInput.setText(publishHouseDto.getLeasePrice());
            mianjiInput.setText(publishHouseDto.getAreaSize());
            contactInput.setText(publishHouseDto.getRelUser());
            phoneInput.setText(publishHouseDto.getMobile());
            comNameInput.setText(publishHouseDto.getComName());
        }

        // Media type "1" hides the company name row; any other value, including null, shows it.
        if ("1".equals(publishHouseDto.getMediaType())) {
            comNameContainer.setVisibility(View.GONE);
        } else {
            comNameContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies every text field into the model, then lets MainUtil.checkObject validate it; any
     * exception thrown here reaches verifyInput, which shows its message and stops.
     */
    private void checkInput() throws Exception {
        // Guards the edit-mode window before the fetch returns, and also keeps verifyInput from
        // touching the still-null image adapter.
        if (publishHouseDto == null) {
            throw new Exception("信息加载中，请稍后再试");
        }
        publishHouseDto.setCommunityName(headInput.getText().toString());
        publishHouseDto.setHouseDesc(descriptionInput.getText().toString());
        publishHouseDto.setAddress(addressDetailInput.getText().toString());
        publishHouseDto.setLeasePrice(rentInput.getText().toString());
        publishHouseDto.setAreaSize(mianjiInput.getText().toString());
        publishHouseDto.setRelUser(contactInput.getText().toString());
        publishHouseDto.setMobile(phoneInput.getText().toString());
        publishHouseDto.setComName(comNameInput.getText().toString());
        MainUtil.checkObject(publishHouseDto);
    }

    @OnClick(R.id.address_detail_input)
    public void onChooseDetailAddress() {
        Intent intent = new Intent(this, PoiActivity.class);
        intent.putExtra("title", "搜索发布房源地址");
        startActivityForResult(intent, CHOOSE_ADDRESS);
    }

    @OnClick(R.id.title)
    public void onTitleClick() {
        finish();
    }

    @OnClick(R.id.publish_bt)
    public void onPublishBtClicked() {
        // Drops repeated taps on the publish button.
        if (AntiShakeUtils.isInvalidClick(publishBt)) {
            return;
        }
        WorkShopPublishActivity mContext = this;
        // Only new listings ask the server whether another may be added; an error from that call
        // shows a dialog instead of continuing.
        if (TextUtils.isEmpty(editId)) {
            //查询是否可以添加信息
            RetrofitUtil.execute(new HouseRepository().canAddInfo(), new SObserver() {
                @Override
                public void onError(Throwable e) {
                    MainUtil.showNaDialog(mContext);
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

    /**
     * Validates the form, requires at least one picture, then uploads the model with the adapter's
     * media list under a progress dialog.
     */
    private void verifyInput() {
        try {
            checkInput();
        } catch (Exception e) {
            showShortToast(e.getMessage());
            return;
        }
        // An item count of exactly 1 is taken to mean no picture has been picked.
        if (mImageAdapter.getItemCount() == 1) {
            showShortToast("未选择图片，选择图片后进行发布");
            return;
        }
        ProgressDialogUtil.startLoad(this, "正在上传");
        // The dialog is closed on both error and success; only success closes the screen.
        RetrofitUtil.execute(new HouseRepository().publishHouse8(publishHouseDto, mImageAdapter.getData()), new SObserver() {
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
