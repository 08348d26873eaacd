package com.galvedex.android.tourmanagement.touragreement.impl.presentation.screens.confirmation

/**
 * Which confirmation page the touring-agreement flow ends on.
 */
enum class TourAgreementConfirmationState {
    ALL_SET,
    GET_READY,
    SIGNING_FAILED,
    LOADING_FAILED,
}
