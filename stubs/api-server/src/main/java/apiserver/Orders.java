/*
 * Keeps a per-account shop in the Store: cart entries lead through chosen, totals and buyItem to
 * createOrder, which always stores orders as WAIT_PAY. Payment is never carried out here. The pay
 * strings are fixed text, and every status query answers "not paid", so an order reaches PAID only
 * when a seed entry gives its own webPayStatus. Refunds, session changes, transfers, invoices and
 * exam appointments only add records to the account's lists.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static apiserver.ApiServer.fail;
import static apiserver.ApiServer.ok;
import static apiserver.Routes.filter;
import static apiserver.Routes.match;
import static apiserver.Routes.mySessions;
import static apiserver.Routes.now;
import static apiserver.Routes.page;
import static apiserver.Routes.paidCourses;
import static apiserver.Routes.sessionsOf;
import static apiserver.Routes.user;
import static apiserver.Store.arr;
import static apiserver.Store.str;

/** Cart, orders and their states (payment stays unpaid), invoices, refunds, timetables, transfers, exams. */
final class Orders {
    static final int WAIT_PAY = 0, PAID = 1, CANCELED = 2, EXPIRED = 3, REFUND = 4, REFUND_FAIL = 6;
    static final int TTL_SECONDS = 30 * 60;
    /** Session changes that each class allows. */
    static final int UNIT_CHANGES = 3;

    private Orders() {
    }

    /** Course ids named anywhere in the request (form, JSON, path); the cart when none. */
    static List<String> ids(Store st, ApiServer.Req r, List<String> fallback) {
        List<String> out = new ArrayList<>();
        String all = r.p.toString() + r.json + r.vars;
        for (JsonObject c : st.list("courses")) {
            String id = str(c, "onLineCosuId");
            if (all.matches("(?s).*\\b" + id + "\\b.*") && !out.contains(id)) out.add(id);
        }
        return out.isEmpty() ? new ArrayList<>(fallback) : out;
    }

    static JsonObject cartItem(JsonObject c) {
        JsonObject o = c.deepCopy();
        o.add("price", c.get("presentPrice"));
        o.addProperty("available", true);
        o.addProperty("remainingSections", c.get("sections").getAsInt());
        o.addProperty("totalStage", c.get("stageSum").getAsInt());
        return o;
    }

