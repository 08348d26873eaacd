/*
 * Turns the chosen NavigationFlow into a route string and navigates to it, removing the landing
 * placeholder from the back stack. Most flows add their listing alias and id as path segments. The
 * invite flow also adds optional query parameters, built by queryOf.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.navigation

import android.net.Uri
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

import com.galvedex.android.rachelapplication.lib.data.model.Screen
import com.galvedex.android.rachelapplication.lib.ui.screens.NavigationFlow

class NavigateToFlowAction(
    private val flowLaunched: NavigationFlow,
    private val navController: NavHostController
) {
    fun navigate() {
        // For example, Application with alias "a1" and id "42" gives the Application screen path
        // followed by "/a1/42".
        val flowPath = when (flowLaunched) {
            is NavigationFlow.Application -> {
                "${Screen.Application.path}/${flowLaunched.listingAlias}/${flowLaunched.applicationId}"
            }
            is NavigationFlow.ApplicationOverview -> {
                "${Screen.ApplicationOverview.path}/${flowLaunched.listingAlias}/${flowLaunched.applicationId}"
            }
            is NavigationFlow.ApplicationStatus -> {
                "${Screen.ApplicationStatus.path}/${flowLaunched.listingAlias}/${flowLaunched.applicationId}"
            }
            is NavigationFlow.GetStarted -> {
                "${Screen.ApplicationGettingStarted.path}/${flowLaunched.listingAlias}"
            }
            // ViewAllApplications is a single object, so it is matched by equality and takes no
            // arguments.
            NavigationFlow.ViewAllApplications -> {
                Screen.ViewAllApplication.path
            }
            is NavigationFlow.InviteToApply -> {
                "${Screen.ApplicationInviteToApply.path}/${flowLaunched.listingAlias}/${flowLaunched.inviteId}" +
                    queryOf(
                        "utmCampaign" to flowLaunched.utmCampaign,
                        "utmSource" to flowLaunched.utmSource,
                        "utmMedium" to flowLaunched.utmMedium,
                        "referrerUri" to flowLaunched.referrerUri
                    )
            }
        }

        // Popping up to the placeholder with inclusive set also removes the placeholder itself, so
        // pressing back does not return to it.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(Screen.LandingPlaceholder.path, inclusive = true)
            .build()

        navController.navigate(flowPath, navOptions)
    }

    private fun queryOf(vararg params: Pair<String, Any?>): String {
        // Null values are dropped. Other values are turned into strings and encoded, so "spring
        // sale" becomes "spring%20sale".
        val query = params.mapNotNull { (key, value) -> value?.let { "$key=${Uri.encode(it.toString())}" } }
        // When every value is null, no "?" is added. When only utmSource is "app", the result is
        // "?utmSource=app".
        return if (query.isEmpty()) "" else query.joinToString("&", prefix = "?")
    }
}
