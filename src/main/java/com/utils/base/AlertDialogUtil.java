/*
 * Shows a message dialog with confirm and cancel buttons and reports the button the user pressed.
 */
package com.utils.base;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * A message with confirm and cancel buttons.
 */
public class AlertDialogUtil {
    private final Context context;

    public AlertDialogUtil(Context context) {
        this.context = context;
    }

    /**
     * Each button calls its callback method; the builder's buttons also dismiss the dialog.
     * Closing it without a button, for example with back, calls neither method.
     */
    public void showDialogCom(String msg, AlertDialogCallBack callBack) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setPositiveButton("确定", (dialog, which) -> callBack.confirm())
                .setNegativeButton("取消", (dialog, which) -> callBack.cancel())
                .show();
    }
}
