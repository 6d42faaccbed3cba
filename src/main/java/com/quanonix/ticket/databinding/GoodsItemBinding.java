/*
 * Binds one goods list row to a GoodVo and a GoodListHandler: the row's image, name, prices,
 * divider visibility and plus/minus stepper all come from the bound good. Each setter and each
 * observed change of the good ORs a bit into mDirtyFlags and asks for a rebind, and
 * executeBindings later reads the good again only for the parts whose bits are set. Both stepper
 * buttons share one callback object type whose id routes the click to _internalCallbackOnClick,
 * which calls the handler with the current good. Instances come from the static inflate/bind
 * methods, which require the goods_item layout's root tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.handler.GoodListHandler;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.app.ui.widget.PlusMinusView;
import com.quanonix.ticket.common.widget.CircleImageView;

public class GoodsItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final PlusMinusView agciPlusMinus;
    public final CircleImageView icon;
    private GoodVo mGood;
    private GoodListHandler mHandler;
    /**
     * Bits used by this binding: 1 good replaced or changed as a whole, 2 handler set, 4 good
     * field 190 changed, 8 good field 196 changed, 16 full invalidation; executeBindings ORs in
     * 32, 64, 128, 256, 512 and 1024 on its local copy to record which branch it took.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final View mboundView2;
    private final TextView mboundView3;
    public final TextView original;
    public final TextView priceLabel;
    private final android.view.View.OnClickListener mCallback179;
    private final android.view.View.OnClickListener mCallback180;

    /**
     * mapBindings collects the seven tagged views of the layout by index, and each tag is cleared
     * once its view is stored; callbacks 1 and 2 carry the ids that _internalCallbackOnClick
     * switches on to tell minus from plus.
     */
    public GoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.agciPlusMinus = (PlusMinusView) bindings[6];
        this.agciPlusMinus.setTag(null);
        this.icon = (CircleImageView) bindings[1];
        this.icon.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.original = (TextView) bindings[5];
        this.original.setTag(null);
        this.priceLabel = (TextView) bindings[4];
        this.priceLabel.setTag(null);
        setRootTag(root);
        this.mCallback179 = new OnClickListener(this, 1);
        this.mCallback180 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Only bit 16 is set, and every mask tested in executeBindings includes 16, so the next pass
     * refreshes every view and attaches the click listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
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

    /**
     * Returns false for ids this layout does not declare, so a caller can hand the same variable
     * to several binding types without error.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 75:
                setGood((GoodVo) variable);
                break;
            case 81:
                setHandler((GoodListHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHandler(GoodListHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    public GoodListHandler getHandler() {
        return this.mHandler;
    }

    /**
     * Registering under local id 0 makes property changes of the new good reach onFieldChange, and
     * the previous good stops being observed in that slot.
     */
    public void setGood(GoodVo Good) {
        updateRegistration(0, Good);
        this.mGood = Good;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    public GoodVo getGood() {
        return this.mGood;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGood((GoodVo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 means the whole good changed and is treated like a new good; 190 and 196 touch only
     * the stepper enabled state and stepper number, and other fields are ignored so no rebind is
     * scheduled for them.
     */
    private boolean onChangeGood(GoodVo Good, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 190:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 196:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Flags are copied and cleared under the lock, so a setter that runs while views are being
     * updated sets fresh bits and schedules another pass instead of being lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        boolean lastInGroup = false;
        boolean selectCountInt0 = false;
        int lastInGroupBoole1 = 0;
        String priceLabel = null;
        String picUrl = null;
        boolean hasPrivillege = false;
        Spanned formatedName = null;
        int goodSelectCount = 0;
        int goodSelectionCountLabel = 0;
        String goodOriginalPriceLabel = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GoodListHandler handler = this.mHandler;
        GoodVo good = this.mGood;
        // 29 is 16|8|4|1, so any good-related change enters this block; 17 (16|1) below covers the
        // text, image and divider that depend on the good as a whole.
        if ((29 & dirtyFlags) != 0) {
            if ((17 & dirtyFlags) != 0) {
                if (good != null) {
                    lastInGroup = good.isLastInGroup();
                    priceLabel = good.getPriceLabel();
                    picUrl = good.getPicUrl();
                    formatedName = good.getFormatedName();
                    goodOriginalPriceLabel = good.getOriginalPriceLabel();
                }
                if ((17 & dirtyFlags) != 0) {
                    // privilege state is only needed when the item is not last in its group
                    if (lastInGroup) {
                        // Bit 32 on the local copy is what lets the isHasPrivillege read further
                        // down happen; with bit 64 it stays false.
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
            }
            // 21 is 16|4|1: after setGood, or a field-190 change, the select count is read again,
            // and for example a count of 0 leaves the minus button disabled.
            if ((21 & dirtyFlags) != 0) {
                if (good != null) {
                    goodSelectCount = good.getSelectCount();
                }
                boolean selectCountPositive;
                if (goodSelectCount > 0) {
                    selectCountPositive = true;
                } else {
                    selectCountPositive = false;
                }
                if ((21 & dirtyFlags) != 0) {
                    if (selectCountPositive) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                if (selectCountPositive) {
                    selectCountInt0 = true;
                } else {
                    selectCountInt0 = false;
                }
            }
            // 25 is 16|8|1, so the stepper's number follows either a new good or a field-196
            // change.
            if ((25 & dirtyFlags) != 0 && good != null) {
                goodSelectionCountLabel = good.getSelectionCountLabel();
            }
        }
        if ((32 & dirtyFlags) != 0 && good != null) {
            hasPrivillege = good.isHasPrivillege();
        }
        // The divider is hidden with View.GONE (8) when the good is last in its group, or
        // otherwise when it has the privilege; only when neither holds does it stay VISIBLE (0). A
        // null good leaves both false, so the divider shows.
        if ((17 & dirtyFlags) != 0) {
            boolean lastInGroupBoole;
            if (lastInGroup) {
                lastInGroupBoole = true;
            } else {
                lastInGroupBoole = hasPrivillege;
            }
            if ((17 & dirtyFlags) != 0) {
                if (lastInGroupBoole) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if (lastInGroupBoole) {
                lastInGroupBoole1 = 8;
            } else {
                lastInGroupBoole1 = 0;
            }
        }
        // The two listeners never change, so they are attached only on a full invalidation rather
        // than on every good update.
        if ((16 & dirtyFlags) != 0) {
            BindUtil.setMinusClick(this.agciPlusMinus, this.mCallback179);
            BindUtil.setPlusClick(this.agciPlusMinus, this.mCallback180);
        }
        if ((21 & dirtyFlags) != 0) {
            BindUtil.setMinusEnabled(this.agciPlusMinus, selectCountInt0);
        }
        if ((25 & dirtyFlags) != 0) {
            BindUtil.setNumber(this.agciPlusMinus, goodSelectionCountLabel);
        }
        if ((17 & dirtyFlags) != 0) {
            // The same default_good drawable is passed for both placeholder arguments, so that
            // image shows while picUrl loads and when it is absent.
            BindUtil.setImage(this.icon, picUrl, DynamicUtil.getDrawableFromResource(this.icon, R.drawable.default_good), DynamicUtil.getDrawableFromResource(this.icon, R.drawable.default_good));
            this.mboundView2.setVisibility(lastInGroupBoole1);
            BindUtil.setSpanned(this.mboundView3, formatedName);
            TextViewBindingAdapter.setText(this.original, goodOriginalPriceLabel);
            TextViewBindingAdapter.setText(this.priceLabel, priceLabel);
        }
    }

    /**
     * Handler and good are read at click time, so a later setHandler or setGood applies to the
     * next click; with no handler the click does nothing, while a null good is still passed to
     * minus or add.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean handlerObjectnull;
        GoodListHandler handler;
        GoodVo good;
        switch (sourceId) {
            case 1:
                handler = this.mHandler;
                good = this.mGood;
                handlerObjectnull = handler != null ? true : false;
                if (handlerObjectnull) {
                    handler.minus(good);
                    return;
                }
                return;
            case 2:
                handler = this.mHandler;
                good = this.mGood;
                handlerObjectnull = handler != null ? true : false;
                if (handlerObjectnull) {
                    handler.add(good);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * All inflate overloads end in the goods_item layout; the ones without a component use
     * DataBindingUtil's default component.
     */
    public static GoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (GoodsItemBinding) DataBindingUtil.inflate(inflater, R.layout.goods_item, root, attachToRoot, bindingComponent);
    }

    public static GoodsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GoodsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.goods_item, null, false), bindingComponent);
    }

    public static GoodsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root tag check makes sure the view came from goods_item; any other view, including one
     * with no tag, throws before a binding is built.
     */
    public static GoodsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/goods_item_0".equals(view.getTag())) {
            return new GoodsItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
