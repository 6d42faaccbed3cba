/*
 * Lays out tag views left to right, wraps them onto new lines, and shows at most maxLines lines.
 * setTags builds outlined text tags from strings, and setPrivilegeTags inflates one view per tag
 * from tcvTagResId; both clear all children first. onMeasure and onLayout each apply the same wrap
 * rule, so a change to one must be made to the other. Children past the last allowed line are laid
 * out with zero size.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeTagSimpleVo;

import java.util.List;

/**
 * 标签云：标签从左到右排列，一行放不下就换行（maxLines行之后的标签不显示）。
 * 文字标签画成描边小块；优惠标签用 tcvTagResId 布局（根为MarkView）生成。
 */
public class TagCloudView extends ViewGroup {

    private static final int TAG_COLOR = 0xFF969EBE;

    /**
     * Gaps in px between tags on a line and between lines; the constructor sets both to 6 dp.
     */
    protected int horizontalSpacing;
    protected int verticalSpacing;
    /**
     * Protected, so subclasses can limit it; the default means no limit.
     */
    protected int maxLines = Integer.MAX_VALUE;
    private int tcvTagResId = R.layout.item_privilege_tag;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        horizontalSpacing = (int) (6 * density);
        verticalSpacing = (int) (6 * density);
    }

    /**
     * 优惠标签所用的布局，0表示不变
     */
    public void setTcvTagResId(int tcvTagResId) {
        // 0 is treated as no layout, and the current one is kept.
        if (tcvTagResId != 0) {
            this.tcvTagResId = tcvTagResId;
        }
    }

    /**
     * 文字标签
     */
    public void setTags(List<String> tags) {
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (String tag : tags) {
            // Null and whitespace-only strings produce no tag.
            if (tag == null || tag.trim().length() == 0) {
                continue;
            }
            addView(createTextTag(tag));
        }
    }

    /**
     * 优惠标签：tag为标记，description为说明
     */
    public void setPrivilegeTags(List<PrivilegeTagSimpleVo> tags) {
        removeAllViews();
        if (tags == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (PrivilegeTagSimpleVo tag : tags) {
            if (tag == null) {
                continue;
            }
            // Inflated against this view with attachToRoot false, so the root's layout attributes
            // become layout params, and addView below does the attaching.
            View view = inflater.inflate(tcvTagResId, this, false);
            // For a MarkView root, tag goes to the first text and description to the second. A
            // plain TextView shows only the tag, and any other root is added unchanged.
            if (view instanceof MarkView) {
                ((MarkView) view).setMarkText1(tag.getTag());
                ((MarkView) view).setMarkText2(tag.getDescription());
            } else if (view instanceof TextView) {
                ((TextView) view).setText(tag.getTag());
            }
            addView(view);
        }
    }

    protected TextView createTextTag(String text) {
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setSingleLine(true);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textView.setTextColor(TAG_COLOR);
        int padH = (int) (5 * density);
        int padV = (int) (1 * density);
        textView.setPadding(padH, padV, padH, padV);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0);
        bg.setCornerRadius(2 * density);
        // The stroke is 0.75 dp rounded down, never below 1 px.
        bg.setStroke(Math.max(1, (int) (density * 0.75f)), TAG_COLOR);
        textView.setBackgroundDrawable(bg);
        textView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return textView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // maxWidth is the room inside the padding. An UNSPECIFIED width means no limit, so every
        // tag stays on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        // Children may be at most the available width, so a tag wider than the row is measured to
        // one row's width.
        int childWidthSpec = maxWidth == Integer.MAX_VALUE
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(0, maxWidth), MeasureSpec.AT_MOST);

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        int lines = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, childWidthSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // The width the line would have with this child added, including one gap when the line
            // already has a tag.
            int needed = lineWidth == 0 ? cw : lineWidth + horizontalSpacing + cw;
            // A child starting an empty line never wraps. Example with maxWidth 100 and gap 6:
            // widths 40 and 40 fit as 86, and a third 40 would need 132, so it wraps.
            if (lineWidth > 0 && needed > maxWidth) {
                // 换行
                lines++;
                totalHeight += lineHeight + verticalSpacing;
                usedWidth = Math.max(usedWidth, lineWidth);
                // On reaching maxLines, e.g. at the first wrap with maxLines 1, the loop stops:
                // the remaining children are not measured and the open line is dropped.
                if (lines >= maxLines) {
                    lineWidth = 0;
                    lineHeight = 0;
                    break;
                }
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth = needed;
                lineHeight = Math.max(lineHeight, ch);
            }
        }
        if (lineWidth > 0) {
            usedWidth = Math.max(usedWidth, lineWidth);
            totalHeight += lineHeight;
        } else if (totalHeight > 0) {
            totalHeight -= verticalSpacing;
        }
        int wantW = usedWidth + getPaddingLeft() + getPaddingRight();
        int wantH = totalHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize fits each wanted size to the parent's spec.
        setMeasuredDimension(resolveSize(wantW, widthMeasureSpec), resolveSize(wantH, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right edge inside the padding. x + cw > maxRight is the same test as the measure's
        // needed > maxWidth, because x already includes the trailing gap.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int lines = 1;
        boolean hideRest = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // Once hideRest is set it stays set, so every later child is hidden even if it would
            // fit.
            if (!hideRest && x > getPaddingLeft() && x + cw > maxRight) {
                lines++;
                if (lines > maxLines) {
                    hideRest = true;
                } else {
                    x = getPaddingLeft();
                    y += lineHeight + verticalSpacing;
                    lineHeight = 0;
                }
            }
            if (hideRest) {
                // Hidden tags get a zero-size frame at the corner instead of being removed.
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x, y, x + cw, y + ch);
            x += cw + horizontalSpacing;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Wrap-content in both directions for children added without layout params.
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
