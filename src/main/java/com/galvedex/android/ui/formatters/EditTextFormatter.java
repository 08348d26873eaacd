package com.galvedex.android.ui.formatters;

/**
 * Marker interface for EditText formatters.
 *
 */
public interface EditTextFormatter {
}
