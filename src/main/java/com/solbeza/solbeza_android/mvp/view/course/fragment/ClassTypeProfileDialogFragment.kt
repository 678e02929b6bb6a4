/*
 * Shows a centered, screen-wide dialog with one profile image fetched for a class type. The caller
 * passes an integer code through newInstance. onCreate injects the presenter and toast helper,
 * then attaches the fragment as the presenter's view. onViewCreated turns the code into a
 * ClassTypeEnum value and requests the dictionary entry. handleDictResult then loads the returned
 * content into the image view, or dismisses the dialog on failure.
 */
package com.solbeza.solbeza_android.mvp.view.course.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.BaseApplication
import com.lorlerex.gsonfactory.BaseResult
import com.lorlerex.rx.ErrorModel
import com.lorlerex.util.GlideUtils
import com.lorlerex.util.ToastUtils
import com.lorlerex.view.dialog.BaseDialogFragment
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.main.ParentBaseActivity
import com.solbeza.solbeza_android.di.component.DaggerMainApplicationComponent
import com.solbeza.solbeza_android.di.component.MainApplicationComponent
import com.solbeza.solbeza_android.di.module.ActivityCommonlyModule
import com.solbeza.solbeza_android.mvp.model.entity.AgreementVersionEntity
import com.solbeza.solbeza_android.mvp.model.entity.DictEntity
import com.solbeza.solbeza_android.mvp.model.enumData.ClassTypeEnum
import com.solbeza.solbeza_android.mvp.presenter.DictPresenter
import javax.inject.Inject

class ClassTypeProfileDialogFragment() : BaseDialogFragment(), DictPresenter.DictView {

    companion object {
        /**
         * Here this is the companion object, so the key is one fixed value per process, shared by
         * every instance. Dialogs on the same AbstractActivity therefore reuse one cached
         * component.
         */
        private val CACHE_KEY = this.hashCode()
        /**
         * Stores code under the "code" argument, so it is kept when the fragment is recreated and
         * is read back in onViewCreated.
         */
        fun newInstance(
            code: Int
        ): ClassTypeProfileDialogFragment {
            val bundle = Bundle()
            val fragment = ClassTypeProfileDialogFragment()
            bundle.putInt("code", code)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var dictPresenter: DictPresenter

    @Inject
    lateinit var toastUtils: ToastUtils

    /**
     * Picks the injector by host type. A ParentBaseActivity supplies its own activityComponent,
     * and an AbstractActivity gets the cached component or a newly built one that is then cached.
     * Any other activity gets a freshly built component that is not kept.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        if (activity is ParentBaseActivity)
            activity.activityComponent
                .appDataComponent()
                .inject(this)
        else {
            // Reuse the component cached on the host activity, building and caching one if absent
            (activity as? AbstractActivity)?.run {
                var activityComponent = getCache(CACHE_KEY) as MainApplicationComponent?
                if (activityComponent == null)
                    activityComponent = DaggerMainApplicationComponent
                        .builder()
                        .applicationComponent(BaseApplication.get(activity).component)
                        .activityCommonlyModule(ActivityCommonlyModule(activity))
                        .build()
                        .apply {
                            putCache(CACHE_KEY, this)
                        }

                activityComponent.appDataComponent().inject(this@ClassTypeProfileDialogFragment)
            } ?: DaggerMainApplicationComponent
                .builder()
                .applicationComponent(BaseApplication.get(activity).component)
                .activityCommonlyModule(ActivityCommonlyModule(activity))
                .build()
                .appDataComponent()
                .inject(this)
        }
        // Must follow injection, because dictPresenter is lateinit and reading it before inject
        // throws.
        dictPresenter.attachView(this)
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Sets up the window before inflating: no title bar, a transparent background (color 0),
        // width equal to the display width in pixels with the current height kept, and centered
        // gravity. Each dialog!! throws if the fragment has no dialog.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        dialog!!.window!!.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        val params: WindowManager.LayoutParams = dialog!!.window!!.attributes
        params.gravity = Gravity.CENTER
        dialog!!.window!!.attributes = params
        // With a null parent, the root view's layout params are not applied, which is what the
        // InflateParams suppression covers.
        return inflater.inflate(R.layout.dialog_fragment_class_type_profile, null)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.iv_close_dialog).setOnClickListener {
            dismiss()
        }

        // Only a missing arguments bundle skips the request. A bundle without "code" yields 0, so
        // newInstance(5) requests ClassTypeEnum.findValueById(5), while an empty bundle requests
        // findValueById(0).
        arguments?.getInt("code")?.let {
            dictPresenter.getDict(ClassTypeEnum.findValueById(it))
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        dictPresenter.detachView()
    }

    override fun handleAgreementVersionResult(baseResult: BaseResult<AgreementVersionEntity>) {

    }

    /**
     * A successful result with non-null content passes that string to GlideUtils as the image for
     * iv_profile. Success with null content leaves the dialog open with nothing loaded, and any
     * failure closes it.
     */
    override fun handleDictResult(baseResult: BaseResult<DictEntity>) {
        if (baseResult.result) {
            baseResult.resultData?.content?.let {
                GlideUtils.loadNetRectangleImage(context, it,
                    view?.findViewById(R.id.iv_profile),
                    R.mipmap.rectangle_white)
            }

        } else {
            dismiss()
        }
    }

    override fun onServerBusy() {
    }

    /**
     * Errors only show a short toast and leave the dialog open, unlike a failed result, which
     * dismisses it.
     */
    override fun showErrorInfo(errorModel: ErrorModel) {
        toastUtils.showShort(errorModel.message)
    }

}
