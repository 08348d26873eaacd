/*
 * Turns owner-dashboard navigation events into screen launches. Most branches get the foreground
 * activity through ActivityProvider and open WebViewActivity with a URL from
 * OwnerDashboardUrlBuilder. The profile branch instead hands a command to NavigationManager, the
 * claim branches use AppShellLauncher, and the public-view branch uses HomeDetailsLauncher.
 * Several URL builders also take the current time from TimeProvider. Rental edits are routed
 * through buildRentalsEditUrl, which picks one of four rental URL builders from the event's flags.
 */
package com.galvedex.android.owner.dashboard.navigation.impl

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.owner.dashboard.domain.OwnerDashboardUrlBuilder
import com.galvedex.android.owner.dashboard.navigation.OwnerDashboardNavigationEvent
import com.galvedex.android.owner.dashboard.navigation.OwnerDashboardNavigator
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.web.WebViewActivity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Anvil binds this class as the OwnerDashboardNavigator for the AppScope graph, so callers inject
 * the interface and receive this implementation.
 */
@ContributesBinding(AppScope::class)
class OwnerDashboardNavigatorImpl @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val urlBuilder: OwnerDashboardUrlBuilder,
    private val homeDetailsLauncher: HomeDetailsLauncher,
    private val accountScreenNavigation: AccountScreenNavigation,
    private val navigationManager: NavigationManager,
    private val appShellLauncher: AppShellLauncher,
    private val appCoroutineScope: CoroutineScope,
    private val timeProvider: TimeProvider
) : OwnerDashboardNavigator {

    /**
     * Each event type maps to exactly one branch, and an event carries whatever the branch needs,
     * such as zpid, searchUrl or homeMapItem; None is the only event that launches nothing.
     */
    override fun navigate(event: OwnerDashboardNavigationEvent) {
        when (event) {
            OwnerDashboardNavigationEvent.OnProfileClicked -> {
                // No activity is looked up here; the account screen supplies a ready-made command
                // and NavigationManager performs the navigation.
                val command = accountScreenNavigation.getZillowAccountActivityNavigationCommand()
                navigationManager.navigate(command)
            }
            // Back handling is delegated so the cast and dispatcher call sit in one place.
            OwnerDashboardNavigationEvent.OnBackPressed -> onBackPressed()

            OwnerDashboardNavigationEvent.OnAddNewClaim ->
                activityProvider.useForegroundActivity { activity ->
                    activity?.let {
                        // The let skips the launch when no foreground activity is available, so
                        // the event is dropped rather than passing a null activity.
                        appShellLauncher.launchClaimYourHome(it)
                    }
                }

            is OwnerDashboardNavigationEvent.OnCancelListing -> {
                // The cancel-listing URL depends only on the event's zpid, with no timestamp.
                activityProvider.useForegroundActivity { activity ->
                    WebViewActivity.launch(
                        activity,
                        urlBuilder.buildCancelListingUrl(event.zpid)
                    )
                }
            }

            is OwnerDashboardNavigationEvent.OnEditFacts -> {
                // The edit-facts URL is built from the zpid plus the current time in milliseconds,
                // read at the moment the callback runs.
                activityProvider.useForegroundActivity { activity ->
                    WebViewActivity.launch(
                        activity,
                        urlBuilder.buildEditHomeFactsUrl(
                            event.zpid,
                            timeProvider.currentTimeMillis()
                        )
                    )
                }
            }

            is OwnerDashboardNavigationEvent.OnEditListing -> {
                // The URL is computed before useForegroundActivity is called, unlike the other
                // web-view branches, which build it inside the callback. Only for-sale listings
                // add the current time.
                val url = if (event.isRental) {
                    // Edit rental uses 3-way branching to different rental edit flows
                    buildRentalsEditUrl(
                        zpid = event.zpid,
                        isRentalManagerProperty = event.isRentalManagerProperty,
                        providerListingId = event.providerListingId,
                        agentResponsible = event.agentResponsible,
                        linkType = LINK_TYPE_EDIT_LISTING_BASIC
                    )
                } else {
                    // Edit for-sale listings
                    urlBuilder.buildEditListingUrl(
                        event.zpid,
                        timeProvider.currentTimeMillis()
                    )
                }
                // Both rental and for-sale edits end in the same web view launch, so only the URL
                // differs between them.
                activityProvider.useForegroundActivity { activity ->
                    WebViewActivity.launch(activity, url)
                }
            }

            is OwnerDashboardNavigationEvent.OnExtendListing -> {
                // Extend Listing launches a web view
                activityProvider.useForegroundActivity { activity ->
                    WebViewActivity.launch(
                        activity,
                        urlBuilder.buildExtendListingUrl(event.zpid)
                    )
                }
            }

            is OwnerDashboardNavigationEvent.OnFindSellersAgent -> {
                // This URL is built from the event's searchUrl rather than from a zpid.
                activityProvider.useForegroundActivity { activity ->
                    WebViewActivity.launch(
                        activity,
                        urlBuilder.buildFindSellersAgentUrl(searchUrl = event.searchUrl)
                    )
                }
            }

            is OwnerDashboardNavigationEvent.OnGoToPublicView ->
                activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
                    val launcher = DetailsContextLauncherImpl(activity)
                        .setLaunchAsOwnerPublicView(true)
                        .setSourceData(
                            DetailsContextLauncher.HdpSourceData(
                                source = "OdashPublic",
                                clickTime = timeProvider.currentTimeMillis()
                            )
                        )

                    // This is the only branch that passes appCoroutineScope to
                    // useForegroundActivity. The launcher opens details as the owner's public view
                    // and tags the source "OdashPublic" with the click time. The last two
                    // arguments are passed as null and false.
                    homeDetailsLauncher.launchFromItem(
                        activity,
                        event.homeMapItem,
                        launcher,
                        null,
                        false
                    )
                }

            is OwnerDashboardNavigationEvent.OnListForSaleByAgent -> {
                // The agent and owner for-sale flows differ only in which builder produces the URL
                // from the zpid.
                activityProvider.useForegroundActivity { activity ->
                    WebViewActivity.launch(
                        activity,
                        urlBuilder.buildListForSaleByAgentUrl(event.zpid)
                    )
                }
            }
            is OwnerDashboardNavigationEvent.OnListForSaleByOwner -> {
                // This branch mirrors the agent branch above but uses the for-sale-by-owner URL.
                activityProvider.useForegroundActivity { activity ->
                    WebViewActivity.launch(
                        activity,
                        urlBuilder.buildListForSaleByOwnerUrl(event.zpid)
                    )
                }
            }

            // OnListForRent is a plain object with no payload, so its URL builder takes no
            // arguments.
            OwnerDashboardNavigationEvent.OnListForRent -> {
                activityProvider.useForegroundActivity { activity ->
                    WebViewActivity.launch(
                        activity,
                        urlBuilder.buildListForRentUrl()
                    )
                }
            }

            is OwnerDashboardNavigationEvent.OnReportAProblem -> {
                // The report URL is keyed by the zpid alone.
                activityProvider.useForegroundActivity { activity ->
                    WebViewActivity.launch(
                        activity,
                        urlBuilder.buildReportAProblemUrl(event.zpid)
                    )
                }
            }

            is OwnerDashboardNavigationEvent.OnReleaseVerifiedClaim -> {
                // Releasing a verified claim opens an unclaim web page built from the zpid and the
                // current time. An unverified release is handled natively below.
                activityProvider.useForegroundActivity { activity ->
                    WebViewActivity.launch(
                        activity,
                        urlBuilder.buildUnclaimUrl(
                            event.zpid,
                            timeProvider.currentTimeMillis()
                        )
                    )
                }
            }

            OwnerDashboardNavigationEvent.OnReleaseClaim -> {
                activityProvider.useForegroundActivity { activity ->
                    activity?.let {
                        // Like OnAddNewClaim, this goes through the app shell, but it calls the
                        // refreshing variant and is likewise skipped when there is no foreground
                        // activity.
                        appShellLauncher.launchAndRefreshClaimYourHome(
                            it
                        )
                    }
                }
            }

            // None is an explicit no-op, so emitting it never triggers navigation.
            OwnerDashboardNavigationEvent.None -> Unit
        }
    }

    /**
     * Helper to build url for Rentals' Edit Home functionality. There is 3-way branching
     * which leads to different rentals' edit flows.
     *
     * |------------------------------------------|--------------------------------------|
     * | Condition                                | Url builder used                     |
     * |------------------------------------------|--------------------------------------|
     * | agentResponsible=false                   | buildEditRentalsNoResponsibleAgent   |
     * | agentResponsible && isRentalManagerProperty, provider listing id present | buildEditRentalsZrmpWithProvider |
     * | agentResponsible && isRentalManagerProperty, no provider listing id      | buildEditRentalsZrmpNoProvider   |
     * | agentResponsible && !isRentalManagerProperty | buildEditRentalsNoZrmp           |
     * |------------------------------------------|--------------------------------------|
     */
    private fun buildRentalsEditUrl(
        zpid: String,
        isRentalManagerProperty: Boolean,
        providerListingId: String?,
        agentResponsible: Boolean,
        linkType: String
    ) = if (!agentResponsible) {
        // Unassigned property
        urlBuilder.buildEditRentalsNoResponsibleAgent(zpid, linkType)
    } else if (isRentalManagerProperty) {
        // Property under ZRMP, with or without a provider listing id
        if (providerListingId.isNullOrBlank()) {
            // isNullOrBlank treats both null and whitespace-only ids as missing. For example,
            // agentResponsible=true, isRentalManagerProperty=true and providerListingId="  " lands
            // here. Because agentResponsible is checked first, isRentalManagerProperty is ignored
            // whenever agentResponsible is false.
            urlBuilder.buildEditRentalsZrmpNoProvider()
        } else {
            // A smart cast makes providerListingId a non-null String here, since the blank check
            // has already excluded null.
            urlBuilder.buildEditRentalsZrmpWithProvider(providerListingId)
        }
    } else {
        // Non-ZRMP property
        urlBuilder.buildEditRentalsNoZrmp(zpid)
    }

    /**
     * This requires the foreground activity to be a FragmentActivity, because the unchecked cast
     * throws for any other type. Going through onBackPressedDispatcher lets registered back
     * callbacks run before the default back behaviour.
     */
    private fun onBackPressed() {
        activityProvider.useForegroundActivity { activity ->
            (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {
        /**
         * Only buildEditRentalsNoResponsibleAgent consumes this link type; the other rental
         * builders take no link type.
         */
        private const val LINK_TYPE_EDIT_LISTING_BASIC = "editBasic"
    }
}
