package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.ok;
import static apiserver.Store.arr;
import static apiserver.Store.str;

/** Every endpoint of the app's Retrofit interfaces, grouped by area. */
final class Routes {
    /** Thrown by handlers that need a signed-in account; answered with a login error code (8000..8999). */
    static final class NoLogin extends RuntimeException {
        NoLogin() {
            super("账号过期或未登录，请登录");
        }
    }

    private static final String[] COURSE_FILTERS = {"subId", "typeId", "courseId", "camId", "disId", "classType",
            "educationMode", "showTeacherId", "recommendCode", "rootId", "classGradeIndex", "cityId"};
    private static final String[] TEXT_KEYS = {"showClassName", "keyWords", "keyword", "name", "title", "searchContent", "teacherName"};
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** A 1x1 BMP picture whose bytes are all below 0x80, so the text body carries it unchanged. */
    static final String PICTURE = "BM:\u0000\u0000\u0000\u0000\u0000\u0000\u00006\u0000\u0000\u0000(\u0000\u0000\u0000\u0001\u0000\u0000\u0000\u0001\u0000\u0000\u0000\u0001\u0000\u0018\u0000\u0000\u0000\u0000\u0000\u0004\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0010 0\u0000";

    private Routes() {
    }

    static void register(ApiServer s) {
        Store st = s.store;
        Function<String, ApiServer.Handler> seedList = name -> r -> ok(arr(st.list(name)));
        Function<String, ApiServer.Handler> seedObj = name -> r -> ok(st.obj(name));
        ApiServer.Handler done = r -> ok(new JsonObject());
        ApiServer.Handler none = r -> ok(new JsonArray());

        // ---------------------------------------------------------------- home, dictionaries, system
        s.on("anonymity/sysBanner/list", seedList.apply("banners"));
        s.on("anonymity/sysBanner/getById/{bannerId}", r -> found(st.find("banners", r.get("bannerId"), "bannerId")));
        s.on("anonymity/dict/sys/init", seedObj.apply("systemInit"));
        s.on("anonymity/dict/list_all_by_parent_code", r -> ok(dict(st, r.get("code"))));
        s.on("anonymity/dict/getIndexRecommendClass", seedList.apply("indexRecommendClass"));
        s.on("anonymity/eventsMenu/selectCurrentIndexMenu", seedObj.apply("indexMenu"));
        s.on("anonymity/eventsMenu/selectCurrentEventsMenu", seedObj.apply("eventsMenu"));
        s.on("anonymity/webDeanClass/queryReduceDiscount", seedObj.apply("reduceDiscount"));
        s.on("anonymity/query/getLatestAgreementVersion", seedObj.apply("agreementVersion"));
        s.on("sys/agreementRecord/save,anonymity/advertClickRecord/process,anonymity/event/jsonParse,sys/feedback/app/save", done);
        s.on("anonymity/stuappVersion/selectByVersionNumByAndriod/{versionName}", r -> {
            // resultData is [update type, upgrade info]: type 1 compulsory, 4 optional, 3 service unavailable, else none.
            JsonObject o = st.obj("upgrade").deepCopy();
            o.addProperty("versionNum", r.get("versionName"));
            JsonArray a = new JsonArray();
            a.add(o.get("updateType"));
            a.add(o);
            return ok(a);
        });
        s.on("anonymity/stuappVersion/selectPromotionalSite", r -> ok(str(st.obj("settings"), "shareUrl")));
        s.on("anonymity/webDeanClass/sharTarget", r -> ok(str(st.obj("settings"), "shareUrl") + "?id=" + r.get("id", "rootId") + "&type=" + r.get("type")));
        s.on("anonymity/webDeanClass/decryptClassSharing", r -> {
            // The sharing code names a class here (else the first one); its search info carries the class's grade.
            JsonObject c = st.find("courses", r.get("sharingCode"), "id");
            c = (c == null ? st.list("courses").get(0) : c).deepCopy();
            c.addProperty("gradeIndex", str(c, "classGradeIndex"));
            JsonObject info = new JsonObject();
            info.addProperty("isLiving", "1".equals(str(c, "isLive")) ? 1 : 0); // the main screen opens the live tab on 1
            info.add("searchInfo", c);
            return ok(info);
        });
        s.on("jpush/getInfo", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("alais", phoneOrNull(st, r)); // the app's AliasTagsEntity reads "alais"
            o.add("tags", new JsonArray());
            return ok(o);
        });
        s.on("integralShareActivity/list", none);

