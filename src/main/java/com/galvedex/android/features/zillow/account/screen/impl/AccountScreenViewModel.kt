/*
 * Drives the account screen: it holds an AccountScreenState flow for the UI, keeps its login flag
 * in step with LoginManager callbacks, and turns each user event into an analytics call followed
 * by a navigation command. State starts from the current login status, then gains the
 * discoverability flag once a coroutine started in init reads it. The view model registers itself
 * as a login listener when created and unregisters in onCleared, so the two calls must stay
 * paired. Every change to the state goes through update on one MutableStateFlow and copies only
 * the field it changes.
 */
package com.galvedex.android.features.zillow.account.screen.impl

import android.app.Activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zg.android.monitoring.ZgTelemetry
import com.galvedex.android.account.screen.ui.events.AccountScreenUserEvent
import com.galvedex.android.ad.choices.AdChoicesScreenNavigation
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationSettingsScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.profile.ProfileSettingScreenNavigation
import com.galvedex.android.feature.app.settings.fragments.usersettings.UserSettingsScreenNavigation
import com.galvedex.android.features.zillow.account.screen.impl.analytics.AccountEventsAnalyticsHandler
import com.galvedex.android.features.zillow.account.screen.impl.state.AccountScreenState
import com.galvedex.android.features.zillow.account.screen.pub.AccountScreenNavigation
import com.galvedex.android.features.zillow.account.screen.pub.featureflags.AccountScreenBooleanFeatureFlags
import com.galvedex.android.hiddenhomes.HiddenHomesScreenNavigation
import com.galvedex.android.navigation.jvm.pub.ActivityNavigationStyle
import com.galvedex.android.navigation.jvm.pub.NavigationManager
import com.galvedex.android.privacy.policy.screen.pub.PrivacyPolicyScreenNavigation
import com.galvedex.android.renter.profile.RenterProfileScreenNavigation
import com.galvedex.android.settings.helpfeedback.HelpFeedbackScreenNavigation
import com.galvedex.android.signin.LoginManager
import com.galvedex.android.signin.SignInScreenNavigation
import com.galvedex.android.termsofuse.TermsOfUseScreenNavigation
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.your.rental.YourRentalScreenNavigation

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

