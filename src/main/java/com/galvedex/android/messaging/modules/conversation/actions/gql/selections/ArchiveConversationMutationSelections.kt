/*
 * Spells out, as Apollo compiled selections, the same fields the mutation's document asks for:
 * zimEndConversation with its endConversationInput argument bound to the request variable, then
 * result and errors, and each error's message and shouldRetry.
 */
package com.galvedex.android.messaging.modules.conversation.actions.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import com.galvedex.android.webservices.queries.zggraph.type.ZIMMessageResponse
import com.galvedex.android.webservices.queries.zggraph.type.ZIMResponseType

object ArchiveConversationMutationSelections {
  private val __errors: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "message",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "shouldRetry",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * ZIMError is marked notNull before list, so each element is non-null while the list itself may
   * be null, matching the response adapter's list().nullable().
   */
  private val __zimEndConversation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "result",
      type = ZIMResponseType.type
    ).build(),
    CompiledField.Builder(
      name = "errors",
      type = ObjectType.Builder(name = "ZIMError").build().notNull().list()
    ).selections(__errors).build()
  )

  /**
   * This is declared last because object properties initialize top to bottom: __root reads
   * __zimEndConversation, which reads __errors, and moving it up would read them before they are
   * set.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zimEndConversation",
      type = ZIMMessageResponse.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__zimEndConversation_endConversationInput)
          .value(CompiledVariable("request"))
          .build(),
      ))
      .selections(__zimEndConversation)
      .build()
  )
}
