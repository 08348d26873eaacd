/*
 * Describes, as Apollo compiled selections, what the slot item props fragment reads from a
 * response: two required scalars and six optional props objects, each resolved through its own
 * props fragment's selections. Each private list wraps one props kind, and __root ties them
 * together and is reused by the widget fragment's selections. The private lists sit above __root
 * because object properties initialize in source order, so __root would otherwise capture nulls.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIButtonSlotProps
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIContainerSlotProps
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUICustomComponentType
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIDividerSlotProps
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIHeadingSlotProps
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIIconSlotProps
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUITextSlotProps
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

/**
 * Selections for the slot item props fragment: its id and type, and each kind of props through
 * that kind's fragment, applied when the __typename matches.
 */
@StabilityInferred(parameters = 0)
object BoltronUISlotItemPropsFragmentSelections {
  /**
   * Each props kind selects a non-null __typename and spreads its fragment with a possible-types
   * list naming only that type, so the fragment's fields apply only when the returned __typename
   * matches. The spread's selections come from the other object's __root, which Kotlin initializes
   * on first access here.
   */
  private val __text: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("BoltronUITextSlotProps", listOf("BoltronUITextSlotProps")).selections(BoltronUITextSlotPropsFragmentSelections.__root).build()
  )

  private val __heading: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("BoltronUIHeadingSlotProps", listOf("BoltronUIHeadingSlotProps")).selections(BoltronUIHeadingSlotPropsFragmentSelections.__root).build()
  )

  private val __divider: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("BoltronUIDividerSlotProps", listOf("BoltronUIDividerSlotProps")).selections(BoltronUIDividerSlotPropsFragmentSelections.__root).build()
  )

  private val __icon: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("BoltronUIIconSlotProps", listOf("BoltronUIIconSlotProps")).selections(BoltronUIIconSlotPropsFragmentSelections.__root).build()
  )

  private val __button: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("BoltronUIButtonSlotProps", listOf("BoltronUIButtonSlotProps")).selections(BoltronUIButtonSlotPropsFragmentSelections.__root).build()
  )

  /**
   * Container props follow the same shape; their nested selections come wholly from the container
   * props fragment's list.
   */
  private val __container: List<CompiledSelection> = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("BoltronUIContainerSlotProps", listOf("BoltronUIContainerSlotProps")).selections(BoltronUIContainerSlotPropsFragmentSelections.__root).build()
  )

  /**
   * id and type are the only fields marked non-null; the six props fields carry no notNull and
   * each may come back null, in which case its nested list has nothing to walk. For example, a
   * text item returned with text set and the other five null uses only __text's selections.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
      CompiledField.Builder("type", BoltronUICustomComponentType.type.notNull()).build(),
      CompiledField.Builder("text", BoltronUITextSlotProps.type).selections(__text).build(),
      CompiledField.Builder("heading", BoltronUIHeadingSlotProps.type).selections(__heading).build(),
      CompiledField.Builder("divider", BoltronUIDividerSlotProps.type).selections(__divider).build(),
      CompiledField.Builder("icon", BoltronUIIconSlotProps.type).selections(__icon).build(),
      CompiledField.Builder("button", BoltronUIButtonSlotProps.type).selections(__button).build(),
      CompiledField.Builder("container", BoltronUIContainerSlotProps.type).selections(__container).build()
  )
}
