package com.galvedex.android.tourmanagement.touragreement.impl.presentation.navigation

/**
 * The agreement-sign deep link's parameters as the activity reads them from its extras.
 */
data class TourAgreementDeepLinkData(
    val formType: String,
    val documentId: String,
    val appointmentId: String,
)
