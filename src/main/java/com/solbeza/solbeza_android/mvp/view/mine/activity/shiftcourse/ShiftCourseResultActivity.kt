/*
 * Sends a course-shift confirmation for the two ids passed in the intent and shows the outcome.
 * initData starts the request through ShiftCourseConfirmPresenter and starts a spinning image at
 * the same time. handleShiftCourseConfirmResult or showErrorInfo later stops the spin, plays a
 * success or failure frame animation and changes which buttons show. Several buttons post an RxBus
 * event before closing: type 30 for done or retry, type 1 for returning to the main page. The
 * activity also finishes itself on incoming event types 1 and 2.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.shiftcourse

import android.graphics.drawable.AnimationDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import com.lorlerex.gsonfactory.BaseResult
import com.lorlerex.rx.ErrorModel
import com.lorlerex.rx.EventObject
import com.lorlerex.rx.RxBus
import com.lorlerex.util.ToastUtils
import com.lorlerex.util.TranslucentStatusUtil
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.app.main.ParentBaseActivity
import com.solbeza.solbeza_android.app.util.StartActivityUtil
import com.solbeza.solbeza_android.mvp.presenter.ShiftCourseConfirmPresenter

import javax.inject.Inject

/**
 * description:  调课成功/失败结果界面
 */
