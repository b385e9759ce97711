/* Stand-in for AppCompat's ActionBar: the calls that the app and the toolbar bar make. */
package androidx.appcompat.app;

public class ActionBar {

    /** Called when the bar is dropped for another one. */
    public void onDestroy() {
    }

    /** Makes the bar re-read its menu and title in the current language. */
    public void invalidateOptionsMenu() {
    }
}
