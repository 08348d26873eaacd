/*
 * Turns owner-dashboard navigation events into screen launches. Most events build a URL and open
 * it in a web view on the current foreground activity; others open native screens through the
 * app-shell, home-details, account or questionnaire navigators. navigate is the only entry point:
 * its when picks a branch per event, and private helpers choose the rental edit URL, perform back
 * navigation and launch web views. Activity work happens inside
 * ActivityProvider.useForegroundActivity callbacks, while questionnaire and market-insights
 * navigation run as coroutines on appCoroutineScope with the main dispatcher. Apart from the
 * injected collaborators, the class holds no state.
 */
package com.galvedex.android.owner.dashboard.core.navigation.impl

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.miso.questionnaire.domain.usecase.MisoQuestionnaireNavigationUseCase
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.owner.dashboard.core.domain.OwnerDashboardUrlBuilder
import com.galvedex.android.owner.dashboard.core.navigation.OdashMisoNavigator
import com.galvedex.android.owner.dashboard.core.navigation.OwnerDashboardNavigationEvent
import com.galvedex.android.owner.dashboard.core.navigation.OwnerDashboardNavigator
import com.galvedex.android.owner.dashboard.core.view.OwnerDashboardOrigin
import com.galvedex.android.time.TimeProvider
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncher
import com.galvedex.android.ui.base.mappable.DetailsContextLauncherImpl
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.upsell.provider.pub.data.UpsellType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Anvil binds this class as the OwnerDashboardNavigator for AppScope, so callers receive it
 * through the interface.
 */
