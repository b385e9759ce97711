/*
 * Builds the context a view should inflate with when its style names a theme. resolveThemedContext
 * reads a theme resource through STYLE_ATTR, wraps the context in a ThemedContext for it, and then
 * layers a theme overlay read through THEME_ATTRS on top.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import themed.ThemedContext;

public abstract class ThemeUtils {
    /**
     * Index 0 is android:theme and index 1 is a second attribute, read as a fallback when
     * android:theme is unset.
     */
    public static final int[] THEME_ATTRS;
    public static final int[] STYLE_ATTR;

    static {
        THEME_ATTRS = new int[] { android.R.attr.theme, 2130969707 };
        STYLE_ATTR = new int[] { 2130969340 };
    }

    /** Wraps the context in the theme named by the style attribute, unless it already carries that theme. */
    public static Context resolveThemedContext(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        int resolvedResourceId;
        boolean alreadyThemed;
        TypedArray attrsArray = context.obtainStyledAttributes(attrs, STYLE_ATTR, defStyleAttr, defStyleRes);
        // A result of 0 means the style names no theme, and the method then returns the caller's
        // context.
        resolvedResourceId = attrsArray.getResourceId(0, 0);
        attrsArray.recycle();

        if (context instanceof ThemedContext) {
            // Comparing ids stops a context that already carries this theme from being wrapped
            // again.
            alreadyThemed = ((ThemedContext) context).themeResId == resolvedResourceId;
        } else {
            alreadyThemed = false;
        }

        if (resolvedResourceId == 0 || alreadyThemed) {
            return context;
        }

        ThemedContext themedContext = new ThemedContext(context, resolvedResourceId);
        TypedArray themeArray = context.obtainStyledAttributes(attrs, THEME_ATTRS);
        int themeId = themeArray.getResourceId(0, 0);
        int appThemeId = themeArray.getResourceId(1, 0);
        themeArray.recycle();
        // android:theme wins over the fallback; applyStyle with force true overrides values
        // already in the theme.
        int finalThemeId = themeId != 0 ? themeId : appThemeId;
        if (finalThemeId != 0) {
            themedContext.getTheme().applyStyle(finalThemeId, true);
        }
        return themedContext;
    }
}
