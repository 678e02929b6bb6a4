/*
 * Shows the college entrance home menu: a divided list of menu items, bound user and statistic
 * info, and a VIP state image whose margins adapt to the image's visible pixels. Injection in
 * onAttach supplies the factory that onViewCreated later uses to get two view models scoped to the
 * root fragment. Each settled statistic result is written to the binding and then triggers
 * fetchMenuList, whose list is pushed into the cached adapter. Menu item and image clicks lead to
 * activities, a guide dialog or the VIP exchange page.
 */
package com.solbeza.student.page.college.ui.home.menu

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorlerex.base.AbstractFragment
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.FraCollegeEntranceHomeMenuBinding
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.bean.home.CollegeEntranceHomeMenuItemBean
import com.solbeza.student.page.college.ui.guide.CollegePreferenceGuideDialogFragment
import com.solbeza.student.page.college.ui.home.CollegeVolunteerInfoViewModel
import com.solbeza.student.page.college.ui.order.vip.CollegeVipOrderActivity
import com.solbeza.student.page.college.ui.volunteer.VolunteerListActivity
import com.solbeza.student.page.college.ui.wish.volunteer.CollegeOwnerVolunteerActivity
import com.solbeza.student.page.college.util.CollegeUrlConstant
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.widget.divider.LinearLayoutDividerItemDecoration
import com.solbeza.student.ui.widget.drawable.DividerDrawable
import com.solbeza.student.util.getRootFragment
import com.solbeza.student.util.startActivity
import com.tamsiree.rxkit.RxBarTool
import javax.inject.Inject

/**
 * 学生端入口页面菜单列表
 */
