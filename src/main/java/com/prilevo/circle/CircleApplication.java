/*
 * Keeps a static reference to the running Application. On create, it initializes TUIKit and then
 * calls SignIn.signIn().
 */
package com.prilevo.circle;

import android.app.Application;
import android.content.Context;

import com.prilevo.circle.stub.SignIn;
import com.tencent.qcloud.tim.uikit.TUIKit;

public class CircleApplication extends Application {
    private static CircleApplication instance;

    public static CircleApplication getInstance() {
        return instance;
    }

    public static Context getContent() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set before the two calls, so getInstance and getContent already return the
        // application while those calls run. Before onCreate, both return null.
        instance = this;
        TUIKit.init(this);
        SignIn.signIn();
    }
}
