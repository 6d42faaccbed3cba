/*
 * Abstract ViewGroup base whose subclasses supply an Adapter and keep mSelectedPosition up to
 * date. Position lookups become range-checked adapter calls. Selection changes reach the listener
 * asynchronously: a subclass changes mSelectedPosition and then calls checkSelectionChanged, which
 * posts one runnable at a time. When that runnable runs, fireOnSelected compares the selection
 * with the last reported position, calls the onSelectionNotified hook and then the listener.
 * Several changes made before the post runs collapse into one report of the final position, and
 * detaching from the window cancels any pending report.
 */
package com.quanonix.ticket.app.ui.widget.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

/**
 * 由Adapter提供子视图、有一个选中项的ViewGroup（EcoGallery的基类）
 */
public abstract class EcoGalleryAdapterView<T extends Adapter> extends ViewGroup {

    /**
     * mNotifiedPosition also starts at this value, so a first selection at position 0 counts as a
     * change and gets reported.
     */
    public static final int INVALID_POSITION = -1;
    /**
     * Returned by getItemIdAtPosition when there is no adapter or the position is out of range.
     */
    public static final long INVALID_ROW_ID = Long.MIN_VALUE;

    public interface OnItemSelectedListener {
        void onItemSelected(EcoGalleryAdapterView<?> parent, View view, int position, long id);

        void onNothingSelected(EcoGalleryAdapterView<?> parent);
    }

    public interface OnItemClickListener {
        void onItemClick(EcoGalleryAdapterView<?> parent, View view, int position, long id);
    }

    private OnItemSelectedListener onItemSelectedListener;
    private OnItemClickListener onItemClickListener;

    /**
     * 当前选中的位置
     */
    protected int mSelectedPosition = INVALID_POSITION;
    /**
     * 最近一次通知给监听的选中位置
     */
    private int mNotifiedPosition = INVALID_POSITION;
    /**
     * Keeps the notifier from being posted twice. It must be reset wherever the post is consumed
     * or removed; if it stayed true, checkSelectionChanged would never post again.
     */
    private boolean selectionNotifyPending = false;

    /**
     * The flag is cleared before firing, so a selection change made inside a listener callback can
     * post a fresh notification.
     */
    private final Runnable selectionNotifier = new Runnable() {
        @Override
        public void run() {
            selectionNotifyPending = false;
            fireOnSelected();
        }
    };

    public EcoGalleryAdapterView(Context context) {
        super(context);
    }

    public EcoGalleryAdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EcoGalleryAdapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract T getAdapter();

    public abstract void setAdapter(T adapter);

    /**
     * 选中项的视图，没有时为null
     */
    public abstract View getSelectedView();

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public Object getSelectedItem() {
        return getItemAtPosition(mSelectedPosition);
    }

    public Object getItemAtPosition(int position) {
        T adapter = getAdapter();
        // Yields null when there is no adapter or the position is outside 0..getCount()-1, so
        // getSelectedItem returns null while mSelectedPosition is INVALID_POSITION (-1).
        return (adapter == null || position < 0 || position >= adapter.getCount()) ? null : adapter.getItem(position);
    }

    public long getItemIdAtPosition(int position) {
        T adapter = getAdapter();
        return (adapter == null || position < 0 || position >= adapter.getCount()) ? INVALID_ROW_ID : adapter.getItemId(position);
    }

    /**
     * 调用点击监听
     *
     * @return 有监听时返回true
     */
    public boolean performItemClick(View view, int position, long id) {
        // The click sound plays only when a listener exists, and the returned true tells the
        // caller that the click was handled.
        if (onItemClickListener != null) {
            playSoundEffect(SoundEffectConstants.CLICK);
            onItemClickListener.onItemClick(this, view, position, id);
            return true;
        }
        return false;
    }

    /**
     * 选中位置变化后调用，异步通知选中监听
     */
    protected void checkSelectionChanged() {
        // Example: the selection moves to 2 and then to 3 within one frame. The first call posts,
        // the second sees the pending flag and skips, and the runnable reports only 3.
        if (mSelectedPosition != mNotifiedPosition && !selectionNotifyPending) {
            selectionNotifyPending = true;
            post(selectionNotifier);
        }
    }

    private void fireOnSelected() {
        // If the selection returned to the last reported value before the post ran, nothing is
        // reported.
        if (mSelectedPosition == mNotifiedPosition) {
            return;
        }
        // Recorded even when no listener is set, so a listener attached later is not told about
        // the current selection.
        mNotifiedPosition = mSelectedPosition;
        onSelectionNotified(mSelectedPosition);
        if (onItemSelectedListener == null) {
            return;
        }
        // Negative positions become onNothingSelected. The id comes from the range-checked lookup,
        // so it is INVALID_ROW_ID if the adapter no longer has that row.
        if (mSelectedPosition >= 0) {
            onItemSelectedListener.onItemSelected(this, getSelectedView(), mSelectedPosition,
                    getItemIdAtPosition(mSelectedPosition));
        } else {
            onItemSelectedListener.onNothingSelected(this);
        }
    }

    /**
     * 选中位置变化、通知监听之前调用（子类用）
     */
    protected void onSelectionNotified(int position) {
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops a queued notification so no listener runs after detach; the flag reset lets the
        // next change post again.
        removeCallbacks(selectionNotifier);
        selectionNotifyPending = false;
        super.onDetachedFromWindow();
    }
}
