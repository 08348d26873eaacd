/*
 * Holds the compiled selections of a query that fetches one conversation by id and reads all of
 * its fields through a conversation fragment.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ZimConversationFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.ZIMConversation

public object MessagingFetchConversationQuerySelections {
  /**
   * __typename is read so the normalizer can check it against the fragment's single possible type.
   * Only a ZIMConversation reply picks up the fragment's fields; any other type keeps just
   * __typename.
   */
  private val __zimGetConversation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZIMConversation",
      possibleTypes = listOf("ZIMConversation")
    ).selections(ZimConversationFragmentSelections.__root).build()
  )

  /**
   * The conversationId variable fills the single argument and becomes part of the cache key, so
   * each conversation is stored apart from the others. The result type is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zimGetConversation",
      type = ZIMConversation.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__zimGetConversation_conversationId).value(CompiledVariable("conversationId")).build()
    )).selections(__zimGetConversation).build()
  )
}

