/*
 * Answers feature-availability questions by combining three inputs: per-trial treatments from
 * ABTestManager, boolean, string and double values from RemoteConfigManager, and two build-type
 * flags set through initialize. Most gates pass through checkRemoteConfigAndABTest, which requires
 * the user's treatment for a trial to equal one chosen value while a remote boolean is also true.
 * Other gates read only one source, accept every treatment but one, or combine several gates with
 * OR and AND. The static build flags start false, so initialize should run before any query that
 * reads them, or the app is treated as neither rentals nor real estate. Two nested enums turn
 * results into layout choices for the saved-homes list and the onboarding skip button.
 */
package com.galvedex.android.ui.base.util;

import com.galvedex.android.util.ABTestManager;
import com.galvedex.android.util.PreferenceUtil;
import com.galvedex.android.util.R;
import com.galvedex.android.experimentation.legacy.RemoteConfigKeys;
import com.galvedex.android.experimentation.legacy.RemoteConfigManager;

public class FeatureUtil {

    /**
     * Set by initialize and read at call time by many gates below; it stays false until then. It
     * is package-private and non-final, so code in the same package can also change it between
     * calls.
     */
    static boolean IS_RENTALS_APP = false;
    /**
     * Build-type flag for the real-estate build. Nothing stops both flags from being true;
     * isZGAnalyticsEnabled then takes the rentals key, and isInAppUpdateEnable accepts either key.
     */
    static boolean IS_REAL_ESTATE_APP = false;

    /**
     * Stores the build type for later gates. Each gate reads the flags when it is called, so a
     * gate queried before this call sees both as false. Calling this again simply overwrites both
     * values.
     */
    public static void initialize(boolean isRentalsApp, boolean isRealEstateApp) {
        IS_RENTALS_APP = isRentalsApp;
        IS_REAL_ESTATE_APP = isRealEstateApp;
    }


