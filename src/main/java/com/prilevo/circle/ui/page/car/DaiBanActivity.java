/*
 * Builds a transfer-agency listing in a PublishDaiBanDto, or edits an existing one. A new listing
 * starts from an empty DTO, while an edit loads the DTO from the server first. Only after that
 * does initState wire the picture grid, area sheet and business-scope selector to the DTO and fill
 * the inputs. The map and gallery screens report back through onActivityResult into the DTO and
 * the image adapter. publish checks permission to add for new listings; verify then copies the
 * text inputs, checks the DTO and uploads it with the pictures.
 */
package com.prilevo.circle.ui.page.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.GsonUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.MediaInfo;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.CarRepository;
import com.prilevo.circle.data.repository.HouseRepository;
import com.prilevo.circle.ui.adapter.SelectImageAdapter;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.ui.page.car.entity.PublishDaiBanDto;
import com.prilevo.circle.ui.page.car.util.CarFilterUtil;
import com.prilevo.circle.ui.page.circle.PoiActivity;
import com.prilevo.circle.utils.GlideEngine;
import com.utils.base.ProgressDialogUtil;
import com.utils.utils.AntiShakeUtils;
import com.utils.utils.MainUtil;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * Publishes a transfer-agency listing, or edits one (extra "editId"): company, area, address,
 * contacts, business scope (dictionary 22), description and up to nine pictures.
 */
public class DaiBanActivity extends BaseActivity {
    /**
     * Request code for the map address pick, matched in onActivityResult.
     */
    public static final int CHOOSE_ADDRESS = 111;
    /**
     * Request code for the gallery pick, matched in onActivityResult.
     */
    public static final int CHOOSE_IMAGE = 188;
    /**
     * Cap on the number of pictures, counting those already in the grid.
     */
    private static final int PIC_SIZE = 9;

    CommonTitleBar titleBar;
    EditText nameInput;
    CarInputWidget companyNameTv;
    CarSelectWidget addressChoose;
    CarInputWidget lianxirenInput;
    CarInputWidget lianxifangshiInput;
    RecyclerView yewufanweiRecyclerview;
    EditText descriptionInput;
    RecyclerView rvImage;
    TextView publishBt;
    CarSelectWidget areaChoose;

