/*
 * Describes the fields requested for a button widget: id and label are required, variant and icon
 * are optional, and two nested objects add detail. behavior is read with a flat field list.
 * analyticsEvent goes through a fragment spread that reuses
 * BoltronUIUnifiedAnalyticsEventFragmentSelections.__root.
 */
package com.galvedex.android.buyability.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIButtonWidgetBehavior
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIButtonWidgetVariant
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIIcon
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIUnifiedAnalyticsEvent
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

public object BoltronUIButtonWidgetPropsFragmentSelections {
  /**
   * Plain fields with no __typename or fragment. Within a returned behavior, id and type are
   * non-null and eventType may be null.
   */
  private val `__behavior`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "eventType",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Selects __typename and applies the analytics event fragment only when the object is a
   * BoltronUIUnifiedAnalyticsEvent.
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
   * Unlike in the action selection, label here is non-null. behavior and analyticsEvent are
   * nullable objects, so a button may come back without either.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "variant",
      type = BoltronUIButtonWidgetVariant.type
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = BoltronUIIcon.type
    ).build(),
    CompiledField.Builder(
      name = "behavior",
      type = BoltronUIButtonWidgetBehavior.type
    ).selections(__behavior).build(),
    CompiledField.Builder(
      name = "analyticsEvent",
      type = BoltronUIUnifiedAnalyticsEvent.type
    ).selections(__analyticsEvent).build()
  )
}
