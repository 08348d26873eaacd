/*
 * Describes the GraphQL object type NonConfirmation_Financing for Apollo, built from its name
 * alone.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class NonConfirmation_Financing {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "NonConfirmation_Financing").build()
  }
}
