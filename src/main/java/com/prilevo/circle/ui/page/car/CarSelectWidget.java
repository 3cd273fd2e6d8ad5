/*
 * Inflates a label and a value text into itself, takes the label and the hint from XML attributes,
 * and lets the screen set the chosen value's text.
 */
package com.prilevo.circle.ui.page.car;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevo.circle.R;

/**
 * A form row of the car publish screens: its label (carLabel) and the value chosen by tapping it.
 */
public class CarSelectWidget extends LinearLayout {
    private final TextView typeNameTv;

    public CarSelectWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.car_select_widget, this);
        // carLabel and carHint are read from the CarWidget styleable.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CarWidget);
        ((TextView) findViewById(R.id.car_widget_label)).setText(a.getString(R.styleable.CarWidget_carLabel));
        typeNameTv = findViewById(R.id.car_widget_value);
        // Without a carHint attribute, the value shows 请选择 until setTypeName fills it.
        typeNameTv.setHint(a.hasValue(R.styleable.CarWidget_carHint) ? a.getString(R.styleable.CarWidget_carHint) : "请选择");
        // Returns the attribute array to its pool once every value has been read.
        a.recycle();
    }

    public void setTypeName(String typeName) {
        typeNameTv.setText(typeName);
    }
}
