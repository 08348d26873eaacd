/*
 * Declares the Updates-tab tracking calls, each fire-and-forget and returning Unit.
 */
package com.galvedex.android.updatestab.analytics

import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.zganalytics.schema.v2.GenericCollection

/**
 * The Updates tab's analytics events.
 */
interface UpdatesTabAnalytics {
    fun trackUpdatesTabReadAllNotifications()

    /**
     * Either collection argument may be null.
     */
    fun trackUpdatesTabCollectionScrolled(collection: String?, genericCollection: GenericCollection?)

    /**
     * Only searchSubscriptionId and index are non-null; zpid, mappableItem and moduleRank may be
     * absent.
     */
    fun trackUpdatesTabHorizontalViewHDPClicked(
        searchSubscriptionId: String,
        zpid: Int?,
        index: Int,
        mappableItem: MappableItem?,
        moduleRank: Int?
    )
}
