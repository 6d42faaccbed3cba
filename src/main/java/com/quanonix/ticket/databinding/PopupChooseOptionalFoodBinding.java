/*
 * Binds the optional-food chooser popup: a good's image, name and price, a selection-description
 * label on the confirm button, the button's colour and enabled state, and the skin background. It
 * also sends the cancel icon and confirm button clicks to a GoodListHandler. The GoodVo is
 * observed, so its own field changes set dirty bits just as setters do. executeBindings reads
 * those bits to choose which views to refresh. Click callbacks read the current handler and good
 * only when a click occurs.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.handler.GoodListHandler;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.common.skin.SkinBaseModule;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class PopupChooseOptionalFoodBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * No included layouts. Only the selection list needs an id lookup.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private GoodVo mGood;
    private GoodListHandler mHandler;
    /**
     * Bit meanings: 1 good replaced or its field 0 changed, 2 skin, 4 handler, 8 good field 12, 16
     * good field 197, 32 full refresh.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final IconfontTextView mboundView4;
    private final Button mboundView5;
    private Skin mSkin;
    public final ExpandableListView selectionList;
    /**
     * mCallback6 has source id 1 (cancel) and mCallback7 has source id 2 (confirm). These ids
     * select the case in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback6;

    static {
        sViewsWithIds.put(R.id.selection_list, 6);
    }

    public PopupChooseOptionalFoodBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the GoodVo, registered as index 0 in setGood.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (IconfontTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.selectionList = (ExpandableListView) bindings[6];
        setRootTag(root);
        // Created before invalidateAll so the first pass, which carries bit 32, can attach them.
        this.mCallback7 = new OnClickListener(this, 2);
        this.mCallback6 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 is part of every mask, so the next pass refreshes every view and attaches the
            // click listeners.
            this.mDirtyFlags = 32;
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
            case 75:
                setGood((GoodVo) variable);
                return true;
            case 81:
                setHandler((GoodListHandler) variable);
                return true;
            case 207:
                setSkin((Skin) variable);
                return true;
            default:
                return false;
        }
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    public Skin getSkin() {
        return this.mSkin;
    }

    public void setHandler(GoodListHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // No mask in executeBindings tests bit 4. A new handler takes effect because clicks
            // read mHandler at click time.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    public GoodListHandler getHandler() {
        return this.mHandler;
    }

    public void setGood(GoodVo Good) {
        // Moves the observer from the previous good to this one, so later property changes reach
        // onChangeGood. A null good only drops the old registration.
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
     * Maps observed field ids to bits. Field 12 (bit 8) re-runs the colour and enabled step, and
     * field 197 (bit 16) re-runs the description. Any other id returns false and triggers no pass.
     */
    private boolean onChangeGood(GoodVo Good, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 12:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 197:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int btNextBgMouldeRes = 0;
        Skin skin = this.mSkin;
        boolean isAllOptionalSelected = false;
        GoodListHandler handler = this.mHandler;
        String goodPriceLabel = null;
        String selectedOptionalCountDescript = null;
        String goodPicUrl = null;
        SkinBaseModule skinBtNextSelectorModule = null;
        GoodVo goodVo = this.mGood;
        String goodName = null;
        // 34 = 32|2. With a null skin the module stays null and is still passed to bindSkinBg.
        if ((34 & dirtyFlags) != 0 && skin != null) {
            skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
        }
        // 57 = 32|16|8|1, so this skips all GoodVo reads when only the skin or handler changed.
        if ((57 & dirtyFlags) != 0) {
            if ((41 & dirtyFlags) != 0) {
                if (goodVo != null) {
                    // A null good leaves this false, so the button ends up disabled.
                    isAllOptionalSelected = goodVo.isAllOptionalSelected();
                }
                if ((41 & dirtyFlags) != 0) {
                    if (isAllOptionalSelected) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // For example, with all optionals selected the text colour is white and the button
                // is enabled. Otherwise it uses bt_next_enable and the button is disabled.
                if (isAllOptionalSelected) {
                    btNextBgMouldeRes = DynamicUtil.getColorFromResource(this.mboundView5, R.color.white);
                } else {
                    btNextBgMouldeRes = DynamicUtil.getColorFromResource(this.mboundView5, R.color.bt_next_enable);
                }
            }
            // 33 = 32|1, so a field-12 or field-197 change alone does not reload the image, name
            // or price. A null good sends nulls to those views.
            if (!((33 & dirtyFlags) == 0 || goodVo == null)) {
                goodPriceLabel = goodVo.getPriceLabel();
                goodPicUrl = goodVo.getPicUrl();
                goodName = goodVo.getName();
            }
            if ((49 & dirtyFlags) != 0 && goodVo != null) {
                selectedOptionalCountDescript = goodVo.getSelectionDescription();
            }
        }
        if ((33 & dirtyFlags) != 0) {
            BindUtil.setImage(this.mboundView1, goodPicUrl, DynamicUtil.getDrawableFromResource(this.mboundView1, R.drawable.default_good), DynamicUtil.getDrawableFromResource(this.mboundView1, R.drawable.default_good));
            TextViewBindingAdapter.setText(this.mboundView2, goodName);
            TextViewBindingAdapter.setText(this.mboundView3, goodPriceLabel);
        }
        // Attached only on a full refresh. This is enough because the listeners look up the
        // handler and good at click time.
        if ((32 & dirtyFlags) != 0) {
            this.mboundView4.setOnClickListener(this.mCallback6);
            this.mboundView5.setOnClickListener(this.mCallback7);
        }
        if ((41 & dirtyFlags) != 0) {
            this.mboundView5.setTextColor(btNextBgMouldeRes);
            // The button is enabled exactly when isAllOptionalSelected returned true in this pass.
            this.mboundView5.setEnabled(isAllOptionalSelected);
        }
        if ((49 & dirtyFlags) != 0) {
            // The selection description becomes the confirm button's text. It is null when the
            // good is null.
            TextViewBindingAdapter.setText(this.mboundView5, selectedOptionalCountDescript);
        }
        if ((34 & dirtyFlags) != 0) {
            // Runs on a skin change or full refresh after the text colour is set, so the
            // background comes from the skin module.
            BindUtil.bindSkinBg(this.mboundView5, skinBtNextSelectorModule);
        }
    }

    /**
     * Source 1 cancels and source 2 confirms. With no handler the click is ignored. The good
     * passed may be null.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean handlerNotNull = false;
        switch (sourceId) {
            case 1: {
                GoodListHandler handler = this.mHandler;
                GoodVo goodVo = this.mGood;
                if (handler != null) {
                    handlerNotNull = true;
                }
                if (handlerNotNull) {
                    handler.cancelOptionalSelection(goodVo);
                    return;
                }
                return;
            }
            case 2: {
                GoodListHandler handler = this.mHandler;
                GoodVo goodVo = this.mGood;
                if (handler != null) {
                    handlerNotNull = true;
                }
                if (handlerNotNull) {
                    handler.confirmOptionalSelection(goodVo);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    public static PopupChooseOptionalFoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument form does the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopupChooseOptionalFoodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (PopupChooseOptionalFoodBinding) DataBindingUtil.inflate(inflater, R.layout.popup_choose_optional_food, root, attachToRoot, bindingComponent);
    }

    public static PopupChooseOptionalFoodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopupChooseOptionalFoodBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.popup_choose_optional_food, null, false), bindingComponent);
    }

    public static PopupChooseOptionalFoodBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopupChooseOptionalFoodBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag is accepted. Anything else throws.
        if ("layout/popup_choose_optional_food_0".equals(view.getTag())) {
            return new PopupChooseOptionalFoodBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
