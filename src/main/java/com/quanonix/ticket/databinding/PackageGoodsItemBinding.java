/*
 * Binds a package-goods row. The outer layout shows privilege views and a mark with two texts from
 * a GoodVo, plus a group divider. An included goods_item layout has its own binding, which
 * receives the same good and handler. setGood registers the good for change observation, while
 * setHandler only stores the handler; both set dirty bits and request a rebind. executeBindings
 * pushes values according to those bits and then flushes the included binding, so parent and child
 * update in one pass. Static inflate and bind factories build it, checking the root's layout tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.quanonix.ticket.R;

public class PackageGoodsItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // There are five bound entries. Index 0, the root, includes goods_item, and that layout's
        // binding is placed at index 4 of the bindings array.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, 
            new String[] {"goods_item"},
            new int[] {4},
            new int[] {R.layout.goods_item});
        viewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.view.View privilegeView;
    private final com.quanonix.ticket.app.ui.widget.MarkView markView;
    private final android.view.View groupDividerView;
    private final com.quanonix.ticket.databinding.GoodsItemBinding goodsItemBinding;
    // variables
    private com.quanonix.ticket.app.presenter.handler.GoodListHandler mHandler;
    private com.quanonix.ticket.app.presenter.vModel.GoodVo mGood;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PackageGoodsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, used by the good; the handler is never registered.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.privilegeView = (android.view.View) bindings[1];
        this.privilegeView.setTag(null);
        this.markView = (com.quanonix.ticket.app.ui.widget.MarkView) bindings[2];
        this.markView.setTag(null);
        this.groupDividerView = (android.view.View) bindings[3];
        this.groupDividerView.setTag(null);
        // Index 4 holds the included layout's binding object rather than a view, so no tag is
        // cleared for it.
        this.goodsItemBinding = (com.quanonix.ticket.databinding.GoodsItemBinding) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 is the good, 0x2 is the handler, 0x4 is everything. The
                // included binding is invalidated as well so it redraws fully.
                mDirtyFlags = 0x4L;
        }
        goodsItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // flushes it.
        if (goodsItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable ids 81 and 75 select the handler and the good; any other id returns false.
            if (81 == variableId) {
                setHandler((com.quanonix.ticket.app.presenter.handler.GoodListHandler) variable);
            }
            else if (75 == variableId) {
                setGood((com.quanonix.ticket.app.presenter.vModel.GoodVo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setHandler(com.quanonix.ticket.app.presenter.handler.GoodListHandler Handler) {
        // With no updateRegistration here, changes inside the handler object do not trigger a
        // rebind; only a new setHandler call does.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.handler.GoodListHandler getHandler() {
        return mHandler;
    }
    public void setGood(com.quanonix.ticket.app.presenter.vModel.GoodVo Good) {
        // Registers the good in slot 0 so a change reported by it reaches onFieldChange.
        updateRegistration(0, Good);
        this.mGood = Good;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vModel.GoodVo getGood() {
        return mGood;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGood((com.quanonix.ticket.app.presenter.vModel.GoodVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGood(com.quanonix.ticket.app.presenter.vModel.GoodVo Good, int fieldId) {
        // Only field 0, meaning all properties, triggers a rebind; a change reported for a single
        // property returns false and leaves the row as it is.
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
            // Copying and zeroing under the lock lets changes made during binding set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean goodHasPrivillege = false;
        com.quanonix.ticket.app.presenter.handler.GoodListHandler handler = mHandler;
        java.lang.String goodPrivText1 = null;
        java.lang.String goodPrivText2 = null;
        boolean goodLastInGroup = false;
        com.quanonix.ticket.app.presenter.vModel.GoodVo good = mGood;
        int goodHasPrivillegeViewVISIBLEViewGONE = 0;
        int goodLastInGroupViewGONEGoodHasPrivillegeViewVISIBLEViewGONE = 0;

        // The 0x5 mask covers a replaced good or a full invalidate. With a null good every flag
        // stays false and both texts stay null, so the privilege view, the mark and the divider
        // are all GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (good != null) {
                    // read good.hasPrivillege
                    goodHasPrivillege = good.isHasPrivillege();
                    // read good.privText1
                    goodPrivText1 = good.getPrivText1();
                    // read good.privText2
                    goodPrivText2 = good.getPrivText2();
                    // read good.lastInGroup
                    goodLastInGroup = good.isLastInGroup();
                }
            if((dirtyFlags & 0x25L) != 0) {
                if(goodHasPrivillege) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(goodLastInGroup) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read good.hasPrivillege ? View.VISIBLE : View.GONE
                goodHasPrivillegeViewVISIBLEViewGONE = ((goodHasPrivillege) ? (View.VISIBLE) : (View.GONE));
                // read good.lastInGroup ? View.GONE : (good.hasPrivillege ? View.VISIBLE : View.GONE)
                goodLastInGroupViewGONEGoodHasPrivillegeViewVISIBLEViewGONE = ((goodLastInGroup) ? (View.GONE) : (goodHasPrivillegeViewVISIBLEViewGONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Hands the good to the included binding, which marks itself dirty and applies it when
            // flushed below.
            this.goodsItemBinding.setGood(good);
            // Divider rule: lastInGroup hides it, otherwise it follows privilege. For example,
            // hasPrivillege true with lastInGroup false gives VISIBLE, while lastInGroup true
            // gives GONE whatever the privilege.
            this.groupDividerView.setVisibility(goodLastInGroupViewGONEGoodHasPrivillegeViewVISIBLEViewGONE);
            this.markView.setVisibility(goodHasPrivillegeViewVISIBLEViewGONE);
            this.markView.setMarkText1(goodPrivText1);
            this.markView.setMarkText2(goodPrivText2);
            this.privilegeView.setVisibility(goodHasPrivillegeViewVISIBLEViewGONE);
        }
        // The 0x6 mask covers a changed handler or a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {

            this.goodsItemBinding.setHandler(handler);
        }
        // Runs the included binding's pending work now, after the setters above, so the child
        // shows the same good and handler in this same pass.
        goodsItemBinding.executePendingBindings();
    }
    public static PackageGoodsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PackageGoodsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates package_goods_item and creates the binding for it; overloads
        // without a component use the default one.
        return (PackageGoodsItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.package_goods_item, root, attachToRoot, bindingComponent);
    }
    public static PackageGoodsItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PackageGoodsItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.package_goods_item, null, false), bindingComponent);
    }
    public static PackageGoodsItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static PackageGoodsItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, makes
        // this throw a RuntimeException.
        if (!"layout/package_goods_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PackageGoodsItemBinding(bindingComponent, view);
    }
}
