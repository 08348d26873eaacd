/*
 * Holds the app's A/B test assignments in memory and persists them to the private file
 * "ABTestState". A static table, built once when the class loads, registers one ABTestInfo object
 * per trial under both its enum constant and that constant's name(), so enum lookups and string
 * lookups reach the same shared object. The first getInstance(Context) builds the single manager,
 * which reads the file (a Java-serialized String holding a JSON array) and applies each entry's
 * treatment and override flag. Server assignments and change requests then mutate those shared
 * objects and rewrite the whole file when anything differed. getInstance(Context) must run before
 * the no-argument getInstance, which otherwise returns null.
 */
package com.galvedex.android.util;

import android.content.Context;

import com.zg.android.monitoring.ZGTelemetry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single process-wide manager; trial state lives in static maps, so every caller sees the same
 * ABTestInfo objects whichever lookup path it uses.
 */
public class ABTestManager {

    /**
     * Stays null until the first getInstance(Context) call; nothing in this class resets it
     * afterwards.
     */
    private static ABTestManager sSingletonInstance = null;

    /**
     * Returns the existing instance without creating one; before any getInstance(Context) call it
     * logs an error and returns null, so callers at that point must handle null.
     */
    public static ABTestManager getInstance() {
        if (sSingletonInstance == null) {
            ZLog.error("ABTestManager.getInstance() came up empty");
        }
        return sSingletonInstance;
    }

    /**
     * Only the first call uses its context, to build the instance and read saved state; later
     * calls ignore their argument and return the same object.
     */
    public static ABTestManager getInstance(Context context) {
        if (sSingletonInstance == null) {
            sSingletonInstance = new ABTestManager(context);
        }
        return sSingletonInstance;
    }

    /**
     * One assignment as reported by the server: which treatment a trial should use.
     * processServerABInfo matches mTrialName against ABTestTrial names and mTreatmentName against
     * ABTestTreatment names.
     */
    public static class ServerABTestInfo implements Serializable {
        public ServerABTestInfo(String trialName, String treatmentName, int slot) {
            mTrialName = trialName;
            mTreatmentName = treatmentName;
            mSlot = slot;
        }

        /**
         * Reads the short keys "n" (trial), "t" (treatment) and "s" (slot). optString gives an
         * empty string for a missing key, so {"s":2} yields empty trial and treatment names, which
         * then match no registered trial and are skipped by processServerABInfo.
         */
        public static ServerABTestInfo fromJSONObject(JSONObject json) {
            String trialName = json.optString("n");
            String treatmentName = json.optString("t");
            // -1 marks a missing slot; nothing in this class reads mSlot.
            int slot = json.optInt("s", -1);
            return new ServerABTestInfo(trialName, treatmentName, slot);
        }

        public final String mTrialName;
        public final String mTreatmentName;
        public final int mSlot;
    }

    /**
     * A requested change for one trial: the treatment name to assign and whether the override flag
     * should be on. Fields are public and mutable; processChangeRequests only reads them.
     */
    public static class ChangeRequest {
        public ChangeRequest(String trialName, String selectedTreatment, boolean overrideState) {
            mTrialName = trialName;
            mSelectedTreatmentName = selectedTreatment;
            mOverride = overrideState;
        }

        public String mTrialName;
        public String mSelectedTreatmentName;
        /**
         * Desired override state; when set on a trial, processServerABInfo leaves that trial's
         * assignment alone.
         */
        public boolean mOverride;
    }

    /**
     * Trial identifiers. name() of each constant is the key in sTrialStringMappings and the "n"
     * value in the saved file and server data, so renaming a constant breaks matching for that
     * trial's stored and server values.
     */
    public enum ABTestTrial {
        AndroidTestTrial,
        AndroidLockedTestTrial,
        MobileMortgageLongForm,
        AndroidStaticMapType,
        AndroidNormalPerfReporting,
        AndroidNewConstructionGeofence,
        AndroidCommuteDefault,
        AndroidInstantOfferForOffMarket,
        AndroidOwnerViewExpanded,
        AndroidSaveInPhotoGallery,
        EmailAutoSignInAndroid,
        AndroidMoreResults,
        AndroidHDPDwellTime,
        AndroidPerimeterX,
        AndroidCSATSurvey,
        AndroidHomeRecommendations,
        AndroidRegLoginStrongPass,
        AndroidHomeRecsPushReg,
        AndroidUpdatesHomeRecs,
        ANDROID_ONBOARDING,
        AndroidProfileV0,
        AndroidCanadaV0,
        AndroidZGAnalyticsRentals,
        AndroidZGAnalyticsRealEstate,
        AndroidZOHomeAccess,
        AndroidFirebasePerfMonitoring,
        AndroidMDS,
        AndroidContingentV2,
        AndroidModalBalNewConstruction,
        AndroidZOHomeAccessV2,
        AndroidZOHomeAccessVerification,
        AndroidSaveSearchUpsell,
        AndroidModalBalContactButtons,
        AndroidSavedHomesPushUpsell,
        AndroidTouringV1,
        AndroidTouringV1Toggle,
        AndroidCurrentLocation,
        AndroidSRPTest,
        AndroidZOMapDots,
        AndroidZOMapDotsZillowLogo,
        AndroidZOZillowOwnedFilter,
        AndroidZOHomeAccessSafeMode,
        AndroidGeofence,
        AndroidZOHomeAccessPostTour,
        AndroidRegionAutoComplete,
        AndroidZGEconsent,
        AndroidShowSmartToggle,
        AndroidRegionAutoCompleteTwo,
        Android3DHomesTagOnMap,
        AndroidHomeLookupApi,
        AndroidMasApiV2,
        AndroidForgotPasswordApiV2,
        Android3DHomesTagOnSavedList,
        AndroidWhatsNew3DHomes,
        AndroidHomeTrackerV2Api,
        AndroidInAppCovidVT,
        ANDROID_ZEST_OFFERS_UPSELL,
        ANDROID_MORE_MENU_SELLER_IMPROVEMENTS,
        AndroidZOStartAnOffer,
        Android_RTBP_FSHDP,
        ANDROID_NAME_PERSONALIZATION_ONBOARDING,
        AndroidMapRefactoring,
        AndroidNativeOwnerView,
        AndroidOnboardingAddRentFilters,
        AndroidZOActiveTour,
        AndroidStrongerPassword,
        AndroidNYDOS,
        AndroidNewHomeRecommendationsAPI,
        AndroidUpdateTabHorizontalSS,
        AndroidUpdateTabPers,
        AndroidUpdateTabPersonalizedInsights,
        ANDROID_UPDATES_TAB_AGENT_COSHOPPING,
        AndroidNewMapActions,
        AndroidBedroomFilterChanges,
        AndroidRemoveLowDataFilters,
        AndroidHarrietOnboarding,
        AndroidZOHdpBrandBoost,
        AndroidClickstreamSearchImpressions,
        AndroidClickstreamLongTermFix,
        AndroidIMXViewer,
        AndroidAutocompleteV3,
        AndroidNewLocationLookupApi,
        AndroidEncodedSavedSearchAPI,
        ANDROID_ONBOARDING_SKIP_PLACEMENT,
        AndroidNativeBDPView,
        Android3dToursBDP,
        AndroidRealUserMonitoringDatadog,
        AndroidZODatadogLogging,
        AndroidZMANewLegalTerms,
        AndroidAccountSettings,
        Android_Show_Search_Filters,
        AndroidSavedHomeUpdates2021,
        ANDROID_MULTIREGION_SEARCH,
        ANDROID_ZO_OFFERS_AND_CLOSINGS,
        ANDROID_SS_IN_AUTOCOMPLETE,
        ANDROID_FILTER_55,
        ANDROID_FILTER_FORECLOSURE_PREFORECLOSURE,
        AndroidHomeLookupApiV3,
        ANDROID_SEARCH_BOX_CLEARING,
        ANDROID_DATADOG_BACKGROUND_EVENTS,
        AndroidBermudaPlayback;
    }

