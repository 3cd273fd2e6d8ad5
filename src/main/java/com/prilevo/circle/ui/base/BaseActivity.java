package com.prilevo.circle.ui.base;

import android.widget.Toast;

import com.prilevo.circle.data.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import me.yokeyword.fragmentation.SupportActivity;

/**
 * The base of every screen; each sets its own layout and binds it.
 */
public abstract class BaseActivity extends SupportActivity {

    public void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /** The filter screens' results; the list screens that register on EventBus receive them here. */
    public void onMessageEvent(MessageEvent event) {
    }

    @Override
    protected void onDestroy() {
        // Screens that listen to EventBus register in onCreate; none may stay registered once gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
