/*
 * Drives the launch screen through its timed hand-off and builds whatever activity it starts, then
 * checks where the app lands with and without a saved login. landOnFromSplash serves both tests:
 * it advances the main looper, reads the splash's next started intent and builds that screen from
 * it. start also draws the landing screen's decor view into a bitmap and writes it as a PNG before
 * checking that it is the login screen.
 */
package com.obnorex.carloan;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.obnorex.carloan.ui.activity.LoginActivity;
import com.obnorex.carloan.ui.activity.MainActivity;
import com.obnorex.carloan.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/** Job: the start. {@link #start()} is also the README's start command: it prints the screen and writes target/start.png. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTestBase {

    private Activity landOnFromSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Robolectric's paused main looper runs posted work only when told, so advancing three
        // seconds lets any delayed navigation from the splash run; the next line fails if the
        // splash has not finished by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        Intent intent = shadowOf(splash).getNextStartedActivity();
        try {
            // Loading the started class by name lets one helper return whichever screen the splash
            // chose, and passing the intent along keeps its extras.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void start() throws Exception {
        Activity screen = landOnFromSplash();
        System.out.println("The app landed on " + screen.getClass().getSimpleName());
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so the target folder must already exist
        // there or the stream cannot be opened.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(screen instanceof LoginActivity);
    }

    @Test
    public void savedLoginOpensMainScreen() {
        login("zhangsan", "1001");
        assertTrue(landOnFromSplash() instanceof MainActivity);
    }
}
