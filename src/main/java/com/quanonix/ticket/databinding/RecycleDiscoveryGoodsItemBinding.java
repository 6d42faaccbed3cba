/*
 * Binds one goods row in a list. A GoodVo, its list position and an item-click listener are stored
 * through setters that each set one bit in mDirtyFlags and request a rebind. executeBindings later
 * copies the good's picture, name, recommend icon, description, privilege marks and prices onto
 * the row's views. Changes inside the registered GoodVo come back through onFieldChange and mark
 * the same bit as setGood. Clicks on the root layout reach _internalCallbackOnClick, which reads
 * the listener and position at click time, so changing those two rewrites no view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeTagSimpleVo;
import com.quanonix.ticket.app.ui.util.BindUtil;
import com.quanonix.ticket.app.ui.widget.MarkView;
import com.quanonix.ticket.common.widget.CircleImageView;
import com.quanonix.ticket.common.widget.IconfontTextView;

import java.util.List;

public class RecycleDiscoveryGoodsItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both null: the layout has no include to map and no id-only views, so mapBindings finds all
     * eight views from their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final CircleImageView left;
    /**
     * Each mboundView number matches the view's slot in the array returned by mapBindings; slot 0
     * is the root layout.
     */
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final IconfontTextView mboundView3;
    private final TextView mboundView4;
    private final MarkView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    // variables
    private GoodVo mGood;
    private Integer mGoodPosition;
    private com.quanonix.mvvm.adapter.listener.OnClickListener mOnGoodItemClick;
    // listeners
    private final android.view.View.OnClickListener mCallback241;
    /**
     * Bits: 0x1 good, 0x2 click listener, 0x4 position, 0x8 full rebind. Starting at -1L sets
     * every bit, so hasPendingBindings is true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public RecycleDiscoveryGoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which setGood fills as slot 0 through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Returns the 8 tagged views indexed by tag number; the setTag(null) calls below then
        // clear those marker tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.left = (com.quanonix.ticket.common.widget.CircleImageView) bindings[1];
        this.left.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.quanonix.ticket.app.ui.widget.MarkView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback241 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8, which also matches the 0x9 mask, so the first executeBindings attaches the
        // click listener and writes every good view, using defaults while good is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone already covers the good views through mask
                // 0x9 and the click listener, so older pending bits add nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Routes a variable id to its setter; an unknown id returns false so the caller knows
            // this layout lacks that variable. A value of the wrong type fails the cast with
            // ClassCastException.
            if (77 == variableId) {
                setGoodPosition((Integer) variable);
            }
            else if (141 == variableId) {
                setOnGoodItemClick((com.quanonix.mvvm.adapter.listener.OnClickListener) variable);
            }
            else if (75 == variableId) {
                setGood((GoodVo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setOnGoodItemClick(com.quanonix.mvvm.adapter.listener.OnClickListener OnGoodItemClick) {
        this.mOnGoodItemClick = OnGoodItemClick;
        synchronized(this) {
            // Bit 0x2 is outside the 0x9 mask, so no view is rewritten; the click callback reads
            // the new listener when the row is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }
    public com.quanonix.mvvm.adapter.listener.OnClickListener getOnGoodItemClick() {
        return mOnGoodItemClick;
    }
    public void setGood(GoodVo Good) {
        // Moves observation slot 0 from the previous good to this one, so its later notifications
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Good);
        this.mGood = Good;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    public GoodVo getGood() {
        return mGood;
    }
    public void setGoodPosition(Integer GoodPosition) {
        this.mGoodPosition = GoodPosition;
        synchronized(this) {
            // Like 0x2, bit 0x4 triggers no view write, because the position is only read at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public Integer getGoodPosition() {
        return mGoodPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeGood((GoodVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGood(GoodVo Good, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the good dirty; any other field id returns false and the views
            // are not refreshed for it.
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
            // Copying and clearing under the lock means a setter called during binding sets a
            // fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int goodRecommentResColorId = 0;
        int goodRecommendResd = 0;
        com.quanonix.mvvm.adapter.listener.OnClickListener onGoodItemClick = mOnGoodItemClick;
        List<PrivilegeTagSimpleVo> goodPrivilegeTags = null;
        String goodPriceLabel = null;
        String goodPrivText1 = null;
        String goodDescription = null;
        boolean goodDescriptionNotNull = false;
        int goodDescriptionVisibility = 0;
        java.lang.String goodPicUrl = null;
        boolean goodPrivilegeTagsNotEmpty = false;
        int goodPrivilegeTagsVisibility = 0;
        int goodPrivilegeTagsSize = 0;
        com.quanonix.ticket.app.presenter.vModel.GoodVo good = mGood;
        java.lang.String goodName = null;
        java.lang.String goodPrivText2 = null;
        java.lang.String goodOriginalPriceLabel = null;
        java.lang.Integer goodPosition = mGoodPosition;
        // Mask 0x9: good changed or full invalidate. With good null, every value keeps its
        // default: null texts, 0 for the resource and color ints, and a tag count of 0.
        if ((dirtyFlags & 0x9L) != 0) {



                if (good != null) {
                    // read good.recommentResColorId
                    goodRecommentResColorId = good.getRecommentResColorId();
                    // read good.recommendResd
                    goodRecommendResd = good.getRecommendResd();
                    // read good.privilegeTags
                    goodPrivilegeTags = good.getPrivilegeTags();
                    // read good.priceLabel
                    goodPriceLabel = good.getPriceLabel();
                    // read good.privText1
                    goodPrivText1 = good.getPrivText1();
                    // read good.description
                    goodDescription = good.getDescription();
                    // read good.picUrl
                    goodPicUrl = good.getPicUrl();
                    // read good.name
                    goodName = good.getName();
                    // read good.privText2
                    goodPrivText2 = good.getPrivText2();
                    // read good.originalPriceLabel
                    goodOriginalPriceLabel = good.getOriginalPriceLabel();
                }
            // read good.privilegeTags.size()
            if (goodPrivilegeTags != null) {
                // A null tag list counts as 0 tags, giving the same result as an empty list.
                goodPrivilegeTagsSize = goodPrivilegeTags.size();
            }
            // good.description != null
            goodDescriptionNotNull = goodDescription != null;
            // These bits go only into the local copy and record which branch was taken;
            // mDirtyFlags stays unchanged.
            if((dirtyFlags & 0x9L) != 0) {
                if(goodDescriptionNotNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // good.privilegeTags.size() > 0
                goodPrivilegeTagsNotEmpty = (goodPrivilegeTagsSize) > (0);
            // good.description != null ? VISIBLE : INVISIBLE
            goodDescriptionVisibility = (goodDescriptionNotNull) ? View.VISIBLE : View.INVISIBLE;
            if((dirtyFlags & 0x9L) != 0) {
                if(goodPrivilegeTagsNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // good.privilegeTags.size() > 0 ? VISIBLE : INVISIBLE
            goodPrivilegeTagsVisibility = (goodPrivilegeTagsNotEmpty) ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            BindUtil.setImageNoCache(this.left, goodPicUrl, DynamicUtil.getDrawableFromResource(this.left, R.drawable.default_good), DynamicUtil.getDrawableFromResource(this.left, R.drawable.default_good));
            TextViewBindingAdapter.setText(this.mboundView2, goodName);
            // recommendResd goes to setText(int) as a resource id, while recommentResColorId goes
            // to setTextColor as the color value itself.
            this.mboundView3.setText(goodRecommendResd);
            this.mboundView3.setTextColor(goodRecommentResColorId);
            TextViewBindingAdapter.setText(this.mboundView4, goodDescription);
            this.mboundView4.setVisibility(goodDescriptionVisibility);
            // Both mark texts are written even when the mark view is hidden by the tag count
            // below.
            this.mboundView5.setMarkText1(goodPrivText1);
            this.mboundView5.setMarkText2(goodPrivText2);
            BindUtil.superVisibile(this.mboundView5, goodPrivilegeTagsVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, goodPriceLabel);
            BindUtil.setTextStrikeThruText(this.mboundView7, goodOriginalPriceLabel);
        }
        // The final mCallback241 is attached only on a full rebind; later listener changes need no
        // reattach because the callback reads the field on each click.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback241);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // goodPosition
        java.lang.Integer goodPosition = mGoodPosition;
        // OnGoodItemClick != null
        boolean onGoodItemClickNotNull = false;
        // OnGoodItemClick
        com.quanonix.mvvm.adapter.listener.OnClickListener onGoodItemClick = mOnGoodItemClick;



        onGoodItemClickNotNull = (onGoodItemClick) != (null);
        // if OnGoodItemClick != null
        if (onGoodItemClickNotNull) {



            // The position is passed as stored, and it stays null if setGoodPosition was never
            // called.
            onGoodItemClick.onClick(goodPosition);
        }
    }
    public static RecycleDiscoveryGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleDiscoveryGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding created for it, attached to
        // root only when attachToRoot is true.
        return (RecycleDiscoveryGoodsItemBinding)DataBindingUtil.<RecycleDiscoveryGoodsItemBinding>inflate(inflater, com.quanonix.ticket.R.layout.recycle_discovery_goods_item, root, attachToRoot, bindingComponent);
    }
    public static RecycleDiscoveryGoodsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleDiscoveryGoodsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout parameters are not applied before bind
        // checks the tag.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.recycle_discovery_goods_item, null, false), bindingComponent);
    }
    public static RecycleDiscoveryGoodsItemBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecycleDiscoveryGoodsItemBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; any other view throws a RuntimeException
        // that names the tag found.
        if (!"layout/recycle_discovery_goods_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecycleDiscoveryGoodsItemBinding(bindingComponent, view);
    }
}
