/*
 * Draws a horizontal invoice progress track of two or three step nodes, each with a label beneath
 * it. The number of nodes comes from the current status. Callers change the status and time text
 * through the setters or setData, and each of these calls invalidate so that onDraw runs again
 * with the new values. onDraw places the node centers as fractions of the view width, draws the
 * connecting bars first and then each node. Step 3 picks its fill color, icon and status text from
 * the status. Sizes and colors start as resource defaults and are then overridden by any XML
 * attributes in init, which must finish before initPaints because the paints read those fields.
 */
package com.solbeza.solbeza_android.mvp.view.mine.activity.invoice;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.solbeza.solbeza_android.R;

/**
 * 开票详情页的进度条自定义控件
 * 展示三个步骤：申请开票 -> 开票中 -> 开票结果
 * <p>
 * 支持四种状态：
 * - 0: 审批中（只显示前两步）
 * - 1: 已通过（三步全部显示，绘制通过图标或对号）
 * - 2: 已拒绝（三步全部显示，绘制拒绝图标或叉号）
 * - 3: 已作废（三步全部显示，绘制作废图标或禁止符号）
 */
public class InvoiceProgressView extends View {

    /**
     * 状态常量
     * <p>
     * 审批信息
     * 0审批中
     * 1已通过
     * 2已拒绝
     * 3已作废
     */
    public static final int STATUS_APPROVING = 0;
    /**
     * Only STATUS_APPROVING produces two nodes; every other int, including values outside 0–3,
     * produces three, and drawStep3 falls through to its default branch for unknown values.
     */
    public static final int STATUS_APPROVED  = 1;
    public static final int STATUS_REJECTED  = 2;
    public static final int STATUS_VOIDED    = 3;

    /**
     * 当前状态
     */
    private int    currentStatus = STATUS_APPROVING;
    /**
     * 开票申请时间文本
     */
    private String step1Time     = "";
    /**
     * 步骤2时间文本
     */
    private String step2Time     = "";
    /**
     * 开票结果状态文本
     */
    private String step3StatusText = "";

    /**
     * 画笔相关
     */
    private Paint circlePaint;
    /**
     * Paints are created once in initPaints and recolored just before each use during drawing, so
     * one paint is shared by all steps.
     */
    private Paint linePaint;
    private Paint textPaint;
    private Paint subTextPaint;
    private Paint timePaint;
    private Paint iconBgPaint;

    /**
     * 尺寸参数
     */
    private int   circleSize;      // 圆圈大小
    /**
     * All sizes hold pixels after init, whether they came from the dp defaults or from XML
     * dimensions.
     */
    private int   strokeWidth;     // 圆圈边框宽度
    private int   lineHorizontalWidth; // 水平线宽度
    private int   lineVerticalHeight;  // 水平线高度（粗细）
    private float textSize;        // 主标题文字大小
    private float subTextSize;     // 副标题文字大小

    /**
     * 颜色参数
     */
    private int activeColor;          // 激活状态颜色
    private int inactiveColor;        // 未激活状态颜色
    private int activeTextColor;      // 激活文字颜色
    private int inactiveTextColor;    // 未激活文字颜色
    private int timeTextColor;        // 时间文字颜色
    private int approvedColor;        // 通过状态底色
    private int rejectedColor;        // 拒绝状态底色
    private int voidedColor;          // 作废状态底色

    /**
     * 状态图标
     */
    private Bitmap approvedBitmap;    // 通过图标
    private Bitmap rejectedBitmap;    // 拒绝图标
    private Bitmap voidedBitmap;      // 作废图标

    public InvoiceProgressView(Context context) {
        this(context, null);
    }

