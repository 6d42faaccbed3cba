/*
 * Replaces the list's fast scroller with an index strip drawn along the right edge. The strip
 * appears when setFastScrollEnabled(true) is on and the adapter, or the adapter inside a header
 * wrapper, implements SectionIndexer with at least one section. A touch that starts inside the
 * strip is taken from the list, and the section under the finger is found from its equal share of
 * the strip height. The list then jumps to that section's first row, and a large preview of the
 * section label is drawn in the middle while the finger stays down. The fields touching and
 * currentSection carry state from the touch handling to the drawing.
 */
package com.quanonix.ticket.app.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * 带字母索引的列表：适配器实现SectionIndexer时，右侧画出各分区的索引字，
 * 点按或拖动到某个字就跳到该分区的第一行，并在中间显示这个字
 */
public class IndexableListView extends ListView {

    private static final int INDEX_TEXT_COLOR = 0xFF666666;

    /**
     * Holds the fast scroll switch in place of the system fast scroller.
     */
    private boolean indexEnabled;
    private boolean touching = false;
    /**
     * -1 means no section is being previewed. It is reset to -1 when the finger lifts.
     */
    private int currentSection = -1;

    private final Paint indexPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF indexRect = new RectF();
    private final RectF previewRect = new RectF();
    private float density;

    public IndexableListView(Context context) {
        super(context);
        init(context);
    }

