/*
 * Holds the views of the password reset form and keeps its back header and main button styled from
 * three variables. mapBindings fills 10 slots (the root, the header binding and eight form views),
 * and the constructor copies them into fields the activity reads and listens on. Setters mark
 * dirty bits and request a rebind. executeBindings takes the bits, forwards changed values to the
 * header, applies the skin's button background to the submit button and flushes the header.
 * Instances come from inflate or bind, with bind checking the root's layout tag.
 */
package com.quanonix.ticket.databinding;

import com.quanonix.ticket.R;

/**
 * Binds the reset-password screen. The form fields are driven by the activity; the binding only
 * feeds the back header. Dirty bits: 0x1 header name, 0x2 back listener, 0x4 skin, 0x8 full rebind.
 */
public class ActivityResetPasswordBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots: the root, the header binding in slot 1 and eight id-tagged views in slots 2 to
        // 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"include_header_back"}, new int[] {1}, new int[] {R.layout.include_header_back});
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers here are the indexes the constructor casts from; for example
        // btn_register sits in slot 9, the button the skin pass styles.
        sViewsWithIds.put(R.id.layout_select_country_zone, 2);
        sViewsWithIds.put(R.id.tx_selected_country_zone, 3);
        sViewsWithIds.put(R.id.edit_phone_num, 4);
        sViewsWithIds.put(R.id.edit_verification_code, 5);
        sViewsWithIds.put(R.id.btn_obtain_verfication_code, 6);
        sViewsWithIds.put(R.id.tv_password, 7);
        sViewsWithIds.put(R.id.edit_password, 8);
        sViewsWithIds.put(R.id.btn_register, 9);
    }
    // views
    public final android.widget.Button btnObtainVerficationCode;
    public final android.widget.Button btnRegister;
    public final android.widget.EditText editPassword;
    public final android.widget.EditText editPhoneNum;
    public final android.widget.EditText editVerificationCode;
    private final IncludeHeaderBackBinding headerBinding;
    public final android.widget.LinearLayout layoutSelectCountryZone;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvPassword;
    public final android.widget.TextView txSelectedCountryZone;
    // variables
    private java.lang.String mHeaderName;
    private android.view.View.OnClickListener mOnClickBack;
    private com.quanonix.ticket.app.base.Skin mSkin;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Requires a root already tagged for activity_reset_password, which bind checks before
     * calling. After mapping, the root's tag is cleared and setRootTag links the root to this
     * binding.
     */
    public ActivityResetPasswordBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnObtainVerficationCode = (android.widget.Button) bindings[6];
        this.btnRegister = (android.widget.Button) bindings[9];
        this.editPassword = (android.widget.EditText) bindings[8];
        this.editPhoneNum = (android.widget.EditText) bindings[4];
        this.editVerificationCode = (android.widget.EditText) bindings[5];
        this.headerBinding = (IncludeHeaderBackBinding) bindings[1];
        this.layoutSelectCountryZone = (android.widget.LinearLayout) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPassword = (android.widget.TextView) bindings[7];
        this.txSelectedCountryZone = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to 0x8; since every branch in executeBindings
                // tests 0x8, the next pass applies all three variables and the button background.
                mDirtyFlags = 0x8L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True also when only the header has pending work, since it keeps its own state.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Routes ids 87, 133 and 207 to their setters; any other id returns false without side
        // effects, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (87 == variableId) {
            setHeaderName((java.lang.String) variable);
        }
        else if (133 == variableId) {
            setOnClickBack((android.view.View.OnClickListener) variable);
        }
        else if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderName(java.lang.String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public java.lang.String getHeaderName() {
        return mHeaderName;
    }
    public void setOnClickBack(android.view.View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }
    /**
     * Marks 0x4, which executeBindings uses for both the header skin and the submit button
     * background.
     */
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked block, so a setter running meanwhile sets
            // its bit in the fresh word and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerName = mHeaderName;
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        // The header texts, back listener and skin all live in the included header.
        if ((dirtyFlags & 0x9L) != 0) {
                // 0x9 is the name bit 0x1 plus full-rebind 0x8. For example, after setOnClickBack
                // alone the snapshot is 0x2, so this call and both skin steps are skipped.
                this.headerBinding.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                this.headerBinding.setOnClickBack(onClickBack);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // 0xc fires on the skin bit 0x4 or on a full rebind 0x8.
                this.headerBinding.setSkin(skin);
        }
        // Declared outside the branch but set only inside it; when the skin bit is clear the
        // button keeps whatever background it already has.
        com.quanonix.ticket.common.skin.SkinBaseModule skinSkinBtNextSelectorModule = null;
        // The main button takes the skin's "next" button background; a null skin passes a null module.
        if ((dirtyFlags & 0xcL) != 0) {
                skinSkinBtNextSelectorModule = ((skin) != (null)) ? skin.getSkinBtNextSelectorModule() : null;
                // The header skin and this button background are applied in two separate blocks
                // under the same mask, so a single setSkin restyles both.
                com.quanonix.ticket.app.ui.util.BindUtil.bindSkinBg(this.btnRegister, skinSkinBtNextSelectorModule);
        }
        // Flushed last so the header applies the forwarded values before this pass returns.
        headerBinding.executePendingBindings();
    }

    public static ActivityResetPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityResetPasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityResetPasswordBinding>inflate(inflater, R.layout.activity_reset_password, root, attachToRoot, bindingComponent);
    }
    public static ActivityResetPasswordBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityResetPasswordBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_reset_password, null, false), bindingComponent);
    }
    public static ActivityResetPasswordBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityResetPasswordBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for activity_reset_password, reporting the tag found in the
        // RuntimeException.
        if (!"layout/activity_reset_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityResetPasswordBinding(bindingComponent, view);
    }
}
