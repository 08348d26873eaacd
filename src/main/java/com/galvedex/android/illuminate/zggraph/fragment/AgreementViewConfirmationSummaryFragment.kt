/*
 * Holds the result data for one GraphQL fragment as an Apollo Executable.Data object. The outer
 * class keeps the response's __typename beside five nullable branches, each wrapping the data of
 * one named fragment. Callers read __typename or test which branch is non-null to choose the
 * matching view data.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

/**
 * Any branch may be null, so callers must handle the case where none is set.
 */
data class AgreementViewConfirmationSummaryFragment(
  val __typename: String,
  val onAgreementViewConfirmationSummary: OnAgreementViewConfirmationSummary?,
  val onAgreementViewAgentSummary: OnAgreementViewAgentSummary?,
  val onAgreementViewAgreementSummary: OnAgreementViewAgreementSummary?,
  val onAgreementViewFAQ: OnAgreementViewFAQ?,
  val onAgreementViewDocumentViewer: OnAgreementViewDocumentViewer?,
) : Executable.Data {
  /**
   * Each branch class repeats __typename and carries exactly one non-null fragment value.
   */
  data class OnAgreementViewConfirmationSummary(
    val __typename: String,
    val agreementViewConfirmationDetailsFragment: AgreementViewConfirmationDetailsFragment,
  )

  data class OnAgreementViewAgentSummary(
    val __typename: String,
    val agentSummaryFragment: AgentSummaryFragment,
  )

  data class OnAgreementViewAgreementSummary(
    val __typename: String,
    val agreementSummaryDetailsFragment: AgreementSummaryDetailsFragment,
  )

  data class OnAgreementViewFAQ(
    val __typename: String,
    val agreementViewFAQFragment: AgreementViewFAQFragment,
  )

  data class OnAgreementViewDocumentViewer(
    val __typename: String,
    val agreementViewDocumentViewerFragment: AgreementViewDocumentViewerFragment,
  )
}
