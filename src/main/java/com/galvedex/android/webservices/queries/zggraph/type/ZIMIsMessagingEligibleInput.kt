/*
 * Input whose clientContext defaults to Optional.Absent, which is distinct from Present(null).
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class ZIMIsMessagingEligibleInput(
  val clientContext: Optional<ZIMClientContext?> = Optional.Absent,
)
