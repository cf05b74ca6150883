/*
 * Base for Robolectric tests: before each test it starts StubServer on a free port and routes HTTP
 * through it with JVM proxy properties, and it stops the server afterwards. Helpers seed login
 * preferences, drive the main looper until a condition holds, follow started activities, read the
 * server's stored applications and touch views by id.
 */
package com.obnorex.carloan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obnorex.carloan.stub.StubServer;
import com.obnorex.carloan.utils.SharedPreUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Starts the backend stand-in and points the app's requests at it through the JVM proxy setting. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected StubServer stub;

    @Before
    public void startStub() throws Exception {
        // Port 0 lets the system choose a free port, which port() then reports.
        stub = new StubServer().start(0);
        // Only the http.* properties are set, so only plain-HTTP traffic that honours JVM proxy
        // settings reaches the server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(stub.port()));
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    protected void login(String loginid, String orgId) {
        // Writes these keys into the application's shared preferences; call it before building an
        // activity so the values are in place when it starts.
        SharedPreUtils.putString("loginin", loginid, RuntimeEnvironment.getApplication());
        SharedPreUtils.putString("orgId", orgId, RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    protected void waitFor(BooleanSupplier condition) {
        // Up to 500 rounds of idle plus a 20 ms sleep, about 10 s, before failing.
        for (int i = 0; i < 500; i++) {
            // Runs posted main-thread work first, since replies from other threads reach the UI
            // through it.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    protected void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The activity the given one started last, created and resumed. */
    protected <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // getNextStartedActivity takes the intent off the queue, so each started activity can be
        // fetched only once.
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", started " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The stored application with this appId, or null. */
    protected JsonObject app(String appId) {
        for (JsonElement e : stub.db.getAsJsonArray("apps")) {
            if (e.getAsJsonObject().get("appId").getAsString().equals(appId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        View view = a.findViewById(id);
        // Idling after the click runs what it posted before the caller checks anything.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
