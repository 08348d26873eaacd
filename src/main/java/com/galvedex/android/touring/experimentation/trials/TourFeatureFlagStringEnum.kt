package com.galvedex.android.touring.experimentation.trials

import com.galvedex.android.experimentation.type.StringFeatureFlag

/**
 * String-valued flags read by touring, each naming its trial; the value names the variant.
 */
enum class TourFeatureFlagStringEnum(override val trialName: String) : StringFeatureFlag {
    GTA_ELEVATING_ALAN_INLINE_TOUR("GTA_ELEVATING_ALAN_INLINE_TOUR"),
    GTA_NSF_LEAD_SUBMISSION("GTA_NSF_LEAD_SUBMISSION"),
}
