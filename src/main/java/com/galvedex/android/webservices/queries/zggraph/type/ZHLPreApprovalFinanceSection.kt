/*
 * Describes this object type and declares it an implementation of IZHLPreApprovalSection, so
 * selections on that interface match it.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ZHLPreApprovalFinanceSection {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZHLPreApprovalFinanceSection")
        .interfaces(listOf(IZHLPreApprovalSection.type)).build()
  }
}
