/*
 * Binds the settings screen layout to a SettingVM, a Skin, a header title and a back-button
 * listener, and pushes their values into the views. Setters and observable callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits and
 * clears them under the lock, derives colors, texts and visibility from the changed inputs, and
 * writes only the views whose inputs changed. Clicks on three rows are routed through
 * _internalCallbackOnClick to the current view model. Skin, title and back listener are forwarded
 * to the included header binding.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.quanonix.ticket.app.ui.util.BindUtil;

/**
 * Implements the click Listener so that each wrapped OnClickListener reports back with a small
 * source id instead of holding its own copy of the view model.
 */
public class ActivitySettingBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the include: the header layout is placed under root slot 0 and its binding is
     * stored in slot 13 of the 19-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_header_back"},
            new int[] {13},
            new int[] {com.quanonix.ticket.R.layout.include_header_back});
        // Views that only need lookup by id get the fixed slots 14 to 18 in the bindings array; no
        // expression writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.quanonix.ticket.R.id.as_clean_cache_layout, 14);
        sViewsWithIds.put(com.quanonix.ticket.R.id.as_update_layout, 15);
        sViewsWithIds.put(com.quanonix.ticket.R.id.as_problem_layout, 16);
        sViewsWithIds.put(com.quanonix.ticket.R.id.layout_modify_pass, 17);
        sViewsWithIds.put(com.quanonix.ticket.R.id.btn_seturl, 18);
    }
    // views
    public final android.widget.LinearLayout asAboutLayout;
    public final android.widget.LinearLayout asCleanCacheLayout;
    public final android.widget.LinearLayout asLlPushLayout;
    public final android.widget.LinearLayout asProblemLayout;
    public final com.quanonix.ticket.common.widget.IconfontTextView asTvPushSetting;
    public final android.widget.LinearLayout asUpdateLayout;
    public final android.widget.Button btnLogout;
    public final android.widget.Button btnSeturl;
    public final android.widget.LinearLayout layoutModifyPass;
    /**
     * Binding of the included header; executeBindings passes skin, header name and back listener
     * to it, and invalidation and pending checks are forwarded to it.
     */
    private final com.quanonix.ticket.databinding.IncludeHeaderBackBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final com.quanonix.ticket.common.widget.IconfontTextView mboundView1;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.TextView mboundView12;
    private final com.quanonix.ticket.common.widget.IconfontTextView mboundView3;
    private final com.quanonix.ticket.common.widget.IconfontTextView mboundView5;
    private final com.quanonix.ticket.common.widget.IconfontTextView mboundView6;
    private final com.quanonix.ticket.common.widget.IconfontTextView mboundView8;
    private final com.quanonix.ticket.common.widget.IconfontTextView mboundView9;
    // variables
    private android.view.View.OnClickListener mOnClickBack;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private java.lang.String mHeaderName;
    private com.quanonix.ticket.app.presenter.vm.SettingVM mVm;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback253;
    private final android.view.View.OnClickListener mCallback252;
    private final android.view.View.OnClickListener mCallback251;

    public ActivitySettingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots: 0 for vm.hotLine, 1 for vm.openPush and 2 for
        // the view model itself, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // mapBindings walks the root and fills 19 slots, using sIncludes for the header and
        // sViewsWithIds for the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.asAboutLayout = (android.widget.LinearLayout) bindings[7];
        // Bound views are found by tag, so the tag is cleared after lookup; the id-only views in
        // slots 14 to 18 are left untouched.
        this.asAboutLayout.setTag(null);
        this.asCleanCacheLayout = (android.widget.LinearLayout) bindings[14];
        this.asLlPushLayout = (android.widget.LinearLayout) bindings[2];
        this.asLlPushLayout.setTag(null);
        this.asProblemLayout = (android.widget.LinearLayout) bindings[16];
        this.asTvPushSetting = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[4];
        this.asTvPushSetting.setTag(null);
        this.asUpdateLayout = (android.widget.LinearLayout) bindings[15];
        this.btnLogout = (android.widget.Button) bindings[10];
        this.btnLogout.setTag(null);
        this.btnSeturl = (android.widget.Button) bindings[18];
        this.layoutModifyPass = (android.widget.LinearLayout) bindings[17];
        this.mboundView0 = (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[13];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so the root view can be mapped back to this
        // binding.
        setRootTag(root);
        // listeners
        mCallback253 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback252 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback251 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full binding; the callbacks must already exist because the first
        // pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The header is invalidated as well, because its own flags are separate from this
        // binding's flags.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or the included header still has unprocessed flags.
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (133 == variableId) {
            setOnClickBack((android.view.View.OnClickListener) variable);
        }
        else if (207 == variableId) {
            setSkin((com.quanonix.ticket.app.base.Skin) variable);
        }
        else if (87 == variableId) {
            setHeaderName((java.lang.String) variable);
        }
        else if (217 == variableId) {
            setVm((com.quanonix.ticket.app.presenter.vm.SettingVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x8. Only the 0x48 block tests it, so a new back listener just re-forwards to the
     * header and recomputes nothing else.
     */
    public void setOnClickBack(android.view.View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }
    /**
     * Sets bit 0x10. Masks 0x50 and 0x56 include it, so changing the skin recomputes all themed
     * colors, the logout background and the push-state color.
     */
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    /**
     * Sets bit 0x20, which only the 0x60 block reads, to forward the title to the header.
     */
    public void setHeaderName(java.lang.String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public java.lang.String getHeaderName() {
        return mHeaderName;
    }
    /**
     * Registers the view model in slot 2 before storing it, so that notifications from it reach
     * onChangeVm. Passing null drops the listener on the previous model.
     */
    public void setVm(com.quanonix.ticket.app.presenter.vm.SettingVM Vm) {
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.presenter.vm.SettingVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHotLineVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeOpenPushVm((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.SettingVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; any other field id returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeHotLineVm(android.databinding.ObservableField<java.lang.String> HotLineVm, int fieldId) {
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
    /**
     * Same rule for the push switch, marking bit 0x2.
     */
    private boolean onChangeOpenPushVm(android.databinding.ObservableBoolean OpenPushVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A notification from the view model itself marks bit 0x4, the same bit setVm sets, so both
     * hotLine and openPush are read again.
     */
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.SettingVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        boolean skinOrThemeColorNull = false;
        java.lang.Integer skinThemeColor = null;
        boolean skinThemeColorNull = false;
        android.databinding.ObservableField<java.lang.String> HotLineVm = null;
        int skinSkinThemeColorInt3 = 0;
        int openPushIsTrueStrAsTvPushSetTvPushColor = 0;
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        android.databinding.ObservableBoolean OpenPushVm = null;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        int skinSkinThemeColorInt8 = 0;
        int pushOnColor = 0;
        java.lang.String headerName = mHeaderName;
        int HotLineVmGetInt8 = 0;
        int skinSkinThemeColorInt9 = 0;
        int skinSkinThemeColorInt6 = 0;
        com.quanonix.ticket.common.skin.SkinBaseModule skinBtNextSelectorModule = null;
        com.quanonix.ticket.app.presenter.vm.SettingVM Vm = mVm;
        int skinSkinThemeColorInt5 = 0;
        java.lang.String pushStateText = null;
        boolean openPushIsTrue = false;
        java.lang.String HotLineVmGet = null;
        int skinSkinThemeColorInt1 = 0;
        boolean skinNull = false;

        // Runs on a skin change or full rebind. It reads the button selector module and records
        // whether the skin is null; the branch bits 0x100 for null and 0x80 for non-null decide
        // whether the theme color is read later.
        if ((dirtyFlags & 0x50L) != 0) {
                if (skin != null) {
                    // read skin.skinBtNextSelectorModule
                    skinBtNextSelectorModule = skin.getSkinBtNextSelectorModule();
                }
                // read skin == null
                skinNull = (skin) == (null);
            if((dirtyFlags & 0x1050L) != 0) {
                if(skinNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x57 covers the hotLine bit, push bit, vm bit, skin bit and full rebind; each of the two
        // inner groups re-reads only the fields it needs.
        if ((dirtyFlags & 0x57L) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {

                if (Vm != null) {
                    // read vm.hotLine
                    HotLineVm = Vm.hotLine;
                }
                // Re-registers slot 0 with whatever hotLine object the current view model holds,
                // or null, so a replaced view model stops driving this view.
                updateRegistration(0, HotLineVm);

                if (HotLineVm != null) {
                    // read vm.hotLine.get()
                    HotLineVmGet = HotLineVm.get();
                }

                // read vm.hotLine.get() == null
                boolean HotLineVmGetInt0 = (HotLineVmGet) == (null);
                if((dirtyFlags & 0x45L) != 0) {
                    if(HotLineVmGetInt0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read vm.hotLine.get() == null ? View.GONE : View.VISIBLE
                HotLineVmGetInt8 = ((HotLineVmGetInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x56L) != 0) {

                if (Vm != null) {
                    // read vm.openPush
                    OpenPushVm = Vm.openPush;
                }
                // Listens to the current openPush field in slot 1, for the same reason as slot 0.
                updateRegistration(1, OpenPushVm);

                if (OpenPushVm != null) {
                    // read vm.openPush.get()
                    openPushIsTrue = OpenPushVm.get();
                }
                // Bit 0x1000 marks push as on, so the theme color is needed for the switch text.
                // Bit 0x800 marks push as off, in which case the fixed fourth_text color is used.
                if((dirtyFlags & 0x56L) != 0) {
                    if(openPushIsTrue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x46L) != 0) {
                    if(openPushIsTrue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // The switch text comes from two string resources picked by the boolean; a null
                // openPush field reads as false and shows the close string.
                if((dirtyFlags & 0x46L) != 0) {
                    // read openPush.get() ? @string/iconf_open : @string/iconf_close
                    pushStateText = ((openPushIsTrue) ? (asTvPushSetting.getResources().getString(com.quanonix.ticket.R.string.iconf_open)) : (asTvPushSetting.getResources().getString(com.quanonix.ticket.R.string.iconf_close)));
                }
            }
        }
        // When push is on, the skin null check must be redone here, because the 0x50 block may not
        // have run. For example, a view model change alone sets 0x4 but not 0x10.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read skin == null
                skinNull = (skin) == (null);
            if((dirtyFlags & 0x1050L) != 0) {
                if(skinNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Reads the theme color only if the skin is non-null; otherwise skinThemeColorNull stays
        // false but is never used, because skinNull already decides the result.
        if ((dirtyFlags & 0x80L) != 0) {

                if (skin != null) {
                    // read skin.skinThemeColor
                    skinThemeColor = skin.getSkinThemeColor();
                }

                // read skin.skinThemeColor == null
                skinThemeColorNull = (skinThemeColor) == (null);
        }
        // Combines the two null checks: a missing skin or a missing theme color both lead to the
        // resource fallback color.
        if ((dirtyFlags & 0x1050L) != 0) {

                // read skin == null ? true : skin.skinThemeColor == null
                skinOrThemeColorNull = ((skinNull) ? (true) : (skinThemeColorNull));
            if((dirtyFlags & 0x50L) != 0) {
                if(skinOrThemeColorNull) {
                        // The added branch bits record the fallback choice for the six themed icon
                        // views; the paired values below record the direct-color choice.
                        dirtyFlags = dirtyFlags | 0x400L | 0x4000L | 0x100000L | 0x400000L | 0x1000000L | 0x10000000L;
                }
                else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x2000L | 0x80000L | 0x200000L | 0x800000L | 0x8000000L;
                }
            }
            // Records the same choice separately for the push switch color, which is needed only
            // when push is on.
            if((dirtyFlags & 0x1000L) != 0) {
                if(skinOrThemeColorNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // Re-reads the theme color whenever any direct-color branch bit is set, so the unboxing
        // below always has a value from the current skin.
        if ((dirtyFlags & 0x8a8a200L) != 0) {
                if (skin != null) {
                    // read skin.skinThemeColor
                    skinThemeColor = skin.getSkinThemeColor();
                }
        }
        // Each themed icon gets either the skinThemeColor resource, resolved through its own
        // view's context, or the skin's Integer color unboxed to int.
        if ((dirtyFlags & 0x50L) != 0) {
                // read (skin == null || skin.skinThemeColor == null) ? @color/skinThemeColor : skin.skinThemeColor
                skinSkinThemeColorInt3 = ((skinOrThemeColorNull) ? (DynamicUtil.getColorFromResource(mboundView3, com.quanonix.ticket.R.color.skinThemeColor)) : (skinThemeColor));
                skinSkinThemeColorInt8 = ((skinOrThemeColorNull) ? (DynamicUtil.getColorFromResource(mboundView8, com.quanonix.ticket.R.color.skinThemeColor)) : (skinThemeColor));
                skinSkinThemeColorInt9 = ((skinOrThemeColorNull) ? (DynamicUtil.getColorFromResource(mboundView9, com.quanonix.ticket.R.color.skinThemeColor)) : (skinThemeColor));
                skinSkinThemeColorInt6 = ((skinOrThemeColorNull) ? (DynamicUtil.getColorFromResource(mboundView6, com.quanonix.ticket.R.color.skinThemeColor)) : (skinThemeColor));
                skinSkinThemeColorInt5 = ((skinOrThemeColorNull) ? (DynamicUtil.getColorFromResource(mboundView5, com.quanonix.ticket.R.color.skinThemeColor)) : (skinThemeColor));
                skinSkinThemeColorInt1 = ((skinOrThemeColorNull) ? (DynamicUtil.getColorFromResource(mboundView1, com.quanonix.ticket.R.color.skinThemeColor)) : (skinThemeColor));
        }
        // Computed only when push is on, with the same fallback rule as the icon colors.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read (skin == null || skin.skinThemeColor == null) ? @color/skinThemeColor : skin.skinThemeColor
                pushOnColor = ((skinOrThemeColorNull) ? (DynamicUtil.getColorFromResource(asTvPushSetting, com.quanonix.ticket.R.color.skinThemeColor)) : (skinThemeColor));
        }
        // Example: with push on and a skin color set, the switch uses the skin color; with push
        // off it uses fourth_text whatever the skin is.
        if ((dirtyFlags & 0x56L) != 0) {
                // read openPush.get() ? theme color : @color/fourth_text
                openPushIsTrueStrAsTvPushSetTvPushColor = ((openPushIsTrue) ? (pushOnColor) : (DynamicUtil.getColorFromResource(asTvPushSetting, com.quanonix.ticket.R.color.fourth_text)));
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // api target 1

            this.asAboutLayout.setOnClickListener(mCallback252);
            this.asLlPushLayout.setOnClickListener(mCallback251);
            this.mboundView12.setOnClickListener(mCallback253);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.asTvPushSetting, pushStateText);
        }
        if ((dirtyFlags & 0x56L) != 0) {
            // api target 1

            this.asTvPushSetting.setTextColor(openPushIsTrueStrAsTvPushSetTvPushColor);
        }
        // Applies all skin-derived values together: the logout button background through BindUtil,
        // the skin passed to the header, and the six icon text colors.
        if ((dirtyFlags & 0x50L) != 0) {
            // api target 1

            BindUtil.bindSkinBg(this.btnLogout, skinBtNextSelectorModule);
                this.mboundView0.setSkin(skin);
                this.mboundView1.setTextColor(skinSkinThemeColorInt1);
                this.mboundView3.setTextColor(skinSkinThemeColorInt3);
                this.mboundView5.setTextColor(skinSkinThemeColorInt5);
                this.mboundView6.setTextColor(skinSkinThemeColorInt6);
                this.mboundView8.setTextColor(skinSkinThemeColorInt8);
                this.mboundView9.setTextColor(skinSkinThemeColorInt9);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // api target 1

                this.mboundView0.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // api target 1

                this.mboundView0.setOnClickBack(onClickBack);
        }
        // Shows or hides the hotline row and sets its text from the same read, so both always come
        // from one hotLine value.
        if ((dirtyFlags & 0x45L) != 0) {
            // api target 1

            this.mboundView11.setVisibility(HotLineVmGetInt8);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, HotLineVmGet);
        }
        // Flushes the header's pending bindings in the same pass, after this binding has handed
        // the new values to it.
        mboundView0.executePendingBindings();
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.SettingVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 3 is the hotline text view.
                    vm.copyPhoneNum();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.SettingVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 2 is the about row.
                    vm.goAbout();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.SettingVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 1 is the push-setting row.
                    vm.onClickPushSwitch();
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component; the other inflate overloads differ only in parent
     * handling and component.
     */
    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivitySettingBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the result through the tag check in
        // bind.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_setting, null, false), bindingComponent);
    }
    public static ActivitySettingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySettingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // a RuntimeException instead of being bound.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
