package com.galvedex.android.buyability.zggraph.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A slot; only its BoltronUISlotItems member is read.
 */
data class BoltronUISlotFragment(
  val __typename: String,
  val onBoltronUISlotItems: OnBoltronUISlotItems?,
) : Fragment.Data {

  data class OnBoltronUISlotItems(
    val __typename: String,
    val boltronUISlotItemsFragment: BoltronUISlotItemsFragment,
  )
}
