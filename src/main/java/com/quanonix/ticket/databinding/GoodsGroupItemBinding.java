/*
 * Binds a GoodTypeListInfoVo to a group header row, putting its group title and its goods notice
 * into two text views. setGroup stores the group, sets dirty bit 1, notifies variable id 80 and
 * requests a rebind; executeBindings later copies both strings. The group is not registered as
 * observable, so changes made inside the same object appear only after setGroup is called again or
 * invalidateAll runs.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GoodTypeListInfoVo;

public class GoodsGroupItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private GoodTypeListInfoVo mGroup;
    /**
     * Bit 1 is the group and bit 2 is invalidate-all; -1 sets every bit until the constructor
     * narrows it to 2.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;
    private final TextView noticeView;
    public final TextView title;

    public GoodsGroupItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 3 tagged views, read below as root in slot 0, title in slot 1 and notice in
        // slot 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noticeView = (TextView) bindings[2];
        this.noticeView.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        switch (variableId) {
            // Only variable id 80 is handled; other ids return false.
            case 80:
                setGroup((GoodTypeListInfoVo) variable);
                return true;
            default:
                return false;
        }
    }

    public void setGroup(GoodTypeListInfoVo Group) {
        // No listener is attached to the group, so only this setter or invalidateAll leads to a
        // refresh.
        this.mGroup = Group;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifying id 80 lets observers of this binding learn that the group variable changed.
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    public GoodTypeListInfoVo getGroup() {
        return this.mGroup;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String groupGoodsNotice;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a setGroup during this pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String goodsNotice = null;
        GoodTypeListInfoVo group = this.mGroup;
        String groupGroupTitle = null;
        // Mask 3 covers both bits; the constructor's flags of 2 run this with a null group, so
        // both views get null text until setGroup is called.
        if ((dirtyFlags & 3) != 0) {
            if (group != null) {
                groupGoodsNotice = group.getGoodsNotice();
            } else {
                groupGoodsNotice = null;
            }
            goodsNotice = groupGoodsNotice;
            if (group != null) {
                groupGroupTitle = group.getGroupTitle();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Both texts are written together whenever any bit in mask 3 is set.
            TextViewBindingAdapter.setText(this.noticeView, goodsNotice);
            TextViewBindingAdapter.setText(this.title, groupGroupTitle);
        }
    }

    public static GoodsGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and returns the binding for it.
        return (GoodsGroupItemBinding) DataBindingUtil.inflate(inflater, R.layout.goods_group_item, root, attachToRoot, bindingComponent);
    }

    public static GoodsGroupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsGroupItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.goods_group_item, null, false), bindingComponent);
    }

    public static GoodsGroupItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsGroupItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check ensures the view came from this layout; any other tag, including null,
        // throws.
        if ("layout/goods_group_item_0".equals(view.getTag())) {
            return new GoodsGroupItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
