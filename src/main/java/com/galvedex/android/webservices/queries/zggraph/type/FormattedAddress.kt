/*
 * Holds the Apollo ObjectType descriptor for the schema object FormattedAddress, built from its
 * name.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class FormattedAddress {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "FormattedAddress").build()
  }
}
