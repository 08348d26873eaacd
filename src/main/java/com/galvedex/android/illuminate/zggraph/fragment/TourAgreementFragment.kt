package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.TouringAgreementWorkflowStatus

/**
 * Holds the tour-agreement fragment: the workflow status, whether the buyer is the current user,
 * and an optional login view. That view pairs a required __typename with a required nested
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
  )

  /**
   * @nodoc
   */
  data class AgreementLoginView(
    val __typename: String,
    val serviceAgreementViewFragment: ServiceAgreementViewFragment,
  )
}
