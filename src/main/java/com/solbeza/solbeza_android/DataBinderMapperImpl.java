/*
 * Maps the app's data-bound layout resources to their binding classes for the androidx data
 * binding runtime. A layout resource ID is first turned into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case, which checks the root view's tag
 * string before building the matching binding, and IDs missing from the table yield null.
 * getLayoutId runs the other way, from tag string back to resource ID, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a BR property number into its name through
 * InnerBrLookup. The constants, both tables and the switch must list the same 82 layouts with the
 * same tag strings, or a lookup in one direction succeeds where the other fails.
 */
package com.solbeza.solbeza_android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solbeza.solbeza_android.databinding.ActAttainmentCourseListBindingImpl;
import com.solbeza.solbeza_android.databinding.ActCareerPlanningDetailBindingImpl;
import com.solbeza.solbeza_android.databinding.ActCollegeAcademyMarjorListBindingImpl;
import com.solbeza.solbeza_android.databinding.ActCollegeAiEntranceBindingImpl;
import com.solbeza.solbeza_android.databinding.ActCollegeArticleDetailBindingImpl;
import com.solbeza.solbeza_android.databinding.ActCollegePreferenceGuideBindingImpl;
import com.solbeza.solbeza_android.databinding.ActCollegeSubjectHomeBindingImpl;
import com.solbeza.solbeza_android.databinding.ActCollegeWishEntranceBindingImpl;
import com.solbeza.solbeza_android.databinding.ActCollegeWishListBindingImpl;
import com.solbeza.solbeza_android.databinding.ActivityCourse1v1FilterBindingImpl;
import com.solbeza.solbeza_android.databinding.DialogOrderInvoiceApplyBindingImpl;
import com.solbeza.solbeza_android.databinding.FraCollegeEnrollmentPlanBindingImpl;
import com.solbeza.solbeza_android.databinding.FraCollegeEntranceCalendarBindingImpl;
import com.solbeza.solbeza_android.databinding.FraCollegeEntranceFillIntentBindingImpl;
import com.solbeza.solbeza_android.databinding.FraCollegeEntranceHomeHeaderBindingImpl;
import com.solbeza.solbeza_android.databinding.FraCollegeEntranceHomeMenuBindingImpl;
import com.solbeza.solbeza_android.databinding.FraCollegePreferenceGuideBindingImpl;
import com.solbeza.solbeza_android.databinding.FraCollegeVipOrderModifyBindingImpl;
import com.solbeza.solbeza_android.databinding.FraHomePageContentNewBindingImpl;
import com.solbeza.solbeza_android.databinding.FraHomePageHeaderBindingImpl;
import com.solbeza.solbeza_android.databinding.FraHomePageHeaderNewBindingImpl;
import com.solbeza.solbeza_android.databinding.FraMainHomePageBindingImpl;
import com.solbeza.solbeza_android.databinding.FraMainHomePageNewBindingImpl;
import com.solbeza.solbeza_android.databinding.FraProvinceRankQueryBindingImpl;
import com.solbeza.solbeza_android.databinding.FragmentHome1v1BindingImpl;
import com.solbeza.solbeza_android.databinding.IncCollegeEntranceCalendarBindingImpl;
import com.solbeza.solbeza_android.databinding.IncCollegeVolunteerNoticeBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemAiCollegeVideoBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemAiCollegeWishEntranceBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemAiServiceMessageListBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemAiUniversityRankListBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemAttainmentListContentLabelBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemAttainmentListContentLabelNewBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemAttainmentListContentVideoBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemAttainmentListHeaderBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemAttainmentListTitleBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemCareerPlanningListBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemCollegeAcademyListBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemCollegeAcademyMajorBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemCollegeAdmissionHistoryBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemCollegeEnrollmentPlanBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemCollegeQuicksortVolunteerBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemCollegeVolunteerBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemCollegeVolunteerDetailBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemCollegeVolunteerDirtyBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemCollegeWishContentBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemCollegeWishContentEditableBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemCollegeWishContentInvalidBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemCollegeWishEntranceBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemCollegeWishEntranceNewBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemContactsListBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemCourseDetailContentAttainmentBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemCourseHistory1v1BindingImpl;
import com.solbeza.solbeza_android.databinding.ItemCourseListBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemCourseListHome1v1BindingImpl;
import com.solbeza.solbeza_android.databinding.ItemCourseSchedule1v1CalendarModelBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemCourseSchedule1v1CourseModelBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemCourseSelectionMoneyOffBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemEnhanceAcademyBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemEnhanceAcademySpecialtyBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemEnhanceSpecialtyAcademyBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemEnhanceSpecialtyBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemGradeGridBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemHomeCourseFooterBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemHorizontalCourseListBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemMainHomeCategoryBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemMainHomeCourseBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemMainHomeNewsBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemMainHomeRecommendBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemMainHomeRecommendNewBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemMajorAcademyBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemNoMoreDataTipsBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemOrder1v1BindingImpl;
import com.solbeza.solbeza_android.databinding.ItemRefundBuyerInfoBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemRefundOrderCourseInfoBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemRefundOrderHeaderSuccessBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemRefundOrderInfoApplyBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemRefundOrderInfoBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemRefundOrderReasonFooterBindingImpl;
import com.solbeza.solbeza_android.databinding.ItemRefundOrderRecodeBindingImpl;
import com.solbeza.solbeza_android.databinding.VsbCourseFilterActiveHeaderBindingImpl;
import com.solbeza.solbeza_android.databinding.VsbHomeRecommendActiveBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers the same way. All lookups read static tables
 * that are written only in static initializers and are only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local IDs run from 1 to 82 with no gaps and no repeats, and they serve only as switch labels
   * inside this class. They must stay above zero, because getDataBinder treats 0 as the not-found
   * value that SparseIntArray.get returns for a missing key. Adding a layout takes four edits: a
   * new constant here, a put in the static block, a case in the switch and an entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTATTAINMENTCOURSELIST = 1;

  private static final int LAYOUT_ACTCAREERPLANNINGDETAIL = 2;

  /**
   * The MARJOR spelling matches the resource name act_college_academy_marjor_list. The same
   * spelling appears in the put below, in the tag literal of case 3 and in the InnerLayoutIdLookup
   * key. Every match is exact, so changing the spelling in only one of those places makes the tag
   * check throw or the reverse lookup return 0.
   */
  private static final int LAYOUT_ACTCOLLEGEACADEMYMARJORLIST = 3;

  private static final int LAYOUT_ACTCOLLEGEAIENTRANCE = 4;

  private static final int LAYOUT_ACTCOLLEGEARTICLEDETAIL = 5;

  private static final int LAYOUT_ACTCOLLEGEPREFERENCEGUIDE = 6;

  private static final int LAYOUT_ACTCOLLEGESUBJECTHOME = 7;

  private static final int LAYOUT_ACTCOLLEGEWISHENTRANCE = 8;

  private static final int LAYOUT_ACTCOLLEGEWISHLIST = 9;

  /**
   * Digits and lowercase letters from the resource name, as in 1v1, carry over unchanged into the
   * tag literal layout/activity_course_1v1_filter_0. The tag comparison is case sensitive, so a
   * root tagged with 1V1 would be rejected with IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYCOURSE1V1FILTER = 10;

  private static final int LAYOUT_DIALOGORDERINVOICEAPPLY = 11;

  private static final int LAYOUT_FRACOLLEGEENROLLMENTPLAN = 12;

  private static final int LAYOUT_FRACOLLEGEENTRANCECALENDAR = 13;

  private static final int LAYOUT_FRACOLLEGEENTRANCEFILLINTENT = 14;

  private static final int LAYOUT_FRACOLLEGEENTRANCEHOMEHEADER = 15;

  private static final int LAYOUT_FRACOLLEGEENTRANCEHOMEMENU = 16;

  private static final int LAYOUT_FRACOLLEGEPREFERENCEGUIDE = 17;

  private static final int LAYOUT_FRACOLLEGEVIPORDERMODIFY = 18;

  private static final int LAYOUT_FRAHOMEPAGECONTENTNEW = 19;

  private static final int LAYOUT_FRAHOMEPAGEHEADER = 20;

  /**
   * Each _new variant gets its own number rather than sharing one with the older layout. So
   * fra_home_page_header (20) and fra_home_page_header_new (21) reach different cases and build
   * different binding classes.
   */
  private static final int LAYOUT_FRAHOMEPAGEHEADERNEW = 21;

  private static final int LAYOUT_FRAMAINHOMEPAGE = 22;

  private static final int LAYOUT_FRAMAINHOMEPAGENEW = 23;

  private static final int LAYOUT_FRAPROVINCERANKQUERY = 24;

  /**
   * The fragment_ prefix here differs from the fra_ prefix of neighbouring layouts. Numbers follow
   * the alphabetical order of the resource names, which is why 25 comes after
   * fra_province_rank_query at 24. Dispatch depends only on the numbers being unique, not on that
   * order.
   */
  private static final int LAYOUT_FRAGMENTHOME1V1 = 25;

  private static final int LAYOUT_INCCOLLEGEENTRANCECALENDAR = 26;

  private static final int LAYOUT_INCCOLLEGEVOLUNTEERNOTICE = 27;

  private static final int LAYOUT_ITEMAICOLLEGEVIDEO = 28;

  private static final int LAYOUT_ITEMAICOLLEGEWISHENTRANCE = 29;

  private static final int LAYOUT_ITEMAISERVICEMESSAGELIST = 30;

  private static final int LAYOUT_ITEMAIUNIVERSITYRANKLIST = 31;

  private static final int LAYOUT_ITEMATTAINMENTLISTCONTENTLABEL = 32;

  private static final int LAYOUT_ITEMATTAINMENTLISTCONTENTLABELNEW = 33;

  private static final int LAYOUT_ITEMATTAINMENTLISTCONTENTVIDEO = 34;

  private static final int LAYOUT_ITEMATTAINMENTLISTHEADER = 35;

  private static final int LAYOUT_ITEMATTAINMENTLISTTITLE = 36;

  private static final int LAYOUT_ITEMCAREERPLANNINGLIST = 37;

  private static final int LAYOUT_ITEMCOLLEGEACADEMYLIST = 38;

  private static final int LAYOUT_ITEMCOLLEGEACADEMYMAJOR = 39;

  private static final int LAYOUT_ITEMCOLLEGEADMISSIONHISTORY = 40;

  private static final int LAYOUT_ITEMCOLLEGEENROLLMENTPLAN = 41;

  private static final int LAYOUT_ITEMCOLLEGEQUICKSORTVOLUNTEER = 42;

  private static final int LAYOUT_ITEMCOLLEGEVOLUNTEER = 43;

  private static final int LAYOUT_ITEMCOLLEGEVOLUNTEERDETAIL = 44;

  private static final int LAYOUT_ITEMCOLLEGEVOLUNTEERDIRTY = 45;

  private static final int LAYOUT_ITEMCOLLEGEWISHCONTENT = 46;

  private static final int LAYOUT_ITEMCOLLEGEWISHCONTENTEDITABLE = 47;

  private static final int LAYOUT_ITEMCOLLEGEWISHCONTENTINVALID = 48;

  private static final int LAYOUT_ITEMCOLLEGEWISHENTRANCE = 49;

  private static final int LAYOUT_ITEMCOLLEGEWISHENTRANCENEW = 50;

  private static final int LAYOUT_ITEMCONTACTSLIST = 51;

  private static final int LAYOUT_ITEMCOURSEDETAILCONTENTATTAINMENT = 52;

  private static final int LAYOUT_ITEMCOURSEHISTORY1V1 = 53;

  private static final int LAYOUT_ITEMCOURSELIST = 54;

  private static final int LAYOUT_ITEMCOURSELISTHOME1V1 = 55;

  private static final int LAYOUT_ITEMCOURSESCHEDULE1V1CALENDARMODEL = 56;

  private static final int LAYOUT_ITEMCOURSESCHEDULE1V1COURSEMODEL = 57;

  private static final int LAYOUT_ITEMCOURSESELECTIONMONEYOFF = 58;

  private static final int LAYOUT_ITEMENHANCEACADEMY = 59;

  private static final int LAYOUT_ITEMENHANCEACADEMYSPECIALTY = 60;

  private static final int LAYOUT_ITEMENHANCESPECIALTY = 61;

  private static final int LAYOUT_ITEMENHANCESPECIALTYACADEMY = 62;

  private static final int LAYOUT_ITEMGRADEGRID = 63;

  private static final int LAYOUT_ITEMHOMECOURSEFOOTER = 64;

  private static final int LAYOUT_ITEMHORIZONTALCOURSELIST = 65;

  private static final int LAYOUT_ITEMMAINHOMECATEGORY = 66;

  private static final int LAYOUT_ITEMMAINHOMECOURSE = 67;

  private static final int LAYOUT_ITEMMAINHOMENEWS = 68;

  private static final int LAYOUT_ITEMMAINHOMERECOMMEND = 69;

  private static final int LAYOUT_ITEMMAINHOMERECOMMENDNEW = 70;

  private static final int LAYOUT_ITEMMAJORACADEMY = 71;

  private static final int LAYOUT_ITEMNOMOREDATATIPS = 72;

  private static final int LAYOUT_ITEMORDER1V1 = 73;

  private static final int LAYOUT_ITEMREFUNDBUYERINFO = 74;

  private static final int LAYOUT_ITEMREFUNDORDERCOURSEINFO = 75;

  private static final int LAYOUT_ITEMREFUNDORDERHEADERSUCCESS = 76;

  private static final int LAYOUT_ITEMREFUNDORDERINFO = 77;

  private static final int LAYOUT_ITEMREFUNDORDERINFOAPPLY = 78;

  private static final int LAYOUT_ITEMREFUNDORDERREASONFOOTER = 79;

  private static final int LAYOUT_ITEMREFUNDORDERRECODE = 80;

  private static final int LAYOUT_VSBCOURSEFILTERACTIVEHEADER = 81;

  /**
   * 82 is both the highest local ID and the number of layouts. That is where the capacity of 82
   * given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup comes from.
   */
  private static final int LAYOUT_VSBHOMERECOMMENDACTIVE = 82;

  /**
   * Keys are R.layout resource IDs and values are the local IDs above. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so a lookup among 82 entries takes about seven
   * comparisons (2^7 = 128). get on an absent key returns 0. The initial capacity of 82 fits every
   * put in the static block, so the arrays do not grow during initialization.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(82);

  static {
    // Runs once when the class is initialized, before any method can read the table. Example:
    // R.layout.act_attainment_course_list is stored with value 1, so getDataBinder given that
    // resource ID switches to the LAYOUT_ACTATTAINMENTCOURSELIST case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_attainment_course_list, LAYOUT_ACTATTAINMENTCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_career_planning_detail, LAYOUT_ACTCAREERPLANNINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_college_academy_marjor_list, LAYOUT_ACTCOLLEGEACADEMYMARJORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_college_ai_entrance, LAYOUT_ACTCOLLEGEAIENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_college_article_detail, LAYOUT_ACTCOLLEGEARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_college_preference_guide, LAYOUT_ACTCOLLEGEPREFERENCEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_college_subject_home, LAYOUT_ACTCOLLEGESUBJECTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_college_wish_entrance, LAYOUT_ACTCOLLEGEWISHENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_college_wish_list, LAYOUT_ACTCOLLEGEWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_1v1_filter, LAYOUT_ACTIVITYCOURSE1V1FILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_order_invoice_apply, LAYOUT_DIALOGORDERINVOICEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_college_enrollment_plan, LAYOUT_FRACOLLEGEENROLLMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_college_entrance_calendar, LAYOUT_FRACOLLEGEENTRANCECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_college_entrance_fill_intent, LAYOUT_FRACOLLEGEENTRANCEFILLINTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_college_entrance_home_header, LAYOUT_FRACOLLEGEENTRANCEHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_college_entrance_home_menu, LAYOUT_FRACOLLEGEENTRANCEHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_college_preference_guide, LAYOUT_FRACOLLEGEPREFERENCEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_college_vip_order_modify, LAYOUT_FRACOLLEGEVIPORDERMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_home_page_content_new, LAYOUT_FRAHOMEPAGECONTENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_home_page_header, LAYOUT_FRAHOMEPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_home_page_header_new, LAYOUT_FRAHOMEPAGEHEADERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_home_page, LAYOUT_FRAMAINHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_home_page_new, LAYOUT_FRAMAINHOMEPAGENEW);
    // Each put pairs one resource with one local ID. If two puts used the same resource key, the
    // later value would overwrite the earlier one. If a put were dropped, the matching case below
    // could never be reached and getDataBinder would return null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_province_rank_query, LAYOUT_FRAPROVINCERANKQUERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_1v1, LAYOUT_FRAGMENTHOME1V1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_college_entrance_calendar, LAYOUT_INCCOLLEGEENTRANCECALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.inc_college_volunteer_notice, LAYOUT_INCCOLLEGEVOLUNTEERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_college_video, LAYOUT_ITEMAICOLLEGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_college_wish_entrance, LAYOUT_ITEMAICOLLEGEWISHENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_service_message_list, LAYOUT_ITEMAISERVICEMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ai_university_rank_list, LAYOUT_ITEMAIUNIVERSITYRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attainment_list_content_label, LAYOUT_ITEMATTAINMENTLISTCONTENTLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attainment_list_content_label_new, LAYOUT_ITEMATTAINMENTLISTCONTENTLABELNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attainment_list_content_video, LAYOUT_ITEMATTAINMENTLISTCONTENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attainment_list_header, LAYOUT_ITEMATTAINMENTLISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attainment_list_title, LAYOUT_ITEMATTAINMENTLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_career_planning_list, LAYOUT_ITEMCAREERPLANNINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_college_academy_list, LAYOUT_ITEMCOLLEGEACADEMYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_college_academy_major, LAYOUT_ITEMCOLLEGEACADEMYMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_college_admission_history, LAYOUT_ITEMCOLLEGEADMISSIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_college_enrollment_plan, LAYOUT_ITEMCOLLEGEENROLLMENTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_college_quicksort_volunteer, LAYOUT_ITEMCOLLEGEQUICKSORTVOLUNTEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_college_volunteer, LAYOUT_ITEMCOLLEGEVOLUNTEER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_college_volunteer_detail, LAYOUT_ITEMCOLLEGEVOLUNTEERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_college_volunteer_dirty, LAYOUT_ITEMCOLLEGEVOLUNTEERDIRTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_college_wish_content, LAYOUT_ITEMCOLLEGEWISHCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_college_wish_content_editable, LAYOUT_ITEMCOLLEGEWISHCONTENTEDITABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_college_wish_content_invalid, LAYOUT_ITEMCOLLEGEWISHCONTENTINVALID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_college_wish_entrance, LAYOUT_ITEMCOLLEGEWISHENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_college_wish_entrance_new, LAYOUT_ITEMCOLLEGEWISHENTRANCENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contacts_list, LAYOUT_ITEMCONTACTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_detail_content_attainment, LAYOUT_ITEMCOURSEDETAILCONTENTATTAINMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_history_1v1, LAYOUT_ITEMCOURSEHISTORY1V1);
    // Example trace: getDataBinder(component, view, R.layout.item_course_list) reads 54 here and
    // jumps to the LAYOUT_ITEMCOURSELIST case. It returns an ItemCourseListBindingImpl only if
    // view carries the tag layout/item_course_list_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_list, LAYOUT_ITEMCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_list_home_1v1, LAYOUT_ITEMCOURSELISTHOME1V1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_schedule_1v1_calendar_model, LAYOUT_ITEMCOURSESCHEDULE1V1CALENDARMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_schedule_1v1_course_model, LAYOUT_ITEMCOURSESCHEDULE1V1COURSEMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_selection_money_off, LAYOUT_ITEMCOURSESELECTIONMONEYOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enhance_academy, LAYOUT_ITEMENHANCEACADEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enhance_academy_specialty, LAYOUT_ITEMENHANCEACADEMYSPECIALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enhance_specialty, LAYOUT_ITEMENHANCESPECIALTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_enhance_specialty_academy, LAYOUT_ITEMENHANCESPECIALTYACADEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grade_grid, LAYOUT_ITEMGRADEGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_course_footer, LAYOUT_ITEMHOMECOURSEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_course_list, LAYOUT_ITEMHORIZONTALCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_home_category, LAYOUT_ITEMMAINHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_home_course, LAYOUT_ITEMMAINHOMECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_home_news, LAYOUT_ITEMMAINHOMENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_home_recommend, LAYOUT_ITEMMAINHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_home_recommend_new, LAYOUT_ITEMMAINHOMERECOMMENDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_major_academy, LAYOUT_ITEMMAJORACADEMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_more_data_tips, LAYOUT_ITEMNOMOREDATATIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_1v1, LAYOUT_ITEMORDER1V1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_buyer_info, LAYOUT_ITEMREFUNDBUYERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_order_course_info, LAYOUT_ITEMREFUNDORDERCOURSEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_order_header_success, LAYOUT_ITEMREFUNDORDERHEADERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_order_info, LAYOUT_ITEMREFUNDORDERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_order_info_apply, LAYOUT_ITEMREFUNDORDERINFOAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_order_reason_footer, LAYOUT_ITEMREFUNDORDERREASONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_order_recode, LAYOUT_ITEMREFUNDORDERRECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vsb_course_filter_active_header, LAYOUT_VSBCOURSEFILTERACTIVEHEADER);
    // This entry fills the table to its 82-entry capacity. A further layout would make the arrays
    // grow, which still works, but it must come with matching edits to the constants, the switch
    // and InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vsb_home_recommend_active, LAYOUT_VSBHOMERECOMMENDACTIVE);
  }

  /**
   * Builds the binding for a view inflated from layoutId, in three steps. First the resource ID is
   * turned into a local ID through INTERNAL_LAYOUT_ID_LOOKUP. Then the root view is checked for a
   * non-null tag. Finally a per-layout case compares the tag to one literal and constructs the
   * binding. Returns null for a layout ID the table lacks, throws RuntimeException when a known
   * layout's root has no tag, and throws IllegalArgumentException when the tag differs from the
   * expected literal.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any ID not put in the static block comes back as 0 here. That includes a plain layout
    // without data binding and one handled by a dependency mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // All stored local IDs are 1 to 82, so this test is false only for the 0 returned on a miss.
    // Returning null rather than throwing reports that this mapper has no binding for the ID and
    // leaves the caller to look elsewhere.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an unknown ID never touches the view. The
      // root's tag is what ties the inflated view tree to the layout it came from.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag throws RuntimeException for every one of the 82 layouts before any case
        // runs. A present but wrong tag instead reaches a case and throws
        // IllegalArgumentException, so the exception type tells which of the two checks failed.
        throw new RuntimeException("view must have a tag");
      }
      // Every local ID from 1 to 82 has exactly one case, and every case ends in either return or
      // throw. Control therefore never falls out of the switch for a known layout.
      switch(localizedLayoutId) {
        // Each case follows the same pattern. It compares the tag to the single string
        // layout/<resource name>_0, builds the binding from the given component and view on a
        // match, and throws otherwise.
        case  LAYOUT_ACTATTAINMENTCOURSELIST: {
          // The literal is the receiver of equals. A tag that is not a String, or a String with
          // different text, compares false without a ClassCastException and leads to the throw
          // below.
          if ("layout/act_attainment_course_list_0".equals(tag)) {
            return new ActAttainmentCourseListBindingImpl(component, view);
          }
          // The message embeds the received tag through string concatenation. So a caller sees,
          // for example, layout/act_attainment_course_list_1 when the view carries a suffix other
          // than _0; only the _0 form is accepted for this layout.
          throw new IllegalArgumentException("The tag for act_attainment_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCAREERPLANNINGDETAIL: {
          if ("layout/act_career_planning_detail_0".equals(tag)) {
            return new ActCareerPlanningDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_career_planning_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOLLEGEACADEMYMARJORLIST: {
          if ("layout/act_college_academy_marjor_list_0".equals(tag)) {
            return new ActCollegeAcademyMarjorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_college_academy_marjor_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOLLEGEAIENTRANCE: {
          if ("layout/act_college_ai_entrance_0".equals(tag)) {
            return new ActCollegeAiEntranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_college_ai_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOLLEGEARTICLEDETAIL: {
          if ("layout/act_college_article_detail_0".equals(tag)) {
            return new ActCollegeArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_college_article_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOLLEGEPREFERENCEGUIDE: {
          if ("layout/act_college_preference_guide_0".equals(tag)) {
            return new ActCollegePreferenceGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_college_preference_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOLLEGESUBJECTHOME: {
          if ("layout/act_college_subject_home_0".equals(tag)) {
            return new ActCollegeSubjectHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_college_subject_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOLLEGEWISHENTRANCE: {
          if ("layout/act_college_wish_entrance_0".equals(tag)) {
            return new ActCollegeWishEntranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_college_wish_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOLLEGEWISHLIST: {
          if ("layout/act_college_wish_list_0".equals(tag)) {
            return new ActCollegeWishListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_college_wish_list is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.activity_course_1v1_filter maps to 10, and a root tagged
        // layout/activity_course_1v1_filter_0 yields ActivityCourse1v1FilterBindingImpl. The
        // binding class name capitalizes each word of the resource name, but the tag keeps it in
        // lowercase.
        case  LAYOUT_ACTIVITYCOURSE1V1FILTER: {
          if ("layout/activity_course_1v1_filter_0".equals(tag)) {
            return new ActivityCourse1v1FilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_1v1_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGORDERINVOICEAPPLY: {
          if ("layout/dialog_order_invoice_apply_0".equals(tag)) {
            return new DialogOrderInvoiceApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_order_invoice_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRACOLLEGEENROLLMENTPLAN: {
          if ("layout/fra_college_enrollment_plan_0".equals(tag)) {
            return new FraCollegeEnrollmentPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_college_enrollment_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRACOLLEGEENTRANCECALENDAR: {
          if ("layout/fra_college_entrance_calendar_0".equals(tag)) {
            return new FraCollegeEntranceCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_college_entrance_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRACOLLEGEENTRANCEFILLINTENT: {
          if ("layout/fra_college_entrance_fill_intent_0".equals(tag)) {
            return new FraCollegeEntranceFillIntentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_college_entrance_fill_intent is invalid. Received: " + tag);
        }
        case  LAYOUT_FRACOLLEGEENTRANCEHOMEHEADER: {
          if ("layout/fra_college_entrance_home_header_0".equals(tag)) {
            return new FraCollegeEntranceHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_college_entrance_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRACOLLEGEENTRANCEHOMEMENU: {
          if ("layout/fra_college_entrance_home_menu_0".equals(tag)) {
            return new FraCollegeEntranceHomeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_college_entrance_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRACOLLEGEPREFERENCEGUIDE: {
          if ("layout/fra_college_preference_guide_0".equals(tag)) {
            return new FraCollegePreferenceGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_college_preference_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRACOLLEGEVIPORDERMODIFY: {
          if ("layout/fra_college_vip_order_modify_0".equals(tag)) {
            return new FraCollegeVipOrderModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_college_vip_order_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAHOMEPAGECONTENTNEW: {
          if ("layout/fra_home_page_content_new_0".equals(tag)) {
            return new FraHomePageContentNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_home_page_content_new is invalid. Received: " + tag);
        }
        // Suppose R.layout.fra_home_page_header is passed with a view inflated from
        // fra_home_page_header_new. The call lands in this case, and the tag
        // layout/fra_home_page_header_new_0 fails the exact comparison. A mismatched ID and view
        // therefore end in IllegalArgumentException rather than a binding of the wrong class.
        case  LAYOUT_FRAHOMEPAGEHEADER: {
          if ("layout/fra_home_page_header_0".equals(tag)) {
            return new FraHomePageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_home_page_header is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAHOMEPAGEHEADERNEW: {
          if ("layout/fra_home_page_header_new_0".equals(tag)) {
            return new FraHomePageHeaderNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_home_page_header_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINHOMEPAGE: {
          if ("layout/fra_main_home_page_0".equals(tag)) {
            return new FraMainHomePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_home_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINHOMEPAGENEW: {
          if ("layout/fra_main_home_page_new_0".equals(tag)) {
            return new FraMainHomePageNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_home_page_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAPROVINCERANKQUERY: {
          if ("layout/fra_province_rank_query_0".equals(tag)) {
            return new FraProvinceRankQueryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_province_rank_query is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME1V1: {
          if ("layout/fragment_home_1v1_0".equals(tag)) {
            return new FragmentHome1v1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_1v1 is invalid. Received: " + tag);
        }
        // Layouts prefixed inc_ go through the same tag check as the act_, fra_ and item_ layouts;
        // nothing in this method treats them differently.
        case  LAYOUT_INCCOLLEGEENTRANCECALENDAR: {
          if ("layout/inc_college_entrance_calendar_0".equals(tag)) {
            return new IncCollegeEntranceCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_college_entrance_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCCOLLEGEVOLUNTEERNOTICE: {
          if ("layout/inc_college_volunteer_notice_0".equals(tag)) {
            return new IncCollegeVolunteerNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_college_volunteer_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAICOLLEGEVIDEO: {
          if ("layout/item_ai_college_video_0".equals(tag)) {
            return new ItemAiCollegeVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_college_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAICOLLEGEWISHENTRANCE: {
          if ("layout/item_ai_college_wish_entrance_0".equals(tag)) {
            return new ItemAiCollegeWishEntranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_college_wish_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAISERVICEMESSAGELIST: {
          if ("layout/item_ai_service_message_list_0".equals(tag)) {
            return new ItemAiServiceMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_service_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAIUNIVERSITYRANKLIST: {
          if ("layout/item_ai_university_rank_list_0".equals(tag)) {
            return new ItemAiUniversityRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ai_university_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTAINMENTLISTCONTENTLABEL: {
          if ("layout/item_attainment_list_content_label_0".equals(tag)) {
            return new ItemAttainmentListContentLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attainment_list_content_label is invalid. Received: " + tag);
        }
        // item_attainment_list_content_label_0 and item_attainment_list_content_label_new_0 share
        // a prefix. equals compares whole strings, so each tag matches only its own case.
        case  LAYOUT_ITEMATTAINMENTLISTCONTENTLABELNEW: {
          if ("layout/item_attainment_list_content_label_new_0".equals(tag)) {
            return new ItemAttainmentListContentLabelNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attainment_list_content_label_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTAINMENTLISTCONTENTVIDEO: {
          if ("layout/item_attainment_list_content_video_0".equals(tag)) {
            return new ItemAttainmentListContentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attainment_list_content_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTAINMENTLISTHEADER: {
          if ("layout/item_attainment_list_header_0".equals(tag)) {
            return new ItemAttainmentListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attainment_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTAINMENTLISTTITLE: {
          if ("layout/item_attainment_list_title_0".equals(tag)) {
            return new ItemAttainmentListTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attainment_list_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAREERPLANNINGLIST: {
          if ("layout/item_career_planning_list_0".equals(tag)) {
            return new ItemCareerPlanningListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_career_planning_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLEGEACADEMYLIST: {
          if ("layout/item_college_academy_list_0".equals(tag)) {
            return new ItemCollegeAcademyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_college_academy_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLEGEACADEMYMAJOR: {
          if ("layout/item_college_academy_major_0".equals(tag)) {
            return new ItemCollegeAcademyMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_college_academy_major is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLEGEADMISSIONHISTORY: {
          if ("layout/item_college_admission_history_0".equals(tag)) {
            return new ItemCollegeAdmissionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_college_admission_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLEGEENROLLMENTPLAN: {
          if ("layout/item_college_enrollment_plan_0".equals(tag)) {
            return new ItemCollegeEnrollmentPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_college_enrollment_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLEGEQUICKSORTVOLUNTEER: {
          if ("layout/item_college_quicksort_volunteer_0".equals(tag)) {
            return new ItemCollegeQuicksortVolunteerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_college_quicksort_volunteer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLEGEVOLUNTEER: {
          if ("layout/item_college_volunteer_0".equals(tag)) {
            return new ItemCollegeVolunteerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_college_volunteer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLEGEVOLUNTEERDETAIL: {
          if ("layout/item_college_volunteer_detail_0".equals(tag)) {
            return new ItemCollegeVolunteerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_college_volunteer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLEGEVOLUNTEERDIRTY: {
          if ("layout/item_college_volunteer_dirty_0".equals(tag)) {
            return new ItemCollegeVolunteerDirtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_college_volunteer_dirty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLEGEWISHCONTENT: {
          if ("layout/item_college_wish_content_0".equals(tag)) {
            return new ItemCollegeWishContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_college_wish_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLEGEWISHCONTENTEDITABLE: {
          if ("layout/item_college_wish_content_editable_0".equals(tag)) {
            return new ItemCollegeWishContentEditableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_college_wish_content_editable is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLEGEWISHCONTENTINVALID: {
          if ("layout/item_college_wish_content_invalid_0".equals(tag)) {
            return new ItemCollegeWishContentInvalidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_college_wish_content_invalid is invalid. Received: " + tag);
        }
        // Cases 49 and 50 handle item_college_wish_entrance and item_college_wish_entrance_new.
        // Together with item_ai_college_wish_entrance at 29, that makes three bindings whose tags
        // differ only in a prefix or suffix, each accepted only by its own case.
        case  LAYOUT_ITEMCOLLEGEWISHENTRANCE: {
          if ("layout/item_college_wish_entrance_0".equals(tag)) {
            return new ItemCollegeWishEntranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_college_wish_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLEGEWISHENTRANCENEW: {
          if ("layout/item_college_wish_entrance_new_0".equals(tag)) {
            return new ItemCollegeWishEntranceNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_college_wish_entrance_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTACTSLIST: {
          if ("layout/item_contacts_list_0".equals(tag)) {
            return new ItemContactsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contacts_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEDETAILCONTENTATTAINMENT: {
          if ("layout/item_course_detail_content_attainment_0".equals(tag)) {
            return new ItemCourseDetailContentAttainmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_detail_content_attainment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSEHISTORY1V1: {
          if ("layout/item_course_history_1v1_0".equals(tag)) {
            return new ItemCourseHistory1v1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_history_1v1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSELIST: {
          if ("layout/item_course_list_0".equals(tag)) {
            return new ItemCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSELISTHOME1V1: {
          if ("layout/item_course_list_home_1v1_0".equals(tag)) {
            return new ItemCourseListHome1v1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_list_home_1v1 is invalid. Received: " + tag);
        }
        // The two schedule_1v1 layouts, calendar_model (56) and course_model (57), get separate
        // binding classes. The caller must pass the resource ID the view was actually inflated
        // from, because the tag of one never matches the other's case.
        case  LAYOUT_ITEMCOURSESCHEDULE1V1CALENDARMODEL: {
          if ("layout/item_course_schedule_1v1_calendar_model_0".equals(tag)) {
            return new ItemCourseSchedule1v1CalendarModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_schedule_1v1_calendar_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSESCHEDULE1V1COURSEMODEL: {
          if ("layout/item_course_schedule_1v1_course_model_0".equals(tag)) {
            return new ItemCourseSchedule1v1CourseModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_schedule_1v1_course_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOURSESELECTIONMONEYOFF: {
          if ("layout/item_course_selection_money_off_0".equals(tag)) {
            return new ItemCourseSelectionMoneyOffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_selection_money_off is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENHANCEACADEMY: {
          if ("layout/item_enhance_academy_0".equals(tag)) {
            return new ItemEnhanceAcademyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_enhance_academy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENHANCEACADEMYSPECIALTY: {
          if ("layout/item_enhance_academy_specialty_0".equals(tag)) {
            return new ItemEnhanceAcademySpecialtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_enhance_academy_specialty is invalid. Received: " + tag);
        }
        // Local ID 61 is item_enhance_specialty and 62 is item_enhance_specialty_academy, while
        // the import list orders academy before specialty. Only the case labels decide dispatch,
        // so the source order of cases and imports has no effect.
        case  LAYOUT_ITEMENHANCESPECIALTY: {
          if ("layout/item_enhance_specialty_0".equals(tag)) {
            return new ItemEnhanceSpecialtyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_enhance_specialty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMENHANCESPECIALTYACADEMY: {
          if ("layout/item_enhance_specialty_academy_0".equals(tag)) {
            return new ItemEnhanceSpecialtyAcademyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_enhance_specialty_academy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRADEGRID: {
          if ("layout/item_grade_grid_0".equals(tag)) {
            return new ItemGradeGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grade_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECOURSEFOOTER: {
          if ("layout/item_home_course_footer_0".equals(tag)) {
            return new ItemHomeCourseFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_course_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHORIZONTALCOURSELIST: {
          if ("layout/item_horizontal_course_list_0".equals(tag)) {
            return new ItemHorizontalCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_horizontal_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINHOMECATEGORY: {
          if ("layout/item_main_home_category_0".equals(tag)) {
            return new ItemMainHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINHOMECOURSE: {
          if ("layout/item_main_home_course_0".equals(tag)) {
            return new ItemMainHomeCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_home_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINHOMENEWS: {
          if ("layout/item_main_home_news_0".equals(tag)) {
            return new ItemMainHomeNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_home_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINHOMERECOMMEND: {
          if ("layout/item_main_home_recommend_0".equals(tag)) {
            return new ItemMainHomeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_home_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINHOMERECOMMENDNEW: {
          if ("layout/item_main_home_recommend_new_0".equals(tag)) {
            return new ItemMainHomeRecommendNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_home_recommend_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAJORACADEMY: {
          if ("layout/item_major_academy_0".equals(tag)) {
            return new ItemMajorAcademyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_major_academy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOMOREDATATIPS: {
          if ("layout/item_no_more_data_tips_0".equals(tag)) {
            return new ItemNoMoreDataTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_no_more_data_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER1V1: {
          if ("layout/item_order_1v1_0".equals(tag)) {
            return new ItemOrder1v1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_1v1 is invalid. Received: " + tag);
        }
        // The seven refund layouts, numbered 74 to 80, each have their own case and binding class.
        // A view from one refund layout passed with another's resource ID fails the tag check
        // here.
        case  LAYOUT_ITEMREFUNDBUYERINFO: {
          if ("layout/item_refund_buyer_info_0".equals(tag)) {
            return new ItemRefundBuyerInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_buyer_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDORDERCOURSEINFO: {
          if ("layout/item_refund_order_course_info_0".equals(tag)) {
            return new ItemRefundOrderCourseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_order_course_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDORDERHEADERSUCCESS: {
          if ("layout/item_refund_order_header_success_0".equals(tag)) {
            return new ItemRefundOrderHeaderSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_order_header_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDORDERINFO: {
          if ("layout/item_refund_order_info_0".equals(tag)) {
            return new ItemRefundOrderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_order_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDORDERINFOAPPLY: {
          if ("layout/item_refund_order_info_apply_0".equals(tag)) {
            return new ItemRefundOrderInfoApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_order_info_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDORDERREASONFOOTER: {
          if ("layout/item_refund_order_reason_footer_0".equals(tag)) {
            return new ItemRefundOrderReasonFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_order_reason_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREFUNDORDERRECODE: {
          if ("layout/item_refund_order_recode_0".equals(tag)) {
            return new ItemRefundOrderRecodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_refund_order_recode is invalid. Received: " + tag);
        }
        case  LAYOUT_VSBCOURSEFILTERACTIVEHEADER: {
          if ("layout/vsb_course_filter_active_header_0".equals(tag)) {
            return new VsbCourseFilterActiveHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vsb_course_filter_active_header is invalid. Received: " + tag);
        }
        // This last case covers local ID 82, the highest value in the table. A new layout would
        // take 83 and need its own case after this one.
        case  LAYOUT_VSBHOMERECOMMENDACTIVE: {
          if ("layout/vsb_home_recommend_active_0".equals(tag)) {
            return new VsbHomeRecommendActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vsb_home_recommend_active is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the table lookup returned 0, since every known ID returns or throws inside
    // the switch. The null tells the caller this mapper has no binding for layoutId.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views rather than one. It shares the
   * table lookup and the null-tag check with the single-view version. Its switch has no cases, so
   * for any layout it either throws on a missing tag or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is read only from a non-empty array. A null array and
    // an empty array both give null without consulting the table.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local-ID lookup as the single-view method; an unknown ID gives 0 and goes
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of views are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Example: a one-element array whose view has no tag, passed with
        // R.layout.item_course_list, throws here because 54 is greater than 0. The same array with
        // an unlisted layout ID returns null instead.
        throw new RuntimeException("view must have a tag");
      }
      // No layout in the table has a case here, so every call that passes the tag check continues
      // to the return below.
      switch(localizedLayoutId) {
      }
    }
    // null for every input that does not throw.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource ID. Returns 0 for a null tag or for
   * any string not among the 82 keys, and the resource ID otherwise. That ID can then be passed to
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null also avoids initializing InnerLayoutIdLookup. HashMap accepts a
    // null key, but no entry is stored under null, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first call that reaches this line runs the static initializer of InnerLayoutIdLookup,
    // filling its map once. Example: layout/item_order_1v1_0 yields R.layout.item_order_1v1, while
    // layout/item_order_1v1_1 or a tag in different case yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, so an unknown tag gives 0 rather than a
    // NullPointerException. That 0 matches the miss value INTERNAL_LAYOUT_ID_LOOKUP uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR property number into its name. Example: 23 gives item and 10 gives data. Any number
   * outside 0 to 43 gives null, since SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call runs InnerBrLookup's static initializer; later calls reuse the filled array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers the data binding runtime should also consult, so bindings defined
   * outside this module can be found. Each call builds a new ArrayList holding three new mapper
   * instances. Its capacity of 3 matches the three adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The mapper of the androidx data binding base adapters library is added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The two remaining mappers come from library packages and are constructed fresh like the
    // first. The order of the three adds is the order of the returned list.
    result.add(new com.lorlerex.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static initializer runs the first time convertBrIdToString reads sKeys, not
   * when DataBinderMapperImpl itself is loaded. So the 44 names are built only if a BR lookup
   * happens.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 43 are dense, and the capacity of 44 equals the number of puts, so the backing
     * arrays do not grow while filling.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(44);

    static {
      // ID 0 is _all, the BR entry the data binding library uses to signal that every property
      // changed. The remaining names follow from 1 in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionClick");
      sKeys.put(2, "actionClickListener");
      sKeys.put(3, "appear");
      sKeys.put(4, "careerInfo");
      sKeys.put(5, "checked");
      sKeys.put(6, "checkedId");
      sKeys.put(7, "condition");
      sKeys.put(8, "count");
      sKeys.put(9, "courseScheduleInfo");
      sKeys.put(10, "data");
      sKeys.put(11, "distanceCheckChangeListener");
      sKeys.put(12, "editable");
      sKeys.put(13, "enableEdit");
      sKeys.put(14, "enableFill");
      sKeys.put(15, "enableTeacherInfo");
      sKeys.put(16, "extra");
      sKeys.put(17, "filterShow");
      sKeys.put(18, "historyRecord");
      sKeys.put(19, "info");
      sKeys.put(20, "innerData");
      // Example for convertBrIdToString: 23 maps to item. Because the numbers follow alphabetical
      // order, a name inserted between two others would renumber every later entry, and each of
      // those mappings would have to change together.
      sKeys.put(21, "intentData");
      sKeys.put(22, "introduction");
      sKeys.put(23, "item");
      sKeys.put(24, "maxVolunteerCount");
      sKeys.put(25, "name");
      sKeys.put(26, "onCheckedChangeListener");
      sKeys.put(27, "onClickListener");
      sKeys.put(28, "ownerOpen");
      sKeys.put(29, "parameter");
      sKeys.put(30, "province");
      sKeys.put(31, "provinceName");
      sKeys.put(32, "qrData");
      sKeys.put(33, "reason");
      sKeys.put(34, "recommend");
      sKeys.put(35, "showTeacher");
      sKeys.put(36, "singleHelper");
      sKeys.put(37, "sortNum");
      sKeys.put(38, "state");
      sKeys.put(39, "statistic");
      sKeys.put(40, "statisticInfo");
      sKeys.put(41, "tipClickListener");
      sKeys.put(42, "userInfo");
      sKeys.put(43, "year");
    }
  }

  /**
   * Holder class for the tag-to-layout map read by getLayoutId. Like InnerBrLookup, it is
   * initialized on first use, so a program that never calls getLayoutId with a non-null tag never
   * builds the map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 82 up to a table of 128 buckets, with a resize threshold of 96
     * at the default load factor of 0.75. The 82 puts therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(82);

    static {
      // Keys are exactly the tag literals tested in getDataBinder, and values are the R.layout IDs
      // put into INTERNAL_LAYOUT_ID_LOOKUP. So getLayoutId followed by getDataBinder on the same
      // tagged view round-trips. For example, layout/act_attainment_course_list_0 gives
      // R.layout.act_attainment_course_list, which maps to local ID 1 and back to the same tag
      // check.
      sKeys.put("layout/act_attainment_course_list_0", R.layout.act_attainment_course_list);
      sKeys.put("layout/act_career_planning_detail_0", R.layout.act_career_planning_detail);
      sKeys.put("layout/act_college_academy_marjor_list_0", R.layout.act_college_academy_marjor_list);
      sKeys.put("layout/act_college_ai_entrance_0", R.layout.act_college_ai_entrance);
      sKeys.put("layout/act_college_article_detail_0", R.layout.act_college_article_detail);
      sKeys.put("layout/act_college_preference_guide_0", R.layout.act_college_preference_guide);
      sKeys.put("layout/act_college_subject_home_0", R.layout.act_college_subject_home);
      sKeys.put("layout/act_college_wish_entrance_0", R.layout.act_college_wish_entrance);
      sKeys.put("layout/act_college_wish_list_0", R.layout.act_college_wish_list);
      sKeys.put("layout/activity_course_1v1_filter_0", R.layout.activity_course_1v1_filter);
      sKeys.put("layout/dialog_order_invoice_apply_0", R.layout.dialog_order_invoice_apply);
      sKeys.put("layout/fra_college_enrollment_plan_0", R.layout.fra_college_enrollment_plan);
      sKeys.put("layout/fra_college_entrance_calendar_0", R.layout.fra_college_entrance_calendar);
      sKeys.put("layout/fra_college_entrance_fill_intent_0", R.layout.fra_college_entrance_fill_intent);
      sKeys.put("layout/fra_college_entrance_home_header_0", R.layout.fra_college_entrance_home_header);
      sKeys.put("layout/fra_college_entrance_home_menu_0", R.layout.fra_college_entrance_home_menu);
      sKeys.put("layout/fra_college_preference_guide_0", R.layout.fra_college_preference_guide);
      sKeys.put("layout/fra_college_vip_order_modify_0", R.layout.fra_college_vip_order_modify);
      sKeys.put("layout/fra_home_page_content_new_0", R.layout.fra_home_page_content_new);
      sKeys.put("layout/fra_home_page_header_0", R.layout.fra_home_page_header);
      sKeys.put("layout/fra_home_page_header_new_0", R.layout.fra_home_page_header_new);
      sKeys.put("layout/fra_main_home_page_0", R.layout.fra_main_home_page);
      sKeys.put("layout/fra_main_home_page_new_0", R.layout.fra_main_home_page_new);
      sKeys.put("layout/fra_province_rank_query_0", R.layout.fra_province_rank_query);
      sKeys.put("layout/fragment_home_1v1_0", R.layout.fragment_home_1v1);
      sKeys.put("layout/inc_college_entrance_calendar_0", R.layout.inc_college_entrance_calendar);
      sKeys.put("layout/inc_college_volunteer_notice_0", R.layout.inc_college_volunteer_notice);
      sKeys.put("layout/item_ai_college_video_0", R.layout.item_ai_college_video);
      sKeys.put("layout/item_ai_college_wish_entrance_0", R.layout.item_ai_college_wish_entrance);
      sKeys.put("layout/item_ai_service_message_list_0", R.layout.item_ai_service_message_list);
      sKeys.put("layout/item_ai_university_rank_list_0", R.layout.item_ai_university_rank_list);
      sKeys.put("layout/item_attainment_list_content_label_0", R.layout.item_attainment_list_content_label);
      sKeys.put("layout/item_attainment_list_content_label_new_0", R.layout.item_attainment_list_content_label_new);
      sKeys.put("layout/item_attainment_list_content_video_0", R.layout.item_attainment_list_content_video);
      sKeys.put("layout/item_attainment_list_header_0", R.layout.item_attainment_list_header);
      sKeys.put("layout/item_attainment_list_title_0", R.layout.item_attainment_list_title);
      sKeys.put("layout/item_career_planning_list_0", R.layout.item_career_planning_list);
      sKeys.put("layout/item_college_academy_list_0", R.layout.item_college_academy_list);
      sKeys.put("layout/item_college_academy_major_0", R.layout.item_college_academy_major);
      sKeys.put("layout/item_college_admission_history_0", R.layout.item_college_admission_history);
      sKeys.put("layout/item_college_enrollment_plan_0", R.layout.item_college_enrollment_plan);
      sKeys.put("layout/item_college_quicksort_volunteer_0", R.layout.item_college_quicksort_volunteer);
      sKeys.put("layout/item_college_volunteer_0", R.layout.item_college_volunteer);
      sKeys.put("layout/item_college_volunteer_detail_0", R.layout.item_college_volunteer_detail);
      sKeys.put("layout/item_college_volunteer_dirty_0", R.layout.item_college_volunteer_dirty);
      sKeys.put("layout/item_college_wish_content_0", R.layout.item_college_wish_content);
      sKeys.put("layout/item_college_wish_content_editable_0", R.layout.item_college_wish_content_editable);
      sKeys.put("layout/item_college_wish_content_invalid_0", R.layout.item_college_wish_content_invalid);
      sKeys.put("layout/item_college_wish_entrance_0", R.layout.item_college_wish_entrance);
      sKeys.put("layout/item_college_wish_entrance_new_0", R.layout.item_college_wish_entrance_new);
      sKeys.put("layout/item_contacts_list_0", R.layout.item_contacts_list);
      sKeys.put("layout/item_course_detail_content_attainment_0", R.layout.item_course_detail_content_attainment);
      sKeys.put("layout/item_course_history_1v1_0", R.layout.item_course_history_1v1);
      sKeys.put("layout/item_course_list_0", R.layout.item_course_list);
      sKeys.put("layout/item_course_list_home_1v1_0", R.layout.item_course_list_home_1v1);
      sKeys.put("layout/item_course_schedule_1v1_calendar_model_0", R.layout.item_course_schedule_1v1_calendar_model);
      sKeys.put("layout/item_course_schedule_1v1_course_model_0", R.layout.item_course_schedule_1v1_course_model);
      sKeys.put("layout/item_course_selection_money_off_0", R.layout.item_course_selection_money_off);
      sKeys.put("layout/item_enhance_academy_0", R.layout.item_enhance_academy);
      sKeys.put("layout/item_enhance_academy_specialty_0", R.layout.item_enhance_academy_specialty);
      sKeys.put("layout/item_enhance_specialty_0", R.layout.item_enhance_specialty);
      sKeys.put("layout/item_enhance_specialty_academy_0", R.layout.item_enhance_specialty_academy);
      sKeys.put("layout/item_grade_grid_0", R.layout.item_grade_grid);
      sKeys.put("layout/item_home_course_footer_0", R.layout.item_home_course_footer);
      sKeys.put("layout/item_horizontal_course_list_0", R.layout.item_horizontal_course_list);
      sKeys.put("layout/item_main_home_category_0", R.layout.item_main_home_category);
      sKeys.put("layout/item_main_home_course_0", R.layout.item_main_home_course);
      sKeys.put("layout/item_main_home_news_0", R.layout.item_main_home_news);
      sKeys.put("layout/item_main_home_recommend_0", R.layout.item_main_home_recommend);
      sKeys.put("layout/item_main_home_recommend_new_0", R.layout.item_main_home_recommend_new);
      sKeys.put("layout/item_major_academy_0", R.layout.item_major_academy);
      sKeys.put("layout/item_no_more_data_tips_0", R.layout.item_no_more_data_tips);
      sKeys.put("layout/item_order_1v1_0", R.layout.item_order_1v1);
      sKeys.put("layout/item_refund_buyer_info_0", R.layout.item_refund_buyer_info);
      sKeys.put("layout/item_refund_order_course_info_0", R.layout.item_refund_order_course_info);
      sKeys.put("layout/item_refund_order_header_success_0", R.layout.item_refund_order_header_success);
      sKeys.put("layout/item_refund_order_info_0", R.layout.item_refund_order_info);
      sKeys.put("layout/item_refund_order_info_apply_0", R.layout.item_refund_order_info_apply);
      sKeys.put("layout/item_refund_order_reason_footer_0", R.layout.item_refund_order_reason_footer);
      sKeys.put("layout/item_refund_order_recode_0", R.layout.item_refund_order_recode);
      sKeys.put("layout/vsb_course_filter_active_header_0", R.layout.vsb_course_filter_active_header);
      // Last of the 82 entries. A layout added elsewhere in this class but not here would make
      // getLayoutId return 0 for its tag even though getDataBinder accepts it.
      sKeys.put("layout/vsb_home_recommend_active_0", R.layout.vsb_home_recommend_active);
    }
  }
}
