/*
 * Drives the read-only application screens under Robolectric against the local HTTP server behind
 * stub. Each test logs in as zhangsan in org 1001, the same account that post writes into every
 * request. It saves an application by posting each editable page straight to that server and adds
 * photo upload records to stub.db. It then opens one show screen with the appId and a state extra
 * and waits for its fields to load. nextPage chains the screens: it checks that no EditText can
 * take focus, presses the forward button, waits for the screen to finish and takes the activity it
 * started.
 */
package com.obnorex.carloan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.obnorex.carloan.ui.activity.IntoCarLoanApplicationEightShowActivity;
import com.obnorex.carloan.ui.activity.IntoCarLoanApplicationFiveShowActivity;
import com.obnorex.carloan.ui.activity.IntoCarLoanApplicationFourAddShowActivity;
import com.obnorex.carloan.ui.activity.IntoCarLoanApplicationFourShowActivity;
import com.obnorex.carloan.ui.activity.IntoCarLoanApplicationOneShowActivity;
import com.obnorex.carloan.ui.activity.IntoCarLoanApplicationSevenShowActivity;
import com.obnorex.carloan.ui.activity.IntoCarLoanApplicationSixShowActivity;
import com.obnorex.carloan.ui.activity.IntoCarLoanApplicationThreeShowActivity;
import com.obnorex.carloan.ui.activity.IntoCarLoanApplicationTwoShowActivity;
import com.obnorex.carloan.ui.activity.IntoShowActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/** Jobs: paging read-only through a saved application, opening a contact read-only. */
public class IntoShowTest extends AppTestBase {