    /**
     * Reads the remote flag first, then vetoes it in the rentals build: config true with
     * IS_RENTALS_APP false gives true, and any rentals build gives false whatever the config says.
     * No null check is made, so RemoteConfigManager.getInstance() must return a manager here.
     */
    public static boolean isHomeRecsCallEnabled() {
        return RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.HRS_NETWORK_CALL_ENABLED) && !IS_RENTALS_APP;
    }

    /**
     * Needs both the ON treatment of AndroidHomeRecommendations and the map flag; any other
     * treatment, including null, gives false. Both lookups run on every call, even when the first
     * one already decides the answer.
     */
    public static boolean shouldShowHomeRecsOnMap() {
        ABTestManager.ABTestTreatment treatment = ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidHomeRecommendations);

        boolean remoteConfigFlag = RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.HOME_RECS_MAP_ENABLED);
        return (remoteConfigFlag && treatment == ABTestManager.ABTestTreatment.ON);
    }

    /**
     * A locally stored preference, default false, overrides everything: when it is true the result
     * is true whatever the experiment or config says. Otherwise the treatment test is negative, so
     * every treatment except CONTROL_OFF counts as on, including null. Example: preference false,
     * treatment ON and flag true give true; preference false, treatment CONTROL_OFF and flag true
     * give false.
     */
    public static boolean shouldShowHomeRecsOnUpdatesTab() {
        boolean isForceEnabled = PreferenceUtil.getBoolean(R.string.pref_key_force_home_recommendations, false);

        ABTestManager.ABTestTreatment treatment = ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidUpdatesHomeRecs);
        boolean remoteConfigFlag = RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.UPDATES_HOME_RECS_ENABLED);

        return isForceEnabled || (treatment != ABTestManager.ABTestTreatment.CONTROL_OFF && remoteConfigFlag);

    }

    /**
     * Gates on the remote flag alone; a missing config manager gives false rather than an
     * exception.
     */
    public static boolean isPropertyTagEnabled() {
        RemoteConfigManager instance = RemoteConfigManager.getInstance();
        return instance != null && instance.getConfigBoolean(RemoteConfigKeys.PROPERTY_TAGS_ENABLED);
    }


    /**
     * Returns false at once when either manager is missing, and only then fetches both again
     * through getInstance for the real lookups. The treatment it expects is CANADAV0_ON, not the
     * generic ON.
     */
    public static boolean isAndroidCanadaV0Enabled() {
        ABTestManager testInstance = ABTestManager.getInstance();
        RemoteConfigManager configInstance = RemoteConfigManager.getInstance();
        if (testInstance == null || configInstance == null) {
            return false;
        }
        boolean abTestEnabled = ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidCanadaV0) == ABTestManager.ABTestTreatment.CANADAV0_ON;
        boolean configEnabled = RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.CANADAV0_ENABLED);
        return abTestEnabled && configEnabled;
    }

    /**
     * Shared gate: true only when the user's treatment for trial equals onValue and the remote
     * boolean for onKey is true. Both halves are computed before the AND, so both lookups run
     * whenever their manager exists. A missing manager makes its half false rather than throwing.
     * Example: treatment ON with onValue ON and flag false gives false; treatment CONTROL with
     * flag true also gives false.
     */
    private static boolean checkRemoteConfigAndABTest(ABTestManager.ABTestTrial trial, ABTestManager.ABTestTreatment onValue, RemoteConfigKeys onKey) {
        ABTestManager testInstance = ABTestManager.getInstance();
        RemoteConfigManager configInstance = RemoteConfigManager.getInstance();
        boolean abTestEnabled = (testInstance != null && testInstance.getTreatment(trial) == onValue);
        boolean configEnabled = (configInstance != null && configInstance.getConfigBoolean(onKey));
        return abTestEnabled && configEnabled;
    }

    /**
     * Works like checkRemoteConfigAndABTest except that the remote value is a string that must
     * equal onValue.name(). With onValue ON, the config string must be exactly ON, case included.
     * getConfigString must return a non-null string here, since equals is called on its result.
     */
    private static boolean checkRemoteConfigAndABTestByString(ABTestManager.ABTestTrial trial, ABTestManager.ABTestTreatment onValue, RemoteConfigKeys onKey) {
        ABTestManager testInstance = ABTestManager.getInstance();
        RemoteConfigManager configInstance = RemoteConfigManager.getInstance();
        boolean abTestEnabled = (testInstance != null && testInstance.getTreatment(trial) == onValue);
        boolean configEnabled = (configInstance != null && configInstance.getConfigString(onKey).equals(onValue.name()));
        return abTestEnabled && configEnabled;
    }

    /**
     * Same guard-then-lookup pattern as isAndroidCanadaV0Enabled, using the plain ON treatment of
     * AndroidProfileV0 and its own key.
     */
    public static boolean isAndroidProfileV0Enabled() {
        ABTestManager testInstance = ABTestManager.getInstance();
        RemoteConfigManager configInstance = RemoteConfigManager.getInstance();
        if (testInstance == null || configInstance == null) {
            return false;
        }
        boolean abTestEnabled = ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidProfileV0) == ABTestManager.ABTestTreatment.ON;
        boolean configEnabled = RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.ANDROID_PROFILE_V0);
        return abTestEnabled && configEnabled;
    }

    /**
     * Shares the AndroidInstantOfferForOffMarket trial with isOffMarketPausedUpsellAvailable, but
     * each expects a different treatment and reads its own remote key, so for one treatment value
     * at most one of the two can be true.
     */
    public static boolean isOffMarketCashOfferUpsellAvailable() {
        ABTestManager testInstance = ABTestManager.getInstance();
        RemoteConfigManager configInstance = RemoteConfigManager.getInstance();
        if (testInstance == null || configInstance == null) {
            return false;
        }
        boolean abTestEnabled = ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidInstantOfferForOffMarket) == ABTestManager.ABTestTreatment.INSTOFFER_OFFMARKET_CASH_OFFER;
        boolean configEnabled = RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.OFF_MARKET_CASH_OFFER_UPSELL_ENABLED);
        return abTestEnabled && configEnabled;
    }

    /**
     * Needs the COVID treatment of the shared off-market trial plus the paused-upsell flag; the
     * guard makes a missing manager return false.
     */
    public static boolean isOffMarketPausedUpsellAvailable() {
        ABTestManager testInstance = ABTestManager.getInstance();
        RemoteConfigManager configInstance = RemoteConfigManager.getInstance();
        if (testInstance == null || configInstance == null) {
            return false;
        }
        boolean abTestEnabled = ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidInstantOfferForOffMarket) == ABTestManager.ABTestTreatment.COVID;
        boolean configEnabled = RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.OFF_MARKET_PAUSED_UPSELL_ENABLED);
        return abTestEnabled && configEnabled;
    }

    /**
     * Picks the remote key by build type, testing rentals first, so a build flagged as both uses
     * the rentals key. The two fallbacks differ: a missing config manager yields true, while a
     * build that is neither rentals nor real estate, including any call before initialize, yields
     * false.
     */
    public static boolean isZGAnalyticsEnabled() {
        RemoteConfigManager configInstance = RemoteConfigManager.getInstance();
        if (configInstance == null) {
            return true;
        }
        if (IS_RENTALS_APP) {
            return configInstance.getConfigBoolean(RemoteConfigKeys.ZGANALYTICS_RENTALS_ENABLED);
        } else if (IS_REAL_ESTATE_APP) {
            return configInstance.getConfigBoolean(RemoteConfigKeys.ZGANALYTICS_REAL_ESTATE_ENABLED);
        }

        return false;
    }

    /**
     * Config-only gate; a missing manager gives false.
     */
    public static boolean isReuseMapMarkersEnabled() {
        RemoteConfigManager configInstance = RemoteConfigManager.getInstance();
        return (configInstance != null && configInstance.getConfigBoolean(RemoteConfigKeys.REUSE_MAP_MARKERS_ENABLED));
    }

    /**
     * The rentals build always gets TAGS_ON_LIST without touching remote config. Otherwise the
     * combined list is chosen only when the manager exists and its flag is true; every other case
     * falls back to TAGS_ON_LIST.
     */
    public static SavedHomesListVersion getSavedHomesListVersion() {
        if (IS_RENTALS_APP) {
            return SavedHomesListVersion.TAGS_ON_LIST;
        }
        RemoteConfigManager configInstance = RemoteConfigManager.getInstance();
        if (configInstance != null && configInstance.getConfigBoolean(RemoteConfigKeys.HOME_TRACKER_SAVED_HOME_LIST_ENABLED)) {
            return SavedHomesListVersion.TAGS_ON_COMBINED_LIST;
        }
        
        return SavedHomesListVersion.TAGS_ON_LIST;
    }

    /**
     * Helper gate that expects the PERF_MONITORING_ON treatment rather than the generic ON.
     */
    public static boolean isFirebasePerformanceMonitoringEnabled() {
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidFirebasePerfMonitoring, ABTestManager.ABTestTreatment.PERF_MONITORING_ON, RemoteConfigKeys.FIREBASE_PERF_MONITORING_ENABLED);
    }

    /**
     * Helper gate on the ON_CONTINGENT_V2 treatment and the contingent flag.
     */
    public static boolean isAndroidContingentV2Enabled() {
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidContingentV2, ABTestManager.ABTestTreatment.ON_CONTINGENT_V2, RemoteConfigKeys.CONTINGENT_V2_ENABLED);
    }

    public static boolean isMultiFamilyEnabled() {
        // Remote config via RemoteConfigKeys->MULTIFAMILY_FILTER_ENABLED
        RemoteConfigManager configInstance = RemoteConfigManager.getInstance();
        return configInstance != null && configInstance.getConfigBoolean(RemoteConfigKeys.MULTIFAMILY_FILTER_ENABLED);
    }

    /**
     * Standard helper gate for the NEW_CONSTRUCTION_MODAL_BAL_ON treatment and its remote flag.
     */
    public static boolean isNewConModalBalEnabled() {
        RemoteConfigKeys onKey = RemoteConfigKeys.NEW_CONSTRUCTION_MODAL_BAL_ENABLED;
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidModalBalNewConstruction, ABTestManager.ABTestTreatment.NEW_CONSTRUCTION_MODAL_BAL_ON, onKey);
    }

    /**
     * Config-only gate; false when the manager is missing.
     */
    public static boolean isACFilterEnabled() {
        RemoteConfigManager configInstance = RemoteConfigManager.getInstance();
        return configInstance != null && configInstance.getConfigBoolean(RemoteConfigKeys.AC_FILTER_ENABLED);
    }

    /**
     * Standard helper gate; the locals only name the trial, the expected treatment and the key
     * passed to checkRemoteConfigAndABTest.
     */
    public static boolean isTINv2Enabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidZOHomeAccessV2;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ANDROID_ZO_HOME_ACCESS_VERSION_2_ON;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_ZO_HOME_ACCESS_V2;

        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    public static boolean isTINIdentityVerificationEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidZOHomeAccessVerification;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_ZO_HOME_ACCESS_IDENTITY_VERIFICATION;

        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    /**
     * Helper gate that needs the ON_SHOW_SAVE_SEARCH_UPSELL treatment together with the
     * save-search upsell flag.
     */
    public static boolean isSaveSearchUpsellEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidSaveSearchUpsell;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON_SHOW_SAVE_SEARCH_UPSELL;
        RemoteConfigKeys onKey = RemoteConfigKeys.SAVE_SEARCH_UPSELL_ENABLED;

        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    /**
     * Config-only gate, false without a manager; the experiment is not consulted.
     */
    public static boolean isAndroidDarkModeEnabled() {
        RemoteConfigManager configInstance = RemoteConfigManager.getInstance();

        return configInstance != null && configInstance.getConfigBoolean(RemoteConfigKeys.ANDROID_DARK_MODE_ENABLED);
    }

    /**
     * Experiment-only gate: no remote flag is read, so remote config cannot turn this feature off.
     * A missing manager gives false.
     */
    public static boolean isModalBalContactButtonsEnabled() {
        ABTestManager testManager = ABTestManager.getInstance();
        return testManager != null && testManager.getTreatment(ABTestManager.ABTestTrial.AndroidModalBalContactButtons) == ABTestManager.ABTestTreatment.ON;
    }

    /**
     * The three push-upsell gates read one trial and one remote key and differ only in which
     * treatments they accept. ON_SS_ALL_ON turns on all three, ON_SS_TOGGLE_ONLY only this
     * save-view gate, ON_SS_INLINE_ONLY only the inline gate, and ON_SS_INLINE_PLUS_MODAL the
     * inline and modal gates. Each OR branch repeats the full lookup, and evaluation stops at the
     * first true branch.
     */
    public static boolean isPushUpsellSaveViewEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidSavedHomesPushUpsell;
        ABTestManager.ABTestTreatment onSSAllOn = ABTestManager.ABTestTreatment.ON_SS_ALL_ON;
        ABTestManager.ABTestTreatment onSSToggleOnly = ABTestManager.ABTestTreatment.ON_SS_TOGGLE_ONLY;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_SAVED_HOMES_PUSH_UPSELL;

        return checkRemoteConfigAndABTest(trial, onSSAllOn, onKey)
            || checkRemoteConfigAndABTest(trial, onSSToggleOnly, onKey);
    }

    /**
     * Accepts three treatments; a user on ON_SS_INLINE_PLUS_MODAL gets true here and from
     * isPushUpsellModalEnabled, while isPushUpsellSaveViewEnabled stays false.
     */
    public static boolean isPushUpsellInlineEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidSavedHomesPushUpsell;
        ABTestManager.ABTestTreatment onSSAllOn = ABTestManager.ABTestTreatment.ON_SS_ALL_ON;
        ABTestManager.ABTestTreatment onSSInlineOnly = ABTestManager.ABTestTreatment.ON_SS_INLINE_ONLY;
        ABTestManager.ABTestTreatment onSSInlineModal = ABTestManager.ABTestTreatment.ON_SS_INLINE_PLUS_MODAL;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_SAVED_HOMES_PUSH_UPSELL;

        return checkRemoteConfigAndABTest(trial, onSSAllOn, onKey)
            || checkRemoteConfigAndABTest(trial, onSSInlineOnly, onKey)
            || checkRemoteConfigAndABTest(trial, onSSInlineModal, onKey);
    }

    /**
     * Accepts ON_SS_ALL_ON or ON_SS_INLINE_PLUS_MODAL; ON_SS_INLINE_ONLY and ON_SS_TOGGLE_ONLY
     * both give false here.
     */
    public static boolean isPushUpsellModalEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidSavedHomesPushUpsell;
        ABTestManager.ABTestTreatment onSSAllOn = ABTestManager.ABTestTreatment.ON_SS_ALL_ON;
        ABTestManager.ABTestTreatment onSSInlineModal = ABTestManager.ABTestTreatment.ON_SS_INLINE_PLUS_MODAL;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_SAVED_HOMES_PUSH_UPSELL;

        return checkRemoteConfigAndABTest(trial, onSSAllOn, onKey)
            || checkRemoteConfigAndABTest(trial, onSSInlineModal, onKey);
    }

    /**
     * The build check comes first and short-circuits, so outside the real-estate build no
     * experiment or config lookup happens. The expected treatment is CONTROL_ON, so users in that
     * arm get the feature.
     */
    public static boolean isEconsentEnabled() {
        return IS_REAL_ESTATE_APP && checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidZGEconsent,
                ABTestManager.ABTestTreatment.CONTROL_ON,
                RemoteConfigKeys.ANDROID_ECONSENT_ENABLED);
    }

    /**
     * Every AndroidTouringV1 treatment except CONTROL_OFF counts, including null, and the
     * real-estate build is also required. Both managers are used without null checks, so both must
     * be available when this runs.
     */
    public static boolean isNearbyOpenHousesEnabled() {
        RemoteConfigManager configInstance = RemoteConfigManager.getInstance();
        boolean remoteConfigFlag = configInstance.getConfigBoolean((RemoteConfigKeys.ANDROID_NEARBY_OPEN_HOUSES_MAP_ENABLED));

        ABTestManager.ABTestTreatment treatment = ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidTouringV1);
        boolean abTestFlag = (treatment != ABTestManager.ABTestTreatment.CONTROL_OFF);

        return remoteConfigFlag && abTestFlag && IS_REAL_ESTATE_APP;
    }

    /**
     * Uses the same trial and remote key as isNearbyOpenHousesEnabled but needs the specific
     * ON_MAP_UPSELL treatment and ignores the build type. Example: ON_MAP_UPSELL with the flag
     * true gives true here, and true there as well in the real-estate build, since that treatment
     * is not CONTROL_OFF.
     */
    public static boolean isNearbyOpenHousesUpsellEnabled() {
        RemoteConfigManager configInstance = RemoteConfigManager.getInstance();
        boolean remoteConfigFlag = configInstance.getConfigBoolean((RemoteConfigKeys.ANDROID_NEARBY_OPEN_HOUSES_MAP_ENABLED));

        ABTestManager.ABTestTreatment treatment = ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidTouringV1);;
        boolean abTestFlag = (treatment == ABTestManager.ABTestTreatment.ON_MAP_UPSELL);

        return remoteConfigFlag && abTestFlag;
    }


    /**
     * Experiment-only gate on the separate AndroidTouringV1Toggle trial; no remote flag is read,
     * and the AB manager must be available.
     */
    public static boolean isTourItNowToggleOn()
    {
        ABTestManager.ABTestTreatment treatment = ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidTouringV1Toggle);
        boolean abTestFlag = (treatment == ABTestManager.ABTestTreatment.ON_TOGGLE);

        return abTestFlag;
    }

    /**
     * Experiment-only: true just for the CONTROL_ON treatment of AndroidCurrentLocation, with no
     * remote flag and no null check.
     */
    public static boolean isSearchBoxLocationEnabled() {
        return ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidCurrentLocation) == ABTestManager.ABTestTreatment.CONTROL_ON;
    }

    /**
     * Needs the ON treatment of AndroidSRPTest plus the ANDROID_SRP_TEST flag; both managers must
     * be present, since neither is null-checked.
     */
    public static boolean isSingleListingSelectEnabled() {
        ABTestManager.ABTestTreatment treatment = ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidSRPTest);
        boolean remoteConfigFlag = RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.ANDROID_SRP_TEST);
        return (remoteConfigFlag && treatment == ABTestManager.ABTestTreatment.ON);
    }

    public static boolean isFloorplansEnabled() {
        // Remote config via RemoteConfigKeys->ANDROID_FLOORPLANS_ENABLED
        RemoteConfigManager configInstance = RemoteConfigManager.getInstance();
        return configInstance != null && configInstance.getConfigBoolean(RemoteConfigKeys.ANDROID_FLOORPLANS_ENABLED);
    }

    public static boolean isHideMMMEnabled() {
        // Remote config via RemoteConfigKeys->ANDROID_HIDE_MMM_FILTER_ENABLED
        RemoteConfigManager configInstance = RemoteConfigManager.getInstance();
        return configInstance != null && configInstance.getConfigBoolean(RemoteConfigKeys.ANDROID_HIDE_MMM_FILTER_ENABLED);
    }

    /**
     * Helper gate on the plain ON treatment of AndroidZOMapDots.
     */
    public static boolean isZOMapDotsEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidZOMapDots;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_ZO_MAP_DOTS;

        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    /**
     * Expects ON_ZO_MAP_DOTS on its own trial and key, so it is decided independently of
     * isZOMapDotsEnabled.
     */
    public static boolean isZOMapDotsZillowLogoEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidZOMapDotsZillowLogo;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON_ZO_MAP_DOTS;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_ZO_MAP_DOTS_ZILLOW_LOGO;

        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    /**
     * Config-only gate; false without a manager.
     */
    public static boolean isNewSearchListEnabled() {
        RemoteConfigManager configInstance = RemoteConfigManager.getInstance();
        return configInstance != null && configInstance.getConfigBoolean(RemoteConfigKeys.ANDROID_NEW_SEARCH_LIST_ENABLED);
    }

    public static boolean isZOZillowOwnedFilter() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidZOZillowOwnedFilter;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_ZO_ZILLOW_OWNED_FILTER;

        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    public static boolean isAmenitiesOptionsMenuEnabled() {
        RemoteConfigManager configInstance = RemoteConfigManager.getInstance();
        return configInstance != null && configInstance.getConfigBoolean(RemoteConfigKeys.ANDROID_AMENITIES_OPTIONS_MENU_ENABLED);
    }

    /**
     * Standard helper gate on the ON treatment of AndroidZOHomeAccessSafeMode.
     */
    public static boolean isZOHomeAccessSafeModeEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidZOHomeAccessSafeMode;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_ZO_HOME_ACCESS_SAFE_MODE;

        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    /**
     * Helper gate on the ON_GEOFENCING treatment and the geofencing flag.
     */
    public static boolean isGeofencingEnabled() {
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidGeofence,
                ABTestManager.ABTestTreatment.ON_GEOFENCING,
                RemoteConfigKeys.ANDROID_GEOFENCING_ENABLED);
    }

    /**
     * Composite gate: both helper-based checks must pass. Because && short-circuits, the
     * smart-toggle lookups are skipped whenever isMasApiV2Enabled is false.
     */
    public static boolean isFeatureDQEnabled() {
        return isMasApiV2Enabled() && isShowSmartToggleEnabled();
    }

    /**
     * Standard helper gate on the ON treatment of AndroidZOHomeAccessPostTour.
     */
    public static boolean isZOHomeAccessPostTourEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidZOHomeAccessPostTour;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_ZO_HOME_ACCESS_SAFE_MODE;

        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    public static boolean isRtbpFshdpEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.Android_RTBP_FSHDP;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_RTBP_FSHDP_ENABLED;

        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    public static boolean isMoreMenuSellerImprovementsEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.ANDROID_MORE_MENU_SELLER_IMPROVEMENTS;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_MORE_MENU_SELLER_IMPROVEMENTS;

        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    public static boolean isNamePersonalizationOnboardingEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.ANDROID_NAME_PERSONALIZATION_ONBOARDING;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_NAME_PERSONALIZATION_ONBOARDING_ENABLED;

        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    /**
     * Helper gate that expects ON_WHATS_NEW_3D rather than the generic ON.
     */
    public static boolean isWhatsNew3DHomesEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidWhatsNew3DHomes;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON_WHATS_NEW_3D;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_WHATS_NEW_3D_HOMES;

        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    /**
     * The map tag and the saved-list tag below use separate trials, treatments and keys, so each
     * can be on without the other.
     */
    public static boolean is3DHomesTagOnMap() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.Android3DHomesTagOnMap;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON_3DHOMES_TAG;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_3D_HOMES_TAG_ON_MAP;

        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    public static boolean is3DHomesTagOnSavedHomesList() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.Android3DHomesTagOnSavedList;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON_3DHOMES_SAVED_LIST;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_3D_HOMES_TAG_ON_SAVED_LIST;

        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    public static boolean isHomeLookupApiV1Enabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidHomeLookupApi;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON_HOME_LOOKUP_API;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_FLASH_MOB_HOME_LOOKUP_ENABLED;

        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    /**
     * Also feeds isFeatureDQEnabled, so changing this gate changes that one too.
     */
    public static boolean isMasApiV2Enabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidMasApiV2;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON_MAS_API_V2;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_MAS_API_V2_ENABLED;
        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    public static boolean isForgotPasswordApiV2Enabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidForgotPasswordApiV2;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON_FORGOT_PASSWORD_API_V2;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_MAS_API_V2_ENABLED;
        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    /**
     * Private: within this class only isFeatureDQEnabled calls it, pairing it with
     * isMasApiV2Enabled.
     */
    private static boolean isShowSmartToggleEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidShowSmartToggle;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON_SHOW_SMART_TOGGLE;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_SHOW_SMART_TOGGLE_ENABLED;

        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    /**
     * Each side tests its build flag before its lookup, so only the keys of builds that are set
     * get read. With both build flags false the result is false and the config manager is never
     * touched; otherwise it must exist.
     */
    public static boolean isInAppUpdateEnable() {
        /**
         * For real estate and rentals, there are separate flags to control in-app updates
         */
        return (IS_REAL_ESTATE_APP && RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.ANDROID_RE_IN_APP_UPDATE)) ||
                (IS_RENTALS_APP && RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.ANDROID_RENTAL_IN_APP_UPDATE));
    }

    /**
     * Helper gate on the ON_SHOW_MESSAGING treatment of AndroidInAppCovidVT.
     */
    public static boolean isInAppCovidVTEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidInAppCovidVT;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON_SHOW_MESSAGING;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_VERMONT_MESSAGING_COVID_ENABLED;

        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    /**
     * Negative test, unlike the helper: every AndroidNativeOwnerView treatment except CONTROL
     * passes, including null. The three owner-view variant gates below share this trial and key,
     * and each wants one specific treatment other than CONTROL. So whenever a variant gate is
     * true, this gate is true as well.
     */
    public static boolean isNativeOwnerViewEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidNativeOwnerView;
        ABTestManager.ABTestTreatment offValue = ABTestManager.ABTestTreatment.CONTROL;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_ALLOW_NATIVE_OWNER_VIEW;

        ABTestManager testManager = ABTestManager.getInstance();
        RemoteConfigManager configManager = RemoteConfigManager.getInstance();
        boolean abTestEnabled = (testManager != null && testManager.getTreatment(trial) != offValue);
        boolean configEnabled = (configManager != null && configManager.getConfigBoolean(onKey));
        return abTestEnabled && configEnabled;
    }

    /**
     * Variant gate for ALL_WEBVIEW; for one treatment value at most one of the three variant gates
     * is true.
     */
    public static boolean isOwnerViewAllWebContentEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidNativeOwnerView;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ALL_WEBVIEW;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_ALLOW_NATIVE_OWNER_VIEW;

        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    /**
     * Variant gate for NATIVE_HEADER_WEBVIEW_UPSELL on the shared owner-view trial and key.
     */
    public static boolean isOwnerViewNativeHeaderEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidNativeOwnerView;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.NATIVE_HEADER_WEBVIEW_UPSELL;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_ALLOW_NATIVE_OWNER_VIEW;

        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    /**
     * Variant gate for NATIVE_HEADER_NATIVE_UPSELL; it excludes the other two variants for the
     * same treatment.
     */
    public static boolean isOwnerViewNativeHeaderAndUpsellEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidNativeOwnerView;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.NATIVE_HEADER_NATIVE_UPSELL;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_ALLOW_NATIVE_OWNER_VIEW;

        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    public static boolean isZestOffersUpsellEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.ANDROID_ZEST_OFFERS_UPSELL;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_ZEST_OFFERS_UPSELL_ENABLED;
        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    public static boolean isZOStartAnOfferEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidZOStartAnOffer;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_ZO_START_AN_OFFER;
        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    public static boolean isAndroidMapRefactoringEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidMapRefactoring;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON_MAP_REFACTORING;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_MAP_REFACTORING_ENABLED;
        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    public static boolean isRentalAmenitiesInOnboardingEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidOnboardingAddRentFilters;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_RENTAL_AMENITIES_ONBOARDING;
        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    public static boolean isHarrietOnboardingEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidHarrietOnboarding;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_HARRIET_ONBOARDING;
        return checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    /**
     * The helper runs only in the real-estate build; elsewhere the result is false with no
     * lookups.
     */
    public static boolean isSelfTourSafetyEnabled() {
        ABTestManager.ABTestTrial trial = ABTestManager.ABTestTrial.AndroidZOActiveTour;
        ABTestManager.ABTestTreatment onValue = ABTestManager.ABTestTreatment.ON;
        RemoteConfigKeys onKey = RemoteConfigKeys.ANDROID_ZO_ACTIVE_TOUR;
        return IS_REAL_ESTATE_APP && checkRemoteConfigAndABTest(trial, onValue, onKey);
    }

    public static boolean isStrongerPasswordEnabled() {


        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidStrongerPassword,
                                    ABTestManager.ABTestTreatment.ON,
                                    RemoteConfigKeys.ANDROID_STRONGER_PASSWORD);
    }

    public static boolean isAndroidNYDOSEnabled() {
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidNYDOS,
                ABTestManager.ABTestTreatment.ON_NYDOS,
                RemoteConfigKeys.ANDROID_NYDOS);
    }

    /**
     * The local starts false but is always overwritten by the helper result, so the return value
     * equals that call.
     */
    public static boolean isNewHomeRecommendationsApiEnabled() {

        boolean isEnabled = false;
        isEnabled = checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidNewHomeRecommendationsAPI,
                ABTestManager.ABTestTreatment.ON,
                RemoteConfigKeys.ANDROID_NEW_HOME_RECOMMENDATIONS_API);

        return isEnabled;
    }

    /**
     * Expects the plain ON treatment of AndroidUpdateTabHorizontalSS together with the horizontal
     * saved-search flag.
     */
    public static boolean isUpdatesTabHorizontalSavedSearchesEnabled() {
        boolean isEnabled = false;
        isEnabled = checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidUpdateTabHorizontalSS,
                ABTestManager.ABTestTreatment.ON,
                RemoteConfigKeys.ANDROID_UPDATE_TAB_HORIZONTAL_SS);

        return isEnabled;
    }

    /**
     * Shares the AndroidUpdateTabHorizontalSS trial with
     * isUpdatesTabHorizontalSavedSearchesEnabled but wants ON_COLLECTIONS and a different key, so
     * for one treatment value at most one of the two is true.
     */
    public static boolean isUpdatesTabPersonalizedCollectionsEnabled() {
        boolean isEnabled = false;
        isEnabled = checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidUpdateTabHorizontalSS,
                ABTestManager.ABTestTreatment.ON_COLLECTIONS,
                RemoteConfigKeys.ANDROID_UPDATE_TAB_COLLECTIONS);

        return isEnabled;
    }

    public static boolean isHomeUpdateTabPersonalizationEnabled() {
        boolean isEnabled = false;
        isEnabled = checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidUpdateTabPers,
                ABTestManager.ABTestTreatment.ON,
                RemoteConfigKeys.ANDROID_UPDATE_TAB_PERSONALIZATION);

        return isEnabled;
    }

    /**
     * Helper gate on the ON treatment of its own personalized-insights trial and key.
     */
    public static boolean isUpdatesTabPersonalizedInsightsEnabled() {
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidUpdateTabPersonalizedInsights,
                ABTestManager.ABTestTreatment.ON,
                RemoteConfigKeys.ANDROID_UPDATE_TAB_PERSONALIZED_INSIGHTS);
    }

    /**
     * Needs ON_NEW_SAVE_DRAW; isNewMapActionsMapSwitchEnabled also calls this, so changing it
     * affects that gate too.
     */
    public static boolean isNewMapActionsNewSaveDrawEnabled() {
        boolean isEnabled = false;
        isEnabled = checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidNewMapActions,
                ABTestManager.ABTestTreatment.ON_NEW_SAVE_DRAW,
                RemoteConfigKeys.ANDROID_NEW_MAP_ACTIONS);

        return isEnabled;
    }

    /**
     * Config-only, with no null check on the manager; the initial false is always replaced by the
     * remote value.
     */
    public static boolean isHomeRecCardShowAttributionEnabled() {
        boolean isEnabled = false;
        isEnabled  = RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.ANDROID_HOME_REC_CARD_SHOW_ATTRIBUTION);

        return isEnabled;
    }

    /**
     * True for the ON_SATELLITE treatment, and also whenever isNewMapActionsNewSaveDrawEnabled is
     * true, so the new save-draw arm implies the map switch. The second check reruns the lookups
     * on the same trial and key only when the first one is false.
     */
    public static boolean isNewMapActionsMapSwitchEnabled() {
        boolean isEnabled = false;
        isEnabled = checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidNewMapActions,
                ABTestManager.ABTestTreatment.ON_SATELLITE,
                RemoteConfigKeys.ANDROID_NEW_MAP_ACTIONS) ||
                isNewMapActionsNewSaveDrawEnabled();

        return isEnabled;
    }

    /**
     * Helper gate on ON_BEDROOM_FILTER_CHANGE and the bedroom filter flag.
     */
    public static boolean shouldUseNewBedroomBehavior() {
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidBedroomFilterChanges,
                ABTestManager.ABTestTreatment.ON_BEDROOM_FILTER_CHANGE,
                RemoteConfigKeys.ANDROID_BEDROOM_FILTER_CHANGE);
    }

    public static boolean shouldRemoveLowDataFiltersEnabled() {
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidRemoveLowDataFilters,
                ABTestManager.ABTestTreatment.ON_REMOVE_LOW_DATA_FILTERS,
                RemoteConfigKeys.ANDROID_REMOVE_LOW_DATA_FILTERS);
    }

    /**
     * Helper gate on the ON_PAGEVIEW_ZPIDS treatment of the search-impressions trial.
     */
    public static boolean isClickStreamEnabled() {
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidClickstreamSearchImpressions, ABTestManager.ABTestTreatment.ON_PAGEVIEW_ZPIDS,
                RemoteConfigKeys.ANDROID_SEARCH_RESULT_ZPIDS);
    }

    public static boolean isClickStreamLongTermFixEnabled() {
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidClickstreamLongTermFix, ABTestManager.ABTestTreatment.CLICK_STREAM_LONG_TERM_FIX_ON,
            RemoteConfigKeys.ANDROID_CLICKSTREAM);
    }

    /**
     * Non-rentals builds always return true without reading config; in the rentals build the
     * remote flag decides, and a missing manager gives false. Before initialize runs, this returns
     * true.
     */
    public static boolean isMortgageApiEnabled() {
        if (IS_RENTALS_APP) {
            RemoteConfigManager configInstance = RemoteConfigManager.getInstance();
            return configInstance != null && configInstance.getConfigBoolean(RemoteConfigKeys.ANDROID_MORTGAGE_API);
        }
        return true;
    }

    public static boolean isAndroidZOHdpBrandBoostEnabled() {
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidZOHdpBrandBoost, ABTestManager.ABTestTreatment.ON, RemoteConfigKeys.ANDROID_ZO_HDP_BRAND_BOOST);
    }

    /**
     * Returns a double rather than a boolean: 0 when the AB manager is missing or the treatment is
     * anything but ON_DD_RUM, and 0 again when the config manager is missing. Only after both
     * checks pass is the remote double returned as it is, with no clamping. Example: ON_DD_RUM
     * with a config value of 25.0 returns 25.0; CONTROL returns 0 whatever the config holds.
     */
    public static double datadogSampleRumSession() {
        ABTestManager testInstance = ABTestManager.getInstance();
        if (testInstance == null || testInstance.getTreatment(ABTestManager.ABTestTrial.AndroidRealUserMonitoringDatadog) != ABTestManager.ABTestTreatment.ON_DD_RUM) {
            return 0;
        }

        RemoteConfigManager configManager = RemoteConfigManager.getInstance();

        return (configManager != null) ? configManager.getConfigDouble(RemoteConfigKeys.ANDROID_DATADOG_RUM_SESSION_RATE) : 0;
    }

    /**
     * Config-only gate; a missing manager returns false before any lookup.
     */
    public static boolean isZOSelfTourDisabledFeatureEnabled() {
        RemoteConfigManager configManager = RemoteConfigManager.getInstance();
        if (configManager == null) {
            return false;
        }

        return configManager.getConfigBoolean(RemoteConfigKeys.ANDROID_ZO_SELF_TOUR_DISABLED_FEATURE);
    }

    public static boolean isIMXViewerEnabled() {
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidIMXViewer,
                                  ABTestManager.ABTestTreatment.ON,
                                  RemoteConfigKeys.ANDROID_IMX_VIEWER_ENABLED);
    }

    public static boolean isAutocompleteV3Enabled() {
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidAutocompleteV3,
                ABTestManager.ABTestTreatment.ON_ANDROID_AUTOCOMPLETE_V3,
                RemoteConfigKeys.ANDROID_AUTOCOMPLETE_V3_ENABLED);
    }

    public static boolean isNewLocationLookupApiEnabled() {
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidNewLocationLookupApi,
                ABTestManager.ABTestTreatment.ON_ANDROID_NEW_LOCAION_LOOKUP_API,
                RemoteConfigKeys.ANDROID_NEW_LOCATION_LOOKUP_API_ENABLED);
    }

    /**
     * Config-only gate; the manager is used without a null check, so it must exist.
     */
    public static boolean isAbadViewerTourItNowEnabled() {
        return RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.ANDROID_TIN_ABAD_ENABLED);
    }

    public static boolean isMultiRegionSearchEnabled()
    {
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.ANDROID_MULTIREGION_SEARCH,
                                          ABTestManager.ABTestTreatment.ON,
                                          RemoteConfigKeys.ANDROID_MULTIREGION_SEARCH);
    }

    public static boolean isSavedSearchInAutocompleteEnabled()
    {
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.ANDROID_SS_IN_AUTOCOMPLETE,
                ABTestManager.ABTestTreatment.ON,
                RemoteConfigKeys.ANDROID_SAVED_SEARCH_AUTOCOMPLETE);
    }

    /**
     * Layout of the saved-homes list. getSavedHomesListVersion picks a constant from build type
     * and remote config, while getVersionFromTreatment maps an experiment treatment instead.
     */
    public enum SavedHomesListVersion {
        TAGS_ON_LIST,
        TAGS_ON_COMBINED_LIST;

        /**
         * Only ON_TAGS_COMBINED_LIST maps to the combined list; every other treatment maps to
         * TAGS_ON_LIST, null included, since == accepts null.
         */
        public static SavedHomesListVersion getVersionFromTreatment(ABTestManager.ABTestTreatment treatment) {
            if (treatment == ABTestManager.ABTestTreatment.ON_TAGS_COMBINED_LIST)
                return TAGS_ON_COMBINED_LIST;
            else
                return TAGS_ON_LIST;

        }
    }

    /**
     * Placement of the onboarding skip button; BOTTOM_MIDDLE is the result both for a missing AB
     * manager and for any unmatched treatment.
     */
    public enum OnboardingSkipPlacement
    {
        BOTTOM_MIDDLE,
        TOP_RIGHT,
        GONE;

        /**
         * Treatment constants GONE and TOP_RIGHT map to the placements of the same name, and any
         * other treatment falls through to BOTTOM_MIDDLE. The treatment must be non-null, because
         * a switch on a null enum throws NullPointerException.
         */
        public static OnboardingSkipPlacement getVersionFromTreatment(ABTestManager.ABTestTreatment treatment) {
            switch (treatment) {
                case GONE:
                    return GONE;
                case TOP_RIGHT:
                    return TOP_RIGHT;
                default:
                    return BOTTOM_MIDDLE;
            }
        }
    }

    /**
     * Passes the ANDROID_ONBOARDING_SKIP_PLACEMENT treatment straight to getVersionFromTreatment,
     * so the non-null rule of that switch applies to whatever the manager returns.
     */
    public static OnboardingSkipPlacement getOnboardingSkipPlacement() {
        ABTestManager testInstance = ABTestManager.getInstance();
        if (testInstance == null) {
            //let's place the skip button on BOTTOM_MIDDLE if the AB test manager is missing
            return OnboardingSkipPlacement.BOTTOM_MIDDLE;
        }

        ABTestManager.ABTestTreatment treatment = testInstance.getTreatment(ABTestManager.ABTestTrial.ANDROID_ONBOARDING_SKIP_PLACEMENT);
        return OnboardingSkipPlacement.getVersionFromTreatment(treatment);
    }

    /**
     * Helper gate on ON_ANDROID_BDP_3D_TOUR and its 3D tour flag.
     */
    public static boolean is3DToursBDPEnabled() {
       return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.Android3dToursBDP, ABTestManager.ABTestTreatment.ON_ANDROID_BDP_3D_TOUR, RemoteConfigKeys.ANDROID_BDP_3D_TOUR_ENABLED);
    }

    public static boolean isZODatadogEnabled() {
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidZODatadogLogging,
                ABTestManager.ABTestTreatment.ON,
                RemoteConfigKeys.ANDROID_ZO_DATADOG_LOGGING);
    }

    public static boolean isZMANewLegalTermsEnable() {
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidZMANewLegalTerms,
                ABTestManager.ABTestTreatment.ON_ZMA_NEW_LEGAL_TERMS,
                RemoteConfigKeys.ANDROID_ZMA_NEW_LEGAL_TERMS);
    }

    public static boolean isSavedHomesQ3Enabled() {
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidSavedHomeUpdates2021,
                ABTestManager.ABTestTreatment.ON,
                RemoteConfigKeys.ANDROID_SAVED_HOMES_UPDATE_2021_ENABLED);
    }

    /**
     * The helper lookups run before the rentals check, so they happen in every build; the rentals
     * build then forces the result to false.
     */
    public static boolean isShowSearchFiltersEnabled() {
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.Android_Show_Search_Filters,
                ABTestManager.ABTestTreatment.ON_SHOW_SEARCH_FILTERS,
                RemoteConfigKeys.ANDROID_SHOW_SEARCH_FILTERS) && !IS_RENTALS_APP;
    }

    public static boolean isAccountSettingsEnable() {
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidAccountSettings,
                ABTestManager.ABTestTreatment.ON_ACCOUNT_SETTINGS,
                RemoteConfigKeys.ANDROID_ACCOUNT_SETTINGS);
    }

    /**
     * Helper gate on the ON_HOMELOOKUP_API_V3 treatment and its key.
     */
    public static boolean isHomeLookupApiV3Enabled() {
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.AndroidHomeLookupApiV3,
                ABTestManager.ABTestTreatment.ON_HOMELOOKUP_API_V3,
                RemoteConfigKeys.ANDROID_HOMELOOKUP_API_V3);
    }

    /**
     * The remote key works as a kill switch: when it is true the item is disabled, even for users
     * on the ON treatment. The item shows only with treatment ON and the flag false, and both
     * managers are used without null checks.
     */
    public static boolean isOffersAndClosingsMenuItemEnabled() {
        boolean menuItemDisabled = RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.ANDROID_ZO_MORE_MENU_OFFERS_AND_CLOSINGS_DISABLED);
        boolean menuItemEnabled = ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.ANDROID_ZO_OFFERS_AND_CLOSINGS) == ABTestManager.ABTestTreatment.ON;
        return menuItemEnabled && !menuItemDisabled;
    }

    /**
     * Config-only gate read straight from the manager, which must exist.
     */
    public static boolean isNewMapRendererEnabled() {
        return RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.ANDROID_NEW_MAP_RENDERER);
    }


    /**
     * Helper gate on the ON_FILTER_BY_DEFAULT treatment of the foreclosure filter trial and its
     * key.
     */
    public static boolean isForeclosurePreforeclosureUnchecked() {
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.ANDROID_FILTER_FORECLOSURE_PREFORECLOSURE,
                ABTestManager.ABTestTreatment.ON_FILTER_BY_DEFAULT,
                RemoteConfigKeys.ANDROID_FILTER_FORECLOSURE_PREFORECLOSURE);
    }

    /**
     * Standard helper gate on the ON treatment and the search-box clearing key.
     */
    public static boolean shouldClearSearchBoxWithMapBoundaries() {
        return checkRemoteConfigAndABTest(ABTestManager.ABTestTrial.ANDROID_SEARCH_BOX_CLEARING,
                ABTestManager.ABTestTreatment.ON,
                RemoteConfigKeys.ANDROID_SEARCH_BOX_CLEARING);
    }
}
