package com.galvedex.android.re.ui.homedetailsscreen.repository

import com.galvedex.android.re.ui.homedetailsscreen.viewmodel.HdpLoadResult
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the details of one kind of home details page, either from a mappable item id or from an
 * already fetched mappable item. The first fetcher of the bound set that accepts the id or item
 * does the load.
 */
interface HdpDetailsFetcher {
    suspend fun canFetchWithId(id: MappableItemID): Boolean

    suspend fun canFetchWithItem(item: MappableItem): Boolean

    suspend fun fetchWithId(scope: CoroutineScope, id: MappableItemID, isInitialLoad: Boolean): HdpLoadResult?

    suspend fun fetchWithItem(
        scope: CoroutineScope,
        item: MappableItem,
        ssid: String?,
        overriddenWebViewUrl: String?,
        deepLinkUrl: String?,
        isInitialLoad: Boolean
    ): HdpLoadResult
}
