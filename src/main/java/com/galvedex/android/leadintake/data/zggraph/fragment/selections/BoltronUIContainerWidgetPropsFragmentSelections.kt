/*
 * Describes, as Apollo compiled selections, the fields fetched for the container widget props
 * fragment. The public __root list names scalar and enum fields, with tone returned under the key
 * containerTone. It also has a uiItems list whose elements get their fields by reusing the slot
 * item widget fragment's selections. The private uiItems list is declared above __root because
 * object properties initialize top to bottom, and __root reads it.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerBackgroundColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerTone
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerType
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISlotItemWidget
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

@StabilityInferred(parameters = 0)
object BoltronUIContainerWidgetPropsFragmentSelections {
  /**
   * Each list element selects __typename, and an inline fragment applies
   * BoltronUISlotItemWidgetFragmentSelections.__root only when that typename is
   * BoltronUISlotItemWidget.
   */
  private val uiItems: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("BoltronUISlotItemWidget", listOf("BoltronUISlotItemWidget")).selections(BoltronUISlotItemWidgetFragmentSelections.__root).build()
  )

  /**
   * Only id is non-null here; uiItems is a nullable list of non-null items, so an absent list and
   * an empty list are distinct cases.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("backgroundColor", BoltronUIContainerBackgroundColor.type).build(),
      CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("marginBottom", BoltronUISize.type).build(),
      CompiledField.Builder("padding", BoltronUISize.type).build(),
      CompiledField.Builder("tone", BoltronUIContainerTone.type).alias("containerTone").build(),
      CompiledField.Builder("type", BoltronUIContainerType.type).build(),
      CompiledField.Builder("uiItems", BoltronUISlotItemWidget.type.notNull().list()).selections(uiItems).build()
  )
}
