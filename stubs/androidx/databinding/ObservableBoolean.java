// Stand-in for androidx.databinding:databinding-runtime's ObservableBoolean (not served): a boolean that notifies when it changes.
package androidx.databinding;

import java.io.Serializable;

/** An observable boolean field for data binding. */
public class ObservableBoolean extends BaseObservable implements Serializable {
    private static final long serialVersionUID = 1L;
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    /** Sets the value, notifying listeners if it changed. */
    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
