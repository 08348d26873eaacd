package com.galvedex.android.experimentation.legacy

import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTreatment
import com.galvedex.android.experimentation.legacy.ABTestManager.ABTestTrial

/**
 * Static feature gate. Each check reads the remote config and A/B managers at call time and caches
 * nothing, so a result can change between calls as those managers update. A missing manager counts
 * as "off", except in [isZGAnalyticsEnabled].
 */
object FeatureUtil {

    private var IS_RENTALS_APP = false
    private var IS_REAL_ESTATE_APP = false
    private var IS_DEBUGGING = false

    /**
     * Until this runs, both app flags stay false.
     */
    @JvmStatic
    fun initialize(isRentalsApp: Boolean, isRealEstateApp: Boolean, isDebugging: Boolean) {
        IS_RENTALS_APP = isRentalsApp
        IS_REAL_ESTATE_APP = isRealEstateApp
        IS_DEBUGGING = isDebugging
    }

    /**
     * The trial must report exactly onValue and the boolean key must be true. A null manager makes
     * its half false.
     */
    private fun checkRemoteConfigAndABTest(trial: ABTestTrial, onValue: ABTestTreatment, onKey: RemoteConfigKeys): Boolean {
        val abTestEnabled = ABTestManager.getInstance()?.getTreatment(trial) == onValue
        val configEnabled = RemoteConfigManager.getInstance()?.getConfigBoolean(onKey) == true
        return abTestEnabled && configEnabled
    }

    @JvmStatic
    fun isZGAnalyticsEnabled(): Boolean {
        // With no config manager, analytics counts as enabled.
        val configInstance = RemoteConfigManager.getInstance() ?: return true
        return when {
            IS_RENTALS_APP -> configInstance.getConfigBoolean(RemoteConfigKeys.ZGANALYTICS_RENTALS_ENABLED)
            IS_REAL_ESTATE_APP -> configInstance.getConfigBoolean(RemoteConfigKeys.ZGANALYTICS_REAL_ESTATE_ENABLED)
            // Reached when neither app flag is set, for example before initialize().
            else -> false
        }
    }

    /**
     * Co-shopping in the rentals app is gated by its remote config key.
     */
    @JvmStatic
    fun isRentalsCoshoppingEnabled(): Boolean {
        return IS_RENTALS_APP &&
            RemoteConfigManager.getInstance()?.getConfigBoolean(RemoteConfigKeys.COSHOPPING_ENABLED) == true
    }

    @JvmStatic
    fun isNamePersonalizationOnboardingEnabled(): Boolean = checkRemoteConfigAndABTest(
        ABTestTrial.ANDROID_NAME_PERSONALIZATION_ONBOARDING,
        ABTestTreatment.ON,
        RemoteConfigKeys.ANDROID_NAME_PERSONALIZATION_ONBOARDING_ENABLED
    )

    @JvmStatic
    fun is3DHomesTagOnMap(): Boolean = checkRemoteConfigAndABTest(
        ABTestTrial.Android3DHomesTagOnMap,
        ABTestTreatment.ON_3DHOMES_TAG,
        RemoteConfigKeys.ANDROID_3D_HOMES_TAG_ON_MAP
    )

    @JvmStatic
    fun isRentalAmenitiesInOnboardingEnabled(): Boolean = checkRemoteConfigAndABTest(
        ABTestTrial.AndroidOnboardingAddRentFilters,
        ABTestTreatment.ON,
        RemoteConfigKeys.ANDROID_RENTAL_AMENITIES_ONBOARDING
    )

    @JvmStatic
    fun isZMANewLegalTermsEnable(): Boolean = checkRemoteConfigAndABTest(
        ABTestTrial.AndroidZMANewLegalTerms,
        ABTestTreatment.ON_ZMA_NEW_LEGAL_TERMS,
        RemoteConfigKeys.ANDROID_ZMA_NEW_LEGAL_TERMS
    )

    enum class OnboardingSkipPlacement {
        BOTTOM_MIDDLE,
        TOP_RIGHT,
        GONE;

        companion object {
            /**
             * GONE and TOP_RIGHT match their treatments; anything else, null included, falls back
             * to BOTTOM_MIDDLE.
             */
            @JvmStatic
            fun getVersionFromTreatment(treatment: ABTestTreatment?): OnboardingSkipPlacement {
                return when (treatment) {
                    ABTestTreatment.GONE -> GONE
                    ABTestTreatment.TOP_RIGHT -> TOP_RIGHT
                    else -> BOTTOM_MIDDLE
                }
            }
        }
    }

    @JvmStatic
    fun getOnboardingSkipPlacement(): OnboardingSkipPlacement {
        // let's place the skip button on BOTTOM_MIDDLE if the AB test manager is missing
        val testInstance = ABTestManager.getInstance() ?: return OnboardingSkipPlacement.BOTTOM_MIDDLE
        return OnboardingSkipPlacement.getVersionFromTreatment(
            testInstance.getTreatment(ABTestTrial.ANDROID_ONBOARDING_SKIP_PLACEMENT)
        )
    }
}
