/*
 * An assisted factory for CtaProviderViewModel: the caller supplies the per-screen values and
 * callbacks, and the dependency graph supplies the repository, use cases, dispatcher, login
 * manager and telemetry.
 */
package com.galvedex.android.ctaprovider

import com.galvedex.android.ctaprovider.analytics.CtaProviderAnalyticsOverride
import com.galvedex.android.ctaprovider.domain.CtaProviderPropertyDomain
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory

@AssistedFactory
interface CtaProviderViewModelFactory {
    fun create(
        @Assisted("zpid") zpid: String?,
        @Assisted ctaProviderContext: CtaProviderApi.CtaProviderContext,
        @Assisted propertyDomain: CtaProviderPropertyDomain?,
        @Assisted navigationOverride: CtaProviderNavigationOverride?,
        @Assisted analyticsOverride: CtaProviderAnalyticsOverride?,
        @Assisted onCtaButtonsReceived: (List<CtaButton>) -> Unit,
        @Assisted onCtaButtonsDisplayed: () -> Unit,
        @Assisted onError: (Any) -> Unit,
    ): CtaProviderViewModel
}
