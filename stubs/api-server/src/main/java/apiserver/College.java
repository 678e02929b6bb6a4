package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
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

    /**
     * The plan rows the request narrows to (the college by its ceId, which the plan row takes from its college), each
     * with its place on the form it names (applicationId), as majorFirst gives it.
     */
    static List<JsonObject> plans(Store st, ApiServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : st.list("majors")) out.add(placed(plan(st, m), wishes(st, r), r.get("applicationId")));
        return match(out, r, "collegeId", "ceId", "majorCode");
    }

    static JsonObject purpose(Store st, ApiServer.Req r) {
        JsonObject base = st.obj("collegeStudent").deepCopy();
        String phone = phoneOrNull(st, r);
        if (phone == null) return odds(st, base);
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
        return odds(st, base);
    }

    /**
     * The names of the student's subjects, and the plans of the batch that the recommendations give for the
     * score and subjects: how many are a reach, a match or safe, and the share (in %) of those not a reach.
     */
    static JsonObject odds(Store st, JsonObject p) {
        List<String> names = new ArrayList<>();
        for (JsonElement e : st.obj("collegeSystem").getAsJsonArray("essentialSubjects")) {
            if (in(str(p, "essentialSubjectStr"), str(e.getAsJsonObject(), "type"))) names.add(str(e.getAsJsonObject(), "content"));
        }
        p.addProperty("essentialSubjectContent", String.join("/", names));
        int[] counts = new int[4];
        for (JsonObject m : st.list("majors")) if (str(m, "localBatch").equals(str(p, "batch")) && open(st, m, p)) counts[chance(m, score(p))]++;
        int total = counts[1] + counts[2] + counts[3];
        p.addProperty("sprintNum", counts[1]);
        p.addProperty("stableNum", counts[2]);
        p.addProperty("guaranteeNum", counts[3]);
        p.addProperty("probability", total == 0 ? 0 : Math.round(1000.0 * (counts[2] + counts[3]) / total) / 10.0);
        return p;
    }

    static double score(JsonObject p) {
        return str(p, "score") == null || str(p, "score").isEmpty() ? 0 : Double.parseDouble(str(p, "score"));
    }

    /** A plan's chance for a score: 1 a reach (5 points or more above it), 2 a match, 3 safe (10 points or more below). */
    static int chance(JsonObject m, double score) {
        double diff = Double.parseDouble(str(m, "score")) - score;
        return diff >= 5 ? 1 : diff > -10 ? 2 : 3;
    }

    /** The subjects a plan requires, as bits (each subject's type a bit). */
    static int need(Store st, JsonObject m) {
        int need = 0;
        for (String n : str(m, "essentialSubjectContent").split("/")) {
            for (JsonElement e : st.obj("collegeSystem").getAsJsonArray("essentialSubjects")) {
                if (n.equals(str(e.getAsJsonObject(), "content"))) need |= e.getAsJsonObject().get("type").getAsInt();
            }
        }
        return need;
    }

    /** A plan open to the student's subjects (each subject it requires among them). */
    static boolean open(Store st, JsonObject m, JsonObject p) {
        int subs = 0, need = need(st, m);
        for (JsonElement e : st.obj("collegeSystem").getAsJsonArray("essentialSubjects")) {
            if (in(str(p, "essentialSubjectStr"), str(e.getAsJsonObject(), "type"))) subs |= e.getAsJsonObject().get("type").getAsInt();
        }
        return (need & subs) == need;
    }

    /** Two values the same, numbers by their value ("580" and "580.0"). */
    static boolean same(String a, String b) {
        try {
            return Double.parseDouble(a) == Double.parseDouble(b);
        } catch (RuntimeException e) {
            return String.valueOf(a).equals(b);
        }
    }

    /** A value in a comma list, or no list. */
    static boolean in(String list, String value) {
        return list == null || java.util.Arrays.asList(list.split(",")).contains(value);
    }

    /** A college with one of the labels of a comma list, or no list. */
    static boolean labelled(String list, JsonObject college) {
        boolean found = list == null;
        for (JsonElement l : college.getAsJsonArray("collegeLabelIds")) found |= in(list, l.getAsString());
        return found;
    }

    /** A list parameter of the JSON body as a comma list (null when absent or empty). */
    static String values(ApiServer.Req r, String key) {
        JsonElement e = r.json.isJsonObject() ? r.json.getAsJsonObject().get(key) : null;
        if (e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0) return null;
        List<String> out = new ArrayList<>();
        e.getAsJsonArray().forEach(v -> out.add(v.getAsString()));
        return String.join(",", out);
    }

    static boolean vip(JsonObject purpose) {
        return "1".equals(str(purpose, "vipStatus")) || "3".equals(str(purpose, "vipStatus"));
    }

    /** The pre-check and notice answer: shown to a VIP when the flag holds, with the changes left. */
    static JsonObject notice(Store st, ApiServer.Req r, String flag, boolean when) {
        JsonObject p = purpose(st, r), n = st.obj("collegeNotice"), o = new JsonObject();
        int left = p.has("vipEditTimes") ? p.get("vipEditTimes").getAsInt() : n.get("vipEditTimes").getAsInt();
        o.addProperty(flag, when && vip(p));
        o.addProperty("msg", str(n, "msg") + "，剩余" + left + "次");
        o.addProperty("editTimes", left);
        return o;
    }

    /**
     * The college system dictionary: the seed's settings, with the areas, years, batch lines and article types
     * taken from the seed's collections; the current province is the signed-in student's, else the home one.
     */
    static JsonObject system(Store st, ApiServer.Req r) {
        JsonObject o = st.obj("collegeSystem").deepCopy();
        o.add("provinceCity", arr(st.list("provinces")));
        String home = phoneOrNull(st, r) == null ? null : str(purpose(st, r), "provinceId");
        JsonObject current = st.find("provinces", home, "provinceId");
        JsonArray cur = new JsonArray();
        cur.add(current == null ? st.find("provinces", str(o, "provinceId"), "provinceId") : current);
        o.add("currentProvinceCity", cur);
        o.add("entranceFilters", arr(st.list("gradeLines")));
        JsonArray years = new JsonArray();
        JsonObject year = new JsonObject();
        year.add("type", st.obj("scoreSection").get("yearId"));
        year.add("content", st.obj("scoreSection").get("year"));
        years.add(year);
        o.add("scoreSectionAllYear", years);
        o.add("articleTypeList", arr(st.list("collegeArticleTypes")));
        o.add("majorThirdList", arr(st.list("majorTree")));
        return o;
    }

    /**
     * One row of the score table (the highest score at or below the given one): its students, those with that
     * score or more, and their ranks.
     */
    static JsonObject scoreRow(Store st, double score) {
        JsonArray rows = st.obj("scoreSection").getAsJsonArray("rows");
        int total = 0;
        JsonObject o = new JsonObject();
        for (int i = 0; i < rows.size(); i++) {
            int s = rows.get(i).getAsJsonArray().get(0).getAsInt(), n = rows.get(i).getAsJsonArray().get(1).getAsInt();
            total += n;
            if (s <= score || i == rows.size() - 1) {
                o.addProperty("scoreScope", String.valueOf(s));
                o.addProperty("locateScore", String.valueOf(s));
                o.addProperty("currentNum", String.valueOf(n));
                o.addProperty("totalNum", String.valueOf(total));
                o.addProperty("locateRank", (total - n + 1) + "-" + total);
                return o;
            }
        }
        return o;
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

    /** The signed-in account's wishes (none when no one is signed in). */
    static List<JsonObject> wishes(Store st, ApiServer.Req r) {
        return phoneOrNull(st, r) == null ? new ArrayList<>() : user(st, r).wishes;
    }

    /** A plan row with its place (detailId, sortNum) on the form of the given id when that form holds it, else none. */
    static JsonObject placed(JsonObject o, List<JsonObject> wishes, String applicationId) {
        o.remove("detailId");
        o.remove("sortNum");
        for (JsonObject w : wishes) {
            if (str(w, "appApplicationId").equals(applicationId) && str(w, "ceiId").equals(str(o, "ceiId"))) {
                o.add("detailId", w.get("appDetailId"));
                o.add("sortNum", w.get("sort"));
            }
        }
        return o;
    }

    static String currentApp(Store st, ApiServer.Req r, String batch) {
        for (JsonObject v : user(st, r).volunteers) if (batch.equals(str(v, "localBatch")) && v.get("isCurrentRecord").getAsBoolean()) return str(v, "appApplicationId");
        return str(volunteer(st, r, batch, null), "appApplicationId");
    }

    static void register(ApiServer s, Store st) {
        s.on("anonymity/home/init", r -> {
            // The days from today to the next exam day (the seed names its month and day).
            JsonObject o = st.obj("collegeHome").deepCopy();
            java.time.LocalDate today = java.time.LocalDate.now(), exam = java.time.MonthDay.parse("--" + str(o, "examDay")).atYear(today.getYear());
            o.addProperty("periodToExam", String.valueOf(java.time.temporal.ChronoUnit.DAYS.between(today, exam.isBefore(today) ? exam.plusYears(1) : exam)));
            return ok(o);
        });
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
        s.on("anonymity/cedsSystem/init,dict/init", r -> ok(system(st, r)));
        s.on("collegeApplicationCareerPlan/preShowNotice", r -> ok(notice(st, r, "showUp", true)));
        s.on("collegeApplicationCareerPlan/preCheckVip", r -> {
            // A VIP whose score, rank, subjects or batch change is told it uses one of the changes left.
            JsonObject p = purpose(st, r);
            boolean changed = false;
            for (String k : new String[]{"score", "rankNum", "essentialSubjectStr", "batch"}) {
                changed |= r.get(k) != null && !same(str(p, k), r.get(k));
            }
            return ok(notice(st, r, "popUp", changed));
        });
        s.on("collegeApplicationCareerPlan/preCheckVipSetCurrent/{applicationId}/{batch}",
                r -> ok(notice(st, r, "popUp", !r.get("applicationId").equals(currentApp(st, r, r.get("batch"))))));
        // The stand-in issues no authority codes, so none binds: VIP comes only from the real service.
        s.on("cedsUser/bindAuthorityCode", r -> fail("1000", "兑换码无效"));
        s.on("cedsCareerPayment/getPayment", r -> ok(arr(st.list("vipOrders"))));
        s.on("cedsCareerPayment/updateScore,anonymity/cedsAppointment/save", r -> ok(new JsonObject()));

        // ---------------------------------------------------------------- entrance lists
        s.on("collegeApplicationCareerPlan/list/majorFirst", r -> {
            // The batch's plans open to the student's subjects that the filters keep, each with its chance for the
            // student's score (1 冲, 2 稳, 3 保), counted in the header; the range type keeps one chance; plans on
            // the form carry their place.
            JsonObject p = purpose(st, r), extra = new JsonObject();
            double mine = score(p);
            List<JsonObject> wishes = wishes(st, r);
            int[] counts = new int[4];
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject m : st.list("majors")) {
                JsonObject o = plan(st, m), c = o.getAsJsonObject("collegeInfo");
                double diff = Double.parseDouble(str(m, "score")) - mine;
                if (!in(r.get("batch"), str(m, "localBatch")) || !labelled(r.get("collegeLabels"), c) || !in(r.get("cityIds"), str(c, "cityId")) || !in(r.get("collegeTypeIds"), str(c, "collegeTypeId"))
                        || !in(r.get("schoolTypes"), str(c, "schoolType")) || !in(r.get("majorIds"), str(m, "majorIdsEncode"))
                        || !Routes.like(str(c, "aliasName"), r.get("aliasName")) || !Routes.like(str(m, "majorAlias"), r.get("majorAlias"))
                        || r.get("scoreTop") != null && diff > r.num("0", "scoreTop") || r.get("scoreBottom") != null && diff < r.num("0", "scoreBottom")
                        || !open(st, m, p)) continue;
                int chance = chance(m, mine);
                counts[0]++;
                counts[chance]++;
                o.addProperty("probabilityType", chance);
                if (r.num("0", "rangeType") == 0 || r.num("0", "rangeType") == chance) all.add(placed(o, wishes, r.get("applicationId")));
            }
            String[] names = {"totalNum", "sprintNum", "stableNum", "guaranteeNum"};
            for (int i = 0; i < 4; i++) extra.addProperty(names[i], counts[i]);
            extra.addProperty("scoreTop", 30);
            extra.addProperty("scoreBottom", -30);
            extra.addProperty("scoreMax", (int) mine + 30);
            extra.addProperty("scoreMin", (int) mine - 30);
            extra.addProperty("applicationDetailNum", filter(wishes, w -> str(w, "appApplicationId").equals(r.get("applicationId"))).size());
            JsonObject out = page(all, r);
            out.add("extra", extra);
            return ok(out);
        });
        s.on("establishMajor/listEstablishMajor", r -> {
            // The colleges that offer the major, a page of them.
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : filter(st.list("majors"), m -> r.get("majorId") == null || r.get("majorId").equals(str(m, "majorIdsEncode")))) {
                JsonObject o = plan(st, m);
                for (String k : new String[]{"cityId", "schoolTypeName", "collegeTypeName", "schoolType", "currentYearId", "provinceId"}) o.add(k, o.getAsJsonObject("collegeInfo").get(k));
                o.add("majorId", m.get("majorIdsEncode"));
                out.add(o);
            }
            JsonObject o = new JsonObject();
            o.addProperty("topMsg", "共" + out.size() + "所院校开设该专业");
            o.add("establishMajorList", ApiServer.records(out, r).get("records"));
            return ok(o);
        });
        s.on("collegeApplicationCareerPlan/list/collegeMajor,"
                + "basicSubjectsReform/collegeMajor/list,comprehensive/collegeMajor/list,establishMajor/collegeMajor/list",
                r -> ok(page(plans(st, r), r)));
        s.on("collegeApplicationCareerPlan/list/getHistoryList", r -> ok(page(st.list("enrolmentHistory"), r)));
        s.on("establishMajor/college/list", r -> {
            // The batch's colleges whose lowest score lies in the range, narrowed by city, type, kind, label, name and major.
            List<JsonObject> out = filter(st.list("colleges"), c -> in(r.get("batch"), str(c, "phaseType"))
                    && in(values(r, "cityIdList"), str(c, "cityId")) && in(values(r, "collegeTypeIdList"), str(c, "collegeTypeId"))
                    && in(values(r, "schoolTypeList"), str(c, "schoolType")) && labelled(values(r, "collegeLabelIdList"), c)
                    && Routes.like(str(c, "aliasName"), r.get("aliasName"))
                    && (r.get("majorId") == null || !filter(st.list("majors"), m -> r.get("majorId").equals(str(m, "majorIdsEncode"))
                            && str(m, "collegeId").equals(str(c, "collegeId"))).isEmpty())
                    && Double.parseDouble(str(c, "lowestScore")) <= r.num("1000", "scoreTop")
                    && Double.parseDouble(str(c, "lowestScore")) >= r.num("0", "scoreBottom"));
            return ok(page(out, r));
        });
        s.on("entranceInfo/getByCollege,entranceInfo/getBySub,entranceInfo/getByMajor", r -> {
            // The plans open to the chosen subjects (each subject a plan requires among them, the subjects as bits),
            // narrowed by province, batch, college and major.
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject m : st.list("majors")) {
                JsonObject o = plan(st, m), c = o.getAsJsonObject("collegeInfo");
                int need = need(st, m);
                if (r.get("subs") != null && (need & r.num("0", "subs")) != need || !in(r.get("provinceId"), str(c, "provinceId"))
                        || !in(r.get("level"), str(m, "localBatch")) || !Routes.like(str(c, "collegeName"), r.get("collegeName"))
                        || !Routes.like(str(m, "majorName"), r.get("majorName"))) continue;
                o.add("collegeName", c.get("collegeName"));
                o.add("includeMajor", m.get("majorName"));
                out.add(o);
            }
            return ok(page(out, r));
        });
        s.on("dict/getCollege,basicSubjectsReform/college/list,comprehensive/college/list,"
                + "basicSubjectsReform/majorCollege/list,comprehensive/majorCollege/list",
                r -> ok(page(text(match(st.list("colleges"), r, "provinceId", "collegeId"), r, "collegeName"), r)));
        s.on("basicSubjectsReform/major/list,comprehensive/major/list", r -> ok(page(st.list("majors"), r)));
        s.on("establishMajor/major/list", r -> {
            // The major catalogue (discipline, class, major); the seed has undergraduate majors only.
            JsonObject o = new JsonObject();
            o.add("majorThirdList", arr(st.list("majorTree")));
            o.add("majorThirdListSpecialist", new JsonArray());
            return ok(o);
        });
        s.on("establishMajor/entranceFliter/list", r -> {
            // The batch lines of the asked year (of all years when none is asked), grouped by year.
            java.util.Map<String, JsonArray> years = new java.util.LinkedHashMap<>();
            for (JsonObject l : match(st.list("gradeLines"), r, "yearId")) years.computeIfAbsent(str(l, "examYear"), y -> new JsonArray()).add(l);
            JsonArray out = new JsonArray();
            years.forEach((y, lines) -> {
                JsonObject year = new JsonObject();
                year.addProperty("examYear", y);
                year.add("filterDetailList", lines);
                out.add(year);
            });
            return ok(out);
        });
        s.on("examScore/listScoreSection", r -> {
            // The table of the asked year: the row of the given score (its ranks), and the rows from it down, a page.
            JsonObject sec = st.obj("scoreSection"), o = new JsonObject();
            if (r.get("yearId") != null && !r.get("yearId").equals(str(sec, "yearId"))) return ok(o);
            double score = r.get("score") == null ? Double.MAX_VALUE : Double.parseDouble(r.get("score"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : sec.getAsJsonArray("rows")) {
                if (e.getAsJsonArray().get(0).getAsInt() <= score) rows.add(scoreRow(st, e.getAsJsonArray().get(0).getAsInt()));
            }
            if (r.get("score") != null) {
                JsonObject mine = scoreRow(st, score);
                mine.addProperty("locateProvince", str(sec, "provinceName"));
                o.add("personalScoreResponse", mine);
                JsonObject chart = new JsonObject();
                chart.addProperty(str(sec, "year") + "年", Integer.parseInt(str(mine, "totalNum")));
                o.add("examScoreDrawResponse", chart);
            }
            o.add("responseList", ApiServer.records(rows, r).get("records"));
            return ok(o);
        });

        // ---------------------------------------------------------------- volunteer forms and wishes
        s.on("collegeApplicationCareerPlan/listByStudent/{batch}", r -> {
            // The batch's forms, each with the count of its majors.
            JsonArray out = new JsonArray();
            for (JsonObject v : filter(user(st, r).volunteers, v -> r.get("batch").equals(str(v, "localBatch")))) {
                JsonObject o = v.deepCopy();
                o.addProperty("total", String.valueOf(filter(user(st, r).wishes, w -> str(w, "appApplicationId").equals(str(v, "appApplicationId"))).size()));
                out.add(o);
            }
            return ok(out);
        });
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
