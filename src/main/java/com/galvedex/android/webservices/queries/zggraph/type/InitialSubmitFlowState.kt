/*
 * Input object in which the platform and the variant must always be given. The three Optional
 * fields default to Absent, which leaves them out of the request entirely rather than sending
 * null.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class InitialSubmitFlowState(
  val contactFormPlatform: ContactFormPlatform,
  val contactFormVariant: ContactAgentFormVariant,
  val requestSource: Optional<SubmitFlowRequestSource?> = Optional.Absent,
  val requestType: Optional<SubmitFlowRequestType?> = Optional.Absent,
  val tourType: Optional<SubmitFlowTourType?> = Optional.Absent,
)