        // ---------------------------------------------------------------- areas, cities, campuses
        s.on("schoolCampus/getAllProvinceQuery", seedList.apply("provinces"));
        s.on("schoolCampus/selectCityByProperty", r -> ok(arr(cities(st, r.get("cityName", "name")))));
        s.on("schoolCampus/selectDistrictByProperty", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : cities(st, r.get("cityName", "cityId"))) for (JsonElement d : c.getAsJsonArray("districtList")) out.add(d.getAsJsonObject());
            return ok(arr(out));
        });
        s.on("schoolCampus/selectIfHasCampus", r -> ok(!filter(st.list("campuses"), o -> like(str(o, "cityName"), r.get("cityName"))).isEmpty()));
        s.on("schoolCampus/selectAll,schoolCampus/listNearCampus", r -> ok(arr(match(st.list("campuses"), r, "cityId", "disId"))));
        s.on("schoolCampus/selectCampusByDistrict", r -> ok(ApiServer.rows(match(st.list("campuses"), r, "cityId", "disId"), r)));
        s.on("schoolCampus/computeCampusDistance", r -> ok(str(st.find("campuses", r.get("campusId"), "camId"), "distance") + "km"));
        s.on("schoolCampus/selectById", r -> found(st.find("campuses", r.get("camId"), "camId")));

        // ---------------------------------------------------------------- course catalogue
        ApiServer.Handler courseRows = r -> ok(page(courses(st, r, null), r));
        s.on("anonymity/webDeanClass/listWebDeanClass/version1910ForNoLivingClass", r -> {
            // The offline lists always send educationMode=0: no filter on the mode. The price range narrows them.
            if ("0".equals(r.p.get("educationMode"))) r.p.remove("educationMode");
            return ok(page(priced(courses(st, r, "0"), r), r));
        });
        // The online filter's price range narrows the live list as it does the offline one.
        s.on("anonymity/webDeanClass/listWebDeanClass/version1910ForLivingClass", r -> ok(page(priced(courses(st, r, "1"), r), r)));
        s.on("anonymity/webDeanClass/listWebDeanClass/version1910,anonymity/webDeanClass/listWebDeanClassByNoDefaultCity,"
                + "anonymity/webDeanClass/listWebDeanClass/cultural", courseRows);
        s.on("anonymity/query/listWebDeanClassForHomePageNoLivingClass", r -> ok(arr(courses(st, r, "0"))));
        s.on("anonymity/query/listWebDeanClassForHomePageLivingClass", r -> ok(arr(courses(st, r, "1"))));
        s.on("anonymity/query/listPromotionWebDeanClassForNoLivingClass", r -> ok(arr(filter(courses(st, r, "0"), c -> "1".equals(str(c, "isPromotion"))))));
        s.on("anonymity/query/listPromotionWebDeanClassForLivingClass", r -> ok(arr(filter(courses(st, r, "1"), c -> "1".equals(str(c, "isPromotion"))))));
        s.on("anonymity/webDeanClass/selectAllDeanClassType,anonymity/webDeanClass/deanClassType/parent/list", seedList.apply("classKinds"));
        s.on("anonymity/webDeanClass/selectDeanClassType/{typeId}", r -> ok(str(st.find("classKinds", r.get("typeId"), "typeId"), "typeName")));
        s.on("anonymity/webDeanClass/queryHomeCourseTypeList", seedList.apply("homeCourseTypes"));
        s.on("anonymity/webDeanClass/queryListCourseTypeListNoLiving", seedObj.apply("courseScreenTypes"));
        s.on("anonymity/webDeanSubject/selectAll,anonymity/webDeanClass/queryDeanSubjectTypeList", seedList.apply("subjects"));
        s.on("anonymity/webDeanClass/seriesDetail/get/{rootId}", r -> {
            List<JsonObject> series = filter(st.list("courses"), c -> r.get("rootId").equals(str(c, "rootId")));
            if (series.isEmpty()) return fail("1000", "课程不存在");
            JsonObject d = new JsonObject();
            d.addProperty("seriesIndex", 1); // 1-based: the screen shows seriesList[seriesIndex - 1]
            d.addProperty("classTypeMsg", str(series.get(0), "classTypeName"));
            // A ClassStatusEnum key: the detail screen's buy button opens the class picker on RIGHT_SIGN_UP.
            d.addProperty("seriesStatus", "RIGHT_SIGN_UP");
            d.addProperty("seriesMsg", "立即报名");
            d.add("deanClassReduceDiscount", st.obj("reduceDiscount"));
            JsonArray list = arr(series).deepCopy();
            for (JsonElement c : list) {
                // The pictures of a class (the screen reads the first when there is no video).
                JsonObject img = new JsonObject();
                img.add("fileUrl", c.getAsJsonObject().get("introduceImgUrl"));
                JsonArray imgs = new JsonArray();
                imgs.add(img);
                c.getAsJsonObject().add("imgfileSet", imgs);
            }
            d.add("seriesList", list);
            d.add("courseListEntities", stages(st, str(series.get(0), "onLineCosuId")));
            return ok(d);
        });
        s.on("anonymity/webDeanClass/selectTimetableList", r -> ok(stages(st, r.get("onLineCosuId"))));
        s.on("anonymity/deanClassTimetable/findTimeTableListByCosuId", r -> ok(page(sessionsOf(st, r.get("cosuId", "onLineCosuId")), r)));
        s.on("classPlan/webDeanClassTimetableList", r -> {
            // CoursePlanTimetableEntity reads expendFlag as a number (1 = taken).
            JsonArray out = new JsonArray();
            for (JsonObject t : sessionsOf(st, r.get("cosuId"))) {
                JsonObject x = Orders.asItStands(st, r, t);
                x.addProperty("expendFlag", x.get("expendFlag").getAsBoolean() ? 1 : 0);
                out.add(x);
            }
            return ok(out);
        });
        s.on("webStudentPayment/querySignUpWebDeanClass/{rootId}", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : filter(st.list("courses"), c -> r.get("rootId").equals(str(c, "rootId")))) {
                JsonObject o = c.deepCopy();
                // boughtFlag: the class may be bought (the picker selects only such classes); it adds
                // a class to the cart only when its appointStatus is RIGHT_SIGN_UP.
                boolean buyable = !paidCourses(st, r, false).contains(str(c, "onLineCosuId"));
                o.addProperty("boughtFlag", buyable);
                if (buyable) o.addProperty("appointStatus", "RIGHT_SIGN_UP");
                o.addProperty("leftSections", c.get("sections").getAsInt());
                o.addProperty("totalSections", c.get("sections").getAsInt());
                o.addProperty("presentUnitPrice", c.get("presentPrice").getAsDouble() / Math.max(1, c.get("sections").getAsInt()));
                o.addProperty("totalPresentUnitPrice", c.get("presentPrice").getAsDouble());
                o.addProperty("totalOriginalPrice", c.get("originalPrice").getAsDouble());
                o.add("timetableUnitList", arr(sessionsOf(st, str(c, "onLineCosuId"))));
                out.add(o);
            }
            return ok(arr(out));
        });
        s.on("anonymity/query/listAllForHomePage/version1910", r -> {
            JsonObject o = new JsonObject();
            o.add("manageTeacherList", arr(text(st.list("teachers"), r, "displayTeacherName")));
            o.add("studyArticleList", arr(text(st.list("articles"), r, "title")));
            o.add("webDeanClassList", arr(text(st.list("courses"), r, "showClassName")));
            return ok(o);
        });
        // 1v1 courses
        s.on("anonymity/webDeanClass/oneCourse/list", r -> {
            // The search text (name), subject, grade, place and price range narrow the offers.
            List<JsonObject> offers = text(match(st.list("oneCourses"), r, "subId", "educationalType", "classGradeIndex", "cityId", "disId", "camId"), r, "showClassName");
            return ok(page(priced(offers, r), r));
        });
        s.on("anonymity/webDeanClass/oneCourse/getById", r -> found(st.find("oneCourses", r.get("id", "cosuId"), "id", "cosuId")));
        s.on("webStudentPayment/oneCourse/unifiedOrder/{id}", r -> {
            JsonObject c = st.find("oneCourses", r.get("id"), "id", "cosuId");
            if (c == null) return fail("1000", "课程不存在");
            JsonObject o = c.deepCopy();
            o.addProperty("totalPay", str(c, "presentPrice"));
            return ok(o);
        });
        s.on("classPlan/oneCourse/listCalendarDetail", r -> {
            // The calendar mode names a day (schDate); the list mode none.
            String day = r.get("schDate");
            return ok(page(filter(oneSessions(st, r), t -> day == null || day.equals(str(t, "schDate"))), r));
        });
        s.on("classPlan/oneCourse/listCalendar", r -> {
            String from = r.get("beginTime"), to = r.get("endTime");
            JsonArray days = new JsonArray();
            for (JsonObject t : oneSessions(st, r)) {
                String day = str(t, "schDate");
                if ((from == null || day.compareTo(from) >= 0) && (to == null || day.compareTo(to) <= 0) && !days.contains(t.get("schDate"))) days.add(day);
            }
            return ok(days);
        });

        // ---------------------------------------------------------------- teachers, articles, videos
        s.on("anonymity/manageTeacher/manageTeacherList,anonymity/homePage/listTeacher",
                r -> ok(page(text(match(st.list("teachers"), r, "subId", "tpId"), r, "displayTeacherName"), r)));
        s.on("anonymity/manageTeacher/selectByTeacherId/{teacherId}", r -> {
            JsonObject t = st.find("teachers", r.get("teacherId"), "teacherId");
            if (t == null) return fail("1000", "老师不存在");
            JsonObject o = t.deepCopy();
            List<JsonObject> cs = filter(st.list("courses"), c -> r.get("teacherId").equals(str(c, "showTeacherId")));
            o.add("courseListEntities", arr(cs));
            o.add("seriesList", arr(cs));
            return ok(o);
        });
        s.on("anonymity/manageTeachPhrase/selectAll", seedList.apply("teachPhrases"));
        s.on("anonymity/studyArticle/selectArticleList,anonymity/homePage/listArticle",
                r -> ok(page(text(match(st.list("articles"), r, "articleType"), r, "title"), r)));
        s.on("anonymity/studyArticle/selectByArtId/{articleId}", r -> found(st.find("articles", r.get("articleId"), "artId")));
        s.on("anonymity/webFunVedio/funVedioList", r -> ok(page(match(st.list("videos"), r, "subId"), r)));
        s.on("anonymity/webFunVedio/funVedioTypeList", seedList.apply("videoTypes"));
        s.on("anonymity/webFunVedio/getFunVideo/{videoId}", r -> {
            JsonObject v = st.find("videos", r.get("videoId"), "vedioId");
            if (v == null) return fail("1000", "视频不存在");
            JsonObject o = v.deepCopy();
            o.addProperty("id", str(v, "vedioId"));
            o.addProperty("title", str(v, "vedioName"));
            o.addProperty("description", str(v, "secondName"));
            o.addProperty("date", str(v, "createdDate"));
            o.addProperty("avatarUrl", str(v, "vedioIconUrl"));
            o.addProperty("videoUrl", str(v, "vedioUrl"));
            return ok(o);
        });
        s.on("deanClassTeachingMaterial/selectByttId/{id}", r -> {
            JsonObject note = st.find("lectureNotes", r.get("id"), "ttId"), session = st.find("sessions", r.get("id"), "ttId");
            if (note == null || session == null) return fail("1000", "暂无讲义");
            // LectureNoteEntity: the note's title and content with its session's class, teacher and time.
            JsonObject o = session.deepCopy();
            o.addProperty("available", true);
            o.add("mainTitle", note.get("title"));
            o.add("materialContent", note.get("content"));
            o.add("classGradeIndex", session.get("gradeIndex"));
            o.add("oneClassType", session.get("classType")); // the class type named between subject and teacher
            return ok(o);
        });
        // attainment (cultural) pages
        s.on("anonymity/secondaryPage/allAccomplishmentTitle", seedList.apply("attainmentTabs"));
        s.on("anonymity/secondaryPage/accomplishmentPage/{pageId}", r -> found(st.find("attainmentPages", r.get("pageId"), "pageId")));

        Accounts.register(s, st);
        Orders.register(s, st);
        College.register(s, st);

        // ---------------------------------------------------------------- pictures (e.g. static/avatar.png), for downloads
        s.on("static/{file}", r -> new ApiServer.Raw("image/bmp", PICTURE));
        // The update package that the dictionary APK_DOWNLOAD names: an empty archive (no newer build exists here).
        s.on("app.apk", r -> new ApiServer.Raw("application/vnd.android.package-archive", "PK\u0005\u0006" + "\u0000".repeat(18)));

        // ---------------------------------------------------------------- AI chat (SSE) and web pages
        s.on("api/v1/apps/{appId}/completion", r -> {
            String ask = "";
            JsonElement in = r.json.isJsonObject() ? r.json.getAsJsonObject().get("input") : null;
            if (in != null && in.isJsonObject() && in.getAsJsonObject().has("prompt")) ask = in.getAsJsonObject().get("prompt").getAsString();
            // The intent app (an id naming "intent") answers the question's sort as JSON: the interest videos for
            // questions about videos, a major card for questions about majors, colleges for questions about colleges,
            // their ranking or filling in a form, else small talk, which the screen then asks the talk app for.
            String college = collegeSort(ask);
            String reply = !r.get("appId").toLowerCase().contains("intent") ? "你好，我是本地AI助手（替身服务）。你问的是：" + ask
                    : ask.contains("视频") ? videoAnswer(st, ask)
                    : ask.contains("专业") ? majorAnswer(st, ask)
                    : college != null ? collegeAnswer(college) : "{\"sort\":\"闲聊问答\"}";
            StringBuilder b = new StringBuilder();
            String session = st.newId("S");
            for (int i = 1, n = Math.min(3, reply.length()); i <= n; i++) {
                JsonObject out = new JsonObject();
                out.addProperty("text", reply.substring(reply.length() * (i - 1) / n, reply.length() * i / n)); // incremental_output
                out.addProperty("finish_reason", i == n ? "stop" : "null");
                out.addProperty("session_id", session);
                JsonObject ev = new JsonObject();
                ev.add("output", out);
                ev.addProperty("request_id", session + "-" + i);
                b.append("id:").append(i).append("\nevent:result\n:HTTP_STATUS/200\ndata:").append(ev).append("\n\n");
            }
            return new ApiServer.Raw("text/event-stream; charset=utf-8", b.toString());
        });
    }

    /** The intent app's video answer: the interest videos whose category or name the question holds, else all of them. */
    static String videoAnswer(Store st, String ask) {
        List<JsonObject> named = filter(st.list("videos"), v -> holds(ask, str(v, "subName")) || holds(ask, str(v, "vedioName")));
        JsonArray videos = new JsonArray();
        for (JsonObject v : named.isEmpty() ? st.list("videos") : named) {
            JsonObject o = new JsonObject();
            o.add("videoId", v.get("vedioId"));
            o.add("videoName", v.get("vedioName"));
            o.add("videoUrl", v.get("vedioUrl"));
            o.add("videoImageUrl", v.get("vedioIconUrl"));
            o.add("videoDes", v.get("secondName"));
            videos.add(o);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("sort", "金石趣味视频");
        answer.addProperty("answer", "为您找到以下趣味视频：");
        answer.add("videoList", videos);
        return answer.toString();
    }

    /** The intent app's major answer: the seed's majors whose name, class or discipline the question holds, else all of them. */
    static String majorAnswer(Store st, String ask) {
        JsonArray named = new JsonArray(), all = new JsonArray();
        for (JsonObject type : st.list("majorTree")) {
            for (JsonElement cate : type.getAsJsonArray("majorList")) {
                for (JsonElement m : cate.getAsJsonObject().getAsJsonArray("majorList")) {
                    JsonObject major = m.getAsJsonObject(), o = new JsonObject();
                    o.add("majorName", major.get("majorName"));
                    o.add("majorNO", major.get("majorNo"));
                    o.add("batch", major.get("phaseTypeContent"));
                    o.add("majorType", type.get("classificationName"));
                    o.add("majorCate", cate.getAsJsonObject().get("classificationSecondName"));
                    all.add(o);
                    if (holds(ask, str(o, "majorName")) || holds(ask, str(o, "majorCate")) || holds(ask, str(o, "majorType"))) named.add(o);
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("sort", "热门专业");
        answer.addProperty("answer", "为您推荐以下热门专业：");
        answer.add("majorList", named.isEmpty() ? all : named);
        return answer.toString();
    }

    /**
     * The college sort a question asks for, from its words: filling in a form (the colleges the student's score can
     * be filled in for), else colleges or their ranking (the colleges around that score); null for neither. The
     * screen then loads those colleges from the student's exam information.
     */
    static String collegeSort(String ask) {
        for (String w : new String[]{"填报", "志愿", "报考", "能上"}) if (ask.contains(w)) return "模拟填报大学";
        for (String w : new String[]{"排名", "排行", "大学", "院校", "高校", "学校"}) if (ask.contains(w)) return "院校排名";
        return null;
    }

    static String collegeAnswer(String sort) {
        JsonObject answer = new JsonObject();
        answer.addProperty("sort", sort);
        answer.addProperty("answer", "模拟填报大学".equals(sort) ? "为您推荐可填报的院校：" : "为您找到以下院校：");
        return answer.toString();
    }

    static boolean holds(String text, String part) {
        return part != null && text.contains(part);
    }

    /** Any path on the h5 and account hosts: a plain page (they are loaded in web views). */
    static Object page(ApiServer.Req r) {
        return new ApiServer.Raw("text/html; charset=utf-8", "<html><body><h3>" + r.host + "/" + r.path + "</h3><p>本地替身页面</p></body></html>");
    }

    // ---------------------------------------------------------------- helpers shared by the areas

    /** One page object read by both page beans: "rows" (pageNumber/pageSize) and "records" (current/size). */
    static JsonObject page(List<JsonObject> all, ApiServer.Req r) {
        JsonObject o = ApiServer.rows(all, r);
        JsonObject rec = ApiServer.records(all, r);
        rec.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    /** Keeps items whose presentPrice lies in the range the app sends (minPresentPrice to maxPresentPrice). */
    static List<JsonObject> priced(List<JsonObject> in, ApiServer.Req r) {
        return filter(in, o -> price(r.get("minPresentPrice"), 0) <= o.get("presentPrice").getAsDouble()
                && o.get("presentPrice").getAsDouble() <= price(r.get("maxPresentPrice"), Double.MAX_VALUE));
    }

    static double price(String value, double none) {
        return value == null ? none : Double.parseDouble(value);
    }

    static JsonObject found(JsonObject o) {
        return o == null ? fail("1000", "数据不存在") : ok(o);
    }

    static List<JsonObject> filter(List<JsonObject> in, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) if (p.test(o)) out.add(o);
        return out;
    }

    /** Keeps items whose field equals the request's parameter of the same name (for the given keys). */
    static List<JsonObject> match(List<JsonObject> in, ApiServer.Req r, String... keys) {
        return filter(in, o -> {
            for (String k : keys) {
                String v = r.get(k);
                if (v != null && !"-1".equals(v) && o.has(k) && !v.equals(str(o, k))) return false;
            }
            return true;
        });
    }

    /** Keeps items whose field contains the search text the app sends. */
    static List<JsonObject> text(List<JsonObject> in, ApiServer.Req r, String field) {
        String q = r.get(TEXT_KEYS);
        return q == null ? in : filter(in, o -> like(str(o, field), q));
    }

    static boolean like(String value, String q) {
        return q == null || value != null && value.contains(q.replace("市", ""));
    }

    static List<JsonObject> courses(Store st, ApiServer.Req r, String live) {
        List<JsonObject> in = live == null ? st.list("courses") : filter(st.list("courses"), c -> live.equals(str(c, "isLive")));
        return text(match(in, r, COURSE_FILTERS), r, "showClassName");
    }

    static List<JsonObject> cities(Store st, String name) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.list("provinces"))
            for (JsonElement c : p.getAsJsonArray("cityList")) {
                JsonObject city = c.getAsJsonObject();
                if (name == null || like(str(city, "cityName"), name) || name.equals(str(city, "cityId"))) out.add(city);
            }
        return out;
    }

    static JsonObject dict(Store st, String code) {
        JsonObject d = st.obj("dicts");
        if (code != null && d.has(code)) return d.get(code).getAsJsonObject();
        JsonObject o = new JsonObject();
        o.addProperty("dictCode", code);
        o.addProperty("dictName", code);
        o.addProperty("content", "");
        o.addProperty("delFlag", false);
        o.add("childen", new JsonArray());
        return o;
    }

    /**
     * The stages of the series the class belongs to (SelectCourseListEntity): each class of its rootId with its
     * sections, prices and sessions.
     */
    static JsonArray stages(Store st, String cosuId) {
        JsonObject c = st.course(cosuId);
        JsonArray out = new JsonArray();
        if (c == null) return out;
        for (JsonObject stage : filter(st.list("courses"), x -> str(c, "rootId").equals(str(x, "rootId")))) {
            JsonObject o = stage.deepCopy();
            int sections = stage.get("sections").getAsInt();
            o.addProperty("totalSections", sections);
            o.addProperty("leftSections", sections);
            o.addProperty("originalUnitPrice", stage.get("originalPrice").getAsDouble() / sections);
            o.addProperty("presentUnitPrice", Orders.unitPrice(stage));
            o.addProperty("totalOriginalPrice", stage.get("originalPrice").getAsDouble());
            o.addProperty("totalPresentUnitPrice", stage.get("presentPrice").getAsDouble());
            o.add("timetableUnitList", arr(sessionsOf(st, str(stage, "onLineCosuId"))));
            out.add(o);
        }
        return out;
    }

    static List<JsonObject> sessionsOf(Store st, String cosuId) {
        return filter(st.list("sessions"), t -> cosuId == null || cosuId.equals(str(t, "onLineCosuId")) || cosuId.equals(str(t, "cosuId")));
    }

    /** Sessions of the courses the signed-in account has paid for. */
    static List<JsonObject> mySessions(Store st, ApiServer.Req r) {
        List<String> paid = paidCourses(st, r, true);
        return filter(st.list("sessions"), t -> paid.contains(str(t, "onLineCosuId")));
    }

    /**
     * The 1-to-1 sessions (seed "oneSessions": offer, day from today, times, class hours, teacher, campus) of the offers
     * the signed-in account has bought, with the names the schedule rows show: campus, teacher and phone, subject, grade.
     */
    static List<JsonObject> oneSessions(Store st, ApiServer.Req r) {
        List<String> paid = paidCourses(st, r, true);
        LocalDate today = LocalDate.now();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.list("oneSessions")) {
            JsonObject offer = st.find("oneCourses", str(t, "cosuId"), "cosuId");
            if (offer == null || !paid.contains(str(offer, "onLineCosuId"))) continue;
            JsonObject o = t.deepCopy(), teacher = st.find("teachers", str(t, "teacherId"), "teacherId");
            LocalDate day = today.plusDays(t.get("dayOffset").getAsInt());
            o.addProperty("schDate", day.toString());
            o.addProperty("isExpense", day.isBefore(today) ? "1" : "0");
            o.add("subName", offer.get("subName"));
            o.add("gradeIndex", offer.get("classGradeIndex"));
            o.add("courseEducationalType", offer.get("educationalType"));
            // The school stage and the grade, as the grade dictionary names them (e.g. 高中, 高一).
            for (JsonElement stage : dict(st, "ALL_GRADE_4").getAsJsonArray("childen"))
                for (JsonElement system : stage.getAsJsonObject().getAsJsonArray("childen"))
                    for (JsonElement grade : system.getAsJsonObject().getAsJsonArray("childen"))
                        if (str(offer, "educationalType").equals(str(system.getAsJsonObject(), "dictCode"))
                                && str(offer, "classGradeIndex").equals(str(grade.getAsJsonObject(), "dictCode"))) {
                            o.add("courseEducationalTypeContent", system.getAsJsonObject().get("dictName"));
                            o.add("oneGradeName", grade.getAsJsonObject().get("content"));
                        }
            if (teacher != null) {
                o.add("teacherName", teacher.get("teacherName"));
                o.add("registerTel", teacher.get("registerTel"));
            }
            o.add("camName", st.find("campuses", str(t, "camId"), "camId").get("campusName"));
            out.add(o);
        }
        return out;
    }

    static List<String> paidCourses(Store st, ApiServer.Req r, boolean needLogin) {
        List<String> out = new ArrayList<>();
        String phone = needLogin ? phone(st, r) : phoneOrNull(st, r);
        if (phone == null) return out;
        for (JsonObject o : st.user(phone).orders) {
            // A refused refund leaves the order paid.
            if (o.get("webPayStatus").getAsInt() == Orders.PAID || o.get("webPayStatus").getAsInt() == Orders.REFUND_FAIL) for (JsonElement c : o.getAsJsonArray("courses")) out.add(str(c.getAsJsonObject(), "onLineCosuId"));
        }
        JsonElement enrolled = st.accounts.get(phone).get("enrolled");
        if (enrolled != null) for (JsonElement e : enrolled.getAsJsonArray()) out.add(e.getAsString());
        // A class transfer takes the account out of the original class and into the target, the oldest first.
        List<JsonObject> transfers = st.user(phone).classTransfers;
        for (int i = transfers.size() - 1; i >= 0; i--) {
            out.removeIf(str(transfers.get(i), "originalOnLineCosuId")::equals);
            out.add(str(transfers.get(i), "targetOnLineCosuId"));
        }
        return out;
    }

    static String phoneOrNull(Store st, ApiServer.Req r) {
        return r.token == null ? null : st.sessions.get(r.token);
    }

    static String phone(Store st, ApiServer.Req r) {
        String p = phoneOrNull(st, r);
        if (p == null) throw new NoLogin();
        return p;
    }

    static Store.User user(Store st, ApiServer.Req r) {
        return st.user(phone(st, r));
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }
}
