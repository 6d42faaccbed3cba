/*
 * Provides data-binding adapters that set a view's selected state, background and list selection,
 * and that let a view model finish or start activities by publishing a module object a layout
 * binds to a view. Both activity adapters find the hosting activity by unwrapping the view's
 * context, and a null module does nothing, so an unset or cleared field has no effect.
 */
package com.quanonix.mvvm.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.AdapterView;

import com.quanonix.mvvm.util.module.BackToFrontActivityModule;
import com.quanonix.mvvm.util.module.GotoNextActivityModule;

/**
 * Binding adapters for view state and for screen changes asked for by view models.
 */
public class MvvmBindUtil {

    @BindingAdapter("selected")
    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }

    /**
     * A null resource id (nothing to show yet) clears the background.
     */
    @BindingAdapter("backgroundResource")
    public static void setBackgroundResource(View view, Integer resId) {
        view.setBackgroundResource(resId == null ? 0 : resId);
    }

    @BindingAdapter("selection")
    public static void setSelection(AdapterView view, int position) {
        // A negative position, one at or past the adapter's count, or a view with no adapter yet
        // is dropped instead of passed on.
        if (position >= 0 && view.getAdapter() != null && position < view.getAdapter().getCount()) {
            view.setSelection(position);
        }
    }

    /**
     * Finishes the view's activity with the module's result. A null module does nothing.
     */
    @BindingAdapter("backToFrontActivity")
    public static void backToFrontActivity(View view, BackToFrontActivityModule module) {
        Activity activity = getActivity(view);
        if (module == null || activity == null) {
            return;
        }
        // The result is set before finish so the activity in front receives it in
        // onActivityResult.
        activity.setResult(module.resultCode, module.data);
        activity.finish();
    }

    /**
     * Starts the activity the module names, for a result when it asks so. A null module does
     * nothing.
     */
    @BindingAdapter("gotoNextActivity")
    public static void gotoNextActivity(View view, GotoNextActivityModule module) {
        if (module == null) {
            return;
        }
        Context context = view.getContext();
        Intent intent = new Intent();
        // Each part is optional; a module with only action and data gives an implicit intent, such
        // as dialling a number.
        if (module.target != null) {
            intent.setClass(context, module.target);
        }
        if (module.action != null) {
            intent.setAction(module.action);
        }
        if (module.data != null) {
            intent.setData(module.data);
        }
        if (module.extras != null) {
            intent.putExtras(module.extras);
        }
        Activity activity = getActivity(view);
        if (activity == null) {
            // A context that is not an activity needs FLAG_ACTIVITY_NEW_TASK to start one, and
            // forResult and requestCode are then ignored.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (module.forResult) {
            activity.startActivityForResult(intent, module.requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    private static Activity getActivity(View view) {
        Context context = view.getContext();
        // A view's context may wrap the activity (a theme wrapper, for example), so base contexts
        // are followed until an activity or a context that is no wrapper is found.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
