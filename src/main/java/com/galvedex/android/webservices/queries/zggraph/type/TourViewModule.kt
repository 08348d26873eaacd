/*
 * Declares the TourViewModule union for Apollo, so a module in a response may be any of the
 * TourView or AgreementView object types listed.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

class TourViewModule {
  companion object {
    /**
     * Each member's type is read when this companion object initializes, so every member named
     * here must exist as a type class in this package; members are in alphabetical order, with
     * AgreementView types first.
     */
    val type: UnionType = UnionType("TourViewModule", AgreementViewAgentSummary.type,
        AgreementViewAgreementSummary.type, AgreementViewConfirmationSummary.type,
        AgreementViewDocumentViewer.type, AgreementViewFAQ.type,
        AgreementViewNameUpdateForm.type, AgreementViewReviewAgreementCTA.type,
        AgreementViewSigningCTA.type, TourViewActionButtons.type, TourViewAgentInfo.type,
        TourViewCTA.type, TourViewCancelTourRequestForm.type, TourViewConfirmation.type,
        TourViewContent.type, TourViewDivider.type, TourViewFeedbackForm.type,
        TourViewFinanceUpsellContent.type, TourViewHeading.type, TourViewHeroImage.type,
        TourViewLoginAlert.type, TourViewProgressStepper.type, TourViewPropertyPhoto.type,
        TourViewPropertySummaryCard.type, TourViewPropertyTags.type,
        TourViewRequestedTourTimes.type, TourViewTourChecklist.type, TourViewTourDetails.type,
        TourViewTourListCard.type, TourViewTourListSection.type, TourViewTourNotes.type,
        TourViewTourSummaryCard.type, TourViewZHLUpsell.type)
  }
}
