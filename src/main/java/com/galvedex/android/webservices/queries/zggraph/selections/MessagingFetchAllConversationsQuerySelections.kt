/*
 * Describes the response shape of a query that lists messaging conversations, and the showArchived
 * variable decides whether archived ones are included. The root field may be null; when present it
 * holds a required list of required conversations, each read through the ZimConversation fragment
 * and matched by __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ZimConversationFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.ZIMConversation
import com.galvedex.android.webservices.queries.zggraph.type.ZIMGetAllConversationsResponse

object MessagingFetchAllConversationsQuerySelections {
  private val __conversations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZIMConversation",
      possibleTypes = listOf("ZIMConversation")
    ).selections(selections =
        ZimConversationFragmentSelections.__root).build()
  )

  /**
   * conversations is notNull().list().notNull(), so having no conversations shows up as an empty
   * list, not as null or as null entries.
   */
  private val __zimGetAllConversations: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "conversations", type =
        ZIMConversation.type.notNull().list().notNull()).selections(__conversations).build()
  )

  /**
   * showArchived is passed as a variable reference, so its value comes from each execution's
   * variables instead of being fixed here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(name = "zimGetAllConversations", type =
        ZIMGetAllConversationsResponse.type).arguments(listOf(
          CompiledArgument.Builder(
              Query.__zimGetAllConversations_showArchived).value(CompiledVariable("showArchived")).build())).selections(__zimGetAllConversations).build()
  )
}
