package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.TouringAgreementWorkflowStatus

/**
 * Holds the tour-agreement fragment: the workflow status, whether the buyer is the current user,
 * and its optional views (login, details, signing confirmation, sign in person, error, document,
 * name update). Each view pairs a required __typename with a required nested
 * ServiceAgreementViewFragment. It implements Executable.Data, so Apollo can return it as parsed
 * data.
 */
data class TourAgreementFragment(
  val workflowStatus: TouringAgreementWorkflowStatus?,
  val buyer: Buyer?,
  val agreementViews: AgreementViews?,
) : Executable.Data {
  /**
   * @nodoc
   */
  data class Buyer(
    val isCurrentUser: Boolean?,
  )

  /**
   * @nodoc
   */
  data class AgreementViews(
    val agreementLoginView: AgreementLoginView?,
    val agreementDetailsView: AgreementDetailsView?,
    val agreementSigningConfirmationView: AgreementSigningConfirmationView?,
    val agreementSignInPersonView: AgreementSignInPersonView?,
    val agreementErrorView: AgreementErrorView?,
    val agreementDocumentView: AgreementDocumentView?,
    val agreementNameUpdateView: AgreementNameUpdateView?,
  )

  /**
   * @nodoc
   */
  data class AgreementLoginView(
    val __typename: String,
    val serviceAgreementViewFragment: ServiceAgreementViewFragment,
  )

  data class AgreementDetailsView(
    val __typename: String,
    val serviceAgreementViewFragment: ServiceAgreementViewFragment,
  )

  data class AgreementSigningConfirmationView(
    val __typename: String,
    val serviceAgreementViewFragment: ServiceAgreementViewFragment,
  )

  data class AgreementSignInPersonView(
    val __typename: String,
    val serviceAgreementViewFragment: ServiceAgreementViewFragment,
  )

  data class AgreementErrorView(
    val __typename: String,
    val serviceAgreementViewFragment: ServiceAgreementViewFragment,
  )

  data class AgreementDocumentView(
    val __typename: String,
    val serviceAgreementViewFragment: ServiceAgreementViewFragment,
  )

  data class AgreementNameUpdateView(
    val __typename: String,
    val serviceAgreementViewFragment: ServiceAgreementViewFragment,
  )
}
