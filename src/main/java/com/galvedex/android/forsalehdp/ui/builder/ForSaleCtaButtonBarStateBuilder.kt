package com.galvedex.android.forsalehdp.ui.builder

import com.galvedex.android.ctaprovider.analytics.CtaProviderAnalyticsOverride
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.ui.state.cta.CtaBottomSheetState
import com.galvedex.android.hdp.framework.ui.state.cta.CtaButtonBarState

/**
 * Builds the sticky CTA button bar of the for-sale HDP; null when the domain holds no CTA buttons.
 */
interface ForSaleCtaButtonBarStateBuilder {
    fun create(
        propertyDomain: PropertyDomain?,
        analyticsOverride: CtaProviderAnalyticsOverride,
        bottomSheetState: CtaBottomSheetState,
    ): CtaButtonBarState?
}
