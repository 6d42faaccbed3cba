// Stand-in for the data-binding runtime's ObservableBoolean (com.android.databinding:library, not
// served here).
package android.databinding;

import java.io.Serializable;

/** A boolean that notifies its callbacks when {@link #set} changes it. */
public class ObservableBoolean extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