    /**
     * Treatment values shared across all trials; a trial's valid treatments are a subset of these.
     * Assigned treatments are compared through name() against server and file strings, so renaming
     * or respelling a constant breaks that matching.
     */
    public enum ABTestTreatment {
        CONTROL_TREATMENT_ONE,
        TREATMENT_TWO,
        CONTROL_NATIVE,
        TEMPLATED,
        CONTROL_LongForm_ON,
        LongForm_OFF,
        CONTROL_MAPTYPE_BING,
        MAPTYPE_GOOGLE,
        MAPTYPE_NONE,
        CONTROL_REPORTING_OFF,
        REPORTING_ON,
        CONTROL,
        CONTROL_NEW_CONSTRUCTION_GEOFENCE_OFF,
        NEW_CONSTRUCTION_GEOFENCE_ON,
        CONTROL_OFF,
        CONTROL_ON,
        CONTROL_COMMUTE_DEFAULT_OFF,
        COMMUTE_DEFAULT_ON,
        COMMUTE_ON_DEFAULT_OFF,
        CONTROL_INSTOFFER_OFFMARKET_OFF,
        INSTOFFER_OFFMARKET_BOTTOM_STICKY,
        INSTOFFER_OFFMARKET_SOCIAL_STICKY,
        INSTOFFER_OFFMARKET_PHOTO_GALLERY,
        INSTOFFER_OFFMARKET_TAKEOVER_BLUE,
        INSTOFFER_OFFMARKET_CASH_OFFER,
        COVID,
        CONTROL_EXPANDED_OWNER_VIEW_OFF,
        EXPANDED_OWNER_VIEW_ON,
        SAVE_IN_PHOTO_GALLERY,
        ON,
        CONTROL_75,
        TEST_ON_150,
        CONTROL_NOTIFICATIONS_OLD,
        NOTIFICATIONS_UPGRADE,
        ON_PERIMETER_X_2,
        CONTROL_SURVEY_OFF,
        SURVEY_APP_STARTUP,
        SURVEY_FIRST_HDP_CLOSE,
        HOME_RECS_REG_ON,
        ON_THUMBNAIL,
        ON_LIST,
        ONBOARDING_ON_NO_SS,
        ONBOARDING_ON_SS,
        CONTROL_CANADAV0_OFF,
        CANADAV0_ON,
        ZG_ANALYTICS_RENTALS_ON,
        ON_TAGS_ON_LIST,
        ON_TAGS_COMBINED_LIST,
        ZG_ANALYTICS_REAL_ESTATE_ON,
        ON_MODAL_BAL,
        PERF_MONITORING_ON,
        ON_MOBILE_DEVICE_SERVICE,
        CONTROL_MOBILE_DEVICE_SERVICE_OFF,
        CONTROL_CONTINGENT_V2_OFF,
        ON_CONTINGENT_V2,
        NEW_CONSTRUCTION_MODAL_BAL_ON,
        ANDROID_ZO_HOME_ACCESS_VERSION_2_CONTROL_OFF,
        ANDROID_ZO_HOME_ACCESS_VERSION_2_ON,
        CONTROL_NO_UPSELL,
        ON_SHOW_SAVE_SEARCH_UPSELL,
        ON_SS_TOGGLE_ONLY,
        ON_SS_INLINE_ONLY,
        ON_SS_INLINE_PLUS_MODAL,
        ON_SS_ALL_ON,
        ON_DISCOVERY,
        ON_MAP_UPSELL,
        ON_TOGGLE,
        SEARCH_BOX_LOCATION_OFF,
        ON_GEOFENCING,
        CONTROL_NEW_REGION_AUTO_COMPLETE_API_OFF,
        ON_NEW_REGION_AUTO_COMPLETE_API,
        CONTROL_SHOW_SMART_TOGGLE_OFF,
        ON_SHOW_SMART_TOGGLE,
        CONTROL_REGION_AUTO_COMPLETE_API_TWO_OFF,
        ON_REGION_AUTO_COMPLETE_API_TWO,
        CONTROL_3DHOMES_TAG_OFF,
        ON_3DHOMES_TAG,
        CONTROL_HOME_LOOKUP_API_OFF,
        ON_HOME_LOOKUP_API,
        CONTROL_3DHOMES_SAVED_LIST_OFF,
        ON_3DHOMES_SAVED_LIST,
        CONTROL_MAS_API_V2_OFF,
        ON_MAS_API_V2,
        CONTROL_FORGOT_PASSWORD_API_V2_OFF,
        ON_FORGOT_PASSWORD_API_V2,
        ON_WHATS_NEW_3D,
        CONTROL_HOME_TRACKER_V2_API_OFF,
        ON_HOME_TRACKER_V2_API,
        ON_SHOW_MESSAGING,
        CONTROL_MAP_REFACTORING_OFF,
        ON_MAP_REFACTORING,
        NATIVE_HEADER_NATIVE_UPSELL,
        NATIVE_HEADER_WEBVIEW_UPSELL,
        ALL_WEBVIEW,
        CONTROL_ZO_MAP_DOTS_OFF,
        ON_ZO_MAP_DOTS,
        AA_CONTROL_OFF,
        AA_OFF,
        CONTROL_NYDOS_OFF,
        ON_NYDOS,
        ON_NEW_SAVE_DRAW,
        ON_SATELLITE,
        CONTROL_NEW_MAP_ACTIONS_OFF,
        CONTROL_BEDROOM_FILTER_CHANGE_OFF,
        ON_BEDROOM_FILTER_CHANGE,
        ON_REMOVE_LOW_DATA_FILTERS,
        CONTROL_REMOVE_LOW_DATA_FILTERS_OFF,
        CONTROL_CLICK_STREAM_LONG_TERM_FIX,
        CLICK_STREAM_LONG_TERM_FIX_ON,
        CONTROL_ANDROID_AUTOCOMPLETE_V3,
        ON_ANDROID_AUTOCOMPLETE_V3,
        CONTROL_ANDROID_NEW_LOCAION_LOOKUP_API_OFF,
        ON_ANDROID_NEW_LOCAION_LOOKUP_API,
        ON_PAGEVIEW_ZPIDS,
        CONTROL_BOTTOM,
        TOP_RIGHT,
        GONE,
        CONTROL_SHOW_NATIVE_BDP_OFF,
        ON_SHOW_NATIVE_BDP,
        CONTROL_ANDROID_BDP_3D_TOUR_OFF,
        ON_ANDROID_BDP_3D_TOUR,
        CONTROL_OFF_RUM_DD,
        ON_DD_RUM,
        ON_ZMA_NEW_LEGAL_TERMS,
        CONTROL_SHOW_SEARCH_FILTERS,
        ON_SHOW_SEARCH_FILTERS,
        ON_COLLECTIONS,
        ON_ACCOUNT_SETTINGS,
        ON_FILTER_55,
        ON_FILTER_55_NEW_BADGE,
        ON_FILTER_BY_DEFAULT,
        CONTROL_HOMELOOKUP_API_V3,
        ON_HOMELOOKUP_API_V3,
        CONTROL_BERMUDA_PLAYBACK_OFF,
        BERMUDA_PLAYBACK_ON
    }

