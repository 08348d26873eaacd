/*
 * Holds the Apollo ObjectType for ZHLPreApprovalPersonalInfoSection, declared as implementing
 * IZHLPreApprovalSection. Building it initializes that interface's companion first.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType
import com.emergetools.reaper.ReaperInternal

class ZHLPreApprovalPersonalInfoSection {
  companion object {
    init {
      ReaperInternal.logMethodEntry(-3158067685399948416L)
    }

    val type: ObjectType =
        ObjectType.Builder("ZHLPreApprovalPersonalInfoSection")
            .interfaces(listOf(IZHLPreApprovalSection.type))
            .build()
  }
}
