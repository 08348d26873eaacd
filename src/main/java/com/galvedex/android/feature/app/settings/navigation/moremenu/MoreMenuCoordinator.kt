/*
 * Routes taps on settings and "more" menu list items to a navigator, one dispatcher per menu: the
 * root more menu, app settings, the calculator menu, profile settings, and help and feedback. Each
 * dispatcher first checks the item's view holder id and then safe-casts it to the menu's own item
 * type. It then maps that item's type or screen enum to one of the single-call open methods below.
 * Those methods forward to MoreMenuNavigator, and some of them pass this coordinator along to the
 * navigator. The coordinator's only state is the navigator it was built with.
 */
package com.galvedex.android.feature.app.settings.navigation.moremenu

import com.galvedex.android.feature.app.settings.model.ProfileSettingItem
import com.galvedex.android.feature.app.settings.model.appsettings.AppSettingAuthUpsellItem
import com.galvedex.android.feature.app.settings.model.appsettings.AppSettingNavigationItem
import com.galvedex.android.feature.app.settings.model.appsettings.AppSettingScreen
import com.galvedex.android.feature.app.settings.model.calculators.CalculatorMenuItemType
import com.galvedex.android.feature.app.settings.model.calculators.CalculatorMenuNavigationItem
import com.galvedex.android.settings.helpfeedback.model.HelpFeedbackItemType
import com.galvedex.android.feature.app.settings.model.helpfeedback.HelpFeedbackNavigationItem
import com.galvedex.android.feature.app.settings.model.moremenu.MoreMenuItemType
import com.galvedex.android.feature.app.settings.model.moremenu.MoreNavigationItem
import com.galvedex.android.feature.app.settings.model.profile.ProfileSettingItemType
import com.galvedex.android.libs.mvvm.ZListItem
import com.galvedex.android.libs.mvvm.item.NavigationItem
import com.galvedex.android.util.ZLog

/**
 * The class is open, and start, toggleDarkMode and goBack are open, so a subclass can override
 * those three entry points while the dispatchers stay fixed.
 */
open class MoreMenuCoordinator(private val navigator: MoreMenuNavigator) {
    open fun start() {
        navigator.openRootSettings(this)
    }

    /**
     * Items whose id is not NavigationItem.id are ignored here without a warning, unlike the other
     * id-based dispatchers. Calculator and market-trends entries call the same open methods as
     * calculatorMenuItemSelected, so both menus reach the same screens.
     */
    fun rootNavigationItemSelected(item: ZListItem) {
        val id = item.viewHolderId()
        if (id == NavigationItem.id) {
            // A matching id does not guarantee the item is a MoreNavigationItem, so a failed cast
            // returns without navigating.
            val navigationItem = (item as? MoreNavigationItem) ?: return
            when (navigationItem.type) {
                MoreMenuItemType.AGENT_FINDER -> openAgentFinder()
                MoreMenuItemType.LOAN_CENTER -> openHomeLoanCenter()
                MoreMenuItemType.RECENTLY_VIEWED -> openRecentlyViewed()
                MoreMenuItemType.SHOP_RATES -> openShopRates()
                MoreMenuItemType.NEARBY_OPEN_HOMES -> openNearbyHouses()
                MoreMenuItemType.SELLING_OPTIONS -> openSellingOptions()
                MoreMenuItemType.HOME_WORTH -> openHomeWorth()
                MoreMenuItemType.PAYMENT_CALCULATOR -> openPaymentCalculator()
                MoreMenuItemType.AFFORDABILITY_CALCULATOR -> openAffordabilityCalculator()
                MoreMenuItemType.REFINANCE_CALCULATOR -> openRefinanceCalculator()
                MoreMenuItemType.MARKET_TRENDS -> openMarketTrends()
                MoreMenuItemType.CALCULATOR_MENU -> openCalculatorMenu()
                MoreMenuItemType.OFFERS_AND_CLOSINGS -> openOffersAndClosingsMenu()
                else -> Unit
            }
        }
    }

