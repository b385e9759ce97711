/* Stand-in for AppCompat's activity delegate (AppCompatDelegateImpl): the fields and calls that the app uses. */
package e;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

public final class z_2 {
    /** The host. */
    public final Object j;
    /** The action bar, or null. */
    public S0.b o;
    /** The menu inflater of the action bar. */
    public MenuInflater p;
    /** The title used when the host is not an Activity. */
    public CharSequence q;
    /** The host's window callback, and the action bar's menu callback. */
    public final Callback m;

    z_2(Activity host) {
        j = host;
        m = new Callback(host);
    }

    /** Makes sure the window decor exists. */
    public void B() {
        ((Activity) j).getWindow().getDecorView();
    }

    /** Re-creates the options menu of the action bar. */
    public void b() {
        if (m.b != null) {
            m.b.run();
        }
    }

    public static final class Callback {
        public final Window.Callback a;
        /** Fills the action bar's menu; null without a bar. */
        public Runnable b;

        Callback(Window.Callback window) {
            a = window;
        }
    }
}
