/*
 * Declares the schema object type RESOOtherFact by name, without fields or interfaces.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class RESOOtherFact {
  companion object {
    val type: ObjectType = ObjectType.Builder("RESOOtherFact").build()
  }
}
