/*
 * Shows a minus button, the current number and a plus button in a row, and keeps both buttons'
 * enabled state and text color in step with number, minNumber, maxNumber and the minus switch.
 * Every change to the number or the minus switch goes through refresh, which redraws the count and
 * recomputes both buttons. A click on an enabled button goes to the matching listener when one is
 * set, and the caller must then call setNumber itself. With no listener, the view steps the number
 * by one within the range.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量加减控件：“-  数量  +”。
 * 设置了加/减点击监听时，点击交给监听处理，数量由调用方通过setNumber给出；
 * 没有监听时控件自己在[minNumber, maxNumber]内加减。到达边界的按钮不可点。
 */
public class PlusMinusView extends LinearLayout {

    private static final int BORDER_COLOR = 0xFFD8D8D8;
    private static final int TEXT_COLOR = 0xFF333333;
    private static final int DISABLED_COLOR = 0xFFCCCCCC;

    private TextView minusBt;
    private TextView numberTv;
    private TextView plusBt;

    private int number = 0;
    private int minNumber = 0;
    private int maxNumber = Integer.MAX_VALUE;
    /**
     * Extra switch for the minus button, set by setMinusBtEnable. It can only turn minus off,
     * because refresh also requires number > minNumber.
     */
    private boolean minusEnable = true;

    private OnClickListener onMinusBtClick;
    private OnClickListener onPlusBtClick;

    public PlusMinusView(Context context) {
        this(context, null);
    }

    public PlusMinusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        // Both round buttons are 26 dp squares, e.g. 78 px at density 3, and the number slot uses
        // the same height.
        int size = (int) (26 * density);

        minusBt = createButton(context, "-", density);
        addView(minusBt, new LayoutParams(size, size));

        numberTv = new TextView(context);
        numberTv.setGravity(Gravity.CENTER);
        numberTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        numberTv.setTextColor(TEXT_COLOR);
        // The 32 dp minimum width keeps a one-digit count from pulling the two buttons together.
        numberTv.setMinWidth((int) (32 * density));
        addView(numberTv, new LayoutParams(LayoutParams.WRAP_CONTENT, size));

        plusBt = createButton(context, "+", density);
        addView(plusBt, new LayoutParams(size, size));

        minusBt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the bound check inside the handler, so a click that reaches it while the
                // button is disabled, such as a programmatic performClick, does nothing.
                if (!minusBt.isEnabled()) {
                    return;
                }
                // With a listener set, the number is left unchanged here, and the listener
                // receives this whole view rather than the button.
                if (onMinusBtClick != null) {
                    onMinusBtClick.onClick(PlusMinusView.this);
                } else if (number > minNumber) {
                    setNumber(number - 1);
                }
            }
        });
        plusBt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!plusBt.isEnabled()) {
                    return;
                }
                if (onPlusBtClick != null) {
                    onPlusBtClick.onClick(PlusMinusView.this);
                } else if (number < maxNumber) {
                    setNumber(number + 1);
                }
            }
        });
        // Shows the initial 0 and disables minus, since 0 is not above minNumber.
        refresh();
    }

    private TextView createButton(Context context, String text, float density) {
        TextView bt = new TextView(context);
        bt.setText(text);
        bt.setGravity(Gravity.CENTER);
        bt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        // Fill color 0 is fully transparent, so only the ring is drawn.
        bg.setColor(0);
        // The stroke is one dp rounded down but never below 1 px, e.g. density 1.5 gives 1 px and
        // density 3 gives 3 px.
        bg.setStroke(Math.max(1, (int) density), BORDER_COLOR);
        bt.setBackgroundDrawable(bg);
        return bt;
    }

    public void setOnMinusBtClick(OnClickListener listener) {
        this.onMinusBtClick = listener;
    }

    public void setOnPlusBtClick(OnClickListener listener) {
        this.onPlusBtClick = listener;
    }

    /**
     * Any value is accepted without clamping to the range; refresh then disables the button on any
     * side that is already at or past its bound.
     */
    public void setNumber(int number) {
        this.number = number;
        refresh();
    }

    public int getNumber() {
        return number;
    }

    public void setMinusBtEnable(boolean enable) {
        this.minusEnable = enable;
        refresh();
    }

    private void refresh() {
        numberTv.setText(String.valueOf(number));
        // Example: with minNumber 0, a number of 1 enables minus, while a number of 0 disables it,
        // and so does minusEnable false at any number.
        boolean canMinus = minusEnable && number > minNumber;
        boolean canPlus = number < maxNumber;
        minusBt.setEnabled(canMinus);
        minusBt.setTextColor(canMinus ? TEXT_COLOR : DISABLED_COLOR);
        plusBt.setEnabled(canPlus);
        plusBt.setTextColor(canPlus ? TEXT_COLOR : DISABLED_COLOR);
    }
}
