package com.galvedex.android.claim.home.analytics.impl.helpers

import com.galvedex.android.urbanairship.UrbanAirshipTagManager
import com.galvedex.android.urbanairship.UrbanAirshipTags
import javax.inject.Inject

/**
 * Tags this device's Urban Airship channel after the user claims a home, so claimers can be
 * segmented by the kind of home they claimed.
 */
class UrbanAirshipHelper @Inject constructor(
    private val urbanAirshipTagManager: UrbanAirshipTagManager,
) {
    fun addClaimedForSaleTag() {
        urbanAirshipTagManager.tag(UrbanAirshipTags.CLAIMED_FOR_SALE_HOME)
    }

    fun addClaimedNotForSaleTag() {
        urbanAirshipTagManager.tag(UrbanAirshipTags.CLAIMED_NOT_FOR_SALE_HOME)
    }

    fun addClaimedHomeTag() {
        urbanAirshipTagManager.tag(UrbanAirshipTags.CLAIMED_ANY_HOME)
    }
}
