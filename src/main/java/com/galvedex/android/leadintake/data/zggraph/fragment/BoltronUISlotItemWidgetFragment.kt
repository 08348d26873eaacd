/*
 * Holds one slot item as a widget: its id, its component type and optional props, which wrap
 * BoltronUISlotItemPropsFragment.
 */
package com.galvedex.android.leadintake.data.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.BoltronUICustomComponentType

data class BoltronUISlotItemWidgetFragment(
    public val id: String,
    public val component: BoltronUICustomComponentType,
    public val props: Props?,
) : Executable.Data {
  /**
   * Props may be absent, and when present it also carries its __typename.
   */
  public data class Props(
    public val __typename: String,
    public val boltronUISlotItemPropsFragment: BoltronUISlotItemPropsFragment,
  )
}
