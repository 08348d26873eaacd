/*
 * Wires the rental application's top-level screens into a Navigation Compose graph.
 * addApplicationDestinations builds each route template from a Screen path plus placeholders,
 * reads the arguments back out of the back stack entry, and turns screen callbacks into navigate
 * calls that often pop the current route inclusively so the new screen takes its place. Several
 * destinations start feature checks from a LaunchedEffect into a remembered coroutine scope and
 * pass the results to their screens through remembered flags that start false.
 * InviteToApplyDestination accepts an invite, renders from its view model's state flow and hands
 * the new application id to the router.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.application.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.galvedex.android.rachelapplication.lib.data.model.Screen
import com.galvedex.android.rachelapplication.lib.RachelApplicationLibrary
import com.galvedex.android.rachelapplication.lib.data.model.enums.IncomeHistoryNavigationType
import com.galvedex.android.rachelapplication.lib.ui.screens.application.ApplicationOverviewScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.application.ApplicationReviewScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.application.ApplicationSubmitConfirmationScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.application.ViewAllApplicationScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.createIDVRoute
import com.galvedex.android.rentalsapplications.pub.R.string
import com.galvedex.android.rachelapplication.lib.ui.common.ApplicationShimmerScreen
import com.galvedex.android.rachelapplication.lib.ui.common.FullBrownOutErrorScreen
import com.galvedex.android.rachelapplication.lib.ui.common.RetryAlertDialog
import com.galvedex.android.rachelapplication.lib.ui.screens.addDestination
import com.galvedex.android.rachelapplication.lib.ui.screens.application.ApplicationGetStartedScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.application.ApplicationScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.application.ApplicationStatusScreen
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.AllApplicationsAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationActionListener
import com.galvedex.android.rachelapplication.lib.ui.screens.application.listener.ApplicationAnalyticsListener
import com.galvedex.android.rachelapplication.lib.ui.screens.buyability.BuyAbilityFinancialDataState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ApplicationInviteToApplyState
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.ApplicationInviteToApplyViewModel
import com.galvedex.android.rachelapplication.lib.ui.viewmodel.NavigationManagerViewModel
import tangle.viewmodel.compose.tangleViewModel

/**
 * Registers the application-level destinations: the application router, getting started, invite
 * to apply, the application status, the overview, review and submit, the submit confirmation and
 * the list of all applications. The routes are the templates NavigateToFlowAction and the section
 * destinations navigate to and pop by.
 */
