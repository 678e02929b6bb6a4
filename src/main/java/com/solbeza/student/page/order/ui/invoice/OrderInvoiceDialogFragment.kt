/*
 * A bottom-sheet dialog that works in one of two modes, chosen by a boolean argument. In the
 * editable mode it collects invoice fields for a payment id and submits them. Otherwise it loads
 * the saved invoice details for that id and shows them. newInstance packs the id and mode into
 * arguments, and onCreate reads them back. onCreateView binds a fresh OrderInvoiceParameter to the
 * layout, and that bound object is the state both modes share: initDetailData writes into it, and
 * commitApply reads and validates it.
 */
package com.solbeza.student.page.order.ui.invoice

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.databinding.DialogOrderInvoiceApplyBinding
import com.solbeza.student.app.studentApplication
import com.solbeza.student.model.HandleResult
import com.solbeza.student.page.order.model.bean.invoice.OrderInvoiceDetailBean
import com.solbeza.student.page.order.model.data.OrderInvoiceParameter
import com.solbeza.student.page.order.model.form.OrderInvoiceApplyForm
import com.solbeza.student.ui.base.BaseDialogFragment
import com.solbeza.student.ui.base.BottomSheetDialog
import com.solbeza.student.ui.util.ViewSingleClickListener
import com.solbeza.student.ui.util.showIme
import com.solbeza.student.util.showToast
import javax.inject.Inject

class OrderInvoiceDialogFragment : BaseDialogFragment() {

    private lateinit var mBinding : DialogOrderInvoiceApplyBinding

    private var isEditable = false
    private var mId : String = ""

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<OrderInvoiceViewModel> { viewModelFactory }

    /**
     * An empty id makes this return true; any other id defers to the base class.
     */
    override val interceptShowAction: Boolean
        get() = if (mId.isEmpty()) true else super.interceptShowAction

    /**
     * Injection runs here so that viewModelFactory is set before the lazy viewModel is first
     * touched in onViewCreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        studentApplication.appComponent
            .orderPageComponentFactory()
            .create(this)
            .inject(this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().apply {
            // A missing or null id becomes "", which is the case interceptShowAction checks.
            mId = getString(EXTRA_DATA_ID,"") ?: ""
            isEditable = getBoolean(EXTRA_DATA_TYPE,false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.TranslucentBottomSheDialogTheme)
    }

    override fun onCreateView(
        savedInstanceState: Bundle?,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CreateViewResult = CreateViewResult.BindingResult<DialogOrderInvoiceApplyBinding>(
        R.layout.dialog_order_invoice_apply, inflater, container
    ).apply {
        autoHideIme = true
        binding.apply {
            editable = isEditable
            data = OrderInvoiceParameter()
            // mBinding is only assigned here, so initDetailData and commitApply must not run
            // before onCreateView.
            mBinding = this
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val clickListener = ViewSingleClickListener { v ->
            when(v.id){
                R.id.btn_action -> commitApply()
                R.id.ib_close -> dismissAllowingStateLoss()
            }
        }
        view.findViewById<View>(R.id.ib_close).setOnClickListener(clickListener)
        if(isEditable){
            view.findViewById<View>(R.id.btn_action).setOnClickListener(clickListener)
            // Submit-result handling: an Error shows the throwable's message, or a fallback string
            // if the message is empty. A Success with non-null data shows its msg, or a fallback,
            // and closes the dialog. A Success with null data does nothing.
            viewModel.applyResult.observe(viewLifecycleOwner){ consumer ->
                consumer.consume?.let { result ->
                    if (result is HandleResult.Error) result.throwable.run {
                        showToast(if (message.isNullOrEmpty()) getString(R.string.order_invoice_apply_result_fail) else message!!)
                    }
                    if (result is HandleResult.Success) result.data?.run {
                        showToast(if(msg.isNullOrEmpty()) getString(R.string.order_invoice_apply_result_success) else msg!!)
                        dismissAllowingStateLoss()
                    }
                }
            }
        }else{
            viewModel.detailResult.observe(viewLifecycleOwner){ consumer ->
                consumer.consume?.let { result ->
                    if (result is HandleResult.Success) result.data?.apply(::initDetailData)
                    if (result is HandleResult.Error) result.throwable.run {
                        cancelDialog()
                        showToast(if(message.isNullOrEmpty()) getString(R.string.order_invoice_obtain_detail_fail) else message!!)
                    }
                }
            }
            // The request is sent only after the observer above is registered, so its result has a
            // listener.
            viewModel.getDetail(mId)
        }
    }

    private fun initDetailData(data : OrderInvoiceDetailBean){
        // Returns without filling anything if no parameter object is bound.
        val oldData = mBinding.data?: return
        mBinding.apply {
            // The type "0" selects the "other" radio button. Every other value, including an empty
            // one, selects company.
            if(data.type == "0"){
                rbInvoiceTypeOther.isChecked = true
            }else{
                rbInvoiceTypeCompany.isChecked = true
            }
            oldData.name.set(data.account)
            oldData.number.set(data.accountNum)
            oldData.phone.set(data.phoneNum)
            oldData.address.set(data.address)
        }
    }

    private fun commitApply(){
        val oldData = mBinding.data ?: return
        // The checks run top to bottom, and only the first empty field gets focus and a toast.
        // Phone and address are required only for the person type. For example, a person with name
        // and number filled but phone empty gets the phone prompt. A company with name and number
        // filled is submitted even with no phone.
        when{
            oldData.name.get().isNullOrEmpty() -> {
                mBinding.etPayeeName.showIme()
                showToast(R.string.order_invoice_payee_name_other_hint)
            }
            oldData.number.get().isNullOrEmpty() ->  {
                mBinding.etDutyParagraph.showIme()
                // The hint for an empty number depends on the type: an ID hint for a person, a
                // duty-paragraph hint otherwise.
                showToast(if(oldData.isPersonType.get()) R.string.order_invoice_person_id_hint else R.string.order_invoice_duty_paragraph_hint)
            }
            oldData.isPersonType.get() && oldData.phone.get().isNullOrEmpty() -> {
                mBinding.etPersonPhone.showIme()
                showToast(R.string.order_invoice_person_phone_hint)
            }
            oldData.isPersonType.get() && oldData.address.get().isNullOrEmpty() -> {
                mBinding.etPersonLocation.showIme()
                showToast(R.string.order_invoice_person_location_hint)
            }
            else -> viewModel.apply(
                    OrderInvoiceApplyForm(mId,oldData.isPersonType.get(),
                        oldData.name.get().orEmpty(),oldData.number.get().orEmpty(),
                        oldData.phone.get(),oldData.address.get())
            )
        }
    }

    companion object {

        private const val EXTRA_DATA_ID = "extra_data_id"
        private const val EXTRA_DATA_TYPE = "extra_data_type"

        /**
         * Creates the dialog with the id and mode that onCreate reads back under the same two
         * keys.
         */
        @JvmStatic
        fun newInstance(webPayId: String, isEditable : Boolean): OrderInvoiceDialogFragment {
            return OrderInvoiceDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_DATA_ID, webPayId)
                    putBoolean(EXTRA_DATA_TYPE, isEditable)
                }
            }
        }
    }
}
