/*
 * Binds a detail-page header: a back icon, a title, an English title and a bottom divider inside a
 * toolbar. A click listener and two strings are held in fields, and each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings then applies only the text views
 * whose bits are set. Clicks on the back icon go through one fixed callback created in the
 * constructor, which forwards to whichever listener is stored when the click happens, so replacing
 * the listener never requires reattaching anything to the view.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;

public class IncludeHeaderFilmDetailBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is located by id, at slot 4; slots 0 to 3 come from layout tags, which
        // the constructor clears after reading.
        sViewsWithIds.put(R.id.line_header_bottom, 4);
    }
    // views
    public final com.quanonix.ticket.common.widget.IconfontTextView btnHeaderLeft;
    public final android.view.View lineHeaderBottom;
    public final android.widget.RelativeLayout toolbar;
    public final android.widget.TextView tvHeaderFilmEnName;
    public final android.widget.TextView tvHeaderName;
    // variables
    private android.view.View.OnClickListener mOnClickBack;
    private java.lang.String mHeaderName;
    private java.lang.String mHeaderEnName;
    // listeners
    private final android.view.View.OnClickListener mCallback72;

    public IncludeHeaderFilmDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnHeaderLeft = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
        this.btnHeaderLeft.setTag(null);
        this.lineHeaderBottom = (android.view.View) bindings[4];
        this.toolbar = (android.widget.RelativeLayout) bindings[0];
        this.toolbar.setTag(null);
        this.tvHeaderFilmEnName = (android.widget.TextView) bindings[3];
        this.tvHeaderFilmEnName.setTag(null);
        this.tvHeaderName = (android.widget.TextView) bindings[2];
        this.tvHeaderName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new OnClickListener(this, 1);
        // The callback must be assigned before invalidateAll schedules the first pass, so that the
        // pass flagged 0x8 has a non-null object to attach to the back icon.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full pass: it is the only bit that attaches the click callback,
                // and it is part of both text masks, 0xc and 0xa.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Ids 133, 87 and 86 match the ids each setter reports through notifyPropertyChanged.
            // An unknown id returns false, and a value of the wrong type throws ClassCastException
            // at the cast.
            if (133 == variableId) {
                setOnClickBack((android.view.View.OnClickListener) variable);
            }
            else if (87 == variableId) {
                setHeaderName((java.lang.String) variable);
            }
            else if (86 == variableId) {
                setHeaderEnName((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setOnClickBack(android.view.View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            // Bit 0x1 appears in no mask in executeBindings, so this rebind updates no view; the
            // new listener takes effect on the next click because the callback reads mOnClickBack
            // at that moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }
    public void setHeaderName(java.lang.String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public java.lang.String getHeaderName() {
        return mHeaderName;
    }
    public void setHeaderEnName(java.lang.String HeaderEnName) {
        this.mHeaderEnName = HeaderEnName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public java.lang.String getHeaderEnName() {
        return mHeaderEnName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so setters running during the pass
            // mark new bits for another pass rather than having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        java.lang.String headerName = mHeaderName;
        java.lang.String headerEnName = mHeaderEnName;

        // This runs only on a full pass; afterwards the icon keeps the same callback object for
        // the life of the binding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnHeaderLeft.setOnClickListener(mCallback72);
        }
        // The mask 0xc combines headerEnName (0x4) with the full-pass bit (0x8). For example,
        // setHeaderEnName sets 0x4; 0x4 & 0xc is non-zero, so the English title is rewritten,
        // while 0x4 & 0xa is zero, so the main title is left alone.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderFilmEnName, headerEnName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderName, headerName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickBack != null
        boolean onClickBackJavaLangObjectNull = false;
        // onClickBack
        android.view.View.OnClickListener onClickBack = mOnClickBack;



        // sourceId is not consulted because only one callback, id 1, is wired. A null listener
        // makes the click a no-op instead of a NullPointerException, and copying mOnClickBack into
        // a local first keeps the null test and the call on the same reference.
        onClickBackJavaLangObjectNull = (onClickBack) != (null);
        if (onClickBackJavaLangObjectNull) {

            onClickBack.onClick(callbackArg_0);
        }
    }

    public static IncludeHeaderFilmDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderFilmDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeHeaderFilmDetailBinding) DataBindingUtil.inflate(inflater, R.layout.include_header_film_detail, root, attachToRoot, bindingComponent);
    }

    public static IncludeHeaderFilmDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderFilmDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.include_header_film_detail, null, false), bindingComponent);
    }

    public static IncludeHeaderFilmDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IncludeHeaderFilmDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other view, including one whose tag is
        // null, is rejected with a RuntimeException before construction.
        if (!"layout/include_header_film_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderFilmDetailBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickBack
        flag 1 (0x2L): headerName
        flag 2 (0x4L): headerEnName
        flag mapping end*/
}
