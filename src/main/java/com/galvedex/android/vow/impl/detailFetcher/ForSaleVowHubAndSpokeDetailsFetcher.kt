/*
 * Loads home-details data for restricted (VOW) for-sale listings: the item is mapped to a
 * VowVariant, that variant picks a VowHdpFetcher from the injected map, and that fetcher does the
 * load. Every dead end returns the same no-data failure. The VOW variant plugin takes it as its
 * details fetcher.
 */
package com.galvedex.android.vow.impl.detailFetcher

import com.galvedex.android.hdp.framework.ui.HdpDetailsFetcher
import com.galvedex.android.hdp.framework.ui.HdpLoadResult
import com.galvedex.android.re.ui.pub.R
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.vow.impl.state.builder.VowVariant
import com.galvedex.android.vow.impl.state.builder.VowVariantIdentifier
import com.galvedex.android.vow.state.builder.VowHdpFetcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class ForSaleVowHubAndSpokeDetailsFetcher @Inject constructor(
    private val vowVariantIdentifier: VowVariantIdentifier,
    private val vowHdpFetchers: Map<VowVariant, @JvmSuppressWildcards VowHdpFetcher>
) : HdpDetailsFetcher<MappableItem> {
    override suspend fun fetchDetails(
        scope: CoroutineScope,
        item: MappableItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean
    ): HdpLoadResult {
        // Only a HomeMapItem is accepted, and any other item type fails before it is classified.
        if (item !is HomeMapItem) return HdpLoadResult.Failure(R.string.home_details_error_no_data)

        val vowVariant = vowVariantIdentifier.getVowVariant(item)
        // If no fetcher is bound for the variant, the map lookup returns null and this returns a
        // failure rather than throwing.
        val hdpFetcher =
            vowHdpFetchers[vowVariant] ?: return HdpLoadResult.Failure(R.string.home_details_error_no_data)

        // The overridden web view URL is not passed on.
        return hdpFetcher.fetchHdpData(
            scope = scope,
            item = item,
            ssid = ssid.orEmpty(),
            deepLinkUrl = deepLinkUrl.orEmpty(),
            isInitialLoad = isInitialLoad
        )
    }
}
