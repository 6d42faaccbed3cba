/*
 * Binds a layout holding a WebView and an included back-header, forwarding a header name, a back
 * click listener and a Skin to that header's binding. Each setter stores its value, sets one dirty
 * bit and requests a rebind. executeBindings then takes and clears the bits, sends only the
 * changed values to the include, and runs its pending bindings at once. The WebView is only
 * exposed as a field and receives no bound values here.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivityWebviewBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 the root LinearLayout, 1 the header include's binding, 2 the
        // WebView.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {1},
            new int[] {R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        // The WebView carries no layout tag, so it is found by its resource id and stored in slot
        // 2.
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    public final IncludeHeaderBackBinding mcaHeader;
    public final WebView webView;
    private final LinearLayout rootLayout;
    // variables
    private View.OnClickListener mOnClickBack;
    private Skin mSkin;
    private String mHeaderName;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityWebviewBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, which onFieldChange maps to mcaHeader.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mcaHeader = (IncludeHeaderBackBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webView = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask executeBindings tests (0x18, 0x12, 0x14), so the first
                // pass forwards all three values.
                mDirtyFlags = 0x10L;
        }
        // The header include keeps its own dirty flags, so it is invalidated as well.
        mcaHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, since executeBindings runs the header's bindings
        // at its end.
        if (mcaHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 133, 207 or 87, so the caller learns the variable was
     * not set.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 133 :
                setOnClickBack((View.OnClickListener) variable);
                break;
            case 207 :
                setSkin((Skin) variable);
                break;
            case 87 :
                setHeaderName((String) variable);
                break;
            default :
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setOnClickBack(View.OnClickListener onClickBack) {
        this.mOnClickBack = onClickBack;
        synchronized(this) {
            // Bit 0x2 makes the next pass send onClickBack to the header.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }
    public void setSkin(Skin skin) {
        this.mSkin = skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setHeaderName(String headerName) {
        this.mHeaderName = headerName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public String getHeaderName() {
        return mHeaderName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMcaHeader((IncludeHeaderBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMcaHeader(IncludeHeaderBackBinding McaHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Records bit 0x1; only field id 0 is handled, and true asks for a rebind.
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter called during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String headerName = mHeaderName;

        // 0x18 is headerName (0x8) or full invalidate (0x10). Example: after setHeaderName alone
        // the flags are 0x8, so only this branch runs and the click listener and skin are not sent
        // again.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mcaHeader.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mcaHeader.setOnClickBack(onClickBack);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mcaHeader.setSkin(skin);
        }
        // Runs the header's bindings right away so its views show the new values in this pass.
        this.mcaHeader.executePendingBindings();
    }
    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching the view to root
        // only when attachToRoot is true.
        return (ActivityWebviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }
    public static ActivityWebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the resulting root view.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_webview, null, false), bindingComponent);
    }
    public static ActivityWebviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityWebviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root marker is refused with a RuntimeException
        // instead of being bound to the wrong slots.
        if (!"layout/activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebviewBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): mcaHeader
        flag 1 (0x2L): onClickBack
        flag 2 (0x4L): skin
        flag 3 (0x8L): headerName
        flag 4 (0x10L): null
    flag mapping end*/
}
