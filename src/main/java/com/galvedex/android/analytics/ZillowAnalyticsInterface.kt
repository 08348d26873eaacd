package com.galvedex.android.analytics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Pair

import com.galvedex.android.analytics.zep.ZepEventBuilder
import com.galvedex.android.util.ABTestManager
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation

/**
 * Single entry point for analytics. Many calls come in overloads: the ones taking a Clickstream
 * carry that schema object as well as the category, action and label fields.
 */
interface ZillowAnalyticsInterface {

    fun trackEvent(category: String, action: String, label: String?, newLane: Clickstream?)

    fun trackEvent(category: String, action: String, label: String?, value: Long, newLane: Clickstream?)
    fun trackPageView(pageName: String, newLane: Clickstream)
    fun trackServerSortOrderChange(sortOrderEventAction: String, label: String?)
    /**
     * Map<*, String> leaves the key type open; trackShareApps narrows it to CustomVariable.
     */
    fun trackEvent(
        category: String,
        action: String,
        label: String?,
        value: Long,
        customVariableMap: Map<*, String>?,
        newLane: Clickstream?
    )
    fun trackRegistrationEmail()
    fun trackRegistrationGoogle()
    fun trackRegistrationFacebook()

    fun trackPageView(newLane: Clickstream)
    fun trackPageView(pageName: String)
    fun trackPageView(pageName: String, customVariableMap: Map<*, String>)
    fun trackPageView(pageName: String, customVariableMap: Map<*, String>?, newLane: Clickstream?)
    fun trackEvent(newLane: Clickstream)
    fun trackEvent(category: String, action: String, label: String?)
    fun trackEvent(category: String, action: String, label: String, value: Long)
    fun trackEvent(category: String,
                   action: String,
                   label: String,
                   value: Long,
                   customVariableMap: Map<*, String?>)

    /**
     * Exposed as a read-only Set, so callers cannot add through it; addRegisteredTracker is the
     * only adding path this contract offers.
     */
    fun getRegisteredTrackers(): Set<BaseAnalyticsTracker>
    fun addRegisteredTracker(tracker: BaseAnalyticsTracker): Boolean
    fun trackOpenedPricingTool(activity: Activity)
    fun trackRenterProfileOpenedAccountScreen()
    /**
     * Tracks the result of a user granting or denying a permission
     *
     * @param requestedPermission string representing the permission requested
     * @param granted true if the permission was granted, false if denied
     */
    fun trackPermissionsAnswer(requestedPermission: String, granted: Boolean)
    /**
     * Tracks when the app denies a permission requested without prompting the user
     *
     * @param requestedPermission string representing the permission requested
     */
    fun trackPermissionAutoDenied(requestedPermission: String)

    fun trackOrientationChange(landscape: Boolean)

    fun initializeComScore()

    fun notifyComscoreForRentSearch()
    fun notifyComscoreBDPPageView()
    fun notifyComscoreRentalsHDPPageView()

    fun trackSmartlockCredentialsPopup()

    fun trackSmartlockHintPickerSelectedEmail()

    fun trackSmartlockHintPickerSelectedNoEmail()

    fun trackSmartlockSignin()

    fun trackSmartlockCredentialsSuccessfulSave()

    fun trackSmartlockCredentialsUnsuccessfulSave()

    fun trackThroughFacebookAccountRegistered()

    fun trackPhoneCallNotForSale(activity: Activity)

    fun trackEmailSubmitNotForSale(activity: Activity)

    fun trackPushNotificationOpened(referralUrl: String)

    fun trackRenterInsurancePushNotificationOpened(referralUrl: String)

    /**
     * The for-sale variants also take a contactId; the rent variants take only a zipCode.
     */
    fun trackPhoneCallForRentHdp(activity: Activity, zipCode: String?)
    fun trackEmailSubmitForRentHdp(activity: Activity, zipCode: String?)
    fun trackPhoneCallForSaleHdp(activity: Activity, zipCode: String?, contactId: String?)
    fun trackEmailSubmitForSaleHdp(activity: Activity, zipCode: String?, contactId: String?)
    fun trackPhoneCallForRentBdp(activity: Activity, zipCode: String?)
    fun trackEmailSubmitForRentBdp(activity: Activity, zipCode: String?)

    fun trackAgentSession(activity: Activity)

    fun setGuidAndZuid()

    /**
     * newlane defaults to null, so callers with no Clickstream can omit it.
     */
    fun trackAuthEvent(action: String, reason: String, newlane: Clickstream? = null)

