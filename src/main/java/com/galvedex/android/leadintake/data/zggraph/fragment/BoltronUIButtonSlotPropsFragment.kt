/*
 * Immutable Apollo Executable.Data holder for a button slot: id, label, variant, an optional icon
 * and a required behavior.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIButtonWidgetVariant
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUIIcon

@Suppress("unused")
data class BoltronUIButtonSlotPropsFragment(
  val id: String,
  val label: String,
  val variant: BoltronUIButtonWidgetVariant,
  val icon: BoltronUIIcon?,
  val behavior: Behavior
) : Executable.Data {
  /**
   * Pairs the GraphQL __typename with a nested behavior fragment instead of copying its fields
   * inline.
   */
  data class Behavior(
    val __typename: String,
    val boltronUIButtonWidgetBehaviorFragment: BoltronUIButtonWidgetBehaviorFragment
  )
}
