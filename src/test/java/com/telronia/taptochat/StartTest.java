/*
 * Launches the app through AppStart's launcher path and, after 3500 ms of looper time, checks that
 * the splash footer is fully visible, the splash is finishing and the main screen it started shows
 * its Send label.
 */
package com.telronia.taptochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashBouncesFadesInAndLeadsToMainScreen() throws Exception {
        SplashActivity splash = (SplashActivity) AppStart.launch();
        AppStart.wait(3500);
        // the footer fades in only after the third icon's bounce
        assertEquals(1f, splash.footer.getAlpha(), 0f);
        assertTrue(splash.isFinishing());
        MainActivity main = AppStart.follow(splash, MainActivity.class);
        assertEquals("Send", main.sendButton.getText().toString());
    }
}
