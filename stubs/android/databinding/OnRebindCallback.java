// Stand-in for the data-binding runtime's OnRebindCallback (com.android.databinding:library, not
// served here).
package android.databinding;

/**
 * Hears about a binding's pending rebind. Returning false from {@link #onPreBind} cancels it, and
 * then {@link #onCanceled} is called instead of {@link #onBound}.
 */
public abstract class OnRebindCallback<T extends ViewDataBinding> {

    public boolean onPreBind(T binding) {
        return true;
    }

    public void onCanceled(T binding) {
    }

    public void onBound(T binding) {
    }
}
