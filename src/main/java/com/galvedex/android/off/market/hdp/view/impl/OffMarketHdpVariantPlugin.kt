/*
 * Adds an off-market home details page variant to the plugin set of the HDP Compose view-model
 * scope, deciding which map items it takes and how their details load. canSupport accepts only
 * HomeMapItem values, then checks their HDP sale status; restricted-listing homes are declined
 * while the VOW flag is on, so another variant can take them. fetchDetails forwards every argument
 * unchanged to the HdpVariantPlugin default. The injected fetcher and screen provider are exposed
 * as interface properties, while the flag manager stays private to the support check.
 */
package com.galvedex.android.off.market.hdp.view.impl

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdp.framework.ui.HdpLoadResult
import com.galvedex.android.hdpentry.HdpVariantPlugin
import com.galvedex.android.off.market.hdp.data.domain.hubandspoke.OffMarketHubAndSpokeDetailsFetcher
import com.galvedex.android.off.market.hdp.view.pub.OffMarketHdpLayoutType
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
internal class OffMarketHdpVariantPlugin @Inject constructor(
    override val detailsFetcher: OffMarketHubAndSpokeDetailsFetcher,
    override val hdpScreenProvider: OffMarketHdpScreenProvider,
    private val featureFlagManager: FeatureFlagManager,
) : HdpVariantPlugin<MappableItem> {

    override val hdpVariant: HdpVariant = HdpVariant.OffMarketHDP
    override val isVisualRefreshEnabled: Boolean = false
    override val hdpLayoutType: OffMarketHdpLayoutType = OffMarketHdpLayoutType

    override suspend fun canSupport(item: MappableItem): Boolean {
        // Any item that is not a HomeMapItem is rejected at once, before the feature flag is ever
        // read.
        val homeMapItem = item as? HomeMapItem ?: return false

        // VOW home details page should be shown when vow feature flag is on.
        return if (homeMapItem.home.restrictedListingMarketingStatus != null && isVowFlagEnabled()) {
            false
        } else {
            // This branch is reached when the marketing status is null, or when it is set but the
            // flag is off; a status outside the four listed falls to else and returns false.
            when (homeMapItem.saleStatusForHDP) {
                SaleStatus.RECENTLY_SOLD, // hub and spoke for recently sold houses
                SaleStatus.SOLD, // hub and spoke for sold houses
                SaleStatus.ZESTIMATE,
                SaleStatus.OTHER,
                -> true

                else -> false
            }
        }
    }

    override suspend fun fetchDetails(
        scope: CoroutineScope,
        item: MappableItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean,
    ): HdpLoadResult {
        // The override adds no behaviour; the result comes entirely from the interface's default
        // implementation.
        return super.fetchDetails(scope, item, ssid, overriddenWebViewUrl, deepLinkUrl, isInitialLoad)
    }

    /**
     * Because of the && short-circuit above, this suspending flag lookup runs only for homes with
     * a non-null restricted marketing status.
     */
    private suspend fun isVowFlagEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(ShoppingBooleanFeatureFlags.ANDROID_VOW_SRP_HDP)
}