class AccountScreenViewModel @VMInject constructor(
    private val navigationManager: NavigationManager,
    private val signInScreenNavigation: SignInScreenNavigation,
    private val profileSettingScreenNavigation: ProfileSettingScreenNavigation,
    private val notificationSettingsScreenNavigation: NotificationSettingsScreenNavigation,
    private val renterProfileScreenNavigation: RenterProfileScreenNavigation,
    private val hiddenHomesScreenNavigation: HiddenHomesScreenNavigation,
    private val userSettingsScreenNavigation: UserSettingsScreenNavigation,
    private val helpFeedbackScreenNavigation: HelpFeedbackScreenNavigation,
    private val privacyPolicyScreenNavigation: PrivacyPolicyScreenNavigation,
    private val termsOfUseScreenNavigation: TermsOfUseScreenNavigation,
    private val accountScreenNavigation: AccountScreenNavigation,
    private val analytics: ZillowAnalyticsInterface,
    private val telemetry: ZgTelemetry,
    private val yourRentalScreenNavigation: YourRentalScreenNavigation,
    private val featureFlagManager: FeatureFlagManager,
    private val eventsAnalyticsHandler: AccountEventsAnalyticsHandler,
    private val adChoicesScreenNavigation: AdChoicesScreenNavigation,
) : ViewModel(), LoginManagerInterface.LoginListener {

    /**
     * Must stay declared above initialViewState: properties initialize in order, and isLoggedIn()
     * reads this field, so moving it lower would leave it null when the initial state is built.
     */
    private val loginManager = LoginManager.getInstance()
    /**
     * Login status is read synchronously at construction. The discoverability flag keeps whatever
     * default AccountScreenState gives it until the coroutine in init replaces it.
     */
    private val initialViewState = AccountScreenState(
        isLoggedIn = isLoggedIn()
    )

    /**
     * Only this class writes the state. The UI sees the read-only view below, so it cannot push
     * values back.
     */
    private val internalViewState = MutableStateFlow(initialViewState)
    val viewState: StateFlow<AccountScreenState> = internalViewState.asStateFlow()

    init {
        loginManager.addListener(this)
        telemetry.logEvent("composeAppSettingsFragmentRender")
        // The flag lookup runs in viewModelScope, so it is cancelled if the view model is cleared
        // before it returns.
        viewModelScope.launch {
            val isDiscoverabilityEnabled = featureFlagManager.getFeatureFlag(
                AccountScreenBooleanFeatureFlags.ZILLOW_ANDROID_ACCOUNT_PAGE_DISCOVERABILITY,
            )
            // update retries its compare-and-set if a login callback changes the state at the same
            // moment, and copy keeps isLoggedIn, so neither write erases the other.
            internalViewState.update { it.copy(isAccountPageDiscoverabilityEnabled = isDiscoverabilityEnabled) }
        }
    }

    private fun isLoggedIn(): Boolean = loginManager.isUserLoggedIn

    override fun onCleared() {
        super.onCleared()
        // Undoes the addListener from init. Without it the login manager would keep calling, and
        // holding, a view model that is already cleared.
        loginManager.removeListener(this)
    }

    override fun onLoginEnd(result: Int, requestCode: Int, activity: Activity?) {
        // Only a successful sign-in started from this screen refreshes the state
        if (result == Activity.RESULT_OK && requestCode == REQ_CODE) {
            // Reads the status again from loginManager rather than setting true, so the state
            // shows what the manager reports after the login.
            internalViewState.update {
                it.copy(isLoggedIn = isLoggedIn())
            }
        }
    }

    /**
     * Unlike onLoginEnd, this has no result or request-code check: any logout end, from this
     * screen or another, refreshes the flag.
     */
    override fun onLogoutEnd() {
        internalViewState.update {
            it.copy(isLoggedIn = isLoggedIn())
        }
    }

    fun onUserEvent(event: AccountScreenUserEvent) {
        // Tracking runs first for every event, including FinishActivity, so each tap is reported
        // before any navigation happens.
        eventsAnalyticsHandler.trackEvent(event)
        when (event) {
            is AccountScreenUserEvent.OpenAdChoices -> {
                navigationManager.navigate(
                    adChoicesScreenNavigation.getNavigationCommand(),
                )
            }
            is AccountScreenUserEvent.FinishActivity -> finishActivity()
            is AccountScreenUserEvent.OpenHelpAndFeedback -> {
                navigationManager.navigate(
                    helpFeedbackScreenNavigation.getNavigationCommand(),
                )
            }
            is AccountScreenUserEvent.OpenHiddenHomes -> navigationManager.navigate(
                hiddenHomesScreenNavigation.getNavigationCommand(),
            )
            is AccountScreenUserEvent.OpenNotification -> {
                navigationManager.navigate(
                    notificationSettingsScreenNavigation.getNavigationCommand(),
                )
            }
            is AccountScreenUserEvent.OpenPrivacyPortal -> {
                navigationManager.navigate(
                    privacyPolicyScreenNavigation.getPrivacyPolicyScreenNavigationCommand(),
                )
            }
            is AccountScreenUserEvent.OpenProfile -> {
                navigationManager.navigate(
                    profileSettingScreenNavigation.getNavigationCommand(),
                )
            }
            is AccountScreenUserEvent.OpenRenterProfile -> {
                navigationManager.navigate(
                    renterProfileScreenNavigation.getNavigationCommand(
                        isFromAccountMenu = true,
                    ),
                )
            }
            is AccountScreenUserEvent.OpenSignIn -> {
                // Both data-layer values are set before navigating, so they are already present
                // when the sign-in screen opens. Only this event writes them.
                analytics.setDataLayerItem(LOCATION_DL_KEY, "your_zillow|auth_form")
                analytics.setDataLayerItem(SOURCE_DL_KEY, "options_button")
                // The sign-in command launches with 14947, the REQ_CODE that onLoginEnd checks; if
                // the two differ, a sign-in from this screen never refreshes isLoggedIn.
                navigationManager.navigate(
                    signInScreenNavigation.getNavigationCommand(),
                )
            }
            is AccountScreenUserEvent.OpenTermsOfUse -> {
                navigationManager.navigate(
                    termsOfUseScreenNavigation.getNavigationCommand(),
                )
            }
            is AccountScreenUserEvent.OpenUserSettings -> {
                navigationManager.navigate(
                    userSettingsScreenNavigation.getNavigationCommand(),
                )
            }
            // OpenYourRental is matched by equality instead of an is check, so it must be a single
            // object rather than a class with instances.
            AccountScreenUserEvent.OpenYourRental -> {
                navigationManager.navigate(
                    yourRentalScreenNavigation.getNavigationCommand(
                        isFromAccountMenu = true,
                    ),
                )
            }
        }
    }

    /**
     * The view model holds no Activity, so closing the screen goes through a navigation command
     * with the Finished style.
     */
    private fun finishActivity() {
        navigationManager.navigate(
            accountScreenNavigation.getZillowAccountActivityNavigationCommand(
                style = ActivityNavigationStyle.Finished,
            ),
        )
    }

    companion object {
        /**
         * Keys in the analytics data layer. OpenSignIn writes the trigger location and source
         * under them.
         */
        private const val LOCATION_DL_KEY = "VIEW_AUTH_FORM_TRIGGER_LOCATION_DATA_LAYER_KEY"
        private const val SOURCE_DL_KEY = "VIEW_AUTH_FORM_TRIGGER_SOURCE_DATA_LAYER_KEY"

        /**
         * onLoginEnd ignores login results with any other request code: RESULT_OK with code 1
         * leaves isLoggedIn unchanged, while RESULT_OK with 14947 refreshes it.
         */
        private const val REQ_CODE: Int = 14947
    }
}
