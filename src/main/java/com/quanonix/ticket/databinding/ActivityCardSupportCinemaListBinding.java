/*
 * Binds the cinema list screen, which has a list view and an included back header. It holds three
 * values, a back click listener, a skin and a header title, and executeBindings forwards each one
 * to the header binding when its own bit or the full-refresh bit is set. The list gets no bound
 * values here, and nothing is observed, so changes arrive only through the setters.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

public class ActivityCardSupportCinemaListBinding extends ViewDataBinding {
    
    /**
     * Three slots: the root at 0, the included back header at 1, and the list, found by id, at 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"include_header_back"}, new int[]{1},
                new int[]{R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lv_cinemas, 2);
    }
    
    // views
    private final LinearLayout rootLayout;
    public final ListView lvCinemas;
    private final IncludeHeaderBackBinding headerBack;
    // variables
    private View.OnClickListener mOnClickBack;
    private Skin mSkin;
    private String mHeaderName;
    /**
     * Bits: 0x1 click listener, 0x2 skin, 0x4 header name, 0x8 full refresh. Starting at -1 marks
     * everything dirty until invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityCardSupportCinemaListBinding(DataBindingComponent bindingComponent, View root) {
        // There are zero observer slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.lvCinemas = (ListView) bindings[2];
        this.headerBack = (IncludeHeaderBackBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared; the list is located by id and the header is a
        // separate binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of all three masks in executeBindings, so a full refresh pushes
                // every value to the header.
                mDirtyFlags = 0x8L;
        }
        headerBack.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBack.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 133, 207 and 87 go to the three setters; any other id returns false, and a value of
        // the wrong type fails at the cast.
        if (133 == variableId) {
            setOnClickBack((View.OnClickListener) variable);
        }
        else if (207 == variableId) {
            setSkin((Skin) variable);
        }
        else if (87 == variableId) {
            setHeaderName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickBack(View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setHeaderName(String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public String getHeaderName() {
        return mHeaderName;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter called during binding
            // schedules another pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        Skin skin = mSkin;
        String headerName = mHeaderName;

        // Example: setHeaderName sets 0x4. Since 0x4 & 0xc is nonzero, only the title is
        // forwarded; 0x9 and 0xa give zero, so the listener and skin are left as they were.
        if ((dirtyFlags & 0xcL) != 0) {
            this.headerBack.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.headerBack.setOnClickBack(onClickBack);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.headerBack.setSkin(skin);
        }
        // Runs the header's bindings right away so its views update in this pass.
        this.headerBack.executePendingBindings();
    }
    public static ActivityCardSupportCinemaListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCardSupportCinemaListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCardSupportCinemaListBinding)DataBindingUtil.<ActivityCardSupportCinemaListBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_card_support_cinema_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityCardSupportCinemaListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCardSupportCinemaListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached root.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_card_support_cinema_list, null, false), bindingComponent);
    }
    public static ActivityCardSupportCinemaListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCardSupportCinemaListBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view without exactly this layout's tag, or with no tag at all, is rejected with a
        // RuntimeException.
        if (!"layout/activity_card_support_cinema_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCardSupportCinemaListBinding(bindingComponent, view);
    }
}
