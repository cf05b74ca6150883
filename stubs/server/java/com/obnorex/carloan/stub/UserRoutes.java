// Stand-in for the backend's login, SMS code, password, user and upload endpoints.
package com.obnorex.carloan.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicInteger;

class UserRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();
    /** Upload names stay unique across stand-ins in one JVM, so an image cache never mixes two uploads. */
    private static final AtomicInteger UPLOADS = new AtomicInteger();

    static void register(final StubServer s) {
        s.route("/app/sys/adminLogin.do", r -> {
            JsonObject user = find(s, "loginid", r.param("loginid"));
            if (user == null || !user.get("password").getAsString().equals(r.param("password"))) {
                return StubServer.fail("用户名或密码错误");
            }
            return StubServer.ok("登录成功", loginData(user));
        });
        s.route("/app/sys/getYZCode.do", r -> {
            String mobile = r.param("mobile");
            if (find(s, "mobile", mobile) == null) {
                return StubServer.fail("该手机号未注册");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            s.smsCodes.put(mobile, code);
            System.out.println("[stub sms] to " + mobile + " (type " + r.param("type") + "): " + code);
            return StubServer.ok("验证码已发送", null);
        });
        s.route("/app/sys/yzCodeLogin.do", r -> {
            JsonObject user = find(s, "mobile", r.param("mobile"));
            if (user == null || !checkCode(s, r)) {
                return StubServer.fail("验证码错误");
            }
            return StubServer.ok("登录成功", loginData(user));
        });
        s.route("/app/sys/updatePassword.do", r -> {
            JsonObject user = find(s, "mobile", r.param("mobile"));
            if (user == null || !checkCode(s, r)) {
                return StubServer.fail("验证码错误");
            }
            if (r.param("newPwd") == null || !r.param("newPwd").equals(r.param("newPwd2"))) {
                return StubServer.fail("两次密码不一致");
            }
            user.addProperty("password", r.param("newPwd"));
            s.smsCodes.remove(r.param("mobile"));
            return StubServer.ok("密码修改成功", null);
        });
        s.route("/app/sys/getUserInfo.do", r -> {
            JsonObject user = find(s, "loginid", r.param("loginid"));
            if (user == null) {
                return StubServer.fail("用户不存在");
            }
            JsonObject data = user.deepCopy();
            data.remove("password");
            return StubServer.ok("查询成功", data);
        });
        s.route("/app/img/upload.do", r -> {
            byte[] file = r.files.get("fileupload");
            if (file == null || file.length == 0) {
                return StubServer.fail("请选择图片");
            }
            String name = UPLOADS.incrementAndGet() + ".jpg";
            s.files.put(name, file);
            String url = "http://203.0.113.10/app/img/file/" + name;
            JsonObject upload = new JsonObject();
            for (String key : new String[]{"loginid", "appId", "category", "subCategory", "hxFlag"}) {
                upload.addProperty(key, r.param(key));
            }
            upload.addProperty("url", url);
            s.db.getAsJsonArray("uploads").add(upload);
            return StubServer.ok("上传成功", url);
        });
        s.routePrefix("/app/img/file/", r -> s.files.get(r.path.substring("/app/img/file/".length())));
    }

    static JsonObject find(StubServer s, String key, String value) {
        for (JsonElement e : s.db.getAsJsonArray("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.get(key).getAsString().equals(value)) {
                return user;
            }
        }
        return null;
    }

    private static boolean checkCode(StubServer s, StubServer.Request r) {
        String code = s.smsCodes.get(r.param("mobile"));
        return code != null && code.equals(r.param("yzCode"));
    }

    private static JsonObject loginData(JsonObject user) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"loginid", "phone", "mobile", "orgId", "orgName"}) {
            data.add(key, user.get(key));
        }
        return data;
    }
}
