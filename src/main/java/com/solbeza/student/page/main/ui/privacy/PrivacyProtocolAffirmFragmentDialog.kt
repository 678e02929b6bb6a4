/*
 * Dialog asking the user to accept the privacy policy, with its wording built from two dictionary
 * entries fetched through FilterInfoViewModel. onViewCreated wires the buttons, observes the
 * dictionary result and requests both codes. Each successful entry is stored under its code, and
 * once as many entries as requested are present, fillContent builds the text. The popup wording
 * gets the policy name as a link, followed by a joining phrase and the user-agreement title as a
 * second link, and each link opens ProtocolBrowserActivity. Agree, disagree and cancel are
 * reported to the host, which must implement IOnResultListener.
 */
package com.solbeza.student.page.main.ui.privacy

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.collection.SimpleArrayMap
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.app.studentApplication
import com.solbeza.student.model.HandleResult
import com.solbeza.student.model.bean.com.DictCodeBean
import com.solbeza.student.ui.base.BaseDialogFragment
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.resource.ColorResourceId
import com.solbeza.student.ui.vm.FilterInfoViewModel
import com.solbeza.student.util.LogUtil
import com.solbeza.student.util.createIntent
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * 隐私政策协议确认对话框
 */
class PrivacyProtocolAffirmFragmentDialog : BaseDialogFragment() {

    interface IOnResultListener {
        fun onAgree()
        fun onDisagree()
    }

    override val interceptShowAction: Boolean = false
    /**
     * Set in onAttach only when the host context implements the interface; if it stays null, every
     * button and cancel callback is silently skipped.
     */
    private var mResultListener: IOnResultListener? = null
    private lateinit var mTvContent: TextView

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The factory must be injected before this delegate is first read, which onAttach does before
     * any view exists.
     */
    private val dictViewModel: FilterInfoViewModel by viewModels { viewModelFactory }
    private val codeArray = arrayOf("PRIVACY_NAME", "PRIVACY_POPUP_WINDOW")
    /**
     * Keyed by dict code, so a repeated code overwrites its entry instead of adding to the count
     * that triggers fillContent.
     */
    private val dictResult = SimpleArrayMap<String, DictCodeBean>(codeArray.size)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        studentApplication.appComponent.mainPageComponent().inject(this)
        // The host check throws only in debug builds; in release a non-implementing host just gets
        // no callbacks.
        if (context is IOnResultListener) {
            mResultListener = context
        } else if (LogUtil.IS_IN_DEBUG) {
            throw IllegalStateException("must implements ${IOnResultListener::class.java.name}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, so it belongs in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.PrivacyProtocolDialogTheme)
    }

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult? {
        return CreateViewResult.IdResult(
            R.layout.fra_privacy_protocol_affirm,
            inflater,
            container
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTvContent = view.findViewById(R.id.tv_content)
        // Disagree only notifies and leaves the dialog showing, while agree notifies and then
        // dismisses.
        view.findViewById<View>(R.id.btn_action_disagree)
            .setOnClickListener(ViewSingleClickListener {
                mResultListener?.onDisagree()
            })
        view.findViewById<View>(R.id.btn_action_agree)
            .setOnClickListener(ViewSingleClickListener {
                mResultListener?.onAgree()
                dismiss()
            })

        dictViewModel.apply {
                getDictCode().observe(viewLifecycleOwner) { result ->
                    result.consume { handleResult ->
                        when (handleResult) {
                            is HandleResult.Error -> {
                                // Any failed lookup cancels the whole dialog rather than showing
                                // partial text.
                                cancelDialog()
                            }
                            is HandleResult.Success -> {
                                if (handleResult.data != null) {
                                    dictResult.put(handleResult.data.dictCode.orEmpty(), handleResult.data)
                                    // With two codes requested, the text is built on the second
                                    // distinct entry, in whatever order they arrive.
                                    if (dictResult.size() == codeArray.size) {
                                        fillContent()
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        // The map outlives a recreated view, so it is emptied first; stale entries would let the
        // size check pass before fresh data arrives.
        dictResult.clear()
        dictViewModel.getDictCode(*codeArray)
    }

    /**
     * Back or outside-touch cancellation counts as disagreeing.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        mResultListener?.onDisagree()
    }

    private fun fillContent() {
        // Any missing piece (no popup content, empty policy name, or name not found in the
        // content) leaves the text empty.
        val content = dictResult["PRIVACY_POPUP_WINDOW"]?.content ?: let {
            mTvContent.text = ""
            return
        }
        val sb = SpannableStringBuilder(content)
        val applyText = dictResult["PRIVACY_NAME"]?.dictName
        if (applyText.isNullOrEmpty()) {
            mTvContent.text = ""
            return
        }
        // Only the first occurrence of the name becomes a link; for example, a name of length 14
        // found at 10 spans 10 to 24.
        val start = content.indexOf(applyText)
        if (start < 0) {
            mTvContent.text = ""
            return
        }

        val color = ColorResourceId(R.color.color_privacy_protocol_affirm_action_text).color
        val end = start + applyText.length
        sb.setSpan(
            /* what = */ ClickSpan(
                /* context = */ requireContext(),
                url = "https://account.company.example/mobile_privacypolicy.html",
                textColor = color
            ),
            /* start = */ start,
            /* end = */ end,
            /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Joining text goes in at end and the title right after it; with end 24 and a joining text
        // of length 5, the title starts at 29.
        val protocolTitle = getString(R.string.common_user_protocol)
        val newApplyText = getString(R.string.common_append_and)
        sb.insert(end, newApplyText)
        val protocolStart = end + newApplyText.length
        sb.insert(protocolStart, protocolTitle)
        // EXCLUSIVE_EXCLUSIVE keeps the first span from growing over text inserted at its end
        // boundary.
        sb.setSpan(
            /* what = */ ClickSpan(
                /* context = */ requireContext(),
                url = "https://account.company.example/mobile_userAgreement.html",
                textColor = color
            ),
            /* start = */ protocolStart,
            /* end = */ protocolStart + protocolTitle.length,
            /* flags = */ Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mTvContent.text = sb
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach onClick.
        mTvContent.movementMethod = LinkMovementMethod.getInstance()
    }

    private class ClickSpan(context: Context, private val url: String, private val textColor: Int) : ClickableSpan() {

        /**
         * Weak reference so the span held by the TextView's text does not keep the context alive;
         * a cleared reference makes the click do nothing.
         */
        private val weakContext = WeakReference(context)

        /**
         * Sets only the colour and does not call super, so the link text is not underlined.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = textColor
        }

        override fun onClick(widget: View) {
            weakContext.get()?.let { context ->
                context.startActivity(
                    context.createIntent(ProtocolBrowserActivity::class).apply {
                        // Key must match the one ProtocolBrowserActivity reads in
                        // isLackPagePrecondition.
                        putExtra("extra_data_url", url)
                    }
                )
            }
        }

    }

}
