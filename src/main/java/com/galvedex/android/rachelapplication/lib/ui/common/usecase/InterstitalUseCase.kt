package com.galvedex.android.rachelapplication.lib.ui.common.usecase

import com.galvedex.android.rachelapplication.lib.data.model.response.TermV2
import com.galvedex.android.rachelapplication.lib.data.model.result.Result

/** Loads the rentals user term shown before an application starts, and records its acceptance. */
interface InterstitalUseCase {
    suspend fun getTermSet(screeningType: String): Result<TermV2>

    suspend fun markTerms(termVersion: Int): Result<Unit>
}
