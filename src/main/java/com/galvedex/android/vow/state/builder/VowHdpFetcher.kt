package com.galvedex.android.vow.state.builder

import com.galvedex.android.hdp.framework.ui.HdpLoadResult
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import kotlinx.coroutines.CoroutineScope

/**
 * Interface for the VOW HDP fetcher.
 */
interface VowHdpFetcher {
    /**
     * Fetches HDP data for the given HomeMapItem and deep link URL.
     *
     * @param item The HomeMapItem to load
     * @param deepLinkUrl The deep link URL
     * @return HdpLoadResult of the fetch
     */
    suspend fun fetchHdpData(
        scope: CoroutineScope,
        item: HomeMapItem,
        ssid: String,
        deepLinkUrl: String,
        isInitialLoad: Boolean,
    ): HdpLoadResult
}
