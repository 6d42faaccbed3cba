// Stand-in for the data-binding runtime's ObservableInt (com.android.databinding:library, not
// served here).
package android.databinding;

import java.io.Serializable;

/** An int that notifies its callbacks when {@link #set} changes it. */
public class ObservableInt extends BaseObservable implements Serializable {
    static final long serialVersionUID = 1L;
    private int mValue;

    public ObservableInt() {
    }

    public ObservableInt(int value) {
        mValue = value;
    }

    public int get() {
        return mValue;
    }

    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
