/*
 * Runs a screen for writing a message with attached pictures, inside a MotionLayout whose states
 * pair a small or large (full-screen) layout with an empty or filled picture row. initView binds
 * the views, installs the horizontal picture list and then calls initListener, which registers the
 * gallery result launcher and every touch, click and transition handler. A picked image URI goes
 * through addPicture into the one picture adapter. An observer on that adapter then calls
 * changePicDisplayState, which selects the empty-picture or picture transition. The status bar
 * turns white when a large state is reached and transparent when a transition heads back toward
 * its start.
 */
package com.solbeza.student.page.college.ui.volunteer.dialog.message.input

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.permission.PermissionType
import com.solbeza.student.ui.permission.RequestPermissionData
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.hideIme
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.showIme
import com.solbeza.student.ui.widget.divider.RecyclerSpaceItemDecoration
import com.solbeza.student.util.IntentUtil
import com.solbeza.student.util.PictureSelectorHelper
import com.solbeza.student.util.requestPermissionFragment
import com.luck.picture.lib.entity.LocalMedia

/**
 * 留言输入
 */
class VolunteerInputLeaveMessageActivity(
) : AbstractActivity() {
    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult =
        CreateViewResult.IdResult(R.layout.act_volunteer_leave_message, this)

    /**
     * These lateinit fields are assigned in initView and initListener, so any handler that reads
     * them must not run before initView has finished.
     */
    private lateinit var etMessage: EditText
    private lateinit var mlMotionLayout: MotionLayout
    private lateinit var mRvContent: RecyclerView
    private lateinit var selectPictureResult: ActivityResultLauncher<Intent>

    /**
     * Holds the adapter after its first creation; it stays null until getPictureAdapter is first
     * called.
     */
    private var mPicAdapter: VolunteerLeaveMessagePictureAdapter? = null
    /**
     * Returns the cached adapter, or creates it, stores it and wires its item click on the first
     * call, so the list, the observer and addPicture all share one instance and its data.
     */
    private fun getPictureAdapter(): VolunteerLeaveMessagePictureAdapter {
        return mPicAdapter ?: let {
            val adapter = VolunteerLeaveMessagePictureAdapter()
            mPicAdapter = adapter
            adapter.setOnItemClickListener { a, view, position ->
                val localMedia = a.getItemOrNull(position)
                // Items that are not LocalMedia are ignored, and so is a repeat tap that
                // isSingleClick rejects within its 1000 ms window.
                if (localMedia is LocalMedia && view.isSingleClick(false, 1000L)) {
                    if (!localMedia.availablePath.isNullOrEmpty()) {
                        // The preview gets a copy of the adapter list with path-less entries
                        // removed, so the adapter's own data is left unchanged.
                        val data = adapter.data.let { list ->
                            ArrayList(list).also { addList ->
                                addList.removeAll { media ->
                                    media.availablePath.isNullOrEmpty()
                                }
                            }
                        }
                        PictureSelectorHelper.startActivityPreview(
                            this,
                            data,
                            position
                        )
                    }
                }
            }
            adapter
        }
    }

    /**
     * The keyboard is shown again every time the window regains focus, for example after returning
     * from the gallery or the preview.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            etMessage.showIme()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        // Only a RESULT_OK result that carries a data URI adds a picture; a cancelled or empty
        // result is dropped.
        selectPictureResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == RESULT_OK) {
                    it.data?.data?.let { uri ->
                        addPicture(uri.toString())
                    }
                }
            }
        // 点击空白处取消输入状态
        mlMotionLayout.setOnClickListener {
            // Taps on the background act only in the two small states. In a large state they do
            // nothing; when hideIme() returns false, the screen finishes.
            val id = mlMotionLayout.currentState
            if (id == R.id.small_empty_pic || id == R.id.small_pic) {
                if (!etMessage.hideIme()) {
                    finish()
                }
            }
        }
        mlMotionLayout.setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionCompleted(motionLayout: MotionLayout?, resId: Int) {
                when (resId) {
                    R.id.large_empty_pic, R.id.large_pic -> {
                        // The status bar turns white only once a transition has completed at one
                        // of the large states.
                        window.statusBarColor = Color.WHITE
                    }
                }
            }

            override fun onTransitionStarted(
                motionLayout: MotionLayout,
                startId: Int,
                endId: Int
            ) {
                // A target position of 0 means the transition is running back toward its start
                // state, so the bar is cleared as soon as it starts.
                if (motionLayout.targetPosition.toInt() == 0) {
                    window.statusBarColor = Color.TRANSPARENT
                }
            }
        })
        mRvContent.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // 未点到图片项时拦截，交给 onTouchEvent 弹出输入法
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // With no pictures, every touch is intercepted, so a tap anywhere on the list
                // opens the keyboard.
                val itemCount = rv.adapter?.itemCount ?: 0
                if (itemCount <= 0) {
                    return true
                }
                val rect = Rect()
                val childCount = rv.childCount
                if (childCount > 0) {
                    var isTouchItemView = false
                    for (i in 0 until childCount) {
                        val childAt = rv.getChildAt(i)
                        if (childAt != null) {
                            // The bounds include decorations and margins, so a tap in the 10dp top
                            // spacing still counts as a hit on that item.
                            rv.getDecoratedBoundsWithMargins(childAt, rect)
                            if (rect.contains(e.x.toInt(), e.y.toInt())) {
                                isTouchItemView = true
                                break
                            }
                        }
                    }
                    if (isTouchItemView) {
                        // A touch inside an item is not intercepted, so it reaches the adapter's
                        // item click.
                        return false
                    }
                }
                return true
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
                // The keyboard is requested only on ACTION_UP, once per intercepted tap gesture.
                if (e.action == MotionEvent.ACTION_UP) {
                    etMessage.showIme()
                }
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }

        })
        // Branches on the clicked view's id; of the ids in this when, only ib_select_pic has a
        // branch, and it starts picture selection.
        val clickListener = ViewSingleClickListener {
            when (it.id) {
                // 添加图片
                R.id.ib_select_pic -> {
                    selectPicture()
                }
            }
        }
        // 发送
        findViewById<View>(R.id.btn_apply).setOnClickListener(clickListener)
        // 添加图片
        findViewById<View>(R.id.ib_select_pic).setOnClickListener(clickListener)
        findViewById<View>(R.id.view_content_background).setOnClickListener(clickListener)
        // 切换全屏显示
        findViewById<View>(R.id.ib_switch_fullscreen).setOnClickListener {
            // The button's selected flag records full-screen mode. The target state depends on
            // that flag and on whether pictures exist: selected with two pictures gives large_pic,
            // unselected with none gives small_empty_pic.
            val selected = !it.isSelected
            it.isSelected = selected
            mlMotionLayout.transitionToState(if (getPictureAdapter().data.isNullOrEmpty()) {
                if (selected) R.id.large_empty_pic else R.id.small_empty_pic
            } else {
                if (selected) R.id.large_pic else R.id.small_pic
            })
        }
        // Insertions and removals are forwarded to onChanged, so any change in size re-evaluates
        // whether the picture row should show.
        getPictureAdapter().registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                onChanged()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                onChanged()
            }

            override fun onChanged() {
                changePicDisplayState(getPictureAdapter().data.size > 0)
            }
        })
    }

    /**
     * 添加图片显示
     *
     * @param picPath 图片链接路径
     */
    private fun addPicture(picPath: String) {
        // The layout switches to the picture transition before the data arrives.
        changePicDisplayState(true)
        val imageAdapter = getPictureAdapter()
        if (imageAdapter.data.isEmpty()) {
            // For the first picture, adding it is delayed by 1.2 times the transition duration,
            // for example 600 ms for a 500 ms transition. Later pictures are added at once.
            val transitionTime = (mlMotionLayout.transitionTimeMs * 1.2).toLong()
            mRvContent.postDelayed({
                val localMedia = LocalMedia.generateLocalMedia(this, picPath)
                imageAdapter.addData(localMedia)
            }, transitionTime)
        } else {
            val localMedia = LocalMedia.generateLocalMedia(this, picPath)
            imageAdapter.addData(localMedia)
        }
    }

    /**
     * 改变图片展示状态
     */
    private fun changePicDisplayState(isShow: Boolean) {
        // Maps the current state to a transition. Empty-picture states get transition_pic when
        // showing, picture states get transition_empty_pic when hiding, and every other case
        // leaves stateId at 0.
        val id = mlMotionLayout.currentState
        var stateId = 0
        when (id) {
            R.id.large_empty_pic -> {
                stateId = if (isShow) R.id.transition_pic else 0
            }
            R.id.large_pic -> {
                stateId = if (isShow) 0 else R.id.transition_empty_pic
            }
            R.id.small_empty_pic -> {
                stateId = if (isShow) R.id.transition_pic else 0
            }
            R.id.small_pic -> {
                stateId = if (isShow) 0 else R.id.transition_empty_pic
            }
        }
        // A stateId of 0 means no change is needed, or the current state is none of the four
        // listed, so the transition is left as it is.
        if (stateId != 0) {
            mlMotionLayout.setTransition(stateId)
        }
    }

    private fun selectPicture() {

        // The gallery is launched only from the callback of the storage permission request, which
        // shows the tip string to the user.
        requestPermissionFragment.request(
            RequestPermissionData(
                getString(R.string.college_volunteer_permission_storage_request_tip),
                PermissionType.STORAGE
            )
        ) {
            // 打开图库
            selectPictureResult.launch(IntentUtil.selectPicture)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        etMessage = findViewById(R.id.et_message)
        mlMotionLayout = findViewById(R.id.ml_parent)
        findViewById<Toolbar>(R.id.tl_toolbar).initSampleFinish(this)
        // The list scrolls horizontally and uses the shared adapter, with a my_dp_10 top spacing
        // on each item.
        mRvContent = findViewById<RecyclerView>(R.id.rv_content).apply {
            layoutManager = LinearLayoutManager(this@VolunteerInputLeaveMessageActivity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                RecyclerSpaceItemDecoration(
                    top = DimenResourceId(R.dimen.my_dp_10)
                )
            )
            adapter = getPictureAdapter()
        }
        // Called last, because the listeners read etMessage, mlMotionLayout and mRvContent, which
        // are assigned just above.
        initListener()
    }

    /**
     * Nothing is loaded here; all setup happens in initView.
     */
    override fun initData(savedInstanceState: Bundle?) {

    }
}