class CollegeEntranceHomeMenuFragment : AbstractFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var mBinding: FraCollegeEntranceHomeMenuBinding

    private var mAdapter: CollegeEntranceHomeMenuAdapter? = null
    /**
     * Creates the adapter on first access and caches it in mAdapter, so the click listener is
     * attached once and the same adapter is reused if the fragment's view is recreated.
     */
    private val menuAdapter: CollegeEntranceHomeMenuAdapter
        get() {
            return mAdapter ?: CollegeEntranceHomeMenuAdapter().also { adapter ->
                mAdapter = adapter

                adapter.setOnItemClickListener { adapter, view, position ->
                    val menuItem = adapter.getItemOrNull(position) as? CollegeEntranceHomeMenuItemBean
                        ?: return@setOnItemClickListener

                    if (view.isSingleClick(false, 1000L)) {
                        // Routing is by the item's string id; an id with no branch falls into the
                        // empty else and the click does nothing.
                        when (menuItem.id) {
                            "equity_exchange" -> {
                                CollegeUrlConstant.startVipEquityExchangePage(requireActivity())
                            }
                            "share_volunteer" -> {
                                startActivity(VolunteerListActivity::class)
                            }
                            "owner_volunteer" -> {
                                startActivity(CollegeOwnerVolunteerActivity::class)
                            }
                            "owner_order" -> {
                                startActivity(CollegeVipOrderActivity::class)
                            }
                            "personal_info" -> {
                                // The dialog goes on the parent fragment manager under the tag
                                // "edit".
                                CollegePreferenceGuideDialogFragment().show(parentFragmentManager, "edit")
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injection runs here, before any view callback, so viewModelFactory is already set when
        // initViewModel reads it in onViewCreated.
        getStudentApplication().appComponent
            .collegePageComponentFactory()
            .create(this)
            .inject(this)
    }

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult {
        // The binding is kept in mBinding because onViewCreated, the listeners and every observer
        // reach views through it.
        return CreateViewResult.BindingResult<FraCollegeEntranceHomeMenuBinding>(
            R.layout.fra_college_entrance_home_menu,
            inflater = inflater,
            container = container
        ).also { result ->
            mBinding =  result.binding
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 沉浸式状态栏！
        val statusBarHeight = RxBarTool.getStatusBarHeight(requireContext())
        // Only the top padding is replaced, by the status bar height, so content starts below a
        // status bar drawn over this view; the other three paddings are kept.
        view.setPadding(view.paddingLeft, statusBarHeight, view.paddingRight, view.paddingBottom)

        mBinding.rvMenuContent.run {
            // 设置RecyclerView的LayoutManager
            layoutManager = LinearLayoutManager(context)

            // 设置item间的分隔线
            val dividerDrawable = DividerDrawable(
                color = ColorResourceId(R.color.color_college_preference_divider),
                width = DimenResourceId(R.dimen.my_dp_1),
                padding = Rect(
                    DimenResourceId(R.dimen.my_dp_14).dimen,
                    0,
                    0,
                    0
                )
            )
            // The divider is 1dp thick with a 14dp inset on the left only.
            addItemDecoration(LinearLayoutDividerItemDecoration(dividerDrawable))

            // 绑定菜单Adapter
            adapter = menuAdapter
        }

        // 动态调整VIP会员状态图的位置
        mBinding.ivVipState.also { view ->
            // 动态计算图片的位置
            val layoutParams = (mBinding.rvMenuContent.layoutParams as ViewGroup.MarginLayoutParams)
            // The instance registers itself on the image in its init block, so nothing here needs
            // to keep it; the margins it restores from are the RecyclerView's margins read once at
            // this point.
            VipStatePictureAdjustBounds(
                imageView = view,
                marginStart = layoutParams.marginStart,
                marginEnd = layoutParams.marginEnd
            )
        }

        initListener()

        initViewModel()
    }

    private fun initListener() {
        val listener = ViewSingleClickListener { view ->
            when (view) {
                mBinding.ivVipState -> {
                    // A null statisticInfo also counts as not VIP, so taps open the exchange page
                    // until a Success result reports VIP as available.
                    if (mBinding.statisticInfo?.isVipAvailable != true) {
                        CollegeUrlConstant.startVipEquityExchangePage(requireActivity())
                    }
                }
                else -> {}
            }
        }

        // Setting a listener makes the root clickable, so taps on empty areas are consumed here;
        // the when ignores them.
        mBinding.root.setOnClickListener(listener)
        mBinding.ivVipState.setOnClickListener(listener)
    }

    private fun initViewModel() {
        // View models are scoped to the root fragment when one exists, so sibling fragments under
        // it share the same instances; otherwise this fragment is the owner.
        val rootFragment = getRootFragment() ?: this

        val vmProvider = ViewModelProvider(rootFragment, viewModelFactory)

        val menuViewModel = vmProvider.get(CollegeEntranceMenuViewModel::class.java)

        menuViewModel.menuList.observe(viewLifecycleOwner) { list ->
            menuAdapter.setList(list)
        }

        menuViewModel.userInfo.observe(viewLifecycleOwner) { user ->
            mBinding.userInfo = user
        }

        val statisticViewModel = vmProvider.get(CollegeVolunteerInfoViewModel::class.java)

        // Success stores the data, Error clears the binding to null, and any other state returns
        // early without touching the binding or refetching the menu.
        statisticViewModel.statisticInfo.observe(viewLifecycleOwner) { resource ->
            mBinding.statisticInfo = when (resource) {
                is HandleResult.Success -> {
                    resource.data
                }
                is HandleResult.Error -> {
                    null
                }
                else -> {
                    return@observe
                }
            }

            // The menu is refetched after every settled statistic result, and its new list reaches
            // the adapter through the menuList observer above.
            menuViewModel.fetchMenuList()
        }
    }

    /**
     * VIP会员状态图：根据图片中非透明像素的左右边界，动态调整图片的外边距。
     */
    private class VipStatePictureAdjustBounds(
        private val imageView: ImageView,
        private val marginStart: Int,
        val marginEnd: Int
    ) : View.OnLayoutChangeListener {

        /**
         * Registering in init ties the listener's lifetime to the image view, which holds the only
         * reference.
         */
        init {
            imageView.addOnLayoutChangeListener(this)
        }

        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Runs on every layout pass of the image; drawables that are not a BitmapDrawable with
            // a bitmap are left alone.
            val drawable = imageView.drawable ?: return
            (drawable as? BitmapDrawable)?.let { bitmapDrawable ->
                bitmapDrawable.bitmap?.let { bitmap ->
                    adjust(bitmap)
                }
            }
        }

        private fun adjust(bitmap: Bitmap) {
            val width = bitmap.width
            val height = bitmap.height

            // An empty bitmap has no row to scan, so the margins stay unchanged.
            if (width <= 0 || height <= 0) return

            val alphaNone = 0

            // 从指定y开始向中间扫描
            val y = (height * 0.8).toInt()

            var startX = 0
            var endX = width - 1

            var bound = 0

            // Bit 1 of bound marks the left edge as found and bit 2 the right edge; each side
            // stops moving once its bit is set, and a fully transparent row ends when startX
            // reaches width or endX reaches 0.
            while (startX < width && endX > 0) {
                // 从左至右扫描
                if (bound and 1 == 0 && Color.alpha(bitmap.getPixel(startX, y)) == alphaNone) {
                    startX += 1
                } else {
                    bound = bound or 1
                }

                // 从右至左扫描
                if (bound and 2 == 0 && Color.alpha(bitmap.getPixel(endX, y)) == alphaNone) {
                    endX -= 1
                } else {
                    bound = bound or 2
                }

                // Both edges found, so the scan stops early.
                if (bound == 3) break
            }

            // Example: width 100 with opaque pixels from 10 to 89 ends with startX 10 and endX 89,
            // giving deltas 10 and 11.
            updateLayoutParams(startX, width - endX)
        }

        private fun updateLayoutParams(
            marginStartDelta: Int,
            marginEndDelta: Int
        ) {
            (imageView.layoutParams as ViewGroup.MarginLayoutParams).run {
                // Each new margin is the list's original margin minus the transparent strip on
                // that side; with a start margin of 16 and a delta of 10 the image gets 6, so its
                // visible edge lines up with the list.
                val newMarginStart = this@VipStatePictureAdjustBounds.marginStart - marginStartDelta
                val newMarginEnd = this@VipStatePictureAdjustBounds.marginEnd - marginEndDelta

                // The comparison stops a loop: the next layout computes the same values, so the
                // params are not set again.
                if (this.marginStart != newMarginStart
                    || this.marginEnd != newMarginEnd
                ) {
                    this.marginStart = newMarginStart
                    this.marginEnd = newMarginEnd

                    // 防止立马更新
                    imageView.post {
                        imageView.layoutParams = this
                    }
                }
            }
        }
    }
}
