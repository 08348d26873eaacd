/*
 * Holds an in-progress hub stage parsed from a GraphQL response; each resource pairs its object's
 * __typename with a ResourceModuleFragment read from that same JSON object.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.HubStageType

data class StageInProgressModuleFragment(
  val title: String,
  val stageId: Int,
  val type: HubStageType,
  val description: String,
  val resources: List<Resource>,
) : Executable.Data {
  data class Resource(
    val __typename: String,
    val resourceModuleFragment: ResourceModuleFragment,
  )
}
