/*
 * Hosts the tour agreement flow as a Compose navigation graph driven by three view models. The
 * entry view model's state decides which route is shown, the login view model reports login
 * outcomes, and the edit-name view model holds the name being edited. Effects keyed on those
 * states turn state changes into navigate calls and into one-shot flags, and the code resets each
 * flag right after acting on it so the same effect does not fire twice. Each route reads the
 * shared entry state and picks a server-driven screen, or falls back to a locally built generic
 * error view when the expected data is missing. Exits finish the hosting activity when the context
 * is one, and a helper resolves the view models through Tangle factories chosen by the kind of
 * ViewModelStoreOwner in scope.
 */
package com.galvedex.android.tourmanagement.touragreement.impl.presentation.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.savedstate.SavedStateRegistryOwner
import com.galvedex.android.constellation.lib.compose.m3.progressindicator.IndeterminateCircularProgressIndicator
import com.galvedex.android.illuminate.zggraph.fragment.TmpTextModuleFragment
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListPhoto
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListPhotoFormat
import com.galvedex.android.tourmanagement.managetours.pub.data.models.TourListPhotoFormatType
import com.galvedex.android.tourmanagement.touragreement.impl.R
import com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components.SignatureConsentInfo
import com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components.TourAgreementCallbacks
import com.galvedex.android.tourmanagement.touragreement.impl.domain.models.components.toScreenData
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.confirmation.TourAgreementConfirmationState
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.confirmation.TourAgreementScreenConfirmation
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.details.AgreementDetailsScreen
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.document.DocumentViewerScreen
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.edit.EditNameEvent
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.edit.EditNameScreen
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.edit.EditNameViewModel
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.entry.EntryViewModel
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.entry.EntryViewState
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.error.GenericErrorScreen
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.login.LoginBaseScreen
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.login.LoginState
import com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.login.LoginViewModel
import com.galvedex.android.tourmanagement.touragreement.pub.model.ConfirmationSummary
import com.galvedex.android.tourmanagement.touragreement.pub.model.TourAgreement
import com.galvedex.android.tourmanagement.touragreement.pub.model.TourView
import tangle.viewmodel.compose.TangleViewModelFactory as composeTangleViewModelFactory
import tangle.viewmodel.compose.currentFragmentOrNull
import tangle.viewmodel.internal.TangleViewModelFactory

/**
 * Navigation graph for the Tour Agreement feature using Compose Navigation.
 *
 * Responsibilities:
 * - Route management and animations
 * - Navigation decisions and orchestration
 * - Bridging EntryViewModel navigation flags to Compose Navigation
 * - Navigation callbacks passed to screens
 */
