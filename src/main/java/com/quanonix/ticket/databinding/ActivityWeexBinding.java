/*
 * Binds a layout of two nested LinearLayouts and an included back-button header to a Skin and a
 * WeexActivityVM. The view model and its title, url and asset ObservableFields are each observed
 * in their own slot, and every setter or change notification only ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings takes those bits and re-reads only the fields whose bits are
 * set. It sends the title, skin and back listener to the header, and hands url and asset to
 * BindUtil.loadWeexFromUrlOrAsset for the inner layout. A back click goes to the view model's
 * clickBack.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityWeexBinding extends ViewDataBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three views are indexed: 0 is the root, 1 is the inner layout that receives the loaded
        // content, and 2 holds the included header binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_header_back"},
            new int[] {2},
            new int[] {com.quanonix.ticket.R.layout.include_header_back});
        // No view needs an id-based lookup, so mapBindings works from the include table alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.quanonix.ticket.databinding.IncludeHeaderBackBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private com.quanonix.ticket.app.base.Skin mSkin;
    @Nullable
    private com.quanonix.ticket.app.presenter.vm.WeexActivityVM mVm;
    /**
     * Bit meanings are in the flag mapping at the end of the class, and they differ from
     * ActivityWebviewNewBinding (skin is 0x10 here, not 0x8). The -1 start is narrowed by the
     * constructor's invalidateAll to 0x20, a bit that every mask in executeBindings contains.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback164;

    public ActivityWeexBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves four observable slots, matching onFieldChange: 0 title, 1 url, 2 asset and 3
        // the view model.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.quanonix.ticket.databinding.IncludeHeaderBackBinding) bindings[2];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback164 = new OnClickListener(this, 1);
        // There is only one click source, which is why _internalCallbackOnClick ignores sourceId;
        // the invalidate then schedules the first full pass that installs that listener on the
        // header.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone satisfies every mask in executeBindings, so the next pass
                // rebinds everything, and the header is invalidated because it keeps its own
                // flags.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or the included header has dirty bits, because
            // executeBindings flushes both.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 207 and 217 are recognised and return true; every other id returns false and
        // leaves the binding untouched.
        boolean variableSet = true;
            if (207 == variableId) {
                setSkin((com.quanonix.ticket.app.base.Skin) variable);
            }
            else if (217 == variableId) {
                setVm((com.quanonix.ticket.app.presenter.vm.WeexActivityVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setSkin(@Nullable com.quanonix.ticket.app.base.Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            // 0x10 is tested only by mask 0x30, so a new skin updates just the header's skin.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Nullable
    public com.quanonix.ticket.app.base.Skin getSkin() {
        return mSkin;
    }
    public void setVm(@Nullable com.quanonix.ticket.app.presenter.vm.WeexActivityVM Vm) {
        // Slot 3 routes whole-object change notifications from this view model to onChangeVm,
        // which sets the same 0x8 bit, so a notified change and a new view model both refresh
        // title, url and asset.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    @Nullable
    public com.quanonix.ticket.app.presenter.vm.WeexActivityVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 hold the ObservableFields registered during executeBindings and slot 3
        // holds the view model; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUrlVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAssetVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.WeexActivityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleVm(android.databinding.ObservableField<java.lang.String> TitleVm, int fieldId) {
        // In this and the next three handlers only fieldId 0 marks dirty. For example, a title
        // change notifies slot 0 and sets 0x1, so the next pass updates only the header name.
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
    private boolean onChangeUrlVm(android.databinding.ObservableField<java.lang.String> UrlVm, int fieldId) {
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
    private boolean onChangeAssetVm(android.databinding.ObservableField<java.lang.String> AssetVm, int fieldId) {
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
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.WeexActivityVM Vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a change that arrives while bindings run set new
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        android.databinding.ObservableField<java.lang.String> titleVm = null;
        java.lang.String titleVmGet = null;
        android.databinding.ObservableField<java.lang.String> urlVm = null;
        java.lang.String urlVmGet = null;
        android.databinding.ObservableField<java.lang.String> assetVm = null;
        java.lang.String assetVmGet = null;
        com.quanonix.ticket.app.presenter.vm.WeexActivityVM vm = mVm;

        // Mask 0x29 is title (0x1), vm (0x8) and full invalidate (0x20). A url change alone (0x2)
        // skips this block and leaves the header name as it was.
        if ((dirtyFlags & 0x29L) != 0) {


                if (vm != null) {
                    // read vm.title
                    titleVm = vm.title;
                }
                // Registering whatever field is current follows a replaced title field; with a
                // null vm the field and its value stay null, and the header name is set to null.
                updateRegistration(0, titleVm);


                if (titleVm != null) {
                    // read vm.title.get()
                    titleVmGet = titleVm.get();
                }
        }
        // Mask 0x2e holds url (0x2) and asset (0x4) together, so a change to either re-reads both.
        // For example, an asset change sets 0x4, and 0x2e & 0x4 is non-zero, so the loader gets
        // the current url and asset pair.
        if ((dirtyFlags & 0x2eL) != 0) {


                if (vm != null) {
                    // read vm.url
                    urlVm = vm.url;
                    // read vm.asset
                    assetVm = vm.asset;
                }
                // Both fields are re-registered whenever either changes, keeping slots 1 and 2
                // attached to the fields the view model holds now.
                updateRegistration(1, urlVm);
                updateRegistration(2, assetVm);


                if (urlVm != null) {
                    // read vm.url.get()
                    urlVmGet = urlVm.get();
                }
                if (assetVm != null) {
                    // read vm.asset.get()
                    assetVmGet = assetVm.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView0.setHeaderName(titleVmGet);
        }
        // The back listener never changes after construction, so it is sent only on a full
        // invalidate.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView0.setOnClickBack(mCallback164);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView0.setSkin(skin);
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            // Runs on any change of vm, url or asset and also receives the view model itself; url
            // and asset arrive as null when vm or either field is null.
            com.quanonix.ticket.app.ui.util.BindUtil.loadWeexFromUrlOrAsset(this.mboundView1, vm, urlVmGet, assetVmGet);
        }
        // Flushes the header's own bindings in this pass, so the name, listener and skin set above
        // appear at once.
        mboundView0.executePendingBindings();
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm
        com.quanonix.ticket.app.presenter.vm.WeexActivityVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        // mVm is read at click time, so a click before any view model is set is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.clickBack();
        }
    }
    @NonNull
    public static ActivityWeexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads with a parent inflate through DataBindingUtil.inflate using that parent and
        // the attach flag; the parentless overloads inflate a detached view and pass it to bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWeexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWeexBinding)DataBindingUtil.<ActivityWeexBinding>inflate(inflater, com.quanonix.ticket.R.layout.activity_weex, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWeexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWeexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.quanonix.ticket.R.layout.activity_weex, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWeexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWeexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws a RuntimeException
        // that includes the tag found.
        if (!"layout/activity_weex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWeexBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleVm
        flag 1 (0x2L): urlVm
        flag 2 (0x4L): assetVm
        flag 3 (0x8L): vm
        flag 4 (0x10L): skin
        flag 5 (0x20L): null
    flag mapping end*/
}
