/*
 * Describes, for the runtime, the selection set of the zimReadConversation mutation. It has one
 * root field, which binds its argument to the operation variable "input" and selects only result
 * from the response. __root is the entry point and reads the private list __zimReadConversation.
 * Kotlin initialises object properties from top to bottom, so that list must stay declared above
 * __root.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import com.galvedex.android.webservices.queries.zggraph.type.ZIMMessageResponse
import com.galvedex.android.webservices.queries.zggraph.type.ZIMResponseType

object ReadConversationMutationSelections {
  private val __zimReadConversation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "result",
      type = ZIMResponseType.type
    ).build()
  )

  /**
   * Because the argument is a CompiledVariable, its value is not fixed here. It is looked up by
   * name in the operation's variables when the mutation runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zimReadConversation",
      type = ZIMMessageResponse.type
    )
      .arguments(listOf(
        CompiledArgument.Builder(Mutation.__zimReadConversation_readConversationInput)
          .value(CompiledVariable("input"))
          .build(),
      ))
      .selections(__zimReadConversation)
      .build()
  )
}