@Composable
fun TourAgreementNavGraph(
    navController: NavHostController = rememberNavController(),
    entryViewModel: EntryViewModel = agreementViewModel(),
    loginViewModel: LoginViewModel = agreementViewModel(),
    editNameViewModel: EditNameViewModel = agreementViewModel(),
) {
    // The flows are collected here, above the NavHost, so every destination reads the same
    // snapshots and each change restarts the effects keyed on them.
    val entryState by entryViewModel.state.collectAsState()
    val loginState by loginViewModel.state.collectAsState()
    val editNameState by editNameViewModel.viewState.collectAsState()

    val context = LocalContext.current

    // Remembered per view model pair so the lambda keeps its identity across recompositions.
    // resetToIdle runs after the refetch and moves the login state off LoginSuccess, so a later
    // success is a new key for the effect in HandleLoginStateChanges and runs again.
    val refreshOnLoginSuccess: () -> Unit = remember(entryViewModel, loginViewModel) {
        {
            entryViewModel.refetchAfterLogin()
            loginViewModel.resetToIdle()
        }
    }

    // Orchestrate login state transitions
    HandleLoginStateChanges(
        loginState = loginState,
        onLoginSuccess = refreshOnLoginSuccess,
    )

    // Navigate to EditNameScreen when user wants to change name (flag-based)
    LaunchedEffect(entryState) {
        // The effect restarts whenever entryState changes but acts only when a details state
        // carries the edit-name flag.
        if (entryState is EntryViewState.AgreementDetailsView) {
            // entryState is a delegated local, so Kotlin cannot smart-cast it after the is check;
            // an explicit cast is needed.
            val detailsState = entryState as EntryViewState.AgreementDetailsView

            // resetNavigationFlag afterwards produces a new state without the flag, so the same
            // request does not navigate a second time when the effect restarts.
            if (detailsState.shouldNavigateToEditName) {
                val (firstName, lastName) = extractBuyerName(detailsState.tourAgreement)
                // The edit-name view model is seeded before navigating so the screen opens with
                // the buyer's current first and last name.
                editNameViewModel.setInitialName(firstName, lastName)

                // Navigate to EditNameScreen; when it is already on top, it is kept rather than
                // stacked again.
                navController.navigate(TourAgreementRoutes.EditName.route) { launchSingleTop = true }

                // Reset navigation flag
                entryViewModel.resetNavigationFlag()
            }
        }
    }

    // Apply updated name to EntryViewModel and trigger signing flow
    LaunchedEffect(editNameState.isNameApplied) {
        // The effect is keyed on the boolean, so it runs on each false-to-true change.
        // resetAppliedState sets it back so the next Apply is seen as a change again. The name is
        // passed to the entry view model before handleAcceptAndSign is called.
        if (editNameState.isNameApplied) {
            entryViewModel.updateBuyerName(
                editNameState.firstName,
                editNameState.lastName
            )
            editNameViewModel.resetAppliedState()
            // Automatically trigger signing process with new name
            entryViewModel.handleAcceptAndSign()
        }
    }

    // Generic navigation handler for entry view state changes
    HandleEntryViewStateNavigation(
        entryState = entryState,
        navController = navController,
        loginViewModel = loginViewModel,
        onFeatureOff = { (context as? Activity)?.finish() },
    )

    // Home is the start route. Every other route is reached only through the navigate calls made
    // by the effects and callbacks in this file. All transitions last 300 ms. EditName slides in
    // from the start edge and out toward the end, while the other routes fade and slide back in on
    // pop.
    NavHost(
        navController = navController,
        startDestination = TourAgreementRoutes.Home.route
    ) {
        // Home screen - shows loading and handles initial routing
        composable(
            route = TourAgreementRoutes.Home.route,
            enterTransition = { fadeIn(tween(300)) },
            exitTransition = { fadeOut(tween(300)) },
            popEnterTransition = {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.End,
                    tween(300)
                )
            }
        ) {
            // HomeScreen starts initialization. The entry state that results is what moves the
            // user off this route, through HandleEntryViewStateNavigation.
            HomeScreen(entryViewModel = entryViewModel)
        }

        composable(
            route = TourAgreementRoutes.Login.route,
            enterTransition = { fadeIn(tween(300)) },
            exitTransition = { fadeOut(tween(300)) },
            popEnterTransition = {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.End,
                    tween(300)
                )
            }
        ) {
            // Back from login finishes the activity rather than popping, because Home is removed
            // from the stack when Login is opened.
            LoginBaseScreen(
                model = loginViewModel,
                onBackClick = { (context as? Activity)?.finish() }
            )
        }

        composable(
            route = TourAgreementRoutes.Agreement.route,
            enterTransition = { fadeIn(tween(300)) },
            exitTransition = { fadeOut(tween(300)) },
            popEnterTransition = {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.End,
                    tween(300)
                )
            }
        ) {
            // This one route serves the details, signing-in-progress and sign-in-person
            // confirmation states. AgreementScreen chooses what to draw, so a switch among these
            // states redraws in place without a new back stack entry.
            AgreementScreen(
                entryViewState = entryState,
                navController = navController,
                editNameViewModel = editNameViewModel,
                entryViewModel = entryViewModel
            )
        }

        composable(
            route = TourAgreementRoutes.EditName.route,
            enterTransition = {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.Start,
                    tween(300)
                )
            },
            exitTransition = {
                slideOutOfContainer(
                    AnimatedContentTransitionScope.SlideDirection.End,
                    tween(300)
                )
            },
            popEnterTransition = {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.End,
                    tween(300)
                )
            }
        ) {
            // Collected inside the destination so the text fields read the latest first and last
            // name from the edit view model.
            val viewState by editNameViewModel.viewState.collectAsState()

            // Each callback is remembered per owner so EditNameScreen receives stable lambdas.
            // Close only pops this entry and leaves the entry state untouched. Apply goes through
            // the view model, and the isNameApplied effect above reacts once the flag turns true.
            EditNameScreen(
                firstName = viewState.firstName,
                lastName = viewState.lastName,
                onFirstNameChange = remember(editNameViewModel) {
                    { firstName -> editNameViewModel.onEvent(EditNameEvent.OnFirstNameChange(firstName)) }
                },
                onLastNameChange = remember(editNameViewModel) {
                    { lastName -> editNameViewModel.onEvent(EditNameEvent.OnLastNameChange(lastName)) }
                },
                onClose = remember(navController) { { navController.popBackStack() } },
                onApply = remember(editNameViewModel) { { editNameViewModel.onEvent(EditNameEvent.OnApply) } }
            )
        }

        composable(
            route = TourAgreementRoutes.Error.route,
            enterTransition = { fadeIn(tween(300)) },
            exitTransition = { fadeOut(tween(300)) },
            popEnterTransition = {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.End,
                    tween(300)
                )
            }
        ) {
            // All error states share this route, so ErrorScreen reads the error data straight from
            // the current entry state.
            ErrorScreen(
                entryViewState = entryState
            )
        }

        composable(
            route = TourAgreementRoutes.DocumentViewer.route,
            enterTransition = { fadeIn(tween(300)) },
            exitTransition = { fadeOut(tween(300)) },
            popEnterTransition = {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.End,
                    tween(300)
                )
            }
        ) {
            // Get document URL from the current agreement details
            val detailsState = entryState as? EntryViewState.AgreementDetailsView
            // Only the first module's URL is used. When the state is not a details state, or there
            // are no modules or no URL, the viewer receives an empty string.
            val documentUrl =
                detailsState?.tourAgreement?.agreementDocumentView?.modules?.firstOrNull()?.documentUrl ?: ""

            DocumentViewerScreen(
                documentUrl = documentUrl,
                onClose = remember(navController) { { navController.popBackStack() } }
            )
        }

        composable(
            route = TourAgreementRoutes.DocumentViewer.route,
            enterTransition = { fadeIn(tween(300)) },
            exitTransition = { fadeOut(tween(300)) },
            popEnterTransition = {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.End,
                    tween(300)
                )
            }
        ) {
            // Get document URL from the current agreement details
            val detailsState = entryState as? EntryViewState.AgreementDetailsView
            val documentUrl =
                detailsState?.tourAgreement?.agreementDocumentView?.modules?.firstOrNull()?.documentUrl ?: ""

            DocumentViewerScreen(
                documentUrl = documentUrl,
                onClose = remember(navController) { { navController.popBackStack() } }
            )
        }

        composable(
            route = TourAgreementRoutes.Confirmation.route,
            enterTransition = { fadeIn(tween(300)) },
            exitTransition = { fadeOut(tween(300)) },
            popEnterTransition = {
                slideIntoContainer(
                    AnimatedContentTransitionScope.SlideDirection.End,
                    tween(300)
                )
            }
        ) {
            // Reached when the entry state becomes a signing confirmation. ConfirmationScreen
            // pulls the server content for that state.
            ConfirmationScreen(
                entryViewState = entryState
            )
        }
    }
}

