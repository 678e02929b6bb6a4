/*
 * Turns taps on college home items into screen launches. Article list rows open the article detail
 * screen. Banners are first parsed from their JSON content and then dispatched by banner type.
 * Navigation category items are dispatched by their iconType string. Banner type 2 reuses the
 * category dispatch by wrapping the banner's iconType in a fresh CollegeNavCategoryBean. Target
 * screens receive either a plain title extra or a parcel holding a feature type and a title.
 */
package com.solbeza.student.page.college.util

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.student.page.college.model.bean.CollegeBannerBean
import com.solbeza.student.page.college.model.bean.CollegeNavCategoryBean
import com.solbeza.student.page.college.model.bean.article.CollegeArticleListBean
import com.solbeza.student.page.college.model.data.CollegeFeatureParameter
import com.solbeza.student.page.college.model.data.CollegeFeatureType
import com.solbeza.student.page.college.ui.academy.CollegeAcademyListActivity
import com.solbeza.student.page.college.ui.article.detail.CollegeArticleDetailActivity
import com.solbeza.student.page.college.ui.article.list.CollegeArticleInfoAdapter
import com.solbeza.student.page.college.ui.career.CollegeCareerPlanningActivity
import com.solbeza.student.page.college.ui.cathedra.CathedraAppointmentActivity
import com.solbeza.student.page.college.ui.enhance.CollegeEnhanceHomeActivity
import com.solbeza.student.page.college.ui.enhance.academy.EnhanceAcademyActivity
import com.solbeza.student.page.college.ui.enhance.regulation.EnhanceRegulationActivity
import com.solbeza.student.page.college.ui.enhance.specialty.EnhanceSpecialtyActivity
import com.solbeza.student.page.college.ui.entrance.dialog.group.CollegeApplyGroupFragmentDialog
import com.solbeza.student.page.college.ui.guide.CollegePreferenceGuideActivity
import com.solbeza.student.page.college.ui.major.UniversityMajorListActivity
import com.solbeza.student.page.college.ui.policy.NewestPolicyActivity
import com.solbeza.student.page.college.ui.score.ProvinceGradeRankActivity
import com.solbeza.student.page.college.ui.score.grade.ProvinceGradeLineActivity
import com.solbeza.student.page.college.ui.score.rank.ProvinceRankQueryActivity
import com.solbeza.student.page.college.ui.subject.CollegeSubjectHomeActivity
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.resource.StringResourceId
import com.solbeza.student.util.createIntent
import com.solbeza.student.util.startActivity
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

/**
 * Installs one item click listener on the adapter; the given context is captured by that listener
 * and used for every later launch, so it must outlive the list.
 */
fun CollegeArticleInfoAdapter.attachClickListener(context: Context) {
    // Taps are ignored when there is no item at the position or the item is not a
    // CollegeArticleListBean.
    this.setOnItemClickListener { adapter, view, position ->
        (adapter.getItemOrNull(position) as? CollegeArticleListBean)?.let {
            // Taps go through isSingleClick with a 1000 ms window before anything is launched, so
            // a burst of taps on the same row is filtered there rather than here.
            if (view.isSingleClick(false, 1000L)) {
                val intent =
                    context.createIntent(CollegeArticleDetailActivity::class)
                // The article id travels under the extra_data_id key, the same key banner type 1
                // uses below for cArtId.
                intent.putExtra("extra_data_id", it.cCareerArtId)
                context.startActivity(intent)
            }
        }
    }
}

/**
 * fromJson can throw JsonSyntaxException for text that starts with '{' but is not valid JSON; the
 * annotation declares this, so callers must catch it.
 */
@Throws(IndexOutOfBoundsException::class, JsonSyntaxException::class)
fun CollegeBannerBean.parseContent(gson: Gson) {
    // contentData is overwritten on every call. Null or empty content, or content not starting
    // with '{', sets it to null without calling Gson. For example, content "abc" yields null,
    // while "{...}" is parsed into Content.
    contentData = content?.takeIf { it.isNotEmpty() && it.startsWith("{") }
        ?.let { gson.fromJson(it, CollegeBannerBean.Content::class.java) }
}


/**
 * Needs a FragmentActivity because type 0 shows a dialog on its supportFragmentManager. Every
 * branch reads only contentData, so parseContent must run first, or each branch sees null fields.
 */
