package com.galvedex.android.rentalhdp.contactform.nativecompose.data.model

/**
 * Response for cancelling an instant tour
 */
data class CancelInstantTourResponse(
        val success: Boolean,
        val messageResId: Int,
)
