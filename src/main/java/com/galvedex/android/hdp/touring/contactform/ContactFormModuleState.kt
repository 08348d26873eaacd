/*
 * Holds the three pieces an inline contact form module needs together: the start data, the form
 * content data and the property analytics data.
 */
package com.galvedex.android.hdp.touring.contactform

import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.contactform.pub.models.ContactFormStartData
import com.galvedex.android.touring.models.form.ZgFormContactFormData

data class ContactFormModuleState(
    val contactFormStartData: ContactFormStartData,
    val contactFormData: ZgFormContactFormData,
    val analyticsPropertyData: TourAnalyticsPropertyData
)
