package com.galvedex.android.tourmanagement.actions.impl.config

import com.galvedex.android.experimentation.type.BooleanFeatureFlag

/**
 * Tour actions feature flag: whether a home's tour action shows.
 */
interface TourActionsFeature {
    suspend fun isEnabled(): Boolean

    companion object {
        val featureFlag = BooleanFeatureFlag("android_tour_actions")
    }
}
