/*
 * Describes the ZHLPreApproval GraphQL object type, with no declared interfaces, for Apollo.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ZHLPreApproval {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZHLPreApproval").build()
  }
}