fun NavGraphBuilder.addApplicationDestinations(
    navigationManagerViewModel: NavigationManagerViewModel,
    navController: NavHostController,
    onBackAction: () -> Unit,
    activeAuthCheckCallback: suspend () -> Boolean,
    allApplicationsActionListener: AllApplicationsActionListener?,
    applicationActionListener: ApplicationActionListener,
    allApplicationsAnalyticsListener: AllApplicationsAnalyticsListener?,
    applicationAnalyticsListener: ApplicationAnalyticsListener,
    onOpenBuyAbility: (buyAbilityFinancialDataState: BuyAbilityFinancialDataState?) -> Unit,
) {
    // Each template is a Screen path followed by placeholders that the navArgument lists below
    // fill; navigating to the application path plus "/abc/42" matches applicationRoute with
    // listingAlias "abc" and applicationId "42". popUpTo names these same strings, so a template
    // and the popUpTo calls that use it must change together.
    val applicationRoute = "${Screen.Application.path}/{listingAlias}/{applicationId}"
    val gettingStartedRoute = "${Screen.ApplicationGettingStarted.path}/{listingAlias}"
    // Only the two path segments are required; the four query parameters are declared nullable
    // with null defaults, so a link that omits any of them still matches this route.
    val inviteToApplyRoute = "${Screen.ApplicationInviteToApply.path}/{listingAlias}/{inviteId}" +
        "?utmCampaign={utmCampaign}&utmSource={utmSource}&utmMedium={utmMedium}&referrerUri={referrerUri}"
    val statusRoute = "${Screen.ApplicationStatus.path}/{listingAlias}/{applicationId}"
    val overviewRoute = "${Screen.ApplicationOverview.path}/{listingAlias}/{applicationId}"
    val reviewRoute = "${Screen.ApplicationReview.path}/{listingAlias}/{applicationId}"
    val confirmationRoute = "${Screen.ApplicationSubmitConfirmation.path}/{listingAlias}/{applicationId}"

    // The router: asks for the application's status and replaces itself with the overview or the
    // status screen.
    addDestination(
        route = applicationRoute,
        viewModel = navigationManagerViewModel,
        arguments = listOf(
            navArgument("listingAlias") { type = NavType.StringType },
            navArgument("applicationId") { type = NavType.StringType },
        ),
    ) { entry ->
        val listingAlias = entry.arguments?.getString("listingAlias")
        // Neither argument is checked here, unlike in the overview destination, so either one may
        // reach ApplicationScreen as null.
        val applicationId = entry.arguments?.getString("applicationId")
        ApplicationScreen(
            listingAlias = listingAlias,
            applicationId = applicationId,
            onApplicationOverviewAction = {
                navController.navigate("${Screen.ApplicationOverview.path}/$listingAlias/$applicationId") {
                    // inclusive = true removes the router entry as well, so back from the overview
                    // or the status screen does not return to the router.
                    popUpTo(applicationRoute) { inclusive = true }
                }
            },
            onApplicationStatusAction = {
                navController.navigate("${Screen.ApplicationStatus.path}/$listingAlias/$applicationId") {
                    popUpTo(applicationRoute) { inclusive = true }
                }
            },
        )
    }

    // Getting started takes only the listing alias; the application id arrives later through
    // applicationOverviewAction.
    addDestination(
        route = gettingStartedRoute,
        viewModel = navigationManagerViewModel,
        arguments = listOf(navArgument("listingAlias") { type = NavType.StringType }),
    ) { entry ->
        val listingAlias = entry.arguments?.getString("listingAlias")
            ?: error("listingAlias is required")
        val scope = rememberCoroutineScope()
        // remember keeps the flag across recompositions; it starts false, so the screen is first
        // composed with trulyTerms false and composes again if the check launched below changes
        // the flag.
        val isGroup3Enabled = remember { mutableStateOf(false) }
        // LaunchedEffect(Unit) runs its block once when the destination enters composition, not on
        // every recomposition, so the check is started once per visit.
        LaunchedEffect(Unit) {
            scope.launchGroup3EnabledCheck(navigationManagerViewModel, isGroup3Enabled)
        }
        ApplicationGetStartedScreen(
            listingAlias = listingAlias,
            trulyTerms = isGroup3Enabled.value,
            onActiveAuthCheckCallback = activeAuthCheckCallback,
            analyticsListener = applicationAnalyticsListener,
            onBackAction = onBackAction,
            applicationOverviewAction = { applicationId ->
                navController.navigate("${Screen.ApplicationOverview.path}/$listingAlias/$applicationId") {
                    // Popping getting started inclusively leaves the overview in its place, so
                    // back from the overview skips the start screen.
                    popUpTo(gettingStartedRoute) { inclusive = true }
                }
            },
        )
    }

    // NavigateToFlowAction leaves a missing optional value out of the route, so it arrives as null;
    // a value given as the text "null" is also read as missing.
    addDestination(
        route = inviteToApplyRoute,
        viewModel = navigationManagerViewModel,
        arguments = listOf(
            navArgument("listingAlias") { type = NavType.StringType },
            navArgument("inviteId") { type = NavType.StringType },
            navArgument("utmCampaign") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("utmSource") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("utmMedium") { type = NavType.StringType; nullable = true; defaultValue = null },
            navArgument("referrerUri") { type = NavType.StringType; nullable = true; defaultValue = null },
        ),
    ) { entry ->
        val listingAlias = entry.arguments?.getString("listingAlias")
            ?: error("listingAlias is required")
        // Both path arguments are required here; a missing one makes error() throw
        // IllegalStateException while the destination composes.
        val inviteId = entry.arguments?.getString("inviteId")
            ?: error("inviteId is required")
        val utmCampaign = entry.arguments?.getString("utmCampaign")?.takeUnless { it == "null" }
        val utmSource = entry.arguments?.getString("utmSource")?.takeUnless { it == "null" }
        val utmMedium = entry.arguments?.getString("utmMedium")?.takeUnless { it == "null" }
        // The utm values are passed by name, so their order here differs from the route's without
        // effect; an accepted invite goes to the application router rather than straight to the
        // overview.
        InviteToApplyDestination(
            listingAlias = listingAlias,
            inviteId = inviteId,
            utmCampaign = utmCampaign,
            utmMedium = utmMedium,
            utmSource = utmSource,
            activeAuthCheckCallback = activeAuthCheckCallback,
            onBackAction = onBackAction,
            onApplicationAccepted = { applicationId ->
                navController.navigate("${Screen.Application.path}/$listingAlias/$applicationId") {
                    // Popping the invite route inclusively matters because returning to it would
                    // compose InviteToApplyDestination again and rerun its accept call.
                    popUpTo(inviteToApplyRoute) { inclusive = true }
                }
            },
        )
    }

    // The status screen gets two flags, each starting false and set by its own check;
    // onBuyAbilityFinancialData hands the screen's BuyAbility data, which may be null, straight to
    // onOpenBuyAbility.
    addDestination(
        route = statusRoute,
        viewModel = navigationManagerViewModel,
        arguments = listOf(
            navArgument("listingAlias") { type = NavType.StringType },
            navArgument("applicationId") { type = NavType.StringType },
        ),
    ) { entry ->
        val listingAlias = entry.arguments?.getString("listingAlias")
        val applicationId = entry.arguments?.getString("applicationId")
        val scope = rememberCoroutineScope()
        val isGroup3Enabled = remember { mutableStateOf(false) }
        val isRentalsBuyAbilityEnrollment = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            scope.launchGroup3EnabledCheck(navigationManagerViewModel, isGroup3Enabled)
            scope.launchRentalsBuyAbilityEnrollmentCheck(navigationManagerViewModel, isRentalsBuyAbilityEnrollment)
        }
        // Viewing the application from the status screen pushes the overview without popping
        // anything, so back from the overview returns to the status screen.
        ApplicationStatusScreen(
            listingAlias = listingAlias,
            applicationId = applicationId,
            isClickStreamEnabled = isGroup3Enabled.value,
            onBackAction = onBackAction,
            isSignedIn = activeAuthCheckCallback,
            actionListener = applicationActionListener,
            analyticsListener = applicationAnalyticsListener,
            onLinkClicked = { url -> applicationActionListener.openWebview(url) },
            onViewApplicationAction = { alias, id ->
                navController.navigate("${Screen.ApplicationOverview.path}/$alias/$id")
            },
            isBuyAbilityEnabled = isRentalsBuyAbilityEnrollment.value,
            onBuyAbilityFinancialData = { state -> onOpenBuyAbility(state) },
        )
    }
    // The overview: each section card opens its section's first step while the application is in
    // progress (the step offers the section's summary once it has answers), and its read-only
    // summary once the application is submitted. Identity verification opens its intro; the
    // screening, credit and background reports are the application's web pages.
    addDestination(
        route = overviewRoute,
        viewModel = navigationManagerViewModel,
        arguments = listOf(
            navArgument("listingAlias") { type = NavType.StringType },
            navArgument("applicationId") { type = NavType.StringType },
        ),
    ) { entry ->
        val listingAlias = entry.arguments?.getString("listingAlias") ?: error("listingAlias is required")
        // Unlike the router and status destinations, the overview throws when an argument is
        // missing, so every route built below is made from non-null values.
        val applicationId = entry.arguments?.getString("applicationId") ?: error("applicationId is required")
        val scope = rememberCoroutineScope()
        val isGroup3Enabled = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            scope.launchGroup3EnabledCheck(navigationManagerViewModel, isGroup3Enabled)
        }
        // For alias "abc" and id "42" this is "abc/42", the suffix every section route below
        // shares.
        val ids = "$listingAlias/$applicationId"
        // With canEdit true the route is the intro path plus "/abc/42"; with canEdit false it is
        // the summary path plus "/abc/42?isReadOnly=true&isWizardFlow=false".
        val openSection: (intro: String, summary: String, canEdit: Boolean) -> Unit = { intro, summary, canEdit ->
            navController.navigate(if (canEdit) "$intro/$ids" else "$summary/$ids?isReadOnly=true&isWizardFlow=false")
        }
        // The string resource is formatted with listingAlias as its first argument and
        // applicationId as its second, and the result is appended to
        // RachelApplicationLibrary.hostUrl before being opened in the webview.
        val openReport: (Int) -> Unit = { urlRes ->
            applicationActionListener.openWebview(
                RachelApplicationLibrary.hostUrl + RachelApplicationLibrary.app.getString(urlRes, listingAlias, applicationId),
            )
        }
        // canSubmit, isReadOnly and isTenantFlow are passed as false for every entry, and the
        // sign-in check is handed over as isEligible.
        ApplicationOverviewScreen(
            listingAlias = listingAlias,
            applicationId = applicationId,
            onBackAction = onBackAction,
            canSubmit = false,
            isReadOnly = false,
            isTenantFlow = false,
            isEligible = activeAuthCheckCallback,
            applicationActionListener = applicationActionListener,
            applicationAnalyticsListener = applicationAnalyticsListener,
            isGroup3Enabled = isGroup3Enabled.value,
            onHyperlinkClicked = { link -> applicationActionListener.openWebview(link) },
            onPersonalInfoAction = { _, canEdit, _ ->
                openSection(Screen.PersonalInfoIntro.path, Screen.PersonalInfoSummary.path, canEdit)
            },
            onHouseholdInfoAction = { _, canEdit, _ ->
                openSection(Screen.HouseholdInfoIntro.path, Screen.HouseholdInfoSummary.path, canEdit)
            },
            onResidenceHistoryAction = { _, canEdit, _ ->
                openSection(Screen.ResidenceHistoryIntro.path, Screen.ResidenceHistorySummary.path, canEdit)
            },
            onIncomeHistoryAction = { _, _, type ->
                when (type) {
                    // APPLY and WizardFlow open the income intro; every other type opens the
                    // income summary with isReadOnly=false, unlike openSection, whose summary
                    // route is read-only.
                    IncomeHistoryNavigationType.APPLY, IncomeHistoryNavigationType.WizardFlow ->
                        navController.navigate("${Screen.IncomeHistoryIntro.path}/$ids")
                    else -> navController.navigate("${Screen.IncomeHistorySummary.path}/$ids?isReadOnly=false&isWizardFlow=false")
                }
            },
            onIdentityVerificationAction = { isReadOnly ->
                navController.navigate(createIDVRoute(listingAlias, applicationId, isReadOnly))
            },
            onScreeningReportsAction = { _, _, _, _ -> openReport(string.payment_webview_url) },
            onCreditReportsAction = { _, _ -> openReport(string.credit_report_webview_url) },
            onBackgroundCheckAction = { _, _ -> openReport(string.background_report_webview_url) },
            onApplicationSubmitAction = {
                navController.navigate("${Screen.ApplicationStatus.path}/$ids") {
                    // Replacing the overview with the status screen means back from status leaves
                    // the flow instead of reopening the overview.
                    popUpTo(overviewRoute) { inclusive = true }
                }
            },
            onApplicationReviewAction = {
                navController.navigate("${Screen.ApplicationReview.path}/$ids")
            },
        )
    }

    // Review and submit: once the application is sent, its confirmation takes the place of the
    // overview and the review.
    addDestination(
        route = reviewRoute,
        viewModel = navigationManagerViewModel,
        arguments = listOf(
            navArgument("listingAlias") { type = NavType.StringType },
            navArgument("applicationId") { type = NavType.StringType },
        ),
    ) { entry ->
        val listingAlias = entry.arguments?.getString("listingAlias") ?: error("listingAlias is required")
        // listingAlias is required here, but applicationId stays nullable and goes to the screen
        // as read.
        val applicationId = entry.arguments?.getString("applicationId")
        val scope = rememberCoroutineScope()
        // Only the BuyAbility enrollment flag is checked here; it starts false, so
        // shouldLoadBestFinancialData is false until the check launched below changes it.
        val isRentalsBuyAbilityEnrollment = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            scope.launchRentalsBuyAbilityEnrollmentCheck(navigationManagerViewModel, isRentalsBuyAbilityEnrollment)
        }
        // Back pops the back stack instead of calling the outer onBackAction, so leaving the
        // review returns to whatever entry lies beneath it, the overview when
        // onApplicationReviewAction opened it.
        ApplicationReviewScreen(
            listingAlias = listingAlias,
            applicationId = applicationId,
            analyticsListener = applicationAnalyticsListener,
            activeAuthCheckCallback = activeAuthCheckCallback,
            onBackAction = { navController.popBackStack() },
            onHyperlinkClicked = { link -> applicationActionListener.openWebview(link) },
            onSubmitAction = {
                navController.navigate("${Screen.ApplicationSubmitConfirmation.path}/$listingAlias/$applicationId") {
                    // The popUpTo target is the overview, not this review, so the overview and the
                    // review above it are both removed in one step.
                    popUpTo(overviewRoute) { inclusive = true }
                }
            },
            shouldLoadBestFinancialData = isRentalsBuyAbilityEnrollment.value,
        )
    }

    // The confirmation reads its arguments only to rebuild the status route; its back action is
    // the outer onBackAction, not a pop of the back stack.
    addDestination(
        route = confirmationRoute,
        viewModel = navigationManagerViewModel,
        arguments = listOf(
            navArgument("listingAlias") { type = NavType.StringType },
            navArgument("applicationId") { type = NavType.StringType },
        ),
    ) { entry ->
        val ids = "${entry.arguments?.getString("listingAlias")}/${entry.arguments?.getString("applicationId")}"
        // Sharing calls browseParticipatingRentals through a safe call, so with no
        // AllApplicationsActionListener supplied the tap does nothing.
        ApplicationSubmitConfirmationScreen(
            onBackAction = onBackAction,
            onApplicationDashboard = {
                navController.navigate("${Screen.ApplicationStatus.path}/$ids") {
                    // Going to the dashboard replaces the confirmation with the status screen, so
                    // back from status does not reopen the confirmation.
                    popUpTo(confirmationRoute) { inclusive = true }
                }
            },
            onShareApplication = { allApplicationsActionListener?.browseParticipatingRentals() },
            onHyperlinkClicked = { link -> applicationActionListener.openWebview(link) },
        )
    }

    // All the renter's applications: an in-progress one opens through the application router
    // (overview or status), the others open their status.
    addDestination(
        route = Screen.ViewAllApplication.path,
        viewModel = navigationManagerViewModel,
    ) {
        // This route takes no arguments; the alias and id come from the application the screen
        // reports, and both listeners handed to it may be null.
        ViewAllApplicationScreen(
            onBackAction = onBackAction,
            onRequestCheck = activeAuthCheckCallback,
            actionListener = allApplicationsActionListener,
            analyticsListener = allApplicationsAnalyticsListener,
            onViewApplicationAction = { alias, id ->
                navController.navigate("${Screen.Application.path}/$alias/$id")
            },
            onViewApplicationStatusAction = { alias, id ->
                navController.navigate("${Screen.ApplicationStatus.path}/$alias/$id")
            },
            // Sharing an application starts from the rentals that take shared applications.
            onShareApplication = {
                allApplicationsActionListener?.browseParticipatingRentals()
            },
        )
    }
}

