/*
 * Lists the fields requested for a container widget's props, all of them leaf values with no
 * nested selections. Only id is non-null. Background color, flow direction, bottom margin,
 * padding, tone and type may each be absent.
 */
package com.galvedex.android.buyability.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerBackgroundColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerTone
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerType
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceFlowDirection

public object BoltronUIContainerWidgetPropsFragmentSelections {
  /**
   * marginBottom and padding both use BoltronUISize, and flowDirection uses
   * ZHLExperienceFlowDirection. No entry calls selections(), so turning any field into an object
   * type would also need a sub-selection list here.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "backgroundColor",
      type = BoltronUIContainerBackgroundColor.type
    ).build(),
    CompiledField.Builder(
      name = "flowDirection",
      type = ZHLExperienceFlowDirection.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "marginBottom",
      type = BoltronUISize.type
    ).build(),
    CompiledField.Builder(
      name = "padding",
      type = BoltronUISize.type
    ).build(),
    CompiledField.Builder(
      name = "tone",
      type = BoltronUIContainerTone.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = BoltronUIContainerType.type
    ).build()
  )
}
