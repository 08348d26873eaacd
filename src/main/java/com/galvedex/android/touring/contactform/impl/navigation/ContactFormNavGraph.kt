/*
 * Builds the Compose navigation graph for the touring contact form, from loading through form
 * entry, time scheduling, tour upgrades and confirmation. One ContactFormRepo, restored across
 * recreation by its saver, is shared by the loading, form, time management and time selection view
 * models, so data fetched while loading is what later screens read. Control goes from loading to
 * either the buyer contact form or time management, and ends by finishing the activity, handing
 * off to another activity, or showing a confirmation screen. The hosting activity must also be a
 * ViewModelStoreOwner, because the shared view model factories are scoped to it.
 */
package com.galvedex.android.touring.contactform.impl.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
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
import com.galvedex.android.touring.contactform.pub.models.ContactFormStartData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.galvedex.android.touring.models.form.ZgFormContactFormData
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.callano.android.touring.compose.mvi.finish
import com.callano.android.touring.compose.mvi.getActivity
import com.callano.android.touring.compose.navigation.addNavigationRoute
import com.callano.android.touring.compose.navigation.navigateTo
import com.callano.android.touring.compose.navigation.safeNavigateBack
import com.callano.android.touring.compose.components.ZgTourErrorScreen
import com.callano.android.touring.form.contactagent.compose.ZgFormContactAgentConfirmationScreen
import com.callano.android.touring.form.contactagent.confirmation.ZgFormContactAgentConfirmationViewModel
import com.callano.android.touring.form.contactagent.di.ContactAgentFormComponentContainer
import com.callano.android.touring.form.hdp.contactagent.InlineContactFormConfirmationScreen
import com.galvedex.android.touring.contactform.impl.ui.tourupgrades.ZgTourUpgradesViewModel
import com.callano.android.touring.form.tourupgrades.compose.ZgTourUpgradesFormDestination
import tangle.viewmodel.compose.tangleViewModel

/**
 * The placement decides how a finished form ends, while contactFormStartData and the optional
 * contactFormData seed the repo only when no saved repo is restored.
 */
