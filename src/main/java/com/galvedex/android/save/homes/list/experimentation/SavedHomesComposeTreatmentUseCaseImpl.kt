/*
 * Answers the refactor check by reading one boolean feature flag, and offers that answer wherever
 * the interface is injected in the app scope.
 */
package com.galvedex.android.save.homes.list.experimentation

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.savehomes.impl.experimentation.SavedHomesBooleanFeatureFlag
import javax.inject.Inject

/**
 * Anvil binds this class to SavedHomesComposeTreatmentUseCase in AppScope, so injecting the
 * interface yields this implementation.
 */
@ContributesBinding(AppScope::class)
class SavedHomesComposeTreatmentUseCaseImpl @Inject constructor(
    private val featureFlagManager: FeatureFlagManager
) : SavedHomesComposeTreatmentUseCase {

    /**
     * Suspends on the manager's lookup of ANDROID_SAVEDHOMES_REFACTOR and returns its value
     * unchanged.
     */
    override suspend fun isSavedHomesRefactorFlagEnabled(): Boolean =
        featureFlagManager.getFeatureFlag(SavedHomesBooleanFeatureFlag.ANDROID_SAVEDHOMES_REFACTOR)
}
