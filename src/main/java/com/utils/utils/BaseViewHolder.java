package com.utils.utils;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilevo.circle.R;
import com.prilevo.circle.utils.XUtils;

/**
 * A row of a {@link BaseRecyclerAdapter}, with setters for its views by id.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }

    public void setText(int id, String text) {
        ((TextView) getView(id)).setText(text);
    }

    public void setImage(Context context, int id, String url) {
        Glide.with(context).load(XUtils.getImagePath(url)).placeholder(R.drawable.error_pic).error(R.drawable.error_pic).into((ImageView) getView(id));
    }

    public void setVisibility(int id, int visibility) {
        getView(id).setVisibility(visibility);
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
    }

    /** A comma-separated list of tags, shown side by side. */
    public void setSpecialText(int id, String text) {
        setText(id, text.replace(",", "  "));
    }

    /** Hides a view, e.g. the chat button on the user's own rows. */
    public void setVisitionTextView(int id) {
        setVisibility(id, View.GONE);
    }
}
