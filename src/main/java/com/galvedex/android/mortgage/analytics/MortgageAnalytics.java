/*
 * Turns mortgage screens and user actions into analytics calls. Each concrete method sends either
 * a fixed page path to the inherited trackPageView or a category, action and label to the
 * inherited trackEvent from UIAnalytics. The constructor only passes its services and tracker list
 * to that superclass, so all dispatch state lives there. parsePageName strips a marker prefix from
 * page-state strings. Some methods have empty bodies and the rest are abstract, so a concrete
 * subclass must supply those trackers while it inherits the mortgage calls as they are.
 */
package com.galvedex.android.mortgage.analytics;

import android.app.Activity;
import android.app.Application;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.galvedex.android.analytics.BaseAnalyticsTracker;
import com.galvedex.android.analytics.CustomVariable;
import com.galvedex.android.analytics.ZillowAnalyticsTraits.AdjustEventKey;
import com.galvedex.android.analytics.comscore.Comscore;
import com.galvedex.android.experimentation.FeatureFlagManager;
import com.galvedex.android.info.BuildInfo;
import com.galvedex.android.reporting.ErrorReporter;
import com.galvedex.android.ui.base.analytics.UIAnalytics;
import com.galvedex.android.ui.base.analytics.urbanairship.UrbanAirshipTracker;
import com.galvedex.android.ui.base.managers.ads.AdManagerInterface;
import com.galvedex.android.ui.base.session.SessionManager;
import com.zg.android.monitoring.Telemetry;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * Abstract, so it cannot be created directly. A subclass must implement every abstract tracker
 * declared below before it can be built.
 */
public abstract class MortgageAnalytics extends UIAnalytics {

    /**
     * The trailing varargs lets callers list any number of trackers, including none, and the array
     * is passed on as it stands.
     */
    public MortgageAnalytics(Telemetry telemetry, SessionManager sessionManager, Comscore comscore,
                             BuildInfo buildInfo, ErrorReporter errorReporter, AdManagerInterface adManager,
                             FeatureFlagManager featureFlagManager, CoroutineScope coroutineScope,
                             BaseAnalyticsTracker... trackers) {
        // Every argument goes to UIAnalytics in the same order. The class has no fields of its
        // own, so nothing else needs to be set up.
        super(telemetry, sessionManager, comscore, buildInfo, errorReporter, adManager, featureFlagManager,
                coroutineScope, trackers);
    }

    /**
     * A null pageState throws NullPointerException at contains. A string shorter than 12
     * characters cannot contain the marker, so substring is never reached with a short input.
     */
    public String parsePageName(String pageState) {
        // Drops the first 12 characters, the length of "LongFormPage"
        if (pageState.contains("LongFormPage")) {
            // The cut is always taken from the start of the string, not from where the marker is
            // found. "LongFormPageIncome" becomes "Income", while "aLongFormPage" becomes "e".
            return pageState.substring(12);
        }
        // Strings without the marker are returned unchanged. "Income" stays "Income".
        return pageState;
    }

    /**
     * Each page-view override below passes one constant path. Changing a string changes the page
     * name that reports are grouped by.
     */
    @Override
    public void trackMarketTrendsPageView() {
        trackPageView("/markettrends");
    }

    @Override
    public void trackAffordabilityCalculatorGraphPageView() {
        // The affordability, payment and refinance calculators each have a graph path and a
        // details path under /calc/<calculator>/. Refinance adds a third path, cumulative.
        trackPageView("/calc/affordability/affordability");
    }

    @Override
    public void trackAffordabilityCalculatorDetailsPageView() {
        trackPageView("/calc/affordability/details");
    }

    @Override
    public void trackPaymentCalculatorGraphPageView() {
        trackPageView("/calc/payment/payment");
    }

    @Override
    public void trackPaymentCalculatorDetailsPageView() {
        trackPageView("/calc/payment/details");
    }

