/* Stand-in for AppCompat's activity base class (AppCompatActivity): the members that the app calls, on the framework Activity. */
package androidx.appcompat.app;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.SavedStateViewModelFactory;
import androidx.lifecycle.ViewModelStore;

public class AppCompatActivity extends Activity {
    /** The view-model factory, made once by the subclass. */
    public SavedStateViewModelFactory mDefaultFactory;
    private final ViewModelStore store = new ViewModelStore();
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
    public ViewModelStore getViewModelStore() {
        return store;
    }

    /** The creation extras: those of the starting intent. */
    public Bundle getDefaultViewModelCreationExtras() {
        return getIntent() != null ? getIntent().getExtras() : null;
    }
}
