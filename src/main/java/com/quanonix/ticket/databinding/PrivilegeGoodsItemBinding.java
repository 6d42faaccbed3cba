/*
 * Binds a privilege_goods_item row to a GoodVo and a GoodListHandler. The row is a LinearLayout
 * that includes a goods_item binding, alongside two plain views and a MarkView. setGood observes
 * the good through slot 0, while setHandler only stores its value; each sets a dirty bit and
 * requests a rebind. executeBindings derives visibilities and mark texts from the good, passes the
 * good and the handler down to the included binding, and then flushes that binding's own pending
 * work. invalidateAll and hasPendingBindings also reach into the included binding, so parent and
 * child stay in step.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.handler.GoodListHandler;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.widget.MarkView;

public class PrivilegeGoodsItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include is declared under the root (index 0): goods_item, whose binding is placed at
        // index 4 of the five mapped slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"goods_item"},
            new int[] {4},
            new int[] {R.layout.goods_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final GoodsItemBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.quanonix.ticket.app.ui.widget.MarkView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    // variables
    private GoodListHandler mHandler;
    private GoodVo mGood;

    /**
     * Bit 0x1 means good changed, 0x2 means handler changed and 0x4 means a full refresh. The
     * field is -1 until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public PrivilegeGoodsItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved, slot 0, which setGood fills through updateRegistration.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Index 4 holds the included goods_item binding rather than a View. Indexes 0 to 3 are
        // this layout's own views.
        this.mboundView0 = (GoodsItemBinding) bindings[4];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (MarkView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the included binding, so a full refresh covers its views too.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work when this binding has dirty bits; otherwise it defers to the
            // included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (81 == variableId) {
            setHandler((GoodListHandler) variable);
        }
        else if (75 == variableId) {
            setGood((GoodVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. executeBindings passes the handler down under mask 0x6, which means a handler
     * change or a full refresh.
     */
    public void setHandler(@Nullable GoodListHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public GoodListHandler getHandler() {
        return mHandler;
    }

    public void setGood(@Nullable GoodVo Good) {
        // Registering the good in slot 0 routes its change notifications to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Good);
        this.mGood = Good;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Nullable
    public GoodVo getGood() {
        return mGood;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGood((GoodVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGood(GoodVo Good, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true. Any other property id reported by the
        // good returns false and marks nothing dirty.
        switch (fieldId) {
            case 0: {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        int goodHasPrivillegeVisibility = 0;
        boolean goodHasPrivillege = false;
        boolean goodIsLastInGroup = false;
        int goodIsLastInGroupVisibility = 0;
        final GoodListHandler handler = mHandler;
        java.lang.String goodPrivText1 = null;
        final GoodVo good = mGood;
        java.lang.String goodPrivText2 = null;

        // Mask 0x5 means good changed or a full refresh. A null good leaves both flags false and
        // both texts null, so every privilege view ends up GONE with null mark text.
        if ((dirtyFlags & 0x5L) != 0) {
            if (good != null) {
                // read good.hasPrivillege
                goodHasPrivillege = good.isHasPrivillege();
                // read good.isLastInGroup
                goodIsLastInGroup = good.isLastInGroup();
                // read good.privText1
                goodPrivText1 = good.getPrivText1();
                // read good.privText2
                goodPrivText2 = good.getPrivText2();
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (goodHasPrivillege) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (goodIsLastInGroup) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read good.hasPrivillege ? View.VISIBLE : View.GONE
            goodHasPrivillegeVisibility = goodHasPrivillege ? View.VISIBLE : View.GONE;
        }
        // View 3 shows only when the good has a privilege and is not last in its group. With
        // hasPrivillege=true and isLastInGroup=false it is VISIBLE. With isLastInGroup=true it is
        // GONE whatever the privilege, and with hasPrivillege=false it is GONE too.
        if ((dirtyFlags & 0x5L) != 0) {
            // read good.isLastInGroup ? View.GONE : privilege visibility
            goodIsLastInGroupVisibility = goodIsLastInGroup ? View.GONE : goodHasPrivillegeVisibility;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Views 1 and 2 share the privilege visibility, and the mark texts are set even while
            // the mark is hidden.
            this.mboundView0.setGood(good);
            this.mboundView1.setVisibility(goodHasPrivillegeVisibility);
            this.mboundView2.setVisibility(goodHasPrivillegeVisibility);
            this.mboundView2.setMarkText1(goodPrivText1);
            this.mboundView2.setMarkText2(goodPrivText2);
            this.mboundView3.setVisibility(goodIsLastInGroupVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setHandler(handler);
        }
        // Runs the included binding's pending work now, so the good and handler just passed down
        // show in this same pass.
        mboundView0.executePendingBindings();
    }
    @NonNull
    public static PrivilegeGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivilegeGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into an optional parent through DataBindingUtil, which builds this binding from
        // the layout id.
        return DataBindingUtil.<PrivilegeGoodsItemBinding>inflate(inflater, R.layout.privilege_goods_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PrivilegeGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivilegeGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then binds the new root.
        return bind(inflater.inflate(R.layout.privilege_goods_item, null, false), bindingComponent);
    }
    @NonNull
    public static PrivilegeGoodsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PrivilegeGoodsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag fails with a RuntimeException naming
        // the tag found.
        if (!"layout/privilege_goods_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrivilegeGoodsItemBinding(bindingComponent, view);
    }
}
