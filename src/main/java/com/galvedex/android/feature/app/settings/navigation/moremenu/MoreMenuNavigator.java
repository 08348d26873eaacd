/*
 * Declares the navigation calls a menu screen makes to open calculators, home tools, profile
 * editing and settings screens, and leaves how each screen opens to the implementer. Twelve of the
 * methods take a non-null MoreMenuCoordinator, toggleDarkMode takes a boolean, and every other
 * method takes no argument. The interface imposes no order of calls.
 */
package com.galvedex.android.feature.app.settings.navigation.moremenu;

import androidx.annotation.NonNull;

/**
 * A {@link MoreMenuNavigator} implementer is responsible for coordinating the movement between different
 * screens within MoreMenu.
 */
public interface MoreMenuNavigator {
    /*
        CALCULATORS
     */
    void openCalculatorMenu(@NonNull MoreMenuCoordinator moreMenuCoordinator);
    /**
     * Each single calculator opens directly; openCalculatorMenu is the only calculator call that
     * takes a coordinator.
     */
    void openPaymentCalculator();
    void openRefinanceCalculator();
    void openAffordabilityCalculator();


    void openShopRates();
    void openMarketTrends();
    void openHomeWorth();
    void openAgentFinder();
    void openPreApproved();
    void openMobileChoices();
    void openSellingOptions();
    void openOffersAndClosingsMenu();

    void openNearbyHouses();
    void openRecentlyViewed();

    /*
        OWNER PROFILE
     */
    void openProfile(@NonNull MoreMenuCoordinator moreMenuCoordinator);

    /*
        Profile Change Email/Password
     */
    void openEmailEditLoginGate(@NonNull MoreMenuCoordinator moreMenuCoordinator);
    void openProfileName(@NonNull MoreMenuCoordinator moreMenuCoordinator);
    void openProfilePassword(@NonNull MoreMenuCoordinator moreMenuCoordinator);
    /**
     * Unlike the other profile edit calls, creating a password takes no coordinator.
     */
    void openProfileCreatePassword();
    void openScreenName(@NonNull MoreMenuCoordinator moreMenuCoordinator);

    /*
        SETTINGS
     */
    void openRootSettings(@NonNull MoreMenuCoordinator moreMenuCoordinator);
    void openUserSettings(@NonNull MoreMenuCoordinator moreMenuCoordinator);
    void openNotifications(@NonNull MoreMenuCoordinator moreMenuCoordinator);
    void openLocationServices(@NonNull MoreMenuCoordinator moreMenuCoordinator);
    void openOSNotificationSettings();
    void openAppSettings(@NonNull MoreMenuCoordinator moreMenuCoordinator);
    void openHelpFeedback(@NonNull MoreMenuCoordinator moreMenuCoordinator);
    void openRateApp();
    void openShareApp();
    void openFAQ();
    void openCustomerSupport();
    void openPrivacyPolicy();
    void openPrivacyCookies();
    void openTermsOfService();
    void openThirdPartyLicenses();
    void launchLogin();
    /**
     * What counts as one step back is left to the implementer.
     */
    void performBack();

    /**
     * True asks for dark mode.
     */
    void toggleDarkMode(boolean isDarkMode);
}
