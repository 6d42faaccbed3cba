/*
 * An EditText that draws its content itself as a rounded frame split into equal cells, one per
 * allowed character. Each cell holds a filled dot for password input types, or the typed character
 * otherwise. The cell count comes from the first LengthFilter whose limit is between 1 and 99.
 * init installs a six-character filter when no filter qualifies. The selection is pinned to the
 * end, so input only appends or deletes at the tail.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 密码/验证码输入框：每个字符一个方格，密码显示为圆点
 */
public class PasswordInputView extends EditText {

    private static final int DEFAULT_LENGTH = 6;

    /**
     * 外框和方格间的竖线
     */
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint contentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int borderColor = 0xFFCCCCCC;
    private float borderWidth;
    private float borderRadius;
    private float dotRadius;

    public PasswordInputView(Context context) {
        super(context);
        init(context);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PasswordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are in dp scaled by density. For example, density 2.0 gives a 2 px border, 6 px
        // corners and 10 px dots.
        borderWidth = 1 * density;
        borderRadius = 3 * density;
        dotRadius = 5 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        contentPaint.setStyle(Paint.Style.FILL);
        contentPaint.setTextAlign(Paint.Align.CENTER);
        setCursorVisible(false);
        setLongClickable(false);
        setBackgroundColor(Color.TRANSPARENT);
        // This runs after super, so a maxLength from XML is already a filter here. setFilters
        // replaces the whole filter array.
        if (getMaxLength() <= 0) {
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(DEFAULT_LENGTH)});
        }
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    /**
     * 方格个数，取自长度限制，默认6
     */
    private int getPasswordLength() {
        int max = getMaxLength();
        return max > 0 ? max : DEFAULT_LENGTH;
    }

    private int getMaxLength() {
        InputFilter[] filters = getFilters();
        if (filters != null) {
            for (InputFilter filter : filters) {
                if (filter instanceof InputFilter.LengthFilter) {
                    int max = ((InputFilter.LengthFilter) filter).getMax();
                    // Limits of 100 or more are skipped, so such a filter counts as no limit and
                    // the default six cells are drawn.
                    if (max > 0 && max < 100) {
                        return max;
                    }
                }
            }
        }
        return -1;
    }

    private boolean isPasswordInput() {
        // Only the class and variation bits are kept, so flags such as no-suggestions do not
        // affect the match.
        int variation = getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // 光标总在末尾
        CharSequence text = getText();
        // Any selection that is not collapsed at the end is moved there. setSelection calls back
        // into this method with the end position, and that call reaches super.
        if (text != null && (selStart != text.length() || selEnd != text.length())) {
            setSelection(text.length());
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the EditText's own text is not drawn. Only the frame, the
        // dividers and the cell contents appear.
        int width = getWidth();
        int height = getHeight();
        int length = getPasswordLength();
        float half = borderWidth / 2;

        borderPaint.setColor(borderColor);
        // The stroke is centred on the path, so insetting by half its width keeps the whole frame
        // inside the view.
        rect.set(half, half, width - half, height - half);
        canvas.drawRoundRect(rect, borderRadius, borderRadius, borderPaint);

        // Example: a 300 px width and six cells give 50 px cells, dividers at 50 through 250, and
        // contents centred at 25, 75 and so on.
        float cell = width / (float) length;
        for (int i = 1; i < length; i++) {
            float x = cell * i;
            canvas.drawLine(x, 0, x, height, borderPaint);
        }

        CharSequence text = getText();
        int count = text == null ? 0 : Math.min(text.length(), length);
        contentPaint.setColor(getCurrentTextColor());
        contentPaint.setTextSize(getTextSize());
        boolean password = isPasswordInput();
        float cy = height / 2f;
        Paint.FontMetrics fm = contentPaint.getFontMetrics();
        // ascent is negative, so this centres the glyphs on cy. For example, ascent -30 and
        // descent 8 put the baseline 11 px below the centre.
        float baseline = cy - (fm.ascent + fm.descent) / 2;
        for (int i = 0; i < count; i++) {
            float cx = cell * i + cell / 2;
            if (password) {
                canvas.drawCircle(cx, cy, dotRadius, contentPaint);
            } else {
                canvas.drawText(String.valueOf(text.charAt(i)), cx, baseline, contentPaint);
            }
        }
    }
}
