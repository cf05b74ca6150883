/*
 * Opens the main screen with a stored session and checks its bottom tabs, the personal-information
 * page with logout, and the avatar change flow. The tab buttons switch the FragmentTabHost and the
 * toolbar title together. The avatar test answers, in order, the pick and crop activities the
 * screen starts for result. It then waits for the upload to land in the stub data and its URL to
 * appear on screen.
 */
package com.obnorex.carloan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.FragmentTabHost;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obnorex.carloan.ui.activity.LoginActivity;
import com.obnorex.carloan.ui.activity.MainActivity;
import com.obnorex.carloan.ui.activity.PersonalMessageActivity;
import com.obnorex.carloan.utils.SharedPreUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Jobs: the main screen's tabs, personal information and logout, changing the avatar. */
public class MainTest extends AppTestBase {

    private MainActivity openMain() {
        login("zhangsan", "1001");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String title(Activity a) {
        // Reads the toolbar title, which follows the selected tab.
        return ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void bottomBarSwitchesTabs() {
        MainActivity main = openMain();
        FragmentTabHost tabs = (FragmentTabHost) main.findViewById(android.R.id.tabhost);
        // Tab1 is selected on start.
        assertEquals("Tab1", tabs.getCurrentTabTag());
        click(main, R.id.Button2);
        assertEquals("Tab2", tabs.getCurrentTabTag());
        assertEquals(main.getString(R.string.wdsq), title(main));
        click(main, R.id.Button3);
        assertEquals("Tab3", tabs.getCurrentTabTag());
        assertEquals(main.getString(R.string.grzx), title(main));
        click(main, R.id.Button1);
        assertEquals(main.getString(R.string.cdapp), title(main));
        // Returning to Tab1 shows the home entries again.
        assertTrue(main.findViewById(R.id.tv_home_xjj).isShown());
    }

    @Test
    public void personalInformationAndLogout() {
        MainActivity main = openMain();
        click(main, R.id.Button3);
        click(main, R.id.tv_grxx);
        // The personal page may start only after an asynchronous load, so the test waits for a
        // recorded start.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        PersonalMessageActivity personal = next(main, PersonalMessageActivity.class);
        assertEquals("张三", ((TextView) personal.findViewById(R.id.et_name)).getText().toString());
        assertEquals("济南分公司", ((TextView) personal.findViewById(R.id.tv_jigou)).getText().toString());

        // Confirm here logs out: loginin is cleared to an empty string, both main and personal
        // finish, and the login screen is started.
        click(personal, R.id.bt_queding);
        assertEquals("", SharedPreUtils.getString("loginin", personal));
        assertTrue(main.isFinishing() && personal.isFinishing());
        next(personal, LoginActivity.class);
    }

    @Test
    public void changeAvatar() {
        MainActivity main = openMain();
        click(main, R.id.Button3);
        click(main, R.id.iv_head);
        // Tapping the avatar shows a popup, and tv_xuanze chooses from the gallery.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_xuanze).performClick();

        ShadowActivity shadow = shadowOf(main);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answering the pick with an image URI makes the screen start a crop request next.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // The cropped image comes back as a Bitmap in the data extra.
        Intent cropped = new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888));
        shadow.receiveResult(crop, Activity.RESULT_OK, cropped);

        TextView url = (TextView) main.findViewById(R.id.tv_head_url);
        // The upload is asynchronous, and tv_head_url fills once it is done.
        waitFor(() -> url.getText().length() > 0);
        // Index 0 expects the avatar to be the only upload in this test's stub data; its URL is
        // shown and its category is U.
        assertEquals(stub.db.getAsJsonArray("uploads").get(0).getAsJsonObject().get("url").getAsString(), url.getText().toString());
        assertEquals("U", stub.db.getAsJsonArray("uploads").get(0).getAsJsonObject().get("category").getAsString());
    }
}
