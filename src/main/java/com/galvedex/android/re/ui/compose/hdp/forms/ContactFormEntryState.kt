package com.galvedex.android.re.ui.compose.hdp.forms

import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.ContactFormVariant
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.ZgFormPropertyTourType

/**
 * State of the Contact Form Entry.
 */
data class ContactFormEntryState(
    val contactFormLocation: ContactFormLocation,
    val contactFormUrl: String,
    val tourContactFormRenderData: TourContactFormRenderData? = null,
    val zpid: Int? = null,
    val contactFormVariant: ContactFormVariant = ContactFormVariant.fromString(tourContactFormRenderData?.variant),
    val tourType: ZgFormPropertyTourType? = null,
)
