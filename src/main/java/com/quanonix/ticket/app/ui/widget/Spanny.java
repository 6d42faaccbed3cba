/*
 * Builds styled text by appending pieces and applying any number of span objects to just the piece
 * that was appended.
 */
package com.quanonix.ticket.app.ui.widget;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

/**
 * SpannableStringBuilder，append时可同时给新加的文字设置多个样式
 */
public class Spanny extends SpannableStringBuilder {

    public Spanny() {
        super("");
    }

    /**
     * 追加文字，并把spans作用在这段文字上
     */
    public Spanny append(CharSequence text, Object... spans) {
        // A null text appends nothing and applies no spans.
        if (text == null) {
            return this;
        }
        int start = length();
        // This one-argument call resolves to the inherited append(CharSequence), not back to this
        // method, because Java prefers a non-varargs overload.
        append(text);
        int end = length();
        if (spans != null) {
            for (Object span : spans) {
                if (span != null) {
                    // Exclusive at both ends, so text appended later does not pick up these spans.
                    setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return this;
    }
}
