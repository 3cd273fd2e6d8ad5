// Stand-in for the Android-PickerView library (not served by any registry): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-column options picker shown as a dialog at the bottom of the screen: a bar with cancel,
 * title and confirm, over a list of the options (each option's toString()). Tapping an option
 * highlights it; confirm reports the highlighted index to the OnOptionsSelectListener.
 */
public class OptionsPickerView<T> {

    private final OptionsPickerBuilder builder;
    private final List<TextView> rows = new ArrayList<>();
    private final LinearLayout optionsLayout;
    private final Dialog dialog;
    private int selected;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        this.selected = builder.selectOption1;
        int pad = dp(12);

        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.bgColor);

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setBackgroundColor(builder.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", builder.cancelColor, pad);
        TextView title = barText(builder.titleText, builder.titleColor, pad);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText("确定", builder.submitColor, pad);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        optionsLayout = new LinearLayout(builder.context);
        optionsLayout.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(builder.context);
        scroll.addView(optionsLayout);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(220)));

        // Always a Dialog here, unlike the library, which by default lays the picker over the
        // activity's decor view and uses a dialog only when asked.
        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the alpha of outSideColor is used, as the window's dim amount, unlike the library,
        // which paints the mask in that colour.
        window.setDimAmount(Color.alpha(builder.outSideColor) / 255f);

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            builder.selectListener.onOptionsSelect(selected, 0, 0, v);
        });
    }

    private TextView barText(String text, int color, int pad) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(pad * 2, pad, pad * 2, pad);
        return view;
    }

    private int dp(int value) {
        return Math.round(value * builder.context.getResources().getDisplayMetrics().density);
    }

    /**
     * The options of the single column.
     */
    public void setPicker(List<T> optionsItems) {
        optionsLayout.removeAllViews();
        rows.clear();
        for (int i = 0; i < optionsItems.size(); i++) {
            final int index = i;
            TextView row = new TextView(builder.context);
            // Each option shows its toString(); the library prefers getPickerViewText() when the
            // item implements IPickerViewData.
            row.setText(String.valueOf(optionsItems.get(i)));
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize);
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, dp(10), 0, dp(10));
            row.setOnClickListener(v -> select(index));
            optionsLayout.addView(row);
            View divider = new View(builder.context);
            divider.setBackgroundColor(builder.dividerColor);
            optionsLayout.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            rows.add(row);
        }
        if (selected >= rows.size()) {
            selected = 0;
        }
        highlight();
    }

    private void select(int index) {
        selected = index;
        highlight();
        if (builder.selectChangeListener != null) {
            builder.selectChangeListener.onOptionsSelectChanged(index, 0, 0);
        }
    }

    private void highlight() {
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).setTextColor(i == selected ? builder.textColorCenter : Color.GRAY);
        }
    }

    public void show() {
        dialog.show();
    }
}
