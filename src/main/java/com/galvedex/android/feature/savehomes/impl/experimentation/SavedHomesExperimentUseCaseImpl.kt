/*
 * Backs SavedHomesExperimentUseCase with two separate boolean flags read from the flag manager,
 * and is bound as the app-scope implementation of that interface.
 */
package com.galvedex.android.feature.savehomes.impl.experimentation

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.savehomes.experimentation.SavedHomesExperimentUseCase
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class SavedHomesExperimentUseCaseImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager,
) : SavedHomesExperimentUseCase {

    /**
     * Enabled is read from the multiplayer collections flag, not the collections flag used for the
     * treatment check.
     */
    override suspend fun isSavedHomesCollectionsEnabled(): Boolean {
        return featureFlagManager.getFeatureFlag(SavedHomesBooleanFeatureFlag.ANDROID_MULTIPLAYER_COLLECTIONS)
    }

    override suspend fun isSavedHomesCollectionsInTreatmentGroup(): Boolean {
        return featureFlagManager.getFeatureFlag(SavedHomesBooleanFeatureFlag.ANDROID_SAVEDHOMES_COLLECTIONS)
    }
}
