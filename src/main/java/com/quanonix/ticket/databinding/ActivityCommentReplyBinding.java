/*
 * Binds the comment-reply screen: a reply EditText kept in two-way sync with vm.content, a send
 * button, a tappable film row whose visibility and title come from the view model, and an included
 * common header. setVm registers the view model as observable slot 2, and executeBindings
 * registers vm.content, vm.filmCommentVo and vm.headerVm in slots 0, 1 and 3, so their change
 * events reach onFieldChange, set a dirty bit and cause another pass. executeBindings snapshots
 * and clears the flags, reads only what the dirty bits call for, and then writes the views; the
 * send text colour falls back to a color resource when the skin or its theme colour is null.
 * Clicks on three views go through one dispatcher that calls the view model by source id and does
 * nothing while no vm is set.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.presenter.vm.FilmCommentReplyVM;
import com.quanonix.ticket.app.ui.widget.CommentListView;

public class ActivityCommentReplyBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are seven slots: the root holds the common-header include, whose binding lands in
        // slot 5, and slot 6 is the comment list, captured by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_header_common_mvvm2"},
            new int[] {5},
            new int[] {R.layout.include_header_common_mvvm2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.acr_comment_list, 6);
    }
    // views
    public final android.widget.EditText acdEtReplyInput;
    public final android.widget.TextView acdTvReplySend;
    public final CommentListView acrCommentList;
    private final IncludeHeaderCommonMvvm2Binding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private Skin mSkin;
    private FilmCommentReplyVM mVm;
    // listeners
    private final android.view.View.OnClickListener mCallback136;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback134;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener acdEtReplyInputandro = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.content.get()
            //         is vm.content.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(acdEtReplyInput);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.content != null
            boolean vmContentJavaLangObjectNull = false;
            // vm.content
            android.databinding.ObservableField<java.lang.String> vmContent = null;
            // vm
            com.quanonix.ticket.app.presenter.vm.FilmCommentReplyVM vm = mVm;



            // If vm or vm.content is null, the edit is dropped: the text stays in the EditText,
            // but the view model never sees it.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmContentJavaLangObjectNull = (vm.content) != (null);
                if (vmContentJavaLangObjectNull) {

                    vmContent = vm.content;

                    // Setting the observable fires its change event, which returns here as dirty
                    // bit 0x1 and schedules a rebind of the EditText text.
                    vmContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    private long mDirtyFlags = -1L;

    public ActivityCommentReplyBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable slots used by updateRegistration, numbered 0 to 3.
        super(bindingComponent, root, 4);
        // Slot layout: 0 root, 1 film row, 2 film name, 3 EditText, 4 send text, 5 header include,
        // 6 comment list.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.acdEtReplyInput = (android.widget.EditText) bindings[3];
        this.acdEtReplyInput.setTag(null);
        this.acdTvReplySend = (android.widget.TextView) bindings[4];
        this.acdTvReplySend.setTag(null);
        this.acrCommentList = (CommentListView) bindings[6];
        this.mboundView0 = (IncludeHeaderCommonMvvm2Binding) bindings[5];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback135 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback134 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x20 bit is set; every mask tested in executeBindings includes it
                // (0x20, 0x24, 0x25, 0x26, 0x2c, 0x2f, 0x30), so a full pass reads and writes
                // everything.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 207 and 217 are accepted; any other returns false, and a mismatched object type
        // throws ClassCastException at the cast.
        if (207 == variableId) {
            setSkin((Skin) variable);
        }
        else if (217 == variableId) {
            setVm((com.quanonix.ticket.app.presenter.vm.FilmCommentReplyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkin(Skin Skin) {
        this.mSkin = Skin;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    public Skin getSkin() {
        return mSkin;
    }
    public void setVm(FilmCommentReplyVM Vm) {
        // Registration comes before the assignment and moves the change listener from any previous
        // vm to this one in slot 2.
        updateRegistration(2, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is part of the 0x24, 0x25, 0x26 and 0x2c masks, so a new vm refreshes the
            // content text, film-row visibility, film name and header vm.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public FilmCommentReplyVM getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 0 content, 1 filmCommentVo, 2 vm, 3
        // headerVm. Returning true is what makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContentVm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFilmCommentV((com.quanonix.ticket.app.presenter.vModel.FilmCommentVo) object, fieldId);
            case 2 :
                return onChangeVm((com.quanonix.ticket.app.presenter.vm.FilmCommentReplyVM) object, fieldId);
            case 3 :
                return onChangeHeaderVmVm((com.quanonix.ticket.app.presenter.vm.CommonHeaderView) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentVm(android.databinding.ObservableField<java.lang.String> ContentVm, int fieldId) {
        // Only field id 0, the whole-object change, sets the dirty bit; a notification for any
        // single property of the object returns false and is ignored. The three handlers below
        // follow the same rule.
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
    private boolean onChangeFilmCommentV(com.quanonix.ticket.app.presenter.vModel.FilmCommentVo FilmCommentV, int fieldId) {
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
    private boolean onChangeVm(com.quanonix.ticket.app.presenter.vm.FilmCommentReplyVM Vm, int fieldId) {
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
    private boolean onChangeHeaderVmVm(com.quanonix.ticket.app.presenter.vm.CommonHeaderView HeaderVmVm, int fieldId) {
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
        synchronized(this) {
            // Copy-and-clear under the lock, so changes that arrive mid-pass mark fresh bits for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer skinThemeColorAcdTvReplySendAndroidColorSkinThemeColor = null;
        java.lang.String filmCommentVFilmName = null;
        boolean skinColorJavaLangObjectNull1 = false;
        java.lang.String contentVmGet = null;
        com.quanonix.ticket.app.presenter.vm.FilmCommentReplyVM vm = mVm;
        int vmNeedToShowFilmVmVISIBLEVmNeedToShowFilmGONE = 0;
        android.databinding.ObservableField<java.lang.String> contentVm = null;
        com.quanonix.ticket.app.presenter.vModel.FilmCommentVo filmCommentV = null;
        boolean skinObjectnull = false;
        com.quanonix.ticket.app.presenter.vm.CommonHeaderView headerVmVm = null;
        boolean vmNeedToShowFilm = false;
        com.quanonix.ticket.app.base.Skin skin = mSkin;
        boolean skinColorAndroidColorSkinThemeColor = false;

        // Bits 0x80 (skin null) or 0x40 (skin set) are added only to the local copy, to steer
        // later steps in this pass; they never reach mDirtyFlags.
        if ((dirtyFlags & 0x30L) != 0) {


                // read skin == null
                skinObjectnull = (skin) == (null);
            if (((dirtyFlags & 0x30L) != 0)) {
                if (skinObjectnull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // 0x2f covers every vm-derived mask (0x25, 0x24, 0x26, 0x2c); each inner block re-reads
        // its own path from vm.
        if ((dirtyFlags & 0x2fL) != 0) {


                if (((dirtyFlags & 0x25L) != 0)) {
                    if (vm != null) {
                        // read vm.content
                        contentVm = vm.content;
                    }
                    // Registration happens even when contentVm is null, which removes the listener
                    // from the old content field; slots 1 and 3 below follow the same pattern.
                    updateRegistration(0, contentVm);
                    if (contentVm != null) {
                        // read vm.content.get()
                        contentVmGet = contentVm.get();
                    }
                }
                if (((dirtyFlags & 0x24L) != 0)) {
                    if (vm != null) {
                        // read vm.needToShowFilm
                        vmNeedToShowFilm = vm.needToShowFilm;
                    }
                    if (((dirtyFlags & 0x24L) != 0)) {
                        if (vmNeedToShowFilm) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    // read vm.needToShowFilm ? View.VISIBLE : View.GONE
                    vmNeedToShowFilmVmVISIBLEVmNeedToShowFilmGONE = ((vmNeedToShowFilm) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if (((dirtyFlags & 0x26L) != 0)) {
                    if (vm != null) {
                        // read vm.filmCommentVo
                        filmCommentV = vm.filmCommentVo;
                    }
                    updateRegistration(1, filmCommentV);
                    if (filmCommentV != null) {
                        // read vm.filmCommentVo.filmName
                        filmCommentVFilmName = filmCommentV.getFilmName();
                    }
                }
                if (((dirtyFlags & 0x2cL) != 0)) {
                    if (vm != null) {
                        // read vm.headerVm
                        headerVmVm = vm.headerVm;
                    }
                    updateRegistration(3, headerVmVm);
                }
        }
        // batch finished

            if (((dirtyFlags & 0x40L) != 0)) {

                    if (skin != null) {
                        // read skin.getSkinThemeColor()
                        skinThemeColorAcdTvReplySendAndroidColorSkinThemeColor = skin.getSkinThemeColor();
                    }

                    // read skin.getSkinThemeColor() == null
                    skinColorAndroidColorSkinThemeColor = (skinThemeColorAcdTvReplySendAndroidColorSkinThemeColor) == (null);
            }


        // batch finished
        int skinColorAcdTvReplySendAndroidColorSkinThemeColorSkinSkinThemeColorSkinSkinThemeColor = 0;
        java.lang.Integer skinSkinThemeColor = null;

        if ((dirtyFlags & 0x30L) != 0) {

                // read (skin == null) ? true : (skin.getSkinThemeColor() == null)
                skinColorJavaLangObjectNull1 = ((skinObjectnull) ? true : skinColorAndroidColorSkinThemeColor);
            if (((dirtyFlags & 0x30L) != 0)) {
                if (skinColorJavaLangObjectNull1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

            // 0x400 means both the skin and its colour are non-null, so the colour is read again
            // for use below.
            if (((dirtyFlags & 0x400L) != 0) && skin != null) {

                    // read skin.getSkinThemeColor()
                    skinSkinThemeColor = skin.getSkinThemeColor();
            }


        if ((dirtyFlags & 0x30L) != 0) {

                // read skinColorJavaLangObjectNull1 ? @color/skinThemeColor : skin.getSkinThemeColor()
                skinColorAcdTvReplySendAndroidColorSkinThemeColorSkinSkinThemeColorSkinSkinThemeColor = ((skinColorJavaLangObjectNull1) ? (android.databinding.DynamicUtil.getColorFromResource(acdTvReplySend, R.color.skinThemeColor)) : skinSkinThemeColor);
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {
            // Pushes the vm.content text into the input when content or vm changed, or on a full
            // pass; with no vm or no content it passes null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.acdEtReplyInput, contentVmGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The text watcher and the three click listeners are wired only on a full pass (0x20),
            // so each invalidateAll attaches them once, not on every change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.acdEtReplyInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, acdEtReplyInputandro);
            this.acdTvReplySend.setOnClickListener(mCallback136);
            this.mboundView0.setLeftListener(mCallback134);
            this.mboundView1.setOnClickListener(mCallback135);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.acdTvReplySend.setTextColor(skinColorAcdTvReplySendAndroidColorSkinThemeColorSkinSkinThemeColorSkinSkinThemeColor);
            this.mboundView0.setSkin(skin);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // A null vm or null headerVm hands null to the header's vm.
            this.mboundView0.setVm(headerVmVm);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView1.setVisibility(vmNeedToShowFilmVmVISIBLEVmNeedToShowFilmGONE);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, filmCommentVFilmName);
        }
        // Flushes the header's pending bindings in this same pass, so its skin, vm and left
        // listener take effect at once.
        mboundView0.executePendingBindings();
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the callbacks built in the constructor: 1 is the header's left
        // listener, 2 the film row, 3 the send text.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.FilmCommentReplyVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.FilmCommentReplyVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.gotoFilmDetail();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.quanonix.ticket.app.presenter.vm.FilmCommentReplyVM vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.sendSubComment();
                }
                break;
            }
        }
    }

    public static ActivityCommentReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentReplyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityCommentReplyBinding)DataBindingUtil.inflate(inflater, R.layout.activity_comment_reply, root, attachToRoot, bindingComponent);
    }
    public static ActivityCommentReplyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentReplyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_comment_reply, null, false), bindingComponent);
    }
    public static ActivityCommentReplyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommentReplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Fails fast with a RuntimeException if the view was not inflated from
        // activity_comment_reply.
        if (!"layout/activity_comment_reply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentReplyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.content
        flag 1 (0x2L): vm.filmCommentVo
        flag 2 (0x4L): vm
        flag 3 (0x8L): vm.headerVm
        flag 4 (0x10L): skin
        flag 5 (0x20L): null
        flag 6 (0x40L): skin == null ? true : skin.getSkinThemeColor() == null
        flag 7 (0x80L): skin == null ? true : skin.getSkinThemeColor() == null
        flag 8 (0x100L): vm.needToShowFilm ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.needToShowFilm ? View.VISIBLE : View.GONE
        flag 10 (0x400L): skinColorJavaLangObjectNull1 ? @color/skinThemeColor : skin.getSkinThemeColor()
        flag 11 (0x800L): skinColorJavaLangObjectNull1 ? @color/skinThemeColor : skin.getSkinThemeColor()
    flag mapping end*/
}
