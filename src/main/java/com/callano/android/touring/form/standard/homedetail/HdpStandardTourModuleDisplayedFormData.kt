package com.callano.android.touring.form.standard.homedetail

import com.galvedex.android.touring.models.ZgTourDisplayedFormData

/**
 * The form the standard tour module shows, as its clickstream form block reports it: its heading,
 * its submit button and its date and time pickers.
 */
internal val DISPLAYED_FORM_DATA = ZgTourDisplayedFormData(
    title = "Tour with a buyer's agent",
    buttons = arrayOf("Request a tour"),
    fields = arrayOf("date", "time"),
)
