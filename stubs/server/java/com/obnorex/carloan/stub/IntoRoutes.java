// Stand-in for the backend's new-application ("进件") endpoints: pages, dictionaries, products, contacts, images, submit.
package com.obnorex.carloan.stub;

import static com.obnorex.carloan.stub.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class IntoRoutes {

    /** The fields each page's Show bean reads, by pageNo (page 5 is the contact list). */
    private static final String[] PAGES = {"",
            "id name idNo province city county provinceName cityName countyName address closingDate imgPath1 imgPath2",
            "patenerCode patenerName userName userMobile addProvince addCity addProvinceName addCityName projecttype projecttypeName"
                    + " brand brandName vehicle vehicleName product period carColour purchasePrice firstRatio firstAmount amount"
                    + " acceptMonthlyPayment isFamilyKnown isFamilyKnownName isCommon isCommonName commonType commonTypeName useage1 useage1Name useage2 vin",
            "name age sex birthDate idNo province city county provinceName cityName countyName closingDate address marriage marriageName"
                    + " addNature addNatureName addNatureOut mortgageMonthlyPayment mobile mobile2 addProvince addCity addCounty addProvinceName"
                    + " addCityName addCountyName addAddress carExts_value carExts_valueName withoutChildren withoutChildrenName childrenSize addDate"
                    + " addYear phone householdRelation ownCreditCardNum creditCardMaxAmount diploma diplomaName graduateDate graduateSchool wechat QQ email zipCode",
            "comName comType comTypeName comDepartment comDuty comProvince comCity comCounty comProvinceName comCityName comCountyName"
                    + " comAddress comPhone compPhoneExt comAddDate monthlyDefray monthlyIncome monthlyIncomeOther providerNum",
            "",
            "accType accTypeName account remark",
            "commonName commonIdNo commonCertificateDeadline commonage commonSex commonBirthDate commonIdProvince commonIdCity commonIdCounty"
                    + " commonIdProvinceName commonIdCityName commonIdCountyName commonIdAddress commonAddProvince commonAddCity commonAddCounty"
                    + " commonAddProvinceName commonAddCityName commonAddCountyName commonAddress commonMobile commonMobile2",
            "commonComName commonComType commonComTypeName commonComDepartment commonComDuty commonComProvince commonComCity commonComCounty"
                    + " commonComProvinceName commonComCityName commonComCountyName commonComAddress commonComPhone commonCompPhoneExt"
                    + " commonComAddDate commonMonthlyDefray commonMonthlyIncome commonMonthlyIncomeOther commonSources commonProviderNum"};
    private static final String CONTACT = "contactName contactRelation contactRelationName contactMobile contactPhone contactProvince contactCity"
            + " contactCounty contactProvinceName contactCityName contactCountyName contactAddress contactComName contactComProvince contactComCity"
            + " contactComCounty contactComProvinceName contactComCityName contactComCountyName contactComAddress";
    /** Code field → dictionary keyName (region fields go by their ending, brand/vehicle by the seeded cars). */
    private static final Map<String, String> DICTS = new HashMap<>();
    /** Request fields that are not page data. */
    private static final List<String> KEYS = Arrays.asList("loginid", "orgId", "appId", "pageNo", "id", "contactId");
    /** getImgInfo slots img1..img16 by upload category. */
    private static final String SLOTS = "ACDEFGHIJKLMNOPQ";
    private static final List<String> SUPPLEMENT = Arrays.asList("终审退回待补充资料", "补充资料");

    static {
        for (String pair : ("marriage:marriage addNature:houseNature diploma:education comType:companytype commonComType:companytype"
                + " accType:bankcode projecttype:projecttype useage1:creditusage1 commonType:commontype contactRelation:relation"
                + " isFamilyKnown:yesno isCommon:youwu carExts_value:youwu withoutChildren:youwu").split(" ")) {
            DICTS.put(pair.split(":")[0], pair.split(":")[1]);
        }
    }

    static void register(final StubServer s) {
        s.seed("/seed-into.json");
        s.route("/app/carapp/pageSave.do", r -> {
            JsonObject q = r.json();
            String pageNo = str(q, "pageNo");
            JsonObject app = app(s, str(q, "appId"));
            if (app == null && "1".equals(pageNo) && str(q, "appId").isEmpty()) {
                app = create(s, q);
            }
            if (app == null) {
                return StubServer.fail("申请不存在");
            }
            JsonObject page = page(app, pageNo);
            String oldIdNo = str(page, "idNo");
            for (Map.Entry<String, JsonElement> e : q.entrySet()) {
                if (!KEYS.contains(e.getKey())) {
                    page.add(e.getKey(), e.getValue());
                }
            }
            JsonObject data = new JsonObject();
            if ("1".equals(pageNo)) {
                app.addProperty("name", str(q, "name"));
                fromIdNo(page, str(q, "idNo"), "age", "sex", "birthDate");
                for (JsonElement e : s.db.getAsJsonArray("uploads")) {
                    // 新建时身份证照片先以临时 id 上传，这里归到新申请下
                    if (!str(q, "id").isEmpty() && str(q, "id").equals(str(e.getAsJsonObject(), "appId"))) {
                        e.getAsJsonObject().addProperty("appId", str(app, "appId"));
                    }
                }
                // flag "1": 需要（重新）人脸识别：还没有人脸照片，或身份证号变了
                data.addProperty("appId", str(app, "appId"));
                data.addProperty("flag", !oldIdNo.equals(str(q, "idNo")) || upload(s, app, "F", null) == null ? "1" : "0");
            } else if ("2".equals(pageNo)) {
                for (String key : new String[]{"product", "amount", "period"}) {
                    app.addProperty(key, str(q, key));
                }
            } else if ("6".equals(pageNo)) {
                data.addProperty("isCommon", "1".equals(str(page(app, "2"), "isCommon")) ? "1" : "0");
            } else if ("7".equals(pageNo)) {
                fromIdNo(page, str(q, "commonIdNo"), "commonage", "commonSex", "commonBirthDate");
            }
            return StubServer.ok("保存成功", data.size() == 0 ? null : data);
        });
        s.route("/app/carapp/carApp.do", r -> {
            JsonObject q = r.json();
            String pageNo = str(q, "pageNo");
            JsonObject app = app(s, str(q, "appId"));
            JsonObject data = new JsonObject();
            if (app == null && "1".equals(pageNo) && str(q, "appId").isEmpty()) {
                fill(s, data, PAGES[1], new JsonObject());
                data.addProperty("id", "T" + System.currentTimeMillis());
                return StubServer.ok("查询成功", data);
            }
            if (app == null) {
                return StubServer.fail("申请不存在");
            }
            if ("5".equals(pageNo)) {
                return StubServer.ok("查询成功", contacts(s, app));
            }
            JsonObject stored = page(app, pageNo).deepCopy();
            if ("1".equals(pageNo) || "3".equals(pageNo)) {
                for (Map.Entry<String, JsonElement> e : page(app, "1").entrySet()) {
                    stored.add(e.getKey(), e.getValue());
                }
                stored.addProperty("name", str(app, "name"));
            }
            if ("1".equals(pageNo)) {
                stored.addProperty("imgPath1", str(upload(s, app, "B", "1"), "url"));
                stored.addProperty("imgPath2", str(upload(s, app, "B", "2"), "url"));
            } else if ("2".equals(pageNo)) {
                JsonObject partner = find(s.db.getAsJsonArray("partners"), "orgId", str(app, "orgId"));
                for (Map.Entry<String, JsonElement> e : (partner == null ? new JsonObject() : partner).entrySet()) {
                    stored.add(e.getKey(), e.getValue());
                }
                stored.addProperty("userName", str(app, "name"));
                stored.addProperty("userMobile", str(page(app, "3"), "mobile"));
                JsonObject product = find(s.db.getAsJsonArray("products"), "id", str(stored, "productId"));
                if (product == null) {
                    // 未重选期限时 productId 为空，按类型、产品名称和期限找
                    List<JsonObject> found = products(s, str(stored, "projecttype"), str(stored, "brand"), str(stored, "product"), str(stored, "period"));
                    product = found.isEmpty() || str(stored, "product").isEmpty() ? null : found.get(0);
                }
                data.addProperty("firstRatioMIN", product == null ? 0 : product.get("firstRatio").getAsDouble());
                data.addProperty("amountMAX", product == null ? 0 : product.get("amount").getAsDouble());
            }
            fill(s, data, PAGES[Integer.parseInt(pageNo)], stored);
            return StubServer.ok("查询成功", data);
        });
        s.route("/app/sys/data/dictionary.do", r -> {
            JsonArray entries = s.db.getAsJsonObject("dictionaries").getAsJsonArray(arg(r, "keyName"));
            if (entries == null) {
                return StubServer.fail("没有该字典：" + arg(r, "keyName"));
            }
            return StubServer.ok("查询成功", filter(entries, "parent", arg(r, "parentKeyProp")));
        });
        s.route("/app/carapp/getBrands.do", r -> StubServer.ok("查询成功", filter(s.db.getAsJsonArray("brands"), "projecttype", arg(r, "projecttype"))));
        s.route("/app/carapp/getVehicles.do", r -> StubServer.ok("查询成功", filter(s.db.getAsJsonArray("vehicles"), "brand", arg(r, "brand"))));
        s.route("/app/carapp/getProNames.do", r -> {
            JsonArray names = new JsonArray();
            for (JsonObject p : products(s, r)) {
                JsonObject name = new JsonObject();
                name.add("name", p.get("name"));
                if (!names.contains(name)) {
                    names.add(name);
                }
            }
            return StubServer.ok("查询成功", names);
        });
        s.route("/app/carapp/getPeriod.do", r -> {
            JsonArray periods = new JsonArray();
            for (JsonObject p : products(s, r)) {
                JsonObject period = new JsonObject();
                period.add("period", p.get("period"));
                periods.add(period);
            }
            return StubServer.ok("查询成功", periods);
        });
        s.route("/app/carapp/getProduct.do", r -> {
            List<JsonObject> found = products(s, r);
            if (found.isEmpty()) {
                return StubServer.fail("没有符合条件的产品");
            }
            JsonObject p = found.get(0);
            JsonObject vehicle = match(s.db.getAsJsonArray("vehicles"), arg(r, "vehicle"));
            double price = vehicle == null ? 0 : vehicle.get("price").getAsDouble();
            double minRatio = p.get("firstRatio").getAsDouble();
            double max = p.get("amount").getAsDouble();
            // 有指导价时按最低首付算借款额（取整到百元，不超过上限）
            double amount = price > 0 ? Math.min(max, Math.ceil(price * (100 - minRatio) / 100 / 100) * 100) : max;
            JsonObject data = new JsonObject();
            data.add("id", p.get("id"));
            data.add("repayMethod", p.get("repayMethod"));
            data.add("repayMethodName", p.get("repayMethodName"));
            data.addProperty("firstRatio", minRatio);
            data.addProperty("purchasePrice", price);
            data.addProperty("firstAmount", price > 0 ? price - amount : 0);
            data.addProperty("actFirstRatio", price > 0 ? Math.round((price - amount) / price * 10000) / 100.0 : minRatio);
            data.addProperty("amount", amount);
            return StubServer.ok("查询成功", data);
        });
        s.route("/app/carapp/returnContactList.do", r -> {
            JsonObject app = app(s, arg(r, "appId"));
            return app == null ? StubServer.fail("申请不存在") : StubServer.ok("查询成功", contacts(s, app));
        });
        s.route("/app/carapp/saveContact.do", r -> {
            JsonObject q = r.json();
            JsonObject app = app(s, str(q, "appId"));
            if (app == null) {
                return StubServer.fail("申请不存在");
            }
            JsonObject contact = str(q, "contactId").isEmpty() ? null : contact(s, str(q, "contactId"));
            if (contact == null) {
                int id = 0;
                for (JsonElement a : apps(s)) {
                    for (JsonElement c : list(a.getAsJsonObject(), "contacts")) {
                        id = Math.max(id, c.getAsJsonObject().get("contactId").getAsInt());
                    }
                }
                contact = new JsonObject();
                contact.addProperty("contactId", id + 1);
                list(app, "contacts").add(contact);
            }
            for (Map.Entry<String, JsonElement> e : q.entrySet()) {
                if (!KEYS.contains(e.getKey())) {
                    contact.add(e.getKey(), e.getValue());
                }
            }
            return StubServer.ok("联系人保存成功", null);
        });
        s.route("/app/carapp/delContact.do", r -> {
            for (JsonElement a : apps(s)) {
                JsonArray contacts = list(a.getAsJsonObject(), "contacts");
                JsonObject contact = find(contacts, "contactId", arg(r, "contactId"));
                if (contact != null) {
                    contacts.remove(contact);
                    return StubServer.ok("联系人已删除", null);
                }
            }
            return StubServer.fail("联系人不存在");
        });
        s.route("/app/img/getImgInfo.do", r -> {
            JsonObject app = app(s, arg(r, "appId"));
            if (app == null) {
                return StubServer.fail("申请不存在");
            }
            JsonObject data = new JsonObject();
            for (int i = 0; i < SLOTS.length(); i++) {
                JsonObject u = upload(s, app, SLOTS.substring(i, i + 1), null);
                if (u != null) {
                    JsonObject img = new JsonObject();
                    img.add("category", u.get("category"));
                    img.addProperty("subCategory", str(u, "subCategory"));
                    img.add("imgPath", u.get("url"));
                    img.addProperty("fileName", str(u, "url").substring(str(u, "url").lastIndexOf('/') + 1));
                    img.add("appId", u.get("appId"));
                    data.add("img" + (i + 1), img);
                }
            }
            return StubServer.ok("查询成功", data);
        });
        s.route("/app/carapp/submit.do", r -> {
            JsonObject app = app(s, arg(r, "appId"));
            if (app == null || !"录入申请中".equals(str(app, "state"))) {
                return StubServer.fail(app == null ? "申请不存在" : "该申请已提交，当前状态：" + str(app, "state"));
            }
            move(app, "审核中", "提交申请");
            return StubServer.ok("提交成功", null);
        });
        s.route("/app/sys/bczlSave.do", r -> {
            JsonObject app = app(s, arg(r, "appId"));
            if (app == null || !SUPPLEMENT.contains(str(app, "state"))) {
                return StubServer.fail(app == null ? "申请不存在" : "该申请无需补充资料，当前状态：" + str(app, "state"));
            }
            // 回到退回它的那一审核环节
            move(app, str(app, "beforeState").isEmpty() ? "审核中" : str(app, "beforeState"), "补充资料已提交");
            return StubServer.ok("补充资料提交成功", null);
        });
    }

    private static List<JsonObject> products(StubServer s, StubServer.Request r) {
        return products(s, arg(r, "projecttype"), arg(r, "brand"), arg(r, "name"), arg(r, "period"));
    }

    private static JsonObject create(StubServer s, JsonObject q) {
        String day = new SimpleDateFormat("yyMMdd").format(new Date());
        int n = apps(s).size() + 1;
        while (app(s, day + String.format("%02d", n)) != null) {
            n++;
        }
        JsonObject app = new JsonObject();
        app.addProperty("appId", day + String.format("%02d", n));
        app.addProperty("loginid", str(q, "loginid"));
        app.addProperty("orgId", str(q, "orgId"));
        for (String key : new String[]{"name", "product", "amount", "period", "remark", "state", "decisionAmount", "decisionPeriod"}) {
            app.addProperty(key, "");
        }
        app.addProperty("inputTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        app.add("pages", new JsonObject());
        app.add("contacts", new JsonArray());
        app.add("history", new JsonArray());
        app.add("sdzx", new JsonObject());
        app.add("sdzxHistory", new JsonArray());
        move(app, "录入申请中", "新建申请");
        apps(s).add(app);
        return app;
    }

    /** Age, sex and birth date from an 18-digit ID number. */
    private static void fromIdNo(JsonObject page, String idNo, String age, String sex, String birth) {
        if (!idNo.matches("\\d{17}[\\dXx]")) {
            return;
        }
        try {
            LocalDate born = LocalDate.of(Integer.parseInt(idNo.substring(6, 10)), Integer.parseInt(idNo.substring(10, 12)), Integer.parseInt(idNo.substring(12, 14)));
            page.addProperty(age, String.valueOf(Period.between(born, LocalDate.now()).getYears()));
            page.addProperty(sex, (idNo.charAt(16) - '0') % 2 == 1 ? "男" : "女");
            page.addProperty(birth, born.toString());
        } catch (DateTimeException e) {
            // 出生日期不合法时不推算
        }
    }

    /** Puts each field of the list into data: the stored value, or the name looked up for a ...Name field, else "". */
    private static void fill(StubServer s, JsonObject data, String fields, JsonObject stored) {
        for (String f : fields.split(" ")) {
            String code = f.endsWith("Name") ? f.substring(0, f.length() - 4) : null;
            if (stored.has(f)) {
                data.add(f, stored.get(f));
            } else if (code != null && stored.has(code)) {
                JsonObject entry = match(entries(s, code), str(stored, code));
                data.addProperty(f, entry == null ? str(stored, code) : str(entry, "name"));
            } else {
                data.addProperty(f, "");
            }
        }
    }

    private static JsonArray entries(StubServer s, String field) {
        String lower = field.toLowerCase();
        String key = DICTS.containsKey(field) ? DICTS.get(field) : lower.endsWith("province") ? "province"
                : lower.endsWith("city") ? "city" : lower.endsWith("county") ? "county" : null;
        if (field.equals("brand") || field.equals("vehicle")) {
            return s.db.getAsJsonArray(field + "s");
        }
        return key == null ? new JsonArray() : s.db.getAsJsonObject("dictionaries").getAsJsonArray(key);
    }

    private static JsonObject contacts(StubServer s, JsonObject app) {
        JsonArray list = new JsonArray();
        for (JsonElement e : list(app, "contacts")) {
            JsonObject c = new JsonObject();
            c.add("contactId", e.getAsJsonObject().get("contactId"));
            fill(s, c, CONTACT, e.getAsJsonObject());
            list.add(c);
        }
        JsonObject data = new JsonObject();
        data.add("carContacts", list);
        return data;
    }

    private static JsonObject contact(StubServer s, String id) {
        for (JsonElement a : apps(s)) {
            JsonObject c = find(list(a.getAsJsonObject(), "contacts"), "contactId", id);
            if (c != null) {
                return c;
            }
        }
        return null;
    }

    /** Seeded product rows (one per product name and period) that fit the type, brand, name and period asked. */
    private static List<JsonObject> products(StubServer s, String type, String brandCode, String name, String period) {
        JsonObject brand = match(s.db.getAsJsonArray("brands"), brandCode);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.db.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            JsonArray brands = p.getAsJsonArray("brands");
            if (str(p, "projecttype").equals(type) && (brands.size() == 0 || brand != null && brands.contains(brand.get("codeN")))
                    && (name.isEmpty() || str(p, "name").equals(name)) && (period.isEmpty() || str(p, "period").equals(period))) {
                found.add(p);
            }
        }
        return found;
    }

    /** The latest upload of the application in the category (and sub-category when given). */
    private static JsonObject upload(StubServer s, JsonObject app, String category, String sub) {
        JsonObject last = null;
        for (JsonElement e : s.db.getAsJsonArray("uploads")) {
            JsonObject u = e.getAsJsonObject();
            if (str(u, "appId").equals(str(app, "appId")) && str(u, "category").equals(category) && (sub == null || str(u, "subCategory").equals(sub))) {
                last = u;
            }
        }
        return last;
    }

    private static JsonObject page(JsonObject app, String pageNo) {
        if (!app.has("pages")) {
            app.add("pages", new JsonObject());
        }
        JsonObject pages = app.getAsJsonObject("pages");
        if (!pages.has(pageNo)) {
            pages.add(pageNo, new JsonObject());
        }
        return pages.getAsJsonObject(pageNo);
    }

    /** The entry whose code or name is the value (the app posts region names where codes are named). */
    private static JsonObject match(JsonArray list, String value) {
        JsonObject entry = find(list, "codeN", value);
        return entry != null ? entry : find(list, "name", value);
    }

    private static JsonArray filter(JsonArray list, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list) {
            if (value.isEmpty() || str(e.getAsJsonObject(), key).equals(value)) {
                out.add(e);
            }
        }
        return out;
    }

    /** A plain form field, else the same field of jsonData ("" when absent). */
    private static String arg(StubServer.Request r, String name) {
        return r.param(name) != null ? r.param(name) : str(r.json(), name);
    }
}
