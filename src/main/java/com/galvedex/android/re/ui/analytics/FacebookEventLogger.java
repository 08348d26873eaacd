/*
 * Sends app events to the Facebook SDK's AppEventsLogger and mirrors each logged event into
 * FacebookEventRecorder, all through static methods gated by one static flag. Each tracking method
 * builds a fresh logger on the application instance, logs a standard event name, and flushes it.
 * Contact tracking derives a page type from a home's sale status or from a building, and fires a
 * for-sale or for-rent contact event. It then logs a purchase event whose parameters come from
 * createParameterBundle.
 */
package com.galvedex.android.re.ui.analytics;

import android.os.Bundle;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.galvedex.android.data.BuildingInfo;
import com.galvedex.android.data.HomeInfo;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.util.StringUtil;

public class FacebookEventLogger {

	/**
	 * A static boolean starts false, so every tracking method does nothing until
	 * enableReporting(true) is called.
	 */
	private static boolean mReportingEnabled;

	public static void enableReporting(boolean enable) {
		mReportingEnabled = enable;
	}

	/**
	 * Switches SDK debug mode and app-event log output together, whether or not reporting is
	 * enabled.
	 */
	public static void enableLogMessages(boolean enable){
		FacebookSdk.setIsDebugEnabled(enable);
		if(enable){
			FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
		} else {
			FacebookSdk.removeLoggingBehavior(LoggingBehavior.APP_EVENTS);
		}
	}

	public static void trackRegisteredUser() {

		if (!mReportingEnabled) {
			return;
		}

		final AppEventsLogger logger =
			AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());

