/*
 * Builds styled text for TextViews. formatPoint makes a points amount with a large value and a
 * small unit, both in the money colour. Clickable adapts a View.OnClickListener into a span, and
 * the two getters turn dimension and colour resource ids into spans.
 */
package com.quanonix.ticket.app.ui.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.OnClickListener;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;

public class SpannableUtil {
    /**
     * Lets an ordinary OnClickListener act as a clickable span. The listener passed in must be
     * non-null, because onClick calls it without a check.
     */
    public static class Clickable extends ClickableSpan implements OnClickListener {
        private final OnClickListener mListener;

        public Clickable(OnClickListener l) {
            mListener = l;
        }

        @Override
        public void onClick(View widget) {
            mListener.onClick(widget);
        }
    }

    /**
     * 积分格式化, 数值为17dp, 单位"积分"为10dp
     * 
     * @param pointSource 需要格式化的积分数值
     * @return 返回已格式化的spanned string, 可直接放入TextView
     */
    public static Spanned formatPoint(String pointSource) {
        AndroidUtil util = AndroidUtil.getInstance();
        Context context = TicketBaseApplication.getInstance();

        // Null or empty input returns null rather than an empty Spanned, so callers must handle
        // null.
        if (TextUtils.isEmpty(pointSource)) {
            return null;
        } else {
            String unit = context.getString(R.string.point_unit);
            // For "120" and a two-character unit, point is five characters long. The colour covers
            // [0,5), the 17dp size covers [0,3) and the 10dp size covers [3,5).
            String point = pointSource + unit;
            SpannableString spannable = new SpannableString(point);
            AbsoluteSizeSpan valueSizeSpan = new AbsoluteSizeSpan(util.dpToPx(17, context));
            AbsoluteSizeSpan unitSizeSpan = new AbsoluteSizeSpan(util.dpToPx(10, context));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.money_text));
            spannable.setSpan(colorSpan, 0, point.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(valueSizeSpan, 0, pointSource.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(unitSizeSpan, pointSource.length(), point.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannable;
        }

    }

    public static AbsoluteSizeSpan getSizeSpan(int dimenRes) {
        // Takes a dimension resource id and uses its pixel size for the span.
        return new AbsoluteSizeSpan(TicketApplication.getRes().getDimensionPixelSize(dimenRes));
    }

    public static ForegroundColorSpan getColorSpan(int color) {
        // Takes a colour resource id, not a colour value.
        return new ForegroundColorSpan(TicketApplication.getRes().getColor(color));
    }

}
