/* Stand-in for AppCompat's activity base class (AppCompatActivity): the members that the app calls, on the framework Activity. */
package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.N_2;
import androidx.lifecycle.U_2;

public class AppCompatActivity extends Activity {
    /** The view-model factory, made once by the subclass. */
    public N_2 g;
    private final U_2 store = new U_2();
    private AppCompatDelegateImpl delegate;

    /** The delegate that holds the action bar. */
    public AppCompatDelegateImpl getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }

    /** The delegate's action bar, or null. */
    public ActionBar getSupportActionBar() {
        return getDelegate().mActionBar;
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
