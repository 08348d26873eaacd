/*
 * Defines the Apollo UnionType ZHLPreApprovalSection over four section object types. Building it
 * initializes each member's companion, so their types exist first.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.UnionType
import com.emergetools.reaper.ReaperInternal

class ZHLPreApprovalSection {
  companion object {
    init {
      ReaperInternal.logMethodEntry(-3154949626219944170L)
    }

    val type: UnionType = UnionType("ZHLPreApprovalSection", ZHLPreApprovalFinanceSection.type,
        ZHLPreApprovalIncomeSection.type, ZHLPreApprovalPersonalInfoSection.type,
        ZHLPreApprovalReviewSection.type)
  }
}