    @Override
    public void trackRefinanceCalculatorGraphPageView() {
        trackPageView("/calc/refinance/breakeven");
    }

    @Override
    public void trackRefinanceCalculatorCumulativeSavingsPageView() {
        trackPageView("/calc/refinance/cumulative");
    }

    @Override
    public void trackRefinanceCalculatorDetailsPageView() {
        trackPageView("/calc/refinance/details");
    }

    /**
     * Unlike the refinance and history page views, this one also sends a second signal through
     * UrbanAirshipTracker. Entering the purchase form therefore reaches two channels.
     */
    public void trackShoppingPurchasePageView() {
        trackPageView("/shop/form/purchase");
        // A static call, so it does not use the trackers passed to the constructor.
        UrbanAirshipTracker.trackViewedMortgageRates();
    }

    public void trackShoppingRefinancePageView() {
        trackPageView("/shop/form/refi");
    }

    public void trackShoppingHistoryPageView() {
        trackPageView("/shop/history");
    }

    /**
     * The two menu-open events share the category "Navigation" and the action "Menu open". Only
     * the label tells swipe from button.
     */
    @Override
    public void trackNavigationMenuSwipeOpen() {
        trackEvent("Navigation", "Menu open", "Swipe");
    }

    @Override
    public void trackNavigationMenuToggleOpen() {
        trackEvent("Navigation", "Menu open", "Button");
    }

    /**
     * The menu-click overrides all use the category "Navigation" and the action "Click". The label
     * is the destination's display name.
     */
    @Override
    public void trackMarketTrendsMenuNavigation() {
        trackEvent("Navigation", "Click", "Market Trends");
    }

    @Override
    public void trackPaymentCalculatorMenuNavigation() {
        trackEvent("Navigation", "Click", "Payment Calculator");
    }

    @Override
    public void trackAffordabilityCalculatorMenuNavigation() {
        trackEvent("Navigation", "Click", "Affordability Calculator");
    }

    @Override
    public void trackRefinanceCalculatorMenuNavigation() {
        trackEvent("Navigation", "Click", "Refinance Calculator");
    }

    @Override
    public void trackPreQualificationMenuNavigation() {
        trackEvent("Navigation", "Click", "Pre-Qualification");
    }

    @Override
    public void trackShopRatesMenuNavigation() {
        trackEvent("Navigation", "Click", "Shopping");
    }

    public void trackShoppingHistoryMenuNavigation() {
        trackEvent("Navigation", "Click", "History");
    }

    /**
     * The caller's linkName becomes the label unchanged, so configurable links show up beside the
     * fixed destinations above. A null linkName is passed on as null.
     */
    public void trackConfigurableLinkMenuNavigation(String linkName) {
        trackEvent("Navigation", "Click", linkName);
    }

    @Override
    public void trackRateTrendsSwipe(String city, String county, String state) {
        // Java string concatenation turns a null part into the text "null". So ("Seattle", "King",
        // "WA") gives the label "Seattle/King/WA", and a null county gives "Seattle/null/WA".
        trackEvent("Market Trends", "Rate Chart swipe", city + "/" + county + "/" + state);
    }

    /**
     * Help taps use the action "Help click" and repeat the screen name as the label. Toolbar taps
     * use "Toolbar click" with the button's text as the label.
     */
    @Override
    public void trackMarketTrendsHelpTap() {
        trackEvent("Market Trends", "Help click", "Market Trends");
    }

    @Override
    public void trackMarketTrendsShopRatesButtonTap() {
        trackEvent("Market Trends", "Toolbar click", "Shop Rates");
    }

    @Override
    public void trackAffordabilityCalculatorShopRatesButtonTap() {
        trackEvent("Affordability Calculator", "Toolbar click", "Shop Rates");
    }

    @Override
    public void trackAffordabilityCalculatorPreQualificationButtonTap() {
        trackEvent("Affordability Calculator", "Toolbar click", "Pre-Qualification");
    }

