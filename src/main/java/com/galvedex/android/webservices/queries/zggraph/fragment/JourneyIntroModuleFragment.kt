/*
 * Holds the intro module's title, description and goal options; the options list itself is always
 * present, but each entry in it may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.HubMoveGoal

public data class JourneyIntroModuleFragment(
  public val title: kotlin.String,
  public val description: kotlin.String,
  public val options: kotlin.collections.List<Option?>,
) : Executable.Data {
  public data class Option(
    public val title: kotlin.String,
    public val goal: HubMoveGoal,
  )
}
