/* Stand-in for AppCompat's ToolbarActionBar: the toolbar shows the title and the host's options menu. */
package e;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class I_2 extends S0.b {
    public final Toolbar toolbar;
    /** Fills the toolbar's menu through the host's onCreateOptionsMenu. */
    public final Runnable m;

    public I_2(Toolbar toolbar, CharSequence title, z_2.Callback callback) {
        this.toolbar = toolbar;
        toolbar.setTitle(title);
        m = () -> {
            Menu menu = toolbar.getMenu();
            menu.clear();
            callback.a.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        };
        toolbar.setOnMenuItemClickListener(item -> callback.a.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
    }

    @Override
    public void V() {
        toolbar.setTitle(toolbar.getContext().getApplicationInfo().labelRes);
        m.run();
    }
}