    /**
     * Opens the output file in writeStateToDisk; when it is null that method falls back to
     * mTestFilePath.
     */
    private final Context mContext;
    /**
     * Alternative output path for writes when there is no context; the constructor here always
     * sets it to null, so writes go through mContext.
     */
    private final String mTestFilePath;

    /**
     * Enum-keyed registry. A HashMap, so the order of getTrialCollection and of entries in the
     * saved JSON array is unspecified and can differ between runs.
     */
    private static HashMap<ABTestTrial, ABTestInfo> sTrialMappings = new HashMap<>();
    /**
     * Same ABTestInfo objects keyed by the enum constant's name(); used for every string-based
     * lookup (server data, change requests, the saved file). A trial missing here is silently
     * ignored by all of those paths.
     */
    private static HashMap<String, ABTestInfo> sTrialStringMappings = new HashMap<>();
    /**
     * Trial names whose server-sent values processServerABInfo ignores; nothing in this class adds
     * to it, so as written it stays empty.
     */
    private static HashSet<String> sSuppressedTrialNames = new HashSet<>();

    static {
        // Each trial gets one ABTestInfo, put into both maps under the enum and its name().
        // Registration order does not matter because both maps are hashed; a trial left out here
        // makes getTreatment return null for it.
        ABTestInfo abti = new ABTestInfo_AndroidTestTrial();
        sTrialMappings.put(ABTestTrial.AndroidTestTrial, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidTestTrial.name(), abti);

        abti = new ABTestInfo_AndroidLockedTestTrial();
        sTrialMappings.put(ABTestTrial.AndroidLockedTestTrial, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidLockedTestTrial.name(), abti);

        // The ABTestInfo class name differs from the trial name here; lookups use only the enum
        // constant and its name(), never the class name.
        abti = new ABTestInfo_AndroidLongFormMobile();
        sTrialMappings.put(ABTestTrial.MobileMortgageLongForm, abti);
        sTrialStringMappings.put(ABTestTrial.MobileMortgageLongForm.name(), abti);


        abti = new ABTestInfo_AndroidStaticMapType();
        sTrialMappings.put(ABTestTrial.AndroidStaticMapType, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidStaticMapType.name(), abti);

        abti = new ABTestInfo_AndroidNormalPerfReporting();
        sTrialMappings.put(ABTestTrial.AndroidNormalPerfReporting, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidNormalPerfReporting.name(), abti);

        abti = new ABTestInfo_AndroidNewConstructionGeofence();
        sTrialMappings.put(ABTestTrial.AndroidNewConstructionGeofence, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidNewConstructionGeofence.name(), abti);

        abti = new ABTestInfo_AndroidCommuteDefault();
        sTrialMappings.put(ABTestTrial.AndroidCommuteDefault, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidCommuteDefault.name(), abti);

        abti = new ABTestInfo_AndroidInstantOfferForOffMarket();
        sTrialMappings.put(ABTestTrial.AndroidInstantOfferForOffMarket, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidInstantOfferForOffMarket.name(), abti);

        abti = new ABTestInfo_ExpandedOwnerView();
        sTrialMappings.put(ABTestTrial.AndroidOwnerViewExpanded, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidOwnerViewExpanded.name(), abti);

        abti = new ABTestInfo_AndroidSaveInPhotoGallery();
        sTrialMappings.put(ABTestTrial.AndroidSaveInPhotoGallery, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidSaveInPhotoGallery.name(), abti);

        abti = new ABTestInfo_EmailAutoSignInAndroid();
        sTrialMappings.put(ABTestTrial.EmailAutoSignInAndroid, abti);
        sTrialStringMappings.put(ABTestTrial.EmailAutoSignInAndroid.name(), abti);

        abti = new ABTestInfo_AndroidMoreResults();
        sTrialMappings.put(ABTestTrial.AndroidMoreResults, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidMoreResults.name(), abti);

        abti = new ABTestInfo_AndroidHDPDwellTime();
        sTrialMappings.put(ABTestTrial.AndroidHDPDwellTime, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidHDPDwellTime.name(), abti);

        abti = new ABTestInfo_AndroidPerimeterX();
        sTrialMappings.put(ABTestTrial.AndroidPerimeterX, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidPerimeterX.name(), abti);

        abti = new ABTestInfo_AndroidCSATSurvey();
        sTrialMappings.put(ABTestTrial.AndroidCSATSurvey, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidCSATSurvey.name(), abti);

        abti = new ABTestInfo_AndroidZGAnalyticsRentals();
        sTrialMappings.put(ABTestTrial.AndroidZGAnalyticsRentals, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidZGAnalyticsRentals.name(), abti);

        abti = new ABTestInfo_AndroidZGAnalyticsRealEstate();
        sTrialMappings.put(ABTestTrial.AndroidZGAnalyticsRealEstate, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidZGAnalyticsRealEstate.name(), abti);

        abti = new ABTestInfo_AndroidHomeRecommendations();
        sTrialMappings.put(ABTestTrial.AndroidHomeRecommendations, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidHomeRecommendations.name(), abti);

        abti = new ABTestInfo_AndroidRegLoginStrongPass();
        sTrialMappings.put(ABTestTrial.AndroidRegLoginStrongPass, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidRegLoginStrongPass.name(), abti);

        abti = new ABTestInfo_AndroidHomeRecommendationPushReg();
        sTrialMappings.put(ABTestTrial.AndroidHomeRecsPushReg, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidHomeRecsPushReg.name(), abti);

        abti = new ABTestInfo_AndroidUpdatesHomeRecs();
        sTrialMappings.put(ABTestTrial.AndroidUpdatesHomeRecs, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidUpdatesHomeRecs.name(), abti);

        abti = new ABTestInfo_AndroidOnboarding();
        sTrialMappings.put(ABTestTrial.ANDROID_ONBOARDING, abti);
        sTrialStringMappings.put(ABTestTrial.ANDROID_ONBOARDING.name(), abti);

        abti = new ABTestInfo_AndroidProfileV0();
        sTrialMappings.put(ABTestTrial.AndroidProfileV0, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidProfileV0.name(), abti);

        abti = new ABTestInfo_AndroidCanadaV0();
        sTrialMappings.put(ABTestTrial.AndroidCanadaV0, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidCanadaV0.name(), abti);

        abti = new ABTestInfo_AndroidZOHomeAccess();
        sTrialMappings.put(ABTestTrial.AndroidZOHomeAccess, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidZOHomeAccess.name(), abti);

        abti = new ABTestInfo_AndroidFirebasePerfMonitoring();
        sTrialMappings.put(ABTestTrial.AndroidFirebasePerfMonitoring, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidFirebasePerfMonitoring.name(), abti);


        abti = new ABTestInfo_AndroidMDS();
        sTrialMappings.put(ABTestTrial.AndroidMDS, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidMDS.name(), abti);

        abti = new ABTestInfo_AndroidContingentV2();
        sTrialMappings.put(ABTestTrial.AndroidContingentV2, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidContingentV2.name(), abti);

        abti = new ABTestInfo_AndroidModalBalNewConstruction();
        sTrialMappings.put(ABTestTrial.AndroidModalBalNewConstruction, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidModalBalNewConstruction.name(), abti);

        abti = new ABTestInfo_AndroidZOHomeAccessV2();
        sTrialMappings.put(ABTestTrial.AndroidZOHomeAccessV2, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidZOHomeAccessV2.name(), abti);

        abti = new ABTestInfo_AndroidZOHomeAccessVerification();
        sTrialMappings.put(ABTestTrial.AndroidZOHomeAccessVerification, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidZOHomeAccessVerification.name(), abti);

        abti = new ABTestInfo_AndroidSaveSearchUpsell();
        sTrialMappings.put(ABTestTrial.AndroidSaveSearchUpsell, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidSaveSearchUpsell.name(), abti);

        abti = new ABTestInfo_AndroidModalBalContactButtons();
        sTrialMappings.put(ABTestTrial.AndroidModalBalContactButtons, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidModalBalContactButtons.name(), abti);

        abti = new ABTestInfo_AndroidSavedHomesPushUpsell();
        sTrialMappings.put(ABTestTrial.AndroidSavedHomesPushUpsell, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidSavedHomesPushUpsell.name(), abti);

        abti = new ABTestInfo_AndroidTouringV1();
        sTrialMappings.put(ABTestTrial.AndroidTouringV1, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidTouringV1.name(), abti);

        abti = new ABTestInfo_AndroidTouringV1Toggle();
        sTrialMappings.put(ABTestTrial.AndroidTouringV1Toggle, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidTouringV1Toggle.name(), abti);

        abti = new ABTestInfo_AndroidCurrentLocation();
        sTrialMappings.put(ABTestTrial.AndroidCurrentLocation, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidCurrentLocation.name(), abti);

        abti = new ABTestInfo_AndroidSRPTest();
        sTrialMappings.put(ABTestTrial.AndroidSRPTest, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidSRPTest.name(), abti);

        abti = new ABTestInfo_AndroidZOMapDots();
        sTrialMappings.put(ABTestTrial.AndroidZOMapDots, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidZOMapDots.name(), abti);

        abti = new ABTestInfo_AndroidZOMapDotsZillowLogo();
        sTrialMappings.put(ABTestTrial.AndroidZOMapDotsZillowLogo, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidZOMapDotsZillowLogo.name(), abti);

        abti = new ABTestInfo_AndroidZOZillowOwnedFilter();
        sTrialMappings.put(ABTestTrial.AndroidZOZillowOwnedFilter, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidZOZillowOwnedFilter.name(), abti);

        abti = new ABTestInfo_AndroidZOHomeAccessSafeMode();
        sTrialMappings.put(ABTestTrial.AndroidZOHomeAccessSafeMode, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidZOHomeAccessSafeMode.name(), abti);

        abti = new ABTestInfo_AndroidGeofence();
        sTrialMappings.put(ABTestTrial.AndroidGeofence, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidGeofence.name(), abti);

        abti = new ABTestInfo_AndroidZOHomeAccessPostTour();
        sTrialMappings.put(ABTestTrial.AndroidZOHomeAccessPostTour, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidZOHomeAccessPostTour.name(), abti);

        abti = new ABTestInfo_AndroidRegionAutoComplete();
        sTrialMappings.put(ABTestTrial.AndroidRegionAutoComplete, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidRegionAutoComplete.name(), abti);

        abti = new ABTestInfo_AndroidZGEconsent();
        sTrialMappings.put(ABTestTrial.AndroidZGEconsent, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidZGEconsent.name(), abti);

        abti = new ABTestInfo_AndroidShowSmartToggle();
        sTrialMappings.put(ABTestTrial.AndroidShowSmartToggle, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidShowSmartToggle.name(), abti);

        abti = new ABTestInfo_AndroidRegionAutoCompleteTwo();
        sTrialMappings.put(ABTestTrial.AndroidRegionAutoCompleteTwo, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidRegionAutoCompleteTwo.name(), abti);

        abti = new ABTestInfo_Android3DHomesTagOnMap();
        sTrialMappings.put(ABTestTrial.Android3DHomesTagOnMap, abti);
        sTrialStringMappings.put(ABTestTrial.Android3DHomesTagOnMap.name(), abti);

        abti = new ABTestInfo_AndroidHomeLookupApi();
        sTrialMappings.put(ABTestTrial.AndroidHomeLookupApi, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidHomeLookupApi.name(), abti);

        abti = new ABTestInfo_Android3DHomesTagOnSavedList();
        sTrialMappings.put(ABTestTrial.Android3DHomesTagOnSavedList, abti);
        sTrialStringMappings.put(ABTestTrial.Android3DHomesTagOnSavedList.name(), abti);

        abti = new ABTestInfo_AndroidMasApiV2();
        sTrialMappings.put(ABTestTrial.AndroidMasApiV2, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidMasApiV2.name(), abti);

        abti = new ABTestInfo_AndroidForgotPasswordApiV2();
        sTrialMappings.put(ABTestTrial.AndroidForgotPasswordApiV2, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidForgotPasswordApiV2.name(), abti);

        abti = new ABTestInfo_AndroidHomeTrackerV2Api();
        sTrialMappings.put(ABTestTrial.AndroidHomeTrackerV2Api, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidHomeTrackerV2Api.name(), abti);

        abti = new ABTestInfo_AndroidWhatsNew3DHomes();
        sTrialMappings.put(ABTestTrial.AndroidWhatsNew3DHomes, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidWhatsNew3DHomes.name(), abti);

        abti = new ABTestInfo_AndroidInAppCovidVT();
        sTrialMappings.put(ABTestTrial.AndroidInAppCovidVT, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidInAppCovidVT.name(), abti);

        abti = new ABTestInfo_AndroidZestOffersUpsell();
        sTrialMappings.put(ABTestTrial.ANDROID_ZEST_OFFERS_UPSELL, abti);
        sTrialStringMappings.put(ABTestTrial.ANDROID_ZEST_OFFERS_UPSELL.name(), abti);

        abti = new ABTestInfo_AndroidMoreMenuSellerImprovements();
        sTrialMappings.put(ABTestTrial.ANDROID_MORE_MENU_SELLER_IMPROVEMENTS, abti);
        sTrialStringMappings.put(ABTestTrial.ANDROID_MORE_MENU_SELLER_IMPROVEMENTS.name(), abti);

        abti = new ABTestInfo_AndroidZOStartAnOffer();
        sTrialMappings.put(ABTestTrial.AndroidZOStartAnOffer, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidZOStartAnOffer.name(), abti);

        abti = new ABTestInfo_AndroidRtbpFshdp();
        sTrialMappings.put(ABTestTrial.Android_RTBP_FSHDP, abti);
        sTrialStringMappings.put(ABTestTrial.Android_RTBP_FSHDP.name(), abti);

        abti = new ABTestInfo_AndroidNamePersonalizationOnboarding();
        sTrialMappings.put(ABTestTrial.ANDROID_NAME_PERSONALIZATION_ONBOARDING, abti);
        sTrialStringMappings.put(ABTestTrial.ANDROID_NAME_PERSONALIZATION_ONBOARDING.name(), abti);

        abti = new ABTestInfo_AndroidMapRefactoring();
        sTrialMappings.put(ABTestTrial.AndroidMapRefactoring, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidMapRefactoring.name(), abti);

        abti = new ABTestInfo_AndroidNativeOwnerView();
        sTrialMappings.put(ABTestTrial.AndroidNativeOwnerView, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidNativeOwnerView.name(), abti);

        abti = new ABTestInfo_AndroidOnboardingAddRentFilters();
        sTrialMappings.put(ABTestTrial.AndroidOnboardingAddRentFilters, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidOnboardingAddRentFilters.name(), abti);

        abti = new ABTestInfo_AndroidHarrietOnboarding();
        sTrialMappings.put(ABTestTrial.AndroidHarrietOnboarding, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidHarrietOnboarding.name(), abti);

        abti = new ABTestInfo_AndroidZOActiveTour();
        sTrialMappings.put(ABTestTrial.AndroidZOActiveTour, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidZOActiveTour.name(), abti);

        abti = new ABTestInfo_AndroidStrongerPassword();
        sTrialMappings.put(ABTestTrial.AndroidStrongerPassword, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidStrongerPassword.name(), abti);

        abti = new ABTestInfo_AndroidNYDOS();
        sTrialMappings.put(ABTestTrial.AndroidNYDOS, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidNYDOS.name(), abti);

        abti = new ABTestInfo_AndroidNewHomeRecommendationsAPI();
        sTrialMappings.put(ABTestTrial.AndroidNewHomeRecommendationsAPI, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidNewHomeRecommendationsAPI.name(), abti);

        abti = new ABTestInfo_AndroidUpdateTabPersonalization();
        sTrialMappings.put(ABTestTrial.AndroidUpdateTabPers, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidUpdateTabPers.name(), abti);

        abti = new ABTestInfo_AndroidUpdateTabHorizontalSS();
        sTrialMappings.put(ABTestTrial.AndroidUpdateTabHorizontalSS, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidUpdateTabHorizontalSS.name(), abti);

        abti = new ABTestInfo_AndroidUpdateTabPersonalizedInsights();
        sTrialMappings.put(ABTestTrial.AndroidUpdateTabPersonalizedInsights, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidUpdateTabPersonalizedInsights.name(), abti);

        abti = new ABTestInfo_AndroidUpdatesTabAgentCoshopping();
        sTrialMappings.put(ABTestTrial.ANDROID_UPDATES_TAB_AGENT_COSHOPPING, abti);
        sTrialStringMappings.put(ABTestTrial.ANDROID_UPDATES_TAB_AGENT_COSHOPPING.name(), abti);

        abti = new ABTestInfo_AndroidNewMapActions();
        sTrialMappings.put(ABTestTrial.AndroidNewMapActions, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidNewMapActions.name(), abti);

        abti = new ABTestInfo_AndroidBedroomFilterChanges();
        sTrialMappings.put(ABTestTrial.AndroidBedroomFilterChanges, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidBedroomFilterChanges.name(), abti);

        abti = new ABTestInfo_AndroidRemoveLowDataFilters();
        sTrialMappings.put(ABTestTrial.AndroidRemoveLowDataFilters, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidRemoveLowDataFilters.name(), abti);

        abti = new ABTestInfo_AndroidClickstreamSearchImpressions();
        sTrialMappings.put(ABTestTrial.AndroidClickstreamSearchImpressions, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidClickstreamSearchImpressions.name(), abti);

        abti = new ABTestInfo_AndroidZOHdpBrandBoost();
        sTrialMappings.put(ABTestTrial.AndroidZOHdpBrandBoost, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidZOHdpBrandBoost.name(), abti);

        abti = new ABTestInfo_AndroidClickstreamLongTermFix();
        sTrialMappings.put(ABTestTrial.AndroidClickstreamLongTermFix, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidClickstreamLongTermFix.name(), abti);

        abti = new ABTestInfo_AndroidIMXViewer();
        sTrialMappings.put(ABTestTrial.AndroidIMXViewer, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidIMXViewer.name(), abti);

        abti = new ABTestInfo_AndroidAutocompleteV3();
        sTrialMappings.put(ABTestTrial.AndroidAutocompleteV3, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidAutocompleteV3.name(), abti);

        abti = new ABTestInfo_AndroidNewLocationLookupAPI();
        sTrialMappings.put(ABTestTrial.AndroidNewLocationLookupApi, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidNewLocationLookupApi.name(), abti);

        abti = new ABTestInfo_AndroidEncodedSavedSearchAPI();
        sTrialMappings.put(ABTestTrial.AndroidEncodedSavedSearchAPI, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidEncodedSavedSearchAPI.name(), abti);

        abti = new ABTestInfo_ANDROID_ONBOARDING_SKIP_PLACEMENT();
        sTrialMappings.put(ABTestTrial.ANDROID_ONBOARDING_SKIP_PLACEMENT, abti);
        sTrialStringMappings.put(ABTestTrial.ANDROID_ONBOARDING_SKIP_PLACEMENT.name(), abti);

        abti = new ABTestInfoAndroidNativeBDPView();
        sTrialMappings.put(ABTestTrial.AndroidNativeBDPView, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidNativeBDPView.name(), abti);

        abti = new ABTestInfoAndroid3dTourBDP();
        sTrialMappings.put(ABTestTrial.Android3dToursBDP, abti);
        sTrialStringMappings.put(ABTestTrial.Android3dToursBDP.name(), abti);

        // Registered out of enum order; harmless, since map position is set by hashing, not
        // insertion order.
        abti = new ABTestInfo_AndroidBermudaPlayback();
        sTrialMappings.put(ABTestTrial.AndroidBermudaPlayback, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidBermudaPlayback.name(), abti);

        abti = new ABTestInfo_AndroidDDRum();
        sTrialMappings.put(ABTestTrial.AndroidRealUserMonitoringDatadog, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidRealUserMonitoringDatadog.name(), abti);

        abti = new ABTestInfo_AndroidZODatadogLogging();
        sTrialMappings.put(ABTestTrial.AndroidZODatadogLogging, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidZODatadogLogging.name(), abti);

        abti = new ABTestInfo_AndroidZMANewLegalTerms();
        sTrialMappings.put(ABTestTrial.AndroidZMANewLegalTerms, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidZMANewLegalTerms.name(), abti);

        abti = new ABTestInfo_AndroidShowSearchFilters();
        sTrialMappings.put(ABTestTrial.Android_Show_Search_Filters, abti);
        sTrialStringMappings.put(ABTestTrial.Android_Show_Search_Filters.name(), abti);

        abti = new ABTestInfo_AndroidSavedHomeUpdates2021();
        sTrialMappings.put(ABTestTrial.AndroidSavedHomeUpdates2021, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidSavedHomeUpdates2021.name(), abti);

        abti = new ABTestInfo_AndroidMultiregionSearch();
        sTrialMappings.put(ABTestTrial.ANDROID_MULTIREGION_SEARCH, abti);
        sTrialStringMappings.put(ABTestTrial.ANDROID_MULTIREGION_SEARCH.name(), abti);

        abti = new ABTestInfo_AndroidZOOffersAndClosings();
        sTrialMappings.put(ABTestTrial.ANDROID_ZO_OFFERS_AND_CLOSINGS, abti);
        sTrialStringMappings.put(ABTestTrial.ANDROID_ZO_OFFERS_AND_CLOSINGS.name(), abti);

        abti = new ABTestInfo_AndroidAccountSettings();
        sTrialMappings.put(ABTestTrial.AndroidAccountSettings, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidAccountSettings.name(), abti);

        abti = new ABTestInfo_AndroidSSInAutocomplete();
        sTrialMappings.put(ABTestTrial.ANDROID_SS_IN_AUTOCOMPLETE, abti);
        sTrialStringMappings.put(ABTestTrial.ANDROID_SS_IN_AUTOCOMPLETE.name(), abti);

        abti = new ABTestInfo_AndroidFilter55();
        sTrialMappings.put(ABTestTrial.ANDROID_FILTER_55, abti);
        sTrialStringMappings.put(ABTestTrial.ANDROID_FILTER_55.name(), abti);

        abti = new ABTestInfo_AndroidFilterForeclosurePreforeclosure();
        sTrialMappings.put(ABTestTrial.ANDROID_FILTER_FORECLOSURE_PREFORECLOSURE, abti);
        sTrialStringMappings.put(ABTestTrial.ANDROID_FILTER_FORECLOSURE_PREFORECLOSURE.name(), abti);

        abti = new ABTestInfo_AndroidHomeLookupApiV3();
        sTrialMappings.put(ABTestTrial.AndroidHomeLookupApiV3, abti);
        sTrialStringMappings.put(ABTestTrial.AndroidHomeLookupApiV3.name(), abti);

        abti = new ABTestInfo_AndroidDatadogBackgroundEvents();
        sTrialMappings.put(ABTestTrial.ANDROID_DATADOG_BACKGROUND_EVENTS, abti);
        sTrialStringMappings.put(ABTestTrial.ANDROID_DATADOG_BACKGROUND_EVENTS.name(), abti);

        abti = new ABTestInfo_AndroidSearchBoxClearing();
        sTrialMappings.put(ABTestTrial.ANDROID_SEARCH_BOX_CLEARING, abti);
        sTrialStringMappings.put(ABTestTrial.ANDROID_SEARCH_BOX_CLEARING.name(), abti);
    }