@ContributesBinding(AppScope::class)
class OwnerDashboardNavigatorImpl
@Inject constructor(
    private val activityProvider: ActivityProvider,
    private val urlBuilder: OwnerDashboardUrlBuilder,
    private val homeDetailsLauncher: HomeDetailsLauncher,
    private val accountScreenNavigation: AccountScreenNavigation,
    private val navigationManager: NavigationManager,
    private val appShellLauncher: AppShellLauncher,
    private val appCoroutineScope: CoroutineScope,
    private val timeProvider: TimeProvider,
    private val misoQuestionnaireNavigationUseCase: MisoQuestionnaireNavigationUseCase,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val odashMisoNavigator: OdashMisoNavigator
) : OwnerDashboardNavigator {

    // The None, OnAddNewClaimFromSavedHomes, OnShowNativeUnclaimBottomSheet and
    // OnShowNativeVerifyOwnership events have empty branches and cause no navigation here.
    override fun navigate(event: OwnerDashboardNavigationEvent) {
        when (event) {
            OwnerDashboardNavigationEvent.None -> {}
            OwnerDashboardNavigationEvent.OnAddNewClaim -> {
                // The callback can receive a null activity, and the let then skips the claim
                // launch, so the event is dropped when there is no foreground activity.
                activityProvider.useForegroundActivity { activity ->
                    activity?.let {
                        appShellLauncher.launchClaimYourHome(it)
                    }
                }
            }
            is OwnerDashboardNavigationEvent.OnAddNewClaimFromSavedHomes -> {}
            OwnerDashboardNavigationEvent.OnBackPressed -> onBackPressed()
            is OwnerDashboardNavigationEvent.OnCancelListing ->
                launchWebView({ urlBuilder.buildCancelListingUrl(event.zpid) })
            is OwnerDashboardNavigationEvent.OnEditFacts ->
                launchWebView({ urlBuilder.buildEditHomeFactsUrl(event.zpid, timeProvider.currentTimeMillis()) })
            is OwnerDashboardNavigationEvent.OnEditListing -> {
                // Rentals choose among several edit URLs through buildRentalsEditUrl, always with
                // the link type "editBasic". Other listings get a single builder call that also
                // receives the current time.
                val url = if (event.isRental) {
                    buildRentalsEditUrl(
                        zpid = event.zpid,
                        isRentalManagerProperty = event.isRentalManagerProperty,
                        providerListingId = event.providerListingId,
                        agentResponsible = event.agentResponsible,
                        linkType = "editBasic"
                    )
                } else {
                    urlBuilder.buildEditListingUrl(event.zpid, timeProvider.currentTimeMillis())
                }
                // Here the URL is built before the foreground activity is requested, and the
                // activity is passed on without the null check that launchWebView applies.
                activityProvider.useForegroundActivity { activity ->
                    WebViewActivity.launch(activity, url)
                }
            }
            is OwnerDashboardNavigationEvent.OnExtendListing ->
                launchWebView({ urlBuilder.buildExtendListingUrl(event.zpid) })
            is OwnerDashboardNavigationEvent.OnFindSellersAgent ->
                launchWebView({ urlBuilder.buildFindSellersAgentUrl(event.searchUrl) })
            is OwnerDashboardNavigationEvent.OnGoToPublicView -> {
                // This overload of useForegroundActivity also receives appCoroutineScope. The
                // details launcher is marked as an owner public view and tagged with source
                // "OdashPublic" plus the current time before home details opens for the event's
                // map item.
                activityProvider.useForegroundActivity(appCoroutineScope) { activity ->
                    val detailsContextLauncher = DetailsContextLauncherImpl(activity)
                        .setLaunchAsOwnerPublicView(true)
                        .setSourceData(DetailsContextLauncher.HdpSourceData(
                            "OdashPublic",
                            timeProvider.currentTimeMillis()
                        ))
                    homeDetailsLauncher.launchFromItem(
                        activity,
                        event.homeMapItem,
                        detailsContextLauncher,
                        null,
                        false
                    )
                }
            }
            // Like the rental-start and screening branches below, this URL takes no property
            // argument.
            OwnerDashboardNavigationEvent.OnListForRent ->
                launchWebView({ urlBuilder.buildListForRentUrl() })
            is OwnerDashboardNavigationEvent.OnListForSaleByAgent ->
                launchWebView({ urlBuilder.buildListForSaleByAgentUrl(event.zpid) })
            is OwnerDashboardNavigationEvent.OnListForSaleByOwner ->
                launchWebView({ urlBuilder.buildListForSaleByOwnerUrl(event.zpid) })
            OwnerDashboardNavigationEvent.OnListRentalScreeningLearnMore ->
                launchWebView({ urlBuilder.buildListRentalScreeningLearnMoreUrl() })
            OwnerDashboardNavigationEvent.OnListRentalStart ->
                launchWebView({ urlBuilder.buildListRentalUrl() })
            is OwnerDashboardNavigationEvent.OnReportAProblem -> {
                launchWebView({ urlBuilder.buildReportAProblemUrl(event.zpid) })
            }
            is OwnerDashboardNavigationEvent.OnReleaseClaim -> {
                // A claim released from an OffMarketHdp origin just navigates back. Any other
                // origin relaunches and refreshes the claim-your-home flow, but only if an
                // activity is present.
                activityProvider.useForegroundActivity { activity ->
                    if (event.origin is OwnerDashboardOrigin.OffMarketHdp) {
                        onBackPressed()
                    } else {
                        activity?.let {
                            appShellLauncher.launchAndRefreshClaimYourHome(it)
                        }
                    }
                }
            }
            is OwnerDashboardNavigationEvent.OnShowNativeUnclaimBottomSheet -> {}
            is OwnerDashboardNavigationEvent.OnShowWaysToSellUrl -> {
                // Copying the value into a local lets the null check narrow its type, so the
                // non-null value can be handed to the coroutine.
                val upsellType = event.upsellType
                // Without a specific upsell type, fall back to the web page
                if (upsellType == null || upsellType == UpsellType.None) {
                    activityProvider.useForegroundActivity { activity ->
                        WebViewActivity.launch(activity, event.url)
                    }
                } else {
                    // The coroutine runs on the app scope, so navigate returns before the
                    // questionnaire navigation finishes, and that navigation is not tied to any
                    // screen's lifecycle.
                    appCoroutineScope.launch(dispatcherProvider.main) {
                        misoQuestionnaireNavigationUseCase.navigate(upsellType, event.trackingToken)
                    }
                }
            }
            is OwnerDashboardNavigationEvent.OnShowNativeVerifyOwnership -> {}
            // Profile navigation goes through NavigationManager with a command object and does not
            // use the foreground activity.
            OwnerDashboardNavigationEvent.OnProfileClicked -> {
                val zillowAccountActivityNavigationCommand =
                    accountScreenNavigation.getZillowAccountActivityNavigationCommand()
                navigationManager.navigate(zillowAccountActivityNavigationCommand)
            }
            is OwnerDashboardNavigationEvent.OnMarketInsightsCtaClick -> {
                // Only the zpid of the event's map item and the upsell type reach the navigator,
                // again on the main dispatcher inside the app scope.
                appCoroutineScope.launch(dispatcherProvider.main) {
                    odashMisoNavigator.navigate(
                        event.homeMapItem.zpid,
                        event.upsellType
                    )
                }
            }
            is OwnerDashboardNavigationEvent.OnMarketInsightsViewHomeownerTools ->
                launchWebView({ urlBuilder.buildViewHomeownerToolsUrl(event.zpid) })
        }
    }

    // Worked cases: agentResponsible false gives the no-responsible-agent URL with zpid and
    // linkType, whatever the other flags are. With agentResponsible true and
    // isRentalManagerProperty true, providerListingId "abc" gives the provider variant; null or "
    // " gives the no-provider variant. With isRentalManagerProperty false, the result is the
    // NoZrmp URL for the zpid.
    private fun buildRentalsEditUrl(
        zpid: String,
        isRentalManagerProperty: Boolean,
        providerListingId: String?,
        agentResponsible: Boolean,
        linkType: String
    ) = if (!agentResponsible) {
        urlBuilder.buildEditRentalsNoResponsibleAgent(
            zpid = zpid,
            linkType = linkType
        )
    } else {
        // When isNullOrBlank returns false, Kotlin smart-casts providerListingId to a non-null
        // String, which the builder call on the next line needs.
        if (isRentalManagerProperty && !providerListingId.isNullOrBlank()) {
            urlBuilder.buildEditRentalsZrmpWithProvider(providerListingId)
        } else if (isRentalManagerProperty && providerListingId.isNullOrBlank()) {
            urlBuilder.buildEditRentalsZrmpNoProvider()
        } else {
            urlBuilder.buildEditRentalsNoZrmp(zpid = zpid)
        }
    }

    // This requires the foreground activity to be a FragmentActivity, because the unchecked cast
    // throws for null or for any other activity type. Back handling then goes through its
    // OnBackPressedDispatcher.
    private fun onBackPressed() {
        activityProvider.useForegroundActivity { activity ->
            (activity as FragmentActivity).onBackPressedDispatcher
                .onBackPressed()
        }
    }

    // The URL arrives as a lambda and is built only once a non-null foreground activity is
    // available. The parameter name shadows the urlBuilder field, so inside this method urlBuilder
    // means the lambda.
    private fun launchWebView(urlBuilder: () -> String) {
        activityProvider.useForegroundActivity { activity ->
            activity?.let {
                WebViewActivity.launch(it, urlBuilder.invoke())
            }
        }
    }

    companion object
}
