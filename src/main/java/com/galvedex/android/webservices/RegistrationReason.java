/*
 * Maps registration entry points to the reason string sent to the server and the label reported to
 * analytics, with a lookup that turns a constant name back into a value. The lookup writes into
 * the shared UNKNOWN constant, so UNKNOWN's server reason is process-wide state that changes with
 * each unmatched lookup.
 */
package com.galvedex.android.webservices;

import com.galvedex.android.auth.registration.IRegistrationReason;
import com.galvedex.android.util.StringUtil;

// Each value carries the reason string sent to the server and a label for analytics.
public enum RegistrationReason implements IRegistrationReason {
	UNKNOWN("UNKNOWN", "Unknown"),
	CAMO_HDP("CAMO_HDP", "Camo HDP"),
	CAMO_MAP_BUBBLE("CAMO_MAP_BUBBLE","Camo Map Bubble"),
	CAMO_MAP_LIST("CAMO_MAP_LIST","Camo Map List"),
	FORECLOSURE_HDP("FORECLOSURE_HDP", "HDP:ForeclosureModule"),
	SAVE_HOME("SAVE_HOME", "Save home"),
	SAVE_SEARCH("SAVE_SEARCH", "Save search"),
	SETTINGS("SETTINGS", "Settings"),
	TOP_NAV("TOP_NAV", "Top nav click"),
	X_OUT("X_OUT", "Hide"),
	ZEST_FORECAST_HDP("ZEST_FORECAST_HDP", "Zestimate Forecast - hdp module upsell - Mobile"),
	POSTING("POSTING", "Posting"),
	CONTACT("CONTACT", "HDP:Contact"),
	COMING_SOON_MAP_BUBBLE("COMING_SOON_MAP_BUBBLE", "Coming Soon Map Bubble - Mobile"),
	COMING_SOON_LIST("COMING_SOON_LIST", "Coming Soon List - Mobile"),
	CLAIM_HOME("CLAIM_HOME", "Claim"),
	VIDEO_CAPTURE("VIDEO_CAPTURE", "VIDEO_CAPTURE"),
	RENTER_PROFILE("RENTER_PROFILE", "Renter Profile"),
	YOUR_HOME("YOUR_HOME", "Your home"),
	ONBOARDING("ONBOARDING", "Onboarding"),
	/**
	 * Shares UNKNOWN's server reason and also uses it as the label, so only the constant name
	 * tells it apart from UNKNOWN.
	 */
	EMAIL_AUTO_SIGNIN("UNKNOWN", "UNKNOWN"),
	APPLY_NOW("APPLY_NOW", "renter-hub-apply-now"),
	NOTIFICATION_PAGE("NOTIFICATION_PAGE", "Notification Page"),
	HOME_TRACKER("HOME_TRACKER", "Home tracker"),
	TOUR_BY_YOURSELF("TOUR_BY_YOURSELF", "Tour by yourself"),
	TOUR_IT_NOW("TOUR_IT_NOW", "Tour It Now"),
	ZMA("ZMA", "zma/hdp"),
	/**
	 * Several constants repeat a server reason or a label, but lookup goes by constant name, so
	 * each one stays distinct inside the app.
	 */
	TOP_NAV_ACCOUNT_SETTINGS("TOP_NAV", "Account Settings"),
    CHANGE_EMAIL_ACCOUNT_SETTINGS("CHANGE_EMAIL", "Account Settings"),
    CHANGE_PASSWORD_ACCOUNT_SETTINGS("CHANGE_PASSWORD", "Account Settings"),
    AUTH_LOGOUT("AuthLogout", "AuthLogout");

    /**
     * These fields are not final because the lookup below rewrites UNKNOWN's server reason.
     */
    private String mServerReason = null;
    private String mAnalyticsLabel = null;
	
	private RegistrationReason(String serverReason, String analyticsLabel) {
	    mServerReason = serverReason;
	    mAnalyticsLabel = analyticsLabel;
	}
	
	@Override
	public String getServerReason() {
	    return mServerReason;	    
	}

	//the description that we want to return to analytics.
	@Override
	public String getAnalyticsLabel() {
	    return mAnalyticsLabel;
	}
	
	// If no value matches and the string is not empty, UNKNOWN keeps the provided
	// string as its server reason
	public static RegistrationReason getRegistrationReasonFromString(String val) {
		final RegistrationReason[] values = RegistrationReason.values();
		RegistrationReason retVal = UNKNOWN;
		for (RegistrationReason r : values) {
			// Compares against the constant name, not the server reason:
			// "TOP_NAV_ACCOUNT_SETTINGS" finds that constant, while "CHANGE_EMAIL" matches nothing
			// and falls through to UNKNOWN.
			if (r.name().equals(val)) {
				retVal = r;
				break;
			}
		}
		if (retVal == UNKNOWN && !StringUtil.isEmpty(val)) {
		    // After a miss on "CHANGE_EMAIL", UNKNOWN.getServerReason() returns "CHANGE_EMAIL" for
		    // every caller until another unmatched lookup overwrites it. Passing "UNKNOWN" matches
		    // UNKNOWN itself and writes "UNKNOWN" back.
		    retVal.mServerReason = val;
		}
		return retVal;
	}
}
