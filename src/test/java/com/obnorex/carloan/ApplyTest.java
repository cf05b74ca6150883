/*
 * Drives the application list, filter, details, waiver, field credit check and history screens
 * against the local server started by AppTestBase. Activities are built directly with Robolectric;
 * what a screen starts is read from its shadow and, where a result is expected, fed back with
 * receiveResult. Checks cover both the views and the JSON the server keeps, read through app().
 * Most steps wait with waitFor, since replies arrive on other threads and rows, text and finishing
 * happen later.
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
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.obnorex.carloan.model.ApplyScreeningBean;
import com.obnorex.carloan.ui.activity.ApplyActivity;
import com.obnorex.carloan.ui.activity.ApplyDeatilsAdditionalInformationOperationRecordsActivity;
import com.obnorex.carloan.ui.activity.ApplyDeatilsOperationRecordsActivity;
import com.obnorex.carloan.ui.activity.ApplyDetailsAdditionalInformationActivity;
import com.obnorex.carloan.ui.activity.ApplyDetailsOneActivity;
import com.obnorex.carloan.ui.activity.ApplyDetailsSubmitSuccessActivity;
import com.obnorex.carloan.ui.activity.ApplyDetailsSynopsisActivity;
import com.obnorex.carloan.ui.activity.ApplyDetailsThreeActivity;
import com.obnorex.carloan.ui.activity.ApplyDetailsTwoActivity;
import com.obnorex.carloan.ui.activity.ApplyScreeningActivity;
import com.obnorex.carloan.ui.activity.IntoActivity;
import com.obnorex.carloan.ui.activity.IntoShowActivity;
import com.obnorex.carloan.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs: my applications (list and tab), filters, details, delete, customer waiver, field credit check, history. */
public class ApplyTest extends AppTestBase {

    private ApplyActivity openList(String state) {
        login("zhangsan", "1001");
        // The state extra is named shenqingState here; its value comes up preselected on the
        // filter screen, as filterNarrowsAndResetRestores shows with 审核中.
        return Robolectric.buildActivity(ApplyActivity.class, new Intent().putExtra("shenqingState", state)).setup().get();
    }