    /** Posts jsonData to the stand-in as the editable pages do; returns the answer. */
    private JsonObject post(String path, String appId, String json) throws Exception {
        // Parses the page fields, then adds the login id, org id and appId that every save
        // carries. On page 1 the appId is empty and the server answers with a new one.
        JsonObject data = JsonParser.parseString(json).getAsJsonObject();
        data.addProperty("loginid", "zhangsan");
        data.addProperty("orgId", "1001");
        data.addProperty("appId", appId);
        // The URL is built from stub.port(); setDoOutput(true) makes HttpURLConnection send a POST
        // once the body stream is written.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + stub.port() + path).openConnection();
        c.setDoOutput(true);
        // The body is a single form field, jsonData, whose value is the URL-encoded JSON text, the
        // shape the editable pages send.
        c.getOutputStream().write(("jsonData=" + URLEncoder.encode(data.toString(), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        JsonObject answer = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
        // Fails with the whole answer as its message unless success is true, so no later page is
        // saved against an appId that was never created.
        assertTrue(answer.toString(), answer.get("success").getAsBoolean());
        return answer;
    }

    /** An application saved through the editable pages (with or without a co-applicant), its ID and document photos. */
    private String savedApplication(String isCommon) throws Exception {
        // Page 1 goes out with an empty appId; the appId the server returns under data is used for
        // every later save.
        String appId = post("/app/carapp/pageSave.do", "", "{pageNo:'1', name:'王小明', idNo:'370102199001011234', province:'山东省',"
                + " city:'济南市', county:'历下区', address:'泉城路1号', closingDate:'2035-01-01'}")
                .getAsJsonObject("data").get("appId").getAsString();
        // isCommon lands in page 2: with "1" the show flow passes through the co-applicant pages,
        // with "0" the bank page goes straight to documents, as
        // withoutCoApplicantBankPageGoesToDocuments expects.
        post("/app/carapp/pageSave.do", appId, "{pageNo:'2', projecttype:'01', brand:'B01', vehicle:'V0101', product:'新车直租方案',"
                + " period:'36', productId:'3', carColour:'01', purchasePrice:'120000', firstAmount:'24000', amount:'96000',"
                + " firstRatio:'20', acceptMonthlyPayment:'3000', isFamilyKnown:'1', useage1:'01', useage2:'', vin:'',"
                + " isCommon:'" + isCommon + "', commonType:'01'}");
        post("/app/carapp/pageSave.do", appId, "{pageNo:'3', marriage:'02', addNature:'01', mobile:'13912345678',"
                + " addProvince:'山东省', addCity:'济南市', addCounty:'历下区', addAddress:'经十路8号', carExts_value:'0',"
                + " withoutChildren:'1', childrenSize:'1'}");
        post("/app/carapp/pageSave.do", appId, "{pageNo:'4', comName:'济南软件园有限公司', comType:'03', comDepartment:'研发部',"
                + " comDuty:'工程师', comProvince:'山东省', comCity:'济南市', comCounty:'历下区', comAddress:'舜华路1号',"
                + " monthlyIncome:'12000', providerNum:'2'}");
        // Both contacts are saved with an empty contactId, so each adds a row, and the contact
        // list screens wait for exactly two. The second, relation 01 with a landline and a
        // company, is the one contactOpensReadOnly opens at position 1.
        post("/app/carapp/saveContact.do", appId, "{pageNo:'5', contactId:'', contactName:'王大明', contactRelation:'02',"
                + " contactMobile:'13700001111', contactProvince:'山东省', contactCity:'济南市', contactCounty:'历下区', contactAddress:'文化路2号'}");
        post("/app/carapp/saveContact.do", appId, "{pageNo:'5', contactId:'', contactName:'李小红', contactRelation:'01',"
                + " contactMobile:'13700002222', contactPhone:'0531-81234567', contactProvince:'山东省', contactCity:'济南市',"
                + " contactCounty:'历下区', contactAddress:'经十路8号', contactComName:'济南一中'}");
        post("/app/carapp/pageSave.do", appId, "{pageNo:'6', accType:'01', account:'6222020000000000001', remark:'工资卡'}");
        // Pages 7 and 8 are saved whatever isCommon is, so the co-applicant data exists even when
        // the flow skips those pages.
        post("/app/carapp/pageSave.do", appId, "{pageNo:'7', commonName:'李小红', commonIdNo:'370102199203041228',"
                + " commonIdProvince:'山东省', commonIdCity:'济南市', commonIdCounty:'历下区', commonMobile:'13700002222'}");
        post("/app/carapp/pageSave.do", appId, "{pageNo:'8', commonComName:'济南一中', commonComType:'01', commonMonthlyIncome:'6000'}");
        // 图片名每次不同：Glide 按 URL 缓存，跨测试保留
        String file = System.nanoTime() + ".jpg";
        // Encodes an 8×8 RGB image as PNG bytes and stores them in stub.files under the unique
        // name that the upload URLs below end with.
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        stub.files.put(file, png.toByteArray());
        // Adds four upload records straight to stub.db, all for the same picture. No record has
        // category C, the bank-card category in NewApplicationPartTwoTest, so the documents page
        // is expected to leave iv_yhk without a Glide bitmap.
        for (String upload : new String[]{"category:'B', subCategory:'1'", "category:'B', subCategory:'2'", "category:'A'", "category:'F'"}) {
            JsonElement u = JsonParser.parseString("{appId:'" + appId + "', " + upload + ", url:'http://203.0.113.10/app/img/file/" + file + "'}");
            stub.db.getAsJsonArray("uploads").add(u);
        }
        return appId;
    }

    /** No input field of the screen takes focus. */
    private static void assertReadOnly(View view) {
        // Walks the tree depth first. Each EditText must report not focusable, and its id's
        // resource entry name is the failure message, so each EditText needs an id. Leaf views of
        // other types are not checked.
        if (view instanceof EditText) {
            assertFalse(view.getResources().getResourceEntryName(view.getId()), view.isFocusable());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertReadOnly(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Checks the page once its data has landed, then goes on with its "next" button. */
    private <T extends Activity> T nextPage(Activity page, int nextButton, Class<T> expected) {
        // Runs after the caller's waitFor has seen the loaded data, so the check covers the filled
        // screen; activity_main is the layout's root view.
        assertReadOnly(page.findViewById(R.id.activity_main));
        // The screen must finish itself on the forward button before next can pick up the activity
        // it started.
        click(page, nextButton);
        waitFor(page::isFinishing);
        return next(page, expected);
    }

    @Test
    public void pageThroughSavedApplication() throws Exception {
        login("zhangsan", "1001");
        String appId = savedApplication("1");
        // The ID-card screen reads its application from the appId extra, while the later show
        // screens opened on their own take appIdNew.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntoShowActivity.class)
                .putExtra("appId", appId).putExtra("state", "审核中");
        IntoShowActivity idCard = Robolectric.buildActivity(IntoShowActivity.class, intent).setup().get();
        // Seeing the name filled is how the test knows the load has answered; the asserts after it
        // rely on the same response.
        waitFor(() -> text(idCard, R.id.et_khxm).equals("王小明"));
        assertEquals("山东省 济南市 历下区", text(idCard, R.id.tv_sfzszd));
        assertEquals(View.VISIBLE, idCard.findViewById(R.id.iv_sfzfm_img).getVisibility());

        IntoCarLoanApplicationOneShowActivity loan = nextPage(idCard, R.id.bt_next, IntoCarLoanApplicationOneShowActivity.class);
        waitFor(() -> text(loan, R.id.tv_cplx).equals("新车"));
        // Dealer code and name are not among the saved fields, so the screen gets them from the
        // server's data for the account.
        assertEquals("HZS0531001", text(loan, R.id.tv_hzsbh));
        assertEquals("济南通达汽车销售有限公司", text(loan, R.id.tv_hzsmc));
        assertEquals("大众 朗逸 1.5L 自动舒适版", text(loan, R.id.tv_ppcx));
        // The amount saved as 96000 is shown with two decimals, 96000.00.
        assertEquals("96000.00", text(loan, R.id.et_jk));
        // commonType 01 from page 2 is expected to show as 配偶.
        assertEquals("配偶", text(loan, R.id.tv_gtjkr));

        IntoCarLoanApplicationTwoShowActivity applicant = nextPage(loan, R.id.bt_next, IntoCarLoanApplicationTwoShowActivity.class);
        waitFor(() -> text(applicant, R.id.tv_hyzk).equals("已婚"));
        assertEquals("370102199001011234", text(applicant, R.id.tv_sfz));
        // Sex is saved on no page. 男 follows from the ID number 370102199001011234, whose 17th
        // digit, 3, is odd.
        assertEquals("男", text(applicant, R.id.tv_xingbie));
        assertEquals("山东省 济南市 历下区", text(applicant, R.id.tv_xjzdz));
        assertEquals("13912345678", text(applicant, R.id.et_sjhm1));

        // From this screen on, the forward button is bt_xyb instead of bt_next.
        IntoCarLoanApplicationThreeShowActivity job = nextPage(applicant, R.id.bt_xyb, IntoCarLoanApplicationThreeShowActivity.class);
        waitFor(() -> text(job, R.id.et_dwmc).equals("济南软件园有限公司"));
        assertEquals("民营企业", text(job, R.id.tv_dwlx));

        IntoCarLoanApplicationFourShowActivity contacts = nextPage(job, R.id.bt_xyb, IntoCarLoanApplicationFourShowActivity.class);
        ListView list = (ListView) contacts.findViewById(R.id.lv_lxr);
        // Two rows, one for each contact saved in savedApplication.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);

        IntoCarLoanApplicationFiveShowActivity bank = nextPage(contacts, R.id.bt_xyb, IntoCarLoanApplicationFiveShowActivity.class);
        waitFor(() -> text(bank, R.id.tv_khyhlb).equals("中国工商银行"));
        assertEquals("6222020000000000001", text(bank, R.id.et_yhzh));

        // Because isCommon is 1, the bank page leads to the co-applicant page rather than to
        // documents.
        IntoCarLoanApplicationSixShowActivity coApplicant = nextPage(bank, R.id.bt_xyb, IntoCarLoanApplicationSixShowActivity.class);
        waitFor(() -> text(coApplicant, R.id.et_khxm).equals("李小红"));
        // 女 matches the co-applicant ID number 370102199203041228, whose 17th digit, 2, is even.
        assertEquals("女", text(coApplicant, R.id.et_xingbie));

        IntoCarLoanApplicationSevenShowActivity coJob = nextPage(coApplicant, R.id.bt_xyb, IntoCarLoanApplicationSevenShowActivity.class);
        waitFor(() -> text(coJob, R.id.et_dwmc).equals("济南一中"));
        assertEquals("机关事业单位", text(coJob, R.id.tv_dwlx));

        IntoCarLoanApplicationEightShowActivity documents = nextPage(coJob, R.id.bt_xyb, IntoCarLoanApplicationEightShowActivity.class);
        ImageView form = (ImageView) documents.findViewById(R.id.iv_sqb);
        ImageView face = (ImageView) documents.findViewById(R.id.iv_rlsbjt);
        // Both slots load through Glide from the upload records, so the test waits until both hold
        // a GlideBitmapDrawable.
        waitFor(() -> form.getDrawable() instanceof GlideBitmapDrawable && face.getDrawable() instanceof GlideBitmapDrawable);
        // With no category C record the bank-card slot must keep a drawable that did not come from
        // Glide.
        assertFalse(((ImageView) documents.findViewById(R.id.iv_yhk)).getDrawable() instanceof GlideBitmapDrawable);
        click(documents, R.id.bt_tijiao);
        // Submitting on the show screen closes it at once, with no request to wait for. Its
        // into_finish broadcast is the first one sent in this test.
        assertTrue(documents.isFinishing());
        assertEquals("into_finish", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }

    @Test
    public void contactOpensReadOnly() throws Exception {
        login("zhangsan", "1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntoCarLoanApplicationFourShowActivity.class)
                .putExtra("appIdNew", savedApplication("1")).putExtra("state", "审核中");
        IntoCarLoanApplicationFourShowActivity contacts = Robolectric.buildActivity(IntoCarLoanApplicationFourShowActivity.class, intent).setup().get();
        ListView list = (ListView) contacts.findViewById(R.id.lv_lxr);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        // Position 1 is the second saved contact, 李小红.
        list.performItemClick(null, 1, 1);

        IntoCarLoanApplicationFourAddShowActivity contact = next(contacts, IntoCarLoanApplicationFourAddShowActivity.class);
        assertEquals("李小红", text(contact, R.id.et_xingming));
        // Relation 01 is expected to show as 配偶, as commonType 01 does on the loan page.
        assertEquals("配偶", text(contact, R.id.tv_guanxi));
        assertEquals("0531-81234567", text(contact, R.id.et_zuoji));
        assertEquals("山东省 济南市 历下区", text(contact, R.id.tv_jtdz));
        assertEquals("济南一中", text(contact, R.id.et_dwmc));
        assertReadOnly(contact.findViewById(R.id.activity_main));
        // On the read-only contact screen bt_queding only closes it; the list behind stays open.
        click(contact, R.id.bt_queding);
        assertTrue(contact.isFinishing());
        assertFalse(contacts.isFinishing());
    }

    /** Without a co-applicant the bank page goes straight to the documents; its re-save keeps page 6 as it was. */
    @Test
    public void withoutCoApplicantBankPageGoesToDocuments() throws Exception {
        login("zhangsan", "1001");
        // isCommon 0: the loan page records no co-applicant.
        String appId = savedApplication("0");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntoCarLoanApplicationFiveShowActivity.class)
                .putExtra("appIdNew", appId).putExtra("state", "审核中");
        IntoCarLoanApplicationFiveShowActivity bank = Robolectric.buildActivity(IntoCarLoanApplicationFiveShowActivity.class, intent).setup().get();
        waitFor(() -> text(bank, R.id.tv_khyhlb).equals("中国工商银行"));
        // With isCommon 0 the bank page's next screen must be the documents page, not the
        // co-applicant page.
        nextPage(bank, R.id.bt_xyb, IntoCarLoanApplicationEightShowActivity.class);
        // Reads the stored page 6 back from stub.db to check that leaving the page kept accType,
        // account and remark as they were saved.
        for (JsonElement app : stub.db.getAsJsonArray("apps")) {
            if (app.getAsJsonObject().get("appId").getAsString().equals(appId)) {
                JsonObject page = app.getAsJsonObject().getAsJsonObject("pages").getAsJsonObject("6");
                assertEquals("01", page.get("accType").getAsString());
                assertEquals("6222020000000000001", page.get("account").getAsString());
                assertEquals("工资卡", page.get("remark").getAsString());
            }
        }
    }

    @Test
    public void unknownApplicationShowsServerMessage() {
        login("zhangsan", "1001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IntoShowActivity.class)
                .putExtra("appId", "CL0000000000").putExtra("state", "审核中");
        IntoShowActivity idCard = Robolectric.buildActivity(IntoShowActivity.class, intent).setup().get();
        // The server's message arrives as a toast and no field is filled.
        waitForToast("申请不存在");
        assertEquals("", text(idCard, R.id.et_khxm));
    }
}
