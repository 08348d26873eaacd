/*
 * Describes the GraphQL object type NonConfirmation_ContactAgent for Apollo, built from its name
 * alone.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.ObjectType

class NonConfirmation_ContactAgent {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "NonConfirmation_ContactAgent").build()
  }
}
