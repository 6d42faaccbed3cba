/*
 * Binds a header layout, made of a left text button, a title and a right text button, to six
 * variables: the left and right labels, the title, a Skin that can supply a theme color, and two
 * click listeners. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, and it updates only
 * the views whose inputs changed. Clicks on the two buttons come in through
 * _internalCallbackOnClick, which forwards each one to whichever listener is stored when the click
 * happens. Instances come from the static inflate and bind factories, and these require the root
 * view to carry this layout's tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;

/**
 * Implements OnClickListener.Listener so the two callback objects built in the constructor can
 * route clicks back here by source id.
 */
public class IncludeHeaderTwoTextButtonBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two line views, which have ids but no bound expressions, to slots 4 and 5 of the
     * array that mapBindings fills.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ihttb_head_line, 4);
        sViewsWithIds.put(R.id.ihttb_line, 5);
    }
    // views
    public final android.view.View ihttbHeadLine;
    public final android.widget.RelativeLayout ihttbLayout;
    public final android.widget.TextView ihttbLeft;
    public final android.view.View ihttbLine;
    public final android.widget.TextView ihttbRight;
    public final android.widget.TextView ihttbTvName;
    // variables
    private String mLeftText;
    private View.OnClickListener mOnClickBack;
    private Skin mSkin;
    private String mHeaderName;
    private View.OnClickListener mOnClickRight;
    private String mRightText;
    /**
     * Bit set of inputs waiting for a rebind: 0x1 left text, 0x2 back listener, 0x4 skin, 0x8
     * header name, 0x10 right listener, 0x20 right text and 0x40 full refresh. It starts at -1 so
     * every bit reads as pending until invalidateAll replaces it with 0x40 inside the constructor.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback191;
    private final android.view.View.OnClickListener mCallback190;

    public IncludeHeaderTwoTextButtonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot layout: 0 is the root RelativeLayout, 1 the left text, 2 the title, 3 the right
        // text, and 4 and 5 the line views; setTag(null) clears the binding tags on the views that
        // carry bound expressions.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ihttbHeadLine = (android.view.View) bindings[4];
        this.ihttbLayout = (android.widget.RelativeLayout) bindings[0];
        this.ihttbLayout.setTag(null);
        this.ihttbLeft = (android.widget.TextView) bindings[1];
        this.ihttbLeft.setTag(null);
        this.ihttbLine = (android.view.View) bindings[5];
        this.ihttbRight = (android.widget.TextView) bindings[3];
        this.ihttbRight.setTag(null);
        this.ihttbTvName = (android.widget.TextView) bindings[2];
        this.ihttbTvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback191 = new OnClickListener(this, 2);
        mCallback190 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 is part of every mask that executeBindings tests
                // against setter bits, so this alone makes every view recompute; for example 0x40
                // & 0x41 and 0x40 & 0x44 are both nonzero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including 0x2 or 0x10 from the listener setters,
            // even though those bits change no view in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id to the matching setter; an unknown id returns false and
        // changes nothing, and a value of the wrong type for its id throws ClassCastException at
        // the cast.
        boolean variableSet = true;
            if (101 == variableId) {
                setLeftText((String) variable);
            }
            else if (133 == variableId) {
                setOnClickBack((View.OnClickListener) variable);
            }
            else if (207 == variableId) {
                setSkin((Skin) variable);
            }
            else if (87 == variableId) {
                setHeaderName((String) variable);
            }
            else if (136 == variableId) {
                setOnClickRight((View.OnClickListener) variable);
            }
            else if (184 == variableId) {
                setRightText((String) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setLeftText(String LeftText) {
        this.mLeftText = LeftText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Every setter follows the same order: store the field, mark its bit under the lock,
        // notify property observers, then schedule a rebind, so the views update later and not
        // inside the setter.
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    public String getLeftText() {
        return mLeftText;
    }
    public void setOnClickBack(View.OnClickListener OnClickBack) {
        // No step in executeBindings tests bit 0x2; the new listener takes effect because
        // _internalCallbackOnClick reads mOnClickBack when the click happens.
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }
    public void setSkin(Skin Skin) {
        // A new skin recomputes the text colors of both buttons through the 0x44 branches.
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setHeaderName(String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public String getHeaderName() {
        return mHeaderName;
    }
    public void setOnClickRight(View.OnClickListener OnClickRight) {
        // As with the back listener, 0x10 changes no view; the field is read when a click happens.
        this.mOnClickRight = OnClickRight;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public View.OnClickListener getOnClickRight() {
        return mOnClickRight;
    }
    public void setRightText(String RightText) {
        this.mRightText = RightText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    public String getRightText() {
        return mRightText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the pending bits under the lock, so a setter that runs during
            // this pass marks a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer skinGetSkinThemeColor = null;
        String ihttbLeftAndroidStringCloseIfihttbLeftGetLeftTextNullLeftTextIhttbLeftGetResourcesGetStringRStringCloseLeftText = null;
        boolean ihttbLeftGetLeftTextNull = false;
        boolean skinGetSkinThemeColorIsNull = false;
        String leftText = mLeftText;
        String headerName = mHeaderName;
        Skin skin = mSkin;
        boolean ihttbRightGetRightTextNull = false;
        boolean skinNull = false;
        boolean skinNullOrColorNull = false;
        int ihttbLeftTextColor = 0;
        int ihttbRightTextColor = 0;
        String rightText1 = mRightText;
        String rightText2 = null;

        if ((dirtyFlags & 0x41L) != 0) {
                ihttbLeftGetLeftTextNull = (leftText) != (null);
            if((dirtyFlags & 0x41L) != 0) {
                if(ihttbLeftGetLeftTextNull) {
                    // Bits from 0x80 upward never come from setters; they record in this local
                    // copy which branch was taken, and later steps test them. Here 0x4000 means
                    // the left text is present and 0x2000 means it is absent.
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x44L) != 0) {
                skinNull = (skin) == (null);
            if((dirtyFlags & 0x44L) != 0) {
                if(skinNull) {
                    // 0x100 marks a null skin and 0x80 a present one; only 0x80 leads to the
                    // getSkinThemeColor call below.
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
                ihttbRightGetRightTextNull = (rightText1) != (null);
            if((dirtyFlags & 0x60L) != 0) {
                if(ihttbRightGetRightTextNull) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (skin != null) {
                    skinGetSkinThemeColor = skin.getSkinThemeColor();
            }
                skinGetSkinThemeColorIsNull = (skinGetSkinThemeColor) == (null);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                // Only a null left text falls back, to the close string resource. For example,
                // setLeftText(null) shows R.string.close and setLeftText("Cancel") shows Cancel,
                // while an empty string is shown as it is.
                ihttbLeftAndroidStringCloseIfihttbLeftGetLeftTextNullLeftTextIhttbLeftGetResourcesGetStringRStringCloseLeftText = ihttbLeftGetLeftTextNull ? leftText : ihttbLeft.getResources().getString(R.string.close);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                // The right button follows the same rule, with R.string.ensure as its fallback.
                rightText2 = ihttbRightGetRightTextNull ? rightText1 : ihttbRight.getResources().getString(R.string.ensure);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // fall back to the resource color when there is no skin or no skin theme color
                skinNullOrColorNull = skinNull ? true : skinGetSkinThemeColorIsNull;
            if((dirtyFlags & 0x44L) != 0) {
                if(skinNullOrColorNull) {
                    // 0x400 and 0x1000 select the resource color, and 0x200 and 0x800 select the
                    // skin's own color.
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // Reads the theme color again on the skin-color path, which is taken only when the skin
        // and its color are both non-null.
        if ((dirtyFlags & 0xa00L) != 0 && skin != null) {
                skinGetSkinThemeColor = skin.getSkinThemeColor();
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Worked case: a null skin sets skinNullOrColorNull, so both buttons get
            // R.color.skinThemeColor; a skin that returns a non-null Integer has that value
            // unboxed into the int color, and the unboxing is reached only on that branch.
            ihttbRightTextColor = skinNullOrColorNull ? DynamicUtil.getColorFromResource(ihttbRight, R.color.skinThemeColor) : skinGetSkinThemeColor;
            ihttbLeftTextColor = skinNullOrColorNull ? DynamicUtil.getColorFromResource(ihttbLeft, R.color.skinThemeColor) : skinGetSkinThemeColor;
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // Listeners are attached only on a full refresh, which the constructor requests,
                // so both buttons respond to clicks even while the listener fields are still null.
                this.ihttbLeft.setOnClickListener(mCallback190);
                this.ihttbRight.setOnClickListener(mCallback191);
        }
        if ((dirtyFlags & 0x41L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.ihttbLeft, ihttbLeftAndroidStringCloseIfihttbLeftGetLeftTextNullLeftTextIhttbLeftGetResourcesGetStringRStringCloseLeftText);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                this.ihttbLeft.setTextColor(ihttbLeftTextColor);
                this.ihttbRight.setTextColor(ihttbRightTextColor);
        }
        if ((dirtyFlags & 0x60L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.ihttbRight, rightText2);
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // The title has no fallback: a null headerName goes straight to the text adapter.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.ihttbTvName, headerName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the ones given when the callbacks were built: 2 forwards to
        // mOnClickRight and 1 to mOnClickBack. A null listener turns the click into a no-op, and
        // any other id is ignored.
        switch(sourceId) {
            case 2: {
                    // localize variables for thread safety
        boolean onClickRightJavaLangObjectNull = false;
        android.view.View.OnClickListener onClickRight = this.mOnClickRight;

        onClickRightJavaLangObjectNull = (onClickRight) != (null);
        if (onClickRightJavaLangObjectNull) {
            onClickRight.onClick(callbackArg_0);
        }
                break;
            }
            case 1: {
                    // localize variables for thread safety
        boolean onClickBackJavaLangObjectNull = false;
        android.view.View.OnClickListener onClickBack = this.mOnClickBack;

        onClickBackJavaLangObjectNull = (onClickBack) != (null);
        if (onClickBackJavaLangObjectNull) {
            onClickBack.onClick(callbackArg_0);
        }
                break;
            }
        }
    }
    public static IncludeHeaderTwoTextButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads that take no component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderTwoTextButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (IncludeHeaderTwoTextButtonBinding)android.databinding.DataBindingUtil.<IncludeHeaderTwoTextButtonBinding>inflate(inflater, com.quanonix.ticket.R.layout.include_header_two_text_button, root, attachToRoot, bindingComponent);
    }
    public static IncludeHeaderTwoTextButtonBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderTwoTextButtonBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then binds the resulting view.
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.include_header_two_text_button, null, false), bindingComponent);
    }
    public static IncludeHeaderTwoTextButtonBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderTwoTextButtonBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, which keeps a view inflated
        // from a different layout from being bound; a null tag also fails the check.
        if (!"layout/include_header_two_text_button_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderTwoTextButtonBinding(bindingComponent, view);
    }
}
