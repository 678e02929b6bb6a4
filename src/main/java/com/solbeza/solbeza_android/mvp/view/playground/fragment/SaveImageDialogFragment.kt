/*
 * Bottom dialog that offers to save an image to the album or to cancel. onCreateView inflates the
 * menu and sends both buttons to this fragment's onClick. onStart then stretches the window to the
 * full screen width and pins it to the bottom. The host registers a MenuItemOnclickListener
 * beforehand. Any tap closes the dialog, and only the save item then calls saveToAlbum.
 */
package com.solbeza.solbeza_android.mvp.view.playground.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import com.lorlerex.view.dialog.BaseDialogFragment
import com.solbeza.solbeza_android.R

class SaveImageDialogFragment : BaseDialogFragment() , View.OnClickListener{
  //UI
  private var tvCancel: TextView? = null
  private var tvSaveToAlbum: TextView? = null
  /**
   * While this is null, tapping save only closes the dialog.
   */
  private var menuItemOnclickListener: MenuItemOnclickListener? = null

  interface MenuItemOnclickListener {
    fun saveToAlbum()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? { //去掉dialog的标题，在dialog创建时调用
    dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    //设置对话框的背景为透明
    dialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    // Inflated without a parent, so the root's layout params are ignored, and onStart sizes the
    // window instead.
    var v = inflater.inflate(R.layout.fragment_save_picture_to_album, null)
    tvCancel = v.findViewById(R.id.tv_p_menu_cancel)
    tvSaveToAlbum = v.findViewById(R.id.tv_save_to_album)
    tvCancel?.setOnClickListener(this)
    tvSaveToAlbum?.setOnClickListener(this)
    return v
  }
  override fun onStart() {
    super.onStart()
    //窗口布局：宽度全屏，底部显示
    var metrics =  DisplayMetrics()
    requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
    // Width becomes the display width in pixels, while the height keeps its current window
    // attribute value.
    this.dialog?.window!!.setLayout(
      metrics.widthPixels,
      dialog?.window!!.attributes.height
    )
    val mWindow = this.dialog?.window
    val mParams = mWindow!!.attributes
    mParams.gravity = Gravity.BOTTOM
    this.dialog?.window!!.attributes = mParams
  }
  override fun onClick(v: View) {
    // Dismisses before dispatching, so cancel needs no branch of its own and the callback runs
    // after closing has begun.
    dismiss()
    when(v.id){
      R.id.tv_save_to_album -> {
        menuItemOnclickListener?.saveToAlbum()
      }
    }
  }

  fun setMenuItemOnclickListener(menuItemOnclickListener: MenuItemOnclickListener?){
    this.menuItemOnclickListener = menuItemOnclickListener
  }

}
