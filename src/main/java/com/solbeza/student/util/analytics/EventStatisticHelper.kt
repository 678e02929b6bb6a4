/*
 * Records page-view analytics for activities and fragments by timestamping each lifecycle step
 * into a per-object Info record, then writing an open event on resume and a close event on pause
 * or destroy to the analysis database. The helper is an activity lifecycle callback that hooks
 * every AppCompatActivity's fragment manager, and through it each attached fragment's child
 * manager, so nested fragments reach the same observer and visibility listener. Records are keyed
 * by identity hash, link to a parent page, and topStack holds the page currently in front, which a
 * newly created activity takes as its parent. Database writes run on an injected coroutine scope,
 * and the three dependencies are injected on first use.
 */
package com.solbeza.student.util.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.SparseArray
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentOnAttachListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lorlerex.base.AbstractFragment
import com.solbeza.student.app.getStudentApplication
import com.solbeza.student.di.qualifier.IoCoroutineScope
import com.solbeza.student.util.globalContext
import com.solbeza.student.util.db.AnalysisDBHelper
import com.solbeza.student.util.db.PersonalDBHelper
import com.solbeza.student.util.db.bean.PageCloseEventInfo
import com.solbeza.student.util.db.bean.PageOpenEventInfo
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Must be registered as the application's activity lifecycle callback; fragment tracking only
 * starts from onActivityCreated.
 */
class EventStatisticHelper : Application.ActivityLifecycleCallbacks {
    @Inject
    var dbHelper: AnalysisDBHelper? = null
    @Inject
    var userDB: PersonalDBHelper? = null

    /**
     * Any getter that finds its field null runs inject(), which fills all three fields at once;
     * the !! throws if injection still leaves the field null.
     */
    private val analysisDBHelper: AnalysisDBHelper
        get() {
            return dbHelper ?: kotlin.run {
                inject()
                this.dbHelper!!
            }
        }

    private val userDBHelper: PersonalDBHelper
        get() {
            return userDB ?: kotlin.run {
                inject()
                this.userDB!!
            }
        }
    @IoCoroutineScope
    @Inject
    var scope: CoroutineScope? = null

    private val coroutineScope: CoroutineScope
        get() {
            return this.scope ?: kotlin.run {
                inject()
                this.scope!!
            }
        }

    /**
     * Resolves the application from globalContext, so it needs the application to be created with
     * its appComponent ready.
     */
    private fun inject() {
        (globalContext.getStudentApplication()).appComponent
            .commonPageComponent()
            .inject(this)
    }


    /**
     * Keyed by System.identityHashCode, so lookups ignore any equals or hashCode override on
     * activities or fragments.
     */
    private val indexes: SparseArray<Info> = SparseArray()

    /**
     * The page last judged to be in front; onActivityCreated uses it as the parent of the new
     * activity.
     */
    private var topStack: Info? = null

    /**
     * Lookup only: unlike getInfo it never creates a record, so an untracked object yields null.
     */
    private fun getPeekInfo(target: Any): Info? {
        return indexes.get(System.identityHashCode(target))
    }

    /**
     * Creates and stores a record named after the runtime class the first time an object is seen.
     */
    private fun getInfo(target: Any): Info {
        val hashCode = System.identityHashCode(target)
        val record = indexes.get(hashCode)
        return record ?: run {
            val newRecord = Info(target.javaClass.name)
            indexes.put(hashCode, newRecord)
            newRecord
        }
    }

