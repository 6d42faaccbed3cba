// Stand-in for the data-binding runtime's adapters.RatingBarBindingAdapter
// (com.android.databinding:adapters, not served here).
package android.databinding.adapters;

import android.widget.RatingBar;

public class RatingBarBindingAdapter {

    /** Changes the rating only when it differs, so no listener hears a non-change. */
    public static void setRating(RatingBar view, float rating) {
        if (view.getRating() != rating) {
            view.setRating(rating);
        }
    }
}
