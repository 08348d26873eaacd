/*
 * Each method sets one fixed Airship tag to true through UrbanAirshipUtil and is never called with
 * false here. @JvmStatic lets Java callers write UrbanAirshipClientHelper.addClaimedHomeTag()
 * without going through INSTANCE.
 */
package com.galvedex.android.notifications.legacy

import com.galvedex.android.feature.notifications.urbanairship.UrbanAirshipUtil
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTags

/**
 * Tags the Airship channel after account and claimed-home events, so push campaigns can target
 * those users.
 */
object UrbanAirshipClientHelper {

    @JvmStatic
    fun addCreatedAccountTag() {
        UrbanAirshipUtil.setTag(UrbanAirshipTags.CREATED_ACCOUNT, true)
    }

    @JvmStatic
    fun addClaimedHomeTag() {
        UrbanAirshipUtil.setTag(UrbanAirshipTags.CLAIMED_ANY_HOME, true)
    }

    @JvmStatic
    fun addClaimedForSaleTag() {
        UrbanAirshipUtil.setTag(UrbanAirshipTags.CLAIMED_FOR_SALE_HOME, true)
    }

    @JvmStatic
    fun addClaimedNotForSaleTag() {
        UrbanAirshipUtil.setTag(UrbanAirshipTags.CLAIMED_NOT_FOR_SALE_HOME, true)
    }
}
