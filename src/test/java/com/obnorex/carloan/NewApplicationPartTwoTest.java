/*
 * Exercises the editable application screens from the job page to the final submit under
 * Robolectric, against the local server behind stub and its JSON store stub.db. newApplication
 * creates an application by posting page 1 directly and sets IntoActivity.flag to "newJJ", so
 * later screens open blank. Tests that check reloading clear that static flag before reopening a
 * screen. Each screen is opened with appIdNew and a state extra and is filled through helpers that
 * drive the real popups, region dialogs and date wheels. The test then reads what was saved from
 * stub.db through app and page.
 */
package com.obnorex.carloan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obnorex.carloan.ui.activity.ApplyDetailsSubmitSuccessActivity;
import com.obnorex.carloan.ui.activity.IntoActivity;
import com.obnorex.carloan.ui.activity.IntoCarLoanApplicationEightActivity;
import com.obnorex.carloan.ui.activity.IntoCarLoanApplicationFiveActivity;
import com.obnorex.carloan.ui.activity.IntoCarLoanApplicationFourActivity;
import com.obnorex.carloan.ui.activity.IntoCarLoanApplicationFourAddActivity;
import com.obnorex.carloan.ui.activity.IntoCarLoanApplicationSevenActivity;
import com.obnorex.carloan.ui.activity.IntoCarLoanApplicationSixActivity;
import com.obnorex.carloan.ui.activity.IntoCarLoanApplicationThreeActivity;
import com.obnorex.carloan.widget.datapicket.LoopView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Jobs: job page, contacts, bank, co-applicant, documents and submit, leaving the flow (new application pages 4-8). */
public class NewApplicationPartTwoTest extends AppTestBase {

    /**
     * Its 17th digit, 3, is odd and digits 7 to 14 read 19900307. That is why the co-applicant
     * page is expected to show 男 and 1990-03-07.
     */
    private static final String ID_NO = "370102199003071238";

    /** A new application, made by posting the ID-card page to the stand-in as IntoActivity does. */
    private String newApplication() throws Exception {
        login("zhangsan", "1001");
        // Proxy.NO_PROXY keeps the request off any proxy the JVM is configured with.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + stub.port() + "/app/carapp/pageSave.do").openConnection(Proxy.NO_PROXY);
        c.setDoOutput(true);
        String json = "{\"loginid\":\"zhangsan\",\"orgId\":\"1001\",\"appId\":\"\",\"pageNo\":\"1\",\"name\":\"王五\",\"idNo\":\"" + ID_NO + "\"}";
        // Try-with-resources closes the body stream before the answer is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(("jsonData=" + URLEncoder.encode(json, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        // 新建进件：后面各页不回显
        IntoActivity.flag = "newJJ";
        return answer.getAsJsonObject("data").get("appId").getAsString();
    }

