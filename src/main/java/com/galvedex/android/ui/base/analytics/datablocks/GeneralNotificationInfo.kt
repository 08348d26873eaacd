package com.galvedex.android.ui.base.analytics.datablocks

import com.galvedex.android.zganalytics.schema.v2.GeneralNotification

object GeneralNotificationInfo {

    /**
     * The three notification settings go into the block as given; a null one stays unset.
     */
    @JvmStatic
    fun getBlock(
        savedHomesNotificationsEnabled: Boolean?,
        savedSearchesNotificationsEnabled: Boolean?,
        recommendedHomesNotificationsEnabled: Boolean?
    ): GeneralNotification {
        return GeneralNotification.Builder()
            .savedHomesNotificationsEnabledInd(savedHomesNotificationsEnabled)
            .savedSearchesNotificationsEnabledInd(savedSearchesNotificationsEnabled)
            .recommendedHomesNotificationsEnabledInd(recommendedHomesNotificationsEnabled)
            .build()
    }
}
