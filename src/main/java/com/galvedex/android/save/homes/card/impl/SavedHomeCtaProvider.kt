/*
 * Shows the call-to-action buttons for one saved home. It builds a property domain from the home's
 * sale status and listing subtype, then passes it to CtaProvider in the saved-homes context.
 * Navigation and analytics events both go through the SavedHomeTourCtaUseCase, which is obtained
 * lazily.
 */
package com.galvedex.android.save.homes.card.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galvedex.android.ctaprovider.CtaProvider
import com.galvedex.android.ctaprovider.analytics.CtaProviderAnalyticsOverride
import com.galvedex.android.ctaprovider.domain.CtaProviderPropertyDomain
import com.galvedex.android.ctaprovider.enum_.CtaProviderPropertyStatus
import com.galvedex.android.feature.savehomes.ui.hometracker.SavedHomeTourCtaUseCase
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi
import dagger.Lazy

@Composable
fun SavedHomeCtaProvider(
    modifier: Modifier = Modifier,
    homeMapItem: HomeMapItem,
    savedHomeTourCtaUseCase: Lazy<SavedHomeTourCtaUseCase>,
) {
    // A null listingSubType gives an empty status list instead of null.
    val domain = CtaProviderPropertyDomain(
        saleStatus = homeMapItem.saleStatus,
        propertyStatus = homeMapItem.home.listingSubType?.let { listingSubType ->
            CtaProviderPropertyStatus.fromListingSubType(
                listingSubType
            )
        } ?: emptyList(),
    )
    // The key includes the zpid, so zpid 123 gives "saved_homes_123" and each home keeps its own
    // CtaProvider state.
    CtaProvider(
        // ZpId
        zpid = homeMapItem.zpid.toString(),
        modifier = modifier,
        ctaProviderContext = CtaProviderApi.CtaProviderContext.SAVED_HOMES,
        domain = domain,
        navigationOverride = savedHomeTourCtaUseCase.get(),
        analyticsOverride = remember(savedHomeTourCtaUseCase, homeMapItem) {
            // remember keeps this override across recompositions until the use case or the home
            // changes. The Lazy use case is only resolved when a button's event is rewritten.
            CtaProviderAnalyticsOverride { ctaButton ->
                savedHomeTourCtaUseCase.get()
                    .overrideAnalyticsEvent(ctaButton, homeMapItem)
            }
        },
        key = "saved_homes_${homeMapItem.zpid}",
    )
}
