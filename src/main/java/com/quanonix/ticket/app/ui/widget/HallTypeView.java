/*
 * A TagCloudView preset to one line with 4dp between tags. Both values are set after the
 * superclass constructor has run, so they replace whatever that constructor assigned.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 影厅类型标签（IMAX、4D等）：只排一行，放不下的标签不显示
 */
public class HallTypeView extends TagCloudView {

    public HallTypeView(Context context) {
        this(context, null);
    }

    public HallTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HallTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxLines = 1;
        horizontalSpacing = (int) (4 * context.getResources().getDisplayMetrics().density);
    }
}
