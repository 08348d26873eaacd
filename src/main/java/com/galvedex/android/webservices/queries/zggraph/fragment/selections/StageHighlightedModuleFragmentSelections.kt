/*
 * Compiled selections of fragment StageHighlightedModuleFragment on HubHighlightedModule: its text, link, icon, the optional progress label (through StageHighlightedProgressLabelFragment) and showAbad.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.DetailedIconType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ProgressLabel

/**
 * Unlike the two stage variants, this selection has no stageId or resources, so nothing here nests
 * ResourceModuleFragmentSelections; its only nested object is progressLabel.
 */
@StabilityInferred(parameters = 0)
public object StageHighlightedModuleFragmentSelections {
  /**
   * Applies only when progressLabel is non-null. __typename precedes the fragment so its
   * ProgressLabel condition can be checked, and a matching label adds the required state enum and
   * title.
   */
  private val `__progressLabel`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ProgressLabel",
      possibleTypes = listOf("ProgressLabel")
    ).selections(StageHighlightedProgressLabelFragmentSelections.__root).build()
  )

  /**
   * progressLabel is the only nullable entry, and a null label leaves its nested selection unread;
   * every other field, including the Boolean showAbad, is notNull(). Example: a module without a
   * label still yields title, description, analyticsTag, ctaUrl, iconType and showAbad.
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
      name = "progressLabel",
      type = ProgressLabel.type
    ).selections(`__progressLabel`).build(),
    CompiledField.Builder(
      name = "showAbad",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )
}
