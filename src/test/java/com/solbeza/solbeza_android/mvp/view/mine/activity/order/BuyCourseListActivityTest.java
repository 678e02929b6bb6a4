/*
 * Robolectric tests of the cart, BuyCourseListActivity, and the payment screens behind it. signUp
 * starts a course's detail through StartActivityUtil, opens the class picker through picker and
 * signs up. cartOfEnglishAndMaths does that for R2 and then R1, and waits until the cart's group
 * holds both class rows. The coupon test goes from the cart to PayForOrderActivity to
 * SelectCouponActivity, and hands the coupon screen's result back to the confirm screen with
 * receiveResult. The other tests either reseed a course as a trial class before the server starts,
 * or log in as a second seeded account to pick a stage.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.order;

import static com.solbeza.solbeza_android.mvp.view.mine.activity.order.MyOrderActivityTest.text;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.next;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.tap;
import static com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.solbeza.solbeza_android.R;
import com.solbeza.solbeza_android.app.util.StartActivityUtil;
import com.solbeza.solbeza_android.mvp.model.enumData.ClassSeasonTypeEnum;
import com.solbeza.solbeza_android.mvp.view.course.activity.NewCourseDetailActivity;
import com.solbeza.solbeza_android.mvp.view.course.fragment.SelectCourseDialogFragment;
import com.solbeza.solbeza_android.mvp.view.registerAndLogin.activity.LoggedIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.ApiServer;

/**
 * Two courses' details add one of their classes each to the cart (1800 and 2400, each plus 100 materials); checked out,
 * the confirm screen shows the classes and what they come to, and the seeded coupon (50 off from 1000), tapped on one
 * class's coupon choice, takes its amount off that class and the total paid; the other class can't take it too.
 * Of a course of two stages, the class picker adds the stage the user picks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp") // room for both classes' rows
public class BuyCourseListActivityTest {
    /**
     * Each test sets this field and stopServer hands it to LoggedIn.stop.
     */
    private ApiServer server;

    @After
    public void stopServer() {
        LoggedIn.stop(server);
    }

    /** Opens the course's detail and signs up for the class its picker offers first: the cart opens, with it. */
    private static BuyCourseListActivity signUp(Activity home, String rootId) throws InterruptedException {
        // home is a bare Activity used only to launch from, so next can find the detail screen it
        // started.
        StartActivityUtil.startCourseDetailActivity(home, rootId);
        NewCourseDetailActivity detail = next(home, NewCourseDetailActivity.class);
        // The picker opens with the first class that may be bought selected.
        tap(picker(detail).findViewById(R.id.tv_sign_up));
        // The cart is the activity that tapping 报名 started from the detail, and next returns it.
        return next(detail, BuyCourseListActivity.class);
    }

    @Test
    public void aClassFromTheCartIsCheckedOutWithACoupon() throws Exception {
        server = LoggedIn.start();
        BuyCourseListActivity cart = cartOfEnglishAndMaths();
        RecyclerView list = cart.findViewById(R.id.rv_buy_course_list);
        assertEquals("高一英语培优班", text(list.getChildAt(0), R.id.tv_class_name));
        // Select-all puts both classes into the checkout, so both reach the confirm screen in the
        // cart's order.
        cart.findViewById(R.id.ll_choose_all_pay).performClick();
        tap(cart.findViewById(R.id.ll_go_to_pay));

        PayForOrderActivity confirm = next(cart, PayForOrderActivity.class);
        RecyclerView courses = confirm.findViewById(R.id.rv_order);
        waitFor("the classes to pay", () -> courses.getChildCount() > 1);
        View english = courses.getChildAt(0), maths = courses.getChildAt(1);
        assertEquals("高一英语培优班", text(english, R.id.tv_class_name));
        // Worked: 1800 plus 100 for materials gives 1900 for English, 2400 plus 100 gives 2500 for
        // maths, and the pay button shows 1900 + 2500 = 4400.
        assertEquals("¥1900.00", text(english, R.id.tv_pay_count));
        assertEquals("高一数学同步提高班（2期）", text(maths, R.id.tv_class_name));
        assertEquals("¥2500.00", text(maths, R.id.tv_pay_count));
        assertEquals("立即支付 ¥4400.00", ((TextView) confirm.findViewById(R.id.tv_pay)).getText().toString());
        // The English class's coupon row marks that it has a coupon to use.
        assertTrue(english.findViewById(R.id.ll_available_coupon).isShown() && english.findViewById(R.id.ll_available_coupon).getWidth() > 0);
        tap(english.findViewById(R.id.ll_coupon_select));

        SelectCouponActivity coupons = next(confirm, SelectCouponActivity.class);
        RecyclerView available = coupons.findViewById(R.id.rv_available);
        waitFor("the coupon", () -> available.getChildCount() == 1);
        // The user taps the coupon where its name shows.
        View coupon = available.getChildAt(0);
        LoggedIn.touch(coupon.findViewById(R.id.tv_coupon_title));
        // isFinishing turns true once the coupon screen has closed after the choice, so its result
        // code and intent are set by the time they are read.
        waitFor("the coupon chosen", coupons::isFinishing);
        // Robolectric does not return a closing activity's result to its caller by itself.
        // receiveResult matches the coupon screen's start intent to the request and delivers that
        // screen's code and data to confirm.
        shadowOf(confirm).receiveResult(coupons.getIntent(), shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        // The confirm screen asks the server again, with the coupon, for what the class comes to.
        waitFor("the coupon taken off", () -> "¥1850.00".equals(text(courses.getChildAt(0), R.id.tv_pay_count)));
        // Worked: the coupon takes 50 off English, 1900 − 50 = 1850, and the total drops by the
        // same, 4400 − 50 = 4350.
        assertEquals("- ¥50.00", text(courses.getChildAt(0), R.id.tv_coupon_price));
        assertEquals("立即支付 ¥4350.00", ((TextView) confirm.findViewById(R.id.tv_pay)).getText().toString());

        // The other class lists the coupon, which the English class holds, among those it can't use.
        tap(courses.getChildAt(1).findViewById(R.id.ll_coupon_select));
        SelectCouponActivity others = next(confirm, SelectCouponActivity.class);
        RecyclerView unusable = others.findViewById(R.id.rv_un_available);
        waitFor("the coupon lists", () -> unusable.getChildCount() == 1);
        assertEquals(0, ((RecyclerView) others.findViewById(R.id.rv_available)).getChildCount());
        // Under the coupon, the reason it can't be used.
        assertEquals("已用于其他课程", text(((RecyclerView) unusable.getChildAt(0).findViewById(R.id.rv_un_available_rule_coupon)).getChildAt(0), R.id.tv_coupon_rule));
        // Opening the other class's picker changes neither its amount nor the total: maths stays
        // at 2500 and the total at 4350.
        assertEquals("¥2500.00", text(courses.getChildAt(1), R.id.tv_pay_count));
        assertEquals("立即支付 ¥4350.00", ((TextView) confirm.findViewById(R.id.tv_pay)).getText().toString());
    }

    @Test
    public void selectAllLeavesOutATrialClassThatCantBePaidWithOthers() throws Exception {
        // The English course's class is a trial class.
        LoggedIn.seed(seed -> {
            for (JsonElement c : seed.getAsJsonArray("courses")) {
                // Courses are matched by rootId. Only R2, the English course, gets the trial-class
                // type id from ClassSeasonTypeEnum.
                if ("R2".equals(c.getAsJsonObject().get("rootId").getAsString())) {
                    c.getAsJsonObject().addProperty("typeId", ClassSeasonTypeEnum.EXPERIENCE_CLASS.getType());
                }
            }
        });
        server = LoggedIn.start();
        BuyCourseListActivity cart = cartOfEnglishAndMaths();
        cart.findViewById(R.id.ll_choose_all_pay).performClick();
        // A trial class is paid alone, as when the classes are chosen one by one: select-all takes the maths class only.
        assertEquals("结算(1)", ((TextView) cart.findViewById(R.id.tv_course_count)).getText().toString());
        // The cart's total is the class price alone, 2400, with a thousands separator and two
        // decimals. The 100 for materials first appears on the confirm screen.
        assertEquals("2,400.00", ((TextView) cart.findViewById(R.id.tv_total_pay)).getText().toString());
    }

    /** Signs up for the English course (R2), then for maths (R1): the cart, once it lists both classes. */
    private static BuyCourseListActivity cartOfEnglishAndMaths() throws InterruptedException {
        // setup() on a plain Activity gives a resumed activity to launch from. It has no layout of
        // its own.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // English is signed up first, and the tests expect it in the cart's first row.
        signUp(home, "R2");
        // The account is in the first class of R1 already: its picker offers the second.
        BuyCourseListActivity cart = signUp(home, "R1");
        RecyclerView list = cart.findViewById(R.id.rv_buy_course_list);
        // One group of courses, with a row for each class.
        waitFor("the cart rows", () -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.ll_course_list) != null
                && ((ViewGroup) list.getChildAt(0).findViewById(R.id.ll_course_list)).getChildCount() == 2);
        return cart;
    }

    /** Taps the detail's 立即报名: the class picker's view, once it shows. */
    private static View picker(NewCourseDetailActivity detail) throws InterruptedException {
        TextView buy = detail.findViewById(R.id.tv_buy);
        // The buy button showing 立即报名 marks that the detail has loaded, and only then is it
        // tapped.
        waitFor("the detail", () -> "立即报名".contentEquals(buy.getText()));
        tap(buy);
        // The picker is a dialog fragment on the detail screen, and its view is where the sign-up
        // button lives.
        return LoggedIn.fragment(detail, SelectCourseDialogFragment.class).requireView();
    }

    @Test
    public void theStagePickedIsAdded() throws Exception {
        // A seeded student who has neither stage of the course yet (the first account has stage 1).
        server = LoggedIn.start("13800000002");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        StartActivityUtil.startCourseDetailActivity(home, "R1");
        NewCourseDetailActivity detail = next(home, NewCourseDetailActivity.class);
        View picker = picker(detail);
        RecyclerView stages = picker.findViewById(R.id.mrv_course);
        // The wait is for exactly two rows, so index 1 is surely stage 2.
        waitFor("the two stages", () -> stages.getChildCount() == 2);
        // Stage 1 comes selected; the user taps stage 2 where its stage shows, then 报名.
        LoggedIn.touch(stages.getChildAt(1).findViewById(R.id.tv_stage_num));
        tap(picker.findViewById(R.id.tv_sign_up));

        BuyCourseListActivity cart = next(detail, BuyCourseListActivity.class);
        RecyclerView list = cart.findViewById(R.id.rv_buy_course_list);
        waitFor("the cart row", () -> list.getChildCount() > 0
                && list.getChildAt(0).findViewById(R.id.tv_class_name) != null);
        // Exactly one row shows that only the picked stage reached the cart.
        assertEquals(1, list.getChildCount());
        // The row drops "第" as the detail does.
        String added = text(list.getChildAt(0), R.id.tv_class_name);
        // endsWith is used because the row may draw something before the name. The message passed
        // is the text shown, so a failure prints it.
        assertTrue(added, added.endsWith("高一数学同步提高班（2期）"));
    }

}