/**
 * Home screen that shows loading state and triggers initialization
 */
@Composable
private fun HomeScreen(
    entryViewModel: EntryViewModel
) {
    // The spinner stays until the entry state leads to another route.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        IndeterminateCircularProgressIndicator()
    }

    // Start ViewModel initialization when screen appears
    LaunchedEffect(Unit) {
        // Keyed on Unit, so it runs once each time HomeScreen enters composition and not on
        // recomposition.
        entryViewModel.startInitialization()
    }
}


/**
 * Confirmation screen for the agreement signing confirmation state
 */
@Composable
private fun ConfirmationScreen(
    entryViewState: EntryViewState
) {
    val context = LocalContext.current
    // Every exit from this screen finishes the activity. The safe cast does nothing when the
    // context is not an Activity.
    val handleBack: () -> Unit = remember(context) {
        {
            (context as? Activity)?.finish()
        }
    }

    // Registered with enabled = false, so this handler does not take the system back press.
    BackHandler(enabled = false, onBack = handleBack)

    // Extract server-driven data from ViewModel state
    val serverData = when (val state = entryViewState) {
        is EntryViewState.AgreementSigningConfirmationView -> {
            // Any other state leaves serverData null and drops through to the fallback.
            state.tourAgreement.agreementSigningConfirmationView
        }
        else -> null
    }

    serverData?.let { tourView ->
        if (tourView.modules.isNotEmpty()) {
            // Only the first module is shown. A missing heading or body falls back to fixed
            // English text, while missing CTA labels stay null.
            val module = tourView.modules.first()
            TourAgreementScreenConfirmation(
                state = TourAgreementConfirmationState.ALL_SET,
                onClose = handleBack,
                onReturn = handleBack,
                onBack = handleBack,
                serverTitle = module.heading?.text ?: "You're all set!",
                serverBody = module.body?.text ?: "Thank you for signing the agreement.",
                serverCta = module.primaryCTA?.label?.text,
                serverSecondaryCTA = module.secondaryCTA?.label?.text
            )
            // Returns from the composable so the fallback below is not drawn as well.
            return
        }
    }

    FallbackScreen()
}

