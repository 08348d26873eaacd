/*
 * Hosts the contact-agent form flow as one Compose navigation graph: loading, error, form, tour
 * upgrades, confirmation and an inline confirmation. The caller's placement and flags choose the
 * first screen. After that, destinations that receive the shared navController move between routes
 * themselves. Every destination that needs a view model builds it through the same injected
 * factory, keyed by its own back stack entry.
 */
package com.callano.android.touring.form.contactagent.compose

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.galvedex.android.touring.models.form.TourFormPlacement
import com.callano.android.touring.form.contactagent.confirmation.ZgFormContactAgentConfirmationViewModel
import com.callano.android.touring.form.contactagent.contactform.ZgFormContactAgentFormViewModel
import com.callano.android.touring.form.contactagent.di.ContactAgentFormViewModelFactory
import com.callano.android.touring.form.contactagent.loading.ZgFormContactAgentLoadingViewModel
import com.callano.android.touring.form.hdp.contactagent.InlineContactFormConfirmationRoute
import com.callano.android.touring.form.hdp.contactagent.InlineContactFormConfirmationScreen
import com.galvedex.android.touring.contactform.impl.ui.tourupgrades.ZgTourUpgradesViewModel
import com.callano.android.touring.form.tourupgrades.compose.ZgTourUpgradesFormDestination
import com.callano.android.touring.form.tourupgrades.compose.ZgTourUpgradesRoute
import com.callano.android.touring.compose.navigation.addNavigationRoute

/**
 * If both flags are false, the flow starts on loading. showConfirmation is ignored for non-inline
 * placements.
 */
@Composable
fun ZgFormContactAgentNavGraph(
    navController: NavHostController = rememberNavController(),
    viewModelProviderFactory: ContactAgentFormViewModelFactory.Factory,
    placement: TourFormPlacement,
    showConfirmation: Boolean = false,
    showForm: Boolean = false
) {
    // Inline placements may start on the confirmation; otherwise the form or the loading screen
    val startDestination =
        if (placement.isInline() && showConfirmation) {
            InlineContactFormConfirmationRoute.createRoute()
        } else if (showForm) {
            // Order matters: an inline placement with both showConfirmation and showForm true
            // starts on the inline confirmation, because that branch is tested first. A non-inline
            // placement with showConfirmation true and showForm false starts on loading.
            ZgFormContactAgentFormRoute.createRoute()
        } else {
            ZgFormContactAgentLoadingRoute.createRoute()
        }
    NavHost(
        navController = navController,
        startDestination = startDestination
    ) {
        // Using backStack.id as the key gives each back stack entry its own view model instance.
        // The factory receives the entry and its arguments, so route arguments reach the view
        // model.
        ZgFormContactAgentLoadingRoute.addNavigationRoute(this) { backStack: NavBackStackEntry ->
            val vm: ZgFormContactAgentLoadingViewModel = viewModel(
                key = backStack.id,
                factory = viewModelProviderFactory.create(backStack, backStack.arguments)
            )
            ZgFormContactAgentLoadingDestination(navController, vm)
        }

        // The error screen builds no view model and only gets the navController.
        ZgFormContactAgentErrorRoute.addNavigationRoute(this) { backStack: NavBackStackEntry ->
            ZgFormContactAgentErrorDestination(navController)
        }

        ZgFormContactAgentFormRoute.addNavigationRoute(this) { backStack: NavBackStackEntry ->
            val vm: ZgFormContactAgentFormViewModel = viewModel(
                key = backStack.id,
                factory = viewModelProviderFactory.create(backStack, backStack.arguments)
            )
            // The form is the only destination here that receives placement, besides the inline
            // confirmation.
            ZgFormContactAgentFormDestination(
                navController = navController,
                viewModel = vm,
                placement = placement
            )
        }

        ZgTourUpgradesRoute.addNavigationRoute(this) { backStack: NavBackStackEntry ->
            val vm: ZgTourUpgradesViewModel = viewModel(
                key = backStack.id,
                factory = viewModelProviderFactory.create(backStack, backStack.arguments)
            )
            ZgTourUpgradesFormDestination(navController, vm)
        }

        ZgFormContactAgentConfirmationRoute.addNavigationRoute(this) { backStack: NavBackStackEntry ->
            val vm: ZgFormContactAgentConfirmationViewModel = viewModel(
                key = backStack.id,
                factory = viewModelProviderFactory.create(backStack, backStack.arguments)
            )
            // No navController is passed, so nothing in this graph lets this screen navigate
            // onward.
            ZgFormContactAgentConfirmationScreen(viewModel = vm)
        }

        // This route is registered through the builder-receiver form of addNavigationRoute. It
        // builds no view model here and renders without the branding.
        addNavigationRoute(InlineContactFormConfirmationRoute) { backStack: NavBackStackEntry ->
            InlineContactFormConfirmationScreen(placement = placement, showZillowBranding = false)
        }
    }
}
