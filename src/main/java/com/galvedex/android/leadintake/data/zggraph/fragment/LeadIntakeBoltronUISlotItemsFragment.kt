/*
 * Holds a slot-items result: an id and a list of items, each keeping its __typename and an
 * optional custom slot widget part.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Executable

public data class LeadIntakeBoltronUISlotItemsFragment(
  public val id: String,
  public val items: List<Item>,
) : Executable.Data {
  public data class Item(
    public val __typename: String,
    public val onBoltronUICustomSlotWidget: OnBoltronUICustomSlotWidget?,
  )

  public data class OnBoltronUICustomSlotWidget(
    public val __typename: String,
    public val leadIntakeBoltronUICustomSlotWidgetFragment: LeadIntakeBoltronUICustomSlotWidgetFragment,
  )
}
