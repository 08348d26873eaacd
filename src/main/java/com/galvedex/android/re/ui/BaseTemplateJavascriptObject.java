/*
 * JavaScript bridge base for templated detail pages in a web view. A class-wide set of feature
 * names, filled once when the class loads, answers the page's supportsFeature queries before
 * deferring to the parent. A static factory picks the concrete subclass from the resource enum and
 * casts the fragment to the type that subclass takes. Every TemplateJavascriptInterface method
 * here has an empty body, so a page call does nothing unless the chosen subclass overrides it.
 */
package com.galvedex.android.re.ui;

import android.webkit.JavascriptInterface;

import com.galvedex.android.analytics.ZillowAnalyticsInterface;
import com.galvedex.android.re.ui.analytics.REUIAnalyticsInterface;
import com.galvedex.android.re.ui.homedetailsscreen.NativeBuildingDetailsFragment;
import com.galvedex.android.re.ui.homedetailsscreen.NativeBuildingJavascriptObject;
import com.galvedex.android.re.ui.homedetailsscreen.PropertyTemplateJavascriptObject;
import com.galvedex.android.re.ui.homedetailsscreen.TemplateJavascriptInterface;
import com.galvedex.android.re.ui.homedetailsscreen.TemplatedHomeDetailsFragment;
import com.galvedex.android.ui.base.ZillowBaseApplication;
import com.galvedex.android.ui.base.ZillowWebViewFragment;
import com.galvedex.android.ui.base.javascript.UniversalJavascriptObject;
import com.galvedex.android.ui.base.util.FeatureUtil;
import com.galvedex.android.util.ResourceManager;

import java.util.HashSet;

public class BaseTemplateJavascriptObject extends UniversalJavascriptObject implements TemplateJavascriptInterface 
{
	/**
	 * Shared by all instances and written only in the static initializer, so later bridge calls
	 * only read it.
	 */
	private static HashSet<String> sFeatureSet = new HashSet<>();
	/**
	 * Runs once, on first use of the class; it calls ZillowBaseApplication.getInstance(), so that
	 * instance must exist by then, and the tablet check and feature flag are not evaluated again
	 * afterwards.
	 */
	static
	{
		sFeatureSet.add("IMPROVED_REQUEST_HANDLING");

		// Phones only
		if (!ZillowBaseApplication.getInstance().isTablet())
		{
			sFeatureSet.add("VIDEO_CAPTURE");
		}

		// Unit availability
		sFeatureSet.add("UNIT_LEVEL_AVAILABILITY");

		// The flag is read only here, so turning it on later does not add the feature.
		if (FeatureUtil.isAndroidZOHdpBrandBoostEnabled()) {
			sFeatureSet.add("ZO_HDP_BRAND_BOOST");
		}
	}

	/**
	 * Passes both collaborators to UniversalJavascriptObject unchanged.
	 */
	public BaseTemplateJavascriptObject(ZillowWebViewFragment webViewFragment, ZillowAnalyticsInterface customAnalytics)
	{
		super(webViewFragment, customAnalytics);
	}

	/**
	 * Called from page script through the bridge; a name found in the local set, or accepted by
	 * the parent, counts as supported.
	 */
	@Override
	@JavascriptInterface
	public boolean supportsFeature(String feature)
	{
		return sFeatureSet.contains(feature) || super.supportsFeature(feature);
	}
	

	// static factory method to create JavascriptInterface Object based on resourceEnum

	public static BaseTemplateJavascriptObject createJavascriptObject(ResourceManager.ResourceEnum resourceEnum,
																	  ZillowWebViewFragment fragment,
	                                                                  REUIAnalyticsInterface analyticsInst)
	{
		BaseTemplateJavascriptObject jsObject;

		// Each case casts the fragment to what its subclass needs, so a fragment of another type
		// throws ClassCastException; a null enum makes the switch throw NullPointerException.
		switch (resourceEnum)
		{
			case RE_HDP:
				TemplatedHomeDetailsFragment templatedHDPFragment = (TemplatedHomeDetailsFragment)fragment;
				jsObject = new PropertyTemplateJavascriptObject(templatedHDPFragment, analyticsInst);
				break;
			case RE_BDP:
				NativeBuildingDetailsFragment nativeBDPFragment = (NativeBuildingDetailsFragment)fragment;
				jsObject = new NativeBuildingJavascriptObject(nativeBDPFragment, analyticsInst);
				break;
			case LEADERBOARD:
				// The leaderboard object takes the fragment as given, without a cast.
				jsObject = new LeaderboardTemplateJavascriptObject(fragment, analyticsInst);
				break;
			// Any enum value without a case fails here at runtime instead of yielding a null
			// object.
			default:
				// no else. add a case for each new resource enum
				throw new IllegalArgumentException("You must implement logic here for " + resourceEnum.name());
		}

		return jsObject;

	}

