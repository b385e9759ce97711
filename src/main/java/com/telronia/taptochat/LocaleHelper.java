package com.telronia.taptochat;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * The rule that starts the app in its chosen language.
 */
public final class LocaleHelper {

    /**
     * Applies the saved "app_language", or the device language when none is saved, to the
     * context's resources and returns the context to attach.
     */
    public static Context applySavedLanguage(Context context) {
        String lang = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("app_language", Locale.getDefault().getLanguage());
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(new Locale(lang));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return context;
    }
}
