// Stand-in for androidx.databinding:databinding-adapters' CompoundButtonBindingAdapter (not served): android:checked and its change-listener adapters.
package androidx.databinding.adapters;

import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import androidx.databinding.InverseBindingListener;

/** Binding adapters for CompoundButton. */
public class CompoundButtonBindingAdapter {
    /** Checks or unchecks the button unless it is already in that state (so no listener fires needlessly). */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    /**
     * Sets one listener that calls {@code listener} and then tells two-way binding
     * ({@code attrChange}) that android:checked changed.
     */
    public static void setListeners(CompoundButton view, final OnCheckedChangeListener listener,
            final InverseBindingListener attrChange) {
        if (attrChange == null) {
            view.setOnCheckedChangeListener(listener);
        } else {
            view.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
                attrChange.onChange();
            });
        }
    }
}
