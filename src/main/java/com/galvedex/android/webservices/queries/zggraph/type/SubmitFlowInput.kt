/*
 * Holds the input for starting a submit flow as an immutable value passed to Apollo operations.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

/**
 * Only initialSubmitFlowState is required; the other five fields use Apollo Optional, so an absent
 * field stays distinct from an explicit null.
 */
data class SubmitFlowInput(
  /**
   * Required, sets the initial state of the submit flow
   */
  val initialSubmitFlowState: InitialSubmitFlowState,
  val propertyLeadSubmitFormInput: Optional<PropertyLeadSubmitFormInput?>,
  val questionnaireFormInput: Optional<QuestionnaireFormInput?>,
  val submitLeadRequestPayload: Optional<Any?>,
  val tourRequestFormInput: Optional<TourRequestFormInput?>,
  val tourUpgradeInput: Optional<TourUpgradeInput?>
)
