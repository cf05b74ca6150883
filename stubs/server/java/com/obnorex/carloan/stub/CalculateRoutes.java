// Stand-in for the backend's loan calculator result (/app/carapp/getYHKJE.do, monthly repayment).
package com.obnorex.carloan.stub;

import static com.obnorex.carloan.stub.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class CalculateRoutes {

    static void register(final StubServer s) {
        s.route("/app/carapp/getYHKJE.do", r -> {
            JsonObject q = r.json();
            JsonObject product = find(s.db.getAsJsonArray("products"), "id", str(q, "id"));
            if (product == null) {
                return StubServer.fail("产品不存在");
            }
            double price = Double.parseDouble(str(q, "purchasePrice"));
            double amount = Double.parseDouble(str(q, "amount"));
            double minRatio = product.get("firstRatio").getAsDouble();
            // 借款上限：按最低首付比例取整到百元，且不超过产品额度
            double max = Math.min(product.get("amount").getAsDouble(), Math.ceil(price * (100 - minRatio) / 100 / 100) * 100);
            if (amount > max) {
                return StubServer.fail("借款金额不能大于" + (long) max);
            }
            int n = product.get("period").getAsInt();
            double rate = product.get("rate").getAsDouble() / 100 / 12;
            // 等额本息按年金公式；先息后本每月只还利息
            double monthly = str(product, "repayMethodName").equals("先息后本") ? amount * rate : amount * rate / (1 - Math.pow(1 + rate, -n));
            JsonObject data = new JsonObject();
            for (String key : new String[]{"id", "name", "period", "firstRatio", "repayMethod", "repayMethodName"}) {
                data.add(key, product.get(key));
            }
            data.add("type", product.get("projecttype"));
            JsonObject type = find(s.db.getAsJsonObject("dictionaries").getAsJsonArray("projecttype"), "codeN", str(product, "projecttype"));
            data.addProperty("typeName", str(type, "name"));
            // 客户端不传品牌车型：新车成交价即指导价，按产品适用品牌找对应车型
            JsonObject vehicle = null;
            JsonArray brands = product.getAsJsonArray("brands");
            for (JsonElement e : s.db.getAsJsonArray("vehicles")) {
                JsonObject v = e.getAsJsonObject();
                if (vehicle == null && str(product, "projecttype").equals("01") && v.get("price").getAsDouble() == price
                        && (brands.size() == 0 || brands.contains(v.get("brand")))) {
                    vehicle = v;
                }
            }
            JsonObject brand = vehicle == null ? null : find(s.db.getAsJsonArray("brands"), "codeN", str(vehicle, "brand"));
            data.addProperty("brand", str(brand, "codeN"));
            data.addProperty("brandName", str(brand, "name"));
            data.addProperty("vehicle", str(vehicle, "codeN"));
            data.addProperty("vehicleName", str(vehicle, "name"));
            data.addProperty("purchasePrice", price);
            data.addProperty("amount", String.format("%.2f", amount));
            data.addProperty("actFirstAmount", round(price - amount));
            data.addProperty("actFirstRatio", round((price - amount) / price * 100));
            data.addProperty("yhkje", round(monthly));
            return StubServer.ok("计算成功", data);
        });
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }
}
