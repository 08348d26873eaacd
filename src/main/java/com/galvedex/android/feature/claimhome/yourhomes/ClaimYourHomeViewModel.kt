/*
 * Backs the claim-your-home screen by turning each ClaimHomeViewUIEvent into analytics calls, a
 * login launch, an account-screen navigation command, or a one-shot ClaimYourHomeNavigationEvent
 * that the view collects from navigationEvent. Load-time telemetry uses monitorLoadTimeStart and
 * monitorLoadTimeStop, which share the isLoadTimeTracked flag, so the pair has effect only until
 * the first stop call. The sign-in and location branches record analytics before they act.
 */
package com.galvedex.android.feature.claimhome.yourhomes

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.claim.home.analytics.ClaimHomeAnalytics
import com.galvedex.android.feature.claimhome.yourzillow.event.ClaimHomeViewUIEvent
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.util.LocalNameStorageUtil
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

class ClaimYourHomeViewModel @VMInject constructor(
    private val claimHomeAnalytics: ClaimHomeAnalytics,
    private val telemetry: Telemetry,
    private val loginManager: LoginManagerInterface,
    private val accountScreenNavigation: AccountScreenNavigation,
    private val navigationManager: NavigationManager
) : ViewModel() {

    /**
     * Becomes true after the first stop call, and from then on both monitor methods return at
     * once, so repeat visits on the same view model report nothing more.
     */
    private var isLoadTimeTracked = false
    /**
     * With no replay, a collector that subscribes late misses earlier events. One spare slot with
     * DROP_OLDEST keeps emit from suspending, and if two events arrive before collection, only the
     * newer one survives.
     */
    private val _navigationEvent = MutableSharedFlow<ClaimYourHomeNavigationEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    val navigationEvent: SharedFlow<ClaimYourHomeNavigationEvent> = _navigationEvent.asSharedFlow()

    /**
     * Read from local storage on every access, not cached. It is null when no name is stored or
     * the stored name has no first name.
     */
    val firstName: String?
        get() = LocalNameStorageUtil.getNameFromLocalStorage()?.firstName

    /**
     * The transaction name is screenName plus "LoadTime", so "ClaimYourHome" gives
     * "ClaimYourHomeLoadTime". Stop builds the name the same way, so both calls need the same
     * screenName.
     */
    fun monitorLoadTimeStart(screenName: String) {
        if (isLoadTimeTracked) return
        telemetry.startTransaction(Telemetry.TransactionStart("${screenName}LoadTime"))
    }

    fun monitorLoadTimeStop(screenName: String) {
        if (isLoadTimeTracked) return
        telemetry.stopTransaction(Telemetry.TransactionStop("${screenName}LoadTime"))
        // The flag is set only after the transaction has been stopped, so the first start/stop
        // pair is reported in full.
        isLoadTimeTracked = true
    }

    fun trackUseYourLocationClickAnalytics() {
        claimHomeAnalytics.trackUseYourLocationClick()
    }

    fun trackSearchForYourHomeClickAnalytics() {
        claimHomeAnalytics.trackSearchForYourHomeClick()
    }

    fun trackSignInTextButtonAnalytics() {
        claimHomeAnalytics.setDataLayerItemsForSignInTextButton()
    }

    fun trackClaimYourHomePageViewAnalytics() {
        claimHomeAnalytics.trackClaimYourHomePageView()
    }

    /**
     * The activity is used only by the sign-in branch. The other branches act through injected
     * collaborators or the shared flow.
     */
    fun handleClaimHomeViewEvent (event: ClaimHomeViewUIEvent, activity:FragmentActivity) {
        when (event) {
            is ClaimHomeViewUIEvent.OnSignInClicked -> {
                trackSignInTextButtonAnalytics()
                // The analytics data layer is set just before login is launched with the
                // CLAIM_HOME reason and the class's request code.
                loginManager.launchLogin(activity, RegistrationReason.CLAIM_HOME, CLAIM_HOME_SIGN_IN_REQUEST_CODE)
            }
            is ClaimHomeViewUIEvent.OnOptionsClicked -> {
                val zillowAccountActivityNavigationCommand = accountScreenNavigation.getZillowAccountActivityNavigationCommand()
                navigationManager.navigate(zillowAccountActivityNavigationCommand)
            }
            is ClaimHomeViewUIEvent.OnUserYourLocationClicked -> {
                trackUseYourLocationClickAnalytics()
                // emit is a suspend call, so it runs in viewModelScope. Thanks to the spare buffer
                // slot, it does not wait for a collector.
                viewModelScope.launch {
                    _navigationEvent.emit(ClaimYourHomeNavigationEvent.USE_YOUR_LOCATION_EVENT)
                }
            }
            is ClaimHomeViewUIEvent.OnSearchForYourHomeClicked -> {
                // Emits the search event the same way as the location branch, through
                // viewModelScope and the buffered flow.
                viewModelScope.launch {
                    _navigationEvent.emit(ClaimYourHomeNavigationEvent.SEARCH_FOR_YOUR_HOME_EVENT)
                }
            }
        }
    }

    companion object {
        private const val CLAIM_HOME_SIGN_IN_REQUEST_CODE = 14938
    }
}