/**
 * Error screen - handles displaying server-driven error information
 */
@Composable
private fun ErrorScreen(
    entryViewState: EntryViewState
) {
    val context = LocalContext.current
    val handleBack: () -> Unit = remember(context) {
        {
            (context as? Activity)?.finish()
        }
    }

    // Enabled here, so back finishes the activity instead of returning to an earlier route.
    BackHandler(enabled = true, onBack = handleBack)

    // GenericErrorWithData supplies its own view. AgreementErrorView uses the agreement's error
    // view when present. Every other state, GenericError and Error included, shows the fallback.
    when (val state = entryViewState) {
        is EntryViewState.GenericErrorWithData -> {
            GenericErrorScreen(
                onClose = handleBack,
                errorView = state.errorView
            )
        }

        is EntryViewState.AgreementErrorView -> {
            val tourView = state.tourAgreement.agreementErrorView
            if (tourView != null) {
                GenericErrorScreen(
                    onClose = handleBack,
                    errorView = tourView
                )
            } else {
                FallbackScreen()
            }
        }

        else -> {
            FallbackScreen()
        }
    }
}

/**
 * Fallback screen displayed when necessary data is missing.
 * Provides a generic error screen to prevent empty states.
 */
@Composable
private fun FallbackScreen() {
    val context = LocalContext.current
    val handleBack: () -> Unit = remember(context) {
        {
            (context as? Activity)?.finish()
        }
    }

    BackHandler(enabled = false, onBack = handleBack)

    // The view is built from local string resources, so an error screen still appears when the
    // server sent nothing usable.
    val genericErrorData = createGenericErrorView(context)
    GenericErrorScreen(
        onClose = handleBack,
        errorView = genericErrorData
    )
}

/**
 * Creates a generic error view for fallback scenarios when data is missing.
 */