    public IndexableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public IndexableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
        indexPaint.setColor(INDEX_TEXT_COLOR);
        indexPaint.setTextAlign(Paint.Align.CENTER);
        previewBgPaint.setColor(0x99000000);
        previewTextPaint.setColor(0xFFFFFFFF);
        previewTextPaint.setTextAlign(Paint.Align.CENTER);
        previewTextPaint.setTextSize(40 * density);
    }

    /**
     * 打开时使用右侧的字母索引代替系统的快速滚动条
     */
    @Override
    public void setFastScrollEnabled(boolean enabled) {
        // Does not call super, so the built-in fast scroller stays off and this index takes its
        // place.
        indexEnabled = enabled;
        invalidate();
    }

    @Override
    public boolean isFastScrollEnabled() {
        return indexEnabled;
    }

    /**
     * Looks past the HeaderViewListAdapter that ListView puts around the adapter once headers or
     * footers are added, so the index still works in that case.
     */
    private SectionIndexer getIndexer() {
        Adapter adapter = getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof SectionIndexer ? (SectionIndexer) adapter : null;
    }

    private Object[] getSectionsSafe() {
        SectionIndexer indexer = getIndexer();
        if (indexer == null) {
            return null;
        }
        Object[] sections = indexer.getSections();
        // An empty section array is treated like none. This also keeps sectionAt from dividing by
        // a zero count.
        return sections == null || sections.length == 0 ? null : sections;
    }

    private void computeIndexRect() {
        float width = 20 * density;
        float margin = 4 * density;
        // The strip is 20dp wide, inset 4dp from the right edge and from the padded top and
        // bottom. It is recomputed on each use because the view's size can change.
        indexRect.set(getWidth() - width - margin, getPaddingTop() + margin,
                getWidth() - margin, getHeight() - getPaddingBottom() - margin);
    }

    private int sectionAt(float y, int count) {
        // Each section gets an equal slice of the strip. Example: strip top 10, height 260 and 26
        // sections give 10px slices, so y 55 yields 45 / 10 = 4, section 4. Positions above or
        // below the strip are clamped to the first or last section.
        int section = (int) ((y - indexRect.top) / (indexRect.height() / count));
        if (section < 0) {
            section = 0;
        } else if (section >= count) {
            section = count - 1;
        }
        return section;
    }

    private void jumpTo(int section) {
        SectionIndexer indexer = getIndexer();
        if (indexer == null) {
            return;
        }
        currentSection = section;
        int position = indexer.getPositionForSection(section);
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            // The indexer's positions count only data rows, so the header count is added to get
            // the list position.
            position += getHeaderViewsCount();
        }
        setSelection(position);
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Claims a gesture that starts on the strip before any child can receive it; onTouchEvent
        // then handles the rest.
        if (indexEnabled && ev.getActionMasked() == MotionEvent.ACTION_DOWN && getSectionsSafe() != null) {
            computeIndexRect();
            if (indexRect.contains(ev.getX(), ev.getY())) {
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Object[] sections = indexEnabled ? getSectionsSafe() : null;
        if (sections != null) {
            computeIndexRect();
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (indexRect.contains(ev.getX(), ev.getY())) {
                        touching = true;
                        jumpTo(sectionAt(ev.getY(), sections.length));
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A move jumps only when the finger enters a different slice, so there is no
                    // repeated setSelection within one section. After a down outside the strip,
                    // touching is false and moves fall through to normal scrolling.
                    if (touching) {
                        int section = sectionAt(ev.getY(), sections.length);
                        if (section != currentSection) {
                            jumpTo(section);
                        }
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (touching) {
                        touching = false;
                        // Clearing the state and invalidating removes the preview and the strip's
                        // background.
                        currentSection = -1;
                        invalidate();
                        return true;
                    }
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Draws after the children so the index sits on top of the rows.
        super.dispatchDraw(canvas);
        Object[] sections = indexEnabled ? getSectionsSafe() : null;
        if (sections == null) {
            return;
        }
        computeIndexRect();
        if (touching) {
            previewBgPaint.setColor(0x22000000);
            canvas.drawRoundRect(indexRect, indexRect.width() / 2, indexRect.width() / 2, previewBgPaint);
        }
        Typeface iconfont = IconfontTextView.getIconfont(getContext());
        float cell = indexRect.height() / sections.length;
        // Text is 11sp, shrunk to 90% of a slice when sections are packed tighter than that.
        float textSize = Math.min(11 * getResources().getDisplayMetrics().scaledDensity, cell * 0.9f);
        indexPaint.setTextSize(textSize);
        Paint.FontMetrics fm = indexPaint.getFontMetrics();
        for (int i = 0; i < sections.length; i++) {
            String text = String.valueOf(sections[i]);
            // 第0个分区是定位图标，用图标字体画
            indexPaint.setTypeface(i == 0 && iconfont != null && isIconGlyph(text) ? iconfont : Typeface.DEFAULT);
            float cy = indexRect.top + cell * i + cell / 2;
            // Subtracting half of ascent plus descent centres each glyph vertically on cy.
            canvas.drawText(text, indexRect.centerX(), cy - (fm.ascent + fm.descent) / 2, indexPaint);
        }
        // The bounds check covers a section list that has shrunk since the last jump.
        if (touching && currentSection >= 0 && currentSection < sections.length) {
            // The preview is a 70dp square centred in the view, with 8dp corners.
            float size = 70 * density;
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            previewRect.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
            previewBgPaint.setColor(0x99000000);
            canvas.drawRoundRect(previewRect, 8 * density, 8 * density, previewBgPaint);
            String text = String.valueOf(sections[currentSection]);
            previewTextPaint.setTypeface(currentSection == 0 && iconfont != null && isIconGlyph(text) ? iconfont : Typeface.DEFAULT);
            Paint.FontMetrics pfm = previewTextPaint.getFontMetrics();
            canvas.drawText(text, cx, cy - (pfm.ascent + pfm.descent) / 2, previewTextPaint);
        }
    }

    /**
     * 图标字体的字形在私有区（U+E000~U+F8FF）
     */
    private static boolean isIconGlyph(String text) {
        // An empty label has no first character to test, so it is drawn with the default typeface.
        if (text.length() == 0) {
            return false;
        }
        char c = text.charAt(0);
        return c >= '\uE000' && c <= '\uF8FF';
    }
}
