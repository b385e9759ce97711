/* Stand-in for AppCompat's WindowDecorActionBar, the bar of the window decor. The app's theme has none, so nothing makes one. */
package androidx.appcompat.app;

public final class WindowDecorActionBar extends ActionBar {
}
