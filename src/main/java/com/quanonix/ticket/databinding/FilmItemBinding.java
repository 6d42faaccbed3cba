/*
 * Binds one film row view tree to a FilmSimpleVo. The constructor looks up the seventeen views of
 * the film_item layout. Setters, property-change callbacks and invalidateAll record what changed
 * as bits in mDirtyFlags: 0x1 means vm was replaced or its field 0 changed, 0x2 means field 172
 * changed, 0x4 means field 22 changed, and 0x8 means a full invalidate. executeBindings later
 * takes and clears those bits under the object lock and refreshes only the views whose bits are
 * set. Static inflate and bind methods are the entry points, and bind refuses a root whose tag
 * does not match the layout.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.widget.MarkView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;

public class FilmItemBinding extends ViewDataBinding {
    /**
     * Both tables are null, so mapBindings is told there are no included layouts and no views to
     * collect only by id.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Holds the current view model, which is also observed in listener slot 0 so that its property
     * changes reach onFieldChange.
     */
    private FilmSimpleVo mVm;
    /**
     * Starts as -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout itemLayout;
    private final LinearLayout dateTitleLayout;
    private final LinearLayout tag1Layout;
    private final MarkView act1MarkView;
    private final TextView act1NameText;
    private final View tag2Divider;
    private final LinearLayout tag2Layout;
    private final MarkView act2MarkView;
    private final TextView act2NameText;
    private final TextView comingDateText;
    private final ImageView posterImage;
    private final TitleMarkView titleMarkView;
    private final TextView middleLineText;
    private final TextView lastLineText;
    private final TextView ratingText;
    private final TextView buyBtnText;
    private final View tag1Divider;

    public FilmItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observer slot, which is used as local field id 0 for the view
        // model.
        super(bindingComponent, root, 1);
        // Returns the layout's 17 views indexed by their binding positions; each cast below must
        // match its position or a ClassCastException follows.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        // The view's tag is cleared once the view has been resolved, and every view below gets the
        // same treatment.
        this.itemLayout.setTag(null);
        this.dateTitleLayout = (LinearLayout) bindings[1];
        this.dateTitleLayout.setTag(null);
        this.tag1Layout = (LinearLayout) bindings[10];
        this.tag1Layout.setTag(null);
        this.act1MarkView = (MarkView) bindings[11];
        this.act1MarkView.setTag(null);
        this.act1NameText = (TextView) bindings[12];
        this.act1NameText.setTag(null);
        this.tag2Divider = (View) bindings[13];
        this.tag2Divider.setTag(null);
        this.tag2Layout = (LinearLayout) bindings[14];
        this.tag2Layout.setTag(null);
        this.act2MarkView = (MarkView) bindings[15];
        this.act2MarkView.setTag(null);
        this.act2NameText = (TextView) bindings[16];
        this.act2NameText.setTag(null);
        this.comingDateText = (TextView) bindings[2];
        this.comingDateText.setTag(null);
        this.posterImage = (ImageView) bindings[3];
        this.posterImage.setTag(null);
        this.titleMarkView = (TitleMarkView) bindings[4];
        this.titleMarkView.setTag(null);
        this.middleLineText = (TextView) bindings[5];
        this.middleLineText.setTag(null);
        this.lastLineText = (TextView) bindings[6];
        this.lastLineText.setTag(null);
        this.ratingText = (TextView) bindings[7];
        this.ratingText.setTag(null);
        this.buyBtnText = (TextView) bindings[8];
        this.buyBtnText.setTag(null);
        this.tag1Divider = (View) bindings[9];
        this.tag1Divider.setTag(null);
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind; until that runs, the views show the layout's own values.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x8 on its own matches every mask in executeBindings (0x9, 0xb, 0xd), so the
                // next pass refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a change that has been recorded but not yet
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only this variable id is accepted; any other id returns false, so the caller can
            // tell the variable is unknown here.
            case 217 :
                setVm((com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo) variable);
                return true;
        }
        return false;
    }

    public void setVm(FilmSimpleVo vm) {
        // Moves the observer in slot 0 from the previous view model to this one, or drops it when
        // vm is null, before the field is replaced.
        updateRegistration(0, vm);
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind defers the work, so the views are updated later by executeBindings rather
        // than in this call.
        notifyPropertyChanged(217);
        super.requestRebind();
    }
    public FilmSimpleVo getVm() {
        return mVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, so every other slot id is ignored.
                return onChangeVm((FilmSimpleVo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(FilmSimpleVo Vm, int fieldId) {
        // Field 0 means the whole object changed and maps to the same bit as replacing it. Fields
        // 172 and 22 get their own bits, so only the rating or the buy button is rebound. Any
        // other field id returns false and schedules no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 172: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 22: {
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
            // The flags are copied and zeroed under the lock, so a change arriving during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMiddleLine = null;
        java.lang.String vmMaxVersion = null;
        boolean vmTag1Show = false;
        java.lang.String vmAct1Mark1 = null;
        int tag2LayoutVmTag2ShowViewGONEViewVISIBLE = 0;
        boolean vmTag2Show = false;
        java.lang.String vmPoster = null;
        java.lang.String vmAct1Mark2 = null;
        java.lang.String vmAct2Name = null;
        java.lang.String vmComingDate = null;
        android.text.Spanned vmRatingOrLikeNumber = null;
        java.lang.String vmAct1Name = null;
        FilmSimpleVo vm = mVm;
        int tag1LayoutVmTag1ShowViewGONEViewVISIBLE = 0;
        int dateTitleLayoutVmDateTitleShowViewGONEViewVISIBLE = 0;
        java.lang.String vmAct2Mark1 = null;
        java.lang.String vmBuyBtnText = null;
        java.lang.String vmLastLine = null;
        boolean vmDateTitleShow = false;
        java.lang.String vmAct2Mark2 = null;
        java.lang.String vmFilmName = null;

        // 0xf covers all four change bits; when none is set, the pass touches no view.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0x9 matches a vm replacement or a full invalidate, and only then are the plain
                // getters read.
                if ((dirtyFlags & 0x9L) != 0) {

                        // With a null vm the locals keep null and false, so the texts are cleared
                        // and the three layouts become GONE.
                        if (vm != null) {
                            vmMiddleLine = vm.getMiddleLine();
                            vmMaxVersion = vm.getMaxVersion();
                            vmTag1Show = vm.isTag1Show();
                            vmAct1Mark1 = vm.getAct1Mark1();
                            vmTag2Show = vm.isTag2Show();
                            vmPoster = vm.getPoster();
                            vmAct1Mark2 = vm.getAct1Mark2();
                            vmAct2Name = vm.getAct2Name();
                            vmComingDate = vm.getComingDate();
                            vmAct1Name = vm.getAct1Name();
                            vmAct2Mark1 = vm.getAct2Mark1();
                            vmLastLine = vm.getLastLine();
                            vmDateTitleShow = vm.isDateTitleShow();
                            vmAct2Mark2 = vm.getAct2Mark2();
                            vmFilmName = vm.getFilmName();
                        }
                    if((dirtyFlags & 0x9L) != 0) {
                        if(vmTag1Show) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0x9L) != 0) {
                        if(vmTag2Show) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                    if((dirtyFlags & 0x9L) != 0) {
                        if(vmDateTitleShow) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // A false flag maps to GONE, so the row collapses instead of leaving a
                        // blank gap.
                        tag1LayoutVmTag1ShowViewGONEViewVISIBLE = vmTag1Show ? View.VISIBLE : View.GONE;
                        tag2LayoutVmTag2ShowViewGONEViewVISIBLE = vmTag2Show ? View.VISIBLE : View.GONE;
                        dateTitleLayoutVmDateTitleShowViewGONEViewVISIBLE = vmDateTitleShow ? View.VISIBLE : View.GONE;
                }
                // 0xb adds bit 0x2. For example, if only field 172 changes the flags are 0x2: 0x2
                // & 0x9 is 0, so the block above is skipped, while 0x2 & 0xb is 0x2, so only the
                // rating is reread.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (vm != null) {
                            vmRatingOrLikeNumber = vm.getRatingOrLikeNumber();
                        }
                }
                // 0xd adds bit 0x4, so a change to field 22 alone rereads only the buy button
                // text.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            vmBuyBtnText = vm.getBuyBtnText();
                        }
                }
        }
        // Uses the same 0x9 test as the reads above, so these views are written only when their
        // values were just read.
        if ((dirtyFlags & 0x9L) != 0) {

            this.dateTitleLayout.setVisibility(dateTitleLayoutVmDateTitleShowViewGONEViewVISIBLE);
            this.tag1Layout.setVisibility(tag1LayoutVmTag1ShowViewGONEViewVISIBLE);
            this.act1MarkView.setMarkText1(vmAct1Mark1);
            this.act1MarkView.setMarkText2(vmAct1Mark2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.act1NameText, vmAct1Name);
            // The divider follows the same flag as its tag layout, so hiding the tag also hides
            // its separator.
            this.tag2Divider.setVisibility(tag2LayoutVmTag2ShowViewGONEViewVISIBLE);
            this.tag2Layout.setVisibility(tag2LayoutVmTag2ShowViewGONEViewVISIBLE);
            this.act2MarkView.setMarkText1(vmAct2Mark1);
            this.act2MarkView.setMarkText2(vmAct2Mark2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.act2NameText, vmAct2Name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.comingDateText, vmComingDate);
            // The same default drawable is passed for both drawable arguments of setImage.
            com.quanonix.ticket.app.ui.util.BindUtil.setImage(this.posterImage, vmPoster, android.databinding.DynamicUtil.getDrawableFromResource(this.posterImage, R.drawable.image_default2), android.databinding.DynamicUtil.getDrawableFromResource(this.posterImage, R.drawable.image_default2));
            com.quanonix.ticket.app.ui.util.BindUtil.setTitleAndMark(this.titleMarkView, 1, vmFilmName, vmMaxVersion);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.middleLineText, vmMiddleLine);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastLineText, vmLastLine);
            // The first tag's divider likewise follows tag1's flag.
            this.tag1Divider.setVisibility(tag1LayoutVmTag1ShowViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // getRatingOrLikeNumber returns a Spanned, so it goes through setSpanned rather than a
            // plain text setter, which keeps any spans on the text.
            com.quanonix.ticket.app.ui.util.BindUtil.setSpanned(this.ratingText, vmRatingOrLikeNumber);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This is reached only when 0xd matches, so a change to field 172 alone leaves the buy
            // button unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.buyBtnText, vmBuyBtnText);
        }
    }
    public static FilmItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FilmItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates film_item and builds the binding; when attachToRoot is false,
        // the new root is not added to the parent.
        return (FilmItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.film_item, root, attachToRoot, bindingComponent);
    }
    public static FilmItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FilmItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the result through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.film_item, null, false), bindingComponent);
    }
    public static FilmItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FilmItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // fails here with a RuntimeException rather than with a bad cast later.
        if (!"layout/film_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FilmItemBinding(bindingComponent, view);
    }
}
