/*
 * Describes this object type as another IZHLPreApprovalSection implementation, letting interface
 * selections match income sections too.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ZHLPreApprovalIncomeSection {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZHLPreApprovalIncomeSection")
        .interfaces(listOf(IZHLPreApprovalSection.type)).build()
  }
}
