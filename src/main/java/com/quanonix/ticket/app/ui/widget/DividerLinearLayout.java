/*
 * A LinearLayout that draws thin horizontal divider lines along its top and/or bottom edge. Line
 * inset, thickness, colour and which edges to draw come from the DividerLinearLayout XML
 * attributes or from setters. Each setter updates the shared Paint where needed and calls
 * invalidate so the change is drawn.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.ColorInt;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;

public class DividerLinearLayout extends LinearLayout {

    int dividerPaddingLeft;
    int dividerPaddingRight;
    Paint paint = new Paint();
    /**
     * Stroke width in pixels; the lines are drawn half this distance in from each edge.
     */
    float dividerHeight = 0.7f;
    /**
     * Default colour, evaluated before init runs and used as the fallback when the attribute is
     * absent.
     */
    int dividerColor = TicketBaseApplication.getRes().getColor(R.color.line_color);
    boolean dividerTop = true;
    boolean dividerBottom = true;

    public DividerLinearLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public DividerLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public DividerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public void setDividerBottom(boolean dividerBottom) {
        this.dividerBottom = dividerBottom;
        invalidate();
    }

    public void setDividerTop(boolean dividerTop) {
        this.dividerTop = dividerTop;
        invalidate();
    }

    /**
     * Takes whole pixels, while XML allows fractional values such as the 0.7 default.
     */
    public void setDividerHeight(int dividerHeight) {
        this.dividerHeight = dividerHeight;
        paint.setStrokeWidth(this.dividerHeight);
        invalidate();
    }

    public void setDividerPaddingLeft(int dividerPaddingLeft) {
        this.dividerPaddingLeft = dividerPaddingLeft;
        invalidate();
    }

    public void setDividerPaddingRight(int dividerPaddingRight) {
        this.dividerPaddingRight = dividerPaddingRight;
        invalidate();
    }

    public void setDividerColor(@ColorInt int color) {
        this.dividerColor = color;
        paint.setColor(this.dividerColor);
        invalidate();
    }

    void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // ViewGroups skip onDraw by default, so without this the dividers would never appear.
        setWillNotDraw(false);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DividerLinearLayout);
            dividerPaddingLeft = ta.getDimensionPixelSize(R.styleable.DividerLinearLayout_dll_dividerPaddingLeft, 0);
            dividerPaddingRight = ta.getDimensionPixelSize(R.styleable.DividerLinearLayout_dll_dividerPaddingRight, 0);
            // Falls back to the current field value, so the 0.7px default stays unless the
            // attribute is set.
            dividerHeight = ta.getDimension(R.styleable.DividerLinearLayout_dll_dividerHeight, dividerHeight);
            dividerColor = ta.getColor(R.styleable.DividerLinearLayout_dll_dividerColor, dividerColor);
            dividerTop = ta.getBoolean(R.styleable.DividerLinearLayout_dll_dividerTop, true);
            dividerBottom = ta.getBoolean(R.styleable.DividerLinearLayout_dll_dividerBottom, true);
            ta.recycle();
        }
        // Runs after the attributes are read so the Paint matches the final values, including when
        // attrs is null.
        paint.setColor(dividerColor);
        paint.setStrokeWidth(dividerHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is already drawn and children are drawn after onDraw, so the lines sit
        // above the background but below the children.
        super.onDraw(canvas);
        if (dividerTop) {
            // Centring the stroke at half its width keeps it inside the view; with width 2 the
            // line at y=1 covers 0 to 2.
            canvas.drawLine(dividerPaddingLeft, dividerHeight / 2, getWidth() - dividerPaddingRight, dividerHeight / 2, paint);
        }
        if (dividerBottom) {
            // For a height of 100 and a width of 0.7 the line sits at y=99.65, flush with the
            // bottom edge.
            canvas.drawLine(dividerPaddingLeft, getHeight() - dividerHeight / 2, getWidth() - dividerPaddingRight, getHeight() - dividerHeight / 2, paint);
        }
    }
}
