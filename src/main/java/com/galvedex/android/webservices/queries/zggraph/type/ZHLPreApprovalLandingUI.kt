/*
 * Holds the Apollo ObjectType for the GraphQL type ZHLPreApprovalLandingUI. It is built once, with
 * no interfaces, when the companion loads.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType
import com.emergetools.reaper.ReaperInternal

class ZHLPreApprovalLandingUI {
  companion object {
    init {
      ReaperInternal.logMethodEntry(-4577119664292923870L)
    }

    val type: ObjectType =
        ObjectType.Builder("ZHLPreApprovalLandingUI").build()
  }
}