    @Override
    public void trackAffordabilityCalculatorHelpTap() {
        trackEvent("Affordability Calculator", "Help click", "Affordability Calculator");
    }

    @Override
    public void trackPaymentCalculatorShopRatesButtonTap() {
        trackEvent("Payment Calculator", "Toolbar click", "Shop Rates");
    }

    @Override
    public void trackPaymentCalculatorHelpTap() {
        trackEvent("Payment Calculator", "Help click", "Payment Calculator");
    }

    @Override
    public void trackRefinanceCalculatorShopRatesButtonTap() {
        trackEvent("Refinance Calculator", "Toolbar click", "Shop Rates");
    }

    @Override
    public void trackRefinanceCalculatorHelpTap() {
        trackEvent("Refinance Calculator", "Help click", "Refinance Calculator");
    }

    /**
     * The swipe and inline-click QDP events share the category "Mortgages" and the action "QDP".
     * They differ only in the label.
     */
    public void trackQDPSwipeEvent() {
        trackEvent("Mortgages", "QDP", "Toggle");
    }

    public void trackQuoteClickInListEvent() {
        trackEvent("Mortgages", "QDP", "Inline");
    }

    /**
     * The two call-lender events differ only in the label, which records where the call button was
     * pressed.
     */
    public void trackQDPActionBarCallLenderEvent() {
        trackEvent("Mortgages", "ZMM Contact: Call Button", "Navigation Bar");
    }

    public void trackQDPStickyActionBarCallLenderEvent() {
        trackEvent("Mortgages", "ZMM Contact: Call Button", "Sticky Action Bar");
    }

    /**
     * No label is passed here. Later failures are told apart by label: "Error with inputs" for
     * form validation and "Failed to submit" for the send itself.
     */
    public void trackContactLenderViewContactSubmitButtonClickEvent() {
        trackEvent("Contacts", "Contact submit tapped", null);
    }

    /**
     * This event uses the "Mortgages" category, while the tap and failure events around it use
     * "Contacts". Reports that count the whole contact flow must join the two.
     */
    public void trackContactLenderViewContactSubmittedEvent() {
        trackEvent("Mortgages", "ZMM Contact: form submit", null);
    }

    public void trackContactLenderViewContactFormErrorEvent() {
        trackEvent("Contacts", "Contact submit failed", "Error with inputs");
    }

    public void trackContactLenderViewContactSubmitErrorEvent() {
        trackEvent("Contacts", "Contact submit failed", "Failed to submit");
    }

    public void trackContactAnchorClickEvent() {
        trackEvent("Contacts", "Contact Anchor click", "QDP");
    }

    /**
     * Shopping detail and quote lists share the /shop/ path prefix with the purchase, refinance
     * and history forms above.
     */
    public void trackRateDetailsPageView() {
        trackPageView("/shop/details");
    }

    public void trackRateQuotesPageView() {
        trackPageView("/shop/quotes");
    }

    public void trackQDPGetMoreReviewsEvent() {
        trackEvent("Shopping", "Show more reviews", null);
    }

    public void trackViewQDPHistoryEvent() {
        trackEvent("Shopping", "History Open", null);
    }

    /**
     * The caller's sort value becomes the label, so each distinct string shows up as its own
     * label.
     */
    public void trackShoppingSortEvent(String sort) {
        trackEvent("Shopping", "Sort", sort);
    }

    public void trackShoppingSortButtonClickEvent() {
        trackEvent("Shopping", "Sort button click", null);
    }

    /**
     * The simple and advanced toggles use a separate category for each form, either "Purchase
     * Shopping" or "Refinance Shopping", with the same action.
     */
    public void trackPurchaseFormSimpleClickEvent() {
        trackEvent("Purchase Shopping", "Toolbar click", "Simple");
    }

    public void trackPurchaseFormAdvancedClickEvent() {
        trackEvent("Purchase Shopping", "Toolbar click", "Advanced");
    }

