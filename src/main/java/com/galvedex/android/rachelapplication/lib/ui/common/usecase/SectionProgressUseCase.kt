package com.galvedex.android.rachelapplication.lib.ui.common.usecase

import com.galvedex.android.rachelapplication.lib.data.model.result.Result

/** Works out how far the applicant got in each section of one application. */
interface SectionProgressUseCase {
    suspend fun getSectionProgress(
        listingAlias: String,
        applicationId: String
    ): Result<SectionProgressState>
}
