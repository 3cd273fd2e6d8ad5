/*
 * Shows a screen with two publish buttons, each of which asks the server whether the current user
 * may add a listing. A status of "1" opens ChooseTypeActivity with mediaType "2" for
 * jingjiren_type_bt or "1" for geren_type_btn. Any other answer opens a full-screen dialog whose
 * image button orders a publish permission through ReleaseZF and then opens PayActivity with the
 * order data. Both buttons share redPacketDialog, and onDestroyView closes it. The title is shown
 * below the status bar unless containerTitle is false.
 */
package com.velnono;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.common.PayActivity;
import com.velnono.choose.ChooseTypeActivity;
import com.prilevo.circle.R;
import com.prilevo.circle.data.http.RetrofitUtil;
import com.prilevo.circle.data.http.SObserver;
import com.prilevo.circle.data.repository.BaseRepository;
import com.prilevo.circle.ui.base.BaseFragment;
import com.prilevo.circle.utils.SpUtils;
import com.talredor.bean.CommonEntry1;
import com.talredor.bean.PayOrderBean;
import com.tencent.qcloud.tim.uikit.utils.BarUtils;

public class HousePublishMainFragment extends BaseFragment {
    public static HousePublishMainFragment getInstance() {
        return new HousePublishMainFragment();
    }

    /**
     * containerTitle is set directly on the new instance, and false hides the title in
     * onViewCreated. The no-argument factory leaves it at its default of true.
     */
    public static HousePublishMainFragment getInstance(boolean containerTitle) {
        HousePublishMainFragment fragment = new HousePublishMainFragment();
        fragment.containerTitle = containerTitle;
        return fragment;
    }

    @BindView(R.id.title_tv)
    TextView titleTv;
    boolean containerTitle = true;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With the title hidden, no margin is added. When it is shown, the title is pushed down by
        // the status bar height so it is not drawn beneath it.
        if (!containerTitle)
            titleTv.setVisibility(View.GONE);

