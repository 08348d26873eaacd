/*
 * Decides whether a map item should open the for-sale hub-and-spoke VOW home details variant, and
 * supplies that variant's screen provider, details fetcher and layout type. It is contributed
 * through Anvil multibinding in the HDP Compose view-model scope, where canSupport is the gate. An
 * item qualifies only when it is a HomeMapItem with a non-null restrictedListingMarketingStatus
 * and the VOW flag is on.
 */
package com.galvedex.android.vow.impl

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.forsalehdp.ui.layout.ForSaleHdpLayoutType
import com.galvedex.android.forsalehdp.ui.layout.ForSaleHdpScreenProvider
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdpentry.HdpVariantPlugin
import com.galvedex.android.shopping.experimentation.featureflags.ShoppingBooleanFeatureFlags
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.vow.impl.detailFetcher.ForSaleVowHubAndSpokeDetailsFetcher

import javax.inject.Inject

@StabilityInferred(parameters = 0)
@ContributesMultibinding(AnvilHdpComposeViewModelScope::class)
class ForSaleVowHdpVariantPlugin @Inject constructor(
    override val hdpScreenProvider: ForSaleHdpScreenProvider,
    override val detailsFetcher: ForSaleVowHubAndSpokeDetailsFetcher,
    private val featureFlagManager: FeatureFlagManager,
) : HdpVariantPlugin<MappableItem> {

    override val hdpVariant: HdpVariant = HdpVariant.ForSaleHubAndSpokeVowHDP

    override val hdpLayoutType: ForSaleHdpLayoutType = ForSaleHdpLayoutType
    override suspend fun canSupport(item: MappableItem): Boolean {
        // The safe cast yields null for any other MappableItem type, which makes canSupport return
        // false.
        val mappableItem = item as? HomeMapItem
        // Because && short-circuits, the suspend flag lookup runs only after the status check
        // passes.
        return mappableItem?.home?.restrictedListingMarketingStatus != null &&
            isVowFlagEnabled()
    }

    private suspend fun isVowFlagEnabled(): Boolean {
        // The flag is read on every canSupport call rather than cached in the plugin.
        return featureFlagManager.getFeatureFlag(ShoppingBooleanFeatureFlags.ANDROID_VOW_SRP_HDP)
    }
}
