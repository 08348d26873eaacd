/*
 * Input for questionnaire answers; responseId and zpid are required, and the other fields default
 * to Absent, which leaves them out of the request.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class QuestionnaireAnswersInput(
  val answersJson: Optional<QuestionnaireAnswersJsonInput?> = Optional.Absent,
  val contactInfo: Optional<ContactInfoInput?> = Optional.Absent,
  val responseId: String,
  val status: Optional<QuestionnaireAnswersStatus?> = Optional.Absent,
  val zpid: Int,
)
