/*
 * Routes each More-menu action to its destination: an in-container fragment swap through the
 * inherited performNavigation, or an activity, web page, intent or sign-in flow started from the
 * host fragment's activity. The host fragment is held through the WeakReference given to
 * FragmentNavigator, so every launch re-reads fragment.get()?.activity, and where that read guards
 * a let block the launch is skipped once the fragment or activity is gone. Many actions send an
 * analytics event before navigating. Methods that take a MoreMenuCoordinator pass it only to
 * fragments built with newInstance, and several ignore it.
 */
package com.galvedex.android.feature.app.settings.navigation.moremenu

import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.feature.app.settings.R
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsEmailEditFragment
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsFragment
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfileNameFragment
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsProfilePasswordFragment
import com.galvedex.android.feature.app.settings.fragments.appsettings.AppSettingsScreenNameFragment
import com.galvedex.android.feature.app.settings.fragments.calculators.CalculatorMenuFragment
import com.galvedex.android.feature.app.settings.fragments.moremenu.MoreMenuFragment
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationLocationServicesFragment
import com.galvedex.android.feature.app.settings.fragments.notificationsettings.NotificationSettingsFragment
import com.galvedex.android.feature.app.settings.fragments.profile.ProfileSettingsFragment
import com.galvedex.android.feature.app.settings.fragments.usersettings.UserSettingsFragment
import com.galvedex.android.libs.navigation.FragmentNavigator
import com.galvedex.android.settings.helpfeedback.fragments.HelpFeedbackFragment
import com.galvedex.android.ui.base.ZillowBaseApplication
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.managers.location.ZillowLocationManager
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil
import com.galvedex.android.ui.base.web.WebViewActivity
import com.galvedex.android.util.AppMarketUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.RegistrationReason
import com.galvedex.android.webservices.ZillowWebServiceClient
import com.galvedex.android.webservices.urlutil.ZillowUrlUtil
import java.lang.ref.WeakReference

/**
 * The concrete implementation of  [MoreMenuNavigator] for the main More menu
 */
