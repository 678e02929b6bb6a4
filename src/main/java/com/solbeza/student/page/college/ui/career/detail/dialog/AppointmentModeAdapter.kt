/*
 * Shows a list of contact modes, giving each row one of three layouts according to the ordinal of
 * its type. Taps on the action view go to the listener by row type: the phone number, the text
 * typed into the input row, or the QR code URL. A long press on the QR image reports the same URL
 * as a long click. Both handlers skip repeat touches within 1000 ms.
 */
package com.solbeza.student.page.college.ui.career.detail.dialog

import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solbeza.solbeza_android.R
import com.solbeza.student.page.college.model.data.CollegeCareerContactModeData
import com.solbeza.student.ui.util.inflate
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.util.getViewHolder
import com.solbeza.student.util.loadUrl

/**
 * The base adapter gets layout id 0 because every layout is picked per view type in
 * onCreateDefViewHolder.
 */
class AppointmentModeAdapter(clickListener: IOnItemClickListener) :
	BaseQuickAdapter<CollegeCareerContactModeData, BaseViewHolder>(0, null) {
	init {
		addChildClickViewIds(R.id.sl_action)
		addChildLongClickViewIds(R.id.iv_qr_code)
		setOnItemChildClickListener { adapter, view, position ->
			(adapter.getItemOrNull(position) as? CollegeCareerContactModeData)
				?.let {data->
					// debounce: ignore repeated clicks within 1000 ms
					if (view.isSingleClick(false, 1000L)) {
						getViewHolder(view)?.let {viewHolder->
							when(viewHolder.itemViewType){
							    CollegeCareerContactModeData.Type.PHONE.ordinal ->{clickListener.onPhoneCall(data.data.phone?:"")}
								// The number is read from the EditText at tap time, not from the
								// item, so it reflects whatever the user has typed.
								CollegeCareerContactModeData.Type.INPUT.ordinal ->{clickListener.onPhoneInput(viewHolder.getView<EditText>(R.id.et_phone).text?.toString()?:"")}
								else -> {clickListener.onPicClick(data.data.codeUrl?:"",isLongClick = false)}
							}
						}
					}
				}
		}
		
		setOnItemChildLongClickListener { adapter, view, position ->
			(adapter.getItemOrNull(position) as? CollegeCareerContactModeData)
				?.let {data->
					if (view.isSingleClick(false, 1000L)) {
						getViewHolder(view)
							?.let {viewHolder->
								if (viewHolder.itemViewType == CollegeCareerContactModeData.Type.QR_CODE.ordinal) {
									// Only the QR image is registered for long clicks, so this
									// branch fires only for QR_CODE rows.
									when(view.id){
										R.id.iv_qr_code ->{
											clickListener.onPicClick(data.data.codeUrl?:"",true)
										}
									}
								}
							}
					}
				}
			// Returning true consumes the long press even when it was debounced or the row is not
			// a QR code.
			true
		}
	}
	
	override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
		val layout =
			when(viewType){
				CollegeCareerContactModeData.Type.PHONE.ordinal ->R.layout.item_career_planning_appoint_contact
				CollegeCareerContactModeData.Type.INPUT.ordinal ->R.layout.item_career_planning_appoint_contact_reserved
				else -> R.layout.item_career_planning_appoint_qr_code
			}
		return BaseViewHolder(parent.inflate(layout))
	}
	
	override fun getDefItemViewType(position: Int): Int {
		// View types are enum ordinals, matched by the same ordinals in onCreateDefViewHolder,
		// convert and the click handlers.
		return getItem(position).type.ordinal
	}
	
	override fun convert(holder: BaseViewHolder, item: CollegeCareerContactModeData) {
		// INPUT rows bind nothing, so their EditText keeps its own content.
		when(holder.itemViewType){
			CollegeCareerContactModeData.Type.PHONE.ordinal ->holder.setText(R.id.tv_phone,item.data.phone)
			CollegeCareerContactModeData.Type.QR_CODE.ordinal->holder.getView<ImageView>(R.id.iv_qr_code).loadUrl(item.data.codeUrl)
		}
	}
	
	
	
	interface IOnItemClickListener{
		fun onPhoneCall(phone:String)
		fun onPhoneInput(phone:String)
		fun onPicClick(url:String,isLongClick:Boolean)
	}
}
