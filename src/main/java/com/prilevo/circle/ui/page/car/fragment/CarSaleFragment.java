/*
 * Routes the publish choice. The personal button opens the used-car publish screen with mediaType
 * "1". Any other view passed to onViewClicked brings up a dialog that offers three publish
 * screens, each opened with mediaType "2". The class binds onViewClicked to no view itself, so the
 * views must be wired to it from outside.
 */
package com.prilevo.circle.ui.page.car.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.prilevo.circle.R;
import com.prilevo.circle.ui.base.BaseFragment;
import com.prilevo.circle.ui.page.car.CarPublishActivity;
import com.prilevo.circle.ui.page.car.DaiBanActivity;
import com.prilevo.circle.ui.page.car.NewCarPublishActivity;

/**
 * The car shell's publish tab: a person sells a used car (mediaType 1); a broker chooses a used
 * car, a new car or a transfer-agency listing (mediaType 2).
 */
public class CarSaleFragment extends BaseFragment {
    TextView titleTv;

    public static CarSaleFragment getInstance() {
        return new CarSaleFragment();
    }

    @Override
    public int resourceId() {
        return R.layout.fragment_car_sale;
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.geren_type_btn) {
            startActivity(new Intent(mActivity, CarPublishActivity.class).putExtra("mediaType", "1"));
            return;
        }
        // Any clicked view other than the personal button reaches this dialog.
        new AlertDialog.Builder(mActivity).setTitle("发布类型")
                .setItems(new String[]{"二手车", "新车", "过户代办"}, (dialog, which) -> {
                    // which follows the item array's order: 0 is the used car screen, 1 the new
                    // car screen, and any other index the transfer-agency screen.
                    Class<?> screen = which == 0 ? CarPublishActivity.class : which == 1 ? NewCarPublishActivity.class : DaiBanActivity.class;
                    startActivity(new Intent(mActivity, screen).putExtra("mediaType", "2"));
                })
                .show();
    }
}
