/*
 * Holds the schema descriptor for the GraphQL object type SaleIntentSubmissionPayload, built once.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class SaleIntentSubmissionPayload {
  companion object {
    val type: ObjectType = ObjectType.Builder("SaleIntentSubmissionPayload").build()
  }
}
