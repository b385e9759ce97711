package com.telronia.taptochat;

import S0.b;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public class TapToChatApp extends Application {
    @Override
    public final void attachBaseContext(Context base) {
        // The base context is passed through b.T before attachment, as MainActivity also does.
        super.attachBaseContext(b.T(base));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // b.T is rerun on every configuration change; its return value is not used.
        b.T(this);
    }

}