private fun createGenericErrorView(context: Context): TourView {
    // Only heading, body and a single PNG photo are filled in. The remaining positional
    // ConfirmationSummary arguments are all null.
    val errorTitle = context.getString(R.string.tour_agreement_error_title)
    val errorDescription = context.getString(R.string.tour_agreement_error_description)

    val genericErrorSummary = ConfirmationSummary(
        body = TmpTextModuleFragment(
            text = errorDescription,
            textAttributes = emptyList()
        ),
        heading = TmpTextModuleFragment(
            text = errorTitle,
            textAttributes = emptyList()
        ),
        photo = TourListPhoto(
            formats = listOf(
                TourListPhotoFormat(
                    type = TourListPhotoFormatType.PNG,
                    url = "https://cdn.example/s3/tour-cms/static/images/touring-agreement-page/spilled-cup-1x.png"
                )
            ),
            label = null
        ),
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        null
    )

    // The summary becomes the only module of a TourView whose first three positional fields are
    // null.
    return TourView(
        null,
        null,
        null,
        listOf(genericErrorSummary)
    )
}

/**
 * Agreement screen - handles displaying server-driven agreement details
 */
@Composable
private fun AgreementScreen(
    entryViewState: EntryViewState,
    navController: NavHostController,
    editNameViewModel: EditNameViewModel,
    entryViewModel: EntryViewModel
) {
    val context = LocalContext.current
    val handleBack: () -> Unit = remember(context) {
        {
            (context as? Activity)?.finish()
        }
    }

    // Back on this route also finishes the activity rather than popping to an earlier destination.
    BackHandler(enabled = true, onBack = handleBack)

    // A smart cast works here because entryViewState is a plain parameter, not a delegated
    // property.
    when (entryViewState) {
        is EntryViewState.AgreementDetailsView -> {
            ShowAgreementDetailsView(
                entryViewState = entryViewState,
                context = context,
                navController = navController,
                editNameViewModel = editNameViewModel,
                entryViewModel = entryViewModel
            )
        }

        is EntryViewState.SigningInProgress -> {
            // Show simple loading screen during signing operation
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // SigningInProgress falls into the else branch of the navigation handler, so this
                // spinner replaces the content on the Agreement route itself.
                IndeterminateCircularProgressIndicator()
            }
        }

        is EntryViewState.AgreementSignInPersonConfirmation -> {
            // Show sign-in-person confirmation
            ShowSignInPersonConfirmation(
                agreement = entryViewState.tourAgreement,
                onClose = handleBack,
                onReturn = remember(entryViewModel) { { entryViewModel.returnToAgreementDetails() } },
                onBack = handleBack
            )
        }

        else -> {
            // States that reach this route without matching a branch above get the locally built
            // error view.
            FallbackScreen()
        }
    }
}

/**
 * Internal composable to display agreement details view or fallback
 */
@Composable
private fun ShowAgreementDetailsView(
    entryViewState: EntryViewState.AgreementDetailsView,
    context: Context,
    navController: NavHostController,
    editNameViewModel: EditNameViewModel,
    entryViewModel: EntryViewModel
) {
    // toScreenData receives the localized default buyer name. When it returns null, the fallback
    // screen is shown instead of the details.
    val defaultBuyerName = context.getString(R.string.tour_agreement_default_buyer_name)
    val screenData = entryViewState.tourAgreement.toScreenData(defaultBuyerName)

    screenData?.let { data ->
        AgreementDetailsScreen(
            data = data,
            callbacks = createAgreementCallbacks(
                entryViewState = entryViewState,
                context = context,
                navController = navController,
                editNameViewModel = editNameViewModel,
                entryViewModel = entryViewModel,
                signatureConsentInfo = data.signatureConsentInfo
            ),
            showNetworkError = entryViewState.showErrorToast
        )
    } ?: run {
        FallbackScreen()
    }
}

/**
 * Creates the TourAgreementCallbacks for the agreement details screen
 */
