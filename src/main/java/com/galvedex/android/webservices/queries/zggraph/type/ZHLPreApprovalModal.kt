/*
 * Holds the Apollo ObjectType for the GraphQL type ZHLPreApprovalModal. It is built once, with no
 * interfaces, when the companion loads.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType
import com.emergetools.reaper.ReaperInternal

class ZHLPreApprovalModal {
  companion object {
    init {
      ReaperInternal.logMethodEntry(1304424234357010236L)
    }

    val type: ObjectType =
        ObjectType.Builder("ZHLPreApprovalModal").build()
  }
}
