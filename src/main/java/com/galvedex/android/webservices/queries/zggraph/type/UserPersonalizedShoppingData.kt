/*
 * Describes the GraphQL object UserPersonalizedShoppingData and the noteType argument used by
 * compiled selections.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class UserPersonalizedShoppingData {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "UserPersonalizedShoppingData").build()

    /**
     * Argument definition named "noteType", shared by every selection that filters user notes.
     */
    val __userNotes_noteType: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("noteType").build()
  }
}