    public InvoiceProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InvoiceProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 初始化控件
     *
     * @param context 上下文
     * @param attrs   自定义属性
     */
    private void init(Context context, AttributeSet attrs) {
        // 默认尺寸（dp转px）
        circleSize = dp2px(12);
        // Defaults pass through dp2px, which rounds; at density 2.0, circleSize = (int)(12 * 2 +
        // 0.5) = 24 px.
        strokeWidth = dp2px(2);
        lineHorizontalWidth = dp2px(2);
        lineVerticalHeight = dp2px(1);

        textSize = sp2px(12);
        subTextSize = sp2px(10);

        // 默认颜色（可通过资源获取）
        activeColor = getColor(R.color.color_invoice_progress_circle_active);
        // Resource colors are only fallbacks; the XML attributes read below replace any that are
        // set on the view.
        inactiveColor = getColor(R.color.color_invoice_progress_circle_inactive);
        activeTextColor = getColor(R.color.color_invoice_progress_text_active);
        inactiveTextColor = getColor(R.color.color_invoice_progress_text_inactive);
        timeTextColor = getColor(R.color.color_invoice_progress_time_text);
        approvedColor = getColor(R.color.color_invoice_progress_approved);
        rejectedColor = getColor(R.color.color_invoice_progress_rejected);
        voidedColor = getColor(R.color.color_invoice_progress_voided);

        // 从XML属性获取自定义值（下标为 R.styleable.InvoiceProgressView 中的属性位置）
        if (attrs != null) {
            // getDimensionPixelSize and getColor return the passed default when an attribute is
            // absent, so unset attributes keep the values above.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InvoiceProgressView);

            circleSize = a.getDimensionPixelSize(R.styleable.InvoiceProgressView_ipvCircleSize, circleSize);
            strokeWidth = a.getDimensionPixelSize(R.styleable.InvoiceProgressView_ipvStrokeWidth, strokeWidth);
            lineHorizontalWidth = a.getDimensionPixelSize(R.styleable.InvoiceProgressView_ipvLineHorizontalWidth, lineHorizontalWidth);
            lineVerticalHeight = a.getDimensionPixelSize(R.styleable.InvoiceProgressView_ipvLineVerticalHeight, lineVerticalHeight);
            textSize = a.getDimension(R.styleable.InvoiceProgressView_ipvTextSize, textSize);
            subTextSize = a.getDimension(R.styleable.InvoiceProgressView_ipvSubTextSize, subTextSize);

            activeColor = a.getColor(R.styleable.InvoiceProgressView_ipvActiveColor, activeColor);
            inactiveColor = a.getColor(R.styleable.InvoiceProgressView_ipvInactiveColor, inactiveColor);
            activeTextColor = a.getColor(R.styleable.InvoiceProgressView_ipvActiveTextColor, activeTextColor);
            inactiveTextColor = a.getColor(R.styleable.InvoiceProgressView_ipvInactiveTextColor, inactiveTextColor);
            timeTextColor = a.getColor(R.styleable.InvoiceProgressView_ipvTimeTextColor, timeTextColor);
            approvedColor = a.getColor(R.styleable.InvoiceProgressView_ipvApprovedColor, approvedColor);
            rejectedColor = a.getColor(R.styleable.InvoiceProgressView_ipvRejectedColor, rejectedColor);
            voidedColor = a.getColor(R.styleable.InvoiceProgressView_ipvVoidedColor, voidedColor);

            // The TypedArray is recycled only after every attribute has been read, since it must
            // not be used after recycle.
            a.recycle();
        }

        // 初始化画笔
        initPaints();

        // 加载图标
        loadIcons();
    }

