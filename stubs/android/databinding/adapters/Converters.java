// Stand-in for the data-binding runtime's adapters.Converters (com.android.databinding:adapters,
// not served here).
package android.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

public class Converters {

    /** A colour bound where a drawable is expected becomes a plain colour drawable. */
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
