/*
 * The claim-home container's navigation observers written inline: each collects one of the
 * navigation view model's event flows while the fragment is started and acts on an event once
 * (open the container, refresh and show the claimed homes, the claim success toast with the
 * home's address, open claim-your-home, location and address search); its view start looks the
 * active rental up with a forced lookup and refreshes the model on each app lifecycle gate.
 */
package com.galvedex.android.feature.claim.home.view.impl.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.feature.claim.home.view.ClaimHomeNavigationViewModel
import com.galvedex.android.feature.claim.home.view.impl.databinding.FragmentYourZillowContainerBinding
import com.galvedex.android.feature.claim.home.view.impl.models.shared.YourHomesDisplayMode
import com.galvedex.android.feature.claim.home.view.impl.util.YourHomesLocation
import com.galvedex.android.feature.claim.home.view.impl.viewmodel.YourHomesModel
import com.galvedex.android.owner.dashboard.core.navigation.OwnerDashboardLauncher
import com.galvedex.android.owner.dashboard.core.view.OwnerDashboardOrigin
import com.galvedex.android.owner.dashboard.core.view.model.OwnerDashboardDisplayType
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import com.galvedex.android.util.ZLog
import com.galvedex.android.util.extensions.getSerializableHelper
import com.galvedex.android.webservices.api.yourrentals.ZGGraphYourRentalsQuery
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleActivityViewModel

@MemberInject(AppScope::class)
public class ClaimHomeContainerFragment : Fragment() {

    private var rentalLookupJob: Job? = null

    private fun observeClaimHomeNavigation() {
        observeOpenYourZillowContainer()
        observeRefreshAndShowClaimedHomesList()
        observeClaimSuccessToast()
        observeOpenClaimYourHome()
        observeOpenYourHomesLocationSearch()
        observeOpenYourHomesAddressSearch()
    }

    private fun observeOpenYourZillowContainer() {
        // Observers start in onCreate on the fragment lifecycle, so each STARTED period restarts
        // collection. getContentIfNotHandled keeps an event from acting twice.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                claimHomeNavigationViewModel.openYourZillowContainer
                    .onEach { navEvent ->
                        if (navEvent.getContentIfNotHandled()?.first == true) {
                            initializeRootFragment()
                        }
                    }.launchIn(this)
            }
        }
    }

    private fun observeRefreshAndShowClaimedHomesList() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                claimHomeNavigationViewModel.refreshAndShowClaimedHomesList
                    .onEach { navEvent ->
                        if (navEvent.getContentIfNotHandled() == true) {
                            openYourHomesListFragment(
                                displayMode = YourHomesDisplayMode.CLAIMED_HOMES
                            )
                        }
                    }.launchIn(this)
            }
        }
    }

    private fun observeClaimSuccessToast() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                claimHomeNavigationViewModel.showClaimSuccessToast
                    .onEach { navEvent ->
                        val homeAddress = navEvent.getContentIfNotHandled()
                        // Nothing is shown while the fragment is detached. With an address, a view
                        // context is also required, and without one the possibly null view context
                        // is passed on.
                        context?.let {
                            if (homeAddress != null) {
                                view?.context?.let {
                                    showClaimSuccessToast(it, homeAddress)
                                }
                            } else {
                                showClaimSuccessToast(view?.context)
                            }
                        }
                    }.launchIn(this)
            }
        }
    }

    private fun observeOpenClaimYourHome() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                claimHomeNavigationViewModel.openClaimYourHome
                    .onEach { navEvent ->
                        if (navEvent.getContentIfNotHandled() == true) {
                            openClaimYourHomeFragment(false, true)
                        }
                    }.launchIn(this)
            }
        }
    }

    private fun observeOpenYourHomesLocationSearch() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                claimHomeNavigationViewModel.openYourHomesLocationSearch
                    .onEach { searchQueryEvent ->
                        searchQueryEvent.getContentIfNotHandled()?.let { query ->
                            if (query.isNotEmpty()) {
                                openYourHomesListFragment(
                                    displayMode = YourHomesDisplayMode.LOCATION_SEARCH,
                                    searchQuery = query
                                )
                            }
                        }
                    }.launchIn(this)
            }
        }
    }
    // endregion
    //endregion


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        yourHomesModel?.viewStateLiveData?.observe(viewLifecycleOwner) { state ->
            if (!loginManager.isUserLoggedIn) return@observe

            // The rental lookup runs once, forcing a fresh lookup. A failed or empty result counts
            // as no rental, and later view states reuse the cached answer without another query.
            if (hasRental == null) {
                if (rentalLookupJob?.isActive == true) return@observe
                rentalLookupJob = viewLifecycleOwner.lifecycleScope.launch {
                    hasRental =
                        (zgGraphYourRentalsQuery.queryYourRentalsActive(forceNewLookup = true).getContentOrNull())?.resultAndDiagnostic
                            ?.resultOrNull?.active ?: false
                    navigate(yourHomesModel?.viewStateLiveData?.value ?: state)
                }
            } else {
                navigate(state!!)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emission refreshes the model, and only while the view is at least STARTED.
                dispatcherProvider.appLifecycleGate()
                    .onEach {
                        yourHomesModel?.refresh()
                    }.launchIn(this)
            }
        }

        initializeRootFragment()
    }

    private fun observeOpenYourHomesAddressSearch() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                claimHomeNavigationViewModel.openYourHomesAddressSearch
                    .onEach { payload ->
                        payload.getContentIfNotHandled()?.let { addressQuery ->
                            if (addressQuery.isNotEmpty()) {
                                openYourHomesListFragment(
                                    displayMode = YourHomesDisplayMode.ADDRESS_SEARCH,
                                    searchQuery = addressQuery,
                                    popBackStack = true
                                )
                            }
                        }
                    }.launchIn(this)
            }
        }
    }
}
