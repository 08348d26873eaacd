package com.galvedex.android.hdp.mappable

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Boolean flags read by the mappable item repository, each known to the platform by its constant
 * name.
 */
enum class MappableItemFeatureFlag(override val trialName: String) : BooleanFeatureFlag {
    ANDROID_MAPPABLE_ITEM_ZG_GRAPH("ANDROID_MAPPABLE_ITEM_ZG_GRAPH"),
}
