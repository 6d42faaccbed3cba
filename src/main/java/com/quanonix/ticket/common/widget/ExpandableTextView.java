/*
 * Stacks a text view above an expand/collapse button, both built in code. setText shows the text
 * without a line limit, then waits for the next pre-draw, when the line count is known, to decide
 * whether the button appears and whether to limit the text to three lines. A click on either the
 * text or the button flips the collapsed flag, but only while the button is visible.
 */
package com.quanonix.ticket.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 可展开的文本：超过COLLAPSED_LINES行时折叠，点击下方按钮展开/收起
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int COLLAPSED_LINES = 3;
    private static final String TEXT_EXPAND = "展开";
    private static final String TEXT_COLLAPSE = "收起";

    private TextView mTextView;
    private TextView mButton;
    private boolean mCollapsed = true;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        mTextView = new TextView(context);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mTextView.setLineSpacing(0, 1.2f);
        addView(mTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mButton = new TextView(context);
        mButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        mButton.setGravity(Gravity.CENTER);
        // Six density-independent pixels converted to pixels, for example 18 px on a screen with
        // density 3.
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        mButton.setPadding(padding, padding, padding, padding);
        mButton.setText(TEXT_EXPAND);
        mButton.setVisibility(GONE);
        mButton.setOnClickListener(this);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.RIGHT;
        addView(mButton, lp);
        // Tapping the text also toggles it, not only tapping the button.
        mTextView.setOnClickListener(this);
    }

    public void setText(CharSequence text) {
        mCollapsed = true;
        // The limit is lifted before measuring, so getLineCount counts every line of the new text
        // instead of stopping at the old limit.
        mTextView.setMaxLines(Integer.MAX_VALUE);
        mTextView.setText(text);
        mButton.setVisibility(GONE);
        mTextView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself so the check runs once for each setText; returning
                // true lets that draw go ahead.
                mTextView.getViewTreeObserver().removeOnPreDrawListener(this);
                updateState();
                return true;
            }
        });
        requestLayout();
    }

    public void setTextColor(int color) {
        mTextView.setTextColor(color);
    }

    /**
     * 展开/收起按钮的文字颜色，null时不变
     */
    public void setmButtonTextColor(Integer color) {
        if (color != null) {
            mButton.setTextColor(color);
        }
    }

    private void updateState() {
        int lineCount = mTextView.getLineCount();
        // Text of three lines or fewer needs no button; a two-line text, for example, shows in
        // full with the button hidden.
        if (lineCount > COLLAPSED_LINES) {
            mButton.setVisibility(VISIBLE);
            mTextView.setMaxLines(mCollapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
            mButton.setText(mCollapsed ? TEXT_EXPAND : TEXT_COLLAPSE);
        } else {
            mButton.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Text short enough to have no button ignores taps.
        if (mButton.getVisibility() != VISIBLE) {
            return;
        }
        mCollapsed = !mCollapsed;
        mTextView.setMaxLines(mCollapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        mButton.setText(mCollapsed ? TEXT_EXPAND : TEXT_COLLAPSE);
    }
}
