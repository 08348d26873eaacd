/*
 * Describes the ZIMConversation object type together with two argument definitions, cursor and
 * messageLimit, each built from its name only.
 */
package com.galvedex.android.webservices.queries.zggraph.type

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

class ZIMConversation {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "ZIMConversation").build()

    val __messages_cursor: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("cursor").build()

    val __messages_messageLimit: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("messageLimit").build()
  }
}
