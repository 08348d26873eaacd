/*
 * Holds the analytics flags (the schemaless API migration and the ZEP SDK 3 tracker), each keyed by
 * its string name and off by default.
 */
package com.galvedex.android.ui.base.experimentation

import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Contains all Analytics feature flags
 */
@StabilityInferred(parameters = 0)
object AnalyticsFeatureFlags {

    @JvmField
    val SCHEMALESS_API_MIGRATION_FLAG: BooleanFeatureFlag = BooleanFeatureFlag(
        "ANDROID_SCHEMALESS_API_MIGRATION",
        false
    )

    @JvmField
    val ENABLE_ZEP_SDK_3_FLAG: BooleanFeatureFlag = BooleanFeatureFlag(
        "ANDROID_ENABLE_ZEP_SDK_3",
        false
    )

}
