/*
 * Shows the rentals messaging inbox as a Compose view whose content switches between the inbox and
 * a signed-out screen based on login state. Dependencies are injected in onAttach, which also
 * registers the login listener and seeds the login flag. onLoginEnd refreshes that flag, and the
 * new value redraws the Compose content. Inbox callbacks open a conversation, refresh conversation
 * counts, or set up a rental search and open the map tab. The activity-scoped SatelliteViewModel
 * is refreshed both on pull-to-refresh and whenever the fragment pauses.
 */
package com.galvedex.android.rentals.messaging.inbox.screens

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.appshell.MainTabItem
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.compose.common.ConstellationThemeBrand
import com.galvedex.android.compose.common.ConstellationThemedSurface
import com.galvedex.android.data.ListingCategoryFilter
import com.galvedex.android.data.SaleStatus
import com.galvedex.android.data.ServerSortOrder
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.rentals.messaging.inbox.RentalMessagesUtil
import com.galvedex.android.rentals.messaging.inbox.pub.R
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil
import com.galvedex.satellite.ui.SatelliteViewModel
import com.galvedex.satellite.ui.compose.MessagesSignedOutScreen
import com.galvedex.satellite.ui.conversation.MessageTopAppBarState
import com.galvedex.satellite.ui.inbox.InboxScreen
import com.galvedex.satellite.ui.inbox.InboxScreenCallback
import com.galvedex.satellite.util.SatelliteViewModelProviderFactory

import javax.inject.Inject

import tangle.inject.MemberInject
import tangle.inject.TangleGraph
import tangle.viewmodel.fragment.tangleViewModel

/**
 * Rentals Messaging Inbox
 */
@MemberInject(AppScope::class)
class RentalMessagesFragmentV2 : Fragment(), LoginManagerInterface.LoginListener {

    /**
     * These lateinit fields are filled by TangleGraph.inject in onAttach, so reading any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var loginManager: LoginManagerInterface
    @Inject lateinit var rentalMessagesUtil: RentalMessagesUtil
    @Inject lateinit var searchFilterManager: SearchFilterManagerInterface
    @Inject lateinit var appShellLauncher: AppShellLauncher
    @Inject lateinit var launchable: RentalMessagesActivityLaunchable
    private val rentalMessagesViewModel: RentalMessagesViewModel by tangleViewModel()
    /**
     * This view model is scoped to the activity, so fragments in the same activity share it, and
     * the supplied factory builds it.
     */
    private val satelliteViewModel by activityViewModels<SatelliteViewModel> {
        SatelliteViewModelProviderFactory()
    }
    /**
     * The value is null until onAttach reads the login manager, and the composition treats null
     * the same as false.
     */
    private val isUserLoggedIn = mutableStateOf<Boolean?>(null)

    override fun onAttach(context: Context) {
        // Injection must run before any injected field is used in the lines below.
        TangleGraph.inject(this)
        super.onAttach(context)
        rentalMessagesUtil.setUpTelemetryListener()
        rentalMessagesUtil.setUpFeatureFlagListener()
        // This registration is undone in onDetach, so the fragment hears login results only while
        // it is attached.
        loginManager.addListener(this)
        isUserLoggedIn.value = loginManager.isUserLoggedIn
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both setups need the host activity and are skipped when there is none.
        activity?.let {
            // Setup event listener
            rentalMessagesUtil.setupEventListener(it)
            // Setup auth check logic
            rentalMessagesUtil.setupAuthCheck(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ComposeView(requireContext()).apply {
        // The composition is disposed when the view leaves the window, which releases the inbox's
        // Compose state along with the view.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindow
        )
        setContent {
            // This flag drives the account button on both screens.
            val isHomeThreadEnabled = rentalMessagesViewModel.isAccountPageDiscoverabilityEnabled.value

            ConstellationThemedSurface(brand = ConstellationThemeBrand.Zillow) {
                // The check is against true, so both null and false show the signed-out screen.
                if (isUserLoggedIn.value == true) {
                    InboxScreen(
                        isOpenedFromTab = true,
                        state = MessageTopAppBarState(isAccountButtonNeeded = isHomeThreadEnabled),
                        onClick = rentalMessagesViewModel::onAccountSettingsClicked,
                        callback = object : InboxScreenCallback {
                            override fun onNavigate(conversationId: String) {
                                launchable.launch(conversationId)
                            }

                            override fun onPullToRefresh() {
                                satelliteViewModel.getConversationsCountData()
                            }

                            // Applies a rental sale status with the ALL category to the shared
                            // search filter and turns off for-sale. It then sets the default
                            // rental server sort and opens the map tab, so the user lands on
                            // rental results.
                            override fun onEmptyCtaClick() {
                                val color = ListingCategoryFilter.ALL
                                searchFilterManager.filter.apply {
                                    saleStatusFilter.setSaleStatus(SaleStatus.RENTAL)
                                    listingCategoryFilter = color
                                    setForSaleEnabled(false)
                                    saleStatusFilter = saleStatusFilter
                                }
                                SortOrderUtil.setServerSortOrder(ServerSortOrder.getRentalDefault(), true, false)
                                // Inside this object, this@apply is the ComposeView, so its
                                // context is used for the launch.
                                appShellLauncher.launch(this@apply.context, MainTabItem.Type.MAIN_MAP)
                            }

                            override fun onStartLifecycleEvent() {
                                rentalMessagesUtil.checkUserAndResetDb()
                            }
                        }
                    )
                } else {
                    MessagesSignedOutScreen(
                        loginAction = { onMessagesLoginAction() },
                        state = MessageTopAppBarState(isAccountButtonNeeded = isHomeThreadEnabled),
                        onNavigationClick = rentalMessagesViewModel::onAccountSettingsClicked,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rentalMessagesUtil.setupGAEventListener()
    }

    override fun onDetach() {
        super.onDetach()
        loginManager.removeListener(this)
    }

    private fun onMessagesLoginAction() {
        // The login flow only starts while the fragment is attached and visible, so taps during
        // teardown or while hidden do nothing.
        if (isAdded && isVisible) {
            launchLogin()
        }
    }

    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        // Either request code counts as a success. For example, RESULT_OK with 14947 passes, while
        // any result other than RESULT_OK fails.
        val isSuccess = result == Activity.RESULT_OK && (requestCode == REQUEST_LOGIN_LOG_IN || requestCode == REQUEST_LOGIN_REGISTER)
        if (isAdded && isSuccess) {
            // The flag is re-read from the manager rather than set to true, and assigning it
            // redraws the Compose content.
            isUserLoggedIn.value = loginManager.isUserLoggedIn
        }
    }

    override fun onLogoutEnd() {
        // No Actions
    }

    private fun launchLogin() {
        // Always passes REQUEST_LOGIN_LOG_IN as the request code. requireActivity would throw if
        // the fragment were detached, which the isAdded check in the caller prevents.
        loginManager.launchLogin(
            requireActivity(),
            RegistrationReason.RENTAL_MESSAGES,
            REQUEST_LOGIN_LOG_IN,
            Activity.RESULT_OK,
            R.string.login_show_rental_messages_description
        )
    }

    override fun onPause() {
        super.onPause()
        // Requests fresh conversation counts each time the fragment pauses, the same call that
        // pull-to-refresh makes.
        satelliteViewModel.getConversationsCountData()
    }

    companion object {
        private const val REQUEST_LOGIN_LOG_IN = 14944
        /**
         * Evaluates to 14944 + 3 = 14947, which onLoginEnd accepts alongside the login code.
         */
        private const val REQUEST_LOGIN_REGISTER = REQUEST_LOGIN_LOG_IN + 3
    }
}
