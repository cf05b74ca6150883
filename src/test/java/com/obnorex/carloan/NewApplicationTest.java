/*
 * Drives a new car-loan application through its screens under Robolectric: the ID card page, the
 * face check, loan page one and applicant page two. Each test builds an activity from an Intent,
 * works its rows, popups and dialogs, and then reads what was saved through app(...) and stub.db.
 * Robolectric records started activities without launching them, so the helpers take intents off
 * the shadow's lists and build or answer the next screen by hand. Pickers move through synthetic
 * touch drags plus main-looper idling, and amount fields are checked only after enterAmount fakes
 * the keyboard opening and closing.
 */
package com.obnorex.carloan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.garrador.FailActivity;
import com.garrador.GarraDorActivity;
import com.garrador.SuccessActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obnorex.carloan.ui.activity.BrandModelsSelectOneActivity;
import com.obnorex.carloan.ui.activity.BrandModelsSelectTwoActivity;
import com.obnorex.carloan.ui.activity.IntoActivity;
import com.obnorex.carloan.ui.activity.IntoCarLoanApplicationOneActivity;
import com.obnorex.carloan.ui.activity.IntoCarLoanApplicationThreeActivity;
import com.obnorex.carloan.ui.activity.IntoCarLoanApplicationTwoActivity;
import com.obnorex.carloan.ui.activity.IntoFaceRecognitionOneActivity;
import com.obnorex.carloan.widget.PickerScrollView;
import com.obnorex.carloan.widget.datapicket.LoopView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/** Jobs: a new application's ID card page, face check, loan page and applicant page. */
public class NewApplicationTest extends AppTestBase {

    /**
     * A valid 18-digit ID number; the stored county for the region picked with it is asserted as
     * the code 370102 rather than the district name.
     */
    private static final String ID_NO = "370102199003071238";
    /** A seeded application of zhangsan still being entered. */
    private static final String APP = "CL2024050001";

