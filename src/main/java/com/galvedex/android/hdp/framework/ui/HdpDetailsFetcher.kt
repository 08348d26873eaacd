package com.galvedex.android.hdp.framework.ui

import com.galvedex.android.ui.base.mappable.MappableItemID
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the details of one listing page variant for an item of type K (a mappable item or its id)
 * and publishes them to the HDP repository; the result tells the page how the load went.
 */
interface HdpDetailsFetcher<K : Any> {
    suspend fun fetchDetails(
        scope: CoroutineScope,
        item: K,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean,
    ): HdpLoadResult

    /**
     * A fetcher that loads from the item id alone; ssid and the url overrides are not used.
     */
    interface WithMappableItemID : HdpDetailsFetcher<MappableItemID> {
        suspend fun fetchWithId(
            scope: CoroutineScope,
            id: MappableItemID,
            isInitialLoad: Boolean,
        ): HdpLoadResult

        override suspend fun fetchDetails(
            scope: CoroutineScope,
            item: MappableItemID,
            ssid: String?,
            overriddenWebViewUrl: String?,
            deepLinkUrl: String?,
            isInitialLoad: Boolean,
        ): HdpLoadResult = fetchWithId(scope, item, isInitialLoad)
    }
}
