package com.galvedex.satellite.ui.conversation

import android.content.Context
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.model.moshi.listingConversation.LinkID
import com.galvedex.satellite.util.getLogTagWithMethod
import com.galvedex.satellite.util.logError

/**
 * Follows a message's link: the renter hub, applying, or an application open in the host app; any
 * other link opens its URL in a web view. Nothing happens without an action listener.
 */
fun handleLinkClickAction(message: Message, context: Context) {
    val listener = SatelliteLibrary.satelliteActionListener ?: return
    val applicationId = message.applicationId
    when (message.messageLinkId) {
        LinkID.RENTER_VIEW_RENTER_DASHBOARD,
        LinkID.RENTER_VIEW_CONTACTED_PROPERTIES -> listener.openRenterHub()
        LinkID.RENTER_APPLY_NOW -> listener.openApplyNow(message.listingAlias)
        LinkID.RENTER_VIEW_APPLICATIONS -> listener.openAllApplications(message.listingAlias)
        LinkID.RENTER_VIEW_APPLICATION ->
            if (applicationId.isNullOrBlank()) {
                listener.openAllApplications(message.listingAlias)
            } else {
                listener.viewApplication(message.listingAlias, applicationId)
            }
        else -> {
            val url = message.messageLinkUrl
            if (url.isNullOrBlank()) {
                logError(getLogTagWithMethod(), "no url for link ${message.messageLinkId}")
            } else {
                listener.launchWebViewAction(url)
            }
        }
    }
}
