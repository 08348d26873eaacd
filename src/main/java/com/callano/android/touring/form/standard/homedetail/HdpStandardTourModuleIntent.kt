package com.callano.android.touring.form.standard.homedetail

import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.models.ZgTourType

/**
 * What the standard tour module tells its view model: it was shown, with the session data to
 * report, or a tour date and time was submitted.
 */
sealed class HdpStandardTourModuleIntent {
    data class ImpressionIntent(
        val tourType: ZgTourType?,
        val leadId: String,
        val isTouringDirectConnectV2Enabled: Boolean,
        val analyticsPropertyData: TourAnalyticsPropertyData?,
    ) : HdpStandardTourModuleIntent()

    object DateTimeSubmittedIntent : HdpStandardTourModuleIntent()
}