		// Flushing right after logging sends the event without waiting for the SDK's own batching.
		logger.logEvent("fb_mobile_complete_registration");
		FacebookEventRecorder.getInstance().recordEvent("fb_mobile_complete_registration", null);
		logger.flush();
	}

	public static void trackSaveSearch() {

		if (!mReportingEnabled) {
			return;
		}
	}

	// called when For Rent HDP page is displayed to a user
	public static void trackForRentHDPView() {

		if (!mReportingEnabled) {
			return;
		}

		final AppEventsLogger logger =
			AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());

		logger.logEvent("fb_mobile_add_payment_info");
		FacebookEventRecorder.getInstance().recordEvent("fb_mobile_add_payment_info", null);
		logger.flush();

	}

	// called when For Sale HDP page is displayed to a user
	public static void trackForSaleHDPView() {

		if (!mReportingEnabled) {
			return;
		}

		final AppEventsLogger logger =
			AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());

		logger.logEvent("fb_mobile_level_achieved");
		FacebookEventRecorder.getInstance().recordEvent("fb_mobile_level_achieved", null);
		logger.flush();
	}

	public static void trackViewedDetailsPage(final FacebookDetailsEvent detailsEvent) {
		if (!mReportingEnabled) {
			return;
		}

		final AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());
		// Only events whose shouldTrack is true are sent. The overload with a value to sum is
		// used, given 0.0, so the params bundle can be attached.
		if (detailsEvent.shouldTrack()){
			logger.logEvent(detailsEvent.getEventName(), 0.0, detailsEvent.getParams());

			logger.flush();
			FacebookEventRecorder.getInstance().recordEvent(detailsEvent.getEventName(), detailsEvent.getParams());
        }

	}


	/**
	 * homeInfo is used when present, otherwise buildingInfo; with both null nothing is sent.
	 * FOR_SALE and PENDING also fire trackForSaleContact, and RENTAL fires trackForRentContact.
	 * The three sold-type statuses send only the purchase event, and any other status sends
	 * nothing. A building always counts as a for-rent contact.
	 */
	public static void trackContact(HomeInfo homeInfo, BuildingInfo buildingInfo, boolean isEmail) {

		if (!mReportingEnabled) {
			return;
		}

		final AppEventsLogger logger =
			AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());

		String id = "";
		String pageType = "";
		String zip = "";
		String city = "";
		String state = "";
		boolean shouldTrack = true;

		if (homeInfo != null) {
			// get type based on SaleStatus
			switch (homeInfo.getSaleStatusForHDP()) {
			case FOR_SALE:
			case PENDING:
				pageType = "ForSale HDP";
				trackForSaleContact();
				break;
			case RENTAL:
				pageType = "ForRent HDP";
				trackForRentContact();
				break;
			case ZESTIMATE:
			case RECENTLY_SOLD:
			case SOLD:
				pageType = "NFS HDP";
				break;
			default:
				shouldTrack = false;
				pageType = "";
			}
			// zpid (int) and lotId (long) become decimal strings for the content id, e.g. 12345
			// gives "12345".
			id = Integer.toString(homeInfo.getZpid());
			zip = homeInfo.getZipCode();
			city = homeInfo.getCity();
			state = homeInfo.getState();
		} else if (buildingInfo != null) {
			id = Long.toString(buildingInfo.getLotId());
			zip = buildingInfo.getZipCode();
			city = buildingInfo.getCity();
			state = buildingInfo.getState();
			trackForRentContact();
			pageType = "ForRent BDP";
		} else {
			shouldTrack = false;
		}

		if (shouldTrack) {
			trackContact(id, pageType, zip, city, state, isEmail);
		}
	}

	public static void trackContact(String id, String pageType, String zip, String city, String state, boolean isEmail) {

		if (!mReportingEnabled) {
			return;
		}

		final AppEventsLogger logger =
			AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());

		// contentType is fixed to "product", and isEmail picks "email" or "phone" for ContactType.
		Bundle parameters = createParameterBundle(id, "product", pageType, zip, city, state, isEmail ? "email" : "phone");

		logger.logEvent("fb_mobile_purchase", 0.0, parameters);
		FacebookEventRecorder.getInstance().recordEvent("fb_mobile_purchase", parameters);
		logger.flush();

	}

	/**
	 * Called from trackContact for for-sale and pending homes before the purchase event. It checks
	 * the reporting flag itself, so direct calls are gated too.
	 */
	public static void trackForSaleContact() {

		if (!mReportingEnabled) {
			return;
		}

		final AppEventsLogger logger =
			AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());

		logger.logEvent("fb_mobile_tutorial_completion");
		logger.flush();

		FacebookEventRecorder.getInstance().recordEvent("fb_mobile_tutorial_completion", null);
	}

	public static void trackForRentContact() {

		if (!mReportingEnabled) {
			return;
		}

		final AppEventsLogger logger =
			AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());

		logger.logEvent("fb_mobile_initiated_checkout");
		logger.flush();

		FacebookEventRecorder.getInstance().recordEvent("fb_mobile_initiated_checkout", null);
	}

	public static void trackSaveHome(HomeInfo homeInfo) {

		if (!mReportingEnabled) {
			return;
		}

		trackSaveHome(homeInfo.getZpid(), homeInfo.getCity(), homeInfo.getState(),
			String.valueOf(homeInfo.getZipCode()));

	}

	public static void trackSaveHome(int zpid, String city, String state, String zipCode) {

		if (!mReportingEnabled) {
			return;
		}

		// pageType and contactType are null, so PageType and ContactType are left out of the
		// bundle.
		final Bundle parameters = createParameterBundle(Integer.toString(zpid), "product", null, zipCode, city, state, null);

		final AppEventsLogger logger = AppEventsLogger.newLogger(ZillowBaseApplication.getInstance());

		logger.logEvent("fb_mobile_add_to_cart", 0.0, parameters);
		logger.flush();

		FacebookEventRecorder.getInstance().recordEvent("fb_mobile_add_to_cart", parameters);

	}

	/**
	 * fb_content_id, fb_content_type and ZIP are always put, even if null or empty. City, State,
	 * PageType and ContactType are added only when StringUtil.isEmpty says they are non-empty. For
	 * example, trackSaveHome yields three keys, or up to five when city and state are present.
	 */
	private static Bundle createParameterBundle(String id, String contentType, String pageType, String zip, String city, String state, String contactType) {

		final Bundle parameters = new Bundle();
		parameters.putString("fb_content_id", id);
		parameters.putString("fb_content_type", contentType);

		parameters.putString("ZIP", zip);
		//Certain contacts won't have city or state
		if (!StringUtil.isEmpty(city)) {
			parameters.putString("City", city);
		}
		if (!StringUtil.isEmpty(state)) {
			parameters.putString("State", state);
		}
		if (!StringUtil.isEmpty(pageType)) {
			parameters.putString("PageType", pageType);
		}
		//Contacts won't always have a ContactType (Email/Phone)
		if (!StringUtil.isEmpty(contactType)) {
			parameters.putString("ContactType", contactType);
		}

		return parameters;
	}

}
