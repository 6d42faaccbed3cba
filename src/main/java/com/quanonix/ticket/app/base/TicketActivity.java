package com.quanonix.ticket.app.base;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.quanonix.ticket.common.base.TicketBaseActivity;

/**
 * Base of the app's data-bound screens. A subclass sets binding from
 * DataBindingUtil.setContentView, before or after super.onCreate. When it is set before, onCreate
 * gives the binding the header back listener (getClickBack()); in both cases onResume gives it the
 * application's skin through reBindSkin().
 */
public class TicketActivity<VDB extends ViewDataBinding> extends TicketBaseActivity<Skin> {

    /**
     * Binding variable id of the header back listener.
     */
    private static final int BR_ON_CLICK_BACK = 133;
    /**
     * Binding variable id of the skin.
     */
    private static final int BR_SKIN = 207;

    public VDB binding;

    /**
     * The header back listener: the one getClickBack() gives, once onCreate has run.
     */
    public View.OnClickListener onClickBackListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onClickBackListener = getClickBack();
        if (binding != null) {
            binding.setVariable(BR_ON_CLICK_BACK, onClickBackListener);
        }
    }

    /**
     * What the header back button does. By default the same as the back key.
     */
    public View.OnClickListener getClickBack() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
    }

    @Override
    public void reBindSkin() {
        if (binding != null) {
            binding.setVariable(BR_SKIN, skin);
        }
    }
}
