/* Stand-in for AppCompat's activity base class (AppCompatActivity): the members that the app calls, on the framework Activity. */
package e;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.N_2;
import androidx.lifecycle.U_2;

public class i_2 extends Activity {
    /** The view-model factory, made once by the subclass. */
    public N_2 g;
    private final U_2 store = new U_2();
    private z_2 delegate;

    /** The delegate that holds the action bar. */
    public z_2 i() {
        if (delegate == null) {
            delegate = new z_2(this);
        }
        return delegate;
    }

    /** The delegate's action bar, or null. */
    public S0.b j() {
        return i().o;
    }

    /** The view-model store of this activity. */
    public U_2 c() {
        return store;
    }

    /** The creation extras: those of the starting intent. */
    public Bundle a() {
        return getIntent() != null ? getIntent().getExtras() : null;
    }
}
