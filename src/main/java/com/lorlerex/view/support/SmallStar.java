/*
 * Draws a horizontal row of starNum copies of one star image, each scaled to a
 * starHeight-by-starHeight square and separated by starPadding. The constructor reads the styled
 * attributes and prepares the scaled bitmap once. onMeasure and onDraw both take their geometry
 * from that bitmap and the current count, and setStarNum changes the count and schedules a redraw.
 */
package com.lorlerex.view.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lorlerex.R;

/**
 * 星级控件 ,不可点击
 * <p>
 * 自定义属性
 * starRes 星图
 * starNum 星数量
 * starPadding 星之间的间距
 * starHeight 星图的高度
 */
public class SmallStar extends View {
    private float startWidth;
    private float starHeight;
    private Bitmap starBitMap;
    private Paint mPaint;
    private int starNum;
    private float starPadding;

    public SmallStar(Context context) {
        this(context, null);
    }

    public SmallStar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmallStar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SmallStar);
        int mStarRes = typedArray.getResourceId(R.styleable.SmallStar_starRes, 0);
        // starRes is required: a missing resource id reads as 0, and the constructor throws before
        // any bitmap is decoded.
        if (mStarRes == 0) throw new IllegalArgumentException("请设置属性 starRes");
        starBitMap = BitmapFactory.decodeResource(getResources(), mStarRes);
        starPadding = typedArray.getDimension(R.styleable.SmallStar_starPadding, 0);
        // The fallback of 50 is used as raw pixels, because getDimension returns its default value
        // unconverted.
        starHeight = typedArray.getDimension(R.styleable.SmallStar_starHeight, 50);
        starNum = typedArray.getInt(R.styleable.SmallStar_starNum, 0);
        typedArray.recycle();

        // Scaling to a square means starHeight also fixes each star's width, and a non-square
        // source image is stretched.
        starBitMap = resetBitmap(starBitMap, (int) starHeight);
        mPaint = new Paint();
    }

    public Bitmap resetBitmap(Bitmap resource, int newSize) {
        return Bitmap.createScaledBitmap(resource, newSize, newSize, true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getPaddingTop() + starBitMap.getHeight() + getPaddingBottom();
        // Only the gaps between stars are counted. For example, 50-pixel stars, three of them and
        // starPadding 10 give 3*50 + 2*10 = 170 pixels, plus the left and right padding.
        int width = (int) (getPaddingLeft() + getPaddingRight() + starBitMap.getWidth() * starNum
                + starPadding * (starNum - 1));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < starNum; i++) {
            float left = 0;
            // Star i starts at i times one bitmap width plus one gap. With 50-pixel stars and a
            // padding of 10, the third star (i = 2) lands at 120.
            if (i > 0) left = i * (starBitMap.getWidth() + starPadding);
            canvas.drawBitmap(starBitMap, left, 0, mPaint);
        }
    }

    public synchronized void setStarNum(int starNum) {
        this.starNum = starNum;
        invalidate();
    }
}
