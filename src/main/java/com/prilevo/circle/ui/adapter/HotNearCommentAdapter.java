/*
 * Binds each comment to a row showing its text, the author's nickname, the author's avatar loaded
 * by Glide, and a thumb image. The thumb shows fabulous2 when the item's selfLike is 1 and
 * fabulous otherwise. A tap on a thumb stores that view in mThumb and passes it, with the row's
 * current adapter position, to the item click listener. The listener's owner can then call
 * setImage to redraw that same thumb once the like state has changed.
 */
package com.prilevo.circle.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilevo.circle.R;
import com.prilevo.circle.data.bean.HotNearCommentBean;
import com.prilevo.circle.utils.XUtils;

import java.util.List;

/**
 * The nearby comments: author, text and a like thumb whose taps go to the item click listener.
 */
public class HotNearCommentAdapter extends RecyclerView.Adapter<HotNearCommentAdapter.ViewHolder> {
    private final Activity mActivity;
    private final Context mContext;
    /**
     * The caller's list object itself, so getItemCount and binding always read its current
     * contents; the caller must notify the adapter after changing it.
     */
    private final List<HotNearCommentBean.DataBean.CurrentPageDataBean> mList;
    /**
     * May stay null, and then a thumb tap only records mThumb.
     */
    private OnItemClickListener mItemClickListener;
    /** The thumb tapped last, which setImage redraws. */
    private ImageView mThumb;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public HotNearCommentAdapter(Activity activity, Context context, List<HotNearCommentBean.DataBean.CurrentPageDataBean> list) {
        mActivity = activity;
        mContext = context;
        mList = list;
    }

    public void setmItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /** Shows the last tapped thumb as not liked (1) or liked (2). */
    public void setImage(int type) {
        // Does nothing until some thumb has been tapped; any type other than 2 draws the not-liked
        // icon.
        if (mThumb != null) {
            mThumb.setImageResource(type == 2 ? R.drawable.fabulous2 : R.drawable.fabulous);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false leaves attaching the row to the RecyclerView.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_hot_near_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HotNearCommentBean.DataBean.CurrentPageDataBean item = mList.get(position);
        holder.tvContent.setText(item.getContent());
        holder.tvName.setText(item.getNickName());
        // The head URL goes through XUtils.getImagePath first, and error_pic shows if the load
        // fails.
        Glide.with(mActivity).load(XUtils.getImagePath(item.getHeadUrl())).error(R.drawable.error_pic).into(holder.ivHead);
        // Set on every bind, because a recycled row would otherwise keep the icon of the item it
        // showed before.
        holder.ivThumb.setImageResource(item.getSelfLike() == 1 ? R.drawable.fabulous2 : R.drawable.fabulous);
        holder.ivThumb.setOnClickListener(v -> {
            mThumb = (ImageView) v;
            if (mItemClickListener != null) {
                // Read at tap time rather than captured at bind, so it reflects rows inserted or
                // removed since; it is RecyclerView.NO_POSITION (-1) while the row is being
                // removed.
                mItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvContent;
        final TextView tvName;
        final ImageView ivHead;
        final ImageView ivThumb;

        ViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvName = itemView.findViewById(R.id.tv_name);
            ivHead = itemView.findViewById(R.id.iv_head);
            ivThumb = itemView.findViewById(R.id.iv_thumb);
        }
    }
}
