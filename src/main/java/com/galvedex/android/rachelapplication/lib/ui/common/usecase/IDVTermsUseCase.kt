package com.galvedex.android.rachelapplication.lib.ui.common.usecase

import com.galvedex.android.rachelapplication.lib.data.model.MarkedAcceptedItem
import com.galvedex.android.rachelapplication.lib.data.model.result.Result

/** Loads the identity verification terms and records the ones the user accepts. */
interface IDVTermsUseCase {
    suspend fun getTermSet(screeningType: String): Result<IDVTermSet>

    suspend fun markTerms(termsToBeAccepted: List<MarkedAcceptedItem>): Result<Unit>
}
