// Stand-in for the backend's used-car evaluation endpoints (/app/carassessment/...).
package com.obnorex.carloan.stub;

import static com.obnorex.carloan.stub.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

class ValuationRoutes {

    /** 拍摄项，下标+1即subCategory */
    private static final String[] SLOTS = {"登记证1和2页", "登记证3和4页", "车身外观-车灯", "车身外观-轮胎", "车身外观-右前45度",
            "车身外观-正侧车身", "车身外观-正后方", "车身外观-正前方", "发动机底盘-发动机舱", "中控内饰-安全带根部", "中控内饰-左前门",
            "中控内饰-车内顶棚", "中控内饰-后备箱", "中控内饰-密封胶条", "中控内饰-前排座椅", "中控内饰-后排座椅", "中控内饰-中控全景",
            "中控内饰-仪表盘", "中控内饰-油门踏板"};

    static void register(final StubServer s) {
        s.seed("/seed-valuation.json");
        for (Map.Entry<String, JsonElement> e : s.db.getAsJsonObject("assessFiles").entrySet()) {
            s.files.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString()));
        }
        s.route("/app/carassessment/getShotplan.do", r -> StubServer.ok("查询成功", s.db.get("shotPlans")));
        s.route("/app/carassessment/select.do", r -> StubServer.ok("查询成功", s.db.get("assessStates")));
        s.route("/app/carassessment/list.do", r -> {
            JsonObject q = r.json();
            List<String> states = Arrays.asList(str(q, "state").split(","));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.db.getAsJsonArray("assessments")) {
                JsonObject a = e.getAsJsonObject();
                if (str(a, "loginid").equals(str(q, "loginid")) && str(a, "name").contains(str(q, "name"))
                        && (states.contains("") || states.contains("全部") || states.contains(str(a, "state")))) {
                    rows.add(a);
                }
            }
            rows.sort((x, y) -> str(y, "updateTimeStr").compareTo(str(x, "updateTimeStr")));
            int size = Integer.parseInt(str(q, "pageSize"));
            int from = Math.min((Integer.parseInt(str(q, "curPage")) - 1) * size, rows.size());
            JsonArray data = new JsonArray();
            for (JsonObject a : rows.subList(from, Math.min(from + size, rows.size()))) {
                data.add(pick(a, "id", "appId", "state", "name", "vin", "updateTimeStr"));
            }
            return StubServer.ok("查询成功", data);
        });
        s.route("/app/carassessment/update.do", r -> {
            JsonObject a = assessment(s, r.param("id"));
            if (a == null) {
                return StubServer.fail("评估单不存在");
            }
            return StubServer.ok("查询成功", pick(a, "id", "appId", "orgId", "state", "name", "idNo", "vin", "transactionPrice", "shootingPlan"));
        });
        s.route("/app/carassessment/updateSave.do", r -> {
            JsonObject q = r.json();
            JsonObject a;
            if (str(q, "id").isEmpty()) {
                int id = 0;
                for (JsonElement e : s.db.getAsJsonArray("assessments")) {
                    id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
                }
                id++;
                a = new JsonObject();
                a.addProperty("id", id);
                a.addProperty("appId", "PG" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%03d", id));
                a.addProperty("loginid", str(q, "loginid"));
                a.addProperty("orgId", str(q, "orgId"));
                a.addProperty("state", "待提交");
                a.add("photos", new JsonObject());
                a.add("rejects", new JsonObject());
                s.db.getAsJsonArray("assessments").add(a);
            } else {
                a = own(s, q);
                if (a == null) {
                    return StubServer.fail("评估单不存在");
                }
                if (!str(a, "state").equals("待提交")) {
                    return StubServer.fail("该评估单当前状态为" + str(a, "state") + "，不能修改");
                }
            }
            for (String key : new String[]{"name", "idNo", "vin", "shootingPlan"}) {
                a.addProperty(key, str(q, key));
            }
            a.addProperty("transactionPrice", Double.parseDouble(str(q, "transactionPrice")));
            a.addProperty("updateTimeStr", now());
            return StubServer.ok("保存成功", pick(a, "id", "appId"));
        });
        s.route("/app/carassessment/shootingPlanItem.do", r -> {
            JsonObject a = assessment(s, r.param("id"));
            if (a == null) {
                return StubServer.fail("评估单不存在");
            }
            return StubServer.ok("查询成功", photos(s, a));
        });
        s.route("/app/carassessment/submitApp.do", r -> {
            JsonObject q = r.json();
            JsonObject a = own(s, q);
            if (a == null) {
                return StubServer.fail("评估单不存在");
            }
            if (!str(a, "state").equals("待提交") && !str(a, "state").equals("被驳回")) {
                return StubServer.fail("该评估单当前状态为" + str(a, "state") + "，不能提交");
            }
            String next = null;
            for (JsonElement e : s.db.getAsJsonArray("assessStates")) {
                if (str(e.getAsJsonObject(), "code").equals(str(q, "state"))) {
                    next = str(e.getAsJsonObject(), "key");
                }
            }
            if (next == null) {
                return StubServer.fail("状态错误");
            }
            JsonObject items = photos(s, a);
            JsonObject stored = new JsonObject();
            for (int i = 1; i <= SLOTS.length; i++) {
                String path = str(items.getAsJsonObject("img" + i), "imgPath");
                if (path.isEmpty()) {
                    return StubServer.fail("请上传" + SLOTS[i - 1]);
                }
                stored.addProperty(String.valueOf(i), path);
            }
            // 提交后照片归档，驳回标记清除
            a.add("photos", stored);
            a.add("rejects", new JsonObject());
            a.addProperty("state", next);
            a.addProperty("updateTimeStr", now());
            return StubServer.ok("提交成功", null);
        });
    }

    /** 19个拍摄项：单据存的照片和驳回原因，该单(appId)之后上传的S类图片覆盖存的照片 */
    private static JsonObject photos(StubServer s, JsonObject a) {
        JsonObject data = new JsonObject();
        for (int i = 1; i <= SLOTS.length; i++) {
            String n = String.valueOf(i);
            JsonObject img = new JsonObject();
            img.addProperty("subCategory", i);
            img.addProperty("category", "S");
            img.addProperty("name", SLOTS[i - 1]);
            img.addProperty("imgPath", str(a.getAsJsonObject("photos"), n));
            for (JsonElement e : s.db.getAsJsonArray("uploads")) {
                JsonObject u = e.getAsJsonObject();
                if (str(u, "category").equals("S") && str(u, "appId").equals(str(a, "appId")) && str(u, "subCategory").equals(n)) {
                    img.addProperty("imgPath", str(u, "url"));
                }
            }
            String reason = str(a.getAsJsonObject("rejects"), n);
            img.addProperty("isReject", reason.isEmpty() ? "0" : "1");
            img.addProperty("rejectreason", reason);
            data.add("img" + n, img);
        }
        return data;
    }

    private static JsonObject assessment(StubServer s, String id) {
        for (JsonElement e : s.db.getAsJsonArray("assessments")) {
            if (str(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 按id找登录用户自己的评估单 */
    private static JsonObject own(StubServer s, JsonObject q) {
        JsonObject a = assessment(s, str(q, "id"));
        return a != null && str(a, "loginid").equals(str(q, "loginid")) ? a : null;
    }

    private static JsonObject pick(JsonObject a, String... keys) {
        JsonObject row = new JsonObject();
        for (String key : keys) {
            row.add(key, a.get(key));
        }
        return row;
    }
}