/**
 * Accepts the invite once, then hands the new application's id on; a network failure offers a
 * retry, any other failure shows the error screen with the server's message when there is one.
 */
@Composable
private fun InviteToApplyDestination(
    listingAlias: String,
    inviteId: String,
    utmCampaign: String?,
    utmMedium: String?,
    utmSource: String?,
    activeAuthCheckCallback: suspend () -> Boolean,
    onBackAction: () -> Unit,
    onApplicationAccepted: (applicationId: String) -> Unit,
    viewModel: ApplicationInviteToApplyViewModel = tangleViewModel(),
) {
    // The call is held in one lambda so that the first attempt and every retry from the dialog
    // send the same listing, invite, utm values and sign-in check.
    val acceptInvitation = {
        viewModel.acceptInvitation(
            listingAlias = listingAlias,
            inviteId = inviteId,
            utmCampaign = utmCampaign,
            utmMedium = utmMedium,
            utmSource = utmSource,
            onActiveAuthCheckCallback = activeAuthCheckCallback,
        )
    }
    // LaunchedEffect(Unit) starts the accept call once when the destination enters composition;
    // recompositions caused by the state changes below do not repeat it.
    LaunchedEffect(Unit) {
        acceptInvitation()
    }

    // collectAsState turns the view model's state flow into Compose state, so every new state
    // recomposes the when below.
    val state by viewModel.state.collectAsState()
    when (val inviteState = state) {
        // Init and Loading both show the shimmer, so the screen looks the same before and during
        // the request.
        ApplicationInviteToApplyState.Init,
        ApplicationInviteToApplyState.Loading -> ApplicationShimmerScreen()
        is ApplicationInviteToApplyState.Success -> {
            // Navigation runs in an effect keyed on the application id, so it fires once per id
            // rather than on every recomposition, and the Success branch draws nothing itself.
            LaunchedEffect(inviteState.applicationId) {
                onApplicationAccepted(inviteState.applicationId)
            }
        }
        is ApplicationInviteToApplyState.WrongZillowAccount -> FullBrownOutErrorScreen(inviteState.message)
        is ApplicationInviteToApplyState.InviteDeleted -> FullBrownOutErrorScreen(inviteState.message)
        // GeneralError has no message, so the error screen is shown with its default content.
        ApplicationInviteToApplyState.GeneralError -> FullBrownOutErrorScreen()
        // Dismissing the dialog leaves the destination through onBackAction; retrying calls
        // acceptInvitation again and the new result arrives through the same state flow.
        ApplicationInviteToApplyState.NetworkError -> RetryAlertDialog(
            onDismissRequest = onBackAction,
            onRetryRequest = { acceptInvitation() },
        )
    }
}
