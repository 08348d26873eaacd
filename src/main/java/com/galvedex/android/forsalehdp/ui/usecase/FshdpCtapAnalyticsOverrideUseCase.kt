package com.galvedex.android.forsalehdp.ui.usecase

import com.galvedex.android.ctaprovider.analytics.CtaProviderAnalyticsOverride
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Gives the clickstream override for the CTA buttons of the for-sale home details screen.
 */
interface FshdpCtapAnalyticsOverrideUseCase {
    fun getAnalyticsOverride(homeMapItem: MappableItem): CtaProviderAnalyticsOverride
}
