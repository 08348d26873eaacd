/*
 * Declares the navigation callbacks a host supplies so the library can open renter hub,
 * application, conversation, listing and web destinations.
 */
package com.galvedex.satellite.util

interface SatelliteActionListener {
    fun openRenterHub();
    fun openApplyNow(listingAlias: String);
    fun openAllApplications(listingAlias: String)
    fun openConversationPage(conversationId: String)
    fun openHomeDetailsPage(url: String)
    fun viewApplication(listingAlias: String, applicationId: String)
    fun launchWebViewAction(url: String)
    fun launchExternalLink(url: String)
}
