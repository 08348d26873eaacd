/*
 * Declares the bedroom step's contract: suspending calls set or clear an IntegerRange, with
 * setting yielding either an OnboardingError or an Int, plus saved-search creation and a
 * synchronous data read.
 */
package com.galvedex.android.onboarding.domain.savedsearch

import com.galvedex.android.functional.Either
import com.galvedex.android.onboarding.domain.savedsearch.model.OnboardingError
import com.galvedex.android.onboarding.domain.savedsearch.model.OnboardingSavedSearchData
import com.galvedex.android.util.IntegerRange

interface OnboardingBedroomManager {

    suspend fun setBedroomRange(bedroomRange: IntegerRange): Either<OnboardingError, Int>

    suspend fun clearBedroomsRange()

    suspend fun createSavedSearch()

    fun getCurrentSavedSearchData(): OnboardingSavedSearchData
}
