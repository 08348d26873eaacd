/*
 * Holds the root of a slot as an id and an ordered list of items.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class BoltronUISlotRootFragment(
    public val id: String,
    public val items: List<Item>,
) : Executable.Data {
  /**
   * Each item wraps one BoltronUISlotItemWidgetFragment with its __typename.
   */
  public data class Item(
    public val __typename: String,
    public val boltronUISlotItemWidgetFragment: BoltronUISlotItemWidgetFragment,
  )
}
