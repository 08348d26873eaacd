/*
 * Describes the slot item widget fragment's selection set as Apollo compiled selections: required
 * id and component fields plus an optional props object whose contents come wholly from the slot
 * item props fragment's selections.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUICustomComponentType
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUISlotItemProps
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Selections for the slot item widget fragment: { id component props { ...BoltronUISlotItemPropsFragment } }.
 */
@StabilityInferred(parameters = 0)
object BoltronUISlotItemWidgetFragmentSelections {
  /**
   * props selects __typename and spreads the props fragment only for BoltronUISlotItemProps,
   * reusing that object's __root; this list is declared above __root so that it is initialized
   * before __root reads it.
   */
  private val __props: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("BoltronUISlotItemProps", listOf("BoltronUISlotItemProps")).selections(BoltronUISlotItemPropsFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("component", BoltronUICustomComponentType.type.notNull()).build(),
      CompiledField.Builder("props", BoltronUISlotItemProps.type).selections(__props).build()
  )
}