@Composable
fun ContactFormNavGraph(
    placement: TourFormPlacement,
    contactFormStartData: ContactFormStartData,
    contactFormData: ZgFormContactFormData? = null,
) {
    // Every destination navigates through this single remembered controller, so all screens share
    // one back stack.
    val controller = rememberNavController()

    val context: Context = LocalContext.current
    // The cast to ViewModelStoreOwner scopes the component container to the activity, so the form,
    // tour upgrade and confirmation destinations draw their view model factories from one shared
    // factory factory. The cast throws if the activity is not a ViewModelStoreOwner.
    val activity = getActivity()
    val contactAgentFormViewModelFactoryFactory =
        tangleViewModel<ContactAgentFormComponentContainer>(activity as ViewModelStoreOwner).component.contactAgentFormViewModelFactoryFactory

    // Because of the saver, a restored repo keeps its state and the initialize block runs only
    // when nothing was saved. The loading screen's callbacks may call initialize again later,
    // replacing this seed data with fetched data.
    val repo: ContactFormRepo = rememberSaveable(saver = ContactFormRepo.contactFormRepoSaver) {
        ContactFormRepo().also { it.initialize(contactFormStartData, contactFormData) }
    }

    // Start destination: inline confirmation for a confirmed inline lead, else the form if its data is fetched, else loading
    val start: String = if (placement.isInline() && repo.isConfirmedLead) {
        ContactFormNavRoute.InlineContactFormConfirmationRoute.createRoute()
    } else {
        // When the inline confirmed-lead case does not apply, a repo whose form data is already
        // fetched, for example one restored after recreation, skips the loading screen and opens
        // the form directly.
        if (repo.isFormDataFetched()) {
            ContactFormNavRoute.ContactFormRoute.createRoute()
        } else {
            ContactFormNavRoute.ContactFormLoadingRoute.createRoute()
        }
    }

    // The start destination is computed from the repo and placement at composition, and the
    // builder below registers every route the flow can reach.
    NavHost(
        navController = controller,
        startDestination = start,
        builder = {

            // Loading
            addNavigationRoute(route = ContactFormNavRoute.ContactFormLoadingRoute) {
                // Both success callbacks re-initialize the shared repo with the fetched start and
                // form data before navigating, so the next screen's view model reads that data
                // rather than the seed data. The alternate flow starts the supplied intent and
                // then finishes this activity with RESULT_OK.
                ContactFormLoadingScreen(
                    viewModel = injectContactFormLoadingViewModel(activity, repo),
                    navigateToBuyerContactForm = { startData, formData ->
                        repo.initialize(startData, formData)
                        controller.navigateTo(
                            ContactFormNavRoute.ContactFormRoute,
                            this@addNavigationRoute,
                        )
                    },
                    navigateToTimeManagement = { startData, formData ->
                        repo.initialize(startData, formData)
                        controller.navigateTo(
                            ContactFormNavRoute.TimeManagementRoute,
                            this@addNavigationRoute,
                        )
                    },
                    navigateToLoadingError = {
                        controller.navigateTo(
                            ContactFormNavRoute.ContactFormLoadingErrorRoute,
                            this@addNavigationRoute,
                        )
                    },
                    navigateToAlternateFlow = { intent ->
                        activity.startActivity(intent)
                        activity.finish(Activity.RESULT_OK)
                    },
                )
            }

            // Contact Form
            addNavigationRoute(
                route = ContactFormNavRoute.ContactFormRoute,
                enterTransition = if (repo.isFormDataFetched()) {
                    // The contact form transitions are used only when the form was not already
                    // fetched, that is, when it is reached from the loading screen. When the form
                    // can be the start destination, null is passed instead.
                    null
                } else {
                    getContactFormEnterTransition()
                },
                exitTransition = if (repo.isFormDataFetched()) {
                    null
                } else {
                    getContactFormExitTransition()
                },
            ) { backStackEntry ->
                val contactAgentViewModelFactory =
                    contactAgentFormViewModelFactoryFactory.create(backStackEntry, backStackEntry.arguments)
                // Keying on backStackEntry.id gives each back stack entry of this route its own
                // ContactAgentViewModel, built by a factory bound to that entry and its arguments.
                // Its contactAgentRepo feeds both the form view model and the tour upgrades
                // launch.
                val contactAgentViewModel: ContactAgentViewModel =
                    viewModel(key = backStackEntry.id, factory = contactAgentViewModelFactory)
                // Lightbox closes the activity; inline placements show the inline confirmation when asked to
                val finishContactForm: (Boolean) -> Unit = { showInlineConfirmation ->
                    when (placement) {
                        TourFormPlacement.LIGHTBOX -> activity.finish(Activity.RESULT_OK)
                        // On inline placements, passing false leaves the user on the current
                        // screen with the activity still open. Passing true pushes the inline
                        // confirmation.
                        TourFormPlacement.INLINE_FSHDP, TourFormPlacement.INLINE_HUB_AND_SPOKE -> {
                            if (showInlineConfirmation) {
                                controller.navigateTo(
                                    ContactFormNavRoute.InlineContactFormConfirmationRoute,
                                    this@addNavigationRoute,
                                )
                            }
                        }
                    }
                }
                // When a tour experience link opens, the external intent starts first. After that,
                // on inline placements, the inline confirmation is shown only when the start data
                // is a contact agent form, while lightbox always finishes.
                ContactFormScreen(
                    viewModel = injectContactFormViewModel(
                        activity,
                        repo,
                        contactAgentViewModel.contactAgentRepo,
                    ),
                    openTourExperienceLink = { intent: Intent ->
                        activity.startActivity(intent)
                        finishContactForm(contactFormStartData.isContactAgentForm)
                    },
                    navigateToTourOptions = {
                        if (placement == TourFormPlacement.LIGHTBOX) {
                            // Lightbox keeps tour upgrades inside this graph, so the shared
                            // activity-scoped factory factory builds their view model.
                            controller.navigateTo(
                                ContactFormNavRoute.TourUpgradeRoute,
                                this@addNavigationRoute,
                            )
                        } else {
                            // Inline placements hand the contact agent repo to a separate upgrades
                            // activity, then call finishContactForm(true), which on these
                            // placements moves this graph to the inline confirmation.
                            context.launchTourUpgradesActivity(contactAgentViewModel.contactAgentRepo)
                            finishContactForm(true)
                        }
                    },
                    navigateToConfirmation = { leadId: String ->
                        val confirmationRoute = ContactFormNavRoute.ContactAgentConfirmationRoute
                        confirmationRoute.setLeadId(leadId)
                        controller.navigateTo(confirmationRoute, this@addNavigationRoute)
                    },
                    navigateToTourProviderDefaultConfirmation = { submissionData: ZgFormLeadSubmissionData, showConfirmationEmptyState: Boolean, ilsNativeEnabled: Boolean, tourType: ZgTourType?, windDownMessage: String? ->
                        context.launchStandardConfirmation(submissionData, showConfirmationEmptyState, ilsNativeEnabled, tourType, windDownMessage)
                        activity.finish(Activity.RESULT_OK)
                    },
                )
            }

            // Learn More
            addNavigationRoute(
                route = ContactFormNavRoute.LearnMoreRoute,
                enterTransition = getScaleInEnterTransition(),
                exitTransition = getScaleOutExitTransition(),
            ) { backStackEntry ->
                LearnMoreScreen(
                    navigateBack = { controller.safeNavigateBack(backStackEntry) },
                )
            }

            // Time Management
            addNavigationRoute(
                route = ContactFormNavRoute.TimeManagementRoute,
                enterTransition = getTimeManagementEnterTransition(),
                exitTransition = getTimeManagementExitTransition(),
            ) {
                // Sharing the repo means this view model sees the data the loading screen stored
                // before navigating here.
                val timeManagementViewModel = injectTimeManagementViewModel(activity, repo)
                // The selection index chosen here is stored on the TimeSelectionRoute object, and
                // the selection destination reads it back from its back stack entry.
                TimeManagementScreen(
                    viewModel = timeManagementViewModel,
                    navController = controller,
                    navigateToBuyerContactForm = {
                        controller.navigateTo(ContactFormNavRoute.ContactFormRoute)
                    },
                    navigateToLearnMore = {
                        controller.navigateTo(ContactFormNavRoute.LearnMoreRoute)
                    },
                    navigateToTimeSelection = {
                        controller.navigateTo(
                            ContactFormNavRoute.TimeSelectionRoute.apply {
                                // The apply block mutates the shared route object before
                                // navigation, so the index has to be set before navigateTo is
                                // called.
                                setSelectionIndexValue(it)
                            },
                        )
                    },
                )
            }

            // Time Selection
            addNavigationRoute(
                route = ContactFormNavRoute.TimeSelectionRoute,
                enterTransition = getScaleInEnterTransition(),
                exitTransition = getScaleOutExitTransition(),
            ) { navBackStackEntry ->
                val timeManagementViewModel = injectTimeSelectionViewModel(activity, repo)
                // Reading the index from the back stack entry, not from the route object, keeps
                // the value tied to this entry's arguments.
                val selectedIndex = ContactFormNavRoute.TimeSelectionRoute.getSelectionIndexValue(navBackStackEntry)
                // Going back through safeNavigateBack with this entry returns the user to time
                // management.
                TimeSelectionScreen(
                    viewModel = timeManagementViewModel,
                    navController = controller,
                    selectedIndex = selectedIndex,
                    navigateBack = { controller.safeNavigateBack(navBackStackEntry) },
                )
            }

            addNavigationRoute(route = ContactFormNavRoute.ContactFormLoadingErrorRoute) {
                // Loading error
                ZgTourErrorScreen(
                    navigateBackToLoading = {
                        controller.navigateTo(
                            ContactFormNavRoute.ContactFormLoadingRoute,
                            this@addNavigationRoute,
                        )
                    },
                    onClose = { resultCode: Int -> activity.finish(resultCode) },
                )
            }

            // Tour Upgrades
            addNavigationRoute(
                route = ContactFormNavRoute.TourUpgradeRoute,
                enterTransition = getSlideInEnterTransition(),
            ) { backStackEntry ->
                val tourUpgradesVMFactory =
                    contactAgentFormViewModelFactoryFactory.create(backStackEntry, backStackEntry.arguments)
                // The same factory factory also builds ZgTourUpgradesViewModel here, keyed by the
                // entry id, so every upgrades entry gets its own instance bound to its arguments.
                val tourUpgradesViewModel: ZgTourUpgradesViewModel =
                    viewModel(key = backStackEntry.id, factory = tourUpgradesVMFactory)
                // The destination receives the controller, so it handles its own onward and back
                // navigation inside this graph.
                ZgTourUpgradesFormDestination(navController = controller, viewModel = tourUpgradesViewModel)
            }

            addNavigationRoute(route = ContactFormNavRoute.ContactAgentConfirmationRoute) { backStackEntry ->
                val confirmationViewModelFactory =
                    contactAgentFormViewModelFactoryFactory.create(backStackEntry, backStackEntry.arguments)
                // The lead id was set on ContactAgentConfirmationRoute by the form's
                // navigateToConfirmation callback before navigating. The view model is keyed per
                // entry, like the other factory-built destinations.
                val confirmationViewModel: ZgFormContactAgentConfirmationViewModel =
                    viewModel(key = backStackEntry.id, factory = confirmationViewModelFactory)
                ZgFormContactAgentConfirmationScreen(confirmationViewModel)
            }

            addNavigationRoute(route = ContactFormNavRoute.InlineContactFormConfirmationRoute) {
                // This screen is reached either as the start destination for a confirmed inline
                // lead or from finishContactForm on inline placements. It needs only the placement
                // and the visual refresh flag taken from the start data.
                InlineContactFormConfirmationScreen(
                    placement = placement,
                    isVisualRefreshEnabled = contactFormStartData.isVisualRefreshEnabled(),
                )
            }
        },
    )
}
