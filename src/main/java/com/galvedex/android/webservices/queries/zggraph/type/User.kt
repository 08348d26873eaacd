/*
 * Describes the GraphQL object type User and the two arguments, permalink and subject, defined for
 * its attestationStatus field; both argument definitions are private to the companion object.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class User {
  companion object {
    val type: ObjectType = ObjectType.Builder("User").build()

    private val __attestationStatus_permalink: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("permalink").build()

    private val __attestationStatus_subject: CompiledArgumentDefinition =
        CompiledArgumentDefinition.Builder("subject").build()
  }
}
