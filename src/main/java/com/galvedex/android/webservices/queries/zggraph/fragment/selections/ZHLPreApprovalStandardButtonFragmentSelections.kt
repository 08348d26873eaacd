/*
 * Describes a pre-approval button's fields with Apollo compiled selections. It reads the same four
 * fields as the standard button, but narrows navAction to two concrete types. Each branch is built
 * in two layers: navActionSelections picks ZHLUrlNavAction or ZHLPreApprovalNavAction by
 * __typename, and each picked branch nests its own list. That list repeats __typename and the same
 * type condition before pulling in the matching fragment's __root. The inner lists must be
 * declared first, because object properties initialize in source order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLNavAction
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource

object ZHLPreApprovalStandardButtonFragmentSelections {
  init {
    ReaperInternal.logMethodEntry(-4139621015729175116L)
  }

  /**
   * Pulls in ZHLUrlNavActionFragmentSelections.__root, so building this list initializes that
   * object first.
   */
  private val onZHLUrlNavActionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLUrlNavAction",
      possibleTypes = listOf("ZHLUrlNavAction")
    ).selections(ZHLUrlNavActionFragmentSelections.__root).build()
  )

  /**
   * Same two-layer shape as the URL branch, here pulling in
   * ZHLPreApprovalNavActionFragmentSelections.__root.
   */
  private val onZHLPreApprovalNavActionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLPreApprovalNavAction",
      possibleTypes = listOf("ZHLPreApprovalNavAction")
    ).selections(ZHLPreApprovalNavActionFragmentSelections.__root).build()
  )

  /**
   * A navAction whose __typename is neither listed type matches no fragment and yields only
   * __typename.
   */
  private val navActionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLUrlNavAction",
      possibleTypes = listOf("ZHLUrlNavAction")
    ).selections(onZHLUrlNavActionSelections).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLPreApprovalNavAction",
      possibleTypes = listOf("ZHLPreApprovalNavAction")
    ).selections(onZHLPreApprovalNavActionSelections).build()
  )

  /**
   * The field order differs from StandardButtonFragmentSelections, but the set of fields and their
   * nullability are the same: only buttonIcon may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "buttonIcon",
      type = ZHLRatesSource.type
    ).build(),
    CompiledField.Builder(
      name = "buttonType",
      type = ZHLButtonStyle.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "navAction",
      type = ZHLNavAction.type.notNull()
    ).selections(navActionSelections).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build()
  )
}
