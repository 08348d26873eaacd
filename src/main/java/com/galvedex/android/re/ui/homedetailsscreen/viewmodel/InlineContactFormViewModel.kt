/*
 * Holds touring dependencies for an inline contact form. The analytics and telemetry contracts are
 * public and can be read from outside, while zgTour stays private.
 */
package com.galvedex.android.re.ui.homedetailsscreen.viewmodel

import androidx.lifecycle.ViewModel
import com.galvedex.android.touring.analytics.TourAnalyticsContract
import com.callano.android.touring.ZgTour
import com.callano.android.touring.telemetry.ZgTourTelemetryContract

public class InlineContactFormViewModel(
    private val zgTour: ZgTour,
    public val touringAnalytics: TourAnalyticsContract,
    public val tourTelemetry: ZgTourTelemetryContract,
) : ViewModel()
