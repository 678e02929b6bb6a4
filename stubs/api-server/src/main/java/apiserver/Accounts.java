package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.ok;
import static apiserver.Routes.filter;
import static apiserver.Routes.page;
import static apiserver.Routes.phone;
import static apiserver.Routes.phoneOrNull;
import static apiserver.Routes.user;
import static apiserver.Store.arr;
import static apiserver.Store.str;

/** Accounts (SMS codes, register, login, token cookies), profile, messages, contacts, favourites, coupons. */
final class Accounts {
    private Accounts() {
    }

    /**
     * The app sends phone and password AES-encrypted with a key it RSA-encrypts for the real server
     * (header X_AesEncrypted_Key); the stand-in has no private key, so it reads the values as plain text.
     * A phone it cannot read stands for the phone that the system property apiserver.phone names (the
     * one a test or a run types into the app), when set. So does a password for apiserver.password: the
     * app encrypts each one with a new random key, so the stand-in can neither read nor compare them.
     */
    static String plain(ApiServer.Req r, String key) {
        String v = r.get(key);
        boolean encrypted = v != null && r.ex.getRequestHeaders().containsKey("X_AesEncrypted_Key");
        if (encrypted && key.endsWith("password")
                && System.getProperty("apiserver.password") != null) {
            ApiServer.log("note: " + key + " is encrypted; the stand-in reads it as apiserver.password");
            return System.getProperty("apiserver.password");
        }
        if (encrypted && !v.matches("\\d{5,15}") && key.endsWith("phone")) {
            String device = System.getProperty("apiserver.phone");
            ApiServer.log("note: " + key + " is not a plain phone number (encrypted?); the stand-in reads it as "
                    + (device == null ? "given" : device + " (apiserver.phone)"));
            if (device != null) return device;
        }
        return v;
    }

    static JsonObject signIn(Store st, ApiServer.Req r, String phone) {
        String token = st.login(phone);
        r.setCookies.put("account_token", token);
        r.setCookies.put("stuapp_token", token);
        r.token = token;
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("user_phone", phone);
        return ok(o);
    }

    static JsonObject account(Store st, ApiServer.Req r) {
        return st.accounts.get(phone(st, r));
    }

