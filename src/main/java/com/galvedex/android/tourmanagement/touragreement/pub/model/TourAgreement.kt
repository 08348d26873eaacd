/*
 * Maps a GraphQL tour-agreement fragment into a model holding the workflow status, the buyer, and
 * one optional screen view per agreement step. The steps are login, details, signing confirmation,
 * in-person signing, error, document and name update. The secondary constructor hands each nested
 * part to that model's own constructor.
 */
package com.galvedex.android.tourmanagement.touragreement.pub.model

import com.galvedex.android.illuminate.zggraph.fragment.TourAgreementFragment

/**
 * buyer is a var, so it can be replaced after construction while every other property stays fixed.
 */
data class TourAgreement(
    val workFlowStatus: WorkFlowStatus,
    var buyer: Buyer?,
    val agreementLoginView: TourView?,
    val agreementDetailsView: TourView?,
    val agreementSigningConfirmationView: TourView?,
    val agreementSignInPersonView: TourView?,
    val agreementErrorView: TourView?,
    val agreementDocumentView: TourView?,
    private val agreementNameUpdateView: TourView?,
) {
    /**
     * Workflow status is always mapped. A view is null when agreementViews or that view is absent,
     * and buyer is null when the fragment has none.
     */
    constructor(gql: TourAgreementFragment) : this(
        workFlowStatus = WorkFlowStatus.fromFragment(gql.workflowStatus),
        buyer = gql.buyer?.let { Buyer(it) },
        agreementLoginView = gql.agreementViews?.agreementLoginView?.let { TourView(it.serviceAgreementViewFragment) },
        agreementDetailsView = gql.agreementViews?.agreementDetailsView?.let { TourView(it.serviceAgreementViewFragment) },
        agreementSigningConfirmationView = gql.agreementViews?.agreementSigningConfirmationView?.let { TourView(it.serviceAgreementViewFragment) },
        agreementSignInPersonView = gql.agreementViews?.agreementSignInPersonView?.let { TourView(it.serviceAgreementViewFragment) },
        agreementErrorView = gql.agreementViews?.agreementErrorView?.let { TourView(it.serviceAgreementViewFragment) },
        agreementDocumentView = gql.agreementViews?.agreementDocumentView?.let { TourView(it.serviceAgreementViewFragment) },
        agreementNameUpdateView = gql.agreementViews?.agreementNameUpdateView?.let { TourView(it.serviceAgreementViewFragment) }
    )
}
