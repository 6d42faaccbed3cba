// Stand-in for the data-binding runtime's ObservableField (com.android.databinding:library, not
// served here), written from the calls of the app's view models and bindings.
package android.databinding;

import java.io.Serializable;

/**
 * Holds one value and notifies its callbacks (field id 0) when {@link #set} changes it.
 */
public class ObservableField<T> extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    /**
     * Stores the value; callbacks hear of it only when it differs from the old one (by identity,
     * as the generated bindings compare).
     */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
