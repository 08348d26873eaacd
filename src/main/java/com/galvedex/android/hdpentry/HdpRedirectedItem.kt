package com.galvedex.android.hdpentry

import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * An item the listing page does not show itself but sends elsewhere: [shouldRedirect] decides,
 * [getRedirect] gives the navigation state to go there.
 */
interface HdpRedirectedItem<K : Any> {
    suspend fun shouldRedirect(item: K, hdpSourceData: DetailsContextLauncher.HdpSourceData?): Boolean

    suspend fun getRedirect(item: K, hdpSourceData: DetailsContextLauncher.HdpSourceData?): HdpNavigationState

    /**
     * A redirect decided from the fetched mappable item.
     */
    interface WithMappableItem : HdpRedirectedItem<MappableItem>
}