class MoreMenuNavigatorImpl(
    fragment: Fragment?,
    containerId: Int,
    private val analytics: ZillowAnalyticsInterface,
    private val activityUtil: ActivityNavigatorUtil?,
    private val baseApplication: ZillowBaseApplication = ZillowBaseApplication.getInstance()
) : FragmentNavigator(WeakReference(fragment), containerId), MoreMenuNavigator {
    /**
     * Resolved from baseApplication on first use, so building the navigator does not touch the
     * login manager; only the sign-in methods below read it.
     */
    private val loginManager: LoginManagerInterface by lazy {
        baseApplication.loginManager
    }

    /**
     * Records the avatar click, then swaps in AppSettingsFragment, handing the coordinator to its
     * factory.
     */
    override fun openAppSettings(coordinator: MoreMenuCoordinator) {
        analytics.trackEvent("More", "Click", "Avatar")

        performNavigation(AppSettingsFragment.newInstance(coordinator))
    }

    /**
     * Sends the Profile/Click/Save event and shows the profile name screen; the coordinator is not
     * passed on.
     */
    override fun openProfileName(coordinator: MoreMenuCoordinator) {
        analytics.trackEvent("Profile", "Click", "Save")

        performNavigation(AppSettingsProfileNameFragment())
    }

    override fun openProfilePassword(coordinator: MoreMenuCoordinator) {
        performNavigation(AppSettingsProfilePasswordFragment())
    }

    /**
     * Starts email sign-in with the change-password reason, pre-filling the last sign-in email the
     * application holds; nothing starts if the fragment has no activity.
     */
    override fun openProfileCreatePassword() {
        fragment.get()?.activity?.let {
            loginManager.launchSignInWithEmail(
                it,
                RegistrationReason.CHANGE_PASSWORD_ACCOUNT_SETTINGS,
                baseApplication.lastSignInEmail,
                false
            )
        }
    }

    override fun openUserSettings(coordinator: MoreMenuCoordinator) {
        analytics.trackEvent("Account", "Settings", null)

        performNavigation(UserSettingsFragment())
    }

    override fun openHelpFeedback(coordinator: MoreMenuCoordinator) {
        analytics.trackEvent("Account", "HelpFeedback", null)

        performNavigation(HelpFeedbackFragment())
    }

    /**
     * Passes false as performNavigation's second argument, unlike every other call here, which
     * uses its default.
     */
    override fun openRootSettings(coordinator: MoreMenuCoordinator) {
        performNavigation(MoreMenuFragment.newInstance(coordinator), false)
    }

    /**
     * Without location permission this only requests it, with request code 6737, from the
     * fragment; this call itself never goes on to open the open-houses screen. The `fragment.get()
     * ?: return` re-reads the weak reference and leaves if it was cleared after the activity
     * lookup.
     */
    override fun openNearbyHouses() {
        fragment.get()?.activity?.let { activity ->
            if (!ZillowLocationManager.getInstance().isLocationPermissionGranted()) {
                // 6737 is the request code for the location permission result
                ZillowLocationManager.getInstance()
                    .requestLocationPermission(fragment.get() ?: return,
                        6737, false)
            } else {
                // The event is sent before the manager is checked, so it is recorded even when
                // uhsManager() returns null and nothing launches.
                analytics.trackEvent("Profile", "Click", "NearbyOpenHouses")
                ZillowBaseApplication.getInstance().uhsManager()?.launchOpenHousesActivity(activity)
            }
        }
    }

    /**
     * Like the other activityUtil delegates below, this is skipped when activityUtil is null, and
     * it passes a null activity if the fragment is gone.
     */
    override fun openAgentFinder() {
        activityUtil?.openFindAnAgent(fragment.get()?.activity)
    }

    override fun openSellingOptions() {
        activityUtil?.openSellingOptions(fragment.get()?.activity)
    }

    override fun openHomeWorth() {
        analytics.trackEvent("Tab bar", "More", "Home Value")

        // The page address is the web service client's host domain with a fixed path appended,
        // built only once an activity exists.
        fragment.get()?.activity?.let { activity ->
            val wsClient = ZillowWebServiceClient.getInstance()
            WebViewActivity.launch(
                activity,
                wsClient.getWebHostDomain() + "/how-much-is-my-home-worth"
            )
        }
    }

    override fun openRecentlyViewed() {
        activityUtil?.openRecentlyViewed(fragment.get()?.activity)
    }

    override fun openPreApproved() {
        activityUtil?.openPreApproved(fragment.get()?.activity)
    }

    override fun openShopRates() {
        activityUtil?.openShopRates(fragment.get()?.activity)
    }

    override fun openNotifications(coordinator: MoreMenuCoordinator) {
        analytics.trackEvent("Account", "Notifications", null)

        performNavigation(NotificationSettingsFragment())
    }

    override fun openPaymentCalculator() {
        activityUtil?.openPaymentCalculator(fragment.get()?.activity)
    }

    override fun openAffordabilityCalculator() {
        activityUtil?.openAffordabilityCalculator(fragment.get()?.activity)
    }

    override fun openRefinanceCalculator() {
        activityUtil?.openRefinanceCalculator(fragment.get()?.activity)
    }

    override fun openMarketTrends() {
        activityUtil?.openMarketTrends(fragment.get()?.activity)
    }

    override fun openCalculatorMenu(coordinator: MoreMenuCoordinator) {
        analytics.trackEvent("Tab bar", "More", "Calculators")
        performNavigation(CalculatorMenuFragment.newInstance(coordinator))
    }

    /**
     * Starts the login flow tagged with the top-nav account-settings reason, only while an
     * activity is available.
     */
    override fun launchLogin() {
        fragment.get()?.activity?.let {
            loginManager.launchLogin(it, RegistrationReason.TOP_NAV_ACCOUNT_SETTINGS)
        }
    }

    override fun openProfile(coordinator: MoreMenuCoordinator) {
        ZLog.debug("Open Profile Setting Fragment")
        analytics.trackEvent("Account", "Profile", null)
        // Plain fragment swap with no coordinator, unlike the newInstance screens.
        performNavigation(ProfileSettingsFragment())
    }

    /**
     * Sends the privacy click event, then opens a fixed address in WebViewActivity.
     */
    override fun openPrivacyCookies() {
        analytics.trackClickedUserSettingsPrivacyPolicy()
        fragment.get()?.activity?.let { activity ->
            WebViewActivity.launch(activity, "https://privacy.example")
        }
    }

    /**
     * Sends the FAQ event, then opens the fixed help-center page in WebViewActivity.
     */
    override fun openFAQ() {
        analytics.trackEvent("Settings", "FAQ", null)
        fragment.get()?.activity?.let { activity ->
            WebViewActivity.launch(
                activity,
                "https://support.example/hc/en-us/categories/115001738767-Android-Mobile-Apps-"
            )
        }
    }

    override fun openCustomerSupport() {
        analytics.trackClickedUserSettingsCustomerSupport()
        // The interface is fetched before the activity check; the message center opens only when
        // both it and the activity are non-null.
        val ai = ZillowBaseApplication.getInstance().apptentiveInterface()
        fragment.get()?.activity?.let { activity ->
            ai?.showMessageCenter(activity)
        }
    }

    /**
     * Unlike the bare delegates, this checks for an activity before calling activityUtil.
     */
    override fun openThirdPartyLicenses() {
        analytics.trackClickedUserSettingsThirdPartyLicenses()

        fragment.get()?.activity?.let { activityUtil?.openRealEstateLicenses(it) }
    }

    override fun openMobileChoices() {
        analytics.trackClickedUserSettingsMobileChoices()
        fragment.get()?.activity?.let { activity ->
            WebViewActivity.launch(activity, ZillowUrlUtil.getZillowMobileChoices())
        }
    }

    override fun openRateApp() {
        analytics.trackClickedUserSettingsRateThisApp()
        // The market address is built from the application instance rather than the activity, so
        // it is computed even when no activity remains.
        val url = AppMarketUtil.getAppMarketUrl(ZillowBaseApplication.getInstance())
        val intent = Intent(Intent.ACTION_VIEW, url)
        // If the fragment or activity is gone, the prepared intent is dropped without being
        // started.
        fragment.get()?.activity?.startActivity(intent)
    }

    override fun openShareApp() {
        analytics.trackClickedUserSettingsShareApp()

        // Uses the HTTP form of the market address, which shares as plain text.
        val shareUrl = AppMarketUtil.getAppMarketHttpUrl(ZillowBaseApplication.getInstance())
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // The share text is the share_message string with the address appended directly, with no
        // separator added here.
        intent.putExtra(
            Intent.EXTRA_TEXT,
            fragment.get()?.getString(R.string.share_message) + shareUrl
        )
        fragment.get()?.activity?.startActivity(intent)
    }

    /**
     * setDefaultNightMode applies to the whole app process, not just this screen; the analytics
     * call follows the mode change.
     */
    override fun toggleDarkMode(enable: Boolean) {
        if (enable) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        analytics.trackUserSettingsDarkTheme(enable)
    }

    override fun openOSNotificationSettings() {
        // The OS settings open only if the application supplies a notification manager; the
        // activity handed over may be null.
        val nmi = ZillowBaseApplication.getInstance().notificationManager()
        nmi?.launchOSNotificationSettings(fragment.get()?.activity)
    }

    override fun openPrivacyPolicy() {
        fragment.get()?.activity?.let { activityUtil?.openPrivacyPolicy(it) }
    }

    override fun openTermsOfService() {
        // Passes null and false as the extra arguments to openTermsOfService.
        fragment.get()?.activity?.let { activityUtil?.openTermsOfService(it, null, false) }
    }

    /**
     * Not part of the MoreMenuNavigator interface; openEmailEditLoginGate calls it after a
     * successful sign-in, and it ignores the coordinator.
     */
    fun openEmailEdit(coordinator: MoreMenuCoordinator) {
        performNavigation(AppSettingsEmailEditFragment())
    }

    /**
     * Changing the email requires signing in again first; the success callback opens the edit
     * screen.
     */
    override fun openEmailEditLoginGate(coordinator: MoreMenuCoordinator) {

        fragment.get()?.activity?.let {
            loginManager.launchSignInWithEmail(
                it,
                RegistrationReason.CHANGE_EMAIL_ACCOUNT_SETTINGS,
                baseApplication.lastSignInEmail,
                false,
                Runnable {
                    // Runs later, after sign-in completes, so openEmailEdit reads the weak
                    // fragment reference at that time, not when the gate was opened.
                    openEmailEdit(coordinator)
                },
                // A cancelled sign-in leaves the settings as they are.
                Runnable {}
            )
        }
    }

    override fun openScreenName(coordinator: MoreMenuCoordinator) {
        // Passes the coordinator into the screen-name fragment's factory.
        performNavigation(AppSettingsScreenNameFragment.newInstance(coordinator))
    }

    override fun openLocationServices(coordinator: MoreMenuCoordinator) {
        // Passes the coordinator into the location-services fragment's factory.
        performNavigation(NotificationLocationServicesFragment.newInstance(coordinator))
    }

    override fun openOffersAndClosingsMenu() {
        // Calls activityUtil only when an activity exists, and skips it when activityUtil is null.
        fragment.get()?.activity?.let { activityUtil?.openOffersAndClosingsMore(it) }
    }
}