    /**
     * The auth upsell id is tested before the navigation id, so an upsell item always leads to
     * sign-in, whatever else it holds.
     */
    fun appSettingItemSelected(item: ZListItem) {
        val id = item.viewHolderId()
        if (id == AppSettingAuthUpsellItem.id) {
            openSignin()
        } else if (id == NavigationItem.id) {
            val navigationItem = (item as? AppSettingNavigationItem) ?: return
            when (navigationItem.screen) {
                AppSettingScreen.PROFILE -> openProfile()
                AppSettingScreen.NOTIFICATIONS -> openNotifications()
                AppSettingScreen.APP_SETTINGS -> openUserSettings()
                AppSettingScreen.HELP_AND_FEEDBACK -> openHelpAndFeedback()
                else -> Unit
            }
        } else {
            // Any id other than the upsell or navigation ids ends up here and only logs a warning.
            // No navigation happens.
            ZLog.warn("Unrecognized id: ${item.viewHolderId()}")
        }
    }

    /**
     * This dispatcher matches on CalculatorMenuNavigationItem.id rather than the shared
     * NavigationItem.id the other menus use.
     */
    fun calculatorMenuItemSelected(item: ZListItem) {
        val id = item.viewHolderId()
        if (id == CalculatorMenuNavigationItem.id) {
            // A failed cast after a matching id returns silently, as in the other dispatchers.
            val navigationItem = (item as? CalculatorMenuNavigationItem) ?: return
            when (navigationItem.type) {
                CalculatorMenuItemType.MARKET_TRENDS -> openMarketTrends()
                CalculatorMenuItemType.REFINANCE_CALCULATOR -> openRefinanceCalculator()
                CalculatorMenuItemType.AFFORDABILITY_CALCULATOR -> openAffordabilityCalculator()
                CalculatorMenuItemType.PAYMENT_CALCULATOR -> openPaymentCalculator()
                else -> Unit // Unknown menu item id that isn't handled
            }
        } else {
            ZLog.warn("Unrecognized id: ${item.viewHolderId()}")
        }
    }

    /**
     * Takes a typed ProfileSettingItem directly, so there is no id check or cast. Only the type
     * enum decides the target.
     */
    fun profileSettingItemSelected(item: ProfileSettingItem) {
        when (item.type) {
            ProfileSettingItemType.NAME -> openProfileName()
            ProfileSettingItemType.PASSWORD -> openProfilePassword()
            ProfileSettingItemType.CREATE_PASSWORD -> openProfileCreatePassword()
            // Email edits go through openEmailEditLoginGate rather than straight to an email
            // editor screen.
            ProfileSettingItemType.EMAIL -> openEmailEditLoginGate()
            ProfileSettingItemType.SCREEN_NAME -> openScreenName()

            else -> Unit // Unknown menu item id that isn't handled
        }
    }

    fun helpFeedbackItemSelected(item: ZListItem) {
        val id = item.viewHolderId()
        if (id == NavigationItem.id) {
            // Same id-then-cast pattern as the root menu. A mismatched item type returns without
            // logging, while a mismatched id reaches the warning below.
            val navigationItem = (item as? HelpFeedbackNavigationItem) ?: return
            when (navigationItem.type) {
                HelpFeedbackItemType.FAQ -> openFAQ()
                HelpFeedbackItemType.CUSTOMER_SUPPORT -> openCustomerSupport()
                HelpFeedbackItemType.THIRD_PARTY_LICENSES -> openThirdPartyLicenses()
                HelpFeedbackItemType.MOBILE_CHOICES -> openMobileChoices()
                HelpFeedbackItemType.RATE_THIS_APP -> openRateApp()
                HelpFeedbackItemType.SHARE_THIS_APP -> openShareApp()
                else -> Unit // Unknown menu item id that isn't handled
            }
        } else {
            ZLog.warn("Unrecognized id: ${item.viewHolderId()}")
        }
    }

    /**
     * Only forwards the flag to the navigator, so applying dark mode is left entirely to the
     * navigator.
     */
    open fun toggleDarkMode(enable: Boolean) {
        navigator.toggleDarkMode(enable)
    }

