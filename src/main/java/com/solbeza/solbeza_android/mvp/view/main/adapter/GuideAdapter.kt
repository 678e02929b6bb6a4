/*
 * Drives a paged onboarding guide. Each page shows a background image, two text images and a skip
 * button, and the last page also shows a start button; both buttons call the supplied listener.
 * Binding sets the images, moves the text with a ConstraintSet depending on whether the page is
 * the first one, resets the views to their pre-animation values and schedules a timed AnimatorSet.
 * Attaching a page resets and restarts the animations, and detaching cancels them. Running sets
 * are kept in animatorSets, keyed by adapter position, so a later start or a detach can cancel the
 * one already running.
 */
package com.solbeza.solbeza_android.mvp.view.main.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import com.solbeza.solbeza_android.R
import com.solbeza.solbeza_android.mvp.model.entity.GuideBean

class GuideAdapter(private val dataList: List<GuideBean>,val clickListener: ItemOnclickListener) : RecyclerView.Adapter<GuideAdapter.GuideViewHolder>() {

    // 动画配置
    private val BG_SCALE_DURATION = 2000L
    /**
     * These values give the following timeline from the start: the background scales from 0 to
     * 2000 ms, and the first text fades in from 1000 to 2000 ms. The second text and the start
     * button begin at 1500 ms and finish at 2500 ms.
     */
    private val TEXT_FADE_DURATION = 1000L
    private val TEXT_TRANSLATE_DURATION = 1000L
    private val BTN_FADE_DURATION = 1000L
    private val DELAY_AFTER_BG = 1000L
    private val DELAY_AFTER_TEXT = 500L

