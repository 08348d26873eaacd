/*
 * Answers feature on/off questions, each by combining an A/B test treatment from ABTestManager
 * with a boolean from RemoteConfigManager, so a feature is on only when both the experiment bucket
 * and the remote flag allow it. Some checks also ask ZillowBaseApplication whether this is the
 * rentals app. The Magellan checks build on each other: the map and HDP checks both require
 * isMagellanAllEnabled, and the map check also requires one of the two list card checks. Nothing
 * is cached here; each call queries the managers afresh.
 */
package com.galvedex.android.util;

import com.galvedex.android.ui.base.ZillowBaseApplication;

public class FeatureUtil {

    /**
     * The AndroidMixedMedia treatment must be exactly ON and the MIXED_MEDIA_ENABLED config must
     * be true; any other treatment, including a control, yields false.
     */
    public static boolean isMixedMediaEnabled() {
        boolean isMixedAb = ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidMixedMedia) ==
                ABTestManager.ABTestTreatment.ON;
        boolean isMixedMixedMediaConfig = RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.MIXED_MEDIA_ENABLED);
        return isMixedAb && isMixedMixedMediaConfig;
    }

    /**
     * Requires the tab navigation trial to be ON_TAB_NAVIGATION, not a generic ON, plus the
     * TAB_NAV_ENABLED flag.
     */
    public static boolean isTabNavEnabled() {
        boolean isTabNavAb = ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidTabNavigation) ==
            ABTestManager.ABTestTreatment.ON_TAB_NAVIGATION;
        boolean isTabNavConfig = RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.TAB_NAV_ENABLED);
        return isTabNavAb && isTabNavConfig;
    }

    /**
     * No A/B trial here: the config flag gates the home recommendations call, and the rentals app
     * never makes it. The flag is read first, so the app type is only checked when the flag is on.
     */
    public static boolean isHomeRecsCallEnabled() {
        return RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.HRS_NETWORK_CALL_ENABLED) &&
                !ZillowBaseApplication.getInstance().isRentalsApp();
    }

    public static boolean shouldShowHomeRecsOnMap() {
        final ABTestManager.ABTestTreatment treatment =
                ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidHomeRecommendations);
        // The treatment is fetched before the flag is read, so the trial is queried even when
        // HOME_RECS_MAP_ENABLED is false.
        return RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.HOME_RECS_MAP_ENABLED) &&
                treatment == ABTestManager.ABTestTreatment.ON;
    }

    public static boolean shouldShowHomeRecsOnUpdatesTab() {
        final ABTestManager.ABTestTreatment treatment =
                ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidUpdatesHomeRecs);
        final boolean isUpdatesHomeRecsConfigOn =
                RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.UPDATES_HOME_RECS_ENABLED);
        // Inverted test: every treatment except CONTROL_OFF passes, so a treatment not named here
        // still shows the recommendations when UPDATES_HOME_RECS_ENABLED is on.
        return treatment != ABTestManager.ABTestTreatment.CONTROL_OFF && isUpdatesHomeRecsConfigOn;
    }

    /**
     * Four conditions must hold: the Magellan HDP treatment, its config flag, the overall Magellan
     * gate and the separate AndroidNativeHDP trial being ON_NATIVE_HDP. For example, a user in
     * MAGELLAN_HDP_ON with the flag on but outside ON_NATIVE_HDP gets false.
     */
    public static boolean isMagellanHDPEnabled() {
        final boolean isFeatureTreatmentOn =
                ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidMagellanHDP) ==
                        ABTestManager.ABTestTreatment.MAGELLAN_HDP_ON;
        final boolean isMagellanHDPConfigFlagOn =
                RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.MAGELLAN_HDP_ENABLED);
        final boolean isNativeHDPTreatmentOn =
                ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidNativeHDP) ==
                        ABTestManager.ABTestTreatment.ON_NATIVE_HDP;

        // Both treatments and the flag are read before this line; only the isMagellanAllEnabled
        // call is skipped when an earlier term is false.
        return isFeatureTreatmentOn && isMagellanHDPConfigFlagOn && isMagellanAllEnabled() &&
                isNativeHDPTreatmentOn;
    }

    public static boolean isMagellanMapEnabled() {
        final ABTestManager abTestManager = ABTestManager.getInstance();
        final RemoteConfigManager rcm = RemoteConfigManager.getInstance();
        // A missing ABTestManager or RemoteConfigManager instance makes its term false instead of
        // being called.
        final boolean isFeatureTreatmentOn = (abTestManager == null) ? false :
                abTestManager.getTreatment(ABTestManager.ABTestTrial.AndroidMagellanMap) ==
                        ABTestManager.ABTestTreatment.MAGELLAN_MAP_ON;
        final boolean isMagellanMapConfigFlagOn = (rcm == null) ? false :
                rcm.getConfigBoolean(RemoteConfigKeys.MAGELLAN_MAP_ENABLED);

        // The map also needs a card layout: either the updated list card or the wow card. Both of
        // those read the AndroidListCardUpdates trial, so which one passes depends on whether it
        // is ON_UPDATED_CARD or ON_UPDATED_WOW_CARD.
        return isFeatureTreatmentOn && isMagellanMapConfigFlagOn && isMagellanAllEnabled() &&
                (isAndroidListCardUpdatesEnabled() || isAndroidWowCardEnabled());
    }

    /**
     * Shared gate for the Magellan HDP and map checks; turning off its trial or
     * MAGELLAN_ALL_ENABLED disables both.
     */
    public static boolean isMagellanAllEnabled() {
        final ABTestManager abTestManager = ABTestManager.getInstance();
        final RemoteConfigManager rcm = RemoteConfigManager.getInstance();
        final boolean isFeatureTreatmentOn = (abTestManager == null) ? false :
                abTestManager.getTreatment(ABTestManager.ABTestTrial.AndroidMagellanAll) ==
                        ABTestManager.ABTestTreatment.MAGELLAN_ALL_ON;
        final boolean isMagellanAllConfigFlagOn = (rcm == null) ? false :
                rcm.getConfigBoolean(RemoteConfigKeys.MAGELLAN_ALL_ENABLED);

        return isFeatureTreatmentOn && isMagellanAllConfigFlagOn;
    }

    public static boolean isAndroidListCardUpdatesEnabled() {
        final ABTestManager abTestManager = ABTestManager.getInstance();
        final RemoteConfigManager rcm = RemoteConfigManager.getInstance();
        final boolean isFeatureTreatmentOn = (abTestManager == null) ? false :
                abTestManager.getTreatment(ABTestManager.ABTestTrial.AndroidListCardUpdates) ==
                        ABTestManager.ABTestTreatment.ON_UPDATED_CARD;
        final boolean isMagellanListCardUpdatesEnabledFlagOn = (rcm == null) ? false :
                rcm.getConfigBoolean(RemoteConfigKeys.LISTCARD_UPDATES_ENABLED);

        return isFeatureTreatmentOn && isMagellanListCardUpdatesEnabledFlagOn;
    }

    /**
     * Same trial as isAndroidListCardUpdatesEnabled but a different treatment and its own
     * WOW_CARD_ENABLED flag.
     */
    public static boolean isAndroidWowCardEnabled() {
        final ABTestManager abTestManager = ABTestManager.getInstance();
        final RemoteConfigManager rcm = RemoteConfigManager.getInstance();
        final boolean isFeatureTreatmentOn = (abTestManager == null) ? false :
                abTestManager.getTreatment(ABTestManager.ABTestTrial.AndroidListCardUpdates) ==
                        ABTestManager.ABTestTreatment.ON_UPDATED_WOW_CARD;
        final boolean isMagellanWowCardEnabledFlagOn = (rcm == null) ? false :
                rcm.getConfigBoolean(RemoteConfigKeys.WOW_CARD_ENABLED);

        return isFeatureTreatmentOn && isMagellanWowCardEnabledFlagOn;
    }

    public static boolean isAndroidExposedFiltersEnabled() {
        final boolean isFeatureTreatmentOn = ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidExposedFilters) ==
                ABTestManager.ABTestTreatment.ON;
        final boolean isAndroidExposedFiltersEnabledFlagOn =
                RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.EXPOSED_FILTERS);
        return isFeatureTreatmentOn && isAndroidExposedFiltersEnabledFlagOn;
    }

    /**
     * The rentals app bypasses experiments and uses only its remote config flag; any other app
     * defers entirely to ABTestManager.useUpgradedNotificationsApi.
     */
    public static boolean shouldUseUpgradedNotificationsApi() {
        boolean shouldUseUpgradedApi;
        if (ZillowBaseApplication.getInstance().isRentalsApp()) {
            shouldUseUpgradedApi = RemoteConfigManager.getInstance()
                    .getConfigBoolean(RemoteConfigKeys.RENTALS_UPGRADED_NOTIFICATIONS_API_ENABLED);
        } else {
            shouldUseUpgradedApi = ABTestManager.getInstance().useUpgradedNotificationsApi();
        }
        return shouldUseUpgradedApi;
    }

    public static boolean isNativeHDPForAllTypesEnabled() {
        final ABTestManager abTestManager = ABTestManager.getInstance();
        final RemoteConfigManager rcm = RemoteConfigManager.getInstance();
        // Either manager being null returns false before any treatment or flag is read; the same
        // guard opens isPropertyTagEnabled, isRentalsApplyNowEnabled and isAndroidCanadaV0Enabled.
        if (abTestManager == null || rcm == null) {
            return false;
        }
        final boolean isFeatureTreatmentOn =
                ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidAllHDPsNative) ==
                ABTestManager.ABTestTreatment.ON_ALL_HDPS_NATIVE;
        final boolean isNativeHDPForAllTypesEnabled =
                RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.ALL_HDPS_TO_NATIVE_ENABLED);

        return isFeatureTreatmentOn && isNativeHDPForAllTypesEnabled;
    }

    public static boolean isPropertyTagEnabled() {
        final ABTestManager abTestManager = ABTestManager.getInstance();
        final RemoteConfigManager rcm = RemoteConfigManager.getInstance();
        if (abTestManager == null || rcm == null) {
            return false;
        }
        final boolean isFeatureTreatmentOn =
                ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidPropertyTags) ==
                        ABTestManager.ABTestTreatment.PROPERTY_TAGS_ON;
        final boolean isPropertyTagEnabled =
                RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.PROPERTY_TAGS_ENABLED);

        return isFeatureTreatmentOn && isPropertyTagEnabled;
    }

    public static boolean isRentalsApplyNowEnabled() {
        final ABTestManager abTestManager = ABTestManager.getInstance();
        final RemoteConfigManager rcm = RemoteConfigManager.getInstance();
        if (abTestManager == null || rcm == null) {
            return false;
        }
        final boolean isFeatureTreatmentOne =
                ABTestManager.getInstance().getTreatment(ABTestManager.ABTestTrial.AndroidRentalsApplyNowIntegration) ==
                        ABTestManager.ABTestTreatment.ON_APPLY_NOW;
        final boolean isRentalsApplyNowEnabled =
                RemoteConfigManager.getInstance().getConfigBoolean(RemoteConfigKeys.RENTALS_APPLY_NOW_ENABLED);

        return isFeatureTreatmentOne && isRentalsApplyNowEnabled;
    }
    public static boolean isAndroidCanadaV0Enabled() {
        final ABTestManager abTestManager = ABTestManager.getInstance();
        final RemoteConfigManager rcm = RemoteConfigManager.getInstance();
        if (abTestManager == null || rcm == null) {
            return false;
        }

        // Reads through the null-checked locals, otherwise following the same treatment-and-flag
        // pattern.
        final boolean isTreatmentOn = abTestManager.getTreatment(ABTestManager.ABTestTrial.AndroidCanadaV0) ==
                ABTestManager.ABTestTreatment.CANADAV0_ON;
        final boolean isCanadaV0Enabled = rcm.getConfigBoolean(RemoteConfigKeys.CANADAV0_ENABLED);
        return isTreatmentOn && isCanadaV0Enabled;
    }
}