    /**
     * customDimensions, newLane, activity and propertyInfo are all nullable, so implementations must handle each one
     * being absent.
     */
    fun trackShareApps(appLabel: String, customDimensions: Map<CustomVariable, String>?,
                       newLane: Clickstream?, activity: Activity?,
                       propertyInfo: PropertyInformation?)

    /**
     * mappableItem is typed Any, so the compiler checks nothing about it and implementations test
     * its type at run time.
     */
    fun trackSearchImpressionBDP(isPortrait: Boolean, mappableItem: Any, activity: Activity)
    fun trackSearchImpressionLegacy(zpid: Int,
                                    fromMapView: Boolean,
                                    providerID: String,
                                    isPortrait: Boolean,
                                    mappableItem: Any,
                                    activity: Activity)

    /**
     * Reports a deeplink or push notification uri to Adjust for campaign attribution.
     */
    fun trackAdjustDeeplinkAttribution(uri: Uri?, context: Application)

    fun trackAdjustEvent(eventKey: ZillowAnalyticsTraits.AdjustEventKey)
    /**
     * Same event key as the single-argument overload, plus zipCode and contactId.
     */
    fun trackAdjustEvent(eventKey: ZillowAnalyticsTraits.AdjustEventKey, zipCode: String?, contactId: String?)

    /**
     * Pair order follows the parameter name: referrer URL first, raw URL second.
     */
    fun setReferrer(referrerUrlToRawUrl : Pair<String, String>)
    fun setReferrer(intent : Intent)

    fun trackAppStreaming(intent : Intent)

    /**
     * Reports the page of a screen opened from outside the app: the notification that launched it
     * put the page name into the intent. An ordinary launch carries none and reports nothing.
     */
    fun sendGAEventFromIntent(intent: Intent?) {
        val pageName = intent?.getStringExtra("com.galvedex.android.zillowmap.INTENT_EXTRA_EXTERNAL_PAGE_NAME")
        if (pageName != null) {
            trackPageView(pageName)
        }
    }

    /**
     * An activity's start, stop, pause and resume, as its lifecycle helper reports them.
     */
    fun startedActivity(activity: Activity)
    fun stoppedActivity(activity: Activity)
    fun pausedActivity(activity: Activity)
    fun resumedActivity(activity: Activity)

    /**
     * The Adjust id that Adjust's attribution handed over once it was ready (null when none came).
     */
    fun trackAdjustAttribution(adjustAdId: String?)

    fun setCustomVariable(slot : Int, value: String)

    /**
     * Receives the server's A/B trials with the treatments in effect on this device; each trial
     * that the server gives a custom-dimension slot reports its treatment in that slot (a trial
     * without a slot comes with -1).
     */
    fun processServerABTestInfo(serverABTestInfo: Array<ABTestManager.ServerABTestInfo>) {
        for (info in serverABTestInfo) {
            if (info.mSlot > 0) {
                setCustomVariable(info.mSlot, info.mTreatmentName)
            }
        }
    }

    fun setSearchTypeCustomDimension(searchType : String?)

    /**
     * Get the auth0 query param to append to webviews
     */
    fun getAuth0QueryParam(): String

    fun trackEditSaveSearchCancelEvent(activity: Activity, newSearch: Boolean)

    fun trackDeleteSaveSearchEvent()
    fun trackUpdateSaveSearchEvent()
    fun trackEditSaveSearchFilterEvent()
    fun trackPicassoSaveEvent()

    /**
     * The exposed filter bar's multi-family and combined apartments/condos home-type checkboxes, and its
     * listing-type switches ([category] names the listing type, e.g. "All for rental").
     */
    fun trackFilterMultiFamilyClick(selected: Boolean) {
        trackEvent("Filter", "Home Type", if (selected) "Multifamily - On" else "Multifamily - Off")
    }

    fun trackRentalsCombinedFilterAptsCondosClick(selected: Boolean) {
        trackEvent("Filter", "Home Type", if (selected) "Apartments/Condos - On" else "Apartments/Condos - Off")
    }

    fun trackExposedListingTypeFilterChanged(selected: Boolean, category: String?) {
        trackEvent("ExposedFilter", category ?: "Listing Type", if (selected) "On" else "Off")
    }

    fun trackSortOrderOpened()

