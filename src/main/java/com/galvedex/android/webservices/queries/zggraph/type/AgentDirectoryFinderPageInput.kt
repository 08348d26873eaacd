/*
 * Defines the input object used to request a page of agent directory finder results.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.Optional

/**
 * Every field defaults to Optional.Absent, so any field a caller omits is left out of the sent
 * input, unlike Optional.Present(null), which sends an explicit null.
 */
public data class AgentDirectoryFinderPageInput(
  public val filters: Optional<AgentDirectoryFinderFilterParams?> = Optional.Absent,
  public val locationText: Optional<String?> = Optional.Absent,
  public val name: Optional<String?> = Optional.Absent,
  public val pageNumber: Optional<Int?> = Optional.Absent,
  public val profileType: Optional<String?> = Optional.Absent,
  public val regionId: Optional<String?> = Optional.Absent,
  public val userData: Optional<AgentDirectoryFinderUserData?> = Optional.Absent,
)
