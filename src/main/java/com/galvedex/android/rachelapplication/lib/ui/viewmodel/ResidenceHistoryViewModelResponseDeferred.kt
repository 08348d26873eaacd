package com.galvedex.android.rachelapplication.lib.ui.viewmodel

import com.galvedex.android.rachelapplication.lib.data.model.response.RentalApplicationResponse
import com.galvedex.android.rachelapplication.lib.data.model.result.Result

// Loads the residence history of the given application for the given listing.
internal suspend fun ResidenceHistoryViewModel.fetchResponseDeferred(applicationId: String, listingAlias: String): Result<RentalApplicationResponse> {
    // The repository takes the listing alias first, the reverse of this function's own parameter
    // order.
    return residenceHistoryRepository.getApplicationResidenceHistory(
        listingAlias,
        applicationId,
    )
}
