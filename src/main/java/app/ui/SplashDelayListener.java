/*
 * Runs when an icon bounce ends and, 150 ms later, posts a DelayedAction (code 2 for idx 0, code 3
 * otherwise) on a Handler. The action gets this listener, which gives it access to the activity
 * and to the next bounce.
 */
package app.ui;

import android.os.Handler;
import android.view.animation.Animation;

import com.telronia.taptochat.SplashActivity;

import handlers.DelayedAction;

public final class SplashDelayListener implements Animation.AnimationListener {
    public final int idx;
    public final SplashActivity activity;
    /**
     * The bounce that follows this one, kept for the posted action.
     */
    public final Animation nextAnimation;

    public SplashDelayListener(SplashActivity splashActivity, Animation animation, int i) {
        this.idx = i;
        this.activity = splashActivity;
        this.nextAnimation = animation;
    }

    // Empty per-stage handlers, never called
    private final void onFirstStageRepeat(Animation animation) {}

    private final void onSecondStageRepeat(Animation animation) {}

    private final void onFirstStageStart(Animation animation) {}

    private final void onSecondStageStart(Animation animation) {}

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        switch (this.idx) {
            case 0:
                // The Handler is created on the thread running the animation callback, so the
                // action runs on that thread's looper.
                new Handler().postDelayed(new DelayedAction(2, this), 150L);
                return;
            default:
                new Handler().postDelayed(new DelayedAction(3, this), 150L);
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        // No index reacts to repeats or starts.
        switch (this.idx) {
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        switch (this.idx) {
        }
    }
}
