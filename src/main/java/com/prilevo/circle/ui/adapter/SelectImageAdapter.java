/*
 * Shows picked pictures in a grid, with one extra add cell at the end while their count is below
 * SELECT_MAX. getItemCount adds that cell, and getDefItemViewType marks every position past the
 * data as TYPE_ADD. onBindViewHolder fills that cell itself instead of passing it to convert.
 * bindPicGrid wires the grid to the gallery: the activity has to feed the gallery result back
 * through addPicked. A delete click removes one picture, which brings the add cell back once the
 * count is below the limit.
 */
package com.prilevo.circle.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.MediaInfo;
import com.prilevo.circle.utils.GlideEngine;
import com.prilevo.circle.utils.XUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a publish form in a grid, each with a delete button (child click R.id.iv_del),
 * followed by an add tile (view type 1) while fewer than SELECT_MAX are chosen.
 */
public class SelectImageAdapter extends BaseQuickAdapter<MediaInfo, BaseViewHolder> {
    public static final int TYPE_PICTURE = 0;
    public static final int TYPE_ADD = 1;

    /**
     * The picture limit; setSELECT_MAX replaces it and refreshes the grid.
     */
    private int SELECT_MAX = 9;
    /** 0 shows the add tile as "+", 1 also names it. */
    private int selectBtType;

    public SelectImageAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * A publish form's pictures, four to a row, the kept ones first: the add tile opens the gallery
     * for as many as are left (its result goes to {@link #addPicked}), a delete button removes its
     * picture.
     */
    public static SelectImageAdapter bindPicGrid(Activity activity, RecyclerView recyclerView, int picSize,
                                                 int requestCode, List<String> keptImages) {
        // Four columns with 4dp gaps between cells and no gap at the outer edges.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(activity, 4), false));
        SelectImageAdapter imageAdapter = new SelectImageAdapter(R.layout.select_pic_layout);
        // Type 1 labels the add cell "+\n添加图片" instead of a bare "+".
        imageAdapter.setSelectBtType(1);
        // picSize is both the grid's limit and the basis for how many more pictures the gallery
        // may return.
        imageAdapter.setSELECT_MAX(picSize);
        imageAdapter.bindToRecyclerView(recyclerView);
        // Kept images come first, in their given order, ahead of any picked later.
        List<MediaInfo> mediaInfos = new ArrayList<>();
        for (String image : keptImages) {
            mediaInfos.add(MediaInfo.newURLMediaInfo("", image, "11"));
        }
        imageAdapter.addData(mediaInfos);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only the add cell reacts to a plain tap; a tap on a picture does nothing here.
            if (adapter.getItemViewType(position) == TYPE_ADD) {
                // Allows only the free slots: picSize 9 with 3 pictures lets the gallery return 6.
                // getData excludes the add cell, and the result reaches the activity under
                // requestCode.
                PictureSelector.create(activity)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .maxSelectNum(picSize - imageAdapter.getData().size())
                        .forResult(requestCode);
            }
        });
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_del) {
                // Pictures come before the add cell, so the position is the picture's index in the
                // data. Refreshing everything also restores the add cell once the count falls
                // below the limit.
                imageAdapter.getData().remove(position);
                imageAdapter.notifyDataSetChanged();
            }
        });
        return imageAdapter;
    }

    /** Adds the pictures the gallery returned. */
    public void addPicked(Intent data) {
        for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
            // Uses the compressed file when the picker made one, as isCompress asks for in
            // bindPicGrid. The picker's maxSelectNum keeps the total within the limit.
            mData.add(MediaInfo.newPathMediaInfo(media.isCompressed() ? media.getCompressPath() : media.getPath()));
        }
        notifyDataSetChanged();
    }

    public void setSELECT_MAX(int SELECT_MAX) {
        this.SELECT_MAX = SELECT_MAX;
        // The add cell's presence depends on the limit, so the grid is redrawn.
        notifyDataSetChanged();
    }

    public void setSelectBtType(int selectBtType) {
        this.selectBtType = selectBtType;
    }

    private boolean showsAddTile() {
        // With a limit of 9, 8 pictures show the add cell (9 cells) and 9 pictures show none.
        return mData.size() < SELECT_MAX;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (showsAddTile() ? 1 : 0);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // Any position from the data size on is the add cell, which getItemCount places last.
        return position >= mData.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The add cell has no MediaInfo at its index, so it must not reach convert, where reading
        // the data would go out of range.
        if (holder.getItemViewType() == TYPE_ADD) {
            // Both kinds of cell share one layout and recycled holders keep earlier visibilities,
            // so each bind sets all three views.
            holder.setGone(R.id.iv_img, false);
            holder.setGone(R.id.iv_del, false);
            holder.setGone(R.id.add_tv, true);
            holder.setText(R.id.add_tv, selectBtType == 1 ? "+\n添加图片" : "+");
            return;
        }
        super.onBindViewHolder(holder, position);
    }

    @Override
    protected void convert(BaseViewHolder helper, MediaInfo item) {
        helper.setGone(R.id.iv_img, true);
        helper.setGone(R.id.iv_del, true);
        helper.setGone(R.id.add_tv, false);
        // Routes delete taps to the child click listener set in bindPicGrid.
        helper.addOnClickListener(R.id.iv_del);
        // A local picture loads from its file path; a remote one goes through XUtils.getImagePath.
        Object source = item.isLocal() ? item.getPath() : XUtils.getImagePath(item.getUrl());
        Glide.with(mContext).load(source).placeholder(R.drawable.error_pic).into((ImageView) helper.getView(R.id.iv_img));
    }
}
