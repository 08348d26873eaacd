package com.galvedex.android.claim.home.domain

import com.galvedex.android.ui.base.mappable.MappableItem

/**
 * Tells whether the signed-in user holds a confirmed or verified claim on a home.
 */
interface ClaimedHomeStatusUseCase {
    fun isConfirmedOrVerifiedClaimed(mappableItem: MappableItem?): Boolean
}
