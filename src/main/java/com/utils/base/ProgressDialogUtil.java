/*
 * Keeps at most one loading dialog in a static field, so any screen can close it with stopLoad.
 */
package com.utils.base;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one loading dialog shown while a request runs.
 */
public class ProgressDialogUtil {
    /**
     * The dialog currently open, or null when none is.
     */
    private static ProgressDialog dialog;

    public static void startLoad(Context context, String message) {
        // Closes any dialog already open first, so a second start replaces the first instead of
        // stacking on it.
        stopLoad();
        dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        // Not cancelable, so back or an outside tap cannot close it; only stopLoad does.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void stopLoad() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            // Cleared even when the dialog was no longer showing, so the next stopLoad does
            // nothing.
            dialog = null;
        }
    }
}
