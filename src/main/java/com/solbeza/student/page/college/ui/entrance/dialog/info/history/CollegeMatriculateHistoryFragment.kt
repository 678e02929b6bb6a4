/*
 * Shows a tab per year for the three years ending at the parameter's year, each tab holding a
 * content fragment for that year. The pager's factory gives each page a copy of the parameter with
 * only the year replaced. The tab mediator is attached when the view is built and detached in
 * onDestroyView. Swiping between pages is turned off, so pages change only through the tabs.
 */
package com.solbeza.student.page.college.ui.entrance.dialog.info.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.data.CollegeEntranceWishParameter
import com.solbeza.student.ui.adapter.ViewPage2FragmentAdapter
import com.solbeza.student.ui.base.BaseLazyFragment
import com.solbeza.student.util.parseDate
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Calendar
import java.util.Date

/**
 * description 大学入学情况历史数据
 * <p>
 */
class CollegeMatriculateHistoryFragment : BaseLazyFragment() {
    private var mTabLayoutMediator: TabLayoutMediator? = null
    private lateinit var parameter: CollegeEntranceWishParameter

    companion object {
        fun newInstance(parameter: CollegeEntranceWishParameter): CollegeMatriculateHistoryFragment {
            val fragment = CollegeMatriculateHistoryFragment()
            val bundle = Bundle()
            bundle.putParcelable("extra_data_parcel", parameter)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parameter travels in the arguments, so the fragment manager can re-create this
        // fragment after rotation or process death.
        parameter = requireArguments().getParcelable("extra_data_parcel")!!
    }

    override fun onCreateContentView(savedInstanceState: Bundle?, inflater: LayoutInflater, container: ViewGroup?): CreateViewResult {
        return CreateViewResult.IdResult(R.layout.fra_college_matriculate_history, inflater, container)
    }

    override fun onLazyInitView(view: View, savedInstanceState: Bundle?) {
        val tlCategory: TabLayout = view.findViewById(R.id.tl_category)
        val vpContent: ViewPager2 = view.findViewById(R.id.vp_content)
        // Pages change only when a tab is selected.
        vpContent.isUserInputEnabled = false
        val tabTitles = getTabTitles()
        vpContent.adapter = ViewPage2FragmentAdapter<String>(this).also {
            it.setOnFragmentFactory(FragmentFactory(parameter))
            it.setItem(tabTitles)
        }
        // Kept in a field so onDestroyView can detach it.
        mTabLayoutMediator = TabLayoutMediator(tlCategory, vpContent) { tab, position ->
            tab.text = tabTitles[position]
        }.also { it.attach() }

    }

    /**
     * Nothing is loaded here, because each content fragment loads its own year.
     */
    override fun onLazyInitData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching removes the mediator's listeners, so nothing keeps the destroyed tab and pager
        // views reachable.
        mTabLayoutMediator?.detach()
        mTabLayoutMediator = null
    }

    private fun getTabTitles(): List<String> {
        val instance = Calendar.getInstance()
        // If the year does not parse with "yyyy", the current date is used instead. For example,
        // "2023" gives the titles "2023", "2022" and "2021", newest first.
        instance.time = parameter.year.parseDate("yyyy") ?: Date()
        val year = instance.get(Calendar.YEAR)
        return mutableListOf<String>().apply {
            for (i in 0..2) {
                add((year - i).toString())
            }
        }
    }

    /**
     * A function type that holds only the parameter, so the adapter can create pages again
     * whenever it needs to.
     */
    private class FragmentFactory(private val parameter: CollegeEntranceWishParameter) : ((Int, String) -> Fragment) {

        override fun invoke(position: Int, year: String): Fragment {
            // The tab's year string replaces the year, so each page asks for its own year's
            // history.
            return CollegeMatriculateHistoryContentFragment.newInstance(parameter.copy(year = year))
        }

    }
}
