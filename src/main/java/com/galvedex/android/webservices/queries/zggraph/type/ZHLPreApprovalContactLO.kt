/*
 * Describes the ZHLPreApprovalContactLO GraphQL object type, with no declared interfaces, for
 * Apollo.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ZHLPreApprovalContactLO {
  companion object {
    val type: ObjectType = ObjectType.Builder("ZHLPreApprovalContactLO").build()
  }
}
