/*
 * Compiled selections of fragment ResourceModuleFragment on HubResourceModule: __typename, then the basic or in-progress resource fragment by concrete type.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Routes a HubResourceModule to one of two flat field lists by its concrete __typename;
 * StageBasicModuleFragmentSelections and StageInProgressModuleFragmentSelections both nest this
 * __root under their resources lists.
 */
@StabilityInferred(parameters = 0)
public object ResourceModuleFragmentSelections {
  /**
   * Wrapper used only by the matching branch of __root. It repeats __typename and the same
   * HubBasicResourceModule condition, so the leaf fields end up two fragment levels below the
   * resource object.
   */
  private val `__onHubBasicResourceModule`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubBasicResourceModule",
      possibleTypes = listOf("HubBasicResourceModule")
    ).selections(ResourceBasicModuleFragmentSelections.__root).build()
  )

  /**
   * Same shape as the basic wrapper, but it hands over to
   * ResourceInProgressModuleFragmentSelections.
   */
  private val `__onHubInProgressResourceModule`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubInProgressResourceModule",
      possibleTypes = listOf("HubInProgressResourceModule")
    ).selections(ResourceInProgressModuleFragmentSelections.__root).build()
  )

  /**
   * Example: a resource with __typename HubInProgressResourceModule skips the first fragment,
   * matches the second and yields title, description, analyticsTag, ctaUrl, iconType and showAbad;
   * a type name matching neither fragment yields only __typename.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "HubBasicResourceModule",
      possibleTypes = listOf("HubBasicResourceModule")
    ).selections(`__onHubBasicResourceModule`).build(),
    CompiledFragment.Builder(
      typeCondition = "HubInProgressResourceModule",
      possibleTypes = listOf("HubInProgressResourceModule")
    ).selections(`__onHubInProgressResourceModule`).build()
  )
}
