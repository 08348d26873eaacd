/*
 * Fixed label strings for one form field and one button.
 */
package com.callano.android.touring.form.instantbook.timemanagement

internal val FORM_FIELDS = arrayOf(
    "Select up to 3 preferred times"
)

internal val FORM_BUTTONS = arrayOf(
    "Next"
)