    // 缓存每个item的动画实例，用于滑动时复用/取消
    private val animatorSets = mutableMapOf<Int, AnimatorSet>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_guide, parent, false)
        return GuideViewHolder(view)
    }

    override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
        val data = dataList[position]

        // 1. 设置固定资源
        holder.ivBg.setImageResource(data.bgResId)
        holder.ivText1.setImageResource(data.textResId1)
        holder.ivText2.setImageResource(data.textResId2)
        holder.btnStart.visibility = if (data.isLastPage) View.VISIBLE else View.GONE

        // 2. 调整文字位置
        adjustTextPosition(holder, position)

        // 3. 重置状态并延迟启动动画（确保布局绘制完成）
        resetViewState(holder)
        // The 100 ms delay lets layout finish first. If the holder has moved to another position
        // by then, this start is dropped.
        holder.itemView.postDelayed({
            // 校验holder仍对应当前位置（避免滑动过快导致的错位）
            if (holder.adapterPosition == position) {
                startAllAnimations(holder, data.isLastPage, position)
            }
        }, 100)

        // 4. 绑定开始按钮点击事件
        holder.btnStart.setOnClickListener {
           clickListener.btnClick()
        }
        
        // 5. 绑定跳过按钮点击事件
        holder.btnSkip.setOnClickListener {
            // 同开始按钮逻辑
            clickListener.btnClick()
        }
    }

    /**
     * Bind and attach can both schedule a start for the same holder. startAllAnimations first
     * cancels the set stored for that position, so the later call replaces the earlier one and two
     * sets never run together.
     */
    override fun onViewAttachedToWindow(holder: GuideViewHolder) {
        super.onViewAttachedToWindow(holder)
        // 滑动到当前item时，启动动画
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) {
            val data = dataList[position]
            resetViewState(holder)
            holder.itemView.postDelayed({
                startAllAnimations(holder, data.isLastPage, position)
            }, 50)
        }
    }

    override fun onViewDetachedFromWindow(holder: GuideViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // 滑离当前item时，取消动画（避免后台运行浪费资源）
        val position = holder.adapterPosition
        // The entry is removed after cancelling, so a later start for this position finds nothing
        // left to cancel.
        animatorSets[position]?.cancel()
        animatorSets.remove(position)
    }

    /** 重置视图状态（动画前初始值，背景图缩放设为1倍） */
    private fun resetViewState(holder: GuideViewHolder) {
        holder.ivBg.clearAnimation()
        holder.ivText1.clearAnimation()
        holder.ivText2.clearAnimation()
        holder.btnStart.clearAnimation()

        // 背景图恢复原比例，文字和按钮初始透明
        holder.ivBg.scaleX = 1f   // 原比例，不缩放
        holder.ivBg.scaleY = 1f   // 原比例，不缩放
        holder.ivText1.alpha = 0f  // 第一个文字初始透明
        holder.ivText2.alpha = 0f  // 第二个文字初始透明
        holder.ivText2.translationY = 50f
        holder.btnStart.alpha = 0f
    }

    /** 启动所有动画（同时启动，依靠延迟实现：背景图缩放 → 文字淡入） */
    private fun startAllAnimations(holder: GuideViewHolder, isLastPage: Boolean, position: Int) {
        // 取消当前item的旧动画（避免重复执行）
        animatorSets[position]?.cancel()

        // All animators run through playTogether, and their order comes only from each animator's
        // startDelay. Changing one delay constant therefore shifts only the animators that use it.
        val animatorSet = AnimatorSet()
        val animators = mutableListOf<Animator>()

        // 3. 背景图动画：仅缩放（1-1.2倍），无淡入（始终显示）
        val bgScaleX = ObjectAnimator.ofFloat(holder.ivBg, "scaleX", 1f, 1.2f)
        val bgScaleY = ObjectAnimator.ofFloat(holder.ivBg, "scaleY", 1f, 1.2f)
        bgScaleX.duration = BG_SCALE_DURATION.toLong()
        bgScaleY.duration = BG_SCALE_DURATION.toLong()
        bgScaleX.interpolator = DecelerateInterpolator()
        bgScaleY.interpolator = DecelerateInterpolator()
        animators.add(bgScaleX)
        animators.add(bgScaleY)

        // 1. 第一个文字：仅淡入（无平移）
        val text1Fade = ObjectAnimator.ofFloat(holder.ivText1, "alpha", 0f, 1f)
        text1Fade.duration = TEXT_FADE_DURATION.toLong()
        text1Fade.startDelay = DELAY_AFTER_BG.toLong()
        text1Fade.interpolator = DecelerateInterpolator()
        animators.add(text1Fade)

        // 2. 第二个文字：淡入 + 从上方50px处下移到原位
        val text2Fade = ObjectAnimator.ofFloat(holder.ivText2, "alpha", 0f, 1f)
        // A negative translationY points upward, so the second text slides down 50 px into its
        // laid-out place.
        val text2Translate = ObjectAnimator.ofFloat(holder.ivText2, "translationY", -50f, 0f)
        text2Fade.duration = TEXT_FADE_DURATION.toLong()
        text2Translate.duration = TEXT_TRANSLATE_DURATION.toLong()
        text2Fade.startDelay = (DELAY_AFTER_BG + DELAY_AFTER_TEXT).toLong()
        text2Translate.startDelay = (DELAY_AFTER_BG + DELAY_AFTER_TEXT).toLong()
        text2Fade.interpolator = DecelerateInterpolator()
        text2Translate.interpolator = DecelerateInterpolator()
        animators.add(text2Fade)
        animators.add(text2Translate)

        // 4. 最后一页：开始按钮淡入
        if (isLastPage) {
            val btnFade = ObjectAnimator.ofFloat(holder.btnStart, "alpha", 0f, 1f)
            btnFade.duration = BTN_FADE_DURATION.toLong()
            // The button uses the same delay as the second text, so on the last page both appear
            // together at 1500 ms.
            btnFade.startDelay = (DELAY_AFTER_BG + DELAY_AFTER_TEXT).toLong()
            btnFade.interpolator = DecelerateInterpolator()
            animators.add(btnFade)
        }

        // 同时执行并缓存动画
        animatorSet.playTogether(animators)
        animatorSet.start()
        // The set is stored after it starts, so the next start or detach for this position can
        // cancel it.
        animatorSets[position] = animatorSet
    }

    /** 动态调整文字位置 */
    private fun adjustTextPosition(holder: GuideViewHolder, position: Int) {
        // 1. 拿到父布局（ConstraintLayout）和上下文
        val constraintLayout = holder.itemView as ConstraintLayout
        val constraintSet = ConstraintSet()
        // Cloning the current constraints means each bind edits what is already on the view. That
        // includes changes left from an earlier page if the holder was recycled.
        constraintSet.clone(constraintLayout) // 克隆当前 XML 的约束配置

        val context = constraintLayout.context
        val startMargin = dp2px(context, 40f) // 文字1距父布局起始边距 40dp
        val spaceBetween = dp2px(context, 40f) // 文字1/文字2的偏移距离 40dp
        val topYheight = 80f // 文字顶部边距（dp）

        // 2. 根据位置动态设置约束
        if (position == 0) {
            // 第一页：文字1靠父布局右侧（右边距40dp）
            constraintSet.clear(holder.ivText1.id, ConstraintSet.START)
            // With START cleared just above, the first page anchors the first text's end to the
            // parent's end with a 40 dp margin. Each branch clears the opposite side, so a holder
            // recycled between pages never keeps both anchors.
            constraintSet.connect(
                holder.ivText1.id,
                ConstraintSet.END,
                ConstraintLayout.LayoutParams.PARENT_ID,
                ConstraintSet.END,
                spaceBetween
            )

            // topYheight is in dp and is converted here, while startMargin and spaceBetween are
            // already in pixels.
            constraintSet.setMargin(holder.ivText1.id, ConstraintSet.TOP, dp2px(context, topYheight))

            // 文字2：末端紧贴文字1起始端
            constraintSet.connect(
                holder.ivText2.id,
                ConstraintSet.END,
                holder.ivText1.id,
                ConstraintSet.START,
                0
            )

            constraintSet.setMargin(holder.ivText2.id, ConstraintSet.TOP, dp2px(context, topYheight))
        } else {
            // 其他页：文字1靠父布局左侧（左边距40dp）
            constraintSet.clear(holder.ivText1.id, ConstraintSet.END)
            constraintSet.connect(
                holder.ivText1.id,
                ConstraintSet.START,
                ConstraintLayout.LayoutParams.PARENT_ID,
                ConstraintSet.START,
                startMargin
            )

            constraintSet.setMargin(holder.ivText1.id, ConstraintSet.TOP, dp2px(context, topYheight))

            // 文字2：末端对齐文字1末端（spaceBetween）
            constraintSet.connect(
                holder.ivText2.id,
                ConstraintSet.END,
                holder.ivText1.id,
                ConstraintSet.END,-spaceBetween
            ) // 负边距

            constraintSet.setMargin(holder.ivText2.id, ConstraintSet.TOP, dp2px(context, topYheight))
        }

        // 3. 应用约束到父布局
        constraintSet.applyTo(constraintLayout)
    }

    /**
     * Converts dp to whole pixels by adding 0.5 before truncating. At density 3.0, 40 dp gives 40
     * × 3 + 0.5 = 120.5, which truncates to 120.
     */
    private fun dp2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
    override fun getItemCount(): Int = dataList.size

    inner class GuideViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivBg: ImageView = itemView.findViewById(R.id.iv_guide_bg)
        val ivText1: ImageView = itemView.findViewById(R.id.iv_guide_text1)
        val ivText2: ImageView = itemView.findViewById(R.id.iv_guide_text2)
        val btnStart: ImageView = itemView.findViewById(R.id.btn_start)
        val btnSkip: TextView = itemView.findViewById(R.id.btn_skip)
    }

    /**
     * The start and skip buttons both call btnClick, so the listener cannot tell which button was
     * pressed.
     */
    interface ItemOnclickListener{
        fun btnClick()
    }
}
