/*
 * Turns each owner dashboard navigation event into a screen change. Most events build a web
 * address through the URL builder and open it in a web view on the current foreground activity.
 * Claim events go through the app shell launcher instead. The public view event builds a details
 * context launcher and hands the home item to the home details launcher, and the profile event
 * sends a command to the navigation manager. The class keeps no mutable state of its own, only its
 * injected collaborators, so calls can come in any order.
 */
package com.galvedex.android.owner.dashboard.view.navigation

import androidx.fragment.app.FragmentActivity
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardUrlBuilder
import com.galvedex.android.owner.dashboard.view.navigation.OwnerDashboardNavigationEvent.None
import com.galvedex.android.owner.dashboard.view.navigation.OwnerDashboardNavigationEvent.OnAddNewClaim
import com.galvedex.android.owner.dashboard.view.navigation.OwnerDashboardNavigationEvent.OnBackPressed
import com.galvedex.android.owner.dashboard.view.navigation.OwnerDashboardNavigationEvent.OnCancelListing
import com.galvedex.android.owner.dashboard.view.navigation.OwnerDashboardNavigationEvent.OnEditFacts
import com.galvedex.android.owner.dashboard.view.navigation.OwnerDashboardNavigationEvent.OnEditListing
import com.galvedex.android.owner.dashboard.view.navigation.OwnerDashboardNavigationEvent.OnExtendListing
import com.galvedex.android.owner.dashboard.view.navigation.OwnerDashboardNavigationEvent.OnFindSellersAgent
import com.galvedex.android.owner.dashboard.view.navigation.OwnerDashboardNavigationEvent.OnGoToPublicView
import com.galvedex.android.owner.dashboard.view.navigation.OwnerDashboardNavigationEvent.OnListForRent
import com.galvedex.android.owner.dashboard.view.navigation.OwnerDashboardNavigationEvent.OnListForSaleByAgent
import com.galvedex.android.owner.dashboard.view.navigation.OwnerDashboardNavigationEvent.OnListForSaleByOwner
import com.galvedex.android.owner.dashboard.view.navigation.OwnerDashboardNavigationEvent.OnProfileClicked
import com.galvedex.android.owner.dashboard.view.navigation.OwnerDashboardNavigationEvent.OnReleaseClaim
import com.galvedex.android.owner.dashboard.view.navigation.OwnerDashboardNavigationEvent.OnReleaseVerifiedClaim
import com.galvedex.android.owner.dashboard.view.navigation.OwnerDashboardNavigationEvent.OnReportAProblem
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.web.WebViewActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class OwnerDashboardNavigator @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val urlBuilder: OwnerDashboardUrlBuilder,
    private val homeDetailsLauncher: HomeDetailsLauncher,
    private val accountScreenNavigation: AccountScreenNavigation,
    private val navigationManager: NavigationManager,
    private val appShellLauncher: AppShellLauncher,
    private val appCoroutineScope: CoroutineScope,
) {

    /**
     * A single when dispatches on the event's type. Events that carry data (zpid, searchUrl,
     * homeMapItem) are matched with is, while singleton events such as OnAddNewClaim and
     * OnBackPressed are matched by equality.
     */
    fun navigate(event: OwnerDashboardNavigationEvent) {
        when (event) {
            is OnListForRent -> activityProvider.useForegroundActivity {
                WebViewActivity.launch(it, urlBuilder.buildListForRentUrl())
            }
            is OnListForSaleByAgent -> activityProvider.useForegroundActivity {
                WebViewActivity.launch(it, urlBuilder.buildListForSaleByAgentUrl(zpid = event.zpid))
            }
            is OnListForSaleByOwner -> activityProvider.useForegroundActivity {
                WebViewActivity.launch(it, urlBuilder.buildListForSaleByOwnerUrl(zpid = event.zpid))
            }
            is OnExtendListing -> activityProvider.useForegroundActivity {
                WebViewActivity.launch(it, urlBuilder.buildExtendListingUrl(zpid = event.zpid))
            }
            is OnCancelListing -> activityProvider.useForegroundActivity {
                WebViewActivity.launch(it, urlBuilder.buildCancelListingUrl(zpid = event.zpid))
            }
            is OnEditListing -> {
                // The URL is built before asking for the foreground activity, so the choice
                // between rental and non-rental editing depends only on the event's fields.
                val url = if (event.isRental) {
                    // Rentals go through buildRentalsEditUrl with the fixed link type "editBasic".
                    // The non-rental branch ignores the rental-specific fields.
                    buildRentalsEditUrl(
                        zpid = event.zpid,
                        isRentalManagerProperty = event.isRentalManagerProperty,
                        providerListingId = event.providerListingId,
                        agentResponsible = event.agentResponsible,
                        linkType = "editBasic"
                    )
                } else {
                    // Each call stamps the current time in milliseconds as the nonce, so two edit
                    // launches a millisecond or more apart produce different URLs.
                    urlBuilder.buildEditListingUrl(zpid = event.zpid, nonce = System.currentTimeMillis())
                }
                activityProvider.useForegroundActivity {
                    WebViewActivity.launch(it, url)
                }
            }
            is OnEditFacts -> activityProvider.useForegroundActivity {
                WebViewActivity.launch(it, urlBuilder.buildEditHomeFactsUrl(event.zpid, System.currentTimeMillis()))
            }
            is OnFindSellersAgent -> activityProvider.useForegroundActivity {
                WebViewActivity.launch(it, urlBuilder.buildFindSellersAgentUrl(event.searchUrl))
            }
            is OnReportAProblem -> activityProvider.useForegroundActivity {
                WebViewActivity.launch(it, urlBuilder.buildReportAProblemUrl(zpid = event.zpid))
            }
            OnAddNewClaim -> activityProvider.useForegroundActivity { activity ->
                activity?.let {
                    appShellLauncher.launchClaimYourHome(
                        activity = it,
                        isOwnDashboard = true,
                        shouldLaunchPublicViewLockedDetails = false
                    )
                }
            }
            OnBackPressed -> onBackPressed()
            OnReleaseClaim -> activityProvider.useForegroundActivity { activity ->
                activity?.let {
                    // Unlike OnAddNewClaim, this branch passes only the activity and sets no
                    // dashboard or public-view flags.
                    appShellLauncher.launchAndRefreshClaimYourHome(
                        activity = it,
                    )
                }
            }
            is OnReleaseVerifiedClaim -> activityProvider.useForegroundActivity {
                WebViewActivity.launch(it, urlBuilder.buildUnclaimUrl(event.zpid, System.currentTimeMillis()))
            }
            is OnGoToPublicView -> {
                // This is the only branch that passes the app-wide coroutine scope to
                // useForegroundActivity.
                activityProvider.useForegroundActivity(appCoroutineScope) {
                    // The details launcher is marked as an owner public view and tagged with the
                    // source label "OdashPublic" plus a launch timestamp, so each launch carries
                    // its own time.
                    val detailsContextLauncher = DetailsContextLauncherImpl(it).apply {
                        setLaunchAsOwnerPublicView(true)
                        setSourceData(DetailsContextLauncher.HdpSourceData("OdashPublic", System.currentTimeMillis()))
                    }

                    // No separate source is given, because the source data already sits on the
                    // context launcher, and the default transition animation is kept.
                    homeDetailsLauncher.launchFromItem(
                        activity = it,
                        homeMapItem = event.homeMapItem,
                        contextLauncher = detailsContextLauncher,
                        source = null,
                        shouldOverridePendingTransitionAnimation = false
                    )
                }
            }
            OnProfileClicked -> {
                // Profile navigation skips the activity provider entirely and issues a command
                // from the account screen navigation through the navigation manager.
                navigationManager.navigate(accountScreenNavigation.getZillowAccountActivityNavigationCommand())
            }
            None -> Unit
        }
    }

    /**
     * The cast requires the foreground activity to be a FragmentActivity; any other activity type
     * makes the cast throw ClassCastException.
     */
    private fun onBackPressed() {
        activityProvider.useForegroundActivity {
            (it as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        }
    }

    // Chooses the rentals edit URL based on agent responsibility and rental manager ownership.
    private fun buildRentalsEditUrl(
        zpid: String,
        isRentalManagerProperty: Boolean,
        providerListingId: String?,
        agentResponsible: Boolean,
        linkType: String
    ): String {
        // Order matters. When agentResponsible is false, the no-agent URL is used even if the
        // property belongs to the rental manager. Example: agentResponsible = true,
        // isRentalManagerProperty = true and providerListingId = " " gives a blank id, so the
        // no-provider URL is returned.
        return when {
            !agentResponsible -> urlBuilder.buildEditRentalsNoResponsibleAgent(zpid, linkType)
            isRentalManagerProperty -> {
                if (providerListingId.isNullOrBlank()) {
                    urlBuilder.buildEditRentalsZrmpNoProvider()
                } else {
                    // Once isNullOrBlank has returned false, Kotlin smart-casts providerListingId
                    // to a non-null String for this call.
                    urlBuilder.buildEditRentalsZrmpWithProvider(providerListingId)
                }
            }
            else -> urlBuilder.buildEditRentalsNoZrmp(zpid)
        }
    }

    /**
     * The companion object has no body and adds no members, but it still gives extensions a place
     * to attach.
     */
    companion object
}
