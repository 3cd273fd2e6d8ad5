/*
 * The two answers of a confirm dialog.
 */
package com.utils.base;

public interface AlertDialogCallBack {
    void confirm();

    void cancel();
}
