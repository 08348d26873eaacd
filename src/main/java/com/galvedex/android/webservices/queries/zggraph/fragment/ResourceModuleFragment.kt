/*
 * Holds one hub resource module: its __typename plus two nullable wrappers, one carrying a basic
 * resource fragment and one an in-progress resource fragment, each with its own __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class ResourceModuleFragment(
  val __typename: String,
  val onHubBasicResourceModule: OnHubBasicResourceModule?,
  val onHubInProgressResourceModule: OnHubInProgressResourceModule?,
) : Executable.Data {
  data class OnHubBasicResourceModule(
    val __typename: String,
    val resourceBasicModuleFragment: ResourceBasicModuleFragment,
  )

  data class OnHubInProgressResourceModule(
    val __typename: String,
    val resourceInProgressModuleFragment: ResourceInProgressModuleFragment,
  )
}
