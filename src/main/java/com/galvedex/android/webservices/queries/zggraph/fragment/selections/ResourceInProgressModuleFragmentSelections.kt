/*
 * Compiled selections of fragment ResourceInProgressModuleFragment on HubInProgressResourceModule: title, description, analyticsTag, ctaUrl, iconType and showAbad.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.DetailedIconType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Flat selection for the in-progress resource variant, reused by ResourceModuleFragmentSelections
 * when __typename is HubInProgressResourceModule; unlike the basic variant it has no ctaText,
 * progress or resourceId.
 */
@StabilityInferred(parameters = 0)
public object ResourceInProgressModuleFragmentSelections {
  /**
   * All six fields are required: iconType must be a DetailedIconType enum value, and showAbad is a
   * non-null Boolean, so it must be true or false and never null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "analyticsTag",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ctaUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "iconType",
      type = DetailedIconType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "showAbad",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
