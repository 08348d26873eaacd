package com.galvedex.android.experimentation.legacy;

import com.galvedex.android.util.ZLog;

/**
 * Each constant pairs the key name looked up in remote config with its default value and a
 * lock-on-first-read flag. The default keeps the type of its literal: false gives a Boolean, "..."
 * a String, 24L a Long.
 */
public enum RemoteConfigKeys {
    // add your keys here. follow the pattern.
    COSHOPPING_ENABLED("android_coshopping_enabled", false),
    ZGANALYTICS_RENTALS_ENABLED("android_zg_analytics_rentals_enabled", true),
    HOME_TRACKER_NEW_SAVE_HOME_ENDPOINT_ENABLED("android_home_tracker_new_save_home_endpoint_enabled", false),
    ZGANALYTICS_REAL_ESTATE_ENABLED("android_zg_analytics_real_estate_enabled", true),
    ANDROID_NAME_PERSONALIZATION_ONBOARDING_ENABLED("android_name_personalization_onboarding_enabled", true),
    ANDROID_3D_HOMES_TAG_ON_MAP("android_3d_homes_tag_on_map", true),
    ANDROID_RENTAL_AMENITIES_ONBOARDING("android_rental_amenities_onboarding", true),
    ANDROID_ZMA_NEW_LEGAL_TERMS("android_zma_new_legal_terms", true),
    ANDROID_REGION_CACHE_EXPIRATION_HOURS("android_region_cache_expiration_hours", 24L);

    private final String mKeyName;
    private final Object mDefaultValue;
    private final boolean mLockOnFirstRead;

    RemoteConfigKeys(String keyName, Object defaultValue) {
        this(keyName, defaultValue, false);
    }

    RemoteConfigKeys(String keyName, Object defaultValue, boolean lockOnFirstRead) {
        mKeyName = keyName;
        mDefaultValue = defaultValue;
        mLockOnFirstRead = lockOnFirstRead;

        if (lockOnFirstRead) {
            ZLog.warn("LockOnFirstRead is set to true for " + keyName + ". Please use LockOnFirstRead of AB test if possible");
        }
    }

    public String getKeyName() {
        return mKeyName;
    }

    public Object getDefaultValue() {
        return mDefaultValue;
    }

    public boolean shouldLockOnFirstRead() {
        return mLockOnFirstRead;
    }
}
