// Stand-in for androidx.databinding:databinding-runtime's ObservableInt (not served): an int that notifies when it changes.
package androidx.databinding;

import java.io.Serializable;

/** An observable int field for data binding. */
public class ObservableInt extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;
    private int mValue;

    public ObservableInt() {
    }

    public int get() {
        return mValue;
    }

    /** Sets the value, notifying listeners if it changed. */
    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
