/*
 * Input with two experience lists; each defaults to Absent, which omits the field, while
 * Present(null) sends an explicit null.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class BuyingPowerIngressSupportedExperiences(
  val inputCollection: Optional<List<BuyingPowerInputCollectionExperience>?> = Optional.Absent,
  val outcome: Optional<List<BuyingPowerDetailsExperience>?> = Optional.Absent,
)