    /**
     * setup() takes the screen through create, start and resume, so it is running and visible when
     * returned. The controller is kept for tests that must pause or restart it.
     */
    private static <T extends Activity> ActivityController<T> build(Class<T> screen, String appId, String state) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("appIdNew", appId).putExtra("state", state);
        return Robolectric.buildActivity(screen, intent).setup();
    }

    private static <T extends Activity> T open(Class<T> screen, String appId) {
        // Opens with an empty state extra.
        return build(screen, appId, "").get();
    }

    private JsonObject page(String appId, String pageNo) {
        // Gives null when that page was never saved, because getAsJsonObject returns null for a
        // missing member.
        return app(appId).getAsJsonObject("pages").getAsJsonObject(pageNo);
    }

    /** The loan page (One) says there is a co-applicant. */
    private void coApplicant(String appId) {
        // Replaces page 2 in stub.db with an object holding only isCommon, so any other page-2
        // fields are dropped. The bank page reads this flag to choose its next screen.
        JsonObject loan = new JsonObject();
        loan.addProperty("isCommon", "1");
        app(appId).getAsJsonObject("pages").add("2", loan);
    }

    /** The slot shows a loaded picture instead of the layout's placeholder. */
    private static boolean shows(ImageView slot) {
        Drawable placeholder = slot.getResources().getDrawable(R.drawable.photograph);
        // Drawables loaded from one resource share a ConstantState, so a different one means a
        // picture replaced the placeholder. A missing drawable counts as not shown.
        return slot.getDrawable() != null && slot.getDrawable().getConstantState() != placeholder.getConstantState();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The class of the screen the activity starts next. */
    private String started(Activity a) {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        // Waits for a queued start, then takes it off the queue, so a later call sees only the
        // start after it.
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** The screen the activity starts next, once its request has answered. */
    private <T extends Activity> T after(Activity a, Class<T> screen) {
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return next(a, screen);
    }

    /** Opens a dictionary row and takes the first entry (the PickerScrollView popup, "完成"). */
    private void pickFirst(Activity a, int row) {
        // Remembering the popup shown before the click stops the wait from accepting an older
        // popup that is still the latest one.
        PopupWindow before = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(a, row);
        waitFor(() -> {
            PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return p != null && p != before && p.isShowing();
        });
        // Pressing tv_wc without scrolling takes the entry the list opens on, which the tests
        // treat as the first.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_wc).performClick();
    }

    private static List<View> views(View root) {
        // Preorder: the root first, then each child's subtree in child order.
        List<View> all = new ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }

    private static void confirm(Dialog dialog) {
        for (View v : views(dialog.getWindow().getDecorView())) {
            // contentEquals compares the text as a CharSequence, so styled text also matches;
            // every matching view is clicked.
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) {
                v.performClick();
            }
        }
        // Idling the main looper runs whatever the click posted, such as closing the dialog and
        // writing the picked value back.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Province/city/county picker: the given province and city, the first county. */
    private static void pickRegion(Activity a, int row, int province, int city) {
        click(a, row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<ListView> columns = new ArrayList<>();
        for (View v : views(dialog.getWindow().getDecorView())) {
            if (v instanceof ListView) {
                columns.add((ListView) v);
            }
        }
        // The first ListView found is taken as the province column and the second as the city
        // column; the county column is left as it opens. For example, province 2, city 0 gives 山东省
        // 济南市 历下区 and code 370100 in jobPageSavedAndReloaded, and province 1, city 0 gives 广东省 广州市
        // 越秀区 with codes 440100 and 440104.
        columns.get(0).performItemClick(null, province, province);
        columns.get(1).performItemClick(null, city, city);
        confirm(dialog);
    }

    /** Date picker: today moved on by the given number of years (a drag on the year wheel). */
    private static void pickDate(Activity a, int row, int years) {
        click(a, row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With 0 the picker is confirmed as it opens, at today's date.
        if (years != 0) {
            View wheel = null;
            for (View v : views(dialog.getWindow().getDecorView())) {
                // Keeps the first LoopView in tree order, the year wheel.
                if (v instanceof LoopView && wheel == null) {
                    wheel = v;
                }
            }
            // One wheel row is taken as twice 16sp in pixels. Dragging up by that many rows moves
            // the year forward, for example 10 rows for a deadline ten years ahead.
            float rowHeight = 2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, a.getResources().getDisplayMetrics());
            long t = SystemClock.uptimeMillis();
            // The drag starts at (50, 500) and ends years × rowHeight pixels higher, for a pull
            // toward later years.
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 500, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, 500 - years * rowHeight, 0));
            // 停住后再松手：不算快速滑动
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 50, 500 - years * rowHeight, 0));
            wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1010, MotionEvent.ACTION_UP, 50, 500 - years * rowHeight, 0));
            // Lets the wheel settle on its new row before the dialog is confirmed.
            shadowOf(Looper.getMainLooper()).idle();
        }
        confirm(dialog);
    }

    /** Fills the job fields that Three and Seven share. */
    private void fillJob(Activity a) {
        type(a, R.id.et_dwmc, "济南通达科技有限公司");
        pickFirst(a, R.id.rl_dwlx);
        type(a, R.id.et_bumen, "财务部");
        type(a, R.id.et_zhiwu, "会计");
        // Province 2, city 0 is stored as city code 370100 and shown as 山东省 济南市 历下区.
        pickRegion(a, R.id.rl_dwdz, 2, 0);
        type(a, R.id.et_dwdz, "经十路100号");
        type(a, R.id.et_gsdh, "0531-88886666");
        // Zero years keeps today, which jobPageSavedAndReloaded expects back in tv_rzsj.
        pickDate(a, R.id.rl_rzsj, 0);
        type(a, R.id.et_pjyzc, "3000");
        type(a, R.id.et_ygzsr, "12000");
        type(a, R.id.et_qtysr, "0");
        type(a, R.id.et_mqgyrsr, "2");
    }

    @Test
    public void jobPageSavedAndReloaded() throws Exception {
        String appId = newApplication();
        IntoCarLoanApplicationThreeActivity three = open(IntoCarLoanApplicationThreeActivity.class, appId);
        click(three, R.id.bt_xyb);
        // With nothing filled, the first missing field reported is the company name.
        assertEquals("请选择单位名称", toast());

        fillJob(three);
        click(three, R.id.bt_xyb);
        // Four is started only once the save has answered, so page 4 is already in stub.db here.
        assertEquals(IntoCarLoanApplicationFourActivity.class.getName(), started(three));
        JsonObject saved = page(appId, "4");
        // pickFirst on the company type gives code 01, shown as 机关事业单位 on reload.
        assertEquals("01", saved.get("comType").getAsString());
        assertEquals("370100", saved.get("comCity").getAsString());
        assertEquals("经十路100号", saved.get("comAddress").getAsString());

        // Clearing the new-application flag makes the reopened screen load its saved page.
        IntoActivity.flag = null;
        IntoCarLoanApplicationThreeActivity again = open(IntoCarLoanApplicationThreeActivity.class, appId);
        // Waits until the load has filled the name before checking the other fields.
        waitFor(() -> text(again, R.id.et_dwmc).length() > 0);
        assertEquals("济南通达科技有限公司", text(again, R.id.et_dwmc));
        assertEquals("机关事业单位", text(again, R.id.tv_dwlx));
        assertEquals("山东省 济南市 历下区", text(again, R.id.tv_dwdz));
        assertEquals("经十路100号", text(again, R.id.et_dwdz));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), text(again, R.id.tv_rzsj));
        // 12000 comes back with two decimals.
        assertEquals("12000.00", text(again, R.id.et_ygzsr));
    }

    private void saveContact(IntoCarLoanApplicationFourAddActivity add) {
        click(add, R.id.bt_queding);
        // Advances the main looper by a second so work delayed after the click runs before the
        // wait for the screen to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(add::isFinishing);
    }

    private static ListView list(ActivityController<IntoCarLoanApplicationFourActivity> four) {
        return (ListView) four.get().findViewById(R.id.lv_lxr);
    }

    /** Four reloads its list when it comes back after FourAdd. */
    private void back(ActivityController<IntoCarLoanApplicationFourActivity> four, int count) {
        // restart then resume replays Four coming back to the front, which makes it reload its
        // list. The wait then expects exactly count rows.
        four.restart().resume();
        waitFor(() -> list(four).getAdapter() != null && list(four).getAdapter().getCount() == count);
    }

    private IntoCarLoanApplicationFourAddActivity openContact(ActivityController<IntoCarLoanApplicationFourActivity> four) {
        list(four).performItemClick(null, 0, 0);
        // Stopping Four as the contact screen opens lets back restart it later, as on a real
        // return.
        four.pause().stop();
        return next(four.get(), IntoCarLoanApplicationFourAddActivity.class);
    }

    @Test
    public void contactsAddedChangedAndDeleted() throws Exception {
        String appId = newApplication();
        // Uses a controller, not just the activity, so Four can be paused, stopped and restarted
        // around each contact screen.
        ActivityController<IntoCarLoanApplicationFourActivity> four = build(IntoCarLoanApplicationFourActivity.class, appId, "");
        click(four.get(), R.id.toolbar_right_iv);
        four.pause().stop();
        IntoCarLoanApplicationFourAddActivity add = next(four.get(), IntoCarLoanApplicationFourAddActivity.class);
        type(add, R.id.et_xingming, "李雷");
        pickFirst(add, R.id.rl_guanxi);
        pickRegion(add, R.id.rl_jtdz, 1, 0);
        type(add, R.id.et_jtdz, "中山路1号");
        click(add, R.id.bt_queding);
        // With every other field filled, the save is refused for the missing mobile number.
        assertEquals("请输入手机号", toast());
        type(add, R.id.et_shouji, "1390000111");
        click(add, R.id.bt_queding);
        // A 10-digit number, 1390000111, is refused; the 11-digit 13900001111 below passes.
        assertEquals("请输入正确的手机号", toast());

        type(add, R.id.et_shouji, "13900001111");
        saveContact(add);
        back(four, 1);
        JsonArray contacts = app(appId).getAsJsonArray("contacts");
        assertEquals("李雷", contacts.get(0).getAsJsonObject().get("contactName").getAsString());
        // Each list row is the name, the relation and the mobile, joined by two spaces.
        assertEquals("李雷  配偶  13900001111", ((TextView) list(four).getAdapter().getView(0, null, list(four))).getText().toString());

        // 修改：不重选家庭地址，省市县保持原样
        IntoCarLoanApplicationFourAddActivity edit = openContact(four);
        assertEquals("广东省 广州市 越秀区", text(edit, R.id.tv_jtdz));
        type(edit, R.id.et_shouji, "13900002222");
        saveContact(edit);
        back(four, 1);
        JsonObject changed = app(appId).getAsJsonArray("contacts").get(0).getAsJsonObject();
        assertEquals("13900002222", changed.get("contactMobile").getAsString());
        // The codes 440100 and 440104 are still those of the first pick, since the region was not
        // picked again.
        assertEquals("440100", changed.get("contactCity").getAsString());
        assertEquals("440104", changed.get("contactCounty").getAsString());

        IntoCarLoanApplicationFourAddActivity delete = openContact(four);
        // Deleting finishes the contact screen, and both the reloaded list and the stored contacts
        // end empty.
        click(delete, R.id.bt_delete);
        waitFor(delete::isFinishing);
        back(four, 0);
        assertEquals(0, app(appId).getAsJsonArray("contacts").size());
    }

    @Test
    public void refusedContactCanBeSavedAgain() throws Exception {
        String appId = newApplication();
        IntoCarLoanApplicationFourActivity four = open(IntoCarLoanApplicationFourActivity.class, appId);
        click(four, R.id.toolbar_right_iv);
        IntoCarLoanApplicationFourAddActivity add = next(four, IntoCarLoanApplicationFourAddActivity.class);
        type(add, R.id.et_xingming, "李雷");
        pickFirst(add, R.id.rl_guanxi);
        type(add, R.id.et_shouji, "13900001111");
        pickRegion(add, R.id.rl_jtdz, 0, 0);
        type(add, R.id.et_jtdz, "中山路1号");
        // 申请已在别处删除：保存被拒后仍可再点确定
        stub.db.getAsJsonArray("apps").remove(app(appId));
        // With the application gone, the server refuses the save with 申请不存在. The button must be
        // enabled again and the screen must stay open.
        click(add, R.id.bt_queding);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitForToast("申请不存在");
        assertTrue(add.findViewById(R.id.bt_queding).isEnabled());
        assertFalse(add.isFinishing());
    }

    @Test
    public void contactsNeedThreeBeforeBank() throws Exception {
        String appId = newApplication();
        // Two contacts are put straight into stub.db, one short of the three the page needs.
        JsonArray contacts = app(appId).getAsJsonArray("contacts");
        for (int i = 1; i <= 2; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("contactId", i);
            c.addProperty("contactName", "联系人" + i);
            contacts.add(c);
        }
        ActivityController<IntoCarLoanApplicationFourActivity> four = build(IntoCarLoanApplicationFourActivity.class, appId, "");
        waitFor(() -> list(four).getAdapter() != null && list(four).getAdapter().getCount() == 2);
        click(four.get(), R.id.bt_xyb);
        // Two rows are not enough, so the forward button is refused.
        assertEquals("请添加至少三个联系人", toast());

        // deepCopy gives the third contact its own object, so setting contactId 3 leaves the first
        // contact's id at 1.
        contacts.add(contacts.get(0).deepCopy());
        contacts.get(2).getAsJsonObject().addProperty("contactId", 3);
        // Four is stopped and restarted so it reloads and shows the third row before the click.
        four.pause().stop();
        back(four, 3);
        click(four.get(), R.id.bt_xyb);
        assertEquals(IntoCarLoanApplicationFiveActivity.class.getName(), started(four.get()));
    }

    @Test
    public void bankGoesToCoApplicantOrDocuments() throws Exception {
        String appId = newApplication();
        IntoCarLoanApplicationFiveActivity five = open(IntoCarLoanApplicationFiveActivity.class, appId);
        click(five, R.id.bt_xyb);
        // With no bank chosen, the bank type is the first field reported.
        assertEquals("请输入开户银行类别", toast());
        pickFirst(five, R.id.rl_khyhlb);
        assertEquals("中国工商银行", text(five, R.id.tv_khyhlb));
        type(five, R.id.et_yhzh, "6222020000000000001");
        click(five, R.id.bt_xyb);
        // Page 2 has no isCommon, so the flow skips the co-applicant pages and goes to documents.
        assertEquals(IntoCarLoanApplicationEightActivity.class.getName(), started(five));
        assertEquals("01", page(appId, "6").get("accType").getAsString());
        assertEquals("6222020000000000001", page(appId, "6").get("account").getAsString());
        // The account number must not appear in any log message.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("6222020000000000001")));

        coApplicant(appId);
        click(five, R.id.bt_xyb);
        // With isCommon 1 set, the same button leads to the co-applicant page. The earlier call to
        // started already took the first start off the queue.
        assertEquals(IntoCarLoanApplicationSixActivity.class.getName(), started(five));
    }

    @Test
    public void coApplicantSavedAndReloaded() throws Exception {
        String appId = newApplication();
        IntoCarLoanApplicationSixActivity six = open(IntoCarLoanApplicationSixActivity.class, appId);
        type(six, R.id.et_khxm, "韩梅梅");
        // 身份证号满18位即保存，回显年龄、性别、出生日期
        View idNo = six.findViewById(R.id.et_sfz);
        // Focus sits on the ID field while typing and moves away after it, so focus-loss handling
        // runs as it would for a user. The test then waits for sex and birth date to be filled.
        idNo.requestFocus();
        type(six, R.id.et_sfz, ID_NO);
        six.findViewById(R.id.et_sjhm1).requestFocus();
        waitFor(() -> text(six, R.id.et_xingbie).length() > 0);
        assertEquals("男", text(six, R.id.et_xingbie));
        assertEquals("1990-03-07", text(six, R.id.tv_csrq));

        pickDate(six, R.id.rl_zjjzrq, 0);
        // Today is not later than today, so a zero-year pick is refused.
        assertEquals("身份证截止日期要大于当前时间", toast());
        pickDate(six, R.id.rl_zjjzrq, 10);
        // Ten years on from today is expected in the field as yyyy-MM-dd.
        String deadline = LocalDate.now().plusYears(10).toString();
        assertEquals(deadline, text(six, R.id.tv_zjjzrq));
        pickRegion(six, R.id.rl_sfzszd, 2, 0);
        type(six, R.id.et_sfzszd, "经十路1号");
        type(six, R.id.et_sjhm1, "13700001111");
        type(six, R.id.et_sjhm2, "13700001111");
        click(six, R.id.bt_xyb);
        // Equal numbers are refused; clearing the second number lets the page save.
        assertEquals("手机号1和手机号2不能相同", toast());
        type(six, R.id.et_sjhm2, "");
        click(six, R.id.bt_xyb);
        // after waits until the save has answered and Seven has been started.
        IntoCarLoanApplicationSevenActivity seven = after(six, IntoCarLoanApplicationSevenActivity.class);

        fillJob(seven);
        type(seven, R.id.et_laiyuan, "房租");
        click(seven, R.id.bt_xyb);
        assertEquals(IntoCarLoanApplicationEightActivity.class.getName(), started(seven));
        // No log line from the co-applicant save may carry the ID number.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.startsWith("six保存") && log.msg.contains(ID_NO)));
        assertEquals("韩梅梅", page(appId, "7").get("commonName").getAsString());
        assertEquals("经十路100号", page(appId, "8").get("commonComAddress").getAsString());
        // The co-applicant's company address and city code land in page 8, with the same 370100 as
        // on the applicant's job page.
        assertEquals("370100", page(appId, "8").get("commonComCity").getAsString());

        IntoActivity.flag = null;
        IntoCarLoanApplicationSixActivity sixAgain = open(IntoCarLoanApplicationSixActivity.class, appId);
        waitFor(() -> text(sixAgain, R.id.et_khxm).length() > 0);
        assertEquals(ID_NO, text(sixAgain, R.id.et_sfz));
        assertEquals(deadline, text(sixAgain, R.id.tv_zjjzrq));
        assertEquals("山东省 济南市 历下区", text(sixAgain, R.id.tv_sfzszd));
        assertEquals("13700001111", text(sixAgain, R.id.et_sjhm1));
        // 不重选地址再保存：省仍按编码提交
        click(sixAgain, R.id.bt_xyb);
        after(sixAgain, IntoCarLoanApplicationSevenActivity.class);
        // The province is stored as its code, 370000, not as its display name.
        assertEquals("370000", page(appId, "7").get("commonIdProvince").getAsString());
        // Seven is reopened without another save, so it shows what the first save stored.
        IntoCarLoanApplicationSevenActivity sevenAgain = open(IntoCarLoanApplicationSevenActivity.class, appId);
        waitFor(() -> text(sevenAgain, R.id.et_dwmc).length() > 0);
        assertEquals("机关事业单位", text(sevenAgain, R.id.tv_dwlx));
        assertEquals("房租", text(sevenAgain, R.id.et_laiyuan));
    }

    @Test
    public void documentsUploadedAndSubmitted() throws Exception {
        String appId = newApplication();
        IntoCarLoanApplicationFiveActivity five = open(IntoCarLoanApplicationFiveActivity.class, appId);
        pickFirst(five, R.id.rl_khyhlb);
        type(five, R.id.et_yhzh, "6222020000000000001");
        click(five, R.id.bt_xyb);
        // With no co-applicant, the bank page leads to Eight.
        IntoCarLoanApplicationEightActivity eight = after(five, IntoCarLoanApplicationEightActivity.class);

        // 银行卡和人脸识别截图两格
        int[][] slots = {{R.id.ll_yhk, R.id.iv_yhk}, {R.id.ll_rlsbjt, R.id.iv_rlsbjt}};
        // For each slot the test picks an image, then crops it, then waits for the upload. Slot
        // i's record has category "CF".substring(i, i+1): C for the bank card at i = 0 and F for
        // the face picture at i = 1.
        for (int i = 0; i < slots.length; i++) {
            ImageView slot = (ImageView) eight.findViewById(slots[i][1]);
            assertFalse(shows(slot));
            click(eight, slots[i][0]);
            // tv_xuanze in the popup starts an ACTION_PICK request for a result.
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_xuanze).performClick();
            ShadowActivity shadow = shadowOf(eight);
            Intent pick = shadow.getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            // Answers the pick with a content Uri; the screen then starts a second request,
            // handled here as the crop step.
            shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
            Intent crop = shadow.getNextStartedActivityForResult().intent;
            // The crop result hands back a 300×300 bitmap in the data extra.
            shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
            waitFor(() -> shows(slot));
            // The newest record in uploads is the one this slot produced.
            JsonObject upload = stub.db.getAsJsonArray("uploads").get(stub.db.getAsJsonArray("uploads").size() - 1).getAsJsonObject();
            assertEquals(appId, upload.get("appId").getAsString());
            assertEquals("CF".substring(i, i + 1), upload.get("category").getAsString());
        }

        // 再进来时已上传的照片显示在对应位置
        IntoCarLoanApplicationEightActivity again = open(IntoCarLoanApplicationEightActivity.class, appId);
        waitFor(() -> shows((ImageView) again.findViewById(R.id.iv_yhk)) && shows((ImageView) again.findViewById(R.id.iv_rlsbjt)));
        // No application-form photo was uploaded, so that slot keeps its placeholder.
        assertFalse(shows((ImageView) again.findViewById(R.id.iv_sqb)));
        again.finish();

        click(eight, R.id.bt_tijiao);
        waitFor(eight::isFinishing);
        next(eight, ApplyDetailsSubmitSuccessActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting also closes the bank page opened earlier in the flow.
        assertTrue(five.isFinishing());
        assertEquals("审核中", app(appId).get("state").getAsString());
        JsonArray history = app(appId).getAsJsonArray("history");
        // The last history entry records the submit.
        assertEquals("提交申请", history.get(history.size() - 1).getAsJsonObject().get("returnMsg").getAsString());
    }

    @Test
    public void supplementSavedInsteadOfSubmitAndRefusedSubmit() {
        login("zhangsan", "1001");
        IntoActivity.flag = null;
        // These two ids are not created here, so they must already be in stub.db.
        IntoCarLoanApplicationEightActivity submitted = build(IntoCarLoanApplicationEightActivity.class, "CL2024050002", "审核中").get();
        click(submitted, R.id.bt_tijiao);
        // An application already under review is refused with the server's message, and nothing is
        // started.
        waitForToast("该申请已提交，当前状态：审核中");
        assertNull(shadowOf(submitted).getNextStartedActivity());

        IntoCarLoanApplicationEightActivity eight = build(IntoCarLoanApplicationEightActivity.class, "CL2024050005", "补充资料").get();
        click(eight, R.id.bt_tijiao);
        // An application awaiting supplementary documents submits normally: it finishes and opens
        // the success screen.
        waitFor(eight::isFinishing);
        assertEquals(ApplyDetailsSubmitSuccessActivity.class.getName(), shadowOf(eight).getNextStartedActivity().getComponent().getClassName());
        // Its state goes back to 审核中, and 补充资料已提交 becomes the last history entry.
        assertEquals("审核中", app("CL2024050005").get("state").getAsString());
        JsonArray history = app("CL2024050005").getAsJsonArray("history");
        assertEquals("补充资料已提交", history.get(history.size() - 1).getAsJsonObject().get("returnMsg").getAsString());
    }

    @Test
    public void previousStepSavesAndLeavesTheFlow() throws Exception {
        String appId = newApplication();
        coApplicant(appId);
        IntoCarLoanApplicationFiveActivity five = open(IntoCarLoanApplicationFiveActivity.class, appId);
        pickFirst(five, R.id.rl_khyhlb);
        type(five, R.id.et_yhzh, "6222020000000000001");
        click(five, R.id.bt_xyb);
        IntoCarLoanApplicationSixActivity six = after(five, IntoCarLoanApplicationSixActivity.class);

        type(six, R.id.et_khxm, "韩梅梅");
        // bt_syb, the previous-step button, saves page 7 before leaving, so the typed name is
        // stored though the page is incomplete.
        click(six, R.id.bt_syb);
        waitFor(six::isFinishing);
        assertEquals("韩梅梅", page(appId, "7").get("commonName").getAsString());
        // Leaving also finishes the bank page, so the user drops out of the flow rather than
        // landing back on it.
        assertTrue(five.isFinishing());
    }
}