    /**
     * Reads the saved file during construction, so the first getInstance(Context) performs disk
     * I/O on the calling thread. If the file is absent, the stream is null and every trial keeps
     * whatever initial state its ABTestInfo has.
     */
    private ABTestManager(Context context) {
        mContext = context;
        mTestFilePath = null;
        // The file name must match the one writeStateToDisk opens, or saved assignments would
        // never be read back.
        FileInputStream inputStream = createFileInputStream(context, "ABTestState");
        initialize(inputStream);
    }

    private void initialize(FileInputStream inputStream) {
        readStateFromFile(inputStream);
    }

    /**
     * Delegates to the trial's ABTestInfo; returns null only when the trial is not registered.
     * Boolean helpers below compare this result with ==, so null simply reads as "not that
     * treatment".
     */
    public ABTestTreatment getTreatment(ABTestTrial trial) {
        ABTestInfo info = sTrialMappings.get(trial);
        if (info != null) {
            return info.getTreatment();
        }
        return null;
    }

    /**
     * Looks up by exact, case-sensitive name, so "androidmoreresults" returns null while
     * "AndroidMoreResults" finds the trial.
     */
    public ABTestTreatment getAssignedTreatment(String trialName) {
        ABTestInfo info = sTrialStringMappings.get(trialName);
        if (info != null) {
            return info.getAssignedTreatment();
        }
        return null;
    }

