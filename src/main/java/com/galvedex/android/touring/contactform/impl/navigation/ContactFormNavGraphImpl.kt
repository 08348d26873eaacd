/*
 * Hosts the contact-form flow as a Compose navigation graph and picks its first screen from the
 * placement and the state of a shared form repository. Most destinations read and write one
 * ContactFormRepo, which is kept across recreation by rememberSaveable. The loading screen fills
 * that repo before it moves on to the form or to time management. Contact-agent, tour-upgrade and
 * confirmation view models are built per back stack entry from a factory held in an
 * activity-scoped container. Exits either navigate inside the graph, or start another activity and
 * finish the host activity with a result code.
 */
package com.galvedex.android.touring.contactform.impl.navigation

import android.app.Activity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.touring.contactform.impl.launchStandardConfirmation
import com.galvedex.android.touring.contactform.impl.launchTourUpgradesActivity
import com.galvedex.android.touring.contactform.impl.ui.ContactFormRepo
import com.galvedex.android.touring.contactform.impl.ui.contactform.ContactFormScreen
import com.galvedex.android.touring.contactform.impl.ui.contactform.injectContactFormViewModel
import com.galvedex.android.touring.contactform.impl.ui.learnmore.LearnMoreScreen
import com.galvedex.android.touring.contactform.impl.ui.loading.ContactFormLoadingScreen
import com.galvedex.android.touring.contactform.impl.ui.loading.injectContactFormLoadingViewModel
import com.galvedex.android.touring.contactform.impl.ui.timemanagement.TimeManagementScreen
import com.galvedex.android.touring.contactform.impl.ui.timemanagement.injectTimeManagementViewModel
import com.galvedex.android.touring.contactform.impl.ui.timeselection.TimeSelectionScreen
import com.galvedex.android.touring.contactform.impl.ui.timeselection.injectTimeSelectionViewModel
import com.galvedex.android.touring.contactform.impl.ui.tourupgrades.ZgTourUpgradesViewModel
import com.callano.android.touring.form.tourupgrades.compose.ZgTourUpgradesFormDestination
import com.galvedex.android.touring.contactform.pub.models.ContactFormStartData
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.callano.android.touring.compose.components.ZgTourErrorScreen
import com.callano.android.touring.compose.mvi.finish
import com.callano.android.touring.compose.navigation.addNavigationRoute
import com.callano.android.touring.compose.navigation.navigateTo
import com.callano.android.touring.compose.navigation.safeNavigateBack
import com.callano.android.touring.form.contactagent.compose.ZgFormContactAgentConfirmationScreen
import com.callano.android.touring.form.contactagent.confirmation.ZgFormContactAgentConfirmationViewModel
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormViewModel
import com.callano.android.touring.form.contactagent.di.ContactAgentFormComponentContainer
import com.callano.android.touring.form.hdp.contactagent.InlineContactFormConfirmationScreen
import tangle.viewmodel.compose.tangleViewModel

/**
 * contactFormData defaults to null and only seeds the repository when it is first created; the
 * loading route can replace it later through initialize.
 */
