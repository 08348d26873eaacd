/*
 * Two suspending boolean checks for the saved-homes collections experiment.
 */
package com.galvedex.android.feature.savehomes.experimentation

interface SavedHomesExperimentUseCase {
    suspend fun isSavedHomesCollectionsEnabled(): Boolean
    suspend fun isSavedHomesCollectionsInTreatmentGroup(): Boolean
}
