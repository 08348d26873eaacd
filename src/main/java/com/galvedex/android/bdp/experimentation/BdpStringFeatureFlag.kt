package com.galvedex.android.bdp.experimentation

import com.galvedex.android.experimentation.type.StringFeatureFlag

/**
 * String-valued flags read by the building details page, each naming its trial.
 */
enum class BdpStringFeatureFlag(override val trialName: String) : StringFeatureFlag {
    ANDROID_BDP_UNIT_PICKER_REFRESH("ANDROID_BDP_UNIT_PICKER_REFRESH"),
    ANDROID_BDP_NATIVE_TREATMENT("ANDROID_BDP_NATIVE_TREATMENT"),
}
