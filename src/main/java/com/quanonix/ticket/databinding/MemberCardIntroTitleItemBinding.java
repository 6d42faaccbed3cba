/*
 * Binds a title row for a member-card screen: a title text, a "more" text, an arrow icon and a
 * click handler for the "more" text. The four setters each raise one bit in mDirtyFlags, and
 * invalidateAll raises 0x10. executeBindings writes only the views whose masks match, with one
 * boolean choosing the visibility of both the "more" text and the arrow. Clicks on the "more" text
 * go to one callback created in the constructor. That callback forwards to whatever listener is
 * stored when the click happens.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class MemberCardIntroTitleItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    public final TextView tvDiscoveryMore;
    public final TextView tvDiscoveryName;
    public final IconfontTextView tvRightArraw;
    // variables
    private boolean mShow;
    private String mTitle;
    private View.OnClickListener mShowOnClick;
    private String mMore;

    // dirty flag
    private long mDirtyFlags = -1;

    public MemberCardIntroTitleItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four tagged views are found: the root at 0, the title at 1, the "more" text at 2 and the
        // arrow icon at 3.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiscoveryMore = (TextView) bindings[2];
        this.tvDiscoveryMore.setTag(null);
        this.tvDiscoveryName = (TextView) bindings[1];
        this.tvDiscoveryName.setTag(null);
        this.tvRightArraw = (IconfontTextView) bindings[3];
        this.tvRightArraw.setTag(null);
        setRootTag(root);
        // listeners
        mCallback203 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is included in every mask below. It is also the only bit that installs
                // the click callback, so the callback is attached on the first pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 198 :
                // The value is cast to Boolean and then unboxed into the boolean parameter, so
                // passing null for id 198 throws NullPointerException.
                setShow((Boolean) variable);
                break;
            case 214 :
                setTitle((String) variable);
                break;
            case 203 :
                // Id 203 stores the listener that the click callback forwards to. The callback
                // itself stays the same object.
                setShowOnClick((View.OnClickListener) variable);
                break;
            case 120 :
                setMore((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    public void setShow(boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            // Bits are 0x1 for show, 0x2 for title, 0x4 for the click listener and 0x8 for the
            // "more" text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    public boolean getShow() {
        return mShow;
    }
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(214);
        super.requestRebind();
    }
    public String getTitle() {
        return mTitle;
    }
    public void setShowOnClick(View.OnClickListener ShowOnClick) {
        this.mShowOnClick = ShowOnClick;
        synchronized(this) {
            // No mask in executeBindings includes bit 0x4. A new listener takes effect because
            // _internalCallbackOnClick reads mShowOnClick at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    public View.OnClickListener getShowOnClick() {
        return mShowOnClick;
    }
    public void setMore(String More) {
        this.mMore = More;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public String getMore() {
        return mMore;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock. A setter that runs while the
            // views update raises a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        boolean show = mShow;
        java.lang.String title = mTitle;
        View.OnClickListener showOnClick = mShowOnClick;
        java.lang.String more = mMore;
        int showVisibility = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if(show) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read show ? View.VISIBLE : View.GONE
            showVisibility = ((show) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The callback object is fixed, so it is attached only on a full refresh and not on
            // each variable change.
            this.tvDiscoveryMore.setOnClickListener(mCallback203);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.tvDiscoveryMore, more);
        }
        // For example, setShow(false) leaves flags at 0x1, so this block hides both the "more"
        // text and the arrow. The title is left alone, because 0x1 & 0x12 is 0.
        if ((dirtyFlags & 0x11L) != 0) {

            this.tvDiscoveryMore.setVisibility(showVisibility);
            this.tvRightArraw.setVisibility(showVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.tvDiscoveryName, title);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback203;


    /**
     * sourceId is not checked because there is only one callback. A click while no listener is
     * stored is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // showOnClick
        View.OnClickListener showOnClick = mShowOnClick;
        // showOnClick != null
        boolean showOnClickJavaLangObjectNull = false;



        showOnClickJavaLangObjectNull = (showOnClick) != (null);
        if (showOnClickJavaLangObjectNull) {
            showOnClick.onClick(callbackArg_0);
        }
    }
    public static MemberCardIntroTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardIntroTitleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (MemberCardIntroTitleItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.member_card_intro_title_item, root, attachToRoot, bindingComponent);
    }
    public static MemberCardIntroTitleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardIntroTitleItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached. bind then checks its root
        // tag.
        return bind(inflater.inflate(R.layout.member_card_intro_title_item, null, false), bindingComponent);
    }
    public static MemberCardIntroTitleItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MemberCardIntroTitleItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The check throws when the root's tag is missing or names another layout, so the casts in
        // the constructor match the views they target.
        if (!"layout/member_card_intro_title_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MemberCardIntroTitleItemBinding(bindingComponent, view);
    }
}
