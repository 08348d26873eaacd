/*
 * Declares the price step's contract: suspending calls set or clear an IntegerRange, with setting
 * yielding either an OnboardingError or an Int, plus a synchronous saved-search data read.
 */
package com.galvedex.android.onboarding.domain.savedsearch

import com.galvedex.android.functional.Either
import com.galvedex.android.onboarding.domain.savedsearch.model.OnboardingError
import com.galvedex.android.onboarding.domain.savedsearch.model.OnboardingSavedSearchData
import com.galvedex.android.util.IntegerRange

interface OnboardingPriceRangeManager {

    suspend fun setPriceRange(priceRange: IntegerRange): Either<OnboardingError, Int>

    suspend fun clearPriceRange()

    fun getCurrentSavedSearchData(): OnboardingSavedSearchData
}