    private <T extends Activity> T open(Class<T> screen, String appId, String state) {
        login("zhangsan", "1001");
        // Details screens take the application through appId and the current state through state.
        Intent intent = new Intent().putExtra("appId", appId).putExtra("state", state);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static RecyclerView list(Activity a) {
        return (RecyclerView) a.findViewById(R.id.rv_apply);
    }

    private void waitForRows(RecyclerView rv, int count) {
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == count);
        // The extra idle lets layout and binding for the new count run before rows are read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The customer shown by row `position`, bound as the list binds it. */
    private static String name(RecyclerView rv, int position) {
        // Binds a fresh holder of view type 0 outside the list, so rows that are not laid out can
        // still be read.
        RecyclerView.ViewHolder holder = rv.getAdapter().createViewHolder(rv, 0);
        rv.getAdapter().bindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.tv_name)).getText().toString();
    }

    private static void clickRow(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition finds only laid-out rows, so the list is scrolled there
        // and idled first.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Scrolls to the end; the list asks for the next page after its 3 s delay. */
    private static void loadMore(RecyclerView rv) {
        rv.scrollBy(0, 100000);
        // idleFor moves Robolectric's main-looper clock on by 3 s without real waiting, which lets
        // the delayed request fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private ApplyScreeningActivity openFilter(Intent intent) {
        ApplyScreeningActivity screening = Robolectric.buildActivity(ApplyScreeningActivity.class, intent).setup().get();
        // A set adapter means the filter groups have loaded.
        waitFor(() -> ((ListView) screening.findViewById(R.id.lv_shuaixuan)).getAdapter() != null);
        return screening;
    }

    /** Taps entry `index` of filter group `row`. */
    private static void choose(ApplyScreeningActivity screening, int row, int index) {
        ListView groups = (ListView) screening.findViewById(R.id.lv_shuaixuan);
        // getView builds an unattached row, so a click only counts through the shared data items
        // its listener updates; chosen() reads those flags back.
        GridView grid = (GridView) groups.getAdapter().getView(row, null, groups).findViewById(R.id.gv_state);
        grid.performItemClick(null, index, index);
    }

    private static String chosen(ApplyScreeningActivity screening) {
        ListView groups = (ListView) screening.findViewById(R.id.lv_shuaixuan);
        StringBuilder codes = new StringBuilder();
        for (int i = 0; i < groups.getAdapter().getCount(); i++) {
            // Collects codeN of every flagged entry group by group, joined with spaces, e.g. "01
            // 审核中 终审中".
            for (ApplyScreeningBean.DataEntity.ItemNameArrEntity item : ((ApplyScreeningBean.DataEntity) groups.getAdapter().getItem(i)).getItemNameArr()) {
                if (item.isFlag()) {
                    codes.append(item.getCodeN()).append(' ');
                }
            }
        }
        return codes.toString().trim();
    }

    private void applyFilter(ApplyActivity apply, ApplyScreeningActivity screening, Intent request) {
        click(screening, R.id.bt_wancheng);
        assertTrue(screening.isFinishing());
        // Hands the screen's result intent to the list as if it had come back for the request the
        // list started.
        shadowOf(apply).receiveResult(request, Activity.RESULT_OK, shadowOf(screening).getResultIntent());
    }

    private static Intent started(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static boolean filled(ImageView slot) {
        Drawable empty = slot.getResources().getDrawable(R.drawable.photograph);
        // A slot counts as filled only when it has a drawable that is not the photograph
        // placeholder.
        return slot.getDrawable() != null && !empty.getConstantState().equals(slot.getDrawable().getConstantState());
    }

    /** Picks a photo for a slot from the album, crops it; the screen uploads it. */
    private static void photo(Activity a, int slot) {
        click(a, slot);
        // The slot opens a popup whose tv_xuanze starts the album pick.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_xuanze).performClick();
        ShadowActivity shadow = shadowOf(a);
        Intent pick = shadow.getNextStartedActivity();
        // The pick returns a content URI, after which the screen starts a crop whose result
        // carries a 300×300 bitmap under data.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        Intent crop = shadow.getNextStartedActivity();
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void listSearchAndPaging() {
        ApplyActivity apply = openList("");
        RecyclerView rv = list(apply);
        // The first page holds 10 rows.
        waitForRows(rv, 10);
        assertEquals("客户：马超", name(rv, 0));

        loadMore(rv);
        // The second page adds 6 and the third request adds none, so the screen shows a toast and
        // keeps 16.
        waitForRows(rv, 16);
        assertEquals("客户：王五", name(rv, 15));
        loadMore(rv);
        waitForToast("没有更多数据了");
        assertEquals(16, rv.getAdapter().getItemCount());
        // the list stays where it was
        assertTrue(((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition() > 0);

        // Typing alone, with no button press, narrows the list to the one matching customer.
        type(apply, R.id.et_search_content, "王");
        waitForRows(rv, 1);
        assertEquals("客户：王五", name(rv, 0));
    }

    @Test
    public void filterNarrowsAndResetRestores() {
        ApplyActivity apply = openList("审核中");
        RecyclerView rv = list(apply);
        waitForRows(rv, 2);

        click(apply, R.id.tv_screening);
        IntentForResult request = shadowOf(apply).getNextStartedActivityForResult();
        ApplyScreeningActivity screening = openFilter(request.intent);
        // The state from the list's intent arrives preselected.
        assertEquals("审核中", chosen(screening));
        choose(screening, 0, 1);   // 新车
        choose(screening, 1, 3);   // 终审中
        applyFilter(apply, screening, request.intent);
        waitForRows(rv, 2);
        // Filtered results in the order the server returns them.
        assertEquals("客户：陈明", name(rv, 0));
        assertEquals("客户：孙七", name(rv, 1));

        click(apply, R.id.iv_screening);
        request = shadowOf(apply).getNextStartedActivityForResult();
        screening = openFilter(request.intent);
        // Reopening through iv_screening shows the earlier picks, preset state included.
        assertEquals("01 审核中 终审中", chosen(screening));
        click(screening, R.id.bt_chongzhi);
        // Reset goes back to the preset state, not to no choice at all.
        assertEquals("审核中", chosen(screening));
        applyFilter(apply, screening, request.intent);
        waitForRows(rv, 2);
        assertEquals("客户：陈明", name(rv, 0));
        // The second row differs from the filtered run, so the earlier picks no longer apply.
        assertEquals("客户：赵六", name(rv, 1));
    }

    @Test
    public void filterLoadFailsThenResetKeepsTheScreen() {
        // With the server stopped, loading the filter groups fails; once the latest dialog has
        // closed, reset must leave the screen open.
        stub.stop();
        ApplyScreeningActivity screening = Robolectric.buildActivity(ApplyScreeningActivity.class,
                new Intent().putExtra("state", "").putExtra("startState", "")).setup().get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(screening, R.id.bt_chongzhi);
        assertFalse(screening.isFinishing());
    }

    @Test
    public void filterRules() {
        ApplyActivity apply = openList("");
        waitForRows(list(apply), 10);
        click(apply, R.id.tv_screening);
        IntentForResult request = shadowOf(apply).getNextStartedActivityForResult();
        ApplyScreeningActivity screening = openFilter(request.intent);
        choose(screening, 1, 0);   // 全部
        choose(screening, 1, 2);   // 审核中 clears 全部
        choose(screening, 1, 1);
        // Picking a status clears 全部 in that group, while further statuses add up.
        assertEquals("录入申请中 审核中", chosen(screening));
        choose(screening, 1, 0);   // 全部 clears the others
        choose(screening, 2, 2);
        choose(screening, 2, 3);   // sort is single choice
        // Group 2 keeps only its last pick.
        assertEquals("全部 jineshengxu", chosen(screening));
        applyFilter(apply, screening, request.intent);
        waitForRows(list(apply), 10);
        assertEquals("客户：马超", name(list(apply), 0));
        // With all statuses and the chosen sort, the first two rows are checked in that order.
        assertEquals("客户：吴九", name(list(apply), 1));
    }

    @Test
    public void tabListsSearchesAndFiltersThroughEventBus() {
        login("zhangsan", "1001");
        // Here the list lives in MainActivity's tab opened by Button2, not in ApplyActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.Button2);
        RecyclerView rv = list(main);
        waitForRows(rv, 10);
        loadMore(rv);
        waitForRows(rv, 16);
        loadMore(rv);
        waitForToast("没有更多数据了");

        click(main, R.id.iv_screening);
        Intent intent = started(main, ApplyScreeningActivity.class);
        // For this caller startFlag is anything but ApplyActivity.
        assertFalse("ApplyActivity".equals(intent.getStringExtra("startFlag")));
        ApplyScreeningActivity screening = openFilter(intent);
        choose(screening, 0, 2);   // 二手车
        click(screening, R.id.bt_wancheng);
        // No result is fed back; finishing the filter alone brings the list to the 7 matching
        // rows.
        waitForRows(rv, 7);
        assertEquals("客户：马超", name(rv, 0));
        assertEquals("客户：赵六", name(rv, 6));

        type(main, R.id.et_search_content, "吴");
        waitForRows(rv, 1);
        assertEquals("客户：吴九", name(rv, 0));
        clickRow(rv, 0);
        // A search hit opens its details screen like any other row.
        started(main, ApplyDetailsOneActivity.class);
    }

    @Test
    public void detailsByStateAndHistory() {
        ApplyActivity apply = openList("");
        RecyclerView rv = list(apply);
        waitForRows(rv, 10);

        // The details screen is chosen by the row's state; next() fails if another one was
        // started.
        clickRow(rv, 9);   // 实地征信中
        ApplyDetailsOneActivity one = next(apply, ApplyDetailsOneActivity.class);
        // Fields fill after the details request returns, so the customer name is awaited before
        // other fields are read.
        waitFor(() -> text(one, R.id.tv_kehu).equals("钱一"));
        assertEquals("CL2024050007", text(one, R.id.tv_sqbh));
        assertEquals("实地征信中", text(one, R.id.tv_dqzt));
        // The button label follows the state.
        assertEquals("实地征信", text(one, R.id.bt_buczl));

        clickRow(rv, 0);   // 录入申请中
        ApplyDetailsTwoActivity two = next(apply, ApplyDetailsTwoActivity.class);
        waitFor(() -> text(two, R.id.tv_kehu).equals("马超"));

        clickRow(rv, 1);   // 已起租: no waiver any more
        ApplyDetailsThreeActivity three = next(apply, ApplyDetailsThreeActivity.class);
        waitFor(() -> text(three, R.id.tv_kehu).equals("罗琳"));
        assertEquals("200000", text(three, R.id.tv_pdje));
        assertEquals(View.GONE, three.findViewById(R.id.bt_khfq).getVisibility());

        click(three, R.id.rl_lsczjl);
        ApplyDeatilsOperationRecordsActivity history = next(three, ApplyDeatilsOperationRecordsActivity.class);
        RecyclerView records = (RecyclerView) history.findViewById(R.id.rv_records);
        // Eight records, newest first.
        waitForRows(records, 8);
        View newest = records.getChildAt(0);
        assertEquals("已起租", ((TextView) newest.findViewById(R.id.tv_state)).getText().toString());
        assertEquals("已放款起租", ((TextView) newest.findViewById(R.id.tv_beizhu)).getText().toString());
    }

    @Test
    public void deleteDraft() {
        ApplyActivity apply = openList("");
        RecyclerView rv = list(apply);
        waitForRows(rv, 10);
        clickRow(rv, 0);
        // The details screen is started for a result so the list can react when it returns.
        IntentForResult request = shadowOf(apply).getNextStartedActivityForResult();
        ApplyDetailsTwoActivity two = Robolectric.buildActivity(ApplyDetailsTwoActivity.class, request.intent).setup().get();
        waitFor(() -> text(two, R.id.tv_kehu).equals("马超"));

        click(two, R.id.bt_shanchu);
        waitFor(two::isFinishing);
        // Delete removes the application from the server's data.
        assertNull(app("CL2024050016"));
        shadowOf(apply).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        // Even a cancelled result with no data makes the list reload; the next application moves
        // to the top and the page stays at 10.
        waitFor(() -> name(rv, 0).equals("客户：罗琳"));
        assertEquals(10, rv.getAdapter().getItemCount());
    }

    @Test
    public void customerWaiver() {
        ApplyDetailsThreeActivity three = open(ApplyDetailsThreeActivity.class, "CL2024050002", "审核中");
        click(three, R.id.bt_khfq);
        ApplyDetailsSynopsisActivity synopsis = next(three, ApplyDetailsSynopsisActivity.class);
        click(synopsis, R.id.bt_tijiao);
        // An empty remark is refused with a toast and nothing reaches the server.
        assertEquals("请填写客户放弃备注", ShadowToast.getTextOfLatestToast());
        assertEquals("审核中", app("CL2024050002").get("state").getAsString());

        type(synopsis, R.id.et_synopsis, "客户资金已到位，不再贷款");
        click(synopsis, R.id.bt_tijiao);
        waitFor(synopsis::isFinishing);
        next(synopsis, ApplyDetailsSubmitSuccessActivity.class);
        // Submitting stores both the new state and the remark.
        assertEquals("客户放弃", app("CL2024050002").get("state").getAsString());
        assertEquals("客户资金已到位，不再贷款", app("CL2024050002").get("remark").getAsString());
    }

    @Test
    public void fieldCreditCheck() {
        ApplyDetailsOneActivity one = open(ApplyDetailsOneActivity.class, "CL2024050006", "终审待实地征信");
        click(one, R.id.bt_buczl);
        Intent intent = started(one, ApplyDetailsAdditionalInformationActivity.class);
        ApplyDetailsAdditionalInformationActivity info = Robolectric.buildActivity(ApplyDetailsAdditionalInformationActivity.class, intent).setup().get();
        click(info, R.id.rl_wfdz);
        Dialog picker = ShadowDialog.getLatestDialog();
        // Walks content frame, then its first child, then that child's first child as the bar, and
        // taps the bar's third child; any change to the picker's layout breaks this path.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        bar.getChildAt(2).performClick();   // 确定
        // Confirming without scrolling puts the three selected levels, space-separated, into
        // tv_wfdz.
        assertEquals("北京市 北京市 东城区", text(info, R.id.tv_wfdz));
        type(info, R.id.et_wfdz, "长安街1号");
        type(info, R.id.et_dwrygm, "120");
        type(info, R.id.et_yymj, "800");
        type(info, R.id.et_sddcbg, "办公场所正常经营");
        click(info, R.id.bt_baocun);
        waitFor(info::isFinishing);
        // Save writes the form under sdzx but leaves the state, which changes only on submit
        // below.
        assertEquals("长安街1号", app("CL2024050006").getAsJsonObject("sdzx").get("creditAddress").getAsString());

        // A second screen with the same intent must load the saved draft back.
        ApplyDetailsAdditionalInformationActivity draft = Robolectric.buildActivity(ApplyDetailsAdditionalInformationActivity.class, intent).setup().get();
        waitFor(() -> text(draft, R.id.et_sddcbg).equals("办公场所正常经营"));
        assertEquals("北京市 北京市 东城区", text(draft, R.id.tv_wfdz));
        assertEquals("120", text(draft, R.id.et_dwrygm));
        // Each pair is the tap target and the image it fills.
        int[][] slots = {{R.id.ll_yyzj, R.id.iv_yyzj}, {R.id.ll_bgszp1, R.id.iv_bgszp1}, {R.id.ll_bgszp2, R.id.iv_bgszp2},
                {R.id.ll_bgszp3, R.id.iv_bgszp3}, {R.id.ll_bgszp4, R.id.iv_bgszp4}, {R.id.ll_kfzp, R.id.iv_kfzp}};
        for (int[] slot : slots) {
            photo(draft, slot[0]);
            waitFor(() -> filled((ImageView) draft.findViewById(slot[1])));
        }
        click(draft, R.id.bt_tijiao);
        // Submit is refused while the dwdhzcjt slot is empty, and the state stays as it was.
        assertEquals("请上传单位电话正常接通照片", ShadowToast.getTextOfLatestToast());
        assertEquals("终审待实地征信", app("CL2024050006").get("state").getAsString());

        photo(draft, R.id.ll_dwdhzcjt);
        waitFor(() -> ((ImageView) draft.findViewById(R.id.iv_dwdhzcjt)).getDrawable() == null);   // uploaded, still loading
        click(draft, R.id.bt_tijiao);
        waitFor(draft::isFinishing);
        next(draft, ApplyDetailsSubmitSuccessActivity.class);
        // A complete submit moves the application to 终审中.
        assertEquals("终审中", app("CL2024050006").get("state").getAsString());

        click(draft, R.id.rl_lsczjl);
        ApplyDeatilsAdditionalInformationOperationRecordsActivity history = next(draft, ApplyDeatilsAdditionalInformationOperationRecordsActivity.class);
        RecyclerView records = (RecyclerView) history.findViewById(R.id.rv_records);
        waitForRows(records, 1);
        // The one record carries the survey report text with its prefix.
        assertEquals("实地调查报告：办公场所正常经营", ((TextView) records.getChildAt(0).findViewById(R.id.tv_beizhu)).getText().toString());
    }

    @Test
    public void photoLandsInTheSlotItWasTakenFor() {
        ApplyDetailsAdditionalInformationActivity info = open(ApplyDetailsAdditionalInformationActivity.class, "CL2024050007", null);
        // The photo steps need the draft loaded, hence the wait on et_sddcbg.
        waitFor(() -> text(info, R.id.et_sddcbg).length() > 0);
        photo(info, R.id.ll_yyzj);
        click(info, R.id.ll_bgszp1);   // another slot opened before the upload answers
        // The earlier upload must still fill iv_yyzj and leave iv_bgszp1 empty.
        waitFor(() -> filled((ImageView) info.findViewById(R.id.iv_yyzj)));
        assertFalse(filled((ImageView) info.findViewById(R.id.iv_bgszp1)));
    }

    @Test
    public void continueEditingAndView() {
        // Editable states open IntoActivity from both rl_tjsj and bt_buczl, carrying appId and
        // state.
        ApplyDetailsTwoActivity two = open(ApplyDetailsTwoActivity.class, "CL2024050016", "录入申请中");
        click(two, R.id.rl_tjsj);
        Intent edit = started(two, IntoActivity.class);
        assertEquals("CL2024050016", edit.getStringExtra("appId"));
        assertEquals("录入申请中", edit.getStringExtra("state"));
        click(two, R.id.bt_buczl);
        assertEquals("CL2024050016", started(two, IntoActivity.class).getStringExtra("appId"));

        ApplyDetailsOneActivity one = open(ApplyDetailsOneActivity.class, "CL2024050005", "补充资料");
        click(one, R.id.rl_tjsj);
        assertEquals("补充资料", started(one, IntoActivity.class).getStringExtra("state"));
        ApplyDetailsOneActivity sdzx = open(ApplyDetailsOneActivity.class, "CL2024050007", "实地征信中");
        click(sdzx, R.id.rl_tjsj);
        // In 实地征信中 the same row opens IntoShowActivity instead.
        assertEquals("CL2024050007", started(sdzx, IntoShowActivity.class).getStringExtra("appId"));

        ApplyDetailsThreeActivity three = open(ApplyDetailsThreeActivity.class, "CL2024050002", "审核中");
        // Unlike 已起租 in detailsByStateAndHistory, 审核中 shows the waiver button.
        assertEquals(View.VISIBLE, three.findViewById(R.id.bt_khfq).getVisibility());
        click(three, R.id.rl_tjsj);
        Intent view = started(three, IntoShowActivity.class);
        assertEquals("CL2024050002", view.getStringExtra("appId"));
        assertEquals("审核中", view.getStringExtra("state"));
        // Opening IntoShowActivity also finishes the details screen.
        assertTrue(three.isFinishing());
    }
}
