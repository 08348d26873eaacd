/*
 * Hosts the for-sale HDP sticky footer CTA provider inside a ComposeView. The provider's property
 * domain is built from the mappable item. Navigation comes from an override built by the
 * navigation use case, which receives onButtonClick and the host activity. Analytics come from an
 * override built by the analytics use case. zpid must be numeric, because it is also passed on as
 * an Int.
 */
package com.galvedex.android.re.ui.homedetailsscreen.util

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.galvedex.android.ctaprovider.CtaButton
import com.galvedex.android.ctaprovider.CtaProvider
import com.galvedex.android.ctaprovider.CtaProviderPreferredUiType
import com.galvedex.android.ctaprovider.domain.CtaProviderPropertyDomain
import com.galvedex.android.ctaprovider.enum_.CtaProviderPropertyStatus
import com.galvedex.android.forsalehdp.ui.usecase.FshdpCtapAnalyticsOverrideUseCase
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.navigation.android.pub.findActivity
import com.galvedex.android.re.ui.homedetailsscreen.usecase.FshdpCtaNavigationUseCase
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.webservices.api.ctaprovider.CtaProviderApi

object FshdpCtaProviderHelper {

    /**
     * Shows the for-sale HDP sticky footer CTA provider in the given [composeView].
     */
    fun setupCtaProvider(
        composeView: ComposeView,
        fshdpCtaNavigationUseCase: FshdpCtaNavigationUseCase,
        fshdpCtapAnalyticsOverrideUseCase: FshdpCtapAnalyticsOverrideUseCase,
        zpid: String,
        mappableItem: MappableItem,
        preferredUiType: CtaProviderPreferredUiType,
        onButtonClick: (CtaButton?, String?) -> Unit
    ) {
        // Keeps the composition alive until the view tree's lifecycle owner is destroyed, instead
        // of ending it when the view detaches from its window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            // Listing statuses come only from a HomeMapItem whose home has a listing subtype; any
            // other item gives an empty list. zpid.toInt() runs during composition and throws
            // NumberFormatException for a non-numeric zpid.
            CtaProvider(
                zpid = zpid,
                ctaProviderContext = CtaProviderApi.CtaProviderContext.FSHDP_STICKY_FOOTER,
                domain = CtaProviderPropertyDomain(
                    hdpVariant = HdpVariant.ForSaleHDP,
                    saleStatus = mappableItem.saleStatus,
                    propertyStatus = (mappableItem as? HomeMapItem)?.home?.listingSubType
                        ?.run(CtaProviderPropertyStatus.Companion::fromListingSubType) ?: emptyList()
                ),
                navigationOverride = fshdpCtaNavigationUseCase
                    .getCtapNavigationOverride(
                        activity = LocalContext.current.findActivity(),
                        onButtonClick = onButtonClick,
                        zpid = zpid.toInt()
                    ),
                analyticsOverride = fshdpCtapAnalyticsOverrideUseCase.getAnalyticsOverride(mappableItem),
                preferredUiType = preferredUiType
            )
        }
    }
}
