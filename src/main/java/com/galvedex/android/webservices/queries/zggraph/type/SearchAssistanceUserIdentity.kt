/*
 * Identity input for search assistance in which every id string is optional; Absent ids are left
 * out of the request, while Present(null) sends an explicit null.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

data class SearchAssistanceUserIdentity(
  val deviceId: Optional<String?> = Optional.Absent,
  val installationId: Optional<String?> = Optional.Absent,
  val lastKnownVisitorID: Optional<String?> = Optional.Absent,
  val ssid: Optional<String?> = Optional.Absent,
  val visitorID: Optional<String?> = Optional.Absent,
  val zAccountId: Optional<String?> = Optional.Absent,
  val zuid: Optional<String?> = Optional.Absent,
)
