/*
 * Contract that derives the CTA provider's analytics override for a given mappable item.
 */
package com.galvedex.android.hdp.cta.ui.usecase

import com.galvedex.android.ctaprovider.analytics.CtaProviderAnalyticsOverride
import com.galvedex.android.ui.base.mappable.MappableItem

interface CtaBottomSheetAnalyticsOverrideUseCase {
    fun getAnalyticsOverride(mappableItem: MappableItem): CtaProviderAnalyticsOverride
}
