/*
 * Immutable Apollo Executable.Data holder for a container widget's layout props and its child
 * items; id is the only field that can never be null.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerBackgroundColor
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerTone
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerType
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISize

@Suppress("unused")
data class BoltronUIContainerWidgetPropsFragment(
  val backgroundColor: BoltronUIContainerBackgroundColor?,
  val id: String,
  val marginBottom: BoltronUISize?,
  val padding: BoltronUISize?,
  val containerTone: BoltronUIContainerTone?,
  val type: BoltronUIContainerType?,
  val uiItems: List<UiItem>?
) : Executable.Data {
  /**
   * Each child keeps its GraphQL __typename beside a nested BoltronUISlotItemWidgetFragment.
   */
  data class UiItem(
    val __typename: String,
    val boltronUISlotItemWidgetFragment: BoltronUISlotItemWidgetFragment
  )
}
