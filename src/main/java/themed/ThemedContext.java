package themed;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * A context in a theme overlay, which remembers the overlay it carries.
 */
public class ThemedContext extends ContextThemeWrapper {
    public final int themeResId;

    public ThemedContext(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
