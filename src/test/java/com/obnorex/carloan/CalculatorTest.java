/*
 * Drives the car loan calculator screen under Robolectric the way a user would. The test stores a
 * session, makes choices through picker popups and a faked brand screen, types figures and commits
 * them by simulating the soft keyboard closing, then reads back the result screen. The helpers
 * must run in screen order: product type, then brand (first type only), product name and term.
 * After that the product's figures load asynchronously, and waitFor polls until they appear. The
 * three tests cover a full calculation, the order of the validation toasts, and how edited loan
 * amounts are rounded and bounded by the price and the minimum down payment.
 */
package com.obnorex.carloan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.obnorex.carloan.ui.activity.CarLoansToCalculateActivity;
import com.obnorex.carloan.ui.activity.CarLoansToCalculateResultActivity;
import com.obnorex.carloan.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Jobs: the loan calculator (product, deal figures, monthly repayment) and its refusals. */
public class CalculatorTest extends AppTestBase {

    private CarLoansToCalculateActivity openCalculator() {
        // Stores a session first, then builds the calculator directly, skipping the main screen
        // that the calculate test goes through.
        login("zhangsan", "1001");
        return Robolectric.buildActivity(CarLoansToCalculateActivity.class).setup().get();
    }

    /** Waits for the picker popup, scrolls it down by the index and taps 完成. */
    private void pick(int index) {
        // The popup exists only after the click has been handled, so this polls until the latest
        // popup is there and showing before it reads its views.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View picker = popup.getContentView().findViewById(R.id.pcv_select);
        if (index > 0) {
            // Each item is taken as 40dp tall. At density 2.0, index 2 gives an 80px step, so the
            // drag runs from y=300 up to y=140.
            float step = 40 * picker.getResources().getDisplayMetrics().density;
            long t = SystemClock.uptimeMillis();
            // Down, move and up form one upward drag of index steps, which scrolls later items
            // into the selection slot.
            picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
            picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 300 - index * step, 0));
            picker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 300 - index * step, 0));
            // Advances the main looper by 300ms so the picker can finish scrolling before 完成 reads
            // the selection.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        // With index 0 no drag happens, and 完成 takes the item shown first.
        popup.getContentView().findViewById(R.id.tv_wc).performClick();
    }

    /** Answers the brand screen as BrandModelsSelectTwo returns its choice. */
    private static void answerBrand(CarLoansToCalculateActivity calc) {
        ShadowActivity shadow = shadowOf(calc);
        // Takes the brand request the calculator started for result. The 01 extra matches the
        // first product type, the only one that asks for a brand.
        Intent brand = shadow.getNextStartedActivityForResult().intent;
        assertEquals("01", brand.getStringExtra("CPLXN"));
        // Replies with the keys the calculator reads back; the brand and model names later appear
        // joined by a space on the result screen.
        shadow.receiveResult(brand, Activity.RESULT_OK, new Intent().putExtra("selectBrand", "B01").putExtra("selectBrandName", "大众")
                .putExtra("selectVehicle", "V0101").putExtra("selectVehicleName", "朗逸 1.5L 自动舒适版"));
    }

    /** Product type, brand and model (type 01, the first, only), product, term; then the product's figures load. */
    private void choose(CarLoansToCalculateActivity calc, int type, int product, int term) {
        click(calc, R.id.rl_cplx);
        pick(type);
        // Only the first product type asks for brand and model. The second (used car) skips this
        // row, which missingChoicesAndRefusedFigures relies on.
        if (type == 0) {
            click(calc, R.id.rl_ppcx);
            answerBrand(calc);
        }
        click(calc, R.id.rl_cdmc);
        pick(product);
        click(calc, R.id.rl_qixian);
        pick(term);
        // The loan amount filling in shows that the chosen product's price and ratios have loaded.
        waitFor(() -> text(calc, R.id.et_jk).length() > 0);
    }

    /** Types into a figure field as the user does: focus, text, then the soft keyboard closes. */
    private static void enter(Activity a, int id, String value) {
        a.findViewById(id).requestFocus();
        type(a, id, value);
        // Shrinking the display by 300px and then restoring it, with a global layout dispatched
        // after each change, imitates the keyboard opening and closing. The figures asserted after
        // enter() are read after this sequence.
        ShadowDisplay display = shadowOf(ShadowDisplay.getDefaultDisplay());
        int height = ShadowDisplay.getDefaultDisplay().getHeight();
        for (int h : new int[]{height - 300, height}) {
            display.setHeight(h);
            a.getWindow().getDecorView().getViewTreeObserver().dispatchOnGlobalLayout();
        }
    }

    private CarLoansToCalculateResultActivity calculate(CarLoansToCalculateActivity calc) {
        click(calc, R.id.bt_ksjs);
        // The calculator finishes itself once it starts the result screen, so finishing shows that
        // the next activity can be taken.
        waitFor(calc::isFinishing);
        return next(calc, CarLoansToCalculateResultActivity.class);
    }

    @Test
    public void calculate() {
        login("zhangsan", "1001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.tv_home_cdjs);
        CarLoansToCalculateActivity calc = next(main, CarLoansToCalculateActivity.class);
        choose(calc, 0, 0, 0);
        // A price of 120000 with a 20% minimum down payment gives the default loan 120000 × 0.8 =
        // 96000.
        assertEquals("120000.00", text(calc, R.id.et_cjj));
        assertEquals("20.0%", text(calc, R.id.et_zdsfbl));
        assertEquals("96000.00", text(calc, R.id.et_jk));

        // A 35% down payment gives 120000 × 0.35 = 42000, leaving a loan of 120000 − 42000 =
        // 78000.
        enter(calc, R.id.et_sfbl, "35");
        assertEquals("42000.00", text(calc, R.id.tv_sfje));
        assertEquals("78000.00", text(calc, R.id.et_jk));
        CarLoansToCalculateResultActivity result = calculate(calc);
        // 78000元，年利率6.8%，12期等额本息
        assertEquals("月还款额：6741.9元", text(result, R.id.tv_yhke));
        assertEquals("大众 朗逸 1.5L 自动舒适版", text(result, R.id.tv_ppcx));
        assertEquals("等额本息", text(result, R.id.tv_hkfs));
        // The result shows the product's minimum ratio, not the 35% that was entered.
        assertEquals("20.0%", text(result, R.id.tv_zdsfbl));
        assertEquals("78000.00", text(result, R.id.tv_jk));

        // 24期，默认借款96000元，年利率7.2%
        CarLoansToCalculateActivity again = openCalculator();
        choose(again, 0, 0, 1);
        // With r = 7.2%/12 = 0.006 over 24 periods, 96000 × r(1+r)^24 / ((1+r)^24 − 1) ≈ 4306.88.
        assertEquals("月还款额：4306.88元", text(calculate(again), R.id.tv_yhke));
    }

    @Test
    public void missingChoicesAndRefusedFigures() {
        CarLoansToCalculateActivity calc = openCalculator();
        // Calculating with nothing chosen names the first missing choice. Each later click names
        // the next one, so the checks run in row order.
        click(calc, R.id.bt_ksjs);
        assertEquals("请选择产品类型", ShadowToast.getTextOfLatestToast());
        click(calc, R.id.rl_cplx);
        pick(0);
        click(calc, R.id.bt_ksjs);
        assertEquals("请选择品牌车型", ShadowToast.getTextOfLatestToast());
        click(calc, R.id.rl_ppcx);
        answerBrand(calc);
        click(calc, R.id.bt_ksjs);
        assertEquals("请选择产品名称", ShadowToast.getTextOfLatestToast());
        click(calc, R.id.rl_cdmc);
        pick(0);
        click(calc, R.id.bt_ksjs);
        assertEquals("请选择期限", ShadowToast.getTextOfLatestToast());
        click(calc, R.id.rl_qixian);
        pick(0);
        waitFor(() -> text(calc, R.id.et_jk).length() > 0);

        // 15 is below the product's 20.0 minimum and is refused with a toast.
        enter(calc, R.id.et_sfbl, "15");
        assertEquals("首付比例不能小于20.0", ShadowToast.getTextOfLatestToast());
        // The refused ratio leaves the down payment empty, and the calculate check reports exactly
        // that.
        click(calc, R.id.bt_ksjs);
        assertEquals("请输入首付金额", ShadowToast.getTextOfLatestToast());

        // 二手车：无品牌车型（不带上次的车型），成交价自填
        choose(calc, 1, 0, 0);
        assertEquals("0.00", text(calc, R.id.et_cjj));
        // A price of 12000 triggers the minimum-loan refusal, and the following calculate reports
        // the price as missing, so the refused value is not kept.
        enter(calc, R.id.et_cjj, "12000");
        assertEquals("借款金额最少10000！", ShadowToast.getTextOfLatestToast());
        click(calc, R.id.bt_ksjs);
        assertEquals("请输入成交价格", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loanEditsRoundAndStayWithinLimits() {
        CarLoansToCalculateActivity calc = openCalculator();
        choose(calc, 0, 0, 0);
        // Loan edits are rounded: 77950 becomes 78000, and the down payment and ratio are
        // recalculated from it, 42000 / 120000 = 35.00%.
        enter(calc, R.id.et_jk, "77950");
        assertEquals("78000.00", text(calc, R.id.et_jk));
        assertEquals("42000.00", text(calc, R.id.tv_sfje));
        assertEquals("35.00", text(calc, R.id.et_sfbl));
        // 借款额达到上限（最低首付）时少借100元
        enter(calc, R.id.et_jk, "96000");
        // 95900 leaves 24100 down, and 24100 / 120000 ≈ 20.08%, just above the minimum.
        assertEquals("95900.00", text(calc, R.id.et_jk));
        assertEquals("20.08", text(calc, R.id.et_sfbl));

        // A loan above the 120000 price is refused, and the down payment field is cleared.
        enter(calc, R.id.et_jk, "130000");
        assertEquals("借款金额不能大于成交价", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(calc, R.id.tv_sfje));
        // 100000 is under the price but above 120000 × 0.8 = 96000, so the cap message names
        // 96000.0.
        enter(calc, R.id.et_jk, "100000");
        assertEquals("借款金额不能大于96000.0", ShadowToast.getTextOfLatestToast());
        enter(calc, R.id.et_sfbl, "101");
        assertEquals("首付比例不能大于100%", ShadowToast.getTextOfLatestToast());
    }
}
