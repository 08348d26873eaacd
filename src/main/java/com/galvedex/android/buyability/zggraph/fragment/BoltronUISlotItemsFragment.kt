package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The widgets of a slot, in display order.
 */
data class BoltronUISlotItemsFragment(
  val id: String,
  val items: List<Item>?,
) : Fragment.Data {

  data class Item(
    val __typename: String,
    val boltronUICustomSlotWidgetFragment: BoltronUICustomSlotWidgetFragment,
  )
}
