/*
 * Backs the signed-out contacted-rentals screen, exposing a Compose state that the screen reads
 * and a single event handler it calls back into. The title is fixed once at construction from the
 * app variant, while the account-discoverability flag is filled in by a coroutine started from
 * init, so the state can change after first display. Every event runs against the current
 * foreground activity: account settings navigates and then logs, back defers to the activity's
 * back dispatcher, and sign-in and account creation open the same login flow.
 */
package com.galvedex.android.renterhub.impl.ui.signedout

import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.features.zillow.account.screen.pub.featureflags.AccountScreenBooleanFeatureFlags
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.renterhub.impl.R
import com.galvedex.android.renterhub.impl.analytics.ContactedRentalsAnalyticsHandler
import com.galvedex.android.renterhub.impl.ui.contactedrentals.navigation.ContactedRentalsNavigationHandler
import com.galvedex.android.renterhub.impl.ui.signedout.state.ContactedRentalsSignedOutViewState
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

class ContactedRentalsSignedOutViewModel @VMInject constructor(
    private val activityProvider: ActivityProvider,
    private val buildInfo: BuildInfo,
    private val loginManager: LoginManagerInterface,
    private val featureFlagManager: FeatureFlagManager,
    private val contactedRentalsNavigationHandler: ContactedRentalsNavigationHandler,
    private val contactedRentalsAnalyticsHandler: ContactedRentalsAnalyticsHandler,
    stringProvider: StringProvider
) : ViewModel() {

    /**
     * Read through to buildInfo on every access instead of being cached in a field.
     */
    val app: App
        get() = buildInfo.app

    /**
     * Compose state, so assigning a new value recomposes any reader; updates replace the whole
     * object through copy rather than mutating it.
     */
    val viewState = mutableStateOf(
        ContactedRentalsSignedOutViewState(
            title = if (app == App.REAL_ESTATE) {
                stringProvider.getString(R.string.rh_contacted_rentals)
            } else {
                stringProvider.getString(R.string.rh_renter_hub_title)
            }
        )
    )

    /**
     * Started at construction, so the flag result can arrive after the screen has first drawn the
     * initial state.
     */
    init {
        checkAccountPageDiscoverabilityEnabled()
    }

    private fun checkAccountPageDiscoverabilityEnabled() {
        viewModelScope.launch {
            // Outside the RENTALS app the flag is never consulted and discoverability is forced
            // off.
            if (buildInfo.app != App.RENTALS) {
                viewState.value = viewState.value.copy(isAccountDiscoverabilityEnabled = false)
                return@launch
            }
            // The state is captured before the flag lookup suspends
            val currentState = viewState.value
            val accountPageDiscoverabilityEnabled = featureFlagManager.getFeatureFlag(AccountScreenBooleanFeatureFlags.ZILLOW_ANDROID_ACCOUNT_PAGE_DISCOVERABILITY)
            viewState.value =
                currentState.copy(isAccountDiscoverabilityEnabled = accountPageDiscoverabilityEnabled)
        }
    }

    /**
     * All branches run inside useForegroundActivity, so nothing happens here without the activity
     * that provider hands over.
     */
    fun handleEvent(event: ContactedRentalsSignedOutEvent) {
        activityProvider.useForegroundActivity {
            // The cast requires a FragmentActivity; any other activity type throws
            // ClassCastException before the event is examined.
            val fragmentActivity = it as FragmentActivity
            when(event) {
                ContactedRentalsSignedOutEvent.AccountSettings -> {
                   // Launched in viewModelScope, so the work is cancelled with the view model;
                   // logging runs only after the navigation call returns.
                   viewModelScope.launch {
                       contactedRentalsNavigationHandler.navigateToAccountSettings()
                       contactedRentalsAnalyticsHandler.logUserAcctSettingsShow()
                      }
                }
                ContactedRentalsSignedOutEvent.BackPressed ->
                    fragmentActivity.onBackPressedDispatcher.onBackPressed()
                // Sign-in and account creation pass identical arguments, so both reach the same
                // login flow and share request code 14943.
                ContactedRentalsSignedOutEvent.SignIn -> loginManager.launchLogin(
                    activity = fragmentActivity,
                    reason = RegistrationReason.CONTACTED_RENTALS,
                    requestCode = 14943,
                    actionBarTitle = -1,
                    description = R.string.rh_login_show_contacted_rentals_description
                )
                ContactedRentalsSignedOutEvent.CreateAnAccount -> loginManager.launchLogin(
                    activity = fragmentActivity,
                    reason = RegistrationReason.CONTACTED_RENTALS,
                    requestCode = 14943,
                    actionBarTitle = -1,
                    description = R.string.rh_login_show_contacted_rentals_description
                )
            }
        }
    }
}
