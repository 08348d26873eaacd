/*
 * Holds the analytics schemaless API migration flag, which is keyed by its string name and off by
 * default.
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

}