    private fun getCurrentTimeMillis() = System.currentTimeMillis()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        getInfo(activity).apply {
            parent = topStack
            onCreateTime = getCurrentTimeMillis()
        }
        // Only AppCompatActivity exposes a support fragment manager, so fragments of other
        // activities are never tracked.
        if (activity is AppCompatActivity) {
            activity.supportFragmentManager.addFragmentOnAttachListener(fragmentAttachListener)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        getInfo(activity).apply {
            onStartedTime = getCurrentTimeMillis()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // The open event is launched before onResumeTime is set; the coroutine reads the page's
        // fields when it runs, not when it is launched.
        add(activity, activity.intent.extras)
        getInfo(activity).apply {
            onResumeTime = getCurrentTimeMillis()
        }
    }

    /**
     * setTop runs before the close event, so a paused activity becomes the top page unless the
     * current top descends from it.
     */
    override fun onActivityPaused(activity: Activity) {
        setTop(activity)
        getInfo(activity).apply {
            onPauseTime = getCurrentTimeMillis()
        }
        update(activity, false)
    }

    override fun onActivityStopped(activity: Activity) {
        getInfo(activity).apply {
            onStopTime = getCurrentTimeMillis()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        getInfo(activity).apply {
            onDestroyTime = getCurrentTimeMillis()
        }
        // remove = true also drops the record and clears topStack if it pointed here.
        update(activity, true)
    }

    /**
     * Only visible, resumed fragments with no parent fragment can become the top page; dirty
     * records are ignored.
     */
    private fun setTop(target: Fragment) {
        val page = getInfo(target)
        if(page.isDirty)return
        if (target.parentFragment != null){
            return
        }
        if (target.userVisibleHint && target.isResumed) {
            topStack = page
        }
    }

    /**
     * Walks the parent chain from the current top; if this activity is an ancestor, the top stays.
     * Example: top is fragment F whose parent is activity A, so pausing A leaves F on top.
     */
    private fun setTop(target: Activity) {
        val last = topStack
        val info = getInfo(target)
        if (last != null) {
            // 当前栈顶是该activity的子页面时不替换
            var p: Info? = last.parent
            if (p === info) return
            while (p != null && p !== info) {
                p = p.parent
            }
            if (p === info) {
                return
            }
        }
        topStack = info
    }

    /**
     * Dirty pages are skipped. The described path replaces the class name when
     * AnalyticsPageDescription returns one, and a page with no parent stores an empty parent key.
     */
    private fun add(target: Any, extra: Bundle?) {
        val page = getInfo(target)
        if(page.isDirty)return
        coroutineScope.launch {
            val description = AnalyticsPageDescription.create(page.path, extra)
            analysisDBHelper.add(
                PageOpenEventInfo(
                    page.primaryKey,
                    description?.path ?: page.path,
                    page.parent?.primaryKey ?: "",
                    page.onCreateTime,
                    page.onStartedTime,
                    page.onResumeTime,
                    // The table's user_id is NOT NULL: a page seen while logged out has no user.
                    userDBHelper.get()?.userId ?: "",
                    description?.extra
                )
            )
        }
    }

    /**
     * The close event shares primaryKey with the open event. Removal happens right after launch,
     * so the coroutine still holds the page after it leaves the map.
     */
    private fun update(target: Any, remove: Boolean) {
        val page = getInfo(target)
        if(page.isDirty)return
        coroutineScope.launch {
            analysisDBHelper.add(
                PageCloseEventInfo(
                    page.primaryKey,
                    page.onResumeTime,
                    page.onPauseTime,
                    page.onStopTime,
                    page.onDestroyTime
                )
            )
        }
        if (remove) {
            removeRecode(getInfo(target))
        }
    }

    private fun removeRecode(info: Info) {
        if (info === topStack) {
            topStack = null
        }
        val index = indexes.indexOfValue(info)
        if (index >= 0) {
            indexes.removeAt(index)
        }
    }

    /**
     * One observer instance is shared by all tracked fragments; it detaches itself from any owner
     * that is not a Fragment.
     */
    private val fragmentLifecycle: LifecycleEventObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (source !is Fragment) {
                source.lifecycle.removeObserver(this)
                return
            }
            when (event) {
                Lifecycle.Event.ON_CREATE -> {
                    // A non-dialog fragment with a grandparent fragment is nested too deep: an
                    // existing record is marked dirty, no record is created, and observation
                    // stops.
                    if (source.parentFragment?.parentFragment != null && (source !is DialogFragment)) {
                        getPeekInfo(source)?.isDirty = true
                        source.lifecycle.removeObserver(this)
                        return
                    }
                    getInfo(source).apply {
                        // The parent is the parent fragment's record if that has one, otherwise
                        // the activity's. Example: a child of an untracked fragment gets its
                        // activity as parent.
                        parent = source.parentFragment?.let { getPeekInfo(it) } ?: source.activity?.let {
                            getInfo(it)
                        }
                        onCreateTime = getCurrentTimeMillis()
                    }
                }
                Lifecycle.Event.ON_START -> {
                    // A fragment with no view at ON_START is marked dirty, so its later events are
                    // never written.
                    if (source.view == null) {
                        source.lifecycle.removeObserver(this)
                        getInfo(source).apply {
                            isDirty = true
                        }
                        return
                    }
                    getInfo(source).apply {
                        onStartedTime = getCurrentTimeMillis()
                    }
                }
                Lifecycle.Event.ON_RESUME -> {
                    getInfo(source).apply {
                        onResumeTime = getCurrentTimeMillis()
                    }
                    // Hidden fragments are not logged here; visibleListener logs them when their
                    // hint turns visible.
                    if (source.userVisibleHint) {
                        add(source, source.arguments)
                    }
                }
                Lifecycle.Event.ON_PAUSE -> {
                    getInfo(source).apply {
                        onPauseTime = getCurrentTimeMillis()
                    }
                    // As with activities, setTop precedes the close event.
                    if (source.userVisibleHint) {
                        setTop(source)
                        update(source, false)
                    }
                }
                Lifecycle.Event.ON_STOP -> {
                    getInfo(source).apply {
                        onStopTime = getCurrentTimeMillis()
                    }
                }
                Lifecycle.Event.ON_DESTROY -> {
                    getInfo(source).apply {
                        onDestroyTime = getCurrentTimeMillis()
                    }
                    if (source.userVisibleHint) {
                        update(source, true)
                    }
                    // Detaching on destroy keeps the shared observer from holding dead fragments.
                    source.lifecycle.removeObserver(this)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Treats a visibility hint change like a resume or pause: true writes an open event, false
     * writes a close event but keeps the record.
     */
    private val visibleListener: (Fragment, Boolean) -> Unit = { fragment: Fragment, visible: Boolean ->
        if (visible) {
            setTop(fragment)
            getInfo(fragment).apply {
                onResumeTime = getCurrentTimeMillis()
            }
            add(fragment, fragment.arguments)
        } else {
            getInfo(fragment).apply {
                onPauseTime = getCurrentTimeMillis()
            }
            update(fragment, false)
        }
    }

    /**
     * The same listener is added to activity and child fragment managers, so attachment is handled
     * recursively.
     */
    private val fragmentAttachListener =  FragmentOnAttachListener { _, fragment ->
        addAttachListener(fragment)
    }

    private fun addAttachListener(fragment: Fragment) {
        // Tri-state: null when the argument is absent, false to opt out, true to force tracking.
        var analytics: Boolean? = null
        if(fragment.arguments?.containsKey("extra_data_enable_analytics") == true){
            analytics = fragment.arguments?.getBoolean("extra_data_enable_analytics", false) == true
        }
        // An opted-out fragment returns before its child manager is hooked, so its descendants are
        // not tracked either.
        if (analytics == false) {
            return
        }
        if (fragment is AbstractFragment) {
            val parent = fragment.parentFragment
            // Conditions, any one suffices: no parent fragment, parent is a DialogFragment, or
            // analytics forced true.
            if(parent == null || parent is DialogFragment || analytics == true){
                /**
                 * 统计的条件(满足之一):
                 * 1. 没有parentFragment
                 * 2. parentFragment是DialogFragment
                 * 3. arguments中设置了analytics == true
                 */
                fragment.lifecycle.addObserver(fragmentLifecycle)
                fragment.userVisibleHintChangeListener = visibleListener
            }
        }else if(fragment is DialogFragment){
            // A DialogFragment that is not an AbstractFragment is observed without a visibility
            // listener, so only its lifecycle events count.
            fragment.lifecycle.addObserver(fragmentLifecycle)
        }
        fragment.childFragmentManager.addFragmentOnAttachListener(fragmentAttachListener)
    }

    /**
     * Timestamps are epoch milliseconds and stay 0 for steps not yet reached.
     */
    private data class Info(
        val path: String,
        var parent: Info? = null,
        var onCreateTime: Long = 0,
        var onStartedTime: Long = 0,
        var onResumeTime: Long = 0,
        var onPauseTime: Long = 0,
        var onStopTime: Long = 0,
        var onDestroyTime: Long = 0,
    ) {
        /**
         * 标记为脏数据后不再统计该页面
         */
        var isDirty:Boolean = false
        /**
         * 使用UUID作为主键, 首次使用时生成
         */
        private var mPrimaryKey: String? = null

        /**
         * Double-checked lazy generation under a lock on the record gives one UUID per page
         * instance, shared by its open and close events.
         */
        val primaryKey: String
            get() {
                return mPrimaryKey ?: synchronized(this) {
                    mPrimaryKey ?: UUID.randomUUID().toString().also {
                        mPrimaryKey = it
                    }
                }
            }
    }
}
