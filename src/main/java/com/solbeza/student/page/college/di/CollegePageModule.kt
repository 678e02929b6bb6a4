/*
 * Registers the college pages' ViewModel classes with Dagger: each abstract @Binds method,
 * together with @IntoMap and @ViewModelKey, adds one entry to a multibound map whose values are
 * typed as ViewModel and whose key is set by the annotation. A component that installs this module
 * can inject that map and look up an entry by the class named in its key. Dagger builds each entry
 * from the method's parameter type, so every bound class must itself be something Dagger can
 * construct or already provides.
 */
package com.solbeza.student.page.college.di

import androidx.lifecycle.ViewModel
import com.solbeza.student.di.key.ViewModelKey
import com.solbeza.student.page.college.ui.academy.CollegeAcademyViewModel
import com.solbeza.student.page.college.ui.article.CollegeArticleViewModel
import com.solbeza.student.page.college.ui.article.pull.CollegeArticleCategoryViewModel
import com.solbeza.student.page.college.ui.career.CollegeCareerPlanningViewModel
import com.solbeza.student.page.college.ui.comprehensive.academy.CollegeComprehensiveAcademyViewModel
import com.solbeza.student.page.college.ui.comprehensive.specialty.CollegeComprehensiveSpecialtyViewModel
import com.solbeza.student.page.college.ui.enhance.academy.CollegeEnhanceAcademyViewModel
import com.solbeza.student.page.college.ui.enhance.specialty.CollegeEnhanceSpecialtyViewModel
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceFilterViewModel
import com.solbeza.student.page.college.ui.entrance.CollegeEntranceViewModel
import com.solbeza.student.page.college.ui.entrance.dialog.info.CollegeWishInfoViewModel
import com.solbeza.student.page.college.ui.guide.CollegeGuideViewModel
import com.solbeza.student.page.college.ui.home.CollegeEntranceHomeViewModel
import com.solbeza.student.page.college.ui.home.CollegeVolunteerInfoViewModel
import com.solbeza.student.page.college.ui.home.menu.CollegeEntranceMenuViewModel
import com.solbeza.student.page.college.ui.major.UniversityMajorViewModel
import com.solbeza.student.page.college.ui.major.academy.CollegeMajorAcademyViewModel
import com.solbeza.student.page.college.ui.order.vip.CollegeVipOrderViewModel
import com.solbeza.student.page.college.ui.score.CollegeScoreViewModel
import com.solbeza.student.page.college.ui.subject.CollegeSubjectSearchViewModel
import com.solbeza.student.page.college.ui.subject.CollegeSubjectViewModel
import com.solbeza.student.page.college.ui.volunteer.VolunteerListViewModel
import com.solbeza.student.page.college.ui.volunteer.detail.VolunteerDetailViewModel
import com.solbeza.student.page.college.ui.volunteer.dialog.message.VolunteerLeaveMessageViewModel
import com.solbeza.student.page.college.ui.wish.list.CollegeWishViewModel
import com.solbeza.student.page.college.ui.wish.volunteer.CollegeOwnerVolunteerViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CollegePageModule {
    @Binds
    @IntoMap
    @ViewModelKey(CollegeEntranceHomeViewModel::class)
    abstract fun bindCollegeEntranceHomeViewModel(vm: CollegeEntranceHomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CollegeEntranceMenuViewModel::class)
    abstract fun bindCollegeEntranceMenuViewModel(vm: CollegeEntranceMenuViewModel): ViewModel

    /**
     * The key class and the parameter type must name the same class; if they differed, a lookup by
     * the key class would hand back an object of another type, and a caller's cast to the key
     * class would fail at run time.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CollegeEntranceViewModel::class)
    abstract fun bindCollegeEntranceViewModel(vm: CollegeEntranceViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CollegeSubjectViewModel::class)
    abstract fun bindCollegeSubjectFilterViewModel(vm: CollegeSubjectViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CollegeSubjectSearchViewModel::class)
    abstract fun bindCollegeSubjectSearchViewModel(vm: CollegeSubjectSearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CollegeWishViewModel::class)
    abstract fun bindCollegeWishViewModel(vm: CollegeWishViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CollegeEntranceFilterViewModel::class)
    abstract fun bindCollegeEntranceFilterViewModel(vm: CollegeEntranceFilterViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CollegeWishInfoViewModel::class)
    abstract fun bindCollegeWishInfoViewModel(vm: CollegeWishInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CollegeCareerPlanningViewModel::class)
    abstract fun bindCareerPlanningViewModel(vm: CollegeCareerPlanningViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CollegeScoreViewModel::class)
    abstract fun bindCollegeScoreViewModel(vm: CollegeScoreViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CollegeEnhanceSpecialtyViewModel::class)
    abstract fun bindCollegeEnhanceSpecialtyViewModel(vm: CollegeEnhanceSpecialtyViewModel): ViewModel

    /**
     * The key here is CollegeEnhanceAcademyViewModel even though the method name is shorter;
     * renaming a bind method never changes the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CollegeEnhanceAcademyViewModel::class)
    abstract fun bindCollegeEnhanceViewModel(vm: CollegeEnhanceAcademyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UniversityMajorViewModel::class)
    abstract fun bindUniversityMajorViewModel(vm: UniversityMajorViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CollegeMajorAcademyViewModel::class)
    abstract fun bindCollegeMajorAcademyViewModel(vm: CollegeMajorAcademyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CollegeAcademyViewModel::class)
    abstract fun bindCollegeAcademyViewModel(vm: CollegeAcademyViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VolunteerLeaveMessageViewModel::class)
    abstract fun bindVolunteerLeaveMessageViewModel(vm: VolunteerLeaveMessageViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VolunteerDetailViewModel::class)
    abstract fun bindVolunteerDetailViewModel(vm: VolunteerDetailViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(VolunteerListViewModel::class)
    abstract fun bindVolunteerListViewModel(vm: VolunteerListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CollegeGuideViewModel::class)
    abstract fun bindCollegeGuideViewModel(vm: CollegeGuideViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CollegeComprehensiveAcademyViewModel::class)
    abstract fun bindCollegeComprehensiveAcademyViewModel(vm: CollegeComprehensiveAcademyViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(CollegeComprehensiveSpecialtyViewModel::class)
    abstract fun bindCollegeComprehensiveSpecialtyViewModel(vm: CollegeComprehensiveSpecialtyViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(CollegeVolunteerInfoViewModel::class)
    abstract fun bindCollegeVolunteerInfoViewModel(vm: CollegeVolunteerInfoViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CollegeArticleViewModel::class)
    abstract fun bindArticleViewModel(vm: CollegeArticleViewModel): ViewModel

    /**
     * This entry is CollegeArticleCategoryViewModel; as with the other entries, lookups use only
     * the key class, so the method name plays no part.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CollegeArticleCategoryViewModel::class)
    abstract fun bindNewestPolicyViewModel(vm: CollegeArticleCategoryViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(CollegeVipOrderViewModel::class)
    abstract fun bindCollegeVipOrderViewModel(vm: CollegeVipOrderViewModel): ViewModel

    /**
     * To add a page, append a method with the same three annotations and a matching key and
     * parameter; if a binding is removed, the map has no entry for that class, so a lookup by it
     * returns null.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CollegeOwnerVolunteerViewModel::class)
    abstract fun bindCollegeOwnerVolunteerViewModel(vm: CollegeOwnerVolunteerViewModel): ViewModel
}
