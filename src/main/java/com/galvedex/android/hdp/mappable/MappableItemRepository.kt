/*
 * Declares a repository that holds the current mappable item and its home form, sets an item or
 * fetches one by ID, and reports both operations as HdpFetchResponse results.
 */
package com.galvedex.android.hdp.mappable

import com.galvedex.android.re.ui.homedetailsscreen.domain.HdpFetchResponse
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

interface MappableItemRepository {

    val mappableItem: MappableItem?

    val homeMapItem: HomeMapItem?

    suspend fun setMappableItemBlocking(mappableItem: MappableItem): HdpFetchResponse<out MappableItem>

    suspend fun fetchMappableItem(mappableItemID: MappableItemID, ssid: String? = null): HdpFetchResponse<out MappableItem>
}