        if (containerTitle){
            //状态栏
            BarUtils.addMarginTopEqualStatusBarHeight(titleTv);
        }
    }

    @Override
    public int resourceId() {
        return R.layout.house_publish_main_fragment;
    }

    @Override
    public void onDestroyView() {
        // Any open dialog is closed and dropped before the view is destroyed, so it does not
        // outlive the fragment's view.
        if (redPacketDialog != null) {
            redPacketDialog.dismiss();
            redPacketDialog = null;
        }
        super.onDestroyView();
    }

    /**
     * Held so that only one dialog exists at a time: a new one is built only while this field is
     * null. Closing the dialog in any way sets it back to null.
     */
    private Dialog redPacketDialog;

    @OnClick(R.id.jingjiren_type_bt)
    public void onJingjirenTypeBtClicked() {

        Log.d("ChooseTypeActivity", "mediaType: 2");
        // The user id from SpUtils and the constant 2 go to IsCanAddInfoNew. This handler and
        // onGerenTypeBtnClicked run the same check and differ only in the mediaType extra they
        // pass on.
        RetrofitUtil.execute3(new BaseRepository().getApiService().IsCanAddInfoNew(SpUtils.getInstance().getUserId(), 2), new SObserver<CommonEntry1>() {
            @Override
            public void onSuccess(CommonEntry1 commonEntry1) {
                // The literal is compared first, so a null status takes the else branch instead of
                // throwing. Every status other than "1" leads to the dialog.
                if ("1".equals(commonEntry1.getStatus())) {
                    Intent intent = new Intent(mActivity, ChooseTypeActivity.class);
                    intent.putExtra("mediaType", "2");
                    startActivity(intent);
                } else {
                    // If a dialog already exists, a repeated refusal shows nothing new.
                    if (redPacketDialog == null) {
                        redPacketDialog = new Dialog(getContext(), R.style.dialog);
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_red_packet_send, null);
                        ImageView iv_red_packet = view.findViewById(R.id.iv_red_packet);
                        ImageView iv_close = view.findViewById(R.id.iv_close);
                        redPacketDialog.setContentView(view);
                        redPacketDialog.show();
                        redPacketDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // The identity check keeps a late dismiss of an older dialog from
                                // clearing the reference to a newer one.
                                if (redPacketDialog == dialog) redPacketDialog = null;
                            }
                        });
                        iv_red_packet.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The image is disabled on its first tap, so further taps cannot
                                // place more orders while this dialog stays open.
                                iv_red_packet.setEnabled(false);
                                iv_red_packet.setClickable(false);
                                ReleaseZF(mActivity);
                            }
                        });
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The field is nulled here as well as in the dismiss listener, so
                                // a later refusal can build a new dialog.
                                redPacketDialog.dismiss();
                                redPacketDialog.cancel();
                                redPacketDialog = null;
                            }
                        });
                        Window dialogWindow = redPacketDialog.getWindow();////获取窗口对象
                        WindowManager.LayoutParams lp = dialogWindow.getAttributes();////获取窗口对象的参数
                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;////设置窗口宽度为充满全屏
                        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;////设置窗口高度为充满全屏
                        dialogWindow.setAttributes(lp);
                    }
                }
            }
        });
    }

    // 下单购买发布权限并跳转支付
    private static void ReleaseZF(Activity mActivity) {
        Log.d("ReleaseZF", "UserId: " + SpUtils.getInstance().getUserId() + "/" + 2);
        // Static and given the activity, so it reads no fragment fields. The user id and 2D are
        // sent to ModuleVIPOrder, and the returned data is passed to PayActivity under
        // "OrderInfo".
        RetrofitUtil.execute3(new BaseRepository().getApiService().ModuleVIPOrder(SpUtils.getInstance().getUserId(), 2D), new SObserver<PayOrderBean>() {
            @Override
            public void onSuccess(PayOrderBean payOrderBean) {
                Log.d("ReleaseZF", "Data: " + payOrderBean.getData());
                Intent intent = new Intent(mActivity, PayActivity.class);
                intent.putExtra("OrderInfo", payOrderBean.getData());
                mActivity.startActivity(intent);
            }
        });
    }

    @OnClick(R.id.geren_type_btn)
    public void onGerenTypeBtnClicked() {
        // Same check and dialog as onJingjirenTypeBtClicked, except that a status of "1" passes
        // mediaType "1".
        RetrofitUtil.execute3(new BaseRepository().getApiService().IsCanAddInfoNew(SpUtils.getInstance().getUserId(), 2), new SObserver<CommonEntry1>() {
            @Override
            public void onSuccess(CommonEntry1 commonEntry1) {
                if ("1".equals(commonEntry1.getStatus())) {
                    Intent intent = new Intent(mActivity, ChooseTypeActivity.class);
                    intent.putExtra("mediaType", "1");
                    startActivity(intent);
                } else {
                    if (redPacketDialog == null) {
                        redPacketDialog = new Dialog(getContext(), R.style.dialog);
                        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_red_packet_send, null);
                        ImageView iv_red_packet = view.findViewById(R.id.iv_red_packet);
                        ImageView iv_close = view.findViewById(R.id.iv_close);
                        redPacketDialog.setContentView(view);
                        redPacketDialog.show();
                        redPacketDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (redPacketDialog == dialog) redPacketDialog = null;
                            }
                        });
                        iv_red_packet.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                iv_red_packet.setEnabled(false);
                                iv_red_packet.setClickable(false);
                                ReleaseZF(mActivity);
                            }
                        });
                        iv_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                redPacketDialog.dismiss();
                                redPacketDialog.cancel();
                                redPacketDialog = null;
                            }
                        });
                        Window dialogWindow = redPacketDialog.getWindow();////获取窗口对象
                        WindowManager.LayoutParams lp = dialogWindow.getAttributes();////获取窗口对象的参数
                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;////设置窗口宽度为充满全屏
                        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;////设置窗口高度为充满全屏
                        dialogWindow.setAttributes(lp);
                    }
                }
            }
        });
        // Logged once the request call returns, not from its callback.
        Log.d("ChooseTypeActivity", "mediaType: 1");

    }
}
