/*
 * Declares the compiled field tree Apollo uses to read the description hub fragment: a root list
 * of selections, where each object or list field carries the nested list of subfields read from
 * it. The nested lists are declared before the root that refers to them because an object's
 * properties are initialized in declaration order. Moving __root above them would build it with
 * null subfield lists.
 */
package com.galvedex.android.hdp.descriptionhub.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.AttributionInfo
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HomeInsights1
import com.galvedex.android.webservices.queries.zggraph.type.Insights1

object HdpDescriptionHubFragmentSelections {
  /**
   * phrases is read as a list of strings; the other two fields are single strings.
   */
  private val __insights: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "phrases",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "modelId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "treatmentId",
      type = GraphQLString.type
    ).build()
  )

  private val __homeInsights: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "insights",
      type = Insights1.type.list()
    ).selections(__insights).build()
  )

  private val __attributionInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "lastChecked",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lastUpdated",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The only public list; the private lists are reached only through it.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "timeZone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "homeInsights",
      type = HomeInsights1.type.list()
    ).selections(__homeInsights).build(),
    CompiledField.Builder(
      name = "attributionInfo",
      type = AttributionInfo.type
    ).selections(__attributionInfo).build()
  )
}
