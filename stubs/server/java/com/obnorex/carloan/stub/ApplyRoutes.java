// Stand-in for the backend's "my applications" endpoints: list, filters, summary, delete, waiver, field credit check, history.
package com.obnorex.carloan.stub;

import static com.obnorex.carloan.stub.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class ApplyRoutes {

    private static final String[] SDZX_FIELDS = {"creditProvince", "creditCity", "creditCounty", "creditAddress", "unitSize", "busiArea", "fieldWorkReport"};
    private static final List<String> SDZX_STATES = Arrays.asList("终审待实地征信", "实地征信中");
    // 不能再放弃的状态（与概要页隐藏“客户放弃”按钮的状态一致）
    private static final List<String> CLOSED_STATES = Arrays.asList("申请放弃中", "客户放弃", "合同已生成", "合同复核中", "合同复核通过", "已起租");

    static void register(final StubServer s) {
        s.seed("/seed-apply.json");
        if (!s.db.has("apps")) {
            s.db.add("apps", new JsonArray());
        }
        s.route("/app/home/queryList.do", r -> {
            JsonObject q = r.json();
            List<String> types = codes(str(q, "projecttype"), "00");
            List<String> states = codes(str(q, "states"), "全部");
            String content = str(q, "content");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.db.getAsJsonArray("apps")) {
                JsonObject app = e.getAsJsonObject();
                if (str(app, "loginid").equals(str(q, "loginid")) && str(app, "name").contains(content)
                        && (types.isEmpty() || types.contains(projecttype(app))) && (states.isEmpty() || states.contains(str(app, "state")))) {
                    found.add(app);
                }
            }
            String orderBy = str(q, "orderBy");
            Comparator<JsonObject> order = orderBy.startsWith("jine")
                    ? Comparator.comparingDouble(a -> str(a, "amount").isEmpty() ? 0 : Double.parseDouble(str(a, "amount")))
                    : Comparator.comparing(a -> str(a, "inputTime"));
            found.sort(orderBy.endsWith("shengxu") ? order : order.reversed());
            int size = Integer.parseInt(str(q, "pageSize"));
            int from = (Integer.parseInt(str(q, "curPage")) - 1) * size;
            JsonArray data = new JsonArray();
            for (JsonObject app : found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))) {
                data.add(pick(app, "appId", "name", "product", "inputTime", "state"));
            }
            return StubServer.ok("查询成功", data);
        });
        s.route("/app/carapp/screenCondition.do", r -> StubServer.ok("查询成功", s.db.get("screenCondition")));
        s.route("/app/carapp/update.do", r -> {
            JsonObject app = own(s, r.param("appId"), r.param("loginid"));
            if (app == null) {
                return StubServer.fail("申请不存在");
            }
            return StubServer.ok("查询成功", pick(app, "appId", "name", "product", "amount", "period", "inputTime", "beforeState", "state",
                    "decisionAmount", "decisionPeriod", "remark"));
        });
        s.route("/app/sys/appDel.do", r -> {
            JsonObject app = own(s, r.param("appId"), r.param("loginid"));
            if (app == null) {
                return StubServer.fail("申请不存在");
            }
            if (!str(app, "state").equals("录入申请中")) {
                return StubServer.fail("只能删除录入申请中的申请");
            }
            s.db.getAsJsonArray("apps").remove(app);
            return StubServer.ok("删除成功", null);
        });
        s.route("/app/carapp/waive.do", r -> {
            JsonObject app = own(s, r.param("appId"), r.param("loginid"));
            if (app == null) {
                return StubServer.fail("申请不存在");
            }
            if (r.param("remark") == null || r.param("remark").isEmpty()) {
                return StubServer.fail("请填写客户放弃备注");
            }
            if (CLOSED_STATES.contains(str(app, "state"))) {
                return StubServer.fail("当前状态不能放弃");
            }
            app.addProperty("remark", r.param("remark"));
            move(app, "客户放弃", r.param("remark"));
            return StubServer.ok("提交成功", null);
        });
        s.route("/app/home/history.do", r -> records(s, r, "history"));
        s.route("/app/carapp/sdzx/history.do", r -> records(s, r, "sdzxHistory"));
        s.route("/app/carapp/sdzx/update.do", r -> {
            JsonObject app = app(s, r.param("appId"));
            if (app == null) {
                return StubServer.fail("申请不存在");
            }
            JsonObject draft = app.has("sdzx") ? app.getAsJsonObject("sdzx") : new JsonObject();
            JsonObject data = new JsonObject();
            for (String key : SDZX_FIELDS) {
                data.addProperty(key, str(draft, key));
            }
            // 照片取本申请最后上传的 Q 类各小类图片
            for (JsonElement e : s.db.getAsJsonArray("uploads")) {
                JsonObject upload = e.getAsJsonObject();
                if (str(upload, "appId").equals(r.param("appId")) && str(upload, "category").equals("Q")) {
                    String url = str(upload, "url");
                    JsonObject img = pick(upload, "appId", "category", "subCategory");
                    img.addProperty("imgPath", url);
                    img.addProperty("fileName", url.substring(url.lastIndexOf('/') + 1));
                    data.add("img" + str(upload, "subCategory"), img);
                }
            }
            return StubServer.ok("查询成功", data);
        });
        s.route("/app/sys/sdzxSave.do", r -> {
            JsonObject q = r.json();
            JsonObject app = own(s, str(q, "appId"), str(q, "loginid"));
            if (app == null) {
                return StubServer.fail("申请不存在");
            }
            if (!SDZX_STATES.contains(str(app, "state"))) {
                return StubServer.fail("当前状态不能提交实地征信资料");
            }
            app.add("sdzx", pick(q, SDZX_FIELDS));
            if (!str(q, "saveFlag").equals("0")) {
                return StubServer.ok("保存成功", null);
            }
            JsonObject report = new JsonObject();
            report.addProperty("updateTime", now());
            report.addProperty("fieldWorkReport", str(q, "fieldWorkReport"));
            list(app, "sdzxHistory").add(report);
            move(app, "终审中", "实地征信资料已提交");
            return StubServer.ok("提交成功", null);
        });
    }

    /** The application if it belongs to the login id. */
    private static JsonObject own(StubServer s, String appId, String loginid) {
        JsonObject app = app(s, appId);
        return app != null && str(app, "loginid").equals(loginid) ? app : null;
    }

    /** A stored record list of the user's application, newest first. */
    private static JsonObject records(StubServer s, StubServer.Request r, String key) {
        JsonObject app = own(s, r.param("appId"), r.param("loginid"));
        if (app == null) {
            return StubServer.fail("申请不存在");
        }
        JsonArray data = new JsonArray();
        JsonArray list = list(app, key);
        for (int i = list.size() - 1; i >= 0; i--) {
            data.add(list.get(i));
        }
        return StubServer.ok("查询成功", data);
    }

    /** The product type: saved on one of the intake pages. */
    private static String projecttype(JsonObject app) {
        if (app.has("pages")) {
            for (Map.Entry<String, JsonElement> page : app.getAsJsonObject("pages").entrySet()) {
                String type = str(page.getValue().getAsJsonObject(), "projecttype");
                if (!type.isEmpty()) {
                    return type;
                }
            }
        }
        return "";
    }

    /** A comma list of codes without empty ones; the "all" code means no filter. */
    private static List<String> codes(String list, String all) {
        List<String> codes = new ArrayList<>();
        for (String code : list.split(",")) {
            if (code.equals(all)) {
                return new ArrayList<>();
            }
            if (!code.isEmpty()) {
                codes.add(code);
            }
        }
        return codes;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject to = new JsonObject();
        for (String key : keys) {
            to.addProperty(key, str(from, key));
        }
        return to;
    }
}
