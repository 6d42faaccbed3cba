/*
 * Binds a UserPrivilegeVo to a list item layout. The object's type goes into the icon text view,
 * its name into the title and its description into the tip. setPrivilegeVo or invalidateAll sets
 * dirty bits and requests a rebind. executeBindings later reads and clears those bits under the
 * object's lock and pushes the three strings. Because the value object is registered as observable
 * slot 0, a change it reports for field 0 also marks the binding dirty and leads to a fresh bind.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.UserPrivilegeVo;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ListitemCardLevelPrivilegeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Value 1 marks the privilege object as changed and value 2 marks a full invalidation.
     * Starting at -1 sets every bit, so the first pass is never skipped.
     */
    private long mDirtyFlags = -1L;
    public final IconfontTextView lclpIconf;
    public final TextView lclpTvPrivilegeTip;
    public final TextView lclpTvPrivilegeTitle;
    private UserPrivilegeVo mPrivilegeVo;
    private final LinearLayout mboundView0;

    public ListitemCardLevelPrivilegeBinding(DataBindingComponent component, View view) {
        // The 1 tells the base class there is one observable slot, which setPrivilegeVo uses
        // through updateRegistration(0, ...).
        super(component, view, 1);
        // Views come back in an array of four, indexed as the layout tags them: 0 is the root, 1
        // the icon, 2 the title and 3 the tip.
        Object[] bindings = mapBindings(component, view, 4, sIncludes, sViewsWithIds);
        this.lclpIconf = (IconfontTextView) bindings[1];
        this.lclpIconf.setTag(null);
        this.lclpTvPrivilegeTip = (TextView) bindings[3];
        this.lclpTvPrivilegeTip.setTag(null);
        this.lclpTvPrivilegeTitle = (TextView) bindings[2];
        this.lclpTvPrivilegeTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Forces a first bind, so the texts are set even if no privilege is ever supplied; they
        // are then null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending value-1 bit is replaced. executeBindings
            // still rebinds because it tests both bits with mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            // 169 is the only variable id this binding accepts; any other id returns false so the
            // caller can tell the variable was not applied.
            case 169:
                setPrivilegeVo((UserPrivilegeVo) variable);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    public void setPrivilegeVo(UserPrivilegeVo userPrivilegeVo) {
        // Moves the change listener in slot 0 onto this object, so its later change notifications
        // reach onFieldChange.
        updateRegistration(0, userPrivilegeVo);
        this.mPrivilegeVo = userPrivilegeVo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners are notified, and the views are updated later in executeBindings rather than
        // here.
        notifyPropertyChanged(169);
        super.requestRebind();
    }

    public UserPrivilegeVo getPrivilegeVo() {
        return this.mPrivilegeVo;
    }

    /**
     * Only slot 0 exists, so any other local id is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePrivilegeVo((UserPrivilegeVo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePrivilegeVo(UserPrivilegeVo userPrivilegeVo, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the only one that marks the item dirty; other field notifications
            // return false and cause no rebind.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String type;
        String name;
        String description;
        // Copying and zeroing the flags under the lock means a setter running during the bind sets
        // new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UserPrivilegeVo userPrivilegeVo = this.mPrivilegeVo;
        // Example: after setPrivilegeVo the flags are 1, and 1 & 3 = 1, so the three getters are
        // read. If the object is null, all three texts become null and the views are emptied.
        if ((dirtyFlags & 3) == 0 || userPrivilegeVo == null) {
            description = null;
            name = null;
            type = null;
        } else {
            type = userPrivilegeVo.getType();
            String privilegeName = userPrivilegeVo.getName();
            description = userPrivilegeVo.getDescription();
            name = privilegeName;
        }
        // When neither bit is set, the views are left untouched.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.lclpIconf, type);
            TextViewBindingAdapter.setText(this.lclpTvPrivilegeTip, description);
            TextViewBindingAdapter.setText(this.lclpTvPrivilegeTitle, name);
        }
    }

    public static ListitemCardLevelPrivilegeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil with the layout resource and lets the view be attached to the
     * given parent.
     */
    public static ListitemCardLevelPrivilegeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, DataBindingComponent dataBindingComponent) {
        return (ListitemCardLevelPrivilegeBinding) DataBindingUtil.inflate(layoutInflater, R.layout.listitem_card_level_privilege, viewGroup, attachToRoot, dataBindingComponent);
    }

    public static ListitemCardLevelPrivilegeBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemCardLevelPrivilegeBinding inflate(LayoutInflater layoutInflater, DataBindingComponent dataBindingComponent) {
        // The layout is inflated with no parent and not attached, so the caller must add the root
        // view itself.
        return bind(layoutInflater.inflate(R.layout.listitem_card_level_privilege, null, false), dataBindingComponent);
    }

    public static ListitemCardLevelPrivilegeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemCardLevelPrivilegeBinding bind(View view, DataBindingComponent dataBindingComponent) {
        // The root must carry the layout's tag; a view with any other tag throws a
        // RuntimeException that names that tag.
        if ("layout/listitem_card_level_privilege_0".equals(view.getTag())) {
            return new ListitemCardLevelPrivilegeBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
