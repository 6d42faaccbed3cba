/*
 * Binds a header bar made of two icon-font buttons, a title and a bottom line to four variables: a
 * back click handler, a right click handler, a Skin and a header name. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object's lock and pushes only the affected values into the views. The
 * button text color comes from the skin's theme color, and falls back to a color resource when the
 * skin or its color is null. Clicks go through two fixed listeners that read the current handler
 * at click time, so handlers can change without any rebind.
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
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * Receives clicks from both buttons through _internalCallbackOnClick, keyed by the source id each
 * wrapper listener was built with.
 */
public class IncludeHeaderCommonBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Maps the bottom line's view id to slot 4 of the array mapBindings returns, so that view is
     * found by id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_header_bottom, 4);
    }
    // views
    public final IconfontTextView btnHeaderLeft;
    public final IconfontTextView btnHeaderRight;
    public final View lineHeaderBottom;
    public final LinearLayout toolbar;
    public final TextView tvHeaderName;
    // variables
    private View.OnClickListener mOnClickBack;
    /**
     * A null skin is allowed and selects the resource color for both buttons.
     */
    private Skin mSkin;
    private String mHeaderName;
    private View.OnClickListener mOnClickRight;
    // listeners
    private final View.OnClickListener mCallback195;
    private final View.OnClickListener mCallback194;

    public IncludeHeaderCommonBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are registered, which is why onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0);
        // Collects the five views of the layout: indexes 0 to 3 through their binding tags and
        // index 4 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnHeaderLeft = (IconfontTextView) bindings[1];
        // Clears the tag that was used to locate the view, leaving the tag free for other use.
        this.btnHeaderLeft.setTag(null);
        this.btnHeaderRight = (IconfontTextView) bindings[3];
        this.btnHeaderRight.setTag(null);
        this.lineHeaderBottom = (View) bindings[4];
        this.toolbar = (LinearLayout) bindings[0];
        this.toolbar.setTag(null);
        this.tvHeaderName = (TextView) bindings[2];
        this.tvHeaderName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback195 = new OnClickListener(this, 2);
        mCallback194 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets the listeners, the colors and
        // the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-pass marker. It is part of every mask that executeBindings
                // tests (0x10, 0x12, 0x14), so it forces every view update at once.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-pass marker, means the views do not yet reflect the
            // variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false, so a caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        switch(variableId) {
            case 133 :
                setOnClickBack((android.view.View.OnClickListener) variable);
                break;
            case 207 :
                setSkin((Skin) variable);
                break;
            case 87 :
                setHeaderName((String) variable);
                break;
            case 136 :
                setOnClickRight((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setOnClickBack(View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        synchronized(this) {
            // notifyPropertyChanged informs observers of this binding, and requestRebind schedules
            // executeBindings to run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }
    public View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }
    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // Bit 0x2 combines with 0x10 to form the 0x12 mask, which recomputes both button
            // colors.
            mDirtyFlags |= 0x2L;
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
            // Bit 0x4 combines with 0x10 to form the 0x14 mask, which resets the title text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public String getHeaderName() {
        return mHeaderName;
    }
    public void setOnClickRight(View.OnClickListener OnClickRight) {
        this.mOnClickRight = OnClickRight;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }
    public View.OnClickListener getOnClickRight() {
        return mOnClickRight;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0GetMSkinThemeColor = false;
        boolean javaLangString2 = false;
        int androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0GetMSkinThemeColor1 = 0;
        // The fields are copied once, so the whole pass works from one set of values.
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        boolean mSkinThemeColorNullMSkinThemeColor = false;
        int androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0 = 0;
        boolean mSkinNull = false;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        int androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0GetMSkinThemeColor2 = 0;
        java.lang.String headerName = mHeaderName;
        android.view.View.OnClickListener onClickRight = mOnClickRight;
        java.lang.Integer mSkinThemeColorInt0 = null;

        // Records which skin branch is needed as extra bits in the local copy only: 0x40 for a
        // null skin and 0x20 for a non-null one. These bits never reach mDirtyFlags.
        if ((dirtyFlags & 0x12L) != 0) {
            mSkinNull = (skin) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(mSkinNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }


        // Reached only for a non-null skin: it reads the theme color and notes whether that color
        // is null.
        if ((dirtyFlags & 0x20L) != 0) {

                if (skin != null) {
                    // read skin.skinThemeColor
                    mSkinThemeColorInt0 = skin.getSkinThemeColor();
                }


                // read (skin.skinThemeColor) == (null)
                mSkinThemeColorNullMSkinThemeColor = (mSkinThemeColorInt0) == (null);
        }

        // javaLangString2 is true when the resource color must be used. It then sets 0x100 and
        // 0x400; otherwise it sets 0x80 and 0x200.
        if ((dirtyFlags & 0x12L) != 0) {

                // read Boolean.valueOf(skin == null) ? true : (skin.skinThemeColor) == (null)
                javaLangString2 = mSkinNull ? true : mSkinThemeColorNullMSkinThemeColor;
                if((dirtyFlags & 0x12L) != 0) {
                    if(javaLangString2) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // Only 0x80 and 0x200 fall in 0x280, so the color is read as an int only when it is known
        // to be non-null. For example, a skin with a color sets 0x20, then 0x80|0x200, and this
        // block fetches that color. A null skin instead sets 0x40, then 0x100|0x400, and the
        // resource is used.
        if ((dirtyFlags & 0x280L) != 0) {

                if (skin != null) {
                    // read skin.skinThemeColor
                    androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0GetMSkinThemeColor2 = skin.getSkinThemeColor();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // read Boolean.valueOf(skin == null) ? true : (skin.skinThemeColor) == (null)
                androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0GetMSkinThemeColor = javaLangString2 ? true : mSkinThemeColorNullMSkinThemeColor;
                // fall back to @color/skinThemeColor when no skin color is set
                androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0 = androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0GetMSkinThemeColor ? DynamicUtil.getColorFromResource(this.btnHeaderLeft, R.color.skinThemeColor) : androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0GetMSkinThemeColor2;
                // fall back to @color/skinThemeColor when no skin color is set
                androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0GetMSkinThemeColor1 = androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0GetMSkinThemeColor ? DynamicUtil.getColorFromResource(this.btnHeaderRight, R.color.skinThemeColor) : androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0GetMSkinThemeColor2;
        }

        // The wrappers never change, so they are attached only on a full pass.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnHeaderLeft.setOnClickListener(mCallback194);
            this.btnHeaderRight.setOnClickListener(mCallback195);
        }
        // This test matches the one that computed the colors, so it never applies the default
        // zeros.
        if ((dirtyFlags & 0x12L) != 0) {

            // evaluate expression value
            this.btnHeaderLeft.setTextColor(androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0);
            this.btnHeaderRight.setTextColor(androidDatabindingViewDataBindingSafeUnboxMSkinThemeColorInt0GetMSkinThemeColor1);
        }
        // Runs on a title change (0x4) or on a full pass (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeaderName, headerName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onClickBack
        android.view.View.OnClickListener onClickBack = mOnClickBack;
        // onClickBack != null
        boolean onClickBackJavaLangObjectNull = false;
        // onClickRight != null
        boolean onClickRightJavaLangObjectNull = false;
        // onClickRight
        android.view.View.OnClickListener onClickRight = mOnClickRight;


        // Each handler is read once per click, and a null handler turns the click into a no-op.
        onClickBackJavaLangObjectNull = (onClickBack) != (null);
        onClickRightJavaLangObjectNull = (onClickRight) != (null);
        // Id 1 comes from the left button's wrapper and id 2 from the right one's; any other id is
        // ignored.
        switch(sourceId) {
            case 1: {
                if (onClickBackJavaLangObjectNull) {
                    // null safe
                    onClickBack.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                if (onClickRightJavaLangObjectNull) {
                    // null safe
                    onClickRight.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    public static IncludeHeaderCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the header layout and returns the binding it creates for the root
     * view.
     */
    public static IncludeHeaderCommonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (IncludeHeaderCommonBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater,
          R.layout.include_header_common, root, attachToRoot, bindingComponent);
    }
    public static IncludeHeaderCommonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderCommonBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so the returned root is not attached anywhere.
        return bind(inflater.inflate(R.layout.include_header_common, null, false), bindingComponent);
    }
    public static IncludeHeaderCommonBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static IncludeHeaderCommonBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag is accepted. A view inflated from any other
        // layout fails here with a RuntimeException.
        if (!"layout/include_header_common_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeHeaderCommonBinding(bindingComponent, view);
    }
    /**
     * This initial value is replaced with 0x10 by the invalidateAll call in the constructor.
     */
    private long mDirtyFlags = -1L;
}
