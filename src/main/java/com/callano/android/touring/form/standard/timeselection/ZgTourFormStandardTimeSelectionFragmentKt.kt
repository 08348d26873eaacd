/*
 * Button and field labels for the standard time-selection step, passed to getDisplayedFormData.
 */
@file:JvmName("ZgTourFormStandardTimeSelectionFragmentKt")

package com.callano.android.touring.form.standard.timeselection

internal val FORM_BUTTONS = arrayOf(
    "Next"
)
internal val FORM_FIELDS = arrayOf(
    "Select a tour type",
    "Select a preferred time",
)