@Composable
internal fun ContactFormNavGraphImpl(
    placement: TourFormPlacement,
    contactFormStartData: ContactFormStartData,
    contactFormData: ZgFormContactFormData? = null,
) {
    // The controller is remembered, so the back stack survives recomposition; every callback below
    // navigates through this one instance.
    val navController = rememberNavController()
    // The context is only used to start the tour-upgrades activity and the standard confirmation
    // outside the graph.
    val context = LocalContext.current
    // LocalActivity can be null, so every later use of activity depends on the graph being hosted
    // directly inside an activity.
    val activity = LocalActivity.current

    // The container is scoped to the activity, not to a back stack entry, so every destination
    // shares one component; the cast throws unless the host activity is a ViewModelStoreOwner.
    val contactAgentFormViewModel =
        tangleViewModel<ContactAgentFormComponentContainer>(viewModelStoreOwner = activity as ViewModelStoreOwner)
    // This factory-factory is called once per destination entry, with that entry and its
    // arguments, so each entry gets its own view model.
    val contactAgentFormViewModelFactoryFactory = contactAgentFormViewModel.component.contactAgentFormViewModelFactoryFactory

    // On first composition the lambda builds and initializes the repo. After a configuration
    // change or restored state, the saver rebuilds it and the lambda is skipped, so new parameter
    // values are not applied.
    val contactFormRepo =
        rememberSaveable(saver = ContactFormRepo.contactFormRepoSaver) {
            ContactFormRepo().apply {
                initialize(
                    contactFormStartData = contactFormStartData,
                    contactFormData = contactFormData,
                )
            }
        }

    // The start route is chosen from the repo's current state. For example, an inline placement
    // with a confirmed lead opens the confirmation directly. A lightbox with fetched data opens
    // the form, and anything else starts at loading.
    val startDestination =
        when {
            // The confirmed-lead case is checked first, so an inline form whose data is also
            // fetched still lands on the confirmation and not the form.
            placement.isInline() && contactFormRepo.isConfirmedLead -> ContactFormNavRoute.InlineContactFormConfirmationRoute
            contactFormRepo.isFormDataFetched() -> ContactFormNavRoute.ContactFormRoute
            else -> ContactFormNavRoute.ContactFormLoadingRoute
        }
    NavHost(
        navController = navController,
        startDestination = startDestination.createRoute(),
    ) {
        // Initial loading screen
        addNavigationRoute(
            ContactFormNavRoute.ContactFormLoadingRoute,
        ) {
            // Both success callbacks re-run initialize on the shared repo before they navigate, so
            // the form or time-management screen reads the freshly loaded data. The backup path
            // starts the supplied intent and finishes the activity with RESULT_OK.
            val contactFormLoadingViewModel = injectContactFormLoadingViewModel(activity, contactFormRepo)
            ContactFormLoadingScreen(
                viewModel = contactFormLoadingViewModel,
                onNavigateToContactForm = { newContactFormStartData, newContactFormData ->
                    contactFormRepo.initialize(newContactFormStartData, newContactFormData)
                    navController.navigateTo(ContactFormNavRoute.ContactFormRoute, this)
                },
                onNavigateToTimeManagement = { newContactFormStartData, newContactFormData ->
                    contactFormRepo.initialize(newContactFormStartData, newContactFormData)
                    navController.navigateTo(ContactFormNavRoute.TimeManagementRoute, this)
                },
                onNavigateToErrorScreen = { navController.navigateTo(ContactFormNavRoute.ContactFormLoadingErrorRoute, this) },
                onNavigateToBackUpWebview = { intent ->
                    activity.startActivity(intent)
                    activity.finish(Activity.RESULT_OK)
                },
            )
        }

        // Contact form
        addNavigationRoute(
            ContactFormNavRoute.ContactFormRoute,
            enterTransition = contactFormEnterTransition.takeIf { !contactFormRepo.isFormDataFetched() },
            exitTransition = contactFormExitTransition.takeIf { !contactFormRepo.isFormDataFetched() },
        ) { currentBackStackEntry ->
            val contactAgentViewModel =
                viewModel<ZgFormContactAgentFormViewModel>(
                    key = currentBackStackEntry.id,
                    factory = contactAgentFormViewModelFactoryFactory.create(currentBackStackEntry, currentBackStackEntry.arguments),
                )

            // Runs after another activity has been started from the form. A lightbox always
            // finishes with RESULT_OK. Inline placements stay open and move to the inline
            // confirmation only when isSuccessful is true, so a false value leaves the form on
            // screen.
            val onLaunchHandler = { isSuccessful: Boolean ->
                when (placement) {
                    // A lightbox finishes even when isSuccessful is false.
                    TourFormPlacement.LIGHTBOX -> activity.finish(Activity.RESULT_OK)
                    TourFormPlacement.INLINE_HUB_AND_SPOKE,
                    TourFormPlacement.INLINE_FSHDP,
                    -> {
                        // The questionnaire path passes isContactAgentForm here, so a non-agent
                        // form on an inline placement stays on the form after the questionnaire
                        // starts.
                        if (isSuccessful) {
                            navController.navigateTo(ContactFormNavRoute.InlineContactFormConfirmationRoute, this)
                        }
                    }
                }
            }

            // The form view model gets both the graph-wide contactFormRepo and the
            // contactAgentRepo owned by this entry's agent view model, so form state is shared
            // across screens while agent state stays per entry.
            val contactFormViewModel =
                injectContactFormViewModel(
                    activity = activity,
                    contactFormRepo = contactFormRepo,
                    contactAgentRepo = contactAgentViewModel.contactAgentRepo,
                )
            ContactFormScreen(
                viewModel = contactFormViewModel,
                onNavigateToQuestionnaire = { intent ->
                    activity.startActivity(intent)
                    onLaunchHandler(contactFormStartData.isContactAgentForm)
                },
                onNavigateToTourUpgrade = {
                    when (placement) {
                        // Only a lightbox shows tour upgrades as an in-graph destination. Other
                        // placements start a separate activity from the same contactAgentRepo.
                        TourFormPlacement.LIGHTBOX -> navController.navigateTo(ContactFormNavRoute.TourUpgradeRoute, this)
                        else -> {
                            // onLaunchHandler is then called with true, so an inline placement
                            // moves on to the inline confirmation.
                            launchTourUpgradesActivity(context, contactAgentViewModel.contactAgentRepo)
                            onLaunchHandler(true)
                        }
                    }
                },
                onNavigateToContactAgentConfirmation = { leadId ->
                    val route = ContactFormNavRoute.ContactAgentConfirmationRoute
                    route.leadId = leadId
                    navController.navigateTo(route, this)
                },
                onNavigateToStandardConfirmation = { leadSubmissionData, contactedPal, isTourAbcFormShown, analyticsTourType, referralUrl ->
                    leadSubmissionData?.let {
                        // The standard confirmation starts only when leadSubmissionData is
                        // non-null, but the activity is finished with RESULT_OK in both cases.
                        launchStandardConfirmation(
                            context,
                            it,
                            contactedPal,
                            isTourAbcFormShown,
                            analyticsTourType,
                            referralUrl,
                        )
                    }
                    activity.finish(Activity.RESULT_OK)
                },
            )
        }

        // 'Learn More' screen
        addNavigationRoute(
            ContactFormNavRoute.LearnMoreRoute,
            enterTransition = scaleInEnterTransition,
            exitTransition = scaleOutExitTransition,
        ) { currentBackStackEntry ->
            LearnMoreScreen(
                onClose = {
                    navController.safeNavigateBack(currentBackStackEntry)
                },
            )
        }

        // Time Management screen
        addNavigationRoute(
            route = ContactFormNavRoute.TimeManagementRoute,
            enterTransition = timeManagementEnterTransition,
            exitTransition = timeManagementExitTransition,
        ) {
            // Unlike the loading routes, these navigations pass no scope argument. Time selection
            // gets its index by setting selectionIndexValue on the route before navigating, and
            // the destination reads it back from its back stack entry.
            val viewModel = injectTimeManagementViewModel(activity, contactFormRepo)
            TimeManagementScreen(
                viewModel = viewModel,
                navController = navController,
                onNavigateToContactForm = {
                    navController.navigateTo(ContactFormNavRoute.ContactFormRoute)
                },
                onNavigateToLearnMore = {
                    navController.navigateTo(ContactFormNavRoute.LearnMoreRoute)
                },
                onNavigateToTimeSelection = { selectionIndex ->
                    navController.navigateTo(ContactFormNavRoute.TimeSelectionRoute.also { it.selectionIndexValue = selectionIndex })
                },
            )
        }

        // Time selection screen
        addNavigationRoute(
            route = ContactFormNavRoute.TimeSelectionRoute,
            enterTransition = scaleInEnterTransition,
            exitTransition = scaleOutExitTransition,
        ) { currentBackStackEntry ->
            TimeSelectionScreen(
                viewModel = injectTimeSelectionViewModel(activity, contactFormRepo),
                navController = navController,
                selectionType = ContactFormNavRoute.TimeSelectionRoute.getSelectionIndexValue(currentBackStackEntry),
                onClose = {
                    navController.safeNavigateBack(currentBackStackEntry)
                },
            )
        }

        // Loading error screen
        addNavigationRoute(
            ContactFormNavRoute.ContactFormLoadingErrorRoute,
        ) {
            // Reload goes back to the loading route so the data fetch runs again. Close finishes
            // the activity with whatever result code the error screen reports.
            ZgTourErrorScreen(
                onClickReload = {
                    navController.navigateTo(ContactFormNavRoute.ContactFormLoadingRoute, this)
                },
                onClickClose = { resultCode ->
                    activity.finish(resultCode)
                },
            )
        }

        // Tour Upgrades screen
        addNavigationRoute(
            ContactFormNavRoute.TourUpgradeRoute,
            enterTransition = slideInEnterTransition,
        ) { currentBackStackEntry ->
            val zgTourUpgradesViewModel =
                viewModel<ZgTourUpgradesViewModel>(
                    key = currentBackStackEntry.id,
                    factory = contactAgentFormViewModelFactoryFactory.create(currentBackStackEntry, currentBackStackEntry.arguments),
                )
            // The tour-upgrades view model comes from the same factory-factory and is keyed by
            // this entry's id, so a new entry gets a fresh instance.
            ZgTourUpgradesFormDestination(
                navController = navController,
                viewModel = zgTourUpgradesViewModel,
            )
        }

        // Contact Agent Confirmation Screen
        addNavigationRoute(
            ContactFormNavRoute.ContactAgentConfirmationRoute,
        ) { currentBackStackEntry ->
            val zgFormContactAgentConfirmationViewModel =
                viewModel<ZgFormContactAgentConfirmationViewModel>(
                    key = currentBackStackEntry.id,
                    factory = contactAgentFormViewModelFactoryFactory.create(currentBackStackEntry, currentBackStackEntry.arguments),
                )
            // The confirmation view model is created per entry from its arguments; the leadId was
            // set on this route object just before the form navigated here.
            ZgFormContactAgentConfirmationScreen(
                viewModel = zgFormContactAgentConfirmationViewModel,
            )
        }

        // Inline confirmation screen
        addNavigationRoute(
            ContactFormNavRoute.InlineContactFormConfirmationRoute,
        ) {
            // The branding flag is taken from the visual-refresh setting in the start data, and
            // the placement is passed through so the screen can tell the inline placements apart.
            InlineContactFormConfirmationScreen(
                placement = placement,
                showZillowBranding = contactFormStartData.isVisualRefreshEnabled,
            )
        }
    }
}
