/*
 * Binds an OptionVo to a list-item layout with two text views. One view shows the option text and
 * the other shows the number in parentheses. Each setter stores the value, raises a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits under the
 * instance lock and writes the views only when a bit it tests is set. The static inflate and bind
 * methods create the layout or check an existing view's tag before building the binding, and the
 * constructor calls invalidateAll so the first pass fills both texts.
 */
package com.quanonix.ticket.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.OptionVo;

public class ListitemScreenCinema2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout mboundView0;
    public final TextView screenOptionNumber;
    public final TextView screenOptionValue;

    // variables
    private OptionVo mOptionValue;

    // dirty flag
    private long mDirtyFlags = -1;

    public ListitemScreenCinema2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array holds three views found by their tags: index 0 is the root LinearLayout, index
        // 1 the option text and index 2 the number, matching the casts below.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.screenOptionNumber = (TextView) bindings[2];
        this.screenOptionNumber.setTag(null);
        this.screenOptionValue = (TextView) bindings[1];
        this.screenOptionValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. executeBindings tests mask 0x3, so this bit alone refreshes
                // both texts even when no OptionVo has been set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet processed counts as pending, including the starting value of -1,
            // until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 155 is accepted, the same id passed to notifyPropertyChanged. Any other id
            // changes nothing and returns false. A value that is not an OptionVo fails the cast
            // with ClassCastException.
            case 155 :
                setOptionValue((OptionVo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    public void setOptionValue(OptionVo OptionValue) {
        // The value is stored before the flag is raised, so the rebind it schedules sees the new
        // object. Null is accepted and later renders as "(0)", with null sent to the value view.
        this.mOptionValue = OptionValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    public OptionVo getOptionValue() {
        return mOptionValue;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs while the
            // views are being written raises a fresh bit and causes another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionNumberText = null;
        com.quanonix.ticket.app.presenter.vModel.OptionVo optionValue = mOptionValue;
        java.lang.String stringValueOfOptionNumber = null;
        java.lang.String optionValueOption = null;
        int optionValueNumber = 0;

        // Mask 0x3 covers the variable bit 0x1 and the refresh bit 0x2. For example, number 3 with
        // option "VIP" gives "(3)" and "VIP". A null OptionVo leaves the number at 0 and the
        // option at null, giving "(0)" and null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (optionValue != null) {
                    // read optionValue.number
                    optionValueNumber = optionValue.getNumber();
                    // read optionValue.option
                    optionValueOption = optionValue.getOption();
                }


                // read String.valueOf(optionValue.number)
                stringValueOfOptionNumber = java.lang.String.valueOf(optionValueNumber);


                // read ("(") + (String.valueOf(optionValue.number))
                optionNumberText = ("(") + (stringValueOfOptionNumber);


                // read (("(") + (String.valueOf(optionValue.number))) + (")")
                optionNumberText = (optionNumberText) + (")");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.screenOptionNumber, optionNumberText);
            TextViewBindingAdapter.setText(this.screenOptionValue, optionValueOption);
        }
    }
    public static ListitemScreenCinema2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemScreenCinema2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil selects the binding class from the layout id, so the cast holds only for
        // this layout.
        return (ListitemScreenCinema2Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.listitem_screen_cinema2, root, attachToRoot, bindingComponent);
    }
    public static ListitemScreenCinema2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemScreenCinema2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached, then passed through bind for
        // the tag check.
        return bind(inflater.inflate(R.layout.listitem_screen_cinema2, null, false), bindingComponent);
    }
    public static ListitemScreenCinema2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListitemScreenCinema2Binding bind(View view, DataBindingComponent bindingComponent) {
        // The check rejects a view whose tag does not match this layout, and a null tag fails it
        // as well. The RuntimeException message includes the tag that was found.
        if (!"layout/listitem_screen_cinema2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListitemScreenCinema2Binding(bindingComponent, view);
    }
}