    /**
     * Passes this coordinator so the navigator receives it along with the request to show app
     * settings.
     */
    fun openAppSettings() {
        navigator.openAppSettings(this)
    }

    fun openProfileName() {
        navigator.openProfileName(this)
    }

    fun openProfilePassword() {
        navigator.openProfilePassword(this)
    }

    /**
     * Unlike openProfilePassword, this call passes no coordinator to the navigator.
     */
    fun openProfileCreatePassword() {
        navigator.openProfileCreatePassword()
    }

    fun openUserSettings() {
        navigator.openUserSettings(this)
    }

    /**
     * Sign-in is reached through launchLogin, which is the target of the auth upsell item in
     * appSettingItemSelected.
     */
    fun openSignin() {
        navigator.launchLogin()
    }

    fun openProfile() {
        navigator.openProfile(this)
    }

    fun openFAQ() {
        navigator.openFAQ()
    }

    fun openCustomerSupport() {
        navigator.openCustomerSupport()
    }

    fun openThirdPartyLicenses() {
        navigator.openThirdPartyLicenses()
    }

    fun openMobileChoices() {
        navigator.openMobileChoices()
    }

    fun openRateApp() {
        navigator.openRateApp()
    }

    fun openShareApp() {
        navigator.openShareApp()
    }

    fun openNearbyHouses() {
        navigator.openNearbyHouses()
    }

    fun openRecentlyViewed() {
        navigator.openRecentlyViewed()
    }

    fun openAgentFinder() {
        navigator.openAgentFinder()
    }

    fun openSellingOptions() {
        navigator.openSellingOptions()
    }

    fun openHomeWorth() {
        navigator.openHomeWorth()
    }

    /**
     * LOAN_CENTER items land here, and the navigator method invoked is openPreApproved.
     */
    fun openHomeLoanCenter() {
        navigator.openPreApproved()
    }

    fun openShopRates() {
        navigator.openShopRates()
    }

    fun openNotifications() {
        navigator.openNotifications(this)
    }

    /**
     * The help and feedback screen opened here gets this coordinator. Its selections are handled
     * by helpFeedbackItemSelected.
     */
    fun openHelpAndFeedback() {
        navigator.openHelpFeedback(this)
    }

    /**
     * Delegates to performBack, so what going back means is decided by the navigator.
     */
    open fun goBack() {
        navigator.performBack()
    }

    fun openPaymentCalculator() {
        navigator.openPaymentCalculator()
    }

    fun openAffordabilityCalculator() {
        navigator.openAffordabilityCalculator()
    }

    fun openRefinanceCalculator() {
        navigator.openRefinanceCalculator()
    }

    fun openMarketTrends() {
        navigator.openMarketTrends()
    }

    /**
     * The calculator menu is opened with this coordinator. Its items are dispatched by
     * calculatorMenuItemSelected.
     */
    fun openCalculatorMenu() {
        navigator.openCalculatorMenu(this)
    }

    /**
     * None of the dispatchers in this class route to this method or the privacy and terms methods
     * below. They are reached only by calling them directly.
     */
    fun openOSNotificationSettings() {
        navigator.openOSNotificationSettings()
    }

    fun openPrivacyCookies() {
        navigator.openPrivacyCookies()
    }

    fun openPrivacyPolicy() {
        navigator.openPrivacyPolicy()
    }

    fun openTermsOfService() {
        navigator.openTermsOfService()
    }

    fun openEmailEditLoginGate() {
        navigator.openEmailEditLoginGate(this)
    }

    fun openScreenName() {
        navigator.openScreenName(this)
    }

    /**
     * Like the other methods that pass this, it hands the coordinator to the navigator along with
     * the request.
     */
    fun openLocationServices() {
        navigator.openLocationServices(this)
    }

    /**
     * Reached from the root menu's OFFERS_AND_CLOSINGS entry. It is opened without passing the
     * coordinator.
     */
    fun openOffersAndClosingsMenu() {
        navigator.openOffersAndClosingsMenu()
    }
}
