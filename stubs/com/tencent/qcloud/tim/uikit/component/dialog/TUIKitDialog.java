// Stand-in for Tencent's TUIKit (not served by any registry): only the members this app calls.
package com.tencent.qcloud.tim.uikit.component.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A confirm dialog: a title and up to two buttons. Each button runs its listener, then closes
 * the dialog. Use: new TUIKitDialog(context).builder().setTitle(..)...show().
 */
public class TUIKitDialog {

    private final Context context;
    private Dialog dialog;
    private TextView title;
    private TextView negativeButton;
    private TextView positiveButton;
    private float widthRatio = 0.8f;

    public TUIKitDialog(Context context) {
        this.context = context;
    }

    /**
     * Builds the dialog's views; call it before the setters.
     */
    public TUIKitDialog builder() {
        int pad = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        title = new TextView(context);
        title.setTextSize(16);
        title.setTextColor(Color.parseColor("#333333"));
        title.setGravity(Gravity.CENTER);
        title.setPadding(pad, pad * 2, pad, pad * 2);
        root.addView(title);

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        negativeButton = button(Color.parseColor("#666666"), pad);
        positiveButton = button(Color.parseColor("#2D8CF0"), pad);
        buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return this;
    }

    private TextView button(int color, int pad) {
        TextView button = new TextView(context);
        button.setTextSize(16);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setPadding(pad, pad, pad, pad);
        button.setVisibility(View.GONE);
        return button;
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    public TUIKitDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public TUIKitDialog setCancelOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public TUIKitDialog setTitle(CharSequence text) {
        title.setText(text);
        return this;
    }

    /**
     * The dialog's width as a fraction of the screen width.
     */
    public TUIKitDialog setDialogWidth(float ratio) {
        widthRatio = ratio;
        return this;
    }

    public TUIKitDialog setPositiveButton(CharSequence text, View.OnClickListener listener) {
        setButton(positiveButton, text, listener);
        return this;
    }

    public TUIKitDialog setNegativeButton(CharSequence text, View.OnClickListener listener) {
        setButton(negativeButton, text, listener);
        return this;
    }

    private void setButton(TextView button, CharSequence text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // Unlike TUIKit's dialog, which skips a null listener before dismissing, this stub calls
        // the listener unchecked, so a null listener throws on tap and the dialog stays open.
        button.setOnClickListener(v -> {
            listener.onClick(v);
            dialog.dismiss();
        });
    }

    public void show() {
        dialog.show();
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthRatio);
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