    /**
     * The cart's courses that the request names: scoreMembers ("1,2,": cart positions from 1), else course ids, else the
     * whole cart; each a copy with its score and the coupon that couponContent ("score_ucId,") puts on it, if usable and
     * no earlier row holds it (a coupon named twice is applied once).
     */
    static List<JsonObject> chosen(Store st, ApiServer.Req r) {
        List<String> cart = user(st, r).cart;
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids(st, r, cart)) {
            String score = String.valueOf(cart.indexOf(id) + 1);
            if (st.course(id) == null || !College.in(r.get("scoreMembers"), score)) continue;
            JsonObject c = st.course(id).deepCopy();
            c.addProperty("score", Integer.parseInt(score));
            for (String pair : String.valueOf(r.get("couponContent")).split(",")) {
                JsonObject cp = st.find("coupons", pair.substring(pair.indexOf('_') + 1), "ucId");
                if (pair.startsWith(score + "_") && cp != null && usable(cp, c) && !heldElsewhere(out, c, str(cp, "ucId"))) {
                    c.addProperty("couponSelect", str(cp, "ucId"));
                    c.add("couponDiscount", cp.getAsJsonObject("couponFeeRule").get("discountFee"));
                }
            }
            out.add(c);
        }
        return out;
    }

    /** An unused coupon whose least fee the course's price reaches. */
    static boolean usable(JsonObject coupon, JsonObject c) {
        return coupon.get("couponStatus").getAsInt() == 0
                && c.get("presentPrice").getAsDouble() >= coupon.getAsJsonObject("couponFeeRule").get("leastFee").getAsDouble();
    }

    /** Whether a row of the order other than c holds the coupon. */
    static boolean heldElsewhere(List<JsonObject> order, JsonObject c, String ucId) {
        for (JsonObject o : order) if (o != c && ucId.equals(str(o, "couponSelect"))) return true;
        return false;
    }

    static double discount(JsonObject c) {
        return c.has("couponDiscount") ? c.get("couponDiscount").getAsDouble() : 0;
    }

    /** What one session of the class comes to, its coupon off. */
    static double unitPrice(JsonObject c) {
        return Math.round((c.get("presentPrice").getAsDouble() - discount(c)) / c.get("sections").getAsInt() * 100) / 100.0;
    }

    /** A row of the order: the class, what it comes to and the coupons, usable where no other row holds them. */
    static JsonObject buyItem(Store st, JsonObject c, List<JsonObject> order) {
        JsonObject o = new JsonObject(), q = c.deepCopy();
        // The confirm row names the class by className.
        q.add("className", c.get("showClassName"));
        o.add("webDeanClass", q);
        o.add("webDeanClassQuery", q);
        for (String k : new String[]{"presentPrice", "materialCharge", "otherCharge", "rootId", "stage", "stageSum"}) o.add(k, c.get(k));
        o.addProperty("finalUnitPrice", unitPrice(c));
        // courseSummary: what the class comes to (price and charges, less its coupon).
        o.add("courseSummary", totals(List.of(c)).get("paymentCartActualPay"));
        o.addProperty("deanClassStatus", true);
        o.addProperty("sectionCompleted", false);
        o.add("remainingSections", c.get("sections"));
        o.add("score", c.get("score"));
        o.add("couponSelect", c.get("couponSelect"));
        JsonArray coupons = new JsonArray();
        for (JsonObject cp : filter(st.list("coupons"), cp -> cp.get("couponStatus").getAsInt() == 0)) {
            JsonObject x = cp.deepCopy();
            boolean reached = usable(cp, c), held = heldElsewhere(order, c, str(cp, "ucId"));
            x.addProperty("availableFlag", reached && !held);
            // ruleErrorRemark: why the coupon can't be used on this class.
            JsonArray why = new JsonArray();
            if (!reached) why.add("课程金额未满" + cp.getAsJsonObject("couponFeeRule").get("leastFee").getAsBigDecimal().stripTrailingZeros().toPlainString() + "元");
            if (held) why.add("已用于其他课程");
            x.add("ruleErrorRemark", why);
            coupons.add(x);
        }
        o.add("currentClassCouponList", coupons);
        return o;
    }

    /** The totals the order screens read, over the given courses. */
    static JsonObject totals(List<JsonObject> cs) {
        double pay = 0, material = 0, other = 0, reduce = 0;
        for (JsonObject c : cs) {
            pay += c.get("presentPrice").getAsDouble();
            material += c.get("materialCharge").getAsDouble();
            other += c.get("otherCharge").getAsDouble();
            reduce += discount(c);
        }
        JsonObject o = new JsonObject();
        // The confirm screen shows paymentCartTotalPay as what is paid: prices and charges, coupons off.
        o.addProperty("paymentCartTotalPay", pay + material + other - reduce);
        o.addProperty("paymentCartTotalMaterialCharge", material);
        o.addProperty("paymentCartTotalOtherCharge", other);
        o.addProperty("paymentCartTotalReduce", reduce);
        o.addProperty("paymentCartActualPay", pay + material + other - reduce);
        o.addProperty("integralValue", 0.0);
        o.addProperty("integralAmount", 0.0);
        o.addProperty("freeCourse", false);
        return o;
    }

    static JsonObject createOrder(Store st, ApiServer.Req r, List<JsonObject> cs) {
        return createOrder(st, Routes.phone(st, r), r.get("webPayType"), cs);
    }

    static JsonObject createOrder(Store st, String phone, String payType, List<JsonObject> cs) {
        Store.User u = st.user(phone);
        JsonObject a = st.accounts.get(phone);
        JsonObject t = totals(cs), first = cs.get(0), o = first.deepCopy();
        String id = st.newId("P");
        o.addProperty("webPayId", id);
        o.addProperty("webPayCode", "NO" + System.currentTimeMillis());
        o.addProperty("webPayStatus", WAIT_PAY);
        o.addProperty("webPayType", payType == null ? "1" : payType);
        o.add("webTotalPay", t.get("paymentCartActualPay"));
        o.add("webBuyerPay", t.get("paymentCartActualPay"));
        o.addProperty("webHasPay", 0.0);
        o.add("materialCharge", t.get("paymentCartTotalMaterialCharge"));
        o.addProperty("integral", 0);
        o.addProperty("integralDeduction", 0.0);
        o.addProperty("recommendCode", "");
        o.addProperty("createdDate", now());
        o.addProperty("modifiedDate", now());
        o.addProperty("studentName", str(a, "name"));
        o.add("orderId", o.get("webPayCode")); // the order number the 1-to-1 rows show
        JsonArray courses = new JsonArray();
        for (JsonObject c : cs) {
            // Each class as the order lists show it: its picture and the price paid for it.
            JsonObject x = c.deepCopy(), pic = new JsonObject();
            pic.add("fileUrl", c.get("introduceImgUrl"));
            x.add("fileSet", new JsonArray());
            x.getAsJsonArray("fileSet").add(pic);
            x.addProperty("finalPrice", c.get("presentPrice").getAsDouble() - discount(c));
            x.addProperty("finalUnitPrice", unitPrice(c));
            x.add("className", c.get("showClassName"));
            courses.add(x);
        }
        o.add("courses", courses);
        o.add("courseSet", courses);
        List<JsonObject> def = filter(u.contacts, c -> "1".equals(str(c, "isDefault")));
        JsonObject contact = def.isEmpty() ? (u.contacts.isEmpty() ? new JsonObject() : u.contacts.get(0)) : def.get(0);
        o.add("customerContactsInfomation", contact);
        for (String k : new String[]{"contactsName", "contactsPhone", "contactsSex"}) o.add(k, contact.get(k));
        u.orders.add(0, o);
        for (JsonObject c : cs) u.cart.remove(str(c, "onLineCosuId"));
        ApiServer.log("order " + id + " created (unpaid) for " + cs.size() + " course(s)");
        return o;
    }

    /** What the pay SDK takes for a new order: WeChat's request JSON (type 2), else Alipay's order string (0 = free: none). */
    static String paySign(JsonObject o, String payType) {
        if ("0".equals(payType)) return "";
        // Alipay's app SDK takes an order string signed with the merchant's key over all its
        // parameters. This one carries only out_trade_no and total_amount and a fixed sign, so it
        // cannot open a real Alipay payment.
        if (!"2".equals(payType)) return "out_trade_no=" + str(o, "webPayCode") + "&total_amount=" + str(o, "webBuyerPay") + "&sign=stand-in";
        JsonObject wx = new JsonObject();
        // WeChat app pay needs a prepayid issued by WeChat and a sign computed over the request.
        // Here every field is fixed text, so the SDK cannot complete a payment from this JSON.
        for (String k : new String[]{"noncestr", "partnerid", "prepayid", "timestamp", "sign"}) wx.addProperty(k, "stand-in-" + k);
        return wx.toString();
    }

    /** The order, with unpaid orders past their time limit turned expired. */
    static JsonObject order(Store st, ApiServer.Req r, String id) {
        for (JsonObject o : user(st, r).orders) {
            if (!str(o, "webPayId").equals(id)) continue;
            if (o.get("webPayStatus").getAsInt() == WAIT_PAY && ttl(o) <= 0) changed(o, EXPIRED);
            o.addProperty("ttl", ttl(o));
            // A refund may be applied for on a paid order, and again once one was refused.
            o.addProperty("refundButtonAvailable", o.get("webPayStatus").getAsInt() == PAID || o.get("webPayStatus").getAsInt() == REFUND_FAIL);
            for (JsonElement c : o.getAsJsonArray("courses")) for (String k : new String[]{"webPayId", "webPayStatus"}) c.getAsJsonObject().add(k, o.get(k));
            return o;
        }
        return null;
    }

    static void changed(JsonObject o, int status) {
        o.addProperty("webPayStatus", status);
        o.addProperty("modifiedDate", now());
    }

    static long ttl(JsonObject o) {
        LocalDateTime created = LocalDateTime.parse(str(o, "createdDate").replace(' ', 'T'));
        return Math.max(0, TTL_SECONDS - Duration.between(created, LocalDateTime.now()).getSeconds());
    }

    /** The account's session changes out of the class. */
    static List<JsonObject> unitChanges(Store st, ApiServer.Req r, String cosuId) {
        return filter(user(st, r).unitTransfers, m -> String.valueOf(cosuId).equals(str(m, "originalCosuId")));
    }

    /**
     * A session as it stands for the signed-in account: moved out of by a session change (已调课, timetableTransferFlag),
     * moved into (已调入, timetableTransferTargetFlag), begun (已上课, expendFlag) or still to come (未上课); only one still
     * to come that the account has not moved can be changed.
     */
    static JsonObject asItStands(Store st, ApiServer.Req r, JsonObject t) {
        JsonObject x = t.deepCopy();
        boolean out = !unitChangesOf(st, r, "originalTtId", str(t, "ttId")).isEmpty();
        boolean in = !unitChangesOf(st, r, "targetTtId", str(t, "ttId")).isEmpty();
        boolean begun = !LocalDateTime.of(LocalDate.parse(str(t, "timetableDate")), LocalTime.parse(str(t, "realBeginTime"))).isAfter(LocalDateTime.now());
        x.addProperty("timetableTransferFlag", out ? 1 : 0);
        x.addProperty("timetableTransferTargetFlag", in);
        x.addProperty("expendFlag", begun && !out);
        x.addProperty("canChange", !begun && !out && !in);
        x.addProperty("statusContent", out ? "已调课" : begun ? "已上课" : in ? "已调入" : "未上课");
        return x;
    }

    private static List<JsonObject> unitChangesOf(Store st, ApiServer.Req r, String field, String ttId) {
        return filter(user(st, r).unitTransfers, m -> String.valueOf(ttId).equals(str(m, field)));
    }

    /**
     * The account's sessions of the day (dateTime), each with its class's type and head teacher (manageName) and its
     * lecture notes (dctmCount: the attendance record opens them when there are any); the calendar's day row reads the
     * scheduled times as GMT date-times (GTMDateUtil.GTMToLocal), the attendance record as the hours alone.
     */
    static JsonArray daySessions(Store st, ApiServer.Req r, boolean dateTimes) {
        String day = r.get("dateTime");
        JsonArray out = arr(filter(mySessions(st, r), t -> day == null || day.startsWith(str(t, "timetableDate")))).deepCopy();
        for (JsonElement e : out) {
            JsonObject t = e.getAsJsonObject(), c = st.course(str(t, "onLineCosuId"));
            t.addProperty("dctmCount", st.find("lectureNotes", str(t, "ttId"), "ttId") == null ? 0 : 1);
            t.add("classType", c.get("classType"));
            t.add("manageName", c.get("manageName"));
            if (dateTimes) for (String k : new String[]{"schBeginTime", "schEndTime"}) {
                t.addProperty(k, LocalDateTime.of(LocalDate.parse(str(t, "timetableDate")), LocalTime.parse(str(t, k)))
                        .atZone(ZoneId.systemDefault()).withZoneSameInstant(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            }
        }
        return out;
    }

    static List<JsonObject> paidCourseObjects(Store st, ApiServer.Req r) {
        List<String> ids = paidCourses(st, r, true);
        return filter(st.list("courses"), c -> ids.contains(str(c, "onLineCosuId")));
    }

    static void register(ApiServer s, Store st) {
        // Orders that seeded accounts start with (seed "pendingOrders": the account's phone, webPayId, webPayType, course
        // ids), made now, unpaid unless the entry gives its own webPayStatus (and dates, code).
        for (String phone : st.accounts.keySet()) {
            for (JsonObject p : filter(st.list("pendingOrders"), p -> phone.equals(str(p, "phone")))) {
                List<JsonObject> cs = new ArrayList<>();
                for (JsonElement id : p.getAsJsonArray("courses")) {
                    JsonObject c = st.course(id.getAsString());
                    cs.add(c != null ? c : st.find("oneCourses", id.getAsString(), "id"));
                }
                JsonObject o = createOrder(st, phone, str(p, "webPayType"), cs);
                o.addProperty("webPayId", str(p, "webPayId"));
                for (String k : p.keySet()) if (!k.equals("courses") && !k.equals("phone")) o.add(k, p.get(k));
                o.add("orderId", o.get("webPayCode"));
            }
            // Invoices of paid orders (seed "invoices": the list screen's fields; auditStatus -1 is still to invoice).
            for (JsonObject i : st.list("invoices")) st.user(phone).invoices.add(i.deepCopy());
        }

        // ---------------------------------------------------------------- cart
        s.on("webStudentPayment/addPaymentCart", r -> {
            Store.User u = user(st, r);
            String id = r.get("onLineCosuId");
            if (st.course(id) == null) return fail("1000", "课程不存在");
            if (u.cart.contains(id)) return fail("1000", "该课程已在报名篮中");
            u.cart.add(id);
            return ok(new JsonObject());
        });
        s.on("webStudentPayment/deletePaymentCart", r -> {
            Store.User u = user(st, r);
            u.cart.removeAll(ids(st, r, List.of()));
            return ok(new JsonObject());
        });
        s.on("webStudentPayment/getPaymentCartCount", r -> ok(user(st, r).cart.size()));
        s.on("webPayment/cart/list", r -> {
            Store.User u = user(st, r);
            JsonArray list = new JsonArray();
            for (String id : u.cart) {
                if (st.course(id) == null) continue;
                JsonObject item = cartItem(st.course(id));
                // The score names the cart entry (checkout drops entries whose score repeats).
                item.addProperty("score", u.cart.indexOf(id) + 1);
                list.add(item);
            }
            JsonObject group = new JsonObject(), cart = new JsonObject();
            group.addProperty("sort", 1);
            group.addProperty("type", 1);
            group.addProperty("typeName", "课程");
            group.add("courseList", list);
            JsonArray groups = new JsonArray();
            if (list.size() > 0) groups.add(group);
            cart.addProperty("userId", str(st.accounts.get(Routes.phone(st, r)), "userId"));
            cart.add("groupList", groups);
            return ok(cart);
        });
        ApiServer.Handler cartContent = r -> {
            List<JsonObject> cs = chosen(st, r);
            JsonObject o = totals(cs);
            JsonArray items = new JsonArray();
            cs.forEach(c -> items.add(buyItem(st, c, cs)));
            o.add("courses", items);
            return ok(o);
        };
        s.on("webStudentPayment/queryPaymentCartContent,webStudentPayment/queryPaymentCartDetail,webPayment/unified/create", cartContent);

        // ---------------------------------------------------------------- orders
        ApiServer.Handler create = r -> {
            List<JsonObject> cs = chosen(st, r);
            if (cs.isEmpty()) return fail("1000", "请选择课程");
            JsonObject o = createOrder(st, r, cs), res = new JsonObject();
            res.addProperty("webPayId", str(o, "webPayId"));
            res.addProperty("sign", paySign(o, r.get("webPayType")));
            return ok(res);
        };
        s.on("webStudentPayment/executePayOrder", create);
        s.on("webStudentPayment/oneCourse/executeOrder", r -> {
            JsonObject c = st.find("oneCourses", r.get("rootId"), "rootId"); // the offer the app names
            if (c == null) return fail("1000", "课程不存在");
            JsonObject o = createOrder(st, r, List.of(c));
            JsonObject res = new JsonObject();
            res.addProperty("webPayId", str(o, "webPayId"));
            res.addProperty("sign", paySign(o, r.get("webPayType")));
            return ok(res);
        });
        s.on("webPayment/list", r -> {
            Integer status = r.get("webPayStatus") == null ? null : r.num("-1", "webPayStatus");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : new ArrayList<>(user(st, r).orders)) {
                JsonObject x = order(st, r, str(o, "webPayId"));
                if (status == null || x.get("webPayStatus").getAsInt() == status) out.add(x);
            }
            return ok(page(out, r));
        });
        s.on("webPayment/get/{webPayId}", r -> Routes.found(order(st, r, r.get("webPayId"))));
        s.on("webStudentPayment/selectPaymentStatusDetail", r -> Routes.found(order(st, r, r.get("webPayId"))));
        s.on("webStudentPayment/getPaymentTtl", r -> {
            JsonObject o = order(st, r, r.get("webPayId"));
            return o == null ? fail("1000", "订单不存在") : ok((int) ttl(o));
        });
        s.on("webStudentPayment/cancelPayment", r -> {
            JsonObject o = order(st, r, r.get("webPayId"));
            if (o == null) return fail("1000", "订单不存在");
            changed(o, CANCELED);
            return ok(new JsonObject());
        });
        s.on("webStudentPayment/deleltePayment", r -> {
            user(st, r).orders.removeIf(o -> str(o, "webPayId").equals(r.get("webPayId")));
            return ok(new JsonObject());
        });
        // payment: the offline-order signature is empty and every status query answers "not paid"
        s.on("paymentNotice/createSignature", r -> ok(""));
        // A pending order paid again (a 1-to-1 one through its own path): the pay string of the order it names.
        s.on("webStudentPayment/createPayOrderByAwaitPayment,webStudentPayment/oneCourse/executeAwaitOrder", r -> {
            // The order string the pay SDK takes: Alipay's order info (type 1) or WeChat's request JSON (type 2).
            JsonObject o = order(st, r, r.get("webPayId"));
            if (o == null) return fail("1000", "订单不存在");
            // Like paySign, the pay string is built from fixed text. Here, though, every type
            // other than 2 (0 included) gets the Alipay-shaped string, where paySign gives the
            // free type 0 an empty one.
            if ("2".equals(r.get("webPayType"))) {
                JsonObject wx = new JsonObject();
                for (String k : new String[]{"noncestr", "partnerid", "prepayid", "timestamp", "sign"}) wx.addProperty(k, "stand-in-" + k);
                return ok(wx.toString());
            }
            return ok("out_trade_no=" + str(o, "webPayCode") + "&total_amount=" + str(o, "webBuyerPay") + "&sign=stand-in");
        });
        // Both the trade query and the payment-notice check always fail with "订单未支付". No order is
        // ever turned PAID by paying through these paths.
        s.on("webStudentPayment/selectTradeQueryAndShare,paymentNotice/verfy/{cpinId}", r -> fail("1000", "订单未支付"));
        s.on("webStudentPayment/selectWebDeanClassDetail", r -> {
            JsonObject c = st.course(r.get("onLineCosuId"));
            if (c == null) return fail("1000", "课程不存在");
            JsonObject o = buyItem(st, c, List.of(c));
            o.addProperty("discount", 0.0);
            return ok(o);
        });

        // ---------------------------------------------------------------- invoices and refunds
        s.on("qichacha/fuzzySearch", r -> {
            // One page (total, size, records of companyName/taxNo) with one company named after the key.
            JsonObject c = new JsonObject(), o = new JsonObject();
            c.addProperty("companyName", (r.get("keyword", "name", "searchKey") == null ? "示例" : r.get("keyword", "name", "searchKey")) + "教育科技有限公司");
            c.addProperty("taxNo", "91370200MA3C000000");
            JsonArray a = new JsonArray();
            a.add(c);
            o.addProperty("total", 1);
            o.addProperty("size", 5);
            o.add("records", a);
            return ok(o);
        });
        ApiServer.Handler invoiceApply = r -> {
            JsonObject inv = r.json.isJsonObject() ? r.json.getAsJsonObject().deepCopy() : new JsonObject();
            inv.addProperty("invoiceId", st.newId("I"));
            inv.addProperty("status", 0);
            inv.addProperty("createdDate", now());
            JsonObject o = r.get("webPayId") == null ? null : order(st, r, r.get("webPayId"));
            if (o != null) o.add("invoice", inv);
            return ok(new JsonObject());
        };
        s.on("webPayment/createInvoice", invoiceApply);
        s.on("invoice/list", r -> ok(arr(filter(user(st, r).invoices,
                i -> r.get("auditStatus") == null || r.num("0", "auditStatus") == i.get("auditStatus").getAsInt()))));
        s.on("invoice/paymentInvoice/generate", r -> {
            // An application for (part of) a pending invoice's amount: a new invoice under approval (auditStatus 0).
            List<JsonObject> pending = filter(user(st, r).invoices, i -> i.get("auditStatus").getAsInt() == -1 && str(i, "payId").equals(r.get("payId")));
            if (pending.isEmpty()) return fail("1000", "该订单不可开票");
            double amount = Double.parseDouble(r.get("invoiceAmount"));
            if (amount > Double.parseDouble(str(pending.get(0), "awaitInvoiceAmount"))) return fail("1000", "开票金额不能大于可开票金额");
            JsonObject inv = pending.get(0).deepCopy();
            inv.addProperty("cpeiId", st.newId("INV"));
            inv.addProperty("auditStatus", 0);
            inv.addProperty("invoiceType", r.num("0", "invoiceType"));
            inv.addProperty("invoiceTypeContent", r.num("0", "invoiceType") == 1 ? "企业" : "个人");
            inv.addProperty("invoiceAmount", String.format("%.2f", amount));
            for (String k : new String[]{"accountName", "accountNo", "mailAddress"}) inv.addProperty(k, r.get(k));
            inv.addProperty("applyDate", now());
            pending.get(0).addProperty("invoiceApprovalStatus", 1);
            user(st, r).invoices.add(0, inv);
            ApiServer.log("invoice " + str(inv, "cpeiId") + " applied for " + str(inv, "payCode") + ": " + str(inv, "invoiceAmount"));
            return ok(new JsonObject());
        });
        s.on("invoice/paymentInvoice/detail", r -> Routes.found(filter(user(st, r).invoices, i -> str(i, "cpeiId").equals(r.get("cpeiId"))).stream().findFirst().orElse(null)));
        s.on("webPayment/getInvoiceApply/{webPayId}", r -> {
            JsonObject o = order(st, r, r.get("webPayId"));
            return o != null && o.has("invoice") ? ok(o.get("invoice")) : fail("1000", "暂无发票");
        });
        s.on("webPaymentRefund/preSave", r -> {
            JsonObject o = new JsonObject();
            o.add("refundReason", Routes.dict(st, "REFUND_REASON").get("childen"));
            o.add("refundRemarks", Routes.dict(st, "REFUND_REMARKS"));
            return ok(o);
        });
        s.on("webPaymentRefund/save", r -> {
            JsonObject o = order(st, r, r.get("webPayId"));
            if (o == null) return fail("1000", "订单不存在");
            if (!o.get("refundButtonAvailable").getAsBoolean()) return fail("1000", "订单未支付，不能退单");
            changed(o, REFUND);
            o.addProperty("refundState", "退款审核中");
            o.addProperty("refundDescription", "退款申请已提交，等待审核");
            o.addProperty("refundMsg", "退款申请已提交，等待审核");
            JsonObject h = new JsonObject();
            h.addProperty("processId", st.newId("R"));
            h.addProperty("webPayId", str(o, "webPayId"));
            h.addProperty("webPayCode", str(o, "webPayCode"));
            h.add("refundAmount", o.get("webBuyerPay"));
            h.addProperty("applyDate", now());
            h.addProperty("refundDate", now());
            h.addProperty("applyReasonCode", r.get("applyReasonCode"));
            h.addProperty("applyReason", r.get("applyReason"));
            h.addProperty("result", 0);
            h.addProperty("message", "退单申请已提交");
            JsonArray hs = new JsonArray();
            hs.add(h);
            if (o.has("refunds")) hs.addAll(o.getAsJsonArray("refunds")); // newest first
            o.add("refunds", hs);
            return ok(h);
        });
        s.on("webPaymentRefund/refundProcess/{webPayId}", r -> {
            JsonObject o = order(st, r, r.get("webPayId"));
            return o == null ? fail("1000", "订单不存在") : ok(o.has("refunds") ? o.get("refunds") : new JsonArray());
        });

        // ---------------------------------------------------------------- timetables of paid courses
        s.on("classPlan/selectTimetableDetailNew", r -> ok(daySessions(st, r, true)));
        s.on("deanClassTimetable/selectExpendedTimetableDetailByDate", r -> ok(daySessions(st, r, false)));
        s.on("classPlan/selectTimetableNew,deanClassTimetable/selectExpendedTimetableByDate", r -> {
            String from = r.get("beginTime"), to = r.get("endTime");
            return ok(arr(filter(mySessions(st, r), t -> (from == null || str(t, "timetableDate").compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                    && (to == null || str(t, "timetableDate").compareTo(to) <= 0))));
        });
        s.on("classPlan/webDeanClassPlanNew", r -> ok(page(paidCourseObjects(st, r), r)));

        // ---------------------------------------------------------------- class transfers and session transfers
        ApiServer.Handler original = r -> ok(page(paidCourseObjects(st, r), r));
        ApiServer.Handler target = r -> {
            List<String> paid = paidCourses(st, r, true);
            // The classes open to join, narrowed by the filter the app sends (the target lists' 筛选); the
            // session change names its conditions target*, with whole-day times on the dates.
            String from = r.get("beginDate", "targetBeginDate"), to = r.get("endDate", "targetEndDate");
            String camId = r.get("camId", "targetCamId"), name = r.get("showClassName", "targetClassNameLike");
            List<JsonObject> open = filter(st.list("courses"), c -> !paid.contains(str(c, "onLineCosuId")) && "0".equals(str(c, "isLive"))
                    && (from == null || str(c, "beginDate").compareTo(from.substring(0, Math.min(10, from.length()))) >= 0)
                    && (to == null || str(c, "endDate").compareTo(to.substring(0, Math.min(10, to.length()))) <= 0)
                    && (camId == null || camId.equals(str(c, "camId"))) && (name == null || str(c, "showClassName").contains(name)));
            return ok(page(match(open, r, "subId", "disId", "typeId", "educationalType", "classGradeIndex"), r));
        };
        s.on("webDeanTransfer/transferEnable,webDeanClassUnitChange/changeEnable", r -> ok(true));
        s.on("webDeanTransfer/transferableClassList", original);
        s.on("webDeanClassUnitChange/listOriginalClass", r -> {
            // Each class with the session changes it has left (transferNum).
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : paidCourseObjects(st, r)) {
                JsonObject x = c.deepCopy();
                x.addProperty("transferNum", UNIT_CHANGES - unitChanges(st, r, str(c, "cosuId")).size());
                out.add(x);
            }
            return ok(page(out, r));
        });
        s.on("webDeanTransfer/transferableTargetClassList,webDeanClassUnitChange/listTargetClass", target);
        s.on("webDeanTransfer/checkOriginalClassOtherStage", r -> ok(""));
        s.on("webDeanTransfer/transferClass", r -> {
            JsonObject from = st.course(r.get("originalOnLineCosuId")), to = st.course(r.get("targetOnLineCosuId")), rec = new JsonObject();
            if (from == null || to == null) return fail("1000", "请选择原班级和目标班级");
            rec.addProperty("createdDate", now());
            for (String k : new String[]{"onLineCosuId", "showClassName", "campusName", "subName", "showTeacherName", "stage", "beginDate", "endDate", "rootId", "classType"}) {
                String cap = Character.toUpperCase(k.charAt(0)) + k.substring(1);
                rec.add("original" + cap, from.get(k));
                rec.add("target" + cap, to.get(k));
            }
            rec.add("originalClassName", from.get("showClassName"));
            rec.add("targetClassName", to.get("showClassName"));
            rec.addProperty("status", 1);
            user(st, r).classTransfers.add(0, rec);
            return ok(new JsonObject());
        });
        s.on("webDeanTransfer/transferClassRecordList", r -> ok(page(user(st, r).classTransfers, r)));
        s.on("webDeanClassUnitChange/listOriginalClassUnit,webDeanClassUnitChange/listTargetClassUnit", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : sessionsOf(st, r.get("cosuId"))) {
                JsonObject x = asItStands(st, r, t);
                // The session-change screens read the date without its century (yy-MM-dd) and put "20" before it.
                x.addProperty("timetableDate", str(t, "timetableDate").substring(2));
                out.add(x);
            }
            return ok(arr(out));
        });
        s.on("webDeanClassUnitChange/getClassTransferInfo", r -> {
            JsonObject o = new JsonObject();
            // The changes made out of the class (the last one's number) and those it has left.
            int made = unitChanges(st, r, r.get("originalCosuId")).size();
            o.addProperty("transferIndex", made);
            o.addProperty("transferNum", UNIT_CHANGES - made);
            return ok(o);
        });
        s.on("webDeanClassUnitChange/transferClass", r -> {
            // The app names the session to move by its student-session id (originalCstId).
            JsonObject from = r.get("ttId", "originalTtId") != null ? st.find("sessions", r.get("ttId", "originalTtId"), "ttId")
                    : st.find("sessions", r.get("originalCstId"), "cstId");
            JsonObject to = st.find("sessions", r.get("targetTtId"), "ttId");
            if (from == null || to == null) return fail("1000", "请选择要调换的课次");
            JsonObject rec = new JsonObject();
            rec.addProperty("transferDate", now());
            rec.addProperty("originalTtId", str(from, "ttId"));
            rec.addProperty("originalCstId", r.get("originalCstId"));
            rec.addProperty("targetTtId", str(to, "ttId"));
            rec.add("originalCosuId", from.get("cosuId"));
            rec.add("originalShowClassName", from.get("className"));
            rec.add("originalClassDate", from.get("timetableDate"));
            rec.add("originalCampusName", from.get("campusName"));
            rec.add("targetShowClassName", to.get("className"));
            rec.add("targetClassDate", to.get("timetableDate"));
            rec.add("targetCampusName", to.get("campusName"));
            user(st, r).unitTransfers.add(0, rec);
            return ok("");
        });
        s.on("webDeanClassUnitChange/listRecord", r -> ok(page(user(st, r).unitTransfers, r)));

        // ---------------------------------------------------------------- entrance exams
        // Appointments every account starts with (seed "examAppointments").
        for (String phone : st.accounts.keySet()) for (JsonObject e : st.list("examAppointments")) st.user(phone).exams.add(e.deepCopy());
        s.on("webStudentPayment/appointExamOrder", r -> {
            JsonObject c = st.course(r.get("onLineCosuId", "cosuId"));
            if (c == null) c = st.list("courses").get(0);
            JsonObject e = c.deepCopy();
            e.addProperty("appointId", st.newId("E"));
            e.addProperty("appointName", str(st.accounts.get(Routes.phone(st, r)), "name"));
            e.addProperty("registerTel", Routes.phone(st, r));
            e.addProperty("appointedDate", now());
            e.addProperty("status", 0);
            user(st, r).exams.add(0, e);
            return ok(e);
        });
        s.on("webStudentPayment/manageExamAppointList", r -> ok(page(user(st, r).exams, r)));
    }
}
