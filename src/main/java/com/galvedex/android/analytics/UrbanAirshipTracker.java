package com.galvedex.android.analytics;

import com.urbanairship.UAirship;
import com.urbanairship.analytics.CustomEvent;
import com.galvedex.android.util.ZLog;

/**
 * Stateless apart from one static flag; every track method goes through trackEvent.
 */
public class UrbanAirshipTracker 
{		
	/**
	 * Starts false, so no event is recorded until enableReporting(true) is called.
	 */
	private static boolean sReportingEnabled;
	
	public static void enableReporting(boolean enable)
	{
		sReportingEnabled = enable;		
	}
	
	/**
	 * eventAlias is used unchanged as the custom event name.
	 */
	public static void trackEvent(String eventAlias) 
	{
		// When reporting is off or UAirship has not taken off, the event is dropped, not queued;
		// shared() is only reached once isFlying is true.
		if (sReportingEnabled && UAirship.isFlying())
		{
			CustomEvent event = new CustomEvent.Builder(eventAlias).create();
			UAirship.shared().getAnalytics().addEvent(event);
			ZLog.debug("Urban Airship event: " + eventAlias);
		}
	}

	/*
	 * viewed_hdp
	 */
	public static void trackViewedHdp()
	{
		// A generic event; the listing-type variants below send their own names instead.
		trackEvent("viewed_hdp");
	}
	
	public static void trackViewedHdpForRent()
	{
		// These literals equal UrbanAirshipTags values; keep the two in step when renaming.
		trackEvent("viewed_hdp_forrent");
	}

	public static void trackViewedHdpForSale()
	{
		trackEvent("viewed_hdp_forsale");
	}

	public static void trackViewedHdpNfs()
	{
		trackEvent("viewed_hdp_nfs");
	}
	
	public static void trackViewedFSBOHdp()
	{
		trackEvent("viewed_hdp_fsbo");
	}

	public static void trackHdpClose()
	{
		trackEvent("closed_hdp");
	}
	
	/*
	 * viewed_bdp
	 */
	public static void trackViewedBdp()
	{
		trackEvent("viewed_bdp");
	}
	
	public static void trackForSaleGpsSearch()
	{
		trackEvent("for_sale_gps_search");
	}

	public static void trackForSaleManually() 
	{
		trackEvent("for_sale_manual_search");		
	}

	public static void trackForSalePicasso()
	{
		trackEvent("for_sale_picasso_search");
	}

	public static void trackForSaleSearch()
	{
		trackEvent("for_sale_search");
	}

	public static void trackRentalSearch()
	{
		trackEvent("rentals_search");
	}
	
	/*
	 * viewed_mortgage_rates
	 */
	public static void trackViewedMortgageRates()
	{
		trackEvent("viewed_mortgage_rates");
	}

	public static void trackSavedSearch() 
	{
		trackEvent("saved_search");				
	}

	public static void trackSavedHome() 
	{
		trackEvent("saved_home");
	}

	public static void trackCreatedAccount() 
	{
		trackEvent("created_account");
	}
	
	/*
	 * bubble_opened
	 */
	public static void trackBubbleOpened()
	{
		trackEvent("bubble_opened");
	}

	public static void trackSharedHome()
	{
		trackEvent("shared_home");
	}
	
	/*
	 * filter_changed
	 */
	public static void trackFilterChanged()
	{
		trackEvent("filter_changed");
	}
	
	/*
	 * agent session
	 */
	public static void trackAgentSession() 
	{
		trackEvent("agent_session");
	}

	/*
	 * HDP viewed recently sold
	 */
	public static void trackViewedRecentlySoldHDP()
	{
		trackEvent("viewed_hdp_recentlysold");
	}

	/*
	 * HDP click on Choose Comps button
	 */
	public static void trackChooseCompsHDP()
	{
		// The method name says comps but the event sent is "used_pricing_tool".
		trackEvent("used_pricing_tool");
	}

	/**
	 * HDP confirm and save edited home facts
	 */
	public static void trackEditedHomeFacts()
	{
		trackEvent("edited_home_facts");
	}

	/**
	 * HDP claim for-sale home
	 */
	public static void trackClaimedForSale()
	{
		trackEvent("claimed_fs_home");
	}

	/**
	 * HDP claim not-for-sale home
	 */
	public static void trackClaimedNotForSale()
	{
		trackEvent("claimed_nfs_home");
	}

	/**
	 * HDP claim home
	 */
	public static void trackClaimedHome()
	{
		trackEvent("claimed_home");
	}

	/**
	 * Click on Your Home nav drawer
	 */
	public static void trackClickedYourHomeNavDrawer() {
		trackEvent("viewed_your_home");
	}

	/*
	 * When the user enables or disables the saved home push notification
	 */
	public static void trackSavedHomeNotificationOptIn(boolean enabled) {
		// Opt-in and opt-out use distinct event names, so each direction is counted on its own.
		String eventTag = enabled ? "notification_opt_in_savedhome" : "notification_opt_out_savedhome";
		trackEvent(eventTag);
	}
	
	/*
	 * When the user enables or disables the home recommendations push notification
	 */
	public static void trackHomeRecommendationNotificationOptIn(boolean enabled) {
		String eventTag = enabled ? "notification_opt_in_homerecommendation" : "notification_opt_out_homerecommendation";
		trackEvent(eventTag);
	}
	
	/*
	 * When the user enables or disables the saved search push notification
	 */
	public static void trackSavedSearchNotificationOptIn(boolean enabled) {
		String eventTag = enabled ? "notification_opt_in_savedsearch" : "notification_opt_out_savedsearch";
		trackEvent(eventTag);
	}
	
	/*
	 * When the user enables or disables the app features and updates push notification
	 */
	public static void trackAppFeaturesNotificationOptIn(boolean enabled) {
		String eventTag = enabled ? "notification_opt_in_appfeatures" : "notification_opt_out_appfeatures";
		trackEvent(eventTag);
	}

	public static void trackContactedLenderPreApproval() {
		trackEvent("contacted_lender_preapproval");
	}

	public static void trackUserSignedIn() {
		trackEvent("sign_in");
	}
}