    public void trackRefinanceFormSimpleClickEvent() {
        trackEvent("Refinance Shopping", "Toolbar click", "Simple");
    }

    public void trackRefinanceFormAdvancedClickEvent() {
        trackEvent("Refinance Shopping", "Toolbar click", "Advanced");
    }

    /**
     * Both submit events use the action "Loan Request". The label carries the loan type after the
     * "Custom - " prefix.
     */
    public void trackPurchaseFormSubmitEvent() {
        trackEvent("Mortgages", "Loan Request", "Custom - Purchase");
    }

    public void trackRefinanceFormSubmitEvent() {
        trackEvent("Mortgages", "Loan Request", "Custom - Refinance");
    }

    /**
     * The long-form events below all use the category "Long Form Pre-qualification". The caller's
     * pageName is the label, so the label matches whatever name the caller passes in.
     */
    public void trackLongFormButtonSelected(String pageName) {
        trackEvent("Long Form Pre-qualification", "Button select", pageName);
    }

    public void trackLongFormForwardBarButtonTappedOnPage(String pageName) {
        trackEvent("Long Form Pre-qualification", "Forward button tapped", pageName);
    }

    public void trackLongFormBackBarButtonTappedOnPage(String pageName) {
        trackEvent("Long Form Pre-qualification", "Back button tapped", pageName);
    }

    public void trackLongFormForwardSwipe(String pageName) {
        trackEvent("Long Form Pre-qualification", "Forward swipe", pageName);
    }

    public void trackLongFormBackwardSwipe(String pageName) {
        trackEvent("Long Form Pre-qualification", "Back swipe", pageName);
    }

    /**
     * pageName is used directly as the page path, with no prefix added, unlike the fixed /shop and
     * /calc paths above.
     */
    public void trackLongFormPageView(String pageName) {
        trackPageView(pageName);

    }

    public void trackLongFormGPSButtonTap() {
        // It passes an empty string as the label where other label-less events pass null. The two
        // may be recorded differently.
        trackEvent("Long Form Pre-qualification", "GPS button tapped", "");

    }

    public void trackLongFormHelpTextTap(String pageName) {
        trackEvent("Long Form Pre-qualification", "Help text tapped", pageName);
    }

    public void trackLongFormTermsOfUseAndPrivacyTap(String pageName) {
        trackEvent("Long Form Pre-qualification", "Terms of use & privacy tapped", pageName);
    }

    /**
     * Tap, success and failure are three separate events with the same label. Counting taps
     * against successes needs all three to carry the same pageName.
     */
    public void trackLongFormSendMyInfoButtonTap(String pageName) {
        trackEvent("Long Form Pre-qualification", "Send my info button tapped", pageName);
    }

    public void trackLongFormSendMyInfoSucceed(String pageName) {
        trackEvent("Long Form Pre-qualification", "Send my info succeeded", pageName);
    }

    public void trackLongFormSendMyInfoFail(String pageName) {
        trackEvent("Long Form Pre-qualification", "Send my info failed", pageName);
    }

    /**
     * This is a separate event from trackLongFormSendMyInfoFail. It records a ZLF API failure
     * instead of a failed send.
     */
    public void trackLongFormAPIFail(String pageName) {
        trackEvent("Long Form Pre-qualification", "ZLF API failed", pageName);
    }

    /**
     * The methods from here to trackViewedMortgageRates have empty bodies. Calling them records
     * nothing unless a subclass overrides them, and the optIn flag is ignored here.
     */
    public void trackZLFContactPhone(boolean optIn) {
    }

    public void trackZLFContactEmail(boolean optIn) {
    }

    public void trackZLFPreappContactPhone() {
    }

    public void trackZLFPreappContactEmail() {
    }

    public void trackZCQContactPhone(boolean optIn) {
    }

    public void trackZCQContactEmail(boolean optIn) {

    }