class ShiftCourseResultActivity : ParentBaseActivity(), View.OnClickListener,
    ShiftCourseConfirmPresenter.ShiftCourseConfirmView {
    private val ll_title_bar by lazy { findViewById<View>(R.id.ll_title_bar) }
    private val tv_title_name by lazy { findViewById<android.widget.TextView>(R.id.tv_title_name) }
    private val tv_title_right by lazy { findViewById<android.widget.TextView>(R.id.tv_title_right) }
    private val ll_title_right by lazy { findViewById<View>(R.id.ll_title_right) }
    private val ll_back by lazy { findViewById<View>(R.id.ll_back) }
    private val btn_retry by lazy { findViewById<View>(R.id.btn_retry) }
    private val btn_return_main_page by lazy { findViewById<View>(R.id.btn_return_main_page) }
    private val btn_view_course_list by lazy { findViewById<View>(R.id.btn_view_course_list) }
    private val iv_animation by lazy { findViewById<android.widget.ImageView>(R.id.iv_animation) }
    private val tv_reason by lazy { findViewById<android.widget.TextView>(R.id.tv_reason) }
    private val tv_result by lazy { findViewById<android.widget.TextView>(R.id.tv_result) }
    @Inject
    lateinit var shiftCourseConfirmPresenter: ShiftCourseConfirmPresenter
    @Inject
    lateinit var toastUtils: ToastUtils

    /**
     * Created in showLoadAnimation and kept so the result handlers can cancel it before showing a
     * frame animation.
     */
    private var rotateAnimation: Animation? = null

    override fun eventListener(eventObject: EventObject) {
        when (eventObject.type) {
            // Type 1 is also what the return-to-main button posts, so that button leads here as
            // well as calling finish directly.
            1, 2 ->
                finish()
        }
    }

    override fun beforeSetContentView() {
    }

    override fun getRootView(): View = findViewById(R.id.root_view)

    override fun initComponent() {
        activityComponent.appDataComponent().inject(this)
        shiftCourseConfirmPresenter.attachView(this)
    }

    override fun getContentView(): Int = R.layout.activity_shift_course_result

    override fun initView() {
        TranslucentStatusUtil.initState(this@ShiftCourseResultActivity, ll_title_bar)
        // The back arrow is hidden, so the user leaves through the done button, the result buttons
        // or the system back key.
        ll_back.visibility = View.GONE
        tv_title_name.text = "调课结果"
        tv_title_right.text = "完成"
        ll_title_right.visibility = View.VISIBLE
        setDefaultStateContentView(R.id.ll_content)
        initViewClickListeners()
    }

    override fun initData() {
        // The request is sent only when both extras are present and non-empty. The spinner below
        // starts either way, and only a presenter callback stops it.
        val originalCstId: String? = intent.getStringExtra("originalCstId")
        val targetTtId: String? = intent.getStringExtra("targetTtId")
        if (!originalCstId.isNullOrEmpty() && !targetTtId.isNullOrEmpty()) {
            shiftCourseConfirmPresenter.shiftCourseConfirm(originalCstId, targetTtId)
        }
        showLoadAnimation()
    }

    override fun onFinish() {
        shiftCourseConfirmPresenter.detachView()
    }


    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onClick(v: View?) {
        when (v) {
            ll_back -> {
                finish()
            }

            ll_title_right -> {
                // Done posts type 30 and closes, the same as retry.
                RxBus.getInstance().post(EventObject(30, ""))
                finish()
            }
            btn_return_main_page -> {
                // This type 1 event also reaches this activity's eventListener, which calls finish
                // as well.
                RxBus.getInstance().post(EventObject(1, ""))
                finish()
            }
            btn_view_course_list -> {
                // Opens the course arrangement screen without closing this one.
                StartActivityUtil.startCourseArrangementActivity(this@ShiftCourseResultActivity)
            }
            btn_retry -> {
                RxBus.getInstance().post(EventObject(30, ""))
                finish()
            }
        }
    }


    private fun initViewClickListeners() {
        ll_back.setOnClickListener(this)
        ll_title_right.setOnClickListener(this)
        btn_return_main_page.setOnClickListener(this)
        btn_view_course_list.setOnClickListener(this)
        btn_retry.setOnClickListener(this)
    }

    /**
     * Button visibility is left unchanged here, so only the toast and the failure animation signal
     * the error.
     */
    override fun showErrorInfo(errorModel: ErrorModel?) {
        errorModel?.run {
            toastUtils.showShort(errorModel.message)
        }
        rotateAnimation?.cancel()
        // cancel stops the rotation and clearAnimation detaches it from the view, so the frame
        // animation that follows is not drawn spinning.
        iv_animation.clearAnimation()
        // The cast below needs this drawable to be an animation-list; any other drawable type
        // throws ClassCastException.
        iv_animation.setBackgroundResource(R.drawable.failed_animation)
        (iv_animation.background as AnimationDrawable).start()
    }

    override fun onServerBusy() {
        setOtherStateContentView(R.layout.layout_go_back)
    }

    /**
     * A null baseResult changes nothing and leaves the spinner running.
     */
    override fun handleShiftCourseConfirmResult(baseResult: BaseResult<String>?) {
        baseResult?.run {
            if (this.result) {
                // On success this posts type 30, the same event the done and retry buttons post.
                RxBus.getInstance().post(EventObject(30, ""))
                btn_view_course_list.visibility = View.VISIBLE
                btn_retry.visibility = View.GONE
                tv_result.visibility = View.VISIBLE
                tv_reason.visibility = View.VISIBLE
                btn_return_main_page.visibility = View.VISIBLE
                rotateAnimation?.cancel()
                iv_animation.clearAnimation()
                iv_animation.setBackgroundResource(R.drawable.success_animation)
                (iv_animation.background as AnimationDrawable).start()
            } else {
                btn_view_course_list.visibility = View.GONE
                btn_return_main_page.visibility = View.VISIBLE
                btn_retry.visibility = View.VISIBLE
                tv_result.visibility = View.VISIBLE
                tv_reason.visibility = View.VISIBLE
                // Only the failure branch sets these texts. On success, tv_result and tv_reason
                // show whatever the layout gives them.
                tv_result.text = "调课失败"
                tv_reason.text = this.msg
                rotateAnimation?.cancel()
                iv_animation.clearAnimation()
                iv_animation.setBackgroundResource(R.drawable.failed_animation)
                (iv_animation.background as AnimationDrawable).start()
            }
        }
    }

    private fun showLoadAnimation() {
        // Called once from initData. The rotation is stopped only by cancel in a result handler.
        rotateAnimation = AnimationUtils.loadAnimation(this@ShiftCourseResultActivity, R.anim.rotate_anim)
        val lin = LinearInterpolator()//设置动画匀速运动
        rotateAnimation?.interpolator = lin
        iv_animation.startAnimation(rotateAnimation)
    }
}
