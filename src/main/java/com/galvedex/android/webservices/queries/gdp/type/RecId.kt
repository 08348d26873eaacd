/*
 * Carries only the schema object type named RecId, with no fields.
 */
package com.galvedex.android.webservices.queries.gdp.type

import com.apollographql.apollo.api.ObjectType

class RecId {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "RecId").build()
  }
}
