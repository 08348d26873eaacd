/*
 * Declares the union of component types a submit flow can return, ranging from authentication and
 * questionnaires to tour requests, upsell pages and confirmation steps.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

class SubmitFlowComponent {
  companion object {
    val type: UnionType = UnionType("SubmitFlowComponent", ABAD.type, AdditionalHomesDetail.type,
        AuthOTP.type, FinanceUpsellPage.type, FormQuestionnaire.type, MyAgentReconnections.type,
        NonConfirmationUpsellPage.type, PropertyLeadSubmitForm.type, RequestTour.type,
        ConfirmationStep.type, RequestTourV2.type)
  }
}
