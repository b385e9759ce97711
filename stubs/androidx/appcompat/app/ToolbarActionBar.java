/* Stand-in for AppCompat's ToolbarActionBar: the toolbar shows the title and the host's options menu. */
package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarActionBar extends ActionBar {
    public final Toolbar toolbar;
    /** Fills the toolbar's menu through the host's onCreateOptionsMenu. */
    public final Runnable mMenuCallback;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppCompatDelegateImpl.AppCompatWindowCallback callback) {
        this.toolbar = toolbar;
        toolbar.setTitle(title);
        mMenuCallback = () -> {
            Menu menu = toolbar.getMenu();
            menu.clear();
            callback.mWrapped.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        };
        toolbar.setOnMenuItemClickListener(item -> callback.mWrapped.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
    }

    @Override
    public void invalidateOptionsMenu() {
        toolbar.setTitle(toolbar.getContext().getApplicationInfo().labelRes);
        mMenuCallback.run();
    }
}
