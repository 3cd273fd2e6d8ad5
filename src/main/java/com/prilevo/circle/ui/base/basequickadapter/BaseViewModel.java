/*
 * Base ViewModel carrying a generic response callback whose success handler is required and whose
 * error handler is optional.
 */
package com.prilevo.circle.ui.base.basequickadapter;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
    public abstract static class OnResponseListener<M> {
        public abstract void onSuccess(M model);
        public void onError(String error) {
        }
    }
}
