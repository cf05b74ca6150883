/*
 * Exercises the evaluation screens against the stub server, whose in-memory store stub.db the
 * tests both seed and inspect. Every screen is opened after a login. Helpers count list rows,
 * drive the shooting-plan picker and the photo slots, and hand each started activity's result back
 * through Robolectric shadows, because no system is there to deliver it. Photo slots are numbered
 * from 1 and mapped through SLOTS, and upload counts are read from stub.db before and after each
 * shot so a new upload can be told apart from stored ones.
 */
package com.obnorex.carloan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obnorex.carloan.constants.UrlConstant;
import com.obnorex.carloan.model.ValuationRejectionCarListScreeningBean;
import com.obnorex.carloan.ui.activity.FastValuationWebActivity;
import com.obnorex.carloan.ui.activity.UsedCarEvaluationActivity;
import com.obnorex.carloan.ui.activity.UsedCarEvaluationScreeningActivity;
import com.obnorex.carloan.ui.activity.UsedCarEvaluationShootActivity2;
import com.obnorex.carloan.ui.activity.ValuationRejectionCarListActivity;
import com.obnorex.carloan.ui.activity.ValuationRejectionCarScreeningActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Jobs: the evaluation list (search, load-more, state filter), a new evaluation, photos and submit, fast valuation. */
public class ValuationTest extends AppTestBase {

    /**
     * The list opens with an empty pingguState extra and returns once its adapter is set, so
     * callers still wait separately for a row count.
     */
    private ValuationRejectionCarListActivity openList() {
        login("zhangsan", "1001");
        Intent intent = new Intent().putExtra("pingguState", "");
        ValuationRejectionCarListActivity list = Robolectric.buildActivity(ValuationRejectionCarListActivity.class, intent).setup().get();
        waitFor(() -> rows(list).getAdapter() != null);
        return list;
    }

    private static RecyclerView rows(Activity list) {
        return (RecyclerView) list.findViewById(R.id.rv_evaluation_car_list);
    }

    /** Waits until the list shows n rows, then lets any other answer land and checks it still does. */
    private void waitForRows(Activity list, int n) throws InterruptedException {
        waitFor(() -> rows(list).getAdapter().getItemCount() == n);
        // The pause and extra idle give a late response time to change the count, so a list that
        // overshoots n fails the assertion instead of passing on a brief match.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(n, rows(list).getAdapter().getItemCount());
    }

