package com.galvedex.android.feature.claimhome.pub.model

import com.galvedex.android.ui.base.exception.property.claim.InvalidPropertyClaimTypeException
import com.galvedex.android.webservices.queries.zggraph.type.PropertyClaimType

/**
 * The kinds of claim a user can hold on a home, as the claimed-homes service keeps them.
 */
enum class ClaimedHomeType {
    IMPLICIT,
    CONFIRMED,
    VERIFIED,
    LISTING_AGENT,
    ;

    companion object {
        /**
         * The claim type the claim mutation sends: confirmed and verified claims are ownership
         * claims; the other kinds can't be added through the mutation.
         */
        @Throws(InvalidPropertyClaimTypeException::class)
        fun toPropertyClaimType(type: ClaimedHomeType): PropertyClaimType = when (type) {
            CONFIRMED, VERIFIED -> PropertyClaimType.OWNERSHIP
            IMPLICIT, LISTING_AGENT -> throw InvalidPropertyClaimTypeException(null, "can't be claimed as $type")
        }
    }
}
