/*
 * Hosts a two-screen navigation flow, tour upgrades followed by the contact-agent confirmation,
 * inside one NavHost. It first obtains a ContactAgentFormComponentContainer view model from the
 * activity's store, and that component supplies the factory for both screens' view models. The
 * tour-upgrades view model's repository is filled from startData before its screen is drawn, so
 * the form starts with the data the caller passed in.
 */
package com.callano.android.touring.form.tourupgrades.compose

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.savedstate.SavedStateRegistryOwner
import com.callano.android.touring.compose.mvi.getActivity
import com.callano.android.touring.form.contactagent.compose.ZgFormContactAgentConfirmationRoute
import com.callano.android.touring.form.contactagent.compose.ZgFormContactAgentConfirmationScreen
import com.callano.android.touring.form.contactagent.confirmation.ZgFormContactAgentConfirmationViewModel
import com.callano.android.touring.form.contactagent.di.ContactAgentFormComponentContainer
import com.galvedex.android.touring.contactform.impl.ui.tourupgrades.TourUpgradeStartDestinationData
import com.galvedex.android.touring.contactform.impl.ui.tourupgrades.ZgTourUpgradesViewModel
import tangle.viewmodel.compose.currentFragmentOrNull
import tangle.viewmodel.internal.TangleViewModelFactory

@Composable
fun TourUpgradesNavGraph(
    startData: TourUpgradeStartDestinationData,
    navController: NavHostController = rememberNavController()
) {
    // The component container is scoped to the hosting activity and created through a Tangle factory
    val viewModelStoreOwner = getActivity() as ViewModelStoreOwner
    // Picks how the container is built from the owner's concrete type; branch order matters
    // because an activity can also satisfy the later SavedStateRegistryOwner check.
    val componentContainer: ContactAgentFormComponentContainer = when {
        viewModelStoreOwner is NavBackStackEntry -> viewModel(
            ContactAgentFormComponentContainer::class.java,
            viewModelStoreOwner,
            null,
            tangle.viewmodel.compose.TangleViewModelFactory(viewModelStoreOwner),
            viewModelStoreOwner.defaultViewModelCreationExtras
        )
        // An activity passes its intent extras to the Tangle factory as default arguments and
        // falls back to its own default factory.
        viewModelStoreOwner is ComponentActivity -> viewModel(
            ContactAgentFormComponentContainer::class.java,
            viewModelStoreOwner,
            null,
            TangleViewModelFactory(
                viewModelStoreOwner,
                viewModelStoreOwner.intent.extras,
                viewModelStoreOwner.defaultViewModelProviderFactory
            ),
            viewModelStoreOwner.defaultViewModelCreationExtras
        )
        // Other saved-state owners use the arguments of the current fragment, if any, as default
        // arguments; a null result leaves the factory without them.
        viewModelStoreOwner is SavedStateRegistryOwner && viewModelStoreOwner is HasDefaultViewModelProviderFactory -> {
            val fragmentArguments = currentFragmentOrNull(viewModelStoreOwner)?.arguments
            viewModel(
                ContactAgentFormComponentContainer::class.java,
                viewModelStoreOwner,
                null,
                TangleViewModelFactory(
                    viewModelStoreOwner,
                    fragmentArguments,
                    viewModelStoreOwner.defaultViewModelProviderFactory
                ),
                viewModelStoreOwner.defaultViewModelCreationExtras
            )
        }
        else -> {
            // Fallback path: fails fast with this message when the composition provides no owner.
            val current = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
            // Owners without default creation extras get CreationExtras.Empty, so creation still
            // proceeds with no extras.
            val extras = if (current is HasDefaultViewModelProviderFactory) {
                current.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
            // No factory is passed here, so the container is created by the default mechanism of
            // viewModel.
            viewModel(ContactAgentFormComponentContainer::class.java, current, null, null, extras)
        }
    }
    // Both destinations build their view models through this one factory-of-factories, each bound
    // to its own back stack entry and arguments.
    val viewModelFactoryFactory = componentContainer.component.contactAgentFormViewModelFactoryFactory
    // Tour upgrades is the start destination, so the confirmation screen is reached only by
    // navigating forward from it.
    NavHost(navController = navController, startDestination = ZgTourUpgradesRoute.createRoute()) {
        // The view model is keyed by the back stack entry id, so each entry keeps its own
        // instance. The repository fields are reassigned from startData every time this content
        // composes.
        ZgTourUpgradesRoute.addNavigationRoute(this, content = {
            viewModel<ZgTourUpgradesViewModel>(key = it.id, factory = viewModelFactoryFactory.create(it, it.arguments))
                .let { vm ->
                    vm.contactAgentRepo.let { repo ->
                        repo.contactAgentFormData = startData.contactAgentFormData
                        repo.contactFormData = startData.contactFormData
                        repo.tourUpgradeLeadData = startData.tourUpgradeLeadData
                        repo.postLeadData = startData.postLeadData
                    }
                    ZgTourUpgradesFormDestination(navController, vm)
                }
        })
        // The confirmation view model comes from the same factory, but no start data is copied
        // into it here.
        ZgFormContactAgentConfirmationRoute.addNavigationRoute(this, content = {
            viewModel<ZgFormContactAgentConfirmationViewModel>(key = it.id, factory = viewModelFactoryFactory.create(it, it.arguments)).let { vm ->
                ZgFormContactAgentConfirmationScreen(vm)
            }
        })
    }
}
