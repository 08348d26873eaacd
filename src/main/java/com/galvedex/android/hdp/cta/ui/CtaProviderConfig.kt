/*
 * Carries the inputs for a CTA provider as one immutable value with structural equality.
 */
package com.galvedex.android.hdp.cta.ui

import com.galvedex.android.ctaprovider.CtaProviderPreferredUiType
import com.galvedex.android.ctaprovider.analytics.CtaProviderAnalyticsOverride
import com.galvedex.android.ctaprovider.domain.CtaProviderPropertyDomain
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.TourContactFormRenderData
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi

/**
 * contactFormLocation is private, so it still takes part in equals, hashCode and copy but cannot
 * be read from outside the class.
 */
data class CtaProviderConfig(
    val zpid: Int?,
    val saleStatus: SaleStatus,
    val ctaProviderContext: CtaProviderApi.CtaProviderContext,
    val propertyDomain: CtaProviderPropertyDomain?,
    val preferredUiType: CtaProviderPreferredUiType,
    val analyticsOverride: CtaProviderAnalyticsOverride?,
    private val contactFormLocation: ContactFormLocation,
    val tourContactFormRenderData: TourContactFormRenderData?,
)
