/*
 * Holds the Apollo ObjectType for ZHLPreApprovalReviewSection, declared as implementing
 * IZHLPreApprovalSection. Building it initializes that interface's companion first.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType
import com.emergetools.reaper.ReaperInternal

class ZHLPreApprovalReviewSection {
  companion object {
    init {
      ReaperInternal.logMethodEntry(9015443432452878047L)
    }

    val type: ObjectType =
        ObjectType.Builder("ZHLPreApprovalReviewSection")
            .interfaces(listOf(IZHLPreApprovalSection.type))
            .build()
  }
}
