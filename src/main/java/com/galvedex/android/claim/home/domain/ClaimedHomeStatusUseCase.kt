package com.galvedex.android.claim.home.domain

import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * Tells whether the signed-in user holds a confirmed or verified claim on a home.
 */
interface ClaimedHomeStatusUseCase {
    fun isConfirmedOrVerifiedClaimed(mappableItem: MappableItem?): Boolean

    /** Whether the signed-in user holds a VERIFIED claim on [homeMapItem]. */
    suspend fun isVerifiedClaimed(homeMapItem: HomeMapItem): Boolean
}