	///////////////////////////////////////////////////////////////////////
	//  TemplateJavascriptInterface
	@Override
	@JavascriptInterface
	public void setMapPreview(int top, int left, int width, int height, int rotation)
	{
	}

	@Override
	@JavascriptInterface
	public void viewOnMap()
	{
	}

	@Override
	@JavascriptInterface
	public void addToCalendar(int position)
	{
	}

	@Override
	@JavascriptInterface
	public void openAllUnitList(String sourceView)
	{
	}

	@Override
	@JavascriptInterface
	public void openUnitViewer(String unitId)
	{
	}

	@Override
	@JavascriptInterface
	public void displayHomeDetailsFromBDP(String zpid)
	{
	}

	@Override
	@JavascriptInterface
	public void resetTemplateComplete()
	{
	}

	@Override
	@JavascriptInterface
	public void renderTemplateComplete()
	{
	}

	@Override
	@JavascriptInterface
	public void addToCalendarDetailed(String eventTitle, String eventLocation, String startDateTime,
	                                  String endDateTime, String notes)
	{
	}

	@Override
	@JavascriptInterface
	public void displayPhotoViewer(int element, int top, int width, int height)
	{
	}

	@Override
	@JavascriptInterface
	public void saveFavoriteHome()
	{
	}

	@Override
	@JavascriptInterface
	public void removeFavoriteHome()
	{
	}

	@Override
	@JavascriptInterface
	public void webContentAppeared()
	{
	}

	@Override
	@JavascriptInterface
	public void displayBuildingDetails(String buildingName, String buildingZipcode, String buildingZpid)
	{
	}

	@Override
	@JavascriptInterface
	public void callAgent(String phoneNumber)
	{
	}

	@Override
	@JavascriptInterface
	public void launchApply()
	{
	}

	@Override
	@JavascriptInterface
	public void showAddressDialog(int top, int left)
	{
	}

	@Override
	@JavascriptInterface
	public void launchDirections()
	{
	}

	@Override
	@JavascriptInterface
	public void smsAgent(String sms_uri, String pre_populated_message)
	{
	}

	@Override
	@JavascriptInterface
	public void launchAmenities()
	{
	}

	@Override
	@JavascriptInterface
	public void launchStreetView()
	{
	}

	@Override
	@JavascriptInterface
	public void launchPreApproval(String zmm_lead_form_type, String zmm_lead_form_layout, String zmm_lead_ref)
	{
	}

	@Override
	@JavascriptInterface
	public void displayForeclosureDisclaimer()
	{
	}

	@Override
	@JavascriptInterface
	public void trackFiksuContactEvent(String contactType, String phoneNumber, String email)
	{
	}

	@Override
	@JavascriptInterface
	public void launchPaymentCalculator()
	{
	}

	@Override
	@JavascriptInterface
	public void launchQuestion()
	{
	}

    @Override
    @JavascriptInterface
    public void launchMortgageRates()
    {
    }

	@Override
	@JavascriptInterface
	public void setMapRectangle(int top, int left, int width, int height)
	{
	}

    @Override
    @JavascriptInterface
    public void setNeighborhoodMapRectangle(int top, int left, int width, int height)
    {
    }

	@Override
	@JavascriptInterface
	public void setContactModuleRectangle(int top, int left, int width, int height)
	{
	}

	@Override
	@JavascriptInterface
	public void setContactConfig(String json)
	{
	}

	@Override
	@JavascriptInterface
	public void setContactModuleConfig(String buildingName, String phoneNumber, String email, String latlng)
	{
	}

	@Override
	@JavascriptInterface
	public void emailAgent(String uri, String subject)
	{
	}

	@Override
	@JavascriptInterface
	public void showUnitMoreMenuV2(String unitID, boolean isFavorite, String details, int top, int left)
	{
	}

	@Override
    @JavascriptInterface
    public void scrollTo(int y)
    {

    }

	@Override
	@JavascriptInterface
	public void setStreetViewAngle(boolean showAngle, double angle)
	{
	}

}
