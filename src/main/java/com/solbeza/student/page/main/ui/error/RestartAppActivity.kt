/*
 * Shows an error message passed in as an intent extra, clears the app's internal and external
 * cache directories, and then offers a button that restarts the main activity. `start` launches
 * this screen from the current activity if a sticky status event holds one, otherwise from the
 * global context. Cache deletion runs on the IO dispatcher, and the restart button is bound only
 * after it finishes, back on the main thread, so a restart cannot begin while files are still
 * being deleted. A new intent delivered to a live instance re-renders the message.
 */
package com.solbeza.student.page.main.ui.error

import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.mvp.view.main.activity.MainActivity
import com.solbeza.student.data.event.GlobalActivityStatusEvent
import com.solbeza.student.ui.util.resource.DimenResourceId
import com.solbeza.student.ui.util.setSingleClickListener
import com.solbeza.student.util.EventUtil
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.createIntent
import com.solbeza.student.util.getGlobalContext
import com.solbeza.student.util.SpannableStringUtil.setLineLeadingMarginSpan
import com.tamsiree.rxkit.RxFileTool
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RestartAppActivity : AbstractActivity() {
    companion object {
        fun start(message: String) {
            val globalActivityStatus =
                EventUtil.getStickyEvent(GlobalActivityStatusEvent::class.java)
            // Falls back to the global context when there is no sticky event or its weak reference
            // to the current activity has been cleared.
            val context = globalActivityStatus?.current?.get() ?: getGlobalContext()
            val intent = context.createIntent(RestartAppActivity::class)
            // This key must match the one `initMessage` reads.
            intent.putExtra("extra_data_content", message)
            context.startActivity(intent)
        }
    }

    override fun onNewIntent(intent: Intent, u: Unit) {
        super.onNewIntent(intent, u)
        initMessage()
    }

    private lateinit var tvMessage: TextView

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult? {
        return CreateViewResult.IdResult(R.layout.act_restart_app_and_clean_cache, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        tvMessage = findViewById<TextView>(com.lorlerex.R.id.tv_content).apply {
            movementMethod = ScrollingMovementMethod.getInstance()
        }

        lifecycleScope.launch(Dispatchers.IO) {
            // `externalCacheDir` can be null when external storage is unavailable, which is why
            // each entry is null-checked below.
            val dirs = arrayOf(cacheDir, externalCacheDir)
            dirs.forEach {
                if (it != null && it.exists() && it.isDirectory) {
                    val files: Array<File>? = it.listFiles()
                    // `listFiles` returns null on an I/O error, and an empty directory needs no
                    // work, so both cases skip to the next directory.
                    if (files.isNullOrEmpty()) {
                        return@forEach
                    }

                    if (LogUtil.IS_IN_DEBUG) {
                        Log.d(
                            LogUtil.getLogTag(RestartAppActivity::class),
                            "delete cache dir:$it, files:${files.joinToString { file -> file.name }}"
                        )
                    }

                    // Plain files are deleted directly and subdirectories recursively. The delete
                    // results are ignored, so any file that fails to delete is simply left in
                    // place.
                    files.forEach { file ->
                        if (file.isFile) {
                            file.delete()
                        } else if (file.isDirectory) {
                            RxFileTool.deleteDir(file)
                        }
                    }
                }
            }

            // The listener touches views, so it must be bound on the main thread, and only after
            // all deletion above has completed.
            withContext(Dispatchers.Main) {
                initListener()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        initMessage()
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {}

    /**
     * Indents the message lines by the `my_dp_20` dimension so longer text stays readable in the
     * scrolling view.
     */
    private fun initMessage() {
        val content = intent.getStringExtra("extra_data_content")
        tvMessage.text = setLineLeadingMarginSpan(
            content,
            DimenResourceId(R.dimen.my_dp_20).dimen
        )
    }

    private fun initListener() {
        findViewById<TextView>(R.id.sl_action).setSingleClickListener {
            // Finishing after the restart keeps this error screen off the back stack.
            MainActivity.restartActivity(this)
            finish()
        }
    }
}
