/*
 * Input object with three required enum fields; experienceVersion and formSubmission default to
 * Optional.Absent and are left out unless set.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class SubmitUniversalZHLLeadFormInput(
  val actionType: ZHLLeadFormActionType,
  val experienceVersion: Optional<ZHLExperienceConstellationVersion?> = Optional.Absent,
  val formSubmission: Optional<Any?> = Optional.Absent,
  val leadSource: ZHLUniversalLeadFormLeadSource,
  val stageId: ZHLUniversalLeadFormStageId,
)
