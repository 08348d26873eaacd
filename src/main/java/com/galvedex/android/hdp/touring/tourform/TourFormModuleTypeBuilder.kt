/*
 * Declares the suspending contract that picks the tour contact form module for a home details
 * page, or none. Every input but the visual refresh flag is nullable, so implementations must cope
 * with absent contact form, eligibility, sale status and analytics data. A null HdpModuleType
 * result stands for no module.
 */
package com.galvedex.android.hdp.touring.tourform

import com.galvedex.android.data.SaleStatus
import com.galvedex.android.hdp.contactform.domain.ContactFormDomain
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.touring.analytics.TourAnalyticsPropertyData
import com.galvedex.android.touring.analytics.TourClickstreamTriggerLocation
import com.galvedex.android.touring.analytics.TourClickstreamTriggerObject
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormEligibilityData
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Being suspend, create can only be called from a coroutine or another suspend function.
 */
interface TourFormModuleTypeBuilder {
    /**
     * Silences the LongParameterList lint check for the ten-parameter create below.
     */
    @Suppress("LongParameterList")
    /** Returns a [HdpModuleType] with an appropriate tour contact form view. */
    suspend fun create(
        mappableItem: MappableItem?,
        contactFormDomain: ContactFormDomain?,
        tourContactFormRenderData: TourContactFormRenderData?,
        tourEligibilityData: ZgFormEligibilityData?,
        saleStatus: SaleStatus?,
        triggerLocation: TourClickstreamTriggerLocation?,
        triggerObject: TourClickstreamTriggerObject?,
        analyticsPropertyData: TourAnalyticsPropertyData?,
        placement: TourFormPlacement?,
        isVisualRefreshEnabled: Boolean
    ): HdpModuleType?
}