private fun createAgreementCallbacks(
    entryViewState: EntryViewState.AgreementDetailsView,
    context: Context,
    navController: NavHostController,
    editNameViewModel: EditNameViewModel,
    entryViewModel: EntryViewModel,
    signatureConsentInfo: SignatureConsentInfo
): TourAgreementCallbacks {
    // The close and navigation icons both finish the activity. Edit name seeds the edit view model
    // the same way the flag-driven effect does, then navigates without launchSingleTop. The
    // primary and secondary buttons only change view model state, and any navigation that follows
    // comes from HandleEntryViewStateNavigation reacting to the new entry state.
    return TourAgreementCallbacks(
        onActionIconClick = {
            (context as? Activity)?.finish()
        },
        onNavigationIconClick = {
            (context as? Activity)?.finish()
        },
        onEditNameClick = {
            val (firstName, lastName) = extractBuyerName(entryViewState.tourAgreement)
            editNameViewModel.setInitialName(firstName, lastName)
            navController.navigate(TourAgreementRoutes.EditName.route)
        },
        onViewAgreementClick = {
            navController.navigate(TourAgreementRoutes.DocumentViewer.route)
        },
        onAgreementLinkClick = { openUrl(context, signatureConsentInfo.agreementUrl) },
        onEsignLinkClick = { openUrl(context, signatureConsentInfo.esignUrl) },
        onSecondaryButtonClick = {
            // User chose "Sign in person" pathway - navigate to confirmation screen
            entryViewModel.showSignInPersonConfirmation()
        },
        onPrimaryButtonClick = {
            entryViewModel.handleAcceptAndSign()
        },
        onErrorToastDismiss = {
            entryViewModel.dismissErrorToast()
        }
    )
}

/**
 * Opens a consent link in the browser.
 */
