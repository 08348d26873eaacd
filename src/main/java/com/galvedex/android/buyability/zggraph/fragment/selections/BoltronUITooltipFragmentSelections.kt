/*
 * Describes what is selected on a tooltip: its __typename, an optional title, a required body, a
 * list of content blocks and one optional analytics event. Each nested object is reached through
 * its own private list, which puts __typename first and then a fragment reusing the matching
 * shared selections object. Both private lists are declared before __root because the object
 * initializes its properties in order.
 */
package com.galvedex.android.buyability.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUICustomSlotWidget
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIUnifiedAnalyticsEvent
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BoltronUITooltipFragmentSelections {
  /**
   * These are the selections for each element of contentBlocks; each block of type
   * BoltronUICustomSlotWidget takes that widget's shared field set.
   */
  private val `__contentBlocks`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUICustomSlotWidget",
      possibleTypes = listOf("BoltronUICustomSlotWidget")
    ).selections(BoltronUICustomSlotWidgetFragmentSelections.__root).build()
  )

  /**
   * These are the selections for the single analyticsEvent object, reusing
   * BoltronUIUnifiedAnalyticsEventFragmentSelections.__root.
   */
  private val `__analyticsEvent`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BoltronUIUnifiedAnalyticsEvent",
      possibleTypes = listOf("BoltronUIUnifiedAnalyticsEvent")
    ).selections(BoltronUIUnifiedAnalyticsEventFragmentSelections.__root).build()
  )

  /**
   * contentBlocks is a nullable list of non-null blocks, and analyticsEvent, unlike body, may be
   * null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "contentBlocks",
      type = BoltronUICustomSlotWidget.type.notNull().list()
    ).selections(__contentBlocks).build(),
    CompiledField.Builder(
      name = "analyticsEvent",
      type = BoltronUIUnifiedAnalyticsEvent.type
    ).selections(__analyticsEvent).build()
  )
}
