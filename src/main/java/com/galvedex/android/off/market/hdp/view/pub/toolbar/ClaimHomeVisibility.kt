package com.galvedex.android.off.market.hdp.view.pub.toolbar

import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Decides which claim items the off-market page's toolbar menu offers for a home.
 */
interface ClaimHomeVisibility {
    /** Whether the signed-in user holds a confirmed or verified claim on the home. */
    fun isHomeClaimed(homeMapItem: HomeMapItem?): Boolean

    /** Whether the menu offers to claim the home. */
    fun shouldShowClaimHomeItem(domain: PropertyDomain, homeMapItem: HomeMapItem?): Boolean

    /** Whether the menu offers to release the user's claim on the home. */
    fun shouldShowDeleteClaimItem(domain: PropertyDomain, homeMapItem: HomeMapItem?): Boolean
}
