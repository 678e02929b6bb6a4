/*
 * Shows a calendar page whose content and QR data come from view models shared with the root
 * fragment, or the activity when there is none, and written straight into the data binding.
 * Dependencies are injected in onAttach, before any view model is read. A pull-down arrow and the
 * calendar view's own change listener keep the arrow's rotation and the calendar's expanded state
 * in step. Once the share row has been laid out it shows four entries: three social platforms,
 * which capture the content view as a bitmap and share it with a scaled thumbnail, and a save
 * entry, which first asks for storage permission and then hands the same capture to a save view
 * model that reports back with a toast.
 */
package com.solbeza.student.page.college.ui.calendar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorlerex.base.AbstractFragment
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.FraCollegeEntranceCalendarBinding
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.college.model.bean.home.CollegeCalendarQrBean
import com.solbeza.student.page.college.model.data.CollegeEntranceHomeCalendarData
import com.solbeza.student.page.college.ui.home.CollegeEntranceHomeViewModel
import com.solbeza.student.ui.permission.PermissionType
import com.solbeza.student.ui.permission.RequestPermissionData
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.vm.SaveFileToLocalViewModel
import com.solbeza.student.ui.vm.SystemConfigurationViewModel
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.requestPermissionFragment
import com.solbeza.student.util.getRootFragment
import com.solbeza.student.util.share
import com.solbeza.student.util.showToast
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.shareboard.SnsPlatform
import java.lang.ref.SoftReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollegeCalendarFragment : AbstractFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var mBinding: FraCollegeEntranceCalendarBinding
    private var mWeakBitmap: SoftReference<Bitmap>? = null

    init {
        // The empty Bundle is created here so that the putBoolean call in onAttach has arguments
        // to write into, since that call does nothing when arguments is null.
        arguments = Bundle()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.putBoolean("extra_data_enable_analytics", true)
        // This must run before either view model is first read, because factoryProducer returns
        // the lateinit viewModelFactory, which would throw if still unset.
        getStudentApplication().appComponent.collegePageComponentFactory().create(this).inject(this)
    }

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CreateViewResult {
        return CreateViewResult.BindingResult<FraCollegeEntranceCalendarBinding>(R.layout.fra_college_entrance_calendar, inflater, container).also {
            mBinding = it.binding
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigation icon and the pull-down button share this listener, and any view other
        // than the pull-down button is treated as back.
        val clickListener = ViewSingleClickListener {
            when (it) {
                mBinding.btnPullDown -> {
                    changePollDownStatus(mBinding)
                }
                else -> onBackPressed()
            }
        }
        (mBinding.tlToolbar as Toolbar).apply {
            setTitle(R.string.college_calendar_page_title)
            setNavigationOnClickListener(clickListener)
        }
        mBinding.btnPullDown.setOnClickListener(clickListener)
        // The calendar view reports its own expand state here, so notify is false: only the arrow
        // is updated, and the layout is not told to expand or shrink a second time.
        mBinding.clCanlendarView.setOnViewChangeListener { isExpand ->
            changePollDownStatus(mBinding, isExpand, false)
        }
        // Posting defers initShare until after layout, when the list's width is known and can be
        // split between the share items.
        mBinding.rvContentShare.post {
            initShare()
        }
        viewModel.calendarInfo.observe(viewLifecycleOwner) {
            // Success shows its data and Error clears the binding to null, while any other result
            // returns early and leaves the current data on screen.
            val data: CollegeEntranceHomeCalendarData? = when (it) {
                is HandleResult.Success -> {
                    it.data
                }
                is HandleResult.Error -> {
                    null
                }
                else -> return@observe
            }
            mBinding.data = data
        }
        // The request is made after the observer is registered, so its result always reaches the
        // binding.
        viewModel.getCalendarInfo()
        configViewModel.getCollegeObserver(CollegeCalendarQrBean::class.java).observe(viewLifecycleOwner) {
            val data = when (it) {
                is HandleResult.Success -> {
                    it.data
                }
                is HandleResult.Error -> {
                    null
                }
                else -> return@observe
            }
            mBinding.qrData = data
        }
    }

    // View models are shared with the root fragment, or the activity when there is none
    private val ownerProducer: () -> ViewModelStoreOwner = {
        if (LogUtil.IS_IN_DEBUG) {
            Log.d(
                LogUtil.getLogTag(this),
                "store owner: root=${getRootFragment()?.javaClass?.simpleName}; act=${requireActivity().javaClass.simpleName}"
            )
        }
        getRootFragment() ?: requireActivity()
    }
    private val factoryProducer: () -> ViewModelProvider.Factory = {
        viewModelFactory
    }

    /**
     * Because both view models use the same store owner, each instance is shared with any other
     * code that requests that class from the same owner.
     */
    private val viewModel by viewModels<CollegeEntranceHomeViewModel>(
        ownerProducer = ownerProducer,
        factoryProducer = factoryProducer
    )
    private val configViewModel by viewModels<SystemConfigurationViewModel>(
        ownerProducer = ownerProducer,
        factoryProducer = factoryProducer
    )

    private fun initShare() {
        // The item width is the list's inner width divided by 4 with integer division. For
        // example, a width of 1080 with 40 padding on each side gives 1000 / 4 = 250, so the four
        // entries fill the row.
        val adapter = CollegeCalendarShareAdapter(
            itemWidth = (mBinding.rvContentShare.run {
                width - (paddingStart + paddingEnd)
            }).div(4)
        ).apply {
            // The click handler relies on this entry's mPlatform being null to choose the save
            // path instead of sharing.
            val saveToLocal = SnsPlatform().apply {
                mIcon = "ic_college_calendar_save_local"
                mShowWord = getString(R.string.dialog_action_save)
            }
            setList(
                listOf(
                    *arrayOf(
                        SHARE_MEDIA.WEIXIN.toSnsPlatform(),
                        SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform(),
                        SHARE_MEDIA.QQ.toSnsPlatform(),
                        saveToLocal
                    )
                )
            )
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItemOrNull(position) as? SnsPlatform ?: return@setOnItemClickListener
                // Taps rejected by isSingleClick within a 1000 ms window are dropped, so a quick
                // double tap does not start two shares or saves.
                if (!view.isSingleClick(false, 1000L)) return@setOnItemClickListener
                val share = item.mPlatform
                if (share == null) {
                    // Saving needs storage permission, so saveToLocal runs only from the success
                    // callback.
                    requestPermissionFragment.request(
                        RequestPermissionData(
                            arrayOf(PermissionType.STORAGE),
                            getString(R.string.permission_storage_request_tip)
                        ),
                        successCallback = {
                            saveToLocal()
                        }
                    )
                } else {
                    shareImage(share)
                }
            }
        }
        mBinding.rvContentShare.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
        }
    }

    /**
     * The lazy initialiser registers the observer on the first save, against the view lifecycle
     * current at that moment; results whose consume is null are skipped.
     */
    private val localViewModel by lazy {
        ViewModelProvider(getRootFragment() ?: requireActivity(), viewModelFactory)
            .get(SaveFileToLocalViewModel::class.java).apply {
                saveResult.observe(viewLifecycleOwner) {
                    val result = it.consume ?: return@observe
                    // A Success whose data is null shows no toast.
                    if (result is HandleResult.Success && result.data != null) {
                        showToast(R.string.common_save_status_success)
                    }
                    if (result is HandleResult.Error) {
                        val throwable = result.throwable
                        showToast(R.string.common_save_status_fail)
                    }
                }
            }
    }

    private fun saveToLocal() {
        // When no bitmap can be made, the method returns without saving and without showing a
        // toast.
        localViewModel.saveBitmap(
            getContentBitmap() ?: return,
            getString(R.string.college_calendar_page_title)
        )
    }

    private fun shareImage(platform: SHARE_MEDIA) {
        // The thumbnail is a square whose side is one tenth of the bitmap's width, so a 1000 by
        // 1600 capture gives a 100 by 100 thumbnail. It is scaled on the Default dispatcher, and
        // the full image is shared afterwards.
        val bitmap = getContentBitmap() ?: return
        lifecycleScope.launch {
            val context = requireContext()
            val thumb = withContext(Dispatchers.Default) {
                val width = bitmap.width / 10
                val scaleBitmap = Bitmap.createScaledBitmap(bitmap, width, width, true)
                UMImage(context, scaleBitmap)
            }
            share(
                UMImage(requireContext(), bitmap),
                platform,
                thumb
            )
        }
    }

    /**
     * The bitmap is kept behind a SoftReference and reused while the collector keeps it alive.
     * Otherwise a new RGB_565 bitmap the size of the view is created, and an OutOfMemoryError
     * returns null, so callers stop.
     */
    private fun getContentBitmap(): Bitmap? {
        val view = mBinding.incContent.clContentParent
        val displayMetrics = view.resources.displayMetrics
        var cacheBitmap = mWeakBitmap?.get()
        if (cacheBitmap == null) {
            cacheBitmap = try {
                Bitmap.createBitmap(displayMetrics, view.width, view.height, Bitmap.Config.RGB_565)
            } catch (e: OutOfMemoryError) {
                return null
            }
        }
        mWeakBitmap = SoftReference(cacheBitmap)
        cacheBitmap.density = view.resources.displayMetrics.densityDpi
        // The Canvas is stored in the view's tag and reused on later captures.
        val canvas = (view.tag as? Canvas) ?: Canvas().also {
            view.tag = it
        }
        canvas.setBitmap(cacheBitmap)
        // Filling with white first makes transparent areas of the view come out white in the
        // capture.
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        // Detaching the bitmap afterwards stops the cached canvas from holding on to it.
        canvas.setBitmap(null)
        return cacheBitmap
    }

    /**
     * The button's tag holds the state: non-null means shown. The default isShow therefore
     * toggles, so on the first tap tag is null, isShow is true, tag becomes "", the arrow turns to
     * 180 and the layout expands; the next tap reverses this.
     */
    private fun changePollDownStatus(
        binding: FraCollegeEntranceCalendarBinding,
        isShow: Boolean = binding.btnPullDown.tag == null,
        notifyCalendarView: Boolean = true,
    ) {
        binding.btnPullDown.run {
            animate().apply {
                if (isShow) {
                    tag = ""
                    rotation(180f)
                } else {
                    tag = null
                    rotation(0f)
                }
                setDuration(300)
            }.start()
        }
        // Callers pass false when the calendar view changed itself, so the layout is not driven
        // again.
        if (notifyCalendarView) {
            if (isShow) {
                binding.clCalendarLayout.expand(300)
            } else {
                binding.clCalendarLayout.shrink(300)
            }
        }
    }
}
