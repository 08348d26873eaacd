/*
 * Holds one ObjectType named BoltronUIOptions, built once when the companion initializes.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class BoltronUIOptions {
  companion object {
    val type = ObjectType.Builder("BoltronUIOptions").build()
  }
}
