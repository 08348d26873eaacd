/*
 * Declares a suspending check for whether the saved homes refactor is enabled.
 */
package com.galvedex.android.save.homes.list.experimentation

interface SavedHomesComposeTreatmentUseCase {
    suspend fun isSavedHomesRefactorFlagEnabled(): Boolean
}
