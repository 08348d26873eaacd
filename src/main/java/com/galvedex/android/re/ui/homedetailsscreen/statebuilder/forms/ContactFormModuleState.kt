package com.galvedex.android.re.ui.homedetailsscreen.statebuilder.forms

import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.contactform.pub.models.ContactFormStartData
import com.galvedex.android.touring.models.form.ZgFormContactFormData

/**
 * State for the inline contact form module.
 */
data class ContactFormModuleState(
    val contactFormStartData: ContactFormStartData,
    val contactFormData: ZgFormContactFormData,
    val analyticsPropertyData: TourAnalyticsPropertyData
)