    /**
     * Runs before each test: logs in, then reports external storage as mounted, which the photo
     * paths get to see.
     */
    @Before
    public void setUp() {
        login("zhangsan", "1001");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /**
     * Starts in new-application mode through the "newJJ" extra; no application exists until the
     * page is submitted.
     */
    @Test
    public void idCardPageCreatesTheApplication() {
        IntoActivity into = Robolectric.buildActivity(IntoActivity.class, new Intent().putExtra("newJJ", "newJJ")).setup().get();
        // The page asks the backend once on start; typing before that answer lands could be
        // overwritten by it.
        waitFor(() -> answers() == 1);
        // Submitting with no photos must be refused before any other field is checked.
        click(into, R.id.bt_next);
        assertEquals("请上传身份证正面照片", ShadowToast.getTextOfLatestToast());
        photograph(into, R.id.ll_sfzzm, R.id.iv_sfzzm_img);
        photograph(into, R.id.ll_sfzbm, R.id.iv_sfzfm_img);

        type(into, R.id.et_khxm, "李雷");
        type(into, R.id.et_sfzh, ID_NO);
        click(into, R.id.rl_sfzszd);
        pickRegion("山东省", "济南市", "历下区");
        assertEquals("山东省 济南市 历下区", text(into, R.id.tv_sfzszd));
        type(into, R.id.et_sfzszd, "泉城路1号");
        click(into, R.id.rl_sfzyxq);
        // One year back from today is refused, and the expiry text stays empty.
        pickDate(-1);
        assertEquals("身份证截止日期要大于当前时间", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(into, R.id.tv_sfzyxq));
        click(into, R.id.rl_sfzyxq);
        pickDate(5);
        // Five years ahead is accepted and shown in ISO form, the same form later asserted for
        // closingDate.
        assertEquals(LocalDate.now().plusYears(5).toString(), text(into, R.id.tv_sfzyxq));

        click(into, R.id.bt_next);
        // Submitting is asynchronous, so the test waits for the next activity to be recorded
        // before taking it off the list.
        waitFor(() -> shadowOf(into).peekNextStartedActivity() != null);
        Intent face = shadowOf(into).getNextStartedActivity();
        assertEquals(IntoFaceRecognitionOneActivity.class.getName(), face.getComponent().getClassName());
        String appId = face.getStringExtra("appIdNew");
        // The new id is also kept in the static IntoActivity.appIdNew, which later pages can read.
        assertEquals(appId, IntoActivity.appIdNew);
        JsonObject page = app(appId).getAsJsonObject("pages").getAsJsonObject("1");
        assertEquals(ID_NO, page.get("idNo").getAsString());
        assertEquals("370102", page.get("county").getAsString());
        assertEquals(LocalDate.now().plusYears(5).toString(), page.get("closingDate").getAsString());
        // 新建前上传的两张身份证照片归到了新申请下
        int photos = 0;
        // Counts uploads tagged with the new id; the two photos were taken before the id existed,
        // so exactly two means both were reassigned.
        for (JsonElement e : stub.db.getAsJsonArray("uploads")) {
            photos += appId.equals(e.getAsJsonObject().get("appId").getAsString()) ? 1 : 0;
        }
        assertEquals(2, photos);
    }

    @Test
    public void idCardPhotoArrivesAfterThePageWasRecreated() {
        // Keeps the controller so the same activity can be destroyed and rebuilt after the album
        // is opened.
        ActivityController<IntoActivity> page = Robolectric.buildActivity(IntoActivity.class, new Intent().putExtra("newJJ", "newJJ")).setup();
        waitFor(() -> answers() == 1);
        click(page.get(), R.id.ll_sfzbm);
        // Chooses the album option in the photo popup instead of the camera.
        latestPopup().getContentView().findViewById(R.id.tv_xuanze).performClick();
        // Drops the plain started-activity entry so only the for-result entry, and its request
        // code, is read next.
        shadowOf(page.get()).getNextStartedActivity();
        int album = shadowOf(page.get()).getNextStartedActivityForResult().requestCode;
        // Recreating stands for the page being rebuilt while the album was open; the result must
        // reach the new instance.
        IntoActivity into = page.recreate().get();
        // The album result is delivered with the request code from the old instance, as the system
        // would do after recreation.
        shadowOf(into).callOnActivityResult(album, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/1")));
        // Answers the crop request that the new instance started from the album result.
        shadowOf(into).receiveResult(forResult(into), Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        waitFor(() -> into.findViewById(R.id.iv_sfzfm_img).getVisibility() == View.VISIBLE);
    }

    @Test
    public void faceCheckFailsRetriesAndGoesOnToTheLoanPage() {
        // An empty state and a seeded application id make the face check run for an application
        // still being entered.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntoFaceRecognitionOneActivity.class)
                .putExtra("appIdNew", APP).putExtra("state", "");
        IntoFaceRecognitionOneActivity face = Robolectric.buildActivity(IntoFaceRecognitionOneActivity.class, intent).setup().get();
        click(face, R.id.bt_start);

        GarraDorActivity check = next(face, GarraDorActivity.class);
        // A null picture makes the camera answer cancelled, which the check treats as no face
        // found.
        camera(check, null);
        FailActivity fail = next(check, FailActivity.class);
        assertEquals("未检测到人脸", text(fail, R.id.rezion_tv));
        click(fail, R.id.btn_again);

        GarraDorActivity again = next(fail, GarraDorActivity.class);
        // A 200x200 bitmap counts as a captured face, so the success screen follows.
        camera(again, Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        SuccessActivity success = next(again, SuccessActivity.class);
        click(success, R.id.btn_again);
        waitFor(() -> shadowOf(success).peekNextStartedActivity() != null);
        IntoCarLoanApplicationOneActivity one = next(success, IntoCarLoanApplicationOneActivity.class);
        assertEquals(APP, one.getIntent().getStringExtra("appIdNew"));
        // The face photo is saved as the newest upload: category F, flag "1", tagged with the
        // application id.
        JsonObject upload = lastUpload();
        assertEquals(APP, upload.get("appId").getAsString());
        assertEquals("F", upload.get("category").getAsString());
        assertEquals("1", upload.get("hxFlag").getAsString());
    }

    @Test
    public void loanPageSavesWithinTheProductLimitsAndShowsItAgain() {
        // A static field, so it is not tied to any activity instance; every test that opens a page
        // through openOne or openTwo sets it first.
        IntoActivity.flag = "newJJ";
        IntoCarLoanApplicationOneActivity one = openOne();
        // Dealer number and name come from the logged-in user's data once the page has loaded.
        assertEquals("HZS0531001", text(one, R.id.tv_hzsbh));
        assertEquals("济南通达汽车销售有限公司", text(one, R.id.tv_hzsmc));
        choose(one, R.id.rl_cplx, 0);
        assertEquals("新车", text(one, R.id.tv_cplx));
        // First brand, first model; the brand screens get product type "01" from the new-car
        // choice.
        pickModel(one, 0, 0);
        assertEquals("大众 朗逸 1.5L 自动舒适版", text(one, R.id.tv_ppcx));
        choose(one, R.id.rl_cdmc, 1);
        choose(one, R.id.rl_qixian, 1);
        // Choosing the term triggers a fetch of the product's defaults; the loan field fills only
        // when that answer arrives.
        waitFor(() -> text(one, R.id.et_jk).length() > 0);
        assertEquals("120000.00", text(one, R.id.et_cjj));
        assertEquals("10.00", text(one, R.id.et_sfbl));
        // Defaults traced: price 120000 at 10% down leaves 120000 - 12000 = 108000 to borrow.
        assertEquals("108000.00", text(one, R.id.et_jk));

        // 首付比例低于产品下限被拒；30% 时按比例重算首付和借款
        enterAmount(one, R.id.et_sfbl, "5");
        // 5% is under the product's 10.0 minimum, so it is refused and the loan amount is cleared.
        assertEquals("首付比例不能小于10.0", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(one, R.id.et_jk));
        enterAmount(one, R.id.et_sfbl, "30");
        // At 30%: down payment 120000 * 0.30 = 36000, loan 120000 - 36000 = 84000.
        assertEquals("36000.00", text(one, R.id.tv_sfje));
        assertEquals("84000.00", text(one, R.id.et_jk));

        choose(one, R.id.rl_clys, 1);
        type(one, R.id.et_kjsyhk, "4000");
        click(one, R.id.ll_you);
        choose(one, R.id.rl_ywgtjkr, 0);
        // The fourth purpose entry lets free text be typed into tv_gcyt.
        choose(one, R.id.rl_gcyt, 3);
        type(one, R.id.tv_gcyt, "接送孩子");
        click(one, R.id.bt_next);
        waitFor(() -> shadowOf(one).peekNextStartedActivity() != null);
        assertEquals(APP, next(one, IntoCarLoanApplicationTwoActivity.class).getIntent().getStringExtra("appIdNew"));
        // Page one of the UI is stored as page "2" of the application, with brand and vehicle
        // saved as codes.
        JsonObject page = app(APP).getAsJsonObject("pages").getAsJsonObject("2");
        assertEquals("B01", page.get("brand").getAsString());
        assertEquals("V0101", page.get("vehicle").getAsString());
        assertEquals("新车低首付方案", page.get("product").getAsString());
        assertEquals("36", page.get("period").getAsString());
        assertEquals("02", page.get("carColour").getAsString());
        assertEquals("84000.00", page.get("amount").getAsString());
        assertEquals("01", page.get("commonType").getAsString());

        // 从申请详情重新打开：显示保存的内容，不改再保存时品牌车型仍是代码
        IntoActivity.flag = null;
        IntoCarLoanApplicationOneActivity reopened = openOne();
        waitFor(() -> text(reopened, R.id.tv_cplx).length() > 0);
        assertEquals("新车", text(reopened, R.id.tv_cplx));
        assertEquals("大众 朗逸 1.5L 自动舒适版", text(reopened, R.id.tv_ppcx));
        assertEquals("新车低首付方案", text(reopened, R.id.tv_cdmc));
        assertEquals("36", text(reopened, R.id.tv_qixian));
        // The down-payment ratio is rebuilt from the saved amounts and shown to two places.
        assertEquals("30.00", text(reopened, R.id.et_sfbl));
        assertEquals("84000.00", text(reopened, R.id.et_jk));
        assertEquals("配偶", text(reopened, R.id.tv_gtjkr));
        assertEquals("接送孩子", text(reopened, R.id.tv_gcyt));
        click(reopened, R.id.bt_next);
        waitFor(() -> shadowOf(reopened).peekNextStartedActivity() != null);
        // Saving again without changes must still store codes, not the display names the page now
        // shows.
        assertEquals("B01", page.get("brand").getAsString());
        assertEquals("V0101", page.get("vehicle").getAsString());
    }

    @Test
    public void applicantPageChecksAndSaves() {
        // The applicant screen is stored as page "3".
        IntoActivity.flag = "newJJ";
        IntoCarLoanApplicationTwoActivity two = openTwo();
        click(two, R.id.bt_xyb);
        assertEquals("请选择婚姻状况", ShadowToast.getTextOfLatestToast());
        choose(two, R.id.rl_hyzk, 1);
        // Cancelling the marriage list keeps the earlier choice, as the saved "02" shows.
        cancel(two, R.id.rl_hyzk);
        choose(two, R.id.rl_jzxz, 2);
        // The third living-status entry is renting, which makes the rent field required.
        assertEquals("租房", text(two, R.id.tv_jzxz));
        click(two, R.id.bt_xyb);
        assertEquals("请输入房租", ShadowToast.getTextOfLatestToast());
        type(two, R.id.et_fz, "2000");
        type(two, R.id.et_fdyhk, "0");
        // A 10-digit number is refused for phone 1.
        type(two, R.id.et_sjhm1, "2391234567");
        click(two, R.id.bt_xyb);
        assertEquals("请输入正确的手机号1", ShadowToast.getTextOfLatestToast());
        type(two, R.id.et_sjhm1, "13912345678");
        click(two, R.id.rl_xjzdz);
        // The region saved for this address is a city code ("440300"), not the name shown.
        pickRegion("广东省", "深圳市", "南山区");
        type(two, R.id.et_xjzdz, "科技园1号");
        click(two, R.id.ll_bzhidao);
        click(two, R.id.ll_you);
        type(two, R.id.et_zngs, "1");

        click(two, R.id.rl_zlbc);
        click(two, R.id.rl_bdjzsj);
        // Three years back sets the years field to 3 and addDate to today minus three years.
        pickDate(-3);
        assertEquals("3", text(two, R.id.et_bdjzsj2));
        choose(two, R.id.rl_xueli, 1);
        assertEquals("本科", text(two, R.id.tv_xueli));
        click(two, R.id.bt_xyb);
        waitFor(() -> shadowOf(two).peekNextStartedActivity() != null);
        next(two, IntoCarLoanApplicationThreeActivity.class);
        JsonObject page = app(APP).getAsJsonObject("pages").getAsJsonObject("3");
        assertEquals("02", page.get("marriage").getAsString());
        assertEquals("03", page.get("addNature").getAsString());
        assertEquals("440300", page.get("addCity").getAsString());
        assertEquals("0", page.get("carExts_value").getAsString());
        assertEquals("1", page.get("withoutChildren").getAsString());
        assertEquals(LocalDate.now().minusYears(3).toString(), page.get("addDate").getAsString());
        assertEquals("02", page.get("diploma").getAsString());
    }

    @Test
    public void reopenedIdCardGoesToTheFaceCheckOnlyWhenTheIdNumberChanges() {
        // Seeds page one so the ID page opens filled, with the same ID number as ID_NO.
        savePage("1", "name", "王五", "idNo", ID_NO, "province", "山东省", "city", "济南市", "county", "历下区",
                "address", "泉城路1号", "closingDate", "2035-01-01");
        // Each tag splits into category (first character) and subcategory (the rest), so B1 and B2
        // are both ID photos and F is the face photo.
        for (String category : new String[]{"B1", "B2", "F"}) {
            JsonObject upload = new JsonObject();
            upload.addProperty("appId", APP);
            upload.addProperty("category", category.substring(0, 1));
            upload.addProperty("subCategory", category.substring(1));
            upload.addProperty("url", "http://203.0.113.10/app/img/file/" + category + ".jpg");
            stub.db.getAsJsonArray("uploads").add(upload);
        }
        // A stored application in the "being entered" state, opened by appId instead of the
        // new-application extra.
        Intent intent = new Intent().putExtra("appId", APP).putExtra("state", "录入申请中");
        IntoActivity into = Robolectric.buildActivity(IntoActivity.class, intent).setup().get();
        // Waits for the saved page to load; the name field fills only then.
        waitFor(() -> text(into, R.id.et_khxm).length() > 0);
        assertEquals("山东省 济南市 历下区", text(into, R.id.tv_sfzszd));
        // The back-side image shows from the seeded upload alone, with no photo taken.
        assertEquals(View.VISIBLE, into.findViewById(R.id.iv_sfzfm_img).getVisibility());
        // Differs from ID_NO only in its last digit, which the page refuses as an invalid number.
        type(into, R.id.et_sfzh, "370102199003071239");
        click(into, R.id.bt_next);
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
        // A 15-digit number is refused with the 18-digit message.
        type(into, R.id.et_sfzh, "370102900307123");
        click(into, R.id.bt_next);
        assertEquals("请输入18位的身份证号", ShadowToast.getTextOfLatestToast());

        type(into, R.id.et_sfzh, ID_NO);
        // An unchanged ID number skips the face check and goes straight to loan page one.
        click(into, R.id.bt_next);
        waitFor(() -> shadowOf(into).peekNextStartedActivity() != null);
        assertEquals(APP, next(into, IntoCarLoanApplicationOneActivity.class).getIntent().getStringExtra("appIdNew"));
        // A different ID number sends the user back through the face check and overwrites the
        // saved idNo.
        type(into, R.id.et_sfzh, "110101198511204560");
        click(into, R.id.bt_next);
        waitFor(() -> shadowOf(into).peekNextStartedActivity() != null);
        next(into, IntoFaceRecognitionOneActivity.class);
        assertEquals("110101198511204560", app(APP).getAsJsonObject("pages").getAsJsonObject("1").get("idNo").getAsString());
    }

    @Test
    public void typedCarAmountsKeepToPriceAndProductLimits() {
        IntoActivity.flag = "newJJ";
        IntoCarLoanApplicationOneActivity one = openOne();
        // Term cannot be chosen before a product, and the product list needs a type first.
        click(one, R.id.rl_qixian);
        assertEquals("请选择产品名称", ShadowToast.getTextOfLatestToast());
        // The third type shows the typed brand and model fields instead of the brand screens.
        choose(one, R.id.rl_cplx, 2);
        assertEquals(View.VISIBLE, one.findViewById(R.id.ll_ppcx).getVisibility());
        // 再打开产品类型后取消：仍按所显示的类型
        cancel(one, R.id.rl_cplx);
        click(one, R.id.rl_cdmc);
        assertEquals("请输入车辆品牌", ShadowToast.getTextOfLatestToast());
        type(one, R.id.et_clpp, "解放");
        type(one, R.id.et_clxh, "J6P");
        choose(one, R.id.rl_cdmc, 0);
        choose(one, R.id.rl_qixian, 0);
        waitFor(() -> text(one, R.id.et_jk).length() > 0);

        // 8000 is under the 10000 minimum loan, so the price field is cleared.
        enterAmount(one, R.id.et_cjj, "8000");
        assertEquals("借款金额最少10000！", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(one, R.id.et_cjj));
        // 删去整数部分只剩小数点
        one.findViewById(R.id.et_cjj).requestFocus();
        type(one, R.id.et_cjj, "5.");
        ((EditText) one.findViewById(R.id.et_cjj)).getText().delete(0, 1);
        // Deleting the leading 5 of "5." leaves only ".", which the page must not turn into a
        // number or crash on.
        assertEquals(".", text(one, R.id.et_cjj));
        enterAmount(one, R.id.et_sfbl, "30");
        enterAmount(one, R.id.et_cjj, "200000");
        // Price is now 200000 at 30% down; 120% is refused.
        enterAmount(one, R.id.et_sfbl, "120");
        assertEquals("首付比例不能大于100%", ShadowToast.getTextOfLatestToast());
        enterAmount(one, R.id.et_jk, "250000");
        // A loan above the 200000 price is refused before the product limit is checked.
        assertEquals("借款金额不能大于成交价", ShadowToast.getTextOfLatestToast());
        // 商用车首付至少25%：借款上限150000
        enterAmount(one, R.id.et_jk, "160000");
        // Limit traced: 200000 * (1 - 0.25) = 150000, so 160000 is refused.
        assertEquals("借款金额不能大于150000.0", ShadowToast.getTextOfLatestToast());
        enterAmount(one, R.id.et_jk, "120000");
        // Typing the loan back-fills the ratio: 200000 - 120000 = 80000 down, 80000 / 200000 =
        // 40%.
        assertEquals("40.00", text(one, R.id.et_sfbl));
        assertEquals("80000.00", text(one, R.id.tv_sfje));
        click(one, R.id.bt_next);
        // All amounts pass, so the first missing choice, the colour, is what stops the save.
        assertEquals("请选择车辆颜色", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reopenedApplicantPageKeepsTheSavedAddressAndRefusesALaterResidenceDate() {
        // Page one's address differs from page three's, so the saved residence address must win
        // over the ID address.
        savePage("1", "province", "北京市", "city", "北京市", "county", "东城区");
        savePage("3", "marriage", "02", "addNature", "01", "addNatureOut", "0", "mortgageMonthlyPayment", "3000",
                "mobile", "13912345678", "mobile2", "", "addProvince", "山东省", "addCity", "济南市", "addCounty", "历下区",
                "addAddress", "经十路1号", "carExts_value", "0", "withoutChildren", "0", "addDate", "2020-01-01", "addYear", "6");
        IntoActivity.flag = null;
        IntoCarLoanApplicationTwoActivity two = openTwo();
        assertEquals("已婚", text(two, R.id.tv_hyzk));
        assertEquals("山东省 济南市 历下区", text(two, R.id.tv_xjzdz));
        // Phone 2 equal to phone 1 is refused; it is cleared again so the save can go through.
        type(two, R.id.et_sjhm2, "13912345678");
        click(two, R.id.bt_xyb);
        assertEquals("手机号1和手机号2不能相同", ShadowToast.getTextOfLatestToast());
        type(two, R.id.et_sjhm2, "");

        click(two, R.id.rl_zlbc);
        click(two, R.id.rl_bdjzsj);
        // A future residence date is refused and the saved six years stays.
        pickDate(1);
        assertEquals("本地居住日期要小于当前时间", ShadowToast.getTextOfLatestToast());
        assertEquals("6", text(two, R.id.et_bdjzsj2));
        click(two, R.id.bt_xyb);
        waitFor(() -> shadowOf(two).peekNextStartedActivity() != null);
        JsonObject page = app(APP).getAsJsonObject("pages").getAsJsonObject("3");
        assertEquals("山东省", page.get("addProvince").getAsString());
        assertEquals("历下区", page.get("addCounty").getAsString());
        assertEquals("6", page.get("addYear").getAsString());
    }

    // ---- 打开页面 ----

    private IntoCarLoanApplicationOneActivity openOne() {
        // The state "录入申请中" marks an application still being entered.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntoCarLoanApplicationOneActivity.class)
                .putExtra("appIdNew", APP).putExtra("state", "录入申请中");
        IntoCarLoanApplicationOneActivity one = Robolectric.buildActivity(IntoCarLoanApplicationOneActivity.class, intent).setup().get();
        // Ready once the dealer number is shown, which comes from the backend answer.
        waitFor(() -> text(one, R.id.tv_hzsbh).length() > 0);
        return one;
    }

    /**
     * Opens the applicant page for APP in the same state as openOne and waits for its single
     * backend answer.
     */
    private IntoCarLoanApplicationTwoActivity openTwo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntoCarLoanApplicationTwoActivity.class)
                .putExtra("appIdNew", APP).putExtra("state", "录入申请中");
        IntoCarLoanApplicationTwoActivity two = Robolectric.buildActivity(IntoCarLoanApplicationTwoActivity.class, intent).setup().get();
        waitFor(() -> answers() == 1);
        return two;
    }

    // ---- 相机、选择器、日期、键盘 ----

    /** Takes the ID photo with the camera and crops it; waits until the upload is shown. */
    private void photograph(IntoActivity into, int rowId, int imageId) {
        // Opens the photo popup for the front or back row; tv_paizhao is the camera option.
        click(into, rowId);
        latestPopup().getContentView().findViewById(R.id.tv_paizhao).performClick();
        ShadowActivity shadow = shadowOf(into);
        Intent camera = forResult(into);
        // The camera intent must be a standard image capture; its result carries no data because
        // the page reads the file it asked for.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadow.receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = forResult(into);
        // The crop result returns the bitmap in the "data" extra, which the page uploads and then
        // shows.
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        waitFor(() -> into.findViewById(imageId).getVisibility() == View.VISIBLE);
    }

    /** Answers the face SDK stand-in's camera: a picture, or none (cancelled). */
    private static void camera(Activity check, Bitmap picture) {
        // Cancelled results carry no intent; a picture is sent as the "data" extra of an OK
        // result.
        shadowOf(check).receiveResult(forResult(check), picture == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                picture == null ? null : new Intent().putExtra("data", picture));
    }

    /** The activity started for a result (taken off the list of started activities too, which all screens share). */
    private static Intent forResult(Activity a) {
        // startActivityForResult records the intent on both lists; popping the plain one keeps
        // later peekNextStartedActivity waits from seeing it.
        shadowOf(a).getNextStartedActivity();
        return shadowOf(a).getNextStartedActivityForResult().intent;
    }

    /** Opens a pop_select list through its row, turns the wheel to the entry and presses 完成. */
    private void choose(Activity a, int rowId, int index) {
        // Entry 0 needs no drag, as the wheel opens on it.
        View content = openList(a, rowId);
        if (index > 0) {
            PickerScrollView wheel = (PickerScrollView) content.findViewById(R.id.pcv_select);
            // Moves the finger up index * 40 density-scaled pixels; index 1 at density 2 drags 80
            // pixels.
            drag(wheel, -index * 40 * wheel.getResources().getDisplayMetrics().density);
            // Runs the wheel's posted and delayed work for 300 ms so it settles before 完成 reads
            // the selection.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        content.findViewById(R.id.tv_wc).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens a pop_select list through its row and presses 取消. */
    private void cancel(Activity a, int rowId) {
        openList(a, rowId).findViewById(R.id.tv_qx).performClick();
    }

    /** Taps the row and waits for its pop_select list to show; returns the list's content. */
    private View openList(Activity a, int rowId) {
        // Remembering the previous popup makes the wait skip one still left over from an earlier
        // row.
        PopupWindow before = latestPopup();
        click(a, rowId);
        waitFor(() -> latestPopup() != before && latestPopup().isShowing());
        return latestPopup().getContentView();
    }

    /** Brand and model through the two brand screens, answered back to the loan page. */
    private void pickModel(IntoCarLoanApplicationOneActivity one, int brand, int model) {
        click(one, R.id.rl_ppcx);
        // Loan page one starts the brand screen for a result; its intent is reused to build that
        // screen here.
        Intent forBrand = forResult(one);
        assertEquals("01", forBrand.getStringExtra("CPLXN"));
        BrandModelsSelectOneActivity brands = Robolectric.buildActivity(BrandModelsSelectOneActivity.class, forBrand).setup().get();
        ListView brandList = (ListView) brands.findViewById(R.id.lv_brand_models_select_one);
        waitFor(() -> brandList.getAdapter() != null);
        // The item click starts the model screen for a result, which is taken off the brand
        // screen's lists.
        brandList.performItemClick(null, brand, brand);
        Intent forModel = forResult(brands);
        BrandModelsSelectTwoActivity models = Robolectric.buildActivity(BrandModelsSelectTwoActivity.class, forModel).setup().get();
        ListView modelList = (ListView) models.findViewById(R.id.lv_brand_models_select_two);
        waitFor(() -> modelList.getAdapter() != null);
        modelList.performItemClick(null, model, model);
        // Choosing a model sets a result and finishes the model screen, and that result is passed
        // back by hand.
        assertTrue(models.isFinishing());
        shadowOf(brands).receiveResult(forModel, shadowOf(models).getResultCode(), shadowOf(models).getResultIntent());
        assertTrue(brands.isFinishing());
        // The brand screen passes the model's result on to the loan page, which fills brand and
        // model from it.
        shadowOf(one).receiveResult(forBrand, shadowOf(brands).getResultCode(), shadowOf(brands).getResultIntent());
    }

    /** Picks province, city and county in the region picker and confirms. */
    private static void pickRegion(String... names) {
        // The region picker is the most recent dialog; its first three list views are province,
        // city and county in that order.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<ListView> columns = views(dialog.getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < 3; i++) {
            ListView column = columns.get(i);
            // Each column's count is read at the time it is reached, so a column refilled by the
            // click before it is searched with its new items.
            for (int p = 0; p < column.getCount(); p++) {
                // Items are compared with equals against the name, so every matching position is
                // clicked and a missing name clicks nothing.
                if (names[i].equals(column.getItemAtPosition(p))) {
                    column.performItemClick(null, p, p);
                }
            }
        }
        clickText(dialog.getWindow().getDecorView(), "确定");
    }

    /** Turns the date dialog's year wheel (it opens on today) by some years and confirms. */
    private static void pickDate(int years) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first LoopView under the dialog is the year wheel.
        LoopView year = views(dialog.getWindow().getDecorView(), LoopView.class).get(0);
        // A year row is taken as 2 * 16 scaled-density pixels; five years at scaledDensity 1 drags
        // 160 pixels up, and negative years drag down.
        float row = 2 * 16 * year.getResources().getDisplayMetrics().scaledDensity;
        drag(year, -years * row);
        shadowOf(Looper.getMainLooper()).idle();
        clickText(dialog.getWindow().getDecorView(), "确定");
    }

    /** Types an amount into One's field, then the soft keyboard shows and hides (the page checks it then). */
    private static void enterAmount(Activity a, int id, String amount) {
        a.findViewById(id).requestFocus();
        type(a, id, amount);
        // Shrinking the display by 600 pixels and restoring it, with a global layout pass each
        // time, makes the page see the keyboard open and then close.
        Display display = ShadowDisplay.getDefaultDisplay();
        int height = display.getHeight();
        ViewTreeObserver observer = a.getWindow().getDecorView().getViewTreeObserver();
        observer.dispatchOnGlobalLayout();
        shadowOf(display).setHeight(height - 600);
        observer.dispatchOnGlobalLayout();
        shadowOf(display).setHeight(height);
        observer.dispatchOnGlobalLayout();
    }

    /**
     * Sends a down, a move by dy, a second move at the same point one second later, then an up,
     * all from x 50 and y 100.
     */
    private static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, 100 + dy, 0));
        // 停住后再抬起：不是快速滑动
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_MOVE, 50, 100 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 50, 100 + dy, 0));
    }

    // ---- 查找 ----

    private static PopupWindow latestPopup() {
        // The newest popup shown anywhere in the application, not just in one activity.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Presenter answers landed so far (BaseImpl logs each before handing it on). */
    private static long answers() {
        // Counts entries under the "TAG" log tag that start with "json返回"; each one is an answer
        // that arrived.
        return ShadowLog.getLogsForTag("TAG").stream().filter(l -> l.msg.startsWith("json返回")).count();
    }

    /** Stores a page of APP in the stand-in as if it had been saved before. */
    private void savePage(String pageNo, String... keyValues) {
        // keyValues holds name-value pairs; an odd count throws on the missing value.
        JsonObject page = new JsonObject();
        for (int i = 0; i < keyValues.length; i += 2) {
            page.addProperty(keyValues[i], keyValues[i + 1]);
        }
        // Replaces any page already stored under that number for APP.
        app(APP).getAsJsonObject("pages").add(pageNo, page);
    }

    private JsonObject lastUpload() {
        // The newest upload is the last array element; an empty array throws.
        return stub.db.getAsJsonArray("uploads").get(stub.db.getAsJsonArray("uploads").size() - 1).getAsJsonObject();
    }

    /**
     * Depth-first, parent before children, with the root included when it matches.
     */
    private static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /**
     * Clicks only the first TextView whose text matches, then idles the main looper so the click's
     * work runs.
     */
    private static void clickText(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            if (text.equals(view.getText().toString())) {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Failing the test here makes a missing button visible instead of silently doing nothing.
        throw new AssertionError("no " + text);
    }
}
