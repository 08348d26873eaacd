package com.galvedex.android.hdp.financialfetcher

import com.galvedex.android.experimentation.type.StringFeatureFlag

/**
 * String-valued home-loan flags of the listing page, each known to the platform by its constant
 * name.
 */
enum class ZhlHdpStringFeatureFlag : StringFeatureFlag {
    ZHL_PATH_TO_VPA_HDP_ANDROID,
    ;

    override val trialName: String
        get() = name
}