    /**
     * Applies a batch of server assignments and writes the file at most once, after the loop, and
     * only if at least one trial changed. Example: server sends AndroidMoreResults with
     * TEST_ON_150 while the trial holds CONTROL_75 and has no override; the treatment is set,
     * changed becomes true, and one write follows.
     */
    public void processServerABInfo(ServerABTestInfo serverABTestInfo[]) {
        // A null batch changes nothing and causes no write.
        if (serverABTestInfo == null) {
            return;
        }

        boolean changed = false;
        for (ServerABTestInfo info : serverABTestInfo) {
            if (!sSuppressedTrialNames.contains(info.mTrialName)) {
                ABTestInfo abti = sTrialStringMappings.get(info.mTrialName);
                // Skips unknown trial names, trials whose override flag is on (a local override
                // beats the server), and assignments equal to the current treatment name, so
                // repeating the same server data never rewrites the file.
                if (abti != null && !abti.getIsOverriding() && !abti.getAssignedTreatment().name().equals(info.mTreatmentName)) {
                    ZLog.info("ServerABTestInfo: setting treatment " + info.mTreatmentName + " for trial " + info.mTrialName);
                    abti.setAssignedTreatment(info.mTreatmentName);
                    changed = true;
                }
            } else {
                ZLog.verbose("Suppressing server value for trial name " + info.mTrialName);
            }
        }

        if (changed) {
            writeStateToDisk();
        }
    }

