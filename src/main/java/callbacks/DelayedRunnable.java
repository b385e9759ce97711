package callbacks;

import android.content.Intent;

import com.telronia.taptochat.MainActivity;
import com.telronia.taptochat.SplashActivity;

/**
 * Ends the splash: stops and releases the sound, opens MainActivity and closes the splash.
 */
public final class DelayedRunnable implements Runnable {
    public final int type;
    public final SplashActivity activity;

    public DelayedRunnable(int i, SplashActivity splashActivity) {
        this.type = i;
        this.activity = splashActivity;
    }

    @Override
    public void run() {
        activity.music.stop();
        activity.music.release();
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
