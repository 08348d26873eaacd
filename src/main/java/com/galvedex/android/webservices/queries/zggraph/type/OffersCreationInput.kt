/*
 * Builds a GraphQL input in which questionnaireResponseId and zpid are required Strings.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

/**
 * buyboxType, productComponents and productSuite default to Absent and are omitted from the
 * request unless they are set.
 */
data class OffersCreationInput(
  val buyboxType: Optional<BuyboxType?> = Optional.Absent,
  val productComponents: Optional<List<String>?> = Optional.Absent,
  val productSuite: Optional<String?> = Optional.Absent,
  val questionnaireResponseId: String,
  val zpid: String,
)