    private static View row(Activity list, int position) {
        // findViewHolderForAdapterPosition gives null for positions not laid out, so callers ask
        // only for rows already on screen.
        return rows(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int icon(View row) {
        // Returns the resource id the state icon was created from, so tests can compare it with
        // R.drawable constants.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_state)).getDrawable()).getCreatedFromResId();
    }

    private void loadMore(Activity list) {
        // Scrolling far past the end is how the test reaches the bottom of the list to ask for
        // more rows; three seconds of looper time let that request and its answer run.
        rows(list).scrollBy(0, 100000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** Picks a shooting plan in the picker the form started and hands the answer back. */
    private void pickPlan(Activity form, int position) {
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        // The form's start for a result also lands in the plain started-activity queue, so this
        // drains it there and later next calls see only newer starts.
        shadowOf(form).getNextStartedActivity();
        UsedCarEvaluationScreeningActivity picker = Robolectric.buildActivity(UsedCarEvaluationScreeningActivity.class, asked.intent).setup().get();
        AdapterView<?> items = (AdapterView<?>) picker.findViewById(R.id.lv_fa);
        waitFor(() -> items.getAdapter() != null);
        // A null view is enough here, as performItemClick still passes the position to the item
        // click listener.
        items.performItemClick(null, position, position);
        click(picker, R.id.bt_wancheng);
        // Delivers the picker's result code and intent to the form's onActivityResult, as the
        // system would after the picker finishes.
        shadowOf(form).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private void addEvaluations(int count) {
        JsonArray all = stub.db.getAsJsonArray("assessments");
        // Appends count submitted records for the logged-in user with ids from 101; %02d pads the
        // day, so i = 1 gives 2024-04-01 and record 11 carries the latest update time.
        for (int i = 1; i <= count; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("id", 100 + i);
            a.addProperty("appId", "PG20240401" + (100 + i));
            a.addProperty("loginid", "zhangsan");
            a.addProperty("name", "钱" + i);
            a.addProperty("vin", "LSVAU2180N21832" + (10 + i));
            a.addProperty("state", "已提交");
            a.addProperty("updateTimeStr", String.format("2024-04-%02d 10:00:00", i));
            all.add(a);
        }
    }

    @Test
    public void listSearchAndLoadMore() throws Exception {
        // The first page holds 10 rows and one load-more reaches 15, so the store must hold 15
        // matching records: the 11 added here plus 4 seeded ones.
        addEvaluations(11);
        ValuationRejectionCarListActivity list = openList();
        waitForRows(list, 10);
        assertEquals("姓名：钱11", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(R.drawable.submit, icon(row(list, 0)));

        loadMore(list);
        waitForRows(list, 15);

        // Searching restarts paging: only the 11 added names match, so the first page is 10 again
        // and one more load adds the last 1.
        type(list, R.id.et_search_content, "钱");
        waitForRows(list, 10);
        loadMore(list);
        waitForRows(list, 11);
    }

    @Test
    public void stateFilterKeepsAllExclusiveAndResets() throws Exception {
        ValuationRejectionCarListActivity list = openList();
        click(list, R.id.tv_state);
        // The first open passes an empty startState extra; once a filter has been applied, the
        // next open passes the choice in the state extra, checked at the end.
        Intent asked = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals("", asked.getStringExtra("startState"));
        ValuationRejectionCarScreeningActivity panel = Robolectric.buildActivity(ValuationRejectionCarScreeningActivity.class, asked).setup().get();
        GridView grid = (GridView) panel.findViewById(R.id.gv_state);
        waitFor(() -> grid.getAdapter() != null);
        // Clicking 1, 2, 0, 3 must leave only position 3 set, while the later picks of 2 and 4
        // keep both, so position 0 clears the others and any other pick clears position 0 but not
        // its peers.
        for (int position : new int[]{1, 2, 0, 3}) {
            grid.performItemClick(null, position, position);
        }
        assertEquals("[false, false, false, true, false]", flags(grid));
        click(panel, R.id.bt_chongzhi);
        assertEquals("[false, false, false, false, false]", flags(grid));
        grid.performItemClick(null, 2, 2);
        grid.performItemClick(null, 4, 4);
        click(panel, R.id.bt_wancheng);
        // The result joins the two picked states with a comma.
        assertEquals("被驳回,已评估", shadowOf(panel).getResultIntent().getStringExtra("selectContent"));

        // Feeding the panel's result back makes the list reload with the filter, and only two
        // seeded records match it.
        shadowOf(list).receiveResult(asked, shadowOf(panel).getResultCode(), shadowOf(panel).getResultIntent());
        waitForRows(list, 2);
        assertEquals("姓名：赵六", ((TextView) row(list, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(R.drawable.reject, icon(row(list, 0)));
        assertEquals(R.drawable.evaluate_finish, icon(row(list, 1)));
        click(list, R.id.tv_state);
        assertEquals("被驳回,已评估", shadowOf(list).getNextStartedActivityForResult().intent.getStringExtra("state"));
    }

    private static String flags(GridView grid) {
        List<Boolean> flags = new ArrayList<>();
        // Collects each grid item's flag; the list's toString gives the bracketed form the
        // assertions compare against.
        for (int i = 0; i < grid.getCount(); i++) {
            flags.add(((ValuationRejectionCarListScreeningBean.DataEntity) grid.getItemAtPosition(i)).isFlag());
        }
        return flags.toString();
    }

    @Test
    public void pickersLoadFailsThenResetKeepsTheScreen() {
        // With the stub stopped every request fails, so the test waits only for the loading dialog
        // to close and then checks that reset on both pickers, with no data loaded, keeps them
        // open.
        stub.stop();
        UsedCarEvaluationScreeningActivity plans = Robolectric.buildActivity(UsedCarEvaluationScreeningActivity.class).setup().get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(plans, R.id.bt_chongzhi);
        ValuationRejectionCarScreeningActivity states = Robolectric.buildActivity(ValuationRejectionCarScreeningActivity.class,
                new Intent().putExtra("startState", "").putExtra("state", "")).setup().get();
        click(states, R.id.bt_chongzhi);
        assertFalse(plans.isFinishing() || states.isFinishing());
    }

    @Test
    public void newEvaluationIsSavedAndOpensPhotos() {
        ValuationRejectionCarListActivity list = openList();
        click(list, R.id.iv_newadd);
        UsedCarEvaluationActivity form = next(list, UsedCarEvaluationActivity.class);
        type(form, R.id.et_name, "钱多多");
        type(form, R.id.et_sfz, "370102198503124021");
        type(form, R.id.et_vin, "LSVAU2180N218329");
        type(form, R.id.et_cjjg, "90000");
        click(form, R.id.bt_next);
        // Each tap on next shows the first failing check in turn: the ID number, whose accepted
        // value differs only in its last digit; the VIN, which has 16 characters at first and 17
        // afterwards; then the missing shooting plan.
        assertEquals("请输入正确的身份证", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_sfz, "370102198503124020");
        click(form, R.id.bt_next);
        assertEquals("请输入17位vin码", ShadowToast.getTextOfLatestToast());
        type(form, R.id.et_vin, "LSVAU2180N2183299");
        click(form, R.id.bt_next);
        assertEquals("请选择拍摄方案", ShadowToast.getTextOfLatestToast());

        click(form, R.id.rl_psfa);
        // Position 1 is the second plan in the picker list, and the form must show its name once
        // the result comes back.
        pickPlan(form, 1);
        assertEquals("简易拍摄方案", ((TextView) form.findViewById(R.id.tv_psfa)).getText().toString());

        click(form, R.id.bt_next);
        // Next stores the evaluation through the stub before starting the shoot screen, so once
        // the start shows up, the last stored record is the new one, and the shoot screen must
        // carry its id and appId.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        UsedCarEvaluationShootActivity2 shoot = next(form, UsedCarEvaluationShootActivity2.class);
        JsonArray all = stub.db.getAsJsonArray("assessments");
        JsonObject saved = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("钱多多", saved.get("name").getAsString());
        assertEquals("LSVAU2180N2183299", saved.get("vin").getAsString());
        assertEquals("简易拍摄方案", saved.get("shootingPlan").getAsString());
        assertEquals("待提交", saved.get("state").getAsString());
        assertEquals(saved.get("id").getAsString(), shoot.getIntent().getStringExtra("id"));
        assertEquals(saved.get("appId").getAsString(), shoot.getIntent().getStringExtra("appId"));
        assertFalse(form.isFinishing());
    }

    /**
     * A test's slot n maps to SLOTS[n - 1], so slot 3 is ll_cd, slot 9 is ll_fdjc and slot 19 is
     * ll_ymtb.
     */
    private static final int[] SLOTS = {R.id.ll_dej, R.id.ll_dej2, R.id.ll_cd, R.id.ll_lt, R.id.ll_zq, R.id.ll_zccs, R.id.ll_zhf,
            R.id.ll_zqf, R.id.ll_fdjc, R.id.ll_aqdgb, R.id.ll_zqm, R.id.ll_cndp, R.id.ll_hbx, R.id.ll_mfjd, R.id.ll_qpzy,
            R.id.ll_hpzy, R.id.ll_zkqj, R.id.ll_ybp, R.id.ll_ymtb};

    private static boolean shown(Activity shoot, int slot) {
        // The picture is the second child of each slot's first child; a slot counts as shown only
        // once it has a drawable other than the photograph placeholder.
        ImageView image = (ImageView) ((ViewGroup) ((ViewGroup) shoot.findViewById(SLOTS[slot - 1])).getChildAt(0)).getChildAt(1);
        return image.getDrawable() != null && shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.photograph;
    }

    /** Taps the slot, picks a picture from the album, crops it and waits until the uploaded copy shows. */
    private void shoot(Activity shoot, int slot) {
        // Counting uploads before the tap lets the wait tell a new upload from the ones already
        // stored.
        int uploads = stub.db.getAsJsonArray("uploads").size();
        take(shoot, slot);
        waitFor(() -> stub.db.getAsJsonArray("uploads").size() > uploads && shown(shoot, slot));
    }

    private void take(Activity shoot, int slot) {
        click(shoot, SLOTS[slot - 1]);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The popup's tv_xuanze option starts an album pick; the test answers with a fixed content
        // URI, the screen then asks for a crop, and the crop answer carries a 300 by 300 bitmap in
        // the data extra.
        popup.getContentView().findViewById(R.id.tv_xuanze).performClick();
        ShadowActivity shadow = shadowOf(shoot);
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
    }

    private JsonObject evaluation(int id) {
        // A linear scan by numeric id; it gives null when no stored record has that id.
        for (JsonElement e : stub.db.getAsJsonArray("assessments")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void photosAreUploadedAndSubmitted() throws Exception {
        ValuationRejectionCarListActivity list = openList();
        // The four seeded rows are on screen; the first is the record the rest of the test reads
        // back as id 1.
        waitForRows(list, 4);
        row(list, 0).performClick();
        UsedCarEvaluationActivity form = next(list, UsedCarEvaluationActivity.class);
        waitFor(() -> ((TextView) form.findViewById(R.id.tv_psfa)).length() > 0);
        assertEquals("王五", ((TextView) form.findViewById(R.id.et_name)).getText().toString());
        assertTrue(form.findViewById(R.id.toolbar_right).isShown());
        click(form, R.id.bt_next);
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        UsedCarEvaluationShootActivity2 shoot = next(form, UsedCarEvaluationShootActivity2.class);
        // Slots 1 to 3 already have stored pictures, so the loop shoots slots 4 to 18, which is
        // fifteen uploads, and leaves slot 19 empty so the first submit is refused and the state
        // stays unchanged.
        waitFor(() -> shown(shoot, 1) && shown(shoot, 2) && shown(shoot, 3));

        for (int slot = 4; slot < 19; slot++) {
            shoot(shoot, slot);
        }
        click(shoot, R.id.bt_tijiao);
        assertEquals("请上传中控内饰-油门踏板", ShadowToast.getTextOfLatestToast());
        assertEquals("待提交", evaluation(1).get("state").getAsString());

        take(shoot, 19);
        waitFor(() -> ((ImageView) shoot.findViewById(R.id.iv_ymtb)).getDrawable() == null);   // uploaded, still loading
        // Fifteen uploads from the loop plus the one for slot 19 make 16.
        assertEquals(16, stub.db.getAsJsonArray("uploads").size());
        assertEquals("S", stub.db.getAsJsonArray("uploads").get(0).getAsJsonObject().get("category").getAsString());
        click(shoot, R.id.bt_tijiao);
        waitForToast("提交成功");
        assertEquals("已提交", evaluation(1).get("state").getAsString());
        // A successful submit finishes both the shoot screen and the form behind it.
        assertTrue(shoot.isFinishing() && form.isFinishing());
    }

    @Test
    public void rejectedEvaluationReshootsOnlyRejectedPhotos() {
        login("zhangsan", "1001");
        // Opens the form in update mode for record 2 in its rejected state.
        Intent intent = new Intent().putExtra("startFlagDetails", "update").putExtra("id", "2")
                .putExtra("appId", "PG20240302002").putExtra("state", "被驳回");
        UsedCarEvaluationActivity form = Robolectric.buildActivity(UsedCarEvaluationActivity.class, intent).setup().get();
        waitFor(() -> ((TextView) form.findViewById(R.id.et_name)).length() > 0);
        // In this mode the name field cannot take focus, the toolbar action is hidden, and next
        // finishes the form as it starts the shoot screen.
        assertFalse(form.findViewById(R.id.et_name).isFocusable());
        assertFalse(form.findViewById(R.id.toolbar_right).isShown());
        click(form, R.id.bt_next);
        assertTrue(form.isFinishing());
        UsedCarEvaluationShootActivity2 shoot = next(form, UsedCarEvaluationShootActivity2.class);
        TextView reason = (TextView) shoot.findViewById(R.id.tv_cd_yy);
        waitFor(() -> reason.length() > 0);
        assertEquals("车灯照片模糊，请重新拍摄", reason.getText().toString());
        assertEquals("发动机舱未拍全，请重新拍摄", ((TextView) shoot.findViewById(R.id.tv_fdjc_yy)).getText().toString());
        // Only slots 3 and 9 carry a reason. Tapping slot 1, which has none, opens no popup, so
        // only those two are reshot, which gives exactly 2 uploads.
        assertEquals("", ((TextView) shoot.findViewById(R.id.tv_dej_yy)).getText().toString());

        click(shoot, R.id.ll_dej);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        shoot(shoot, 3);
        shoot(shoot, 9);
        assertEquals(2, stub.db.getAsJsonArray("uploads").size());
        click(shoot, R.id.bt_tijiao);
        waitForToast("提交成功");
        assertEquals("已提交", evaluation(2).get("state").getAsString());
    }

    @Test
    public void submittedEvaluationCannotBeChanged() {
        login("zhangsan", "1001");
        Intent intent = new Intent().putExtra("startFlagDetails", "update").putExtra("id", "3")
                .putExtra("appId", "PG20240228003").putExtra("state", "已提交");
        UsedCarEvaluationShootActivity2 shoot = Robolectric.buildActivity(UsedCarEvaluationShootActivity2.class, intent).setup().get();
        // Once slot 19 shows, the stored pictures have loaded; after that the submit button is
        // gone and no slot tap may open a popup.
        waitFor(() -> shown(shoot, 19));
        assertEquals(View.GONE, shoot.findViewById(R.id.bt_tijiao).getVisibility());
        for (int slot : SLOTS) {
            click(shoot, slot);
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void fastValuationOpensTheWebPage() {
        ValuationRejectionCarListActivity list = openList();
        click(list, R.id.tv_kspg);
        FastValuationWebActivity web = next(list, FastValuationWebActivity.class);
        // The web view's last loaded URL must be the fast-valuation constant.
        assertEquals(UrlConstant.FASTVALUATION, shadowOf((WebView) web.findViewById(R.id.wv_fast_valuation)).getLastLoadedUrl());
    }
}