    static void register(ApiServer s, Store st) {
        // ---------------------------------------------------------------- SMS codes
        ApiServer.Handler sms = r -> {
            String phone = plain(r, "user_phone") != null ? plain(r, "user_phone") : r.get("phone");
            if (phone == null) return fail("1000", "请输入手机号");
            String code = st.smsCode(phone, r.path.substring(r.path.lastIndexOf('/') + 1));
            JsonObject o = new JsonObject();
            if (r.path.startsWith("test/")) o.addProperty("code", code);
            return ok(o);
        };
        s.on("phone/message/app/app_register,phone/message/app/app_login,phone/message/app/app_forget,"
                + "phone/message/app/app_change_new_phone,test/getPhoneCaptcha", sms);
        s.on("third/customer/check_phone", r -> st.accounts.containsKey(plain(r, "user_phone"))
                ? fail("1000", "手机号已注册") : ok(new JsonObject()));
        s.on("third/customer/check_name", r -> filter(new ArrayList<>(st.accounts.values()), a -> r.get("user_name") != null
                && r.get("user_name").equals(str(a, "userName"))).isEmpty() ? ok(new JsonObject()) : fail("1000", "用户名已存在"));

        // ---------------------------------------------------------------- register and log in
        s.on("third/customer/register/phone/message", r -> {
            String phone = plain(r, "user_phone");
            if (phone == null) return fail("1000", "请输入手机号");
            if (st.accounts.containsKey(phone)) return fail("1000", "手机号已被注册");
            if (!st.checkSms(phone, plain(r, "user_phone_message"))) return fail("1000", "验证码错误");
            st.register(phone, plain(r, "user_password"), r.get("user_name"));
            return signIn(st, r, phone);
        });
        s.on("third/customer/login/phone/message", r -> {
            String phone = plain(r, "user_phone");
            if (!st.accounts.containsKey(phone)) return fail("1000", "账号不存在，请先注册");
            if (!st.checkSms(phone, plain(r, "user_phone_message"))) return fail("1000", "验证码错误");
            return signIn(st, r, phone);
        });
        s.on("third/customer/login/phone/password", r -> {
            JsonObject a = st.accounts.get(plain(r, "user_phone"));
            if (a == null || !str(a, "password").equals(plain(r, "user_password"))) return fail("1000", "手机号或密码错误");
            return signIn(st, r, str(a, "phone"));
        });
        s.on("third/customer/login/user/password", r -> {
            for (JsonObject a : st.accounts.values()) {
                if (r.get("user_name") != null && r.get("user_name").equals(str(a, "userName")) && str(a, "password").equals(plain(r, "user_password")))
                    return signIn(st, r, str(a, "phone"));
            }
            return fail("1000", "用户名或密码错误");
        });
        s.on("anonymity/phone/message/mobileConfirm/login", r -> {
            // One-tap login: the carrier token stands for a phone number; a token that names none is refused.
            String phone = r.get("accessToken");
            if (phone == null || !phone.matches("\\d{11}")) return fail("1000", "一键登录失败，请使用其他方式登录");
            boolean fresh = !st.accounts.containsKey(phone);
            if (fresh) st.register(phone, "", null);
            signIn(st, r, phone);
            JsonObject o = new JsonObject();
            o.addProperty("newStudentFlag", fresh);
            o.addProperty("phoneNum", phone);
            return ok(o);
        });
        s.on("system/register_login", r -> {
            String phone = phoneOrNull(st, r);
            if (phone == null) phone = plain(r, "user_phone");
            if (!st.accounts.containsKey(phone)) return fail("8001", "账号过期或未登录，请登录");
            return signIn(st, r, phone);
        });
        s.on("third/customer/logout", r -> {
            // The app calls this (AccountApi.cancelPhone) only to delete ("注销") the signed-in account.
            String phone = phone(st, r);
            st.accounts.remove(phone);
            st.users.remove(phone);
            st.sessions.values().removeIf(phone::equals);
            r.setCookies.put("account_token", "");
            r.setCookies.put("stuapp_token", "");
            return ok(new JsonObject());
        });
        s.on("third/customer/forget_password/check_message", r -> {
            String phone = plain(r, "user_phone");
            if (!st.accounts.containsKey(phone)) return fail("1000", "账号不存在");
            if (!st.checkSms(phone, plain(r, "user_phone_message"))) return fail("1000", "验证码错误");
            JsonObject o = signIn(st, r, phone);
            return ok(o.getAsJsonObject("resultData").get("token").getAsString());
        });
        s.on("third/customer/forget_password/update", r -> {
            if (plain(r, "new_password") == null) return fail("1000", "请输入新密码");
            account(st, r).addProperty("password", plain(r, "new_password"));
            return ok(new JsonObject());
        });
        s.on("third/customer/init_account", r -> {
            JsonObject a = account(st, r);
            // The account's user name (for the password login), not the student's name of the profile.
            if (r.get("user_name") != null) a.addProperty("userName", r.get("user_name"));
            if (plain(r, "user_password") != null) a.addProperty("password", plain(r, "user_password"));
            return ok(new JsonObject());
        });
        s.on("third/customer/update_phone", r -> {
            String old = phone(st, r), phone = plain(r, "user_phone"), code = plain(r, "user_phone_message");
            // Here the app AES-encrypts the code (not the phone); an unreadable code stands for the one last sent.
            if (code != null && !code.matches("\\d{4,6}") && r.ex.getRequestHeaders().containsKey("X_AesEncrypted_Key")) code = st.smsCodes.get(phone);
            if (!st.checkSms(phone, code)) return fail("1000", "验证码错误");
            if (st.accounts.containsKey(phone)) return fail("1000", "手机号已被注册");
            JsonObject a = st.accounts.remove(old);
            a.addProperty("phone", phone);
            st.accounts.put(phone, a);
            st.users.put(phone, st.user(old));
            st.sessions.replaceAll((k, v) -> v.equals(old) ? phone : v);
            return ok(new JsonObject());
        });

        // ---------------------------------------------------------------- profile
        s.on("third/customer/get_account_info", r -> {
            JsonObject a = account(st, r), o = new JsonObject();
            o.addProperty("uscuName", str(a, "userName"));
            o.addProperty("uscuPhone", str(a, "phone"));
            o.addProperty("uscuFrom", 1);
            o.addProperty("uscuThirdCode", str(a, "userId"));
            return ok(o);
        });
        s.on("third/customer/getEasemobInfo", r -> {
            JsonObject a = account(st, r), o = new JsonObject();
            // The account's chat sign-in: its user id with a password made on the first ask and kept.
            if (!a.has("easemobPassword")) a.addProperty("easemobPassword", st.newId("EM"));
            o.addProperty("available", true);
            o.addProperty("easemobPassword", str(a, "easemobPassword"));
            o.addProperty("uscuFrom", 1);
            o.addProperty("uscuName", str(a, "userName"));
            o.addProperty("uscuPhone", str(a, "phone"));
            o.addProperty("uscuThirdCode", str(a, "userId"));
            return ok(o);
        });
        s.on("app/userInfo/show", r -> ok(studentInfo(st, r)));
        s.on("app/userInfo/update,app/userInfo/edit", r -> {
            JsonObject a = account(st, r);
            for (String k : new String[]{"name", "sex", "grade", "courseEducationalType", "campusCity", "headUrl", "birthday", "school"}) {
                if (r.get(k) != null && !"(file)".equals(r.get(k))) a.addProperty(k, r.get(k));
            }
            // The city edit (editType 2) sends the chosen city as cityId.
            if (r.get("cityId") != null) a.addProperty("campusCity", r.get("cityId"));
            if (r.p.containsValue("(file)")) a.addProperty("headUrl", str(st.obj("settings"), "avatarUrl"));
            JsonObject o = new JsonObject();
            o.addProperty("newCouponCount", 0);
            return ok(o);
        });
        s.on("app/userInfo/centre/init", r -> {
            String phone = phone(st, r);
            Store.User u = st.user(phone);
            JsonObject o = new JsonObject();
            o.add("messageTotal", messageTotal(st, u));
            o.addProperty("cartNum", u.cart.size());
            o.addProperty("awaitPaymentNum", filter(u.orders, x -> x.get("webPayStatus").getAsInt() == 0).size());
            // Offline orders that a campus made for the account (seed "offlineOrders"); status 0 waits for its confirmation.
            o.addProperty("awaitNoticeNum", filter(st.list("offlineOrders"), x -> phone.equals(str(x, "phone")) && x.get("status").getAsInt() == 0).size());
            o.addProperty("pastDueCouponNum", 0);
            return ok(o);
        });

        // ---------------------------------------------------------------- messages
        s.on("message/noticePage", r -> ok(messageTotal(st, user(st, r))));
        s.on("message/listOthers", r -> ok(page(messages(st, r, false), r)));
        s.on("message/listArticles", r -> ok(page(messages(st, r, true), r)));
        s.on("message/deleteDataById", r -> {
            user(st, r).deletedMessages.add(r.get("statisticsType"));
            return ok(new JsonObject());
        });
        s.on("message/deleteDatasByType", r -> {
            Store.User u = user(st, r);
            for (JsonObject m : st.list("messages")) if (str(m, "statisticsType").equals(r.get("statisticsType"))) u.deletedMessages.add(str(m, "messageId"));
            return ok(new JsonObject());
        });

        // ---------------------------------------------------------------- contacts
        // Kept as the app posts them (isDefault 0/1); the contact entity reads isDefault as a boolean.
        s.on("CustomerContactsInfomation/selectAll", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : user(st, r).contacts) out.add(contactOut(c));
            return ok(arr(out));
        });
        s.on("CustomerContactsInfomation/selectDefaultContacts", r -> {
            List<JsonObject> c = user(st, r).contacts;
            List<JsonObject> def = filter(c, x -> "1".equals(str(x, "isDefault")));
            return def.isEmpty() ? (c.isEmpty() ? fail("1000", "暂无联系人") : ok(contactOut(c.get(0)))) : ok(contactOut(def.get(0)));
        });
        s.on("CustomerContactsInfomation/insert", r -> {
            Store.User u = user(st, r);
            JsonObject c = r.json.isJsonObject() ? r.json.getAsJsonObject().deepCopy() : new JsonObject();
            r.p.forEach((k, v) -> { if (!c.has(k)) c.addProperty(k, v); });
            c.addProperty("cciId", st.newId("CC"));
            if ("1".equals(str(c, "isDefault"))) u.contacts.forEach(x -> x.addProperty("isDefault", 0));
            u.contacts.add(c);
            return ok(new JsonObject());
        });
        s.on("CustomerContactsInfomation/update", r -> {
            Store.User u = user(st, r);
            for (JsonObject c : u.contacts) {
                if (!str(c, "cciId").equals(r.get("cciId"))) continue;
                if ("1".equals(r.get("isDefault"))) u.contacts.forEach(x -> x.addProperty("isDefault", 0));
                if (r.json.isJsonObject()) r.json.getAsJsonObject().entrySet().forEach(e -> c.add(e.getKey(), e.getValue()));
                return ok(new JsonObject());
            }
            return fail("1000", "联系人不存在");
        });
        s.on("CustomerContactsInfomation/delete", r -> {
            user(st, r).contacts.removeIf(c -> str(c, "cciId").equals(r.get("cciId")));
            return ok(new JsonObject());
        });

        // ---------------------------------------------------------------- favourites (result true = collected)
        s.on("webUserCollection/checkIsCollected", r -> user(st, r).favArticles.contains(r.get("targetId", "artId", "id"))
                ? ok(true) : fail("1000", "未收藏"));
        s.on("webUserCollection/editUserCollection", r -> ok(toggle(user(st, r).favArticles, r.get("targetId", "artId", "id"))));
        s.on("webUserCollection/checkClassIsCollected", r -> user(st, r).favCourses.contains(r.get("rootId"))
                ? ok(true) : fail("1000", "未收藏"));
        s.on("webUserCollection/editUserClassCollection", r -> ok(toggle(user(st, r).favCourses, r.get("rootId"))));
        s.on("webUserCollection/getStudyArticle", r -> {
            Store.User u = user(st, r);
            return ok(page(filter(st.list("articles"), a -> u.favArticles.contains(str(a, "artId"))), r));
        });
        s.on("webUserCollection/listWebDeanClass/version1910,webUserCollection/webDeanClass/list", r -> {
            Store.User u = user(st, r);
            Map<String, JsonObject> byRoot = new LinkedHashMap<>();
            // The favourites screen asks for one tab at a time: isLive 0 (offline) or 1 (online), educationMode 1 for
            // 素养 and 0 for the course tabs.
            for (JsonObject c : Routes.match(st.list("courses"), r, "isLive", "educationMode")) if (u.favCourses.contains(str(c, "rootId"))) byRoot.putIfAbsent(str(c, "rootId"), c);
            return ok(page(new ArrayList<>(byRoot.values()), r));
        });

        // ---------------------------------------------------------------- coupons
        // couponStatus 0 unused, 1 used, 2 expired; the new list's tabs ask for it as selectType. Listing them reads them.
        s.on("coupon/selectCouponUserInfo", r -> ok(arr(seen(user(st, r), Routes.match(st.list("coupons"), r, "couponStatus")))));
        s.on("coupon/student/list", r -> ok(page(seen(user(st, r), filter(st.list("coupons"),
                c -> r.get("selectType") == null || r.get("selectType").equals(str(c, "couponStatus")))), r)));
        s.on("coupon/listNotReadCouponIds", r -> {
            JsonArray ids = new JsonArray();
            for (JsonObject c : st.list("coupons")) if ("0".equals(str(c, "couponStatus")) && !user(st, r).readCoupons.contains(str(c, "ucId"))) ids.add(str(c, "ucId"));
            return ok(ids);
        });
        s.on("coupon/listMyNewUserCoupon", r -> ok(new JsonArray()));
        s.on("coupon/selectCouponWillPastDue", r -> ok(0));
    }

    static List<JsonObject> seen(Store.User u, List<JsonObject> coupons) {
        coupons.forEach(c -> u.readCoupons.add(str(c, "ucId")));
        return coupons;
    }

    static JsonObject studentInfo(Store st, ApiServer.Req r) {
        JsonObject a = account(st, r), o = new JsonObject();
        o.addProperty("userId", str(a, "userId"));
        o.addProperty("name", str(a, "name"));
        o.addProperty("phone", str(a, "phone"));
        for (String k : new String[]{"sex", "grade", "courseEducationalType", "campusCity", "headUrl", "birthday", "school"}) o.add(k, a.get(k));
        o.addProperty("freeCourse", false);
        o.add("couponList", new JsonArray());
        return o;
    }

    static JsonObject contactOut(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("isDefault", "1".equals(str(c, "isDefault")) || "true".equals(str(c, "isDefault")));
        return o;
    }

    static boolean toggle(java.util.Set<String> set, String id) {
        if (id == null) return false;
        if (!set.remove(id)) set.add(id);
        return set.contains(id);
    }

    static List<JsonObject> messages(Store st, ApiServer.Req r, boolean articles) {
        Store.User u = user(st, r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : newestFirst(st)) {
            if ("ACTIVITY_NOTICE".equals(str(m, "statisticsType")) != articles || u.deletedMessages.contains(str(m, "messageId"))) continue;
            if (r.get("statisticsType") != null && !r.get("statisticsType").equals(str(m, "statisticsType"))) continue;
            u.readMessages.add(str(m, "messageId"));
            out.add(m);
        }
        return out;
    }

    /** The notices as the server lists them: the newest (by creation date) first. */
    static List<JsonObject> newestFirst(Store st) {
        List<JsonObject> all = st.list("messages");
        all.sort(Comparator.comparing((JsonObject m) -> String.valueOf(str(m, "messageCreateDate"))).reversed());
        return all;
    }

    static JsonObject messageTotal(Store st, Store.User u) {
        Map<String, Integer> unread = new LinkedHashMap<>();
        Map<String, JsonObject> last = new LinkedHashMap<>();
        for (JsonObject m : newestFirst(st)) {
            String type = str(m, "statisticsType"), id = str(m, "messageId");
            if (u.deletedMessages.contains(id)) continue;
            unread.merge(type, u.readMessages.contains(id) ? 0 : 1, Integer::sum);
            last.putIfAbsent(type, m);
        }
        JsonArray stats = new JsonArray();
        unread.forEach((type, n) -> {
            JsonObject o = new JsonObject();
            o.addProperty("statisticsId", type);
            o.addProperty("statisticsType", type);
            o.addProperty("statisticsUnreadNum", n);
            o.addProperty("statisticsLastId", str(last.get(type), "messageId"));
            o.addProperty("statisticsLastConstants", str(last.get(type), "messageTitle"));
            o.addProperty("modifiedDate", str(last.get(type), "messageCreateDate"));
            stats.add(o);
        });
        JsonObject o = new JsonObject();
        o.add("messageStatistics", stats);
        return o;
    }
}
