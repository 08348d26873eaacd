/*
 * Matches custom-scheme links whose scheme contains "zillow" and whose text contains
 * "tour-list-page". It opens the tour list by building a back stack on the map tab, adding the
 * saved home list before the tour list page, and sending the resulting pending intent. If sending
 * throws, the app shell is launched instead.
 */
package com.galvedex.android.tourmanagement.managetours.impl.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

class TourListPageZGLinkHandler @Inject constructor(private val appShellLauncher: AppShellLauncher) : ZGLinkHandler {
    override fun matchesPattern(inputLink: Uri?, intentAction: String?) = containsScheme(inputLink) && containsPatternVitalSegment(inputLink)
    override fun retrievePattern() = "zillow://tour-list-page"

    override fun handleDeepLink(context: Context, intent: Intent) {
        val mapBackStackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context)
        mapBackStackBuilder
            .addSavedHomeList()
            .addTourListPage()
        val pendingIntent = mapBackStackBuilder.build()
        // When build returns null, nothing is launched, not even the app shell fallback.
        if (pendingIntent != null) {
            try {
                pendingIntent.send()
            } catch (e: Exception) {
                // The back stack could not be launched; open the app shell instead.
                appShellLauncher.launch(context, true)
            }
        }
    }

    private fun containsScheme(uri: Uri?) = uri?.scheme?.contains("zillow", ignoreCase = true) == true
    /**
     * Matches anywhere in the full link text, so the segment may sit in the host or the path.
     */
    private fun containsPatternVitalSegment(uri: Uri?) = uri?.toString()?.contains("tour-list-page") == true

    companion object
}
