/*
 * Holds the compiled selections of a mutation that sends a message built from one input variable
 * and reads the reply through a standard user message fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ZimStandardUserMessageFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import com.galvedex.android.webservices.queries.zggraph.type.ZIMMessage

public object MessagingSendMessageMutationSelections {
  /**
   * The field is typed ZIMMessage, but the fragment applies only to ZIMStandardUserMessage, so a
   * reply with any other __typename yields nothing beyond __typename.
   */
  private val __zimSendMessage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZIMStandardUserMessage",
      possibleTypes = listOf("ZIMStandardUserMessage")
    ).selections(ZimStandardUserMessageFragmentSelections.__root).build()
  )

  /**
   * The messageInput variable fills the mutation's single argument. The result type is nullable,
   * so a null message is an accepted reply.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zimSendMessage",
      type = ZIMMessage.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__zimSendMessage_messageInput).value(CompiledVariable("messageInput")).build()
    )).selections(__zimSendMessage).build()
  )
}

