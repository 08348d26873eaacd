package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType

/**
 * Union of the custom slot widget and the slot item widget.
 */
class BoltronUISlotWidget {
  companion object {
    /**
     * Results match only these two member types; add new ones here.
     */
    val type = UnionType("BoltronUISlotWidget", BoltronUICustomSlotWidget.type,
        BoltronUISlotItemWidget.type)
  }
}
