package com.galvedex.android.finance.prequalification.impl.featureflags

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags of the pre-qualification dashboard, each known to the platform by its constant name.
 */
enum class PreQualificationFeatureFlag : BooleanFeatureFlag {
    ANDROID_DIGITAL_PREAPPROVAL_NATIVE_ASSET_FLOW,
    ;

    override val trialName: String
        get() = name
}
