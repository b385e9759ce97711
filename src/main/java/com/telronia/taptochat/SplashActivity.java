/*
 * Shows a full-screen splash: it loads the layout, plays a sound effect once and starts the logo
 * animation with a SplashAnimationListener. A DelayedRunnable is posted to run 3500 ms later. The
 * view and player fields are public, and both helpers receive this activity, which gives them
 * access to those fields.
 */
package com.telronia.taptochat;

import callbacks.DelayedRunnable;

import app.ui.SplashAnimationListener;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {

    public MediaPlayer music;
    public ImageView logo, icon1, icon2, icon3;
    public TextView title, subtitle, footer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(2131492893);

        // Hides the status bar and lets the layout extend beneath it.
        getWindow().getDecorView().setSystemUiVisibility(
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
        );

        logo = findViewById(2131296695);
        icon1 = findViewById(2131296431);
        icon2 = findViewById(2131296432);
        icon3 = findViewById(2131296433);
        title = findViewById(2131296696);
        subtitle = findViewById(2131296697);
        footer = findViewById(2131296772);

        // create returns a player that is already prepared, so start can follow without a prepare
        // call.
        music = MediaPlayer.create(this, 2131820544);
        // Tells Android the audio is a sound effect
        music.setAudioAttributes(
                new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build()
        );

        music.setVolume(1f, 1f);
        music.start();

        Animation anim = AnimationUtils.loadAnimation(this, 2130771981);
        logo.startAnimation(anim);

        anim.setAnimationListener(
                new SplashAnimationListener(this, 0)
        );

        // A Handler built without a looper uses the current thread's looper, the main thread here,
        // so the runnable runs on the UI thread after 3500 ms.
        new android.os.Handler().postDelayed(new DelayedRunnable(1, this), 3500);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        try {
            super.onWindowFocusChanged(hasFocus);
        } catch (ClassCastException e) {
            // A ClassCastException during focus dispatch is ignored
        }
    }
}
