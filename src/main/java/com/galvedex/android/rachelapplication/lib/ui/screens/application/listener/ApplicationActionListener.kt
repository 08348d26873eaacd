/*
 * Host navigation callbacks for the application flow. openHDP accepts a null zPid.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.listener

interface ApplicationActionListener {
    fun browseParticipatingListings()
    fun openSatelliteMessages()
    fun openHDP(zPid: String?)
    fun openConversation(conversationId: String)
    fun openWebview(url: String)
}
