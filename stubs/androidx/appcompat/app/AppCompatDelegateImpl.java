/* Stand-in for AppCompat's activity delegate (AppCompatDelegateImpl): the fields and calls that the app uses. */
package androidx.appcompat.app;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

public final class AppCompatDelegateImpl {
    /** The host. */
    public final Object mHost;
    /** The action bar, or null. */
    public ActionBar mActionBar;
    /** The menu inflater of the action bar. */
    public MenuInflater mMenuInflater;
    /** The title used when the host is not an Activity. */
    public CharSequence mTitle;
    /** The host's window callback, and the action bar's menu callback. */
    public final AppCompatWindowCallback mAppCompatWindowCallback;

    AppCompatDelegateImpl(Activity host) {
        mHost = host;
        mAppCompatWindowCallback = new AppCompatWindowCallback(host);
    }

    /** Makes sure the window decor exists. */
    public void ensureSubDecor() {
        ((Activity) mHost).getWindow().getDecorView();
    }

    /** Re-creates the options menu of the action bar. */
    public void invalidateOptionsMenu() {
        if (mAppCompatWindowCallback.mActionBarCallback != null) {
            mAppCompatWindowCallback.mActionBarCallback.run();
        }
    }

    public static final class AppCompatWindowCallback {
        public final Window.Callback mWrapped;
        /** Fills the action bar's menu; null without a bar. */
        public Runnable mActionBarCallback;

        AppCompatWindowCallback(Window.Callback window) {
            mWrapped = window;
        }
    }
}
