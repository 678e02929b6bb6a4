package apiserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.ok;
import static apiserver.Routes.filter;
import static apiserver.Routes.match;
import static apiserver.Routes.now;
import static apiserver.Routes.page;
import static apiserver.Routes.phoneOrNull;
import static apiserver.Routes.text;
import static apiserver.Routes.user;
import static apiserver.Store.arr;
import static apiserver.Store.str;

/** College-entrance area: home, purpose, colleges and majors, score data, volunteer forms and wishes, articles. */
final class College {
    private College() {
    }

    /** A plan row (college + major) with the college's fields copied in, for the entrance and plan lists. */
    static JsonObject plan(Store st, JsonObject major) {
        JsonObject o = major.deepCopy();
        JsonObject c = st.find("colleges", str(major, "collegeId"), "collegeId");
        if (c != null) {
            JsonObject info = c.deepCopy();
            info.add("collegeLabelNames", c.get("collegeLabelNameList"));
            o.add("collegeInfo", info);
            for (String k : new String[]{"ceId", "collegeCode", "aliasName", "provinceName", "cityName"}) o.add(k, c.get(k));
        }
        return o;
    }

    static List<JsonObject> plans(Store st, ApiServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : match(st.list("majors"), r, "collegeId", "ceId", "majorCode")) out.add(plan(st, m));
        return out;
    }

    static JsonObject purpose(Store st, ApiServer.Req r) {
        JsonObject base = st.obj("collegeStudent").deepCopy();
        String phone = phoneOrNull(st, r);
        if (phone == null) return base;
        Store.User u = st.user(phone);
        if (u.purpose != null) u.purpose.entrySet().forEach(e -> base.add(e.getKey(), e.getValue()));
        base.addProperty("userName", str(st.accounts.get(phone), "name"));
        base.addProperty("totalNum", u.wishes.size());
        // The student's current form of the batch: its id and name are the ones the volunteer screens open.
        for (JsonObject v : u.volunteers) {
            if (str(v, "localBatch").equals(str(base, "batch")) && v.get("isCurrentRecord").getAsBoolean()) {
                base.add("appApplicationId", v.get("appApplicationId"));
                base.add("applicationName", v.get("applicationName"));
            }
        }
        return base;
    }

    static JsonObject volunteer(Store st, ApiServer.Req r, String batch, String name) {
        JsonObject v = new JsonObject(), p = purpose(st, r);
        v.addProperty("appApplicationId", st.newId("A"));
        v.addProperty("applicationName", name == null ? "我的志愿表" : name);
        v.addProperty("localBatch", batch);
        v.addProperty("createdDate", now());
        v.addProperty("modifiedDate", now());
        v.addProperty("status", "1");
        v.addProperty("statusContent", "进行中");
        for (String k : new String[]{"provinceName", "score", "rankNum", "year", "essentialSubjectContent"}) v.add(k, p.get(k));
        v.addProperty("studentName", str(p, "userName"));
        v.addProperty("isCurrentRecord", filter(user(st, r).volunteers, x -> batch.equals(str(x, "localBatch"))).isEmpty());
        v.addProperty("isPastRecord", false);
        user(st, r).volunteers.add(v);
        return v;
    }

    static JsonObject wish(Store st, ApiServer.Req r, String appId, String ceiId, String batch) {
        Store.User u = user(st, r);
        JsonObject m = st.find("majors", ceiId, "ceiId");
        if (m == null) return null;
        JsonObject w = plan(st, m);
        w.addProperty("appDetailId", st.newId("D"));
        w.addProperty("appApplicationId", appId);
        w.addProperty("localBatch", batch);
        w.addProperty("sort", u.wishes.size() + 1);
        w.addProperty("delFlag", 0);
        w.add("majorNames", m.get("majorName"));
        u.wishes.add(w);
        return w;
    }

    static String currentApp(Store st, ApiServer.Req r, String batch) {
        for (JsonObject v : user(st, r).volunteers) if (batch.equals(str(v, "localBatch")) && v.get("isCurrentRecord").getAsBoolean()) return str(v, "appApplicationId");
        return str(volunteer(st, r, batch, null), "appApplicationId");
    }

    static void register(ApiServer s, Store st) {
        s.on("anonymity/home/init", r -> ok(st.obj("collegeHome")));
        s.on("cedsBanner/getByClassic/{bannerClassic}", r -> ok(st.obj("collegeHome").get("bannerList")));
        s.on("student/get", r -> {
            // A logged-in student always has a current form (a default one is made on first ask).
            if (phoneOrNull(st, r) != null) currentApp(st, r, str(purpose(st, r), "batch"));
            return ok(purpose(st, r));
        });
        s.on("student/update", r -> {
            Store.User u = user(st, r);
            if (u.purpose == null) u.purpose = new JsonObject();
            if (r.json.isJsonObject()) r.json.getAsJsonObject().entrySet().forEach(e -> u.purpose.add(e.getKey(), e.getValue()));
            u.purpose.addProperty("studentDataComplete", 1);
            return ok(new JsonObject());
        });
        s.on("collegeApplicationCareerPlan/preShowNotice", r -> ok(st.obj("collegeNotice")));
        ApiServer.Handler preCheck = r -> ok(st.obj("collegePreCheck"));
        s.on("collegeApplicationCareerPlan/preCheckVip,collegeApplicationCareerPlan/preCheckVipSetCurrent/{applicationId}/{batch}", preCheck);
        s.on("cedsUser/bindAuthorityCode", r -> {
            Store.User u = user(st, r);
            if (u.purpose == null) u.purpose = new JsonObject();
            u.purpose.addProperty("vipStatus", "1");
            u.purpose.addProperty("isVipAvailable", true);
            return ok(new JsonObject());
        });
        s.on("cedsCareerPayment/getPayment", r -> ok(arr(st.list("vipOrders"))));
        s.on("cedsCareerPayment/updateScore,anonymity/cedsAppointment/save", r -> ok(new JsonObject()));

        // ---------------------------------------------------------------- entrance lists
        s.on("collegeApplicationCareerPlan/list/majorFirst,collegeApplicationCareerPlan/list/collegeMajor,establishMajor/listEstablishMajor,"
                + "entranceInfo/getByCollege,entranceInfo/getBySub,entranceInfo/getByMajor,"
                + "basicSubjectsReform/collegeMajor/list,comprehensive/collegeMajor/list,establishMajor/collegeMajor/list",
                r -> ok(page(plans(st, r), r)));
        s.on("collegeApplicationCareerPlan/list/getHistoryList", r -> ok(page(st.list("enrolmentHistory"), r)));
        s.on("establishMajor/college/list,dict/getCollege,basicSubjectsReform/college/list,comprehensive/college/list,"
                + "basicSubjectsReform/majorCollege/list,comprehensive/majorCollege/list",
                r -> ok(page(text(match(st.list("colleges"), r, "provinceId", "collegeId"), r, "collegeName"), r)));
        s.on("basicSubjectsReform/major/list,comprehensive/major/list", r -> ok(page(st.list("majors"), r)));
        s.on("establishMajor/major/list", r -> ok(arr(st.list("majors"))).toString());
        s.on("establishMajor/entranceFliter/list", r -> ok(arr(st.list("gradeLines"))));
        s.on("examScore/listScoreSection", r -> ok(st.obj("scoreSection")));

        // ---------------------------------------------------------------- volunteer forms and wishes
        s.on("collegeApplicationCareerPlan/listByStudent/{batch}", r -> ok(arr(filter(user(st, r).volunteers, v -> r.get("batch").equals(str(v, "localBatch"))))));
        s.on("collegeApplicationCareerPlan/detail/insert", r -> {
            JsonObject v = volunteer(st, r, r.get("batch") == null ? "1" : r.get("batch"), r.get("applicationName"));
            // The new blank form becomes the current one of its batch.
            for (JsonObject x : user(st, r).volunteers) {
                if (str(x, "localBatch").equals(str(v, "localBatch"))) {
                    x.addProperty("isCurrentRecord", x == v);
                    x.addProperty("status", x == v ? "1" : "");
                }
            }
            return ok(new JsonObject());
        });
        s.on("collegeApplicationCareerPlan/smartApplicaiton/build", r -> {
            String batch = r.get("batch") == null ? "1" : r.get("batch");
            JsonObject v = volunteer(st, r, batch, "智能填报志愿表");
            for (JsonObject m : st.list("majors")) wish(st, r, str(v, "appApplicationId"), str(m, "ceiId"), batch);
            return ok(v);
        });
        s.on("collegeApplicationCareerPlan/deleteApplication/{applicationId}/{batch}", r -> {
            Store.User u = user(st, r);
            u.volunteers.removeIf(v -> str(v, "appApplicationId").equals(r.get("applicationId")));
            u.wishes.removeIf(w -> str(w, "appApplicationId").equals(r.get("applicationId")));
            return ok(new JsonObject());
        });
        s.on("collegeApplicationCareerPlan/setCurrent/{applicationId}/{batch}", r -> {
            for (JsonObject v : user(st, r).volunteers) {
                if (r.get("batch").equals(str(v, "localBatch"))) v.addProperty("isCurrentRecord", str(v, "appApplicationId").equals(r.get("applicationId")));
            }
            return ok(new JsonObject());
        });
        s.on("collegeApplicationCareerPlan/detail/list", r -> {
            String app = r.get("appApplicationId");
            return ok(page(filter(user(st, r).wishes, w -> app == null || app.equals(str(w, "appApplicationId"))), r));
        });
        s.on("collegeApplicationCareerPlan/detail/create", r -> {
            String batch = r.get("batch") == null ? "1" : r.get("batch");
            String app = r.get("appApplicationId") == null ? currentApp(st, r, batch) : r.get("appApplicationId");
            JsonObject w = wish(st, r, app, r.get("ceiId"), batch);
            return w == null ? fail("1000", "专业不存在") : ok(w);
        });
        s.on("collegeApplicationCareerPlan/detail/delete", r -> {
            String ids = String.valueOf(r.get("detailIds"));
            user(st, r).wishes.removeIf(w -> ids.contains(str(w, "appDetailId")));
            return ok(new JsonObject());
        });
        s.on("collegeApplicationCareerPlan/detail/sort", r -> {
            String body = r.json.toString() + r.p;
            List<JsonObject> ws = user(st, r).wishes;
            ws.sort((a, b) -> Integer.compare(pos(body, str(a, "appDetailId")), pos(body, str(b, "appDetailId"))));
            for (int i = 0; i < ws.size(); i++) ws.get(i).addProperty("sort", i + 1);
            return ok(new JsonObject());
        });

        // ---------------------------------------------------------------- consultants and articles
        s.on("anonymity/consultant/listConsultant", r -> ok(page(st.list("consultants"), r)));
        s.on("anonymity/consultant/getById/{id}", r -> Routes.found(st.find("consultants", r.get("id"), "consultantId")));
        s.on("cedsArticle/getTypeByClassicCode/{classicCode}", r -> ok(arr(st.list("collegeArticleTypes"))));
        s.on("cedsArticle/listArticleList/v2", r -> ok(page(match(st.list("collegeArticles"), r, "articleTypeCode"), r)));
        s.on("cedsArticle/getById/v2/{id}", r -> Routes.found(st.find("collegeArticles", r.get("id"), "cCareerArtId")));
    }

    static int pos(String body, String id) {
        int i = body.indexOf(id);
        return i < 0 ? Integer.MAX_VALUE : i;
    }
}
