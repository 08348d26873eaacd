/*
 * Declares the TourViewToast union for Apollo, covering success and failure toasts for tours and
 * agreement signing.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

class TourViewToast {
  companion object {
    /**
     * Its eleven members mix AgreementView signing-failure toasts with TourView toasts, so a toast
     * from either flow can arrive wherever this union is selected.
     */
    val type: UnionType = UnionType("TourViewToast", AgreementViewFinalFailedSigningToast.type,
        AgreementViewInitialFailedSigningToast.type, TourViewBuyerConfirmationToast.type,
        TourViewFailedSaveFeedbackToast.type, TourViewFailedSaveNotesToast.type,
        TourViewFailedTourCancelToast.type, TourViewFailedTourRescheduleToast.type,
        TourViewSuccessfulSaveNotesToast.type, TourViewSuccessfulTourCancelToast.type,
        TourViewSuccessfulTourRequestToast.type, TourViewSuccessfulTourRescheduleToast.type)
  }
}
