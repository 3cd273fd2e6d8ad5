/*
 * Inflates car_input_widget into itself, then sets its label from the carLabel attribute and its
 * hint from carHint, or "请输入" when carHint is absent. Callers read and write the text through
 * getInputValue and setInputValue.
 */
package com.prilevo.circle.ui.page.car;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilevo.circle.R;

/**
 * A form row of the car publish screens: its label (carLabel) and a text input.
 */
public class CarInputWidget extends LinearLayout {
    private final EditText input;

    public CarInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.car_input_widget, this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CarWidget);
        ((TextView) findViewById(R.id.car_widget_label)).setText(a.getString(R.styleable.CarWidget_carLabel));
        input = findViewById(R.id.car_widget_input);
        input.setHint(a.hasValue(R.styleable.CarWidget_carHint) ? a.getString(R.styleable.CarWidget_carHint) : "请输入");
        // Every attribute is read before this, because a recycled TypedArray must not be used
        // again.
        a.recycle();
    }

    public void setInputValue(String value) {
        input.setText(value);
    }

    public String getInputValue() {
        // Trimmed, so input made only of spaces reads back as empty.
        return input.getText().toString().trim();
    }
}
