/*
 * Draws a colored panel with a transparent circular hole cut through it. A line runs down from
 * below the hole and then across under a title text. The caller sets the hole's center and radius
 * with setHoleCoords, which requests a new layout. onMeasure derives the height from those values,
 * and onDraw paints the background, then the hole, then the lines.
 */
package it.dorrinor.bft.ucontrol.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.ButterKnife;

import it.dorrinor.bft.ucontrol.R;

public class HoledTitleView extends FrameLayout {

    public HoledTitleView(@NonNull Context context) {
        this(context, null);
    }

    public HoledTitleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HoledTitleView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw by default, and this turns it on so the panel and lines get
        // painted.
        setWillNotDraw(false);

        // This fills mBackgroundColor. It reads only a resource, so it can run before the title is
        // inflated.
        ButterKnife.bind(this);

        mTitleView = (TextView) LayoutInflater.from(context).inflate(R.layout.view_holed_title, this, false);
        addView(mTitleView);

        mLineHeight = getResources().getDimensionPixelSize(R.dimen.holed_view_line_heighr);
        mLinePadding = getResources().getDimensionPixelSize(R.dimen.holed_view_line_padding);

        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setDither(true);
        mLinePaint.setColor(ContextCompat.getColor(getContext(), R.color.white));
        mLinePaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.holed_view_line_width));
    }

    // ******* Hole Drawing *******
    private final static Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @BindColor(R.color.marine_blue_85)
    int mBackgroundColor;
    private int mHoleX;
    private int mHoleY;
    private int mHoleRadius;

    static {
        // CLEAR mode erases the pixels under the circle instead of painting black, which is what
        // makes the hole transparent.
        mHolePaint.setDither(true);
        mHolePaint.setColor(Color.BLACK);
        mHolePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    // ******* Line Drawing *******
    private TextView mTitleView;
    private final int mLineHeight;
    private final int mLinePadding;
    private Paint mLinePaint;

    public void setHoleCoords(int x, int y, int raduis) {
        mHoleX = x;
        mHoleY = y;
        mHoleRadius = raduis;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = mHoleY + mHoleRadius + mLinePadding + mLineHeight + mTitleView.getMeasuredHeight() / 2;
        int heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background goes first so the hole can clear it, and the lines go last so they stay
        // on top.
        drawHoleAndBackground(canvas);
        drawLines(canvas);
    }

    private void drawHoleAndBackground(Canvas canvas) {
        canvas.drawColor(mBackgroundColor);
        canvas.drawCircle(mHoleX, mHoleY, mHoleRadius, mHolePaint);
    }

    private void drawLines(Canvas canvas) {
        int startX = mHoleX;
        // The vertical line starts one padding below the hole's bottom edge and runs mLineHeight
        // down. The horizontal line then runs from the hole's x to the title width plus padding.
        int startY = mHoleY + mHoleRadius + mLinePadding;
        int horizontalLineY = startY + mLineHeight;
        int horizontalLineXEnd = mTitleView.getWidth() + mLinePadding;

        canvas.drawLine(startX, startY, startX, horizontalLineY, mLinePaint);
        canvas.drawLine(startX, horizontalLineY, horizontalLineXEnd, horizontalLineY, mLinePaint);
    }

}
