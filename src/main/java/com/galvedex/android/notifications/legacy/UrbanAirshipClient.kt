/*
 * Declares the push-messaging operation that callers rely on: switching Airship's user
 * notifications on or off.
 */
package com.galvedex.android.notifications.legacy

import com.galvedex.android.feature.notifications.urbanairship.UrbanAirshipUtil
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTags

interface UrbanAirshipClient {
    fun setAirshipPushEnabled(enabled: Boolean)

    /**
     * The Airship channel tags the drawer-era screens set on user actions.
     */
    companion object {
        @JvmStatic
        fun addCreatedAccountTag() = UrbanAirshipUtil.setTag(UrbanAirshipTags.CREATED_ACCOUNT, true)

        /** Adds the abandoned-registration tag, or removes it once registration goes through. */
        @JvmStatic
        fun addAbandonedRegistrationTag(add: Boolean) = UrbanAirshipUtil.setTag(UrbanAirshipTags.ABANDONED_REGISTRATION, add)

        @JvmStatic
        fun addSharedHomeTag() = UrbanAirshipUtil.setTag(UrbanAirshipTags.SHARED_HOME, true)

        @JvmStatic
        fun addForSaleSearchTag(add: Boolean) = UrbanAirshipUtil.setTag(UrbanAirshipTags.FOR_SALE_SEARCH, add)

        @JvmStatic
        fun addRentalsSearchTag(add: Boolean) = UrbanAirshipUtil.setTag(UrbanAirshipTags.RENTALS_SEARCH, add)
    }
}
