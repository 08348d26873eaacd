package com.galvedex.android.hdp.touring.contactform.impl

import androidx.lifecycle.ViewModel
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.galvedex.android.touring.contactform.ContactFormUi
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

/**
 * Holds what the listing page's inline contact form module draws and reports through: the
 * contact form UI, the touring analytics and the tour telemetry.
 */
class InlineContactFormViewModel(
    val contactFormUi: ContactFormUi,
    val touringAnalytics: TourAnalyticsContract,
    val tourTelemetry: ZgTourTelemetryContract,
) : ViewModel()
