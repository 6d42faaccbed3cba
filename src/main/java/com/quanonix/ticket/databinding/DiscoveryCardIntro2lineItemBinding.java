/*
 * Binds a two-line intro item: tvRightType shows the text of the string resource id held in
 * rightType, and tvRightDescription shows the rightDesc string. Each setter records a dirty bit
 * under the object's lock and requests a rebind. executeBindings takes and clears the bits and
 * updates only the text views whose values changed. vLine is looked up by id but never bound. The
 * static inflate and bind methods create instances from the layout resource, and bind refuses a
 * root view without the expected tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;

public class DiscoveryCardIntro2lineItemBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final TextView tvRightDescription;
    public final TextView tvRightType;
    public final View vLine;
    /**
     * Bit 0x1 marks a new rightType, 0x2 a new rightDesc and 0x4 a full refresh.
     */
    private long mDirtyFlags;
    @Nullable
    private String mRightDesc;
    @Nullable
    private Integer mRightType;
    private final LinearLayout rootLayout;

    static {
        // There are no included layouts; only v_line is found by id, at index 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 3);
    }

    public DiscoveryCardIntro2lineItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 is the root LinearLayout, 1 tvRightType, 2 tvRightDescription and 3 vLine.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRightDescription = (TextView) bindings[2];
        this.tvRightDescription.setTag(null);
        this.tvRightType = (TextView) bindings[1];
        this.tvRightType.setTag(null);
        this.vLine = (View) bindings[3];
        this.setRootTag(root);
        // Queues the first pass, which sets both texts.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with 0x4, which both masks in executeBindings contain.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged. Other ids return
        // false, and a value of the wrong type fails its cast.
        if (181 == variableId) {
            setRightDesc((String) variable);
        } else if (185 == variableId) {
            setRightType((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRightType(@Nullable Integer RightType) {
        this.mRightType = RightType;
        // The lock guards only the bits, which executeBindings swaps out under the same lock.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(185);
        super.requestRebind();
    }

    @Nullable
    public Integer getRightType() {
        return mRightType;
    }

    public void setRightDesc(@Nullable String RightDesc) {
        this.mRightDesc = RightDesc;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Nullable
    public String getRightDesc() {
        return mRightDesc;
    }

    /**
     * No observable fields are registered, so field changes never trigger a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Setter calls after this point set new bits for another pass.
            mDirtyFlags = 0x0L;
        }
        final Integer rightType = mRightType;
        final String rightDesc = mRightDesc;
        // The mask 0x6 means the description changed or a full refresh is pending; a null
        // description is handed to the adapter unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvRightDescription, rightDesc);
        }
        // The mask 0x5 means the type changed or a full refresh is pending. Example:
        // setRightType(null) sets 0x1, so the next pass clears tvRightType's text.
        if ((dirtyFlags & 0x5L) != 0) {
            // rightType holds a string resource id
            if (rightType != null) {
                this.tvRightType.setText(rightType.intValue());
            } else {
                this.tvRightType.setText((CharSequence) null);
            }
        }
    }

    @NonNull
    public static DiscoveryCardIntro2lineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiscoveryCardIntro2lineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DiscoveryCardIntro2lineItemBinding>inflate(inflater, R.layout.discovery_card_intro_2line_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DiscoveryCardIntro2lineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiscoveryCardIntro2lineItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked for its tag by bind.
        return bind(inflater.inflate(R.layout.discovery_card_intro_2line_item, null, false), bindingComponent);
    }

    @NonNull
    public static DiscoveryCardIntro2lineItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiscoveryCardIntro2lineItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // Any other tag, including null, ends in a RuntimeException that names it.
        final boolean tagString = "layout/discovery_card_intro_2line_item_0".equals(tag);
        if (tagString) {
            return new DiscoveryCardIntro2lineItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + tag);
    }
}
