/*
 * Binds the article-detail screen's views to three values: a header name, a back-click listener
 * and a skin. Each setter stores its value, sets a dirty bit under the object's lock and requests
 * a rebind. executeBindings later takes and clears those bits, recolors leftPlaceHolder and passes
 * the values on to the included header binding. Clicks on leftPlaceHolder go through a generated
 * callback to _internalCallbackOnClick, which forwards them to the back listener stored at that
 * moment. The static inflate and bind methods build instances from the layout resource, and bind
 * rejects a root view without the expected layout tag.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.ui.widget.InterceptedScrollView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class DiscoveryArticleDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final InterceptedScrollView layoutContent;
    public final IconfontTextView leftPlaceHolder;
    @Nullable
    private String mHeaderName;
    /**
     * Bit 0x1 marks a new back listener, 0x2 a new skin, 0x4 a new header name and 0x8 a full
     * refresh. executeBindings adds bits 0x10 to 0x80 only to its local copy.
     */
    private long mDirtyFlags;
    @Nullable
    private View.OnClickListener mOnClickBack;
    @Nullable
    private Skin mSkin;
    private final View.OnClickListener mClickCallback;
    private final IncludeHeaderBackBinding headerBinding;
    private final RelativeLayout rootLayout;

    static {
        // Four bound views in total; the root at index 0 includes include_header_back, whose
        // binding lands at index 2.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_header_back"}, new int[]{2}, new int[]{R.layout.include_header_back});
        sViewsWithIds = new SparseIntArray();
        // layout_content has no binding expression and is found by id at index 3.
        sViewsWithIds.put(R.id.layout_content, 3);
    }

    public DiscoveryArticleDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 is the root layout, 1 leftPlaceHolder, 2 the header binding and 3
        // layoutContent.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1L;
        this.layoutContent = (InterceptedScrollView) bindings[3];
        this.leftPlaceHolder = (IconfontTextView) bindings[1];
        // Clearing the tags removes the binding markers from views bound here; the root's tag is
        // then set by setRootTag.
        this.leftPlaceHolder.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerBinding = (IncludeHeaderBackBinding) bindings[2];
        this.setRootTag(root);
        // Source id 1 is the only id used here, and _internalCallbackOnClick ignores it.
        this.mClickCallback = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces every pending bit with the full-refresh bit,
            // which on its own satisfies every mask tested in executeBindings.
            mDirtyFlags = 0x8L;
        }
        // The included header is refreshed too, since its values are pushed from this binding.
        headerBinding.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here as well.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type fails the cast.
        if (87 == variableId) {
            setHeaderName((String) variable);
        } else if (133 == variableId) {
            setOnClickBack((View.OnClickListener) variable);
        } else if (207 == variableId) {
            setSkin((Skin) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClickBack(@Nullable View.OnClickListener OnClickBack) {
        this.mOnClickBack = OnClickBack;
        // The lock guards only the dirty bits, which executeBindings reads and clears under the
        // same lock.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getOnClickBack() {
        return mOnClickBack;
    }

    public void setSkin(@Nullable Skin Skin) {
        this.mSkin = Skin;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Nullable
    public Skin getSkin() {
        return mSkin;
    }

    public void setHeaderName(@Nullable String HeaderName) {
        this.mHeaderName = HeaderName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Nullable
    public String getHeaderName() {
        return mHeaderName;
    }

    /**
     * The constructor registers no observable fields (it passes 0), so no field change ever
     * triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Setter calls made after this snapshot set fresh bits and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        final View.OnClickListener onClickBack = mOnClickBack;
        final Skin skin = mSkin;
        final String headerName = mHeaderName;
        int skinTextViewTextColor = 0;
        final boolean skinNull = skin == null;
        final boolean skinGetSkinThemeColorNull;
        Integer skinGetSkinThemeColor = null;
        // The mask 0xa means the skin changed or a full refresh is pending; 0x10 then records a
        // non-null skin and 0x20 a null one.
        if ((dirtyFlags & 0xaL) != 0) {
            if (skinNull) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (skin != null) {
                skinGetSkinThemeColor = skin.getSkinThemeColor();
            }
            skinGetSkinThemeColorNull = skinGetSkinThemeColor == null;
        } else {
            skinGetSkinThemeColorNull = false;
        }
        // true when the resource color has to be used instead of the skin's theme color
        boolean bindingBoolean2 = false;
        // Example: if a skin's getSkinThemeColor() returns null, 0x10 is set and the fetched color
        // is null, so bindingBoolean2 is true, 0x80 is set and the skinThemeColor resource is
        // used. A non-null theme color instead gives 0x40 and that color.
        if ((dirtyFlags & 0xaL) != 0) {
            if(skinNull)
            {
                bindingBoolean2 =true;
            }else{
                bindingBoolean2 =skinGetSkinThemeColorNull;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (bindingBoolean2) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // The theme color is fetched again whenever it is the one that will be applied.
        if ((dirtyFlags & 0x40L) != 0) {
            if (skin != null) {
                skinGetSkinThemeColor = skin.getSkinThemeColor();
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if(bindingBoolean2)
            {
                skinTextViewTextColor = DynamicUtil.getColorFromResource(this.leftPlaceHolder, R.color.skinThemeColor);
            }else{
                // Reached only with a non-null skin whose theme color is non-null, so the Integer
                // unboxes to that color.
                skinTextViewTextColor = skinGetSkinThemeColor;
            }

        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.leftPlaceHolder.setTextColor(skinTextViewTextColor);
            // The header receives the same skin, whether or not it is null.
            this.headerBinding.setSkin(skin);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full refresh. A new back listener needs no
            // reattaching, because the callback reads mOnClickBack on each click.
            this.leftPlaceHolder.setOnClickListener(this.mClickCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The mask 0xc means the header name changed or a full refresh is pending.
            this.headerBinding.setHeaderName(headerName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The mask 0x9 means the back listener changed or a full refresh is pending.
            this.headerBinding.setOnClickBack(onClickBack);
        }
        // Runs the header's own pending updates now, so both bindings are current when this method
        // returns.
        this.headerBinding.executePendingBindings();
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final View.OnClickListener onClickBack = mOnClickBack;
        // With no back listener stored, the click does nothing.
        final boolean onClickBackJavaLangObjectNull = onClickBack != null;
        if (onClickBackJavaLangObjectNull) {
            onClickBack.onClick(callbackArg_0);
        }
    }

    @NonNull
    public static DiscoveryArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiscoveryArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DiscoveryArticleDetailBinding>inflate(inflater, R.layout.discovery_article_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DiscoveryArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiscoveryArticleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.discovery_article_detail, null, false), bindingComponent);
    }

    @NonNull
    public static DiscoveryArticleDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiscoveryArticleDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        final Object tag = view.getTag();
        // Only a root carrying this layout's tag is accepted; any other tag, including null,
        // throws a RuntimeException that names it.
        final boolean tagString = "layout/discovery_article_detail_0".equals(tag);
        if (tagString) {
            return new DiscoveryArticleDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + tag);
    }
}