fun CollegeBannerBean.processClick(context: FragmentActivity) {
    // Type 3 does nothing when the url is null or empty. Type 0 shows the dialog even when the QR
    // image is null. Any banner type not listed here is ignored.
    when (bannerType) {
        // H5 link
        3 -> contentData?.url?.takeIf { it.isNotEmpty() }
            ?.run { StartActivityUtil.startH5Activity(context, this) }
        // group QR code dialog
        0 -> CollegeApplyGroupFragmentDialog.show(
            context.supportFragmentManager,
            contentData?.applyGroupRqcodeImg
        )
        // navigation feature
        2 -> {
            // The fresh bean carries only iconType, so homeName keeps the bean's default. Target
            // screens get that default as their title, except the CEDS branches, which fall back
            // to a string resource when it is null or empty.
            CollegeNavCategoryBean().run {
                iconType = contentData?.iconType
                // The label pins the call to the category bean's processClick, not the banner's
                // own processClick; both are in scope inside run.
                this@run.processClick(context)
            }
        }
        // article detail
        1 -> {
            // The id is passed even when contentData or cArtId is null, so the detail screen can
            // receive an empty id.
            val intent = context.createIntent(CollegeArticleDetailActivity::class)
            intent.putExtra("extra_data_id", contentData?.cArtId)
            context.startActivity(intent)
        }
    }
}

/**
 * Matching on iconType is exact and case-sensitive. A null or unknown iconType launches nothing.
 */
