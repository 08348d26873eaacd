/*
 * Names the schema object type ScreeningCriteria for generated operations; no interfaces are
 * added.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class ScreeningCriteria {
  companion object {
    val type: ObjectType = ObjectType.Builder("ScreeningCriteria").build()
  }
}
