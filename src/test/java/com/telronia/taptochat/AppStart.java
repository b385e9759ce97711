/*
 * Drives a full app start under Robolectric. launch finds the launcher activity from the package
 * manager's launch intent, wait advances the main looper's clock so delayed messages fire, and
 * follow builds whatever activity the previous one started. start chains them from splash to main,
 * and show prints the visible view tree as indented text and renders the decor view to a PNG.
 * StartTest reuses launch, wait and follow.
 */
package com.telronia.taptochat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts the app as Android would, from the manifest's launcher: the splash, then the main screen.
 * Prints the texts on each screen and writes target/splash.png and target/main.png.
 * Run with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** The host's part: a length for the sound, which Robolectric does not play. */
    static Activity launch() throws ClassNotFoundException {
        // Gives every data source a 1000 ms duration and no preparation delay, so the splash's
        // MediaPlayer can be set up under Robolectric's shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Context context = RuntimeEnvironment.getApplication();
        // The intent a home screen uses, so the test starts whichever activity the manifest marks
        // as launcher; it is null when none is declared.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the activity's onCreate
        // work and any delays it posts are in place on return.
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /** Runs the main looper for the given time. */
    static void wait(int millis) {
        // Robolectric holds the main looper paused; idleFor moves its clock forward and runs each
        // message due in that span, so handler delays fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the activity that the given one started, which must be of the given type. */
    static <T extends Activity> T follow(Activity from, Class<T> type) throws ClassNotFoundException {
        // getNextStartedActivity removes the intent from the shadow's queue, so a second call for
        // the same start returns null.
        Intent next = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(type), next)
                .setup().get();
    }

    @Test
    public void start() throws Exception {
        Activity splash = launch();
        // 3500 ms of looper time lets the splash's delays run out and start MainActivity, as
        // StartTest asserts.
        wait(3500);
        show(splash, "splash");
        MainActivity main = follow(splash, MainActivity.class);
        // Lets messages already posted to the main looper run before the views are dumped.
        wait(100);
        show(main, "main");
    }

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("== " + activity.getClass().getSimpleName());
        View decor = activity.getWindow().getDecorView();
        print(decor, "");
        // The decor view has a size only after setup laid it out; a zero width or height would
        // make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // Relative to the working directory, which under Maven is the project folder.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }

    private static void print(View view, String indent) {
        // A hidden or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = view.getClass().getSimpleName();
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            line += " \"" + text.getText() + "\"" + (text.getHint() != null ? " hint \"" + text.getHint() + "\"" : "");
        }
        if (view instanceof Toolbar) {
            Toolbar toolbar = (Toolbar) view;
            line += " title \"" + toolbar.getTitle() + "\", menu:";
            Menu menu = toolbar.getMenu();
            for (int i = 0; i < menu.size(); i++) {
                line += " [" + menu.getItem(i).getTitle() + "]";
            }
        }
        System.out.println(indent + line);
        if (view instanceof ViewGroup && !(view instanceof TextView)) {
            ViewGroup group = (ViewGroup) view;
            // Each level of children is indented two more spaces.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
