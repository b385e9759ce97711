package handlers;

import app.ui.SplashDelayListener;

/**
 * Starts the listener's next bounce: on icon2 for action 2, on icon3 for action 3.
 */
public final class DelayedAction implements Runnable {
    public final int action;
    public final SplashDelayListener listener;

    public DelayedAction(int i, SplashDelayListener splashDelayListener) {
        this.action = i;
        this.listener = splashDelayListener;
    }

    @Override
    public void run() {
        if (action == 2) {
            listener.activity.icon2.startAnimation(listener.nextAnimation);
        } else {
            listener.activity.icon3.startAnimation(listener.nextAnimation);
        }
    }
}