    /**
     * Holds the form's values. Selections write into it as they happen, while text inputs are
     * copied in only by verify.
     */
    private PublishDaiBanDto publishDto;
    private SelectImageAdapter imageAdapter;
    /**
     * Empty or missing for a new listing; otherwise it holds the id of the listing being edited.
     */
    String editId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dai_ban);
        ButterKnife.bind(this);
        editId = getIntent().getStringExtra("editId");
        if (TextUtils.isEmpty(editId)) {
            publishDto = new PublishDaiBanDto();
            initState();
        } else {
            // The entity arrives untyped and is turned into a PublishDaiBanDto through a JSON
            // round trip, so fields are matched by name.
            RetrofitUtil.execute(new CarRepository().getCarEditInfo(editId, "3"), new SObserver() {
                @Override
                public void onSuccess(Object entity) {
                    publishDto = GsonUtils.fromJson(GsonUtils.toJson(entity), PublishDaiBanDto.class);
                    initState();
                }
            });
        }
    }

    private void initState() {
        rvImage.setLayoutManager(new GridLayoutManager(this, 4));
        imageAdapter = new SelectImageAdapter(R.layout.select_pic_layout);
        imageAdapter.setSelectBtType(1);
        imageAdapter.setSELECT_MAX(PIC_SIZE);
        imageAdapter.bindToRecyclerView(rvImage);
        // The listing's existing pictures enter the grid as URL items. Gallery picks are added
        // later as local path items in onActivityResult.
        for (String image : MainUtil.generateImgsForEdit(publishDto)) {
            imageAdapter.addData(MediaInfo.newURLMediaInfo("", image, "11"));
        }
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the add tile opens the gallery. For example, with 3 pictures in the grid, at
            // most 6 more can be chosen.
            if (adapter.getItemViewType(position) == SelectImageAdapter.TYPE_ADD) {
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(PIC_SIZE - imageAdapter.getData().size())
                        .forResult(CHOOSE_IMAGE);
            }
        });
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_del) {
                imageAdapter.getData().remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
        // Both selectors start from the DTO's current value, which is empty for a new listing, and
        // write the user's choice back into it.
        CarFilterUtil.showAreaChooseSheet(publishDto.getCid(), areaChoose, this, types -> publishDto.setCid(types.getId()));
        CarFilterUtil.showMultilSelector(publishDto.getBusiIds(), this, 22, yewufanweiRecyclerview, types -> publishDto.setBusiIds(MainUtil.getIds(types)));
        // Text inputs are filled only when editing; the area and the scope were already set from
        // the DTO above.
        if (!TextUtils.isEmpty(editId)) {
            nameInput.setText(publishDto.getTitle());
            companyNameTv.setInputValue(publishDto.getComName());
            addressChoose.setTypeName(publishDto.getAddress());
            lianxirenInput.setInputValue(publishDto.getRelUser());
            lianxifangshiInput.setInputValue(publishDto.getMobile());
            descriptionInput.setText(publishDto.getBusiDesc());
        }
    }

    /** The address, picked on the map. */
    public void onViewClicked() {
        Intent intent = new Intent(this, PoiActivity.class);
        intent.putExtra("title", "搜索地址");
        startActivityForResult(intent, CHOOSE_ADDRESS);
    }

    /** A new listing first asks whether the user may publish one more; an edit does not. */
    public void publish() {
        // Drops repeated taps on the publish button.
        if (AntiShakeUtils.isInvalidClick(publishBt)) {
            return;
        }
        if (TextUtils.isEmpty(editId)) {
            // Keeps a reference to the activity for the dialog, because inside the observer this
            // refers to the observer.
            Activity mContext = this;
            RetrofitUtil.execute(new HouseRepository().canAddInfo(), new SObserver() {
                @Override
                public void onError(Throwable throwable) {
                    // Any failure of the check, not only a refusal, shows the dialog and stops the
                    // publish.
                    MainUtil.showNaDialog(mContext);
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

    /**
     * Copies the text inputs into the DTO and then checks it. MainUtil.checkObject reports a
     * failing field by throwing, and its message is shown as a toast.
     */
    private void verify() {
        publishDto.setTitle(nameInput.getText().toString());
        publishDto.setComName(companyNameTv.getInputValue());
        publishDto.setRelUser(lianxirenInput.getInputValue());
        publishDto.setMobile(lianxifangshiInput.getInputValue());
        publishDto.setBusiDesc(descriptionInput.getText().toString());
        try {
            MainUtil.checkObject(publishDto);
        } catch (Exception e) {
            showShortToast(e.getMessage());
            return;
        }
        // At least one picture is required before upload.
        if (imageAdapter.getData().isEmpty()) {
            showShortToast("请上传图片");
            return;
        }
        // The progress dialog is stopped in both outcomes below, and a success also closes the
        // screen.
        ProgressDialogUtil.startLoad(this, "正在上传");
        RetrofitUtil.execute(new CarRepository().publishDaiBan(publishDto, imageAdapter.getData()), new SObserver() {
            @Override
            public void onError(String msg) {
                super.onError(msg);
                ProgressDialogUtil.stopLoad();
                showShortToast(msg);
            }

            @Override
            public void onSuccess(Object o) {
                ProgressDialogUtil.stopLoad();
                showShortToast("上传成功");
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here before data is read.
        if (resultCode != RESULT_OK) {
            return;
        }
        // The POI title is both shown and stored as the address, and its coordinates are stored as
        // strings.
        if (requestCode == CHOOSE_ADDRESS && data.getParcelableExtra("location") != null) {
            PoiItem poiItem = data.getParcelableExtra("location");
            addressChoose.setTypeName(poiItem.getTitle());
            publishDto.setAddress(poiItem.getTitle());
            publishDto.setLatitude(String.valueOf(poiItem.getLatLonPoint().getLatitude()));
            publishDto.setLongitude(String.valueOf(poiItem.getLatLonPoint().getLongitude()));
        } else if (requestCode == CHOOSE_IMAGE) {
            for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
                // Prefers the compressed file when the selector produced one.
                imageAdapter.addData(MediaInfo.newPathMediaInfo(media.isCompressed() ? media.getCompressPath() : media.getPath()));
            }
        }
    }
}
