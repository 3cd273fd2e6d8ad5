/*
 * Shows an editable four-column grid of images, seeded from the "imgs" extra and capped by the
 * "picSize" extra (default 9). Tapping a cell of view type 1 opens a gallery picker for the
 * remaining slots. Picks come back through onActivityResult and are appended to the adapter, and a
 * delete icon removes its cell. The title bar's right text returns the adapter's current list and
 * the unchanged "selectType" extra under result code REsult_Code, while the left view closes
 * without a result.
 */
package com.prilevo.circle.ui.page.house.secondhand;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.MediaInfo;
import com.prilevo.circle.ui.adapter.SelectImageAdapter;
import com.prilevo.circle.ui.base.BaseActivity;
import com.prilevo.circle.utils.GlideEngine;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class AddPicActivity extends BaseActivity {

    /**
     * Request code passed to the gallery picker; onActivityResult reads only results carrying it.
     */
    public static final int CHOOSE_REQUEST = 999;
    /**
     * Result code set when the images are returned, so callers must compare against 1011 rather
     * than RESULT_OK.
     */
    public static final int REsult_Code = 1011;
    @BindView(R.id.titleBar)
    CommonTitleBar commonTitleBar;
    @BindView(R.id.select_img)
    RecyclerView rvImage;

    private SelectImageAdapter mImageAdapter;
    private int picSize = 9;
    private int selectType = -1;


    private ArrayList<MediaInfo> mediaInfos;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_pic);
        ButterKnife.bind(this);
        commonTitleBar.getLeftCustomView().setOnClickListener(v -> finish());
        commonTitleBar.getRightTextView().setOnClickListener(v -> {
            // Reads the adapter's list at tap time, so it reflects every add and delete made on
            // this screen; it travels back as a Serializable extra.
            mediaInfos = (ArrayList) mImageAdapter.getData();

            Intent intent=new Intent();
            intent.putExtra("selectType",selectType);
            intent.putExtra("imgs",mediaInfos);
            setResult(REsult_Code,intent);
         finish();
        });

        picSize = getIntent().getIntExtra("picSize", 9);
        mediaInfos=(ArrayList)getIntent().getSerializableExtra("imgs");
        // -1 when absent; never changed here, only echoed back in the result.
        selectType = getIntent().getIntExtra("selectType", -1);
        final String center = getIntent().getStringExtra("selectTitle");

        commonTitleBar.getCenterTextView().setText(center);
        initPicGrid();
    }

    private void initPicGrid() {

        rvImage.setLayoutManager(new GridLayoutManager(this, 4));
        rvImage.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 4), false));
        mImageAdapter = new SelectImageAdapter(R.layout.select_pic_layout);
        mImageAdapter.setNewData(mediaInfos);
        mImageAdapter.setSELECT_MAX(picSize);
        mImageAdapter.bindToRecyclerView(rvImage);
        mImageAdapter.setOnItemClickListener((adapter, view, position) -> {
            int type = adapter.getItemViewType(position);
            if (type == 1) {

                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .maxSelectNum(picSize - mImageAdapter.getData().size())
                        .forResult(CHOOSE_REQUEST);
            }
        });

        mImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            if (id == R.id.iv_del) {
                // Removes by adapter position and then redraws the whole grid.
                mImageAdapter.getData().remove(position);
                mImageAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the grid unchanged.
        if (resultCode == RESULT_OK) {
            LocalMedia media;
            if (requestCode == CHOOSE_REQUEST) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < selectList.size(); i++) {
                    media = selectList.get(i);
                    MediaInfo mediaInfo;
                    // Prefers the compressed file, since the picker was opened with
                    // isCompress(true), and falls back to the original path otherwise.
                    if (media.isCompressed()) {
                        mediaInfo = MediaInfo.newPathMediaInfo(selectList.get(i).getCompressPath());
                    } else {
                        mediaInfo = MediaInfo.newPathMediaInfo(selectList.get(i).getPath());
                    }
                    mImageAdapter.addData(mediaInfo);
                }
            }

        }
    }
}