    /**
     * Unlike the server path, this applies even while a trial is overriding: it first syncs the
     * override flag, then the treatment, each only when it differs. changeRequests must not be
     * null. Unknown trial names are skipped; one write follows if anything changed.
     */
    public void processChangeRequests(Collection<ChangeRequest> changeRequests) {
        boolean changed = false;
        for (ChangeRequest cr : changeRequests) {
            ABTestInfo info = sTrialStringMappings.get(cr.mTrialName);
            if (info != null) {
                // Comparing first keeps repeated identical requests from marking the state changed
                // and rewriting the file.
                if (info.getIsOverriding() != cr.mOverride) {
                    info.setOverride(cr.mOverride);
                    changed = true;
                }

                // Checked independently of the override step, so a request that only flips
                // override still leaves a matching treatment untouched, and vice versa.
                if (!info.getAssignedTreatment().name().equals(cr.mSelectedTreatmentName)) {
                    info.setAssignedTreatment(cr.mSelectedTreatmentName);
                    changed = true;
                }
            }
        }

        if (changed) {
            writeStateToDisk();
        }
    }

    /**
     * Returns the live values view of the static map, not a copy; ABTestInfo changes made later
     * are visible through it, and its iteration order is unspecified.
     */
    public Collection<ABTestInfo> getTrialCollection() {
        return sTrialMappings.values();
    }

