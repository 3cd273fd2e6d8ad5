/*
 * Binds picked photos into a list with two row layouts. Type 0 shows an add button whose click
 * goes to the adapter's child-click listener. Any other type loads the chosen media's local path
 * into an image view with Glide. BaseMultiItemQuickAdapter picks each row's layout from the item's
 * own type.
 */
package com.prilevo.circle.ui.page.home.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.prilevo.circle.R;
import com.prilevo.circle.ui.page.home.bean.AddImageBean;

import java.util.List;

/**
 * 首页--添加文章--上传照片
 */
public class AddImagesNewsAdapter extends BaseMultiItemQuickAdapter<AddImageBean, BaseViewHolder> {

    private Context mContext;

    public AddImagesNewsAdapter(Context mContext, List<AddImageBean> data) {
        super(data);
        // Type 0 is the add-button row and type 1 the photo row. convert sends every non-zero type
        // to the photo branch.
        addItemType(0, R.layout.item_add_image_0);
        addItemType(1, R.layout.item_add_image_1);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddImageBean item) {
        switch (helper.getItemViewType()) {
            case 0: {
                helper.addOnClickListener(R.id.iv_add_news_pic);
                break;
            }
            default: {
                // Photo rows read getLocalMedia().getPath(), so a photo item is expected to carry
                // a media object.
                ImageView imageView = helper.getView(R.id.roundImageView);
                Glide.with(mContext)
                        .load(item.getLocalMedia().getPath())
                        .into(imageView);
                break;
            }
        }
    }
}
