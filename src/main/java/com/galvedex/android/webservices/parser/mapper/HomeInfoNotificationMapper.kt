/*
 * Turns a notification record, from JSON or from the HomeInfoPropertyNotification message, into
 * HomeInfoNotification, returning null when neither the status text nor the read flag is present.
 */
package com.galvedex.android.webservices.parser.mapper

import com.galvedex.android.data.HomeInfoNotification
import com.galvedex.android.webservices.property.data.PropertySearchNotificationJson
import com.galvedex.android.webservices.parser.Mapper
import com.galvedex.mobile.webservices.notification.HomeInfoPropertyNotification

object HomeInfoNotificationMapper : Mapper<PropertySearchNotificationJson, HomeInfoNotification> {
    override fun map(json: PropertySearchNotificationJson?): HomeInfoNotification? {
        // Either field alone is enough, so read = true with no status text yields a notification
        // whose changeStatusDisplay is null.
        return if (json?.changeStatusDisplay != null || json?.read != null) {
            HomeInfoNotification(changeStatusDisplay = json.changeStatusDisplay, isRead = json.read)
        } else {
            null
        }
    }

    fun map(from: HomeInfoPropertyNotification.HomeInfoNotification): HomeInfoNotification? {
        return if (from.hasChangeStatusDisplay() || from.hasRead()) {
            HomeInfoNotification(
                changeStatusDisplay = if (from.hasChangeStatusDisplay()) from.changeStatusDisplay else null,
                isRead = if (from.hasRead()) from.read else null
            )
        } else {
            null
        }
    }
}