    /**
     * 初始化所有画笔
     */
    private void initPaints() {
        // 圆圈画笔（空心圆）
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.STROKE);
        // The stroke is centered on the radius, so the drawn ring reaches strokeWidth / 2 beyond
        // circleSize / 2.
        circlePaint.setStrokeWidth(strokeWidth);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);

        // 线条画笔
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Bars are drawn as filled rectangles, so their thickness comes from the rectangle height
        // rather than a stroke width.
        linePaint.setStyle(Paint.Style.FILL);

        // 主文字画笔
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        // CENTER alignment makes the x passed to drawText the label's midpoint, which keeps labels
        // centered under their nodes.
        textPaint.setTextAlign(Paint.Align.CENTER);

        // 副文字画笔
        subTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        subTextPaint.setTextSize(subTextSize);
        subTextPaint.setTextAlign(Paint.Align.CENTER);

        // 时间文字画笔（小字体）
        timePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        timePaint.setTextSize(subTextSize);
        timePaint.setTextAlign(Paint.Align.CENTER);
        // The time color is also set again in drawStep1 before the time text is drawn.
        timePaint.setColor(timeTextColor);

        // 图标背景画笔
        iconBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        iconBgPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * 加载状态图标
     */
    private void loadIcons() {
        try {
            // A decode that throws leaves the bitmap null, and drawStep3 then draws a white text
            // symbol instead; a null return without an exception reaches the same branch.
            approvedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_invoice_tongguo);
        } catch (Exception e) {
            approvedBitmap = null;
        }

        try {
            rejectedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_invoice_jujue);
        } catch (Exception e) {
            rejectedBitmap = null;
        }

        try {
            voidedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon_invoice_zuofei);
        } catch (Exception e) {
            voidedBitmap = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // 计算默认高度
        int defaultHeight = circleSize + dp2px(4) + dp2px(10) + dp2px(14) + (int) (textSize + dp2px(4) + subTextSize) + dp2px(10);

        // Width is always the spec size. With density and scaledDensity at 2.0 and default sizes,
        // defaultHeight is 24 + 8 + 20 + 28 + (int)(24 + 8 + 20) + 20 = 152 px.
        int width = widthSize;
        // Only an EXACTLY spec uses the given height; AT_MOST and UNSPECIFIED both use
        // defaultHeight.
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize : defaultHeight;

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The result node appears only once the request has left the approving state.
        int steps = currentStatus == STATUS_APPROVING ? 2 : 3;
        int width = getWidth();

        int circleAreaHeight = circleSize + dp2px(4);
        int topPadding = dp2px(10);
        // Vertical center of every node; at density 2.0 it is 20 + (24 + 8) / 2 = 36 px.
        int centerY = topPadding + circleAreaHeight / 2;

        // 计算每个节点的中心X坐标
        float[] centerXs = new float[3];
        // Centers are fixed fractions of the width; for 1080 px with three steps they are 183.6,
        // 540 and 896.4.
        if (steps == 2) {
            centerXs[0] = width * 0.33f;
            centerXs[1] = width * 0.67f;
        } else {
            centerXs[0] = width * 0.17f;
            centerXs[1] = width * 0.50f;
            centerXs[2] = width * 0.83f;
        }

        // 绘制连接线
        drawLines(canvas, centerXs, centerY, steps);

        // 绘制节点
        drawStep1(canvas, centerXs[0], centerY);
        // Bars are drawn before the nodes so the circles paint over the bar ends. Steps 1 and 2
        // are always drawn, and step 3 only when three steps exist.
        drawStep2(canvas, centerXs[1], centerY, steps);
        if (steps == 3) {
            drawStep3(canvas, centerXs[2], centerY);
        }
    }

    /**
     * 绘制连接线
     */
    private void drawLines(Canvas canvas, float[] centerXs, int centerY, int steps) {
        // Each bar spans from the right edge of one circle to the left edge of the next, measured
        // at radius circleSize / 2.
        float halfCircle = circleSize / 2f;
        int lineTop = centerY - lineVerticalHeight / 2;
        // Integer halving trims odd heights; with lineVerticalHeight 3 the bar runs from centerY −
        // 1 to centerY + 1, which is 2 px.
        int lineBottom = centerY + lineVerticalHeight / 2;

        if (steps == 2) {
            // 审批中：一条线
            linePaint.setColor(activeColor);
            canvas.drawRect(
                    centerXs[0] + halfCircle, lineTop,
                    centerXs[1] - halfCircle, lineBottom,
                    linePaint);
        } else {
            // 三步：两条线
            // 第一条线
            linePaint.setColor(activeColor);
            canvas.drawRect(
                    centerXs[0] + halfCircle, lineTop,
                    centerXs[1] - halfCircle, lineBottom,
                    linePaint);

            // 第二条线
            linePaint.setColor(activeColor);
            canvas.drawRect(
                    centerXs[1] + halfCircle, lineTop,
                    centerXs[2] - halfCircle, lineBottom,
                    linePaint);
        }
    }

    /**
     * 绘制步骤1：申请开票
     */
    private void drawStep1(Canvas canvas, float centerX, int centerY) {
        // 绘制空心圆圈
        circlePaint.setColor(activeColor);
        // The ring is outlined with circlePaint's stroke, unlike the filled circle drawn for step
        // 3.
        canvas.drawCircle(centerX, centerY, circleSize / 2f, circlePaint);

        // 绘制主文字
        textPaint.setColor(activeTextColor);
        textPaint.setFakeBoldText(false);  // 不加粗
        // The label baseline sits 16 dp below the bottom of the circle's radius; the other steps
        // use the same offset, so all labels line up.
        canvas.drawText("申请开票", centerX, centerY + circleSize / 2f + dp2px(16), textPaint);

        // 绘制时间（无论什么状态，只要有时间就显示，支持多行）
        if (step1Time != null && !step1Time.isEmpty()) {
            // Time text starts 14 dp below the label baseline. Each line after a "\n" is placed
            // lower by drawMultiLineText.
            timePaint.setColor(timeTextColor);
            // 计算文字起始Y位置，确保不会跟主文字"申请开票"重合
            // 主文字位于: circleY + circleSize/2 + dp2px(16)
            // 时间文字起始位置需要在主文字下方，所以加上一个间距（dp2px(14)）
            float timeStartY = centerY + circleSize / 2f + dp2px(16) + dp2px(14);
            drawMultiLineText(canvas, step1Time, centerX, timeStartY, timePaint);
        }
    }

    /**
     * 绘制步骤2：开票中
     */
    private void drawStep2(Canvas canvas, float centerX, int centerY, int steps) {
        // 绘制空心圆圈
        circlePaint.setColor(activeColor);
        canvas.drawCircle(centerX, centerY, circleSize / 2f, circlePaint);

        // 绘制主文字
        textPaint.setColor(activeTextColor);
        textPaint.setFakeBoldText(false);  // 不加粗
        canvas.drawText("开票中", centerX, centerY + circleSize / 2f + dp2px(16), textPaint);

        // 绘制副文字（审批中状态）
        if (currentStatus == STATUS_APPROVING) {
            subTextPaint.setColor(activeTextColor);
            // The subtitle goes 16 dp below the label baseline and appears only while approving,
            // which is also the only state in which step 2 is the last node.
            canvas.drawText("审批中", centerX, centerY + circleSize / 2f + dp2px(16) + dp2px(16), subTextPaint);
        }
    }

    /**
     * 绘制步骤3：开票结果
     */
    private void drawStep3(Canvas canvas, float centerX, int centerY) {
        // 根据状态确定颜色和图标
        int bgColor;
        int textColor;
        Bitmap iconBitmap;

        // Each branch also writes the step3StatusText field on every draw, so that field always
        // holds the text for the last status drawn.
        switch (currentStatus) {
            case STATUS_APPROVED:
                // 通过：通过底色 + 通过图标
                bgColor = approvedColor;
                textColor = activeTextColor;
                iconBitmap = approvedBitmap;
                step3StatusText = "已通过";
                break;
            case STATUS_REJECTED:
                // 拒绝：拒绝底色 + 拒绝图标
                bgColor = rejectedColor;
                textColor = inactiveTextColor;
                iconBitmap = rejectedBitmap;
                step3StatusText = "已拒绝";
                break;
            case STATUS_VOIDED:
                // 作废：作废底色 + 作废图标
                bgColor = voidedColor;
                textColor = inactiveTextColor;
                iconBitmap = voidedBitmap;
                step3StatusText = "已作废";
                break;
            default:
                // 其他状态：未激活底色，无图标
                bgColor = inactiveColor;
                textColor = inactiveTextColor;
                iconBitmap = null;
                step3StatusText = "";
                break;
        }

        // 计算圆圈半径：比默认圆圈半径大2dp
        float iconRadius = circleSize / 2f + dp2px(2);

        // 绘制填充的圆形背景
        iconBgPaint.setColor(bgColor);
        // The filled circle's radius is 2 dp larger than the outline rings; with circleSize 24 at
        // density 2.0 it is 12 + 4 = 16 px.
        canvas.drawCircle(centerX, centerY, iconRadius, iconBgPaint);

        // 绘制图标
        if (iconBitmap != null) {
            // 绘制图片
            int iconSize = (int) (iconRadius * 1.4f);
            // iconSize is (int)(16 * 1.4) = 22 px in that example. The whole bitmap is scaled into
            // a centered square of that size, so a non-square image is stretched to fit.
            android.graphics.Rect src = new android.graphics.Rect(0, 0, iconBitmap.getWidth(), iconBitmap.getHeight());
            RectF dst = new RectF(
                    centerX - iconSize / 2f, centerY - iconSize / 2f,
                    centerX + iconSize / 2f, centerY + iconSize / 2f);
            // A null Paint draws the bitmap with default settings.
            canvas.drawBitmap(iconBitmap, src, dst, null);
        } else {
            // 绘制白色符号（备用方案）
            Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // The fallback paint is built inside onDraw each time no bitmap is available, at 10 dp
            // text size.
            iconPaint.setColor(Color.WHITE);
            iconPaint.setTextSize(dp2px(10));
            iconPaint.setTextAlign(Paint.Align.CENTER);

            String iconText = "";
            Paint.FontMetrics fontMetrics = iconPaint.getFontMetrics();
            // Ascent is negative, so subtracting half of (ascent + descent) moves the baseline
            // down until the glyph's box is centered on centerY.
            float baselineY = centerY - (fontMetrics.ascent + fontMetrics.descent) / 2;

            if (currentStatus == STATUS_APPROVED) {
                iconText = "✓";
            } else if (currentStatus == STATUS_REJECTED) {
                iconText = "✕";
            } else if (currentStatus == STATUS_VOIDED) {
                iconText = "⊘";
            }

            // In the default branch iconText stays empty, so only the filled circle in
            // inactiveColor shows.
            canvas.drawText(iconText, centerX, baselineY, iconPaint);
        }

        // 绘制主文字
        textPaint.setColor(textColor);
        textPaint.setFakeBoldText(false);  // 不加粗
        // Approved uses activeTextColor; rejected, voided and unknown statuses use
        // inactiveTextColor for both the label and the status text.
        canvas.drawText("开票结果", centerX, centerY + circleSize / 2f + dp2px(16), textPaint);

        // 绘制状态描述（状态描述为空时不显示）
        if (step3StatusText != null && !step3StatusText.isEmpty()) {
            // The status text is empty for unknown statuses, so this line is skipped and only
            // "开票结果" shows.
            subTextPaint.setColor(textColor);
            canvas.drawText(step3StatusText, centerX, centerY + circleSize / 2f + dp2px(16) + dp2px(16), subTextPaint);
        }
    }

    /**
     * 设置当前状态
     *
     * @param status 审批状态：0审批中/1已通过/2已拒绝/3已作废
     */
    public void setStatus(int status) {
        // No range check is applied; the value only decides the number of steps and which
        // drawStep3 branch runs.
        this.currentStatus = status;
        invalidate();
    }

    /**
     * 设置步骤1时间（申请开票时间）
     *
     * @param time 时间文本
     */
    public void setStep1Time(String time) {
        // Null or empty text is accepted, and drawStep1 then draws no time.
        this.step1Time = time;
        invalidate();
    }

    /**
     * 设置步骤2时间
     *
     * @param time 时间文本
     */
    public void setStep2Time(String time) {
        // The value is stored and a redraw is requested; none of the drawing methods shown read
        // step2Time.
        this.step2Time = time;
        invalidate();
    }

    /**
     * 设置完整数据
     *
     * @param status    审批状态
     * @param step1Time 步骤1时间
     * @param step2Time 步骤2时间
     */
    public void setData(int status, String step1Time, String step2Time) {
        // Setting all three fields before one invalidate gives a single redraw instead of three.
        this.currentStatus = status;
        this.step1Time = step1Time;
        this.step2Time = step2Time;
        invalidate();
    }

    /**
     * 绘制多行时间文字
     *
     * @param canvas 画布
     * @param text   文字内容
     * @param x      X坐标
     * @param startY 起始Y坐标
     * @param paint  画笔
     */
    private void drawMultiLineText(Canvas canvas, String text, float x, float startY, Paint paint) {
        if (text == null || text.isEmpty()) {
            return;
        }

        // 按换行符分割文本
        String[] lines = text.split("\n");
        // Line height is the font's descent − ascent plus 2 dp; for example, a 20 px ascent and 5
        // px descent at density 2.0 give 20 + 5 + 4 = 29 px.
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float lineHeight = fontMetrics.descent - fontMetrics.ascent + dp2px(2);  // 每行高度 + 2dp 间距

        // 逐行绘制
        for (int i = 0; i < lines.length; i++) {
            // startY is the first line's baseline, and line i is drawn i line heights lower. Empty
            // segments still take up their slot.
            canvas.drawText(lines[i], x, startY + i * lineHeight, paint);
        }
    }

    // ==================== 工具方法 ====================

    private int dp2px(float dpValue) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel; 1 dp at
        // density 1.5 gives (int)2.0 = 2.
        return (int) (dpValue * getResources().getDisplayMetrics().density + 0.5f);
    }

    private float sp2px(float spValue) {
        // The sp value is scaled by the font scale as well as the density and is not rounded,
        // since text sizes are floats.
        return spValue * getResources().getDisplayMetrics().scaledDensity;
    }

    private int getColor(int resId) {
        // Resources.getColor(int) resolves the color without a theme.
        return getResources().getColor(resId);
    }
}
