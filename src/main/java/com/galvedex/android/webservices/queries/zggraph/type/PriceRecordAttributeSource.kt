/*
 * Builds an Apollo ObjectType descriptor carrying the GraphQL type name
 * PriceRecordAttributeSource.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class PriceRecordAttributeSource {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "PriceRecordAttributeSource").build()
  }
}
