/*
 * Declares the saved-homes IA feature check, which callers await as a Deferred. It also holds the
 * boolean flag that check reads, which is created once when the companion initializes.
 */
package com.galvedex.android.saved.homes.ia

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.experimentation.type.BooleanFeatureFlag

import kotlinx.coroutines.Deferred

interface SavedHomesIaFeature {
    fun isEnabled(): Deferred<Boolean>

    companion object {
        val featureFlag: BooleanFeatureFlag

        init {
            ReaperInternal.logMethodEntry(-1901553996081610109L)
            featureFlag = BooleanFeatureFlag("ZILLOW_ANDROID_SAVED_HOMES_IA")
        }
    }
}
