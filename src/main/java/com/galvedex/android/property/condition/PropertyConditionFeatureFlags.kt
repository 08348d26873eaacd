package com.galvedex.android.property.condition

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Flags of the property-condition report feature.
 */
object PropertyConditionFeatureFlags {
    /** Whether the condition report opens in the app's own screens rather than on the web. */
    val ANDROID_RACHEL_PROPERTY_CONDITIONS: BooleanFeatureFlag = BooleanFeatureFlag("android_rachel_property_conditions")
}
