/*
 * Decides whether a map item opens the for-sale hub-and-spoke details screen, and supplies that
 * screen's provider, details fetcher, variant and layout. canSupport first rejects items that are
 * not homes, showcase listings and paid new-construction listings. It then rejects
 * restricted-marketing listings while a feature flag is on, and finally accepts only four sale
 * statuses. The class is contributed to a multibinding in the view-model scope, so it is collected
 * together with other variant plugins.
 */
package com.galvedex.android.forsalehdp.ui.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.forsalehdp.data.detailsfetcher.ForSaleHubAndSpokeDetailsFetcherInterface
import com.galvedex.android.forsalehdp.ui.layout.ForSaleHdpLayoutType
import com.galvedex.android.forsalehdp.ui.layout.ForSaleHdpScreenProvider
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdpentry.HdpVariantPlugin
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.ui.base.mappable.isPaidNewConstruction
import com.galvedex.android.ui.base.mappable.isShowcaseListing
import javax.inject.Inject

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class ForSaleHdpVariantPlugin @Inject constructor(
    override val hdpScreenProvider: ForSaleHdpScreenProvider,
    override val detailsFetcher: ForSaleHubAndSpokeDetailsFetcherInterface,
    private val featureFlagManager: FeatureFlagManager
) : HdpVariantPlugin<MappableItem> {

    override val hdpVariant = HdpVariant.ForSaleHubAndSpokeHDP
    override val hdpLayoutType = ForSaleHdpLayoutType

    override suspend fun canSupport(item: MappableItem): Boolean {
        // The order of these checks matters: the first check smart-casts item to HomeMapItem,
        // which lets the later extension calls and item.home compile.
        if (item !is HomeMapItem
            || item.isShowcaseListing()
            || item.isPaidNewConstruction()
        ) {
            return false
        }

        // Restricted listings are only handled here while the VOW flag is off
        if (item.home.restrictedListingMarketingStatus != null) {
            // The flag is read only for restricted listings, so other items never wait on the
            // suspending lookup.
            if (isVowFlagEnabled()) {
                return false
            }
        }

        // Only these four statuses return true, and any other status falls to false; for example,
        // a PENDING home that passed the checks above is accepted.
        return when (item.saleStatusForHDP) {
            SaleStatus.FOR_SALE,
            SaleStatus.PENDING,
            SaleStatus.FORECLOSED,
            SaleStatus.PRE_FORECLOSURE -> true

            else -> false
        }
    }

    /**
     * This is suspending because the feature flag lookup suspends; a true result is what excludes
     * restricted listings.
     */
    private suspend fun isVowFlagEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(ShoppingBooleanFeatureFlags.ANDROID_VOW_SRP_HDP)
}