    /**
     * Live key view of the name map; each key is an ABTestTrial name() registered in the static
     * block.
     */
    public Collection<String> getTrialStringCollection() {
        return sTrialStringMappings.keySet();
    }

    /**
     * True only for COMMUTE_DEFAULT_ON; every other treatment of this trial, including
     * COMMUTE_ON_DEFAULT_OFF, and a null result give false.
     */
    public boolean commuteDefaultOn() {
        ABTestTreatment treatment = getTreatment(ABTestTrial.AndroidCommuteDefault);
        return treatment == ABTestTreatment.COMMUTE_DEFAULT_ON;
    }

    /**
     * False for any treatment other than BERMUDA_PLAYBACK_ON, including null.
     */
    public boolean bermudaPlaybackOn() {
        ABTestTreatment treatment = getTreatment(ABTestTrial.AndroidBermudaPlayback);
        return treatment == ABTestTreatment.BERMUDA_PLAYBACK_ON;
    }

    /**
     * True only when the trial holds TEST_ON_150; CONTROL_75 or null give false.
     */
    public boolean isPageSize150() {
        ABTestTreatment treatment = getTreatment(ABTestTrial.AndroidMoreResults);
        return treatment == ABTestTreatment.TEST_ON_150;
    }

    /**
     * Resolves the name inside the app's private files directory and returns null instead of
     * throwing when the file cannot be opened. The existence check logs the usual first-run case;
     * the catch covers a file that disappears between the check and the open.
     */
    private static FileInputStream createFileInputStream(Context context, String path) {
        File file = context.getFileStreamPath(path);
        if (!file.exists()) {
            ZLog.warn("createFileInputStream(Context): File not found: " + path);
            return null;
        }

        try {
            return context.openFileInput(path);
        } catch (FileNotFoundException e) {
            ZLog.warn("createFileInputStream(Context): File not found(2): " + path);
            return null;
        }
    }

