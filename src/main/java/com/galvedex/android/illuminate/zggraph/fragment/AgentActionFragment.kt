package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.TourViewNavigationActionOperation

/**
 * fragment AgentActionFragment on TourViewAction: the agent link's action, one of external
 * navigation (url), in-app navigation (appointmentHash, operation) or an SMS (messageBody,
 * recipientPhoneNumber). Only the member matching __typename is set.
 */
data class AgentActionFragment(
  val __typename: String,
  val onTourViewExternalNavigationAction: OnTourViewExternalNavigationAction?,
  val onTourViewNavigationAction: OnTourViewNavigationAction?,
  val onTourViewTriggerSMSAction: OnTourViewTriggerSMSAction?,
) : Executable.Data {
  data class OnTourViewExternalNavigationAction(
    val url: String?,
  )

  data class OnTourViewNavigationAction(
    val appointmentHash: String?,
    val operation: TourViewNavigationActionOperation?,
  )

  data class OnTourViewTriggerSMSAction(
    val messageBody: String,
    val recipientPhoneNumber: String,
  )
}
