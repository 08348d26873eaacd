package com.galvedex.android.ui.controls;

import android.app.AlertDialog;
import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * A list preference whose value may also be typed in: the dialog's neutral button opens a text
 * field prefilled with the current value. A typed value that is none of the entry values shows
 * itself as the entry.
 */
public class EditableListPreference extends ListPreference {

    public EditableListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditableListPreference(Context context) {
        super(context);
    }

    @Override
    protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {
        super.onPrepareDialogBuilder(builder);
        builder.setNeutralButton("Other", (dialog, which) -> showEditDialog());
    }

    private void showEditDialog() {
        final EditText editText = new EditText(getContext());
        editText.setText(getValue());
        new AlertDialog.Builder(getContext())
                .setTitle(getDialogTitle())
                .setView(editText)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String value = editText.getText().toString().trim();
                    if (value.length() > 0 && callChangeListener(value)) {
                        setValue(value);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public CharSequence getEntry() {
        CharSequence entry = super.getEntry();
        return entry != null ? entry : getValue();
    }
}
