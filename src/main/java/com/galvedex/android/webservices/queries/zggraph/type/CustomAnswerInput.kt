/*
 * Pairs a required questionId with an answer that is left out unless set.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class CustomAnswerInput(
  val questionId: String,
  val answer: Optional<String?> = Optional.Absent,
)