    /**
     * Restores saved state: reads one serialized String, parses it as a JSON array of objects
     * shaped like {"n":"AndroidCommuteDefault","t":"COMMUTE_DEFAULT_ON","o":true}, and applies
     * treatment and override to each registered trial. Every failure path logs and returns,
     * leaving trials as they were; nothing is thrown to the constructor.
     */
    private void readStateFromFile(FileInputStream inputStream) {
        if (inputStream == null) {
            String message = "inputStream null in readStateFromFile()";

            // Logged under the message text itself rather than the "ABTestFlip" name used by
            // logSplunkEvent.
            ZGTelemetry.INSTANCE.logEvent(message, true);
            return;
        }

        ObjectInputStream ois = null;
        String json = null;
        try {
            ois = new ObjectInputStream(inputStream);
            // The file must hold a String as its first object, as writeStateToDisk writes it; any
            // other type throws ClassCastException, which the catch below absorbs, leaving json
            // null.
            json = (String) ois.readObject();
        } catch (Exception e) {
            ZLog.error(e);
            logSplunkEvent(e, "Exception reading ab test file");
        } finally {
            // ois is still null if its construction failed, so the FileInputStream is closed
            // directly; otherwise closing ois also closes the FileInputStream under it.
            try {
                (ois != null ? ois : inputStream).close();
            } catch (IOException e) {
                ZLog.error(e);
                logSplunkEvent(e, "IOException reading ab test file");
            }
        }

        // json stays null when reading or casting failed, which is reported in the else branch
        // below.
        if (json != null) {
            try {
                // Malformed text throws here, before any entry is applied, so a corrupt file
                // leaves every trial as it was.
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); ++i) {
                    // Array elements that are not JSON objects come back null and are skipped.
                    JSONObject jo = jsonArray.optJSONObject(i);
                    if (jo != null) {
                        // A missing "n" yields an empty string, which matches no trial and is
                        // reported as "info null for trial: ".
                        String trialName = jo.optString("n");
                        if (trialName != null) {
                            ABTestInfo info = sTrialStringMappings.get(trialName);
                            if (info != null) {
                                String trialTreatmentName = jo.optString("t");
                                info.setAssignedTreatment(trialTreatmentName);

                                // A missing "o" reads as false, so an entry without it clears any
                                // override the trial had.
                                boolean override = jo.optBoolean("o", false);
                                info.setOverride(override);

                                ZLog.info("Read ABTestInfo trial=" + trialName + ",treatment=" + trialTreatmentName + ",override=" + override);
                            } else {
                                // Trials present in the file but no longer registered are reported
                                // and otherwise ignored; their saved values are dropped at the
                                // next write, which only serializes registered trials.
                                logSplunkEvent(null, "info null for trial: " + trialName);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                ZLog.warn("ABTestManager setup: error recovering persistent state: " + e);
                logSplunkEvent(e, "json error occured");
            }
        } else {
            // Reached when the stream opened but deserialization failed or the stored String was
            // null.
            String message = "null json string in readStateFromFile()";

            logSplunkEvent(null, message);
        }
    }

    /**
     * Builds the full JSON snapshot before opening the file, then replaces the file's contents;
     * MODE_PRIVATE truncates any previous contents. With no context and no test path, nothing is
     * written and only an error is logged.
     */
    private void writeStateToDisk() {
        String json = stateToJSONString();
        FileOutputStream fos = null;
        try {
            if (mContext != null) {
                fos = mContext.openFileOutput("ABTestState", Context.MODE_PRIVATE);
            } else if (mTestFilePath != null) {
                fos = new FileOutputStream(mTestFilePath);

            } else {
                ZLog.error("Expected either a context for a file path, found neither");
            }
        } catch (FileNotFoundException e) {
            // Open failures are logged and not rethrown; fos stays null so the write below is
            // skipped and the previous file, if any, remains.
            ZLog.error("FAILED to open output file" + (mContext == null ? mTestFilePath : "ABTestState"));
        }
        if (fos != null) {
            writeStateToDisk(fos, json);
        }
    }

    /**
     * Writes the JSON text as one serialized String object, the exact form readStateFromFile casts
     * back. Closing the ObjectOutputStream also closes the FileOutputStream beneath it.
     */
    private void writeStateToDisk(FileOutputStream fos, String json) {
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(fos);
            oos.writeObject(json);
        } catch (IOException e) {
            ZLog.error("writeStateToDisk(fos,json) exception: " + e);
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    ZLog.error(e);
                }
            }
        }
    }

    /**
     * Joins each registered trial's toJSONString() with commas inside brackets, adding a comma
     * only before the second and later items. Example: two trials producing A and B give "[A,B]";
     * no trials give "[]". It iterates the enum-keyed map, so each ABTestInfo appears once even
     * though the name map holds the same objects.
     */
    private String stateToJSONString() {
        StringBuilder jsonStringBuilder = new StringBuilder();
        jsonStringBuilder.append("[");
        boolean firstLoop = true;
        for (ABTestInfo info : sTrialMappings.values()) {
            if (firstLoop) {
                firstLoop = false;
            } else {
                jsonStringBuilder.append(",");
            }
            jsonStringBuilder.append(info.toJSONString());
        }
        jsonStringBuilder.append("]");
        return jsonStringBuilder.toString();
    }

    /**
     * True only when the push-registration trial holds HOME_RECS_REG_ON; any other treatment or
     * null gives false.
     */
    public boolean useHomeRecommendationRegistration() {
        return getTreatment(ABTestTrial.AndroidHomeRecsPushReg) == ABTestTreatment.HOME_RECS_REG_ON;
    }

    /**
     * Sends a telemetry event carrying only the non-null parts, so a call with both null still
     * sends an event with empty attributes.
     */
    private void logSplunkEvent(Exception exception, String message) {
        HashMap<String, Object> attributes = new HashMap<>();
        if (exception != null) {
            attributes.put("exception", exception);
        }
        if (message != null) {
            attributes.put("message", message);
        }

        // Every failure reported through this method shares this one event name; the "message"
        // attribute tells the cases apart.
        String splunkMetricName = "ABTestFlip";
        ZGTelemetry.INSTANCE.logEvent(splunkMetricName, attributes, true);
    }
}
