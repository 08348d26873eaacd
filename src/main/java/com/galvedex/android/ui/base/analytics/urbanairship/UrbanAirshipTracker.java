/*
 * Sends named events to Urban Airship through the notification manager held by the application
 * singleton, with one static method per event id. Every helper funnels into trackEvent, which
 * looks up the manager and its Urban Airship client on each call. The opt-in helpers choose
 * between a paired opt-in id and opt-out id based on a boolean.
 */
package com.galvedex.android.ui.base.analytics.urbanairship;

import com.galvedex.android.notifications.legacy.UrbanAirshipClient;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.notifications.NotificationManagerInterface;

import javax.inject.Inject;

public class UrbanAirshipTracker {
    private final UrbanAirshipClient urbanAirshipClient;

    @Inject
    public UrbanAirshipTracker(UrbanAirshipClient urbanAirshipClient) {
        this.urbanAirshipClient = urbanAirshipClient;
    }

    /**
     * Either lookup can return null. In that case the event is discarded rather than queued, and
     * nothing is reported to the caller.
     */
    public static void trackEvent(String eventId) {
        NotificationManagerInterface notificationManager = ZillowBaseApplication.getInstance().notificationManager();
        if (notificationManager != null) {
            NotificationManagerInterface.UrbanAirshipClientInterface uaClient
                    = notificationManager.getUrbanAirshipClient();
            if (uaClient != null) {
                uaClient.trackEvent(eventId);
            }
        }
    }

    /**
     * viewed_hdp is sent on its own here. The per-listing-type view methods below send their own
     * ids and do not call this one, so a caller that wants both events must call both methods.
     */
    public static void trackViewedHdp() {
        trackEvent("viewed_hdp");
    }

    public static void trackViewedHdpForRent() {
        trackEvent("viewed_hdp_forrent");
    }

    public static void trackViewedHdpForSale() {
        trackEvent("viewed_hdp_forsale");
    }

    public static void trackViewedHdpNfs() {
        trackEvent("viewed_hdp_nfs");
    }

    public static void trackViewedFSBOHdp() {
        trackEvent("viewed_hdp_fsbo");
    }

    public static void trackHdpClose() {
        trackEvent("closed_hdp");
    }

    public static void trackForSaleGpsSearch() {
        trackEvent("for_sale_gps_search");
    }

    public static void trackForSaleManually() {
        trackEvent("for_sale_manual_search");
    }

    public static void trackForSalePicasso() {
        trackEvent("for_sale_picasso_search");
    }

    /**
     * for_sale_search and rentals_search are the same strings as the FOR_SALE_SEARCH and
     * RENTALS_SEARCH tags in UrbanAirshipTags.
     */
    public static void trackForSaleSearch() {
        trackEvent("for_sale_search");
    }

    public static void trackRentalSearch() {
        trackEvent("rentals_search");
    }

    public static void trackViewedMortgageRates() {
        trackEvent("viewed_mortgage_rates");
    }

    public static void trackSavedSearch() {
        trackEvent("saved_search");
    }

    public static void trackSavedHome() {
        trackEvent("saved_home");
    }

    public static void trackCreatedAccount() {
        trackEvent("created_account");
    }

    public static void trackBubbleOpened() {
        trackEvent("bubble_opened");
    }

    public static void trackSharedHome() {
        trackEvent("shared_home");
    }

    public static void trackFilterChanged() {
        trackEvent("filter_changed");
    }

    public static void trackAgentSession() {
        trackEvent("agent_session");
    }

    public static void trackViewedRecentlySoldHDP() {
        trackEvent("viewed_hdp_recentlysold");
    }

    public static void trackChooseCompsHDP() {
        trackEvent("used_pricing_tool");
    }

    public static void trackEditedHomeFacts() {
        trackEvent("edited_home_facts");
    }

    public static void trackClaimedForSale() {
        trackEvent("claimed_fs_home");
    }

    public static void trackClaimedNotForSale() {
        trackEvent("claimed_nfs_home");
    }

    public static void trackClaimedHome() {
        trackEvent("claimed_home");
    }

    /**
     * optIn true sends notification_opt_in_savedhome and false sends
     * notification_opt_out_savedhome. The three methods below follow the same pattern with their
     * own suffix.
     */
    public static void trackSavedHomeNotificationOptIn(boolean optIn) {
        trackEvent(optIn?"notification_opt_in_savedhome":"notification_opt_out_savedhome");
    }

    public static void trackHomeRecommendationNotificationOptIn(boolean optIn) {
        trackEvent(optIn?"notification_opt_in_homerecommendation":"notification_opt_out_homerecommendation");
    }

    public static void trackSavedSearchNotificationOptIn(boolean optIn) {
        trackEvent(optIn?"notification_opt_in_savedsearch":"notification_opt_out_savedsearch");
    }

    public static void trackAppFeaturesNotificationOptIn(boolean optIn) {
        trackEvent(optIn?"notification_opt_in_appfeatures":"notification_opt_out_appfeatures");
    }

    /**
     * Sends sign_in, the same string as the SIGN_IN tag.
     */
    public static void trackUserSignedIn() {
        trackEvent("sign_in");
    }
}
