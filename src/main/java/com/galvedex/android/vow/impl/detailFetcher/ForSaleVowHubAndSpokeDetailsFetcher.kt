/*
 * Loads home-details data for map items that the converter classifies as the for-sale
 * hub-and-spoke VOW variant. It is contributed to the HdpDetailsFetcher multibinding of the
 * compose view-model scope, where canFetchWithItem decides whether it is used. Loading needs a
 * full item: the item is mapped to a VowVariant, that variant picks a VowHdpFetcher from the
 * injected map, and that fetcher does the load. Every dead end returns the same no-data failure.
 */
package com.galvedex.android.vow.impl.detailFetcher

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.HdpVariant
import com.galvedex.android.hdpentry.HdpVariantConverter
import com.galvedex.android.re.ui.homedetailsscreen.repository.HdpDetailsFetcher
import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.HdpLoadResult
import com.galvedex.android.re.ui.pub.R
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.vow.impl.state.builder.VowVariant
import com.galvedex.android.vow.impl.state.builder.VowVariantIdentifier
import com.galvedex.android.vow.state.builder.VowHdpFetcher
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
class ForSaleVowHubAndSpokeDetailsFetcher @Inject constructor(
    private val hdpVariantConverter: HdpVariantConverter,
    private val vowVariantIdentifier: VowVariantIdentifier,
    private val vowHdpFetchers: Map<VowVariant, @JvmSuppressWildcards VowHdpFetcher>
) : HdpDetailsFetcher {
    /**
     * This is always false, so requests that carry only an ID are never routed here.
     */
    override suspend fun canFetchWithId(id: MappableItemID): Boolean = false

    override suspend fun canFetchWithItem(item: MappableItem): Boolean =
        hdpVariantConverter.getFromMappableItem(item) == HdpVariant.ForSaleHubAndSpokeVowHDP

    override suspend fun fetchWithId(
        scope: CoroutineScope,
        id: MappableItemID,
        isInitialLoad: Boolean
    ): HdpLoadResult.Failure {
        return HdpLoadResult.Failure(R.string.home_details_error_no_data)
    }

    override suspend fun fetchWithItem(
        scope: CoroutineScope,
        item: MappableItem,
        ssid: String,
        overriddenWebViewUrl: String,
        deepLinkUrl: String,
        isInitialLoad: Boolean
    ): HdpLoadResult {
        // Only a HomeMapItem is accepted, and any other item type fails before it is classified.
        if (item !is HomeMapItem) return HdpLoadResult.Failure(R.string.home_details_error_no_data)

        val vowVariant = vowVariantIdentifier.getVowVariant(item)
        // If no fetcher is bound for the variant, the map lookup returns null and this returns a
        // failure rather than throwing.
        val hdpFetcher =
            vowHdpFetchers[vowVariant] ?: return HdpLoadResult.Failure(R.string.home_details_error_no_data)

        // A null result from the chosen fetcher becomes the no-data failure. The overridden web
        // view URL is not passed on.
        return hdpFetcher.fetchHdpData(
            scope = scope,
            item = item,
            ssid = ssid,
            deepLinkUrl = deepLinkUrl,
            isInitialLoad = isInitialLoad
        ) ?: HdpLoadResult.Failure(R.string.home_details_error_no_data)
    }
}
