package S0;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import java.util.Locale;

/**
 * The action-bar type, and the rule that starts the app in its chosen language.
 */
public class b {

    /** Called when the bar is dropped for another one. */
    public void A() {
    }

    /** Makes the bar re-read its menu and title in the current language. */
    public void V() {
    }

    /**
     * Applies the saved "app_language", or the device language when none is saved, to the
     * context's resources and returns the context to attach.
     */
    public static Context T(Context context) {
        String lang = PreferenceManager.getDefaultSharedPreferences(context)
                .getString("app_language", Locale.getDefault().getLanguage());
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(new Locale(lang));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return context;
    }
}
