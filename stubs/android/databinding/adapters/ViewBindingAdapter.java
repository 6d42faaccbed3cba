// Stand-in for the data-binding runtime's adapters.ViewBindingAdapter
// (com.android.databinding:adapters, not served here), members the generated bindings call.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public class ViewBindingAdapter {

    @SuppressWarnings("deprecation")
    public static void setBackground(View view, Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 16) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
    }

    /** Sets the click listener and then the clickable state the layout asked for. */
    public static void setOnClick(View view, View.OnClickListener clickListener, boolean clickable) {
        view.setOnClickListener(clickListener);
        view.setClickable(clickable);
    }
}
