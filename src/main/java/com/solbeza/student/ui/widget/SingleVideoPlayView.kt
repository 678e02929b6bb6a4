/*
 * Extends the jzvd standard player so that its top bar shows a centered, single-line title placed
 * between the back button and the battery/time area. It also uses a 40 dp back button with its own
 * icon. Fullscreen uses sensor landscape. Back leaves fullscreen first and otherwise finishes the
 * hosting activity. setUp copies the data source's title and forces the back button to be visible.
 */
package com.solbeza.student.ui.widget

import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout

import cn.jzvd.JZDataSource
import cn.jzvd.JzvdStd

import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.util.findActivity
import com.solbeza.student.ui.util.isSingleClick
import com.solbeza.student.ui.util.VIEW_DURATION_DEFAULT_SINGLE_TIME
import com.solbeza.student.ui.util.resource.DimenResourceId

class SingleVideoPlayView @JvmOverloads constructor(context: Context, attar: AttributeSet? = null) : JzvdStd(context, attar) {
	override fun init(context: Context) {
		super.init(context)
		FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
		titleTextView.visibility = View.VISIBLE
		titleTextView.gravity = Gravity.CENTER
		titleTextView.setTextSize(
			TypedValue.COMPLEX_UNIT_PX,
			DimenResourceId(R.dimen.my_sp_14).dimenF(context))
		(titleTextView.layoutParams as RelativeLayout.LayoutParams).apply {
			alignWithParent = false
			width = RelativeLayout.LayoutParams.MATCH_PARENT
			// The left/right rules are removed so that only the start/end rules added next
			// position the title.
			removeRule(RelativeLayout.RIGHT_OF)
			removeRule(RelativeLayout.LEFT_OF)
			addRule(RelativeLayout.END_OF, com.lorlerex.R.id.back)
			addRule(RelativeLayout.START_OF, com.lorlerex.R.id.battery_time_layout)
		}
		titleTextView.maxLines = Int.MAX_VALUE
		titleTextView.isSingleLine = true
		(backButton.layoutParams as RelativeLayout.LayoutParams).apply {
			setMargins(0, 0, 0, 0)
			width = DimenResourceId(R.dimen.my_dp_40).dimen(
				context)
			height = RelativeLayout.LayoutParams.MATCH_PARENT
		}
		backButton.setImageResource(R.drawable.icon_back_videoplay)
		backButton.setOnClickListener(object : OnClickListener {
			override fun onClick(view: View) {
				if (backButton.isSingleClick(false, VIEW_DURATION_DEFAULT_SINGLE_TIME)) {
					// 全屏状态下先退出全屏，否则关闭所在页面
					if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
						JzvdStd.backPress()
					} else {
						// If no activity is found, the tap does nothing.
						backButton.findActivity?.finish()
					}
				}
			}
		})
	}

	override fun setUp(jzDataSource: JZDataSource?, screen: Int) {
		super.setUp(jzDataSource, screen)
		// A null data source leaves the title null.
		titleTextView.text = jzDataSource?.title
		backButton.visibility = View.VISIBLE
	}
}
