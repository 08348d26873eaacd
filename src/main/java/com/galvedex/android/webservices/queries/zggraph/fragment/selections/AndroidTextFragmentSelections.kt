/*
 * Builds the selection tree for the Android text fragment: a required id, a required configuration
 * object and a content list. Configuration is resolved through two nested levels. Each level pairs
 * __typename with a fragment on the single Constellation8 configuration type, and the inner level
 * pulls in TextConstellation8ConfigFragmentSelections.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceAndroidTextConfiguration
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceAndroidText

public object AndroidTextFragmentSelections {
  /**
   * These selections apply only when the configuration's __typename is in possibleTypes, so other
   * configuration types get just __typename.
   */
  private val __onZHLExperienceAndroidTextConstellation8Configuration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceAndroidTextConstellation8Configuration",
      possibleTypes = listOf("ZHLExperienceAndroidTextConstellation8Configuration")
    ).selections(TextConstellation8ConfigFragmentSelections.__root).build()
  )

  /**
   * __typename is required here so that the fragment below can be matched against possibleTypes.
   */
  private val __configuration: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceAndroidTextConstellation8Configuration",
      possibleTypes = listOf("ZHLExperienceAndroidTextConstellation8Configuration")
    ).selections(__onZHLExperienceAndroidTextConstellation8Configuration).build()
  )

  /**
   * content is typed notNull().list(): the list may be null, but each element is non-null, and it
   * has no subselections.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "configuration",
      type = ZHLExperienceAndroidTextConfiguration.type.notNull()
    ).selections(__configuration).build(),
    CompiledField.Builder(
      name = "content",
      type = ZHLExperienceAndroidText.type.notNull().list()
    ).build()
  )
}

