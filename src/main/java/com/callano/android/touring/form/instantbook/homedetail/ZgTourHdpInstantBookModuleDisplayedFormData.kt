package com.callano.android.touring.form.instantbook.homedetail

import com.galvedex.android.touring.models.ZgTourDisplayedFormData

/**
 * The form the instant-book module shows, as its clickstream form block reports it: its heading
 * and its one button, with no input fields.
 */
internal val DISPLAYED_FORM_DATA = ZgTourDisplayedFormData(
    title = "Tour with a buyer's agent",
    buttons = arrayOf("See available times"),
    fields = emptyArray(),
)
