/*
 * Draws a two-part tag. Each part is as wide as its text plus 3dp of padding on each side, and the
 * height is the text font height plus that padding. The text setters request a new layout because
 * the size depends on the text. Drawing fills a box behind text1, rounding only its left corners
 * when text2 follows. It then strokes a rounded outline across the whole width and draws text2
 * clipped to its own part. The three coloured paints share markColor, while text1 is always white.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.quanonix.ticket.R;

/**
 * 优惠标记：左边实心块写text1（如“惠”），右边描边块写text2（说明）；text2为空时只画左块。
 * 颜色取 android:textColor（默认主题色），字号取 android:textSize（默认10sp）。
 */
public class MarkView extends View {

    /**
     * The order matters: TypedArray indexes 0 and 1 map to textColor and textSize in this array.
     */
    private static final int[] ATTRS = {android.R.attr.textColor, android.R.attr.textSize};

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text1Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text2Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path path = new Path();

    private String markText1;
    private String markText2;
    private int markColor;
    private float padding;
    private float radius;
    private float strokeWidth;

    public MarkView(Context context) {
        this(context, null);
    }

    public MarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // The theme colour is the default; a textColor attribute, if present, replaces it below.
        markColor = context.getResources().getColor(R.color.skinThemeColor);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, context.getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, ATTRS);
            markColor = ta.getColor(0, markColor);
            textSize = ta.getDimension(1, textSize);
            ta.recycle();
        }
        padding = 3 * density;
        radius = 2 * density;
        // The stroke is 0.75dp but never thinner than one pixel.
        strokeWidth = Math.max(1, density * 0.75f);

        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        text1Paint.setColor(0xFFFFFFFF);
        text1Paint.setTextSize(textSize);
        text2Paint.setTextSize(textSize);
        applyColor();
    }

    private void applyColor() {
        fillPaint.setColor(markColor);
        strokePaint.setColor(markColor);
        text2Paint.setColor(markColor);
    }

    public void setMarkText1(String text) {
        this.markText1 = text;
        // Requests a new layout as well as a redraw, since the measured width depends on the text.
        requestLayout();
        invalidate();
    }

    public void setMarkText2(String text) {
        this.markText2 = text;
        requestLayout();
        invalidate();
    }

    private float part1Width() {
        // Example: text measuring 20px with 3px padding gives 26px. Null or empty text gives 0,
        // and that part is then skipped when drawing.
        return TextUtils.isEmpty(markText1) ? 0 : text1Paint.measureText(markText1) + padding * 2;
    }

    private float part2Width() {
        return TextUtils.isEmpty(markText2) ? 0 : text2Paint.measureText(markText2) + padding * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = text1Paint.getFontMetrics();
        // strokeWidth is added so half a stroke fits on each side. Rounding up avoids cutting off
        // a fraction of a pixel.
        int wantW = (int) Math.ceil(part1Width() + part2Width() + strokeWidth) + getPaddingLeft() + getPaddingRight();
        // The height uses text1Paint metrics; both paints share one text size, so text2 fits as
        // well.
        int wantH = (int) Math.ceil(fm.descent - fm.ascent + padding) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), resolveSize(wantH, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w1 = part1Width();
        float w2 = part2Width();
        if (w1 == 0 && w2 == 0) {
            return;
        }
        // Inset by half the stroke, so a stroke drawn on the rectangle's edges stays inside the
        // view.
        float half = strokeWidth / 2;
        float left = getPaddingLeft() + half;
        float top = getPaddingTop() + half;
        float bottom = getHeight() - getPaddingBottom() - half;
        // Clamped to the space available, so a view narrower than it asked for cuts off the right
        // part.
        float right = Math.min(left + w1 + w2, getWidth() - getPaddingRight() - half);
        float centerY = (top + bottom) / 2;
        Paint.FontMetrics fm = text1Paint.getFontMetrics();
        // One baseline, taken from text1's metrics, centres both texts vertically.
        float baseline = centerY - (fm.ascent + fm.descent) / 2;

        if (w1 > 0) {
            float r1 = Math.min(left + w1, right);
            path.reset();
            rect.set(left, top, r1, bottom);
            // Corner radii go in pairs clockwise from top-left. With text2 present, only the left
            // corners are rounded, so the fill meets the outlined part with a square edge;
            // otherwise all four corners are rounded.
            float[] radii = w2 > 0 ? new float[]{radius, radius, 0, 0, 0, 0, radius, radius}
                    : new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
            path.addRoundRect(rect, radii, Path.Direction.CW);
            canvas.drawPath(path, fillPaint);
            canvas.drawText(markText1, left + padding, baseline, text1Paint);
        }
        if (w2 > 0) {
            // The outline spans the whole mark, including the filled part, so it borders both.
            rect.set(left, top, right, bottom);
            canvas.drawRoundRect(rect, radius, radius, strokePaint);
            canvas.save();
            // Clipping to the right part keeps a long text2 from spilling past the clamped right
            // edge.
            canvas.clipRect(left + w1, top, right, bottom);
            canvas.drawText(markText2, left + w1 + padding, baseline, text2Paint);
            canvas.restore();
        }
    }
}
