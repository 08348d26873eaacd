package com.galvedex.android.tourmanagement.rentalstmp.impl.domain.usecase

import com.galvedex.android.tourmanagement.rentalstmp.impl.network.response.RentalsTmpDetailsResponse

/**
 * What the rentals tour management page does with a details fetch or a cancel: show the details,
 * open the redirect URL instead, or show the error message.
 */
sealed interface TmpResult {
    data class Success(val data: RentalsTmpDetailsResponse) : TmpResult

    data class Redirect(val url: String) : TmpResult

    data class Error(val message: String) : TmpResult
}
