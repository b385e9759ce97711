package com.telronia.taptochat;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

public class TapToChatApp extends Application {
    @Override
    public final void attachBaseContext(Context base) {
        // The base context is passed through LocaleHelper.applySavedLanguage before attachment,
        // as MainActivity also does.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(base));
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The language is reapplied on every configuration change; its return value is not used.
        LocaleHelper.applySavedLanguage(this);
    }

}