    /**
     * The Activity parameter is not used in this body. A subclass that overrides the method
     * receives it.
     */
    public void trackCompletedPreQualification(Activity activity) {
    }

    public void trackViewedMortgageRates(Activity activity) {

    }

    /**
     * From here on every tracker is abstract. The mortgage screens above do not rely on them, but
     * any concrete subclass must implement all of them.
     */
    public abstract void trackUserHasWowMapDots();

    public abstract void trackRegistrationEmail();

    public abstract void trackRegistrationFacebook();

    public abstract void trackRegistrationGoogle();

    public abstract void trackPhoneCallForRentBdp(Activity opener);

    public abstract void trackEmailSubmitForRentBdp(Activity opener);

    public abstract void trackPhoneCallForRentHdp(Activity opener, String path);

    public abstract void trackEmailSubmitForRentHdp(Activity opener, String path);

    public abstract void trackPhoneCallForSaleHdp(Activity opener, String listingId, String agentId);

    public abstract void trackEmailSubmitForSaleHdp(Activity opener, String listingId, String agentId);

    public abstract void trackPhoneCallNotForSale(Activity opener);

    public abstract void trackEmailSubmitNotForSale(Activity opener);

    /**
     * The load time is in milliseconds according to the parameter name, so an implementation must
     * not treat it as seconds.
     */
    public abstract void trackHDPDwellTime(String zpid,
                                           long loadTimeInMillis,
                                           int impressionCount);

    public abstract void trackHDPPublicVideoClick(String zpid, int videoDuration);

    public abstract void trackYourHomeMapHDPClick();

    public abstract void trackYourHomeListHDPClick();

    public abstract void trackYourHomeSearchAgainButtonClickEvent();

    public abstract void trackYourHomeClaimButtonClickEvent();

    public abstract void trackYourHomeSearchButtonClickEvent();

    public abstract void trackYourHomeUseLocationButtonClickEvent();

    public abstract void trackAddSaveSearchEvent(Activity activity, String searchName);

    public abstract void trackDeleteSaveSearchEvent();

    public abstract void trackEditSaveSearchNameEvent();

    public abstract void trackEditSaveSearchFilterEvent();

    public abstract void trackUpdateSaveSearchEvent();

    public abstract void trackEditSaveSearchCancelEvent();

    public abstract void trackFilterMultiFamilyClick(boolean selected);

    public abstract void trackRentalsCombinedFilterAptsCondosClick(boolean selected);

    /**
     * Still abstract while deprecated, so subclasses must keep implementing it until the
     * declaration is removed.
     */
    @Deprecated
    public abstract void trackFilterAcceptingBackupOffersClick(boolean selected);

    @Deprecated
    public abstract void trackFilterAuctionsClick(boolean selected);

    /**
     * optionalText may be omitted according to its name. Extra dimensions come through the
     * CustomVariable map.
     */
    public abstract void trackShareApps(String optionalText, Map<CustomVariable, String> customVars);

    public abstract void trackApptentiveCreatedAccount(Activity activity);

    public abstract void trackApptentiveEmailSubmitAgentFromProfile(Activity activity);

    public abstract void trackContactNotificationsOptInFromSettings(boolean optedIn);

    /**
     * This overload takes only the event key. The next one also carries a call-to-action name and
     * a placement name for the same key type.
     */
    public abstract void trackAdjustEvent(AdjustEventKey eventKey);

    public abstract void trackAdjustEvent(AdjustEventKey eventKey,
                                          String ctaName, String placementName);

    /**
     * Takes the deeplink Uri and the Application, so implementations can attribute an app open
     * without an Activity.
     */
    public abstract void trackAdjustDeeplinkAttribution(Uri deeplink, Application application);

    /**
     * Carries a category, action, page URL, numeric value and an extras map with wildcard keys.
     * Only the values are typed as String.
     */
    public abstract void trackUAWebviewEvent(Fragment fragment,
                                             String category, String action, String webPageUrl,
                                             long value, Map<?, String> extras);

