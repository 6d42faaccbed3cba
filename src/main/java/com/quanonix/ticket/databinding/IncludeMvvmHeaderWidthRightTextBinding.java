/*
 * Binds a header layout to five settable values: a back listener, a skin, a title string, a
 * right-hand listener and a right-hand text. Its views are a back icon, a title, a right text and
 * a divider. Each setter stores its value, ORs one bit into mDirtyFlags under the instance lock
 * and requests a rebind. executeBindings later snapshots and clears those bits and updates only
 * the views whose inputs changed. Clicks on the back icon and the right text go through fixed
 * callback objects into _internalCallbackOnClick, which reads the current listener field at click
 * time. Instances come from the static inflate and bind factories, and bind rejects a root view
 * that lacks this layout's tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.quanonix.ticket.R;

public class IncludeMvvmHeaderWidthRightTextBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the divider's view id to slot 4 of the bindings array, so the divider is located by id
     * while the root and the other three views are located by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ihwrt_line, 4);
    }
    // views
    public final com.quanonix.ticket.common.widget.IconfontTextView ihwrtBtBack;
    public final android.widget.RelativeLayout ihwrtLayout;
    public final android.view.View ihwrtLine;
    public final android.widget.TextView ihwrtRightTv;
    public final android.widget.TextView ihwrtTvName;
    // variables
    private android.view.View.OnClickListener mOnClickBack;
    private com.quanonix.ticket.app.base.Skin mSkin;
    private java.lang.String mHeaderName;
    private android.view.View.OnClickListener mOnClickRight;
    private java.lang.String mRightText;
    /**
     * Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark the back listener, skin, title, right listener and
     * right text as changed, and 0x20 marks a full refresh. Starting at -1 sets every bit, so a
     * binding that has not run yet reports pending work.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback6;

    public IncludeMvvmHeaderWidthRightTextBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the inflated tree once and fills a 5-slot array: the root and three tagged views
        // by their binding tags, and slot 4 by the id in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ihwrtBtBack = (com.quanonix.ticket.common.widget.IconfontTextView) bindings[1];
        // Clears the binding tag once the view is captured; the divider is skipped here because it
        // was located by id, not by tag.
        this.ihwrtBtBack.setTag(null);
        this.ihwrtLayout = (android.widget.RelativeLayout) bindings[0];
        this.ihwrtLayout.setTag(null);
        this.ihwrtLine = (android.view.View) bindings[4];
        this.ihwrtRightTv = (android.widget.TextView) bindings[3];
        this.ihwrtRightTv.setTag(null);
        this.ihwrtTvName = (android.widget.TextView) bindings[2];
        this.ihwrtTvName.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind so every view gets its listener, color, text and visibility
        // before it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces any pending bits with 0x20. Every update
                // block in executeBindings tests a mask that includes 0x20, so one full pass
                // covers them all.
                mDirtyFlags = 0x20L;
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
            // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
            // id that is not listed returns false, and a value of the wrong type throws
            // ClassCastException from the cast.
            if (133 == variableId) {
                setOnClickBack((android.view.View.OnClickListener) variable);
            }
            else if (207 == variableId) {
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
            }
            else if (87 == variableId) {
                setHeaderName((java.lang.String) variable);
            }
            else if (136 == variableId) {
                setOnClickRight((android.view.View.OnClickListener) variable);
            }
            else if (184 == variableId) {
                setRightText((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setOnClickBack(android.view.View.OnClickListener OnClickBack) {
        // The field is written before the dirty bit is set, so a rebind started by that bit sees
        // the new listener. executeBindings applies no view change for bit 0x1, because only the
        // click callback reads this field.
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }
    public void setSkin(com.quanonix.ticket.app.base.Skin Skin) {
        // Bit 0x2 feeds the color step in executeBindings, which recolors both the back icon and
        // the right text together.
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setHeaderName(java.lang.String HeaderName) {
        // Apart from a full refresh, bit 0x4 is the only input that rewrites the title text.
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public java.lang.String getHeaderName() {
        return mHeaderName;
    }
    public void setOnClickRight(android.view.View.OnClickListener OnClickRight) {
        this.mOnClickRight = OnClickRight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public android.view.View.OnClickListener getOnClickRight() {
        return mOnClickRight;
    }
    public void setRightText(java.lang.String RightText) {
        // Bit 0x10 refreshes both the right text and its visibility, because the visibility is
        // derived from whether the text is null.
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    public java.lang.String getRightText() {
        return mRightText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable objects, matching the 0
        // passed to the superclass constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during the pass sets
        // fresh bits and schedules another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        java.lang.String headerName = mHeaderName;
        android.view.View.OnClickListener onClickRight = mOnClickRight;
        java.lang.String rightText = mRightText;
        int ihwrtRightTvRightStringVisibility = 0;
        java.lang.Integer skinSkinThemeColor = null;
        boolean skinSkinThemeColorNull = false;
        boolean skinNull = false;
        boolean skinBoolean = false;
        int ihwrtBtBackTextColor = 0;
        int ihwrtRightTvTextColor = 0;

        // Bits 0x40 and 0x80 record locally whether the skin is present, so the theme color is
        // looked up only on a non-null skin.
        if ((dirtyFlags & 0x22L) != 0) {
                    skinNull = (skin) == (null);
                if((dirtyFlags & 0x22L) != 0) {
                    if(skinNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // A null right text makes the view INVISIBLE, which keeps its space in the header.
                // Any non-null text, even an empty string, makes it VISIBLE. For example, "Save"
                // gives VISIBLE and null gives INVISIBLE.
                boolean rightTextNull = (rightText) == (null);
                if((dirtyFlags & 0x30L) != 0) {
                    if(rightTextNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if(rightTextNull) {
                        ihwrtRightTvRightStringVisibility = View.INVISIBLE;
                }
                else {
                        ihwrtRightTvRightStringVisibility = View.VISIBLE;
                }
        }
        // Fetches the theme color only when 0x40 says the skin exists. A null color here selects
        // the resource-color fallback below.
        if ((dirtyFlags & 0x40L) != 0) {
                if (skin != null) {
                        skinSkinThemeColor = skin.getSkinThemeColor();
                }
                skinSkinThemeColorNull = (skinSkinThemeColor) == (null);
        }
        // fall back to the resource color when there is no skin or no skin color
        if((dirtyFlags & 0x22L) != 0) {
                if(skinNull) {
                        skinBoolean = true;
                }
                else {
                        skinBoolean = skinSkinThemeColorNull;
                }
                if((dirtyFlags & 0x22L) != 0) {
                    if(skinBoolean) {
                            // The extra bits record which color source was chosen for the two
                            // views in this pass.
                            dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                    }
                    else {
                            dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                    }
                }
        }
        // Reads the skin's color again when the skin branch was chosen, so both text colors below
        // are assigned from the skin.
        if ((dirtyFlags & 0x500L) != 0 && skin != null) {
                skinSkinThemeColor = skin.getSkinThemeColor();
        }
        if((dirtyFlags & 0x22L) != 0) {
                if(skinBoolean) {
                        ihwrtBtBackTextColor = android.databinding.DynamicUtil.getColorFromResource(ihwrtBtBack, R.color.skinThemeColor);
                }
                else {
                        // Unboxing the Integer is reached only when skinBoolean is false, which
                        // requires both a non-null skin and a non-null color. A skin whose color
                        // is null instead falls back to R.color.skinThemeColor for both views.
                        ihwrtBtBackTextColor = skinSkinThemeColor;
                }
                if(skinBoolean) {
                        ihwrtRightTvTextColor = android.databinding.DynamicUtil.getColorFromResource(ihwrtRightTv, R.color.skinThemeColor);
                }
                else {
                        ihwrtRightTvTextColor = skinSkinThemeColor;
                }
        }

        // Listeners are attached only on a full refresh. Because the callbacks look up the current
        // listener at click time, setOnClickBack and setOnClickRight need no view update.
        if ((dirtyFlags & 0x20L) != 0) {
                    this.ihwrtBtBack.setOnClickListener(mCallback6);
                    this.ihwrtRightTv.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                    this.ihwrtBtBack.setTextColor(ihwrtBtBackTextColor);
                    this.ihwrtRightTv.setTextColor(ihwrtRightTvTextColor);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                    // Text and visibility are applied together under one mask, so the view is
                    // never left VISIBLE with stale text.
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.ihwrtRightTv, rightText);
                    this.ihwrtRightTv.setVisibility(ihwrtRightTvRightStringVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                    // A null header name is passed straight to the text adapter.
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.ihwrtTvName, headerName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the callbacks: 1 for back and 2 for right text. A null
        // listener makes the click do nothing.
        switch(sourceId) {
            case 2: {
                // onClickRight
                android.view.View.OnClickListener onClickRight = mOnClickRight;
                // onClickRight != null
                boolean onClickRightJavaLangObjectNull = false;

                onClickRightJavaLangObjectNull = (onClickRight) != (null);
                if (onClickRightJavaLangObjectNull) {

                    onClickRight.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // onClickBack != null
                boolean onClickBackJavaLangObjectNull = false;
                // onClickBack
                android.view.View.OnClickListener onClickBack = mOnClickBack;

                onClickBackJavaLangObjectNull = (onClickBack) != (null);
                if (onClickBackJavaLangObjectNull) {

                    onClickBack.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public static IncludeMvvmHeaderWidthRightTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMvvmHeaderWidthRightTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from the resulting root.
        return (IncludeMvvmHeaderWidthRightTextBinding)android.databinding.DataBindingUtil.<IncludeMvvmHeaderWidthRightTextBinding>inflate(inflater, R.layout.include_mvvm_header_width_right_text, root, attachToRoot, bindingComponent);
    }
    public static IncludeMvvmHeaderWidthRightTextBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMvvmHeaderWidthRightTextBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root through bind.
        return bind(inflater.inflate(R.layout.include_mvvm_header_width_right_text, null, false), bindingComponent);
    }
    public static IncludeMvvmHeaderWidthRightTextBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeMvvmHeaderWidthRightTextBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, or one with no tag, throws
        // RuntimeException before the bindings array is cast into typed views.
        if (!"layout/include_mvvm_header_width_right_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeMvvmHeaderWidthRightTextBinding(bindingComponent, view);
    }
}