private fun openUrl(context: Context, url: String) {
    // Builds an ACTION_VIEW intent from the given URL string and starts it from the passed
    // context.
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Helper function to extract buyer name from TourAgreement data
 */
private fun extractBuyerName(tourAgreement: TourAgreement): Pair<String, String> {
    // First try the buyer field
    var firstName = tourAgreement.buyer?.firstName?.trim().orEmpty()
    // Buyer fields are trimmed and null becomes empty, so a whitespace-only name counts as absent.
    var lastName = tourAgreement.buyer?.lastName?.trim().orEmpty()

    // If the buyer field has no name, use agreementDetailsView buyerName (the last module that has one wins)
    if (firstName.isBlank() && lastName.isBlank()) {
        // Modules are scanned only when both buyer parts are blank. Every module with a buyerName
        // overwrites the result, so the last one wins. For example, " First Middle Last " trims
        // and splits at the first space into "First" and "Middle Last"; a single word leaves the
        // last name empty.
        tourAgreement.agreementDetailsView?.modules?.forEach { module ->
            module.buyerName?.let { fullName ->
                val parts = fullName.trim().split(" ", limit = 2)
                firstName = parts.getOrNull(0).orEmpty()
                lastName = parts.getOrNull(1).orEmpty()
            }
        }
    }

    return Pair(firstName, lastName)
}

/**
 * Shows sign-in-person confirmation screen with server data
 */
@Composable
private fun ShowSignInPersonConfirmation(
    agreement: TourAgreement,
    onClose: () -> Unit,
    onReturn: () -> Unit,
    onBack: () -> Unit
) {
    // Server data from agreementSignInPersonView
    val serverData = agreement.agreementSignInPersonView

    // Show with server data if available
    if (serverData != null && serverData.modules.isNotEmpty()) {
        // Only the first module is used. A missing body becomes an empty string, which the wrapper
        // below turns into a null subtitle because it contains no "can provide".
        val module = serverData.modules.first()
        val serverBody = module.body?.text ?: ""
        // Tour type derived from the body text; the value is not used here
        val tourTypeStr = serverBody.split(" ").take(2).joinToString(" ")
            .takeIf { it.isNotBlank() && serverBody.contains("can provide") }
        // The wrapper renders the GET_READY state with the server text and the callbacks passed
        // in, where onReturn leads back to the details.
        TourAgreementScreenConfirmationWithData(
            serverTitle = module.heading?.text ?: "Get ready for your tour!",
            serverBody = serverBody,
            serverCta = module.primaryCTA?.label?.text,
            serverSecondaryCTA = module.secondaryCTA?.label?.text,
            onClose = onClose,
            onReturn = onReturn,
            onBack = onBack
        )
    } else {
        // No server data available - show fallback
        FallbackScreen()
    }
}

/**
 * Wrapper for TourAgreementScreenConfirmation that accepts server data parameters
 */
@Composable
private fun TourAgreementScreenConfirmationWithData(
    serverTitle: String,
    serverBody: String,
    serverCta: String?,
    serverSecondaryCTA: String?,
    onClose: () -> Unit,
    onReturn: () -> Unit,
    onBack: () -> Unit
) {
    // Subtitle from the first two words of the body text, only when the body contains "can provide"
    val tourTypeStr = serverBody.split(" ", limit = 0).take(2).joinToString(" ").takeIf { it.isNotBlank() && serverBody.contains("can provide") }

    // Use the regular TourAgreementScreenConfirmation but with server-driven content
    TourAgreementScreenConfirmation(
        state = TourAgreementConfirmationState.GET_READY,
        subtitle = tourTypeStr,  // Pass tour type to subtitle parameter
        onClose = onClose,
        onReturn = onReturn,
        onBack = onBack,
        serverTitle = serverTitle,
        serverBody = serverBody,
        serverCta = serverCta,
        serverSecondaryCTA = serverSecondaryCTA
    )
}

/**
 * Handle generic navigation for entry view state changes.
 * Centralizes the common navigation pattern across error scenarios.
 */
@Composable
private fun HandleEntryViewStateNavigation(
    entryState: EntryViewState,
    navController: NavHostController,
    loginViewModel: LoginViewModel,
    onFeatureOff: () -> Unit
) {
    // Restarts on every entryState change, so each navigate below runs once per distinct state
    // value reaching the key.
    LaunchedEffect(entryState) {
        when (entryState) {
            is EntryViewState.AgreementLoginView -> {
                // The login view model gets the server login view before the Login route composes.
                // Home is popped inclusive so back from login cannot land on the spinner.
                loginViewModel.setLoginRequired(entryState.tourView)
                navController.navigate(TourAgreementRoutes.Login.route) {
                    // Clear home from the back stack so back doesn't return to it
                    popUpTo(TourAgreementRoutes.Home.route) { inclusive = true }
                }
            }

            is EntryViewState.AgreementDetailsView -> {
                // Navigation happens only when Agreement, EditName or DocumentViewer is not the
                // current route. Further details states, such as toast or flag changes, leave the
                // current entry in place.
                val currentRoute = navController.currentDestination?.route
                // For example, a details state that only flips showErrorToast while DocumentViewer
                // is open leaves the viewer in place, while arriving from Home or Login moves to
                // Agreement.
                if (currentRoute != TourAgreementRoutes.Agreement.route &&
                    currentRoute != TourAgreementRoutes.EditName.route &&
                    currentRoute != TourAgreementRoutes.DocumentViewer.route
                ) {
                    // The same popUpTo(0) inclusive with launchSingleTop options are used for both
                    // confirmation states below.
                    navController.navigate(TourAgreementRoutes.Agreement.route) {
                        popUpTo(0) { inclusive = true }
                        launchSingleTop = true
                    }
                }
            }

            is EntryViewState.AgreementSignInPersonConfirmation -> {
                // The sign-in-person confirmation is drawn by the Agreement route, so this state
                // routes there too. If Agreement is already on top, launchSingleTop keeps the
                // single existing entry.
                navController.navigate(TourAgreementRoutes.Agreement.route) {
                    popUpTo(0) { inclusive = true }
                    launchSingleTop = true
                }
            }

            is EntryViewState.AgreementSigningConfirmationView -> {
                // The signing confirmation gets its own route, with the same stack options as
                // above.
                navController.navigate(TourAgreementRoutes.Confirmation.route) {
                    popUpTo(0) { inclusive = true }
                    launchSingleTop = true
                }
            }

            // Consolidate all error states to Error route - simplifies navigation logic
            is EntryViewState.AgreementErrorView,
            is EntryViewState.GenericErrorWithData,
            EntryViewState.GenericError,
            is EntryViewState.Error -> {
                // All four error states share the Error route, and ErrorScreen tells them apart by
                // state.
                navController.navigate(TourAgreementRoutes.Error.route) {
                    // Clear home from the back stack
                    popUpTo(TourAgreementRoutes.Home.route) { inclusive = true }
                }
            }

            // onFeatureOff finishes the activity when the context is one.
            EntryViewState.FeatureOff -> {
                // Feature is off - leave the flow
                onFeatureOff()
            }

            else -> {
                // Handle other states as needed
            }
        }
    }
}

/**
 * Calls onLoginSuccess each time a LoginSuccess state becomes the effect's key. Other login states
 * are ignored here, and the key is the whole login state.
 */
@Composable
private fun HandleLoginStateChanges(
    loginState: LoginState,
    onLoginSuccess: () -> Unit,
) {
    LaunchedEffect(loginState) {
        when (loginState) {
            is LoginState.LoginSuccess -> {
                onLoginSuccess()
            }
            else -> Unit
        }
    }
}

/**
 * Reified helper function to create ViewModels through Tangle for the current ViewModelStoreOwner
 */
@Composable
private inline fun <reified T : ViewModel> agreementViewModel(): T {
    // Fails fast with an IllegalStateException when no ViewModelStoreOwner is in composition.
    val viewModelStoreOwner = LocalViewModelStoreOwner.current
        ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

    // Branch order matters. A NavBackStackEntry is also a SavedStateRegistryOwner with a default
    // factory, so it must be matched before the last typed branch, and an activity is likewise
    // matched before that branch. With key = null, each owner holds one instance per view model
    // class.
    return when {
        viewModelStoreOwner is NavBackStackEntry -> {
            // The compose Tangle factory is built from the back stack entry, and the entry's
            // default creation extras are used when it provides them.
            val factory = composeTangleViewModelFactory(viewModelStoreOwner)
            val extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                viewModelStoreOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }

            viewModel(
                modelClass = T::class.java,
                viewModelStoreOwner = viewModelStoreOwner,
                key = null,
                factory = factory,
                extras = extras,
            )
        }

        viewModelStoreOwner is ComponentActivity -> {
            // For an activity, its intent extras become the arguments given to the Tangle factory,
            // together with the activity's default factory.
            val args = viewModelStoreOwner.intent.extras
            viewModel(
                modelClass = T::class.java,
                viewModelStoreOwner = viewModelStoreOwner,
                key = null,
                factory = TangleViewModelFactory(
                    viewModelStoreOwner,
                    args,
                    viewModelStoreOwner.defaultViewModelProviderFactory,
                ),
                extras = if (viewModelStoreOwner is HasDefaultViewModelProviderFactory) {
                    viewModelStoreOwner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                },
            )
        }

        viewModelStoreOwner is SavedStateRegistryOwner && viewModelStoreOwner is HasDefaultViewModelProviderFactory -> {
            // Fragment arguments, when hosted in a fragment, become the default args
            val fragment = currentFragmentOrNull(viewModelStoreOwner)
            // When no fragment is found, or it has no arguments, args stays null.
            val args = fragment?.arguments
            viewModel(
                modelClass = T::class.java,
                viewModelStoreOwner = viewModelStoreOwner,
                key = null,
                factory = TangleViewModelFactory(
                    viewModelStoreOwner,
                    args,
                    viewModelStoreOwner.defaultViewModelProviderFactory,
                ),
                extras = viewModelStoreOwner.defaultViewModelCreationExtras,
            )
        }

        else -> {
            // Any other owner goes through the standard viewModel lookup with no Tangle factory.
            viewModel<T>()
        }
    }
}
