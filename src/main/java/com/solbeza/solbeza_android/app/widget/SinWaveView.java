/*
 * Animates two filled sine-shaped bands by drawing one vertical line per pixel column from y = 600
 * up to each curve. A coloured band is drawn first and a white band over it, so the colour shows
 * only where its curve rises higher. Each draw advances both phases and posts another invalidate,
 * which keeps the animation running.
 */
package com.solbeza.solbeza_android.app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;

import com.solbeza.solbeza_android.R;

public class SinWaveView extends View {

    private PaintFlagsDrawFilter mDrawFilter;
    private Paint mWavePaint;
    private Paint mWavePaint1;

    private float mOffset1 = 0.33f;
    private float mOffset2 = 0.0f;
    private float mSpeed1 = 0.03f;
    private float mSpeed2 = 0.03f;

    public SinWaveView(Context context) {
        super(context);
        init();
    }

    public SinWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SinWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        //画笔设置
        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setColor(getResources().getColor(R.color.wave));
        mWavePaint.setStrokeWidth(10);
        mWavePaint.setAlpha(255);

        mWavePaint1 = new Paint();
        mWavePaint1.setAntiAlias(true);
        mWavePaint1.setStyle(Paint.Style.FILL);
        mWavePaint1.setColor(getResources().getColor(R.color.white));
        mWavePaint1.setStrokeWidth(10);
        mWavePaint1.setAlpha(255);

        //画线的抗锯齿设置，平滑曲线以达到美观的效果
        mDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.setDrawFilter(mDrawFilter); //设置抗锯齿滤镜
        //画sin
        for (int i = 0; i < getWidth(); i++) //窗口宽度
        {

            // Across the width the angle spans half a period, 0 to π; at the middle column with
            // offset 0, y2 = 80 * 1 + 120 = 200.
            float y1 = (float) (80 * Math.sin(Math.PI / (getWidth()) * i + mOffset1) + 70);
            float y2 = (float) (80 * Math.sin(Math.PI / (getWidth()) * i + mOffset2) + 120);
            // Lines run from a fixed y of 600 whatever the view height, and the white line
            // overdraws the coloured one below its own curve.
            canvas.drawLine(i, 600, i, y1, mWavePaint);
            canvas.drawLine(i, 600, i, y2, mWavePaint1);
        }

        // Each frame shifts the phases by 0.03 radians, and postInvalidate from onDraw asks for
        // the next frame.
        mOffset1 += mSpeed1;
        mOffset2 += mSpeed2;
        postInvalidate(); //刷新画面
    }
}
