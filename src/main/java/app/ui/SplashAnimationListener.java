/*
 * Drives the splash sequence in two stages. When the intro animation ends (stage 0), three icons
 * appear and bounce one after another, chained through SplashDelayListener. The end of the third
 * bounce runs stage 1, which fades in the title, subtitle and footer.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.telronia.taptochat.R;
import com.telronia.taptochat.SplashActivity;

public final class SplashAnimationListener implements Animation.AnimationListener {
    /**
     * 0 runs the icon stage, and any other value runs the text reveal.
     */
    public final int stage;
    public final SplashActivity activity;

    public SplashAnimationListener(SplashActivity splashActivity, int i) {
        this.stage = i;
        this.activity = splashActivity;
    }

    // Empty per-stage handlers, never called
    private final void onFirstStageRepeat(Animation animation) {}

    private final void onSecondStageRepeat(Animation animation) {}

    private final void onFirstStageStart(Animation animation) {}

    private final void onSecondStageStart(Animation animation) {}

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        SplashActivity splashActivity = this.activity;
        switch (this.stage) {
            case 0:
                // 0 is View.VISIBLE, so all three icons appear before the bounces start.
                splashActivity.icon1.setVisibility(0);
                splashActivity.icon2.setVisibility(0);
                splashActivity.icon3.setVisibility(0);
                Animation firstAnimation = AnimationUtils.loadAnimation(splashActivity, R.anim.icon_bounce);
                // Each icon gets its own Animation so each can carry its own end listener.
                Animation secondAnimation = AnimationUtils.loadAnimation(splashActivity, R.anim.icon_bounce);
                Animation thirdAnimation = AnimationUtils.loadAnimation(splashActivity, R.anim.icon_bounce);
                splashActivity.icon1.startAnimation(firstAnimation);
                // Listeners are set after startAnimation; this still works because the animation
                // runs on later frames.
                firstAnimation.setAnimationListener(new SplashDelayListener(splashActivity, secondAnimation, 0));
                secondAnimation.setAnimationListener(new SplashDelayListener(splashActivity, thirdAnimation, 1));
                thirdAnimation.setAnimationListener(new SplashAnimationListener(splashActivity, 1));
                return;
            default:
                AnimatorSet animatorSet = new AnimatorSet();
                ObjectAnimator titleFade = ObjectAnimator.ofFloat(splashActivity.title, "alpha", 0.0f, 1.0f);
                titleFade.setDuration(400L);
                ObjectAnimator subtitleFade = ObjectAnimator.ofFloat(splashActivity.subtitle, "alpha", 0.0f, 1.0f);
                subtitleFade.setDuration(400L);
                ObjectAnimator subtitleSlide = ObjectAnimator.ofFloat(splashActivity.subtitle, "translationY", 50.0f, 0.0f);
                subtitleSlide.setDuration(500L);
                ObjectAnimator footerFade = ObjectAnimator.ofFloat(splashActivity.footer, "alpha", 0.0f, 1.0f);
                footerFade.setDuration(300L);
                // Timeline: the title fades from 200 to 600 ms, the subtitle fades from 600 to
                // 1000 ms while sliding up 50 px until 1100 ms, and the footer fades from 1000 to
                // 1300 ms.
                animatorSet.play(titleFade).after(200L);
                animatorSet.play(subtitleFade).with(subtitleSlide).after(titleFade);
                animatorSet.play(footerFade).after(subtitleFade);
                animatorSet.start();
                return;
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
        // Neither stage reacts to repeats or starts.
        switch (this.stage) {
        }
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
        switch (this.stage) {
        }
    }
}
