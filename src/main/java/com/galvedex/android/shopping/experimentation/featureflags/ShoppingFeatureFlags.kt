/*
 * Holds shopping feature flags: ANDROID_SRP_WIDE_NET is an enum flag under that key, defaulting to
 * SrpWideNetTreatments.OFF.
 */
package com.galvedex.android.shopping.experimentation.featureflags

import com.galvedex.android.experimentation.type.EnumFeatureFlag
import com.galvedex.android.shopping.experimentation.treatments.SrpWideNetTreatments

object ShoppingFeatureFlags {
    val ANDROID_SRP_WIDE_NET: EnumFeatureFlag<SrpWideNetTreatments> =
        EnumFeatureFlag("ANDROID_SRP_WIDE_NET", SrpWideNetTreatments.OFF)
}