fun CollegeNavCategoryBean.processClick(context: Context) {
    // Several keys share a target. CAREER_PLAN, CEDS_PLAN_PROFESSIONAL and
    // CEDS_EVALTATION_PROFESSIONAL all open CollegeCareerPlanningActivity with just a title. The
    // key strings must match the iconType values exactly as spelled here.
    when (iconType) {
        "CAREER_PLAN" -> {
            val intent =
                context.createIntent(CollegeCareerPlanningActivity::class)
            // homeName is passed unchanged under extra_data_title, so it may be null here, unlike
            // the parcel branches, which substitute a string resource.
            intent.putExtra("extra_data_title", homeName)
            context.startActivity(intent)
        }
        "SUBJECT_ASSISTANCE" -> {
            // The subject and preference-guide screens are started with no extras at all.
            context.startActivity(CollegeSubjectHomeActivity::class)
        }
        "FILL_APPLICATION" -> {
            context.startActivity(CollegePreferenceGuideActivity::class)
        }
        "SOCE_SECTION" -> {
            val intent =
                context.createIntent(ProvinceRankQueryActivity::class)
            intent.putExtra("extra_data_title", homeName)
            context.startActivity(intent)
        }
        "CEDS_PLAN_PROFESSIONAL" -> {
            val intent =
                context.createIntent(CollegeCareerPlanningActivity::class)
            intent.putExtra("extra_data_title", homeName)
            context.startActivity(intent)
        }
        "COLLEGE_MAJOR" -> {
            val intent =
                context.createIntent(CollegeAcademyListActivity::class)
            intent.putExtra("extra_data_title", homeName)
            context.startActivity(intent)
        }
        "MAJOR_COLLEGE" -> {
            val intent =
                context.createIntent(UniversityMajorListActivity::class)
            intent.putExtra("extra_data_title", homeName)
            context.startActivity(intent)
        }
        "CEDS_PLAN" -> {
            // The CEDS_PLAN and CEDS_EVALUATION/CEDS_EVALTATION branches pair up on the same four
            // activities. Within each pair, only the CollegeFeatureType (ENHANCE or COMPREHENSIVE)
            // and the fallback title differ, so one screen serves both features and must read the
            // type from the parcel.
            val intent =
                context.createIntent(CollegeEnhanceHomeActivity::class)
            intent.putExtra(
                "extra_data_parcel",
                CollegeFeatureParameter(
                    type = CollegeFeatureType.ENHANCE,
                    title = homeName.takeUnless {
                        // takeUnless turns a null or empty homeName into null, so the Elvis
                        // operator falls back to the resource string. For example, "" yields the
                        // college_enhance_home_title text, while "Plan" is kept as is.
                        it.isNullOrEmpty()
                    } ?: StringResourceId(R.string.college_enhance_home_title).string
                )
            )
            context.startActivity(intent)
        }
        "CEDS_PLAN_COLLEGE" -> {
            val intent =
                context.createIntent(EnhanceAcademyActivity::class)
            intent.putExtra(
                "extra_data_parcel",
                CollegeFeatureParameter(
                    type = CollegeFeatureType.ENHANCE,
                    title = homeName.takeUnless {
                        // Same fallback rule, using the enhance academy title resource.
                        it.isNullOrEmpty()
                    } ?: StringResourceId(R.string.college_enhance_academy_title).string
                )
            )
            context.startActivity(intent)
        }
        "CEDS_PLAN_GENERALRULES" -> {
            val intent =
                context.createIntent(EnhanceRegulationActivity::class)
            intent.putExtra(
                "extra_data_parcel",
                CollegeFeatureParameter(
                    type = CollegeFeatureType.ENHANCE,
                    title = homeName.takeUnless {
                        // Same fallback rule, using the enhance regulation title resource.
                        it.isNullOrEmpty()
                    } ?: StringResourceId(R.string.college_enhance_regulation_title).string
                )
            )
            context.startActivity(intent)
        }
        "CEDS_PLAN_MAJOR" -> {
            val intent =
                context.createIntent(EnhanceSpecialtyActivity::class)
            intent.putExtra(
                "extra_data_parcel",
                CollegeFeatureParameter(
                    type = CollegeFeatureType.ENHANCE,
                    title = homeName.takeUnless {
                        // Same fallback rule, using the enhance specialty title resource.
                        it.isNullOrEmpty()
                    } ?: StringResourceId(R.string.college_enhance_specialty_title).string
                )
            )
            context.startActivity(intent)
        }
        "CEDS_EVALUATION" -> {
            val intent =
                context.createIntent(CollegeEnhanceHomeActivity::class)
            intent.putExtra(
                "extra_data_parcel",
                CollegeFeatureParameter(
                    type = CollegeFeatureType.COMPREHENSIVE,
                    title = homeName.takeUnless {
                        // Same target as CEDS_PLAN but with COMPREHENSIVE, so only the type and
                        // the fallback title tell the home screen which feature it shows.
                        it.isNullOrEmpty()
                    } ?: StringResourceId(R.string.college_comprehensive_home_title).string
                )
            )
            context.startActivity(intent)
        }
        "CEDS_EVALTATION_COLLEGE" -> {
            val intent =
                context.createIntent(EnhanceAcademyActivity::class)
            intent.putExtra(
                "extra_data_parcel",
                CollegeFeatureParameter(
                    type = CollegeFeatureType.COMPREHENSIVE,
                    title = homeName.takeUnless {
                        it.isNullOrEmpty()
                    } ?: StringResourceId(R.string.college_comprehensive_academy_title).string
                )
            )
            context.startActivity(intent)
        }
        "CEDS_EVALTATION_PROFESSIONAL" -> {
            // This evaluation key gets no parcel, only a plain title, exactly like
            // CEDS_PLAN_PROFESSIONAL.
            val intent =
                context.createIntent(CollegeCareerPlanningActivity::class)
            intent.putExtra("extra_data_title", homeName)
            context.startActivity(intent)
        }
        "CEDS_EVALTATION_GENERALRULES" -> {
            val intent =
                context.createIntent(EnhanceRegulationActivity::class)
            intent.putExtra(
                "extra_data_parcel",
                CollegeFeatureParameter(
                    type = CollegeFeatureType.COMPREHENSIVE,
                    title = homeName.takeUnless {
                        it.isNullOrEmpty()
                    } ?: StringResourceId(R.string.college_comprehensive_regulation_title).string
                )
            )
            context.startActivity(intent)
        }
        "CEDS_EVALTATION_MAJOR" -> {
            val intent =
                context.createIntent(EnhanceSpecialtyActivity::class)
            intent.putExtra(
                "extra_data_parcel",
                CollegeFeatureParameter(
                    type = CollegeFeatureType.COMPREHENSIVE,
                    title = homeName.takeUnless {
                        it.isNullOrEmpty()
                    } ?: StringResourceId(R.string.college_comprehensive_specialty_title).string
                )
            )
            context.startActivity(intent)
        }
        "BATCH_SCORE" -> {
            // This branch and the ones below pass homeName unchanged under extra_data_title and
            // apply no fallback for a null title.
            val intent =
                context.createIntent(ProvinceGradeLineActivity::class)
            intent.putExtra("extra_data_title", homeName)
            context.startActivity(intent)
        }
        "SOCE_BATCH" -> {
            val intent =
                context.createIntent(ProvinceGradeRankActivity::class)
            intent.putExtra("extra_data_title", homeName)
            context.startActivity(intent)
        }
        "NEWEST_POLICY" -> {
            val intent =
                context.createIntent(NewestPolicyActivity::class)
            intent.putExtra("extra_data_title", homeName)
            context.startActivity(intent)
        }
        "LECTURER_ARRANGE" -> {
            val intent =
                context.createIntent(CathedraAppointmentActivity::class)
            intent.putExtra("extra_data_title", homeName)
            context.startActivity(intent)
        }
    }
}