    /**
     * A public listing video was tapped: its thumbnail in the listing page's carousel, or its page in
     * the full-screen carousel (label: the video id, value: the property id).
     */
    fun trackHDPPublicVideoClick(videoId: String, propertyId: Int) {
        trackEvent("Video", "HDP carousel public video click", videoId, propertyId.toLong())
    }

    fun trackVideoThumbnailClickInFullScreenCarouselPublic(videoId: String, propertyId: Int) {
        trackEvent("Video", "Full screen carousel public video click", videoId, propertyId.toLong())
    }

    /**
     * Track when the settings page is viewed
     */
    fun trackSettingsPageView()

    /**
     * Track when a user toggles the dark theme
     */
    fun trackUserSettingsDarkTheme(on: Boolean)

    fun trackClickedUserSettingsRateThisApp()

    fun trackClickedUserSettingsShareApp()

    fun trackClickedUserSettingsCustomerSupport()

    fun trackClickedUserSettingsHelpCenter() {
        trackEvent("Settings", "HelpCenter", null)
    }

    fun trackClickedUserSettingsMobileChoices()

    fun trackClickedUserSettingsPrivacyPolicy()

    fun trackClickedUserSettingsTermsOfUse()

    fun trackClickedUserSettingsThirdPartyLicenses()

    fun trackClickedUserSettingsLightsTurnOn()

    fun trackClickedUserSettingsLightsTurnOff()

    fun trackClickedUserSettingsSavedSearchesTurnOn()

    fun trackClickedUserSettingsSavedSearchesTurnOff()

    fun trackClickedUserSettingsNearbySavedHomesTurnOn()

    fun trackClickedUserSettingsNearbySavedHomesTurnOff()

    fun trackClickedUserSettingsNearbyOpenHomesTurnOn()

    fun trackClickedUserSettingsNearbyOpenHomesTurnOff()

    fun trackClickedUserSettingsAppFeaturesTurnOn()

    fun trackClickedUserSettingsAppFeaturesTurnOff()

    fun trackClickedUserSettingsSoundsTurnOn()

    fun trackClickedUserSettingsSoundsTurnOff()

    fun trackClickedUserSettingsVibrateTurnOn()

    fun trackClickedUserSettingsVibrateTurnOff()


    /**
     * trackApptentiveEmailSubmitAgentFromProfile is called when user sends email from Agent Profile page
     */
    fun trackApptentiveEmailSubmitAgentFromProfile(activity: Activity)

    /**
     * trackApptentiveViewedHomeLoansTab is called everytime user taps on the Home Loans tab.
     */
    fun trackApptentiveViewedHomeLoansTab(activity: Activity)

    /**
     * trackApptentiveNavigatedAwayFromHomeLoansTab is called everytime user navigates away from the Home Loans tab.
     */
    fun trackApptentiveNavigatedAwayFromHomeLoansTab(activity: Activity)

    /**
     * trackApptentiveHomeLoansYourZillowControl and trackApptentiveHomeLoansYourZillowVariant is called once per session
     * when user taps the Home Loans tab to view the Your Zillow card AB test.
     */
    fun trackApptentiveHomeLoansYourZillowControl(activity: Activity)
    fun trackApptentiveHomeLoansYourZillowVariant(activity: Activity)

    /**
     * trackApptentiveViewedYourZillowTab is called everytime user taps on the Your Zillow tab.
     */
    fun trackApptentiveViewedYourZillowTab(activity: Activity)

    /**
     * trackApptentiveNavigatedAwayFromYourZillowTab is called everytime user navigates away from the Your Zillow tab.
     */
    fun trackApptentiveNavigatedAwayFromYourZillowTab(activity: Activity)

     /**
      * trackApptentiveViewedYourHomeTab is called everytime user taps on the Your Home Tab, track into Apptentive,
      * `user viewed home facts screen`
      */
    fun trackApptentiveViewedYourHomeTab(activity: Activity)

    /**
     * trackApptentiveNavigatedAwayFromYourHomeTab is called everytime user navigates away from the Your Home tab.
     */
    fun trackApptentiveNavigatedAwayFromYourHomeTab(activity: Activity)

    /**
     * trackClaimedNFSHome is called everytime a user successfully claims a Zillow Home
     */
    fun trackClaimedNFSHome(activity: Activity)

    /**
     * trackEditedHomeFacts is method to register user event upon editing saved home home facts, i.e
     * to track `user successfully submitted home fact updates`
     */
    fun trackEditedHomeFacts(activity: Activity)