    public abstract void trackServerSortOrderChange(String order, String id);

    public abstract void trackSearchboxEvent(String query);

    public abstract void trackOpenedPricingTool(Activity activity);

    public abstract void trackSearchImpression(int count, boolean isClusterClick, String trigger);

    public abstract void trackAgentSession(Activity activity);

    public abstract void trackPicassoStartEvent();

    public abstract void trackPicassoApplyEvent();

    public abstract void trackPicassoSaveEvent();

    public abstract void trackYourHomesPageView();

    public abstract void trackYourHomesMapPageView();

    public abstract void trackSortOrderOpened();

    /**
     * These three methods cover one upsell dialog: shown, closed and claim chosen.
     */
    public abstract void trackModalClaimHomeUpsellShown();
    public abstract void trackModalClaimHomeUpsellClosed();
    public abstract void trackModalClaimHomeUpsellClaim();

    public abstract void trackClaimedHome();

    public abstract void trackDeleteClaimedHome();

    public abstract void trackEditedHomeFacts(Activity activity);

    /**
     * The settings trackers come in turn-on and turn-off pairs for each toggle, followed by single
     * taps on support and legal links.
     */
    public abstract void trackClickedUserSettingsSavedSearchesTurnOn();

    public abstract void trackClickedUserSettingsNearbySavedHomesTurnOn();

    public abstract void trackClickedUserSettingsNearbyOpenHomesTurnOn();

    public abstract void trackClickedUserSettingsSoundsTurnOn();

    public abstract void trackClickedUserSettingsVibrateTurnOn();

    public abstract void trackClickedUserSettingsLightsTurnOn();

    public abstract void trackClickedUserSettingsAppFeaturesTurnOn();

    public abstract void trackClickedUserSettingsSavedSearchesTurnOff();

    public abstract void trackClickedUserSettingsNearbySavedHomesTurnOff();

    public abstract void trackClickedUserSettingsNearbyOpenHomesTurnOff();

    public abstract void trackClickedUserSettingsSoundsTurnOff();

    public abstract void trackClickedUserSettingsVibrateTurnOff();

    public abstract void trackClickedUserSettingsLightsTurnOff();

    public abstract void trackClickedUserSettingsAppFeaturesTurnOff();

    public abstract void trackClickedUserSettingsCustomerSupport();

    public abstract void trackClickedUserSettingsHelpCenter();

    public abstract void trackClickedUserSettingsPrivacyPolicy();

    public abstract void trackClickedUserSettingsTermsOfUse();

    public abstract void trackClickedUserSettingsMobileChoices();

    public abstract void trackClickedUserSettingsRateThisApp();

    public abstract void trackClickedUserSettingsShareApp();

    public abstract void trackClickedUserSettingsThirdPartyLicenses();

    public abstract void trackClaimedFSHome(Activity activity);

    public abstract void trackDeleteClaimedFSHome(Activity activity);

    public abstract void trackClaimedNFSHome(Activity activity);

    public abstract void trackDeleteClaimedNFSHome(Activity activity);

    /**
     * Sets a custom dimension and is not an event, so later events may carry the dark-mode state.
     */
    public abstract void setDarkModeCustomDimension(boolean darkModeEnabled);

    public abstract void trackThroughFacebookAccountRegistered();

    public abstract void trackClaimHomeUpsellSearchPageView();

    public abstract void trackClaimHomeUpsellFindByLocPageView();

    public abstract void trackClaimHomeUpsellSearchResultsPageView();

    public abstract void trackClaimHomeUpsellFindByLocResultsPageView();

    public abstract void trackClaimHomeUpsellPageView();

    /**
     * These three methods notify Comscore by name. They take no arguments, so the implementation
     * must get any page context from its own state.
     */
    public abstract void notifyComscoreForRentSearch();

    public abstract void notifyComscoreRentalsHDPPageView();

    public abstract void notifyComscoreBDPPageView();
}
