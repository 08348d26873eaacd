/*
 * Compiled selections of fragment ResourceBasicModuleFragment on HubBasicResourceModule: title, analyticsTag, ctaText, ctaUrl, description, progress and resourceId.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatus

/**
 * Flat list of scalar and enum fields with no nested selections, reused by
 * ResourceModuleFragmentSelections under its HubBasicResourceModule branch.
 */
@StabilityInferred(parameters = 0)
public object ResourceBasicModuleFragmentSelections {
  /**
   * Each type is wrapped in notNull(), which marks all seven fields as required, so null is not a
   * valid value for any of them. progress is typed by the HubResourceStatus enum, and resourceId
   * is a GraphQL Int, so it must fit the signed 32-bit range rather than arrive as a string.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "analyticsTag",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ctaText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ctaUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "progress",
      type = HubResourceStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "resourceId",
      type = GraphQLInt.type.notNull()
    ).build()
  )
}