    /**
     * Data layer values are untyped. Reads and removals return a nullable value, so callers must
     * handle a missing key.
     */
    fun setDataLayerItem(key: String, value: Any)
    fun getDataLayerItem(key: String): Any?
    fun removeDataLayerItem(key: String): Any?

    /**
     * user claims a owned-by-me home
     */
    fun trackYourHomeClaimButtonClickEvent()

    /**
     * user taps the your-home upsell's use-your-location button
     */
    fun trackYourHomeUseLocationButtonClickEvent()

    /**
     * user taps the your-home upsell's search-for-your-home button
     */
    fun trackYourHomeSearchButtonClickEvent()

    /**
     * trackApptentiveSavedHomesPageviewLoggedIn is to track user `Saved Homes` within the apptive, `user viewed saved homes`
     */
    fun trackApptentiveSavedHomesPageviewLoggedIn(activity: Activity)



    interface AdjustInterface {
        fun initialization(adjustAdIdListener: OnAdjustAdIdReadyListener?)
        fun onResume()
        fun onPause()
        fun isEnabled(): Boolean
        fun appWillOpenUrl(url: Uri?, context: Context)
        fun adjustId(): String?
        fun advertisementId(): String?
        fun setZuid(zuid: String?)
        fun removeZuid()
        // callbackParams is null when the event carries no extra keys.
        fun trackEvent(eventKey: ZillowAnalyticsTraits.AdjustEventKey, callbackParams: Map<String, String>?)
        interface OnAdjustAdIdReadyListener {
            // The id passed to this callback may also be null.
            fun onAdIdReady(adjustAdId: String?)
        }
    }

    /**
     * [event]
     *
     * Method to reduce duplicated boilerplate code and provide a convenient to use implementation for building zep
     * event.
     * This is a default implementation / fallback for no-op to prevent some implementation not implement this
     * interface method.
     *
     * @param name: The human-readable name of the event. This is the name Log Explorer will use if none has been set.
     * @param version: The unique identifier for the current version of the event.
     *
     * @return [ZepEventBuilder] to configure the event with additional details such as timestamps, properties, etc.
     */
    fun event(name: String, version: Int): ZepEventBuilder = AnalyticsNoOpFactory.createEventBuilder(
        name,
        version,
        "ZillowZEP"
    )


    /*
     * The mortgage-calculator app's page views, menu navigation and taps (its MortgageAnalytics
     * sends them); trackers of other apps send nothing for them.
     */
    fun trackMarketTrendsPageView() {}
    fun trackAffordabilityCalculatorGraphPageView() {}
    fun trackAffordabilityCalculatorDetailsPageView() {}
    fun trackPaymentCalculatorGraphPageView() {}
    fun trackPaymentCalculatorDetailsPageView() {}
    fun trackRefinanceCalculatorGraphPageView() {}
    fun trackRefinanceCalculatorCumulativeSavingsPageView() {}
    fun trackRefinanceCalculatorDetailsPageView() {}
    fun trackNavigationMenuSwipeOpen() {}
    fun trackNavigationMenuToggleOpen() {}
    fun trackMarketTrendsMenuNavigation() {}
    fun trackPaymentCalculatorMenuNavigation() {}
    fun trackAffordabilityCalculatorMenuNavigation() {}
    fun trackRefinanceCalculatorMenuNavigation() {}
    fun trackPreQualificationMenuNavigation() {}
    fun trackShopRatesMenuNavigation() {}
    fun trackRateTrendsSwipe(city: String?, county: String?, state: String?) {}
    fun trackMarketTrendsHelpTap() {}
    fun trackMarketTrendsShopRatesButtonTap() {}
    fun trackAffordabilityCalculatorShopRatesButtonTap() {}
    fun trackAffordabilityCalculatorPreQualificationButtonTap() {}
    fun trackAffordabilityCalculatorHelpTap() {}
    fun trackPaymentCalculatorShopRatesButtonTap() {}
    fun trackPaymentCalculatorHelpTap() {}
    fun trackRefinanceCalculatorShopRatesButtonTap() {}
    fun trackRefinanceCalculatorHelpTap() {}
    fun trackViewedMortgageRates(activity: Activity) {}

    /**
     * A property, distinct from the isEnabled() function on AdjustInterface.
     */
    val isEnabled: Boolean

    /**
     * The empty companion lets extension members be declared on
     * ZillowAnalyticsInterface.Companion.
     */
    companion object
}
