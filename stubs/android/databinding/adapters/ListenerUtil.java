// Stand-in for the data-binding runtime's adapters.ListenerUtil (com.android.databinding:adapters,
// not served here): remembers the listener a binding adapter put on a view, under a tag key.
package android.databinding.adapters;

import android.view.View;

public class ListenerUtil {

    /**
     * Stores {@code listener} on {@code view} under {@code listenerResourceId} and returns the one
     * stored there before (or null), so the caller can remove it from the view.
     */
    @SuppressWarnings("unchecked")
    public static <T> T trackListener(View view, T listener, int listenerResourceId) {
        T oldValue = (T) view.getTag(listenerResourceId);
        view.setTag(listenerResourceId, listener);
        return oldValue;
    }
}
