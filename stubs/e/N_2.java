/* Stand-in for AppCompat's WindowDecorActionBar, the bar of the window decor. The app's theme has none, so nothing makes one. */
package e;

public final class N_2 extends S0.b {
}
