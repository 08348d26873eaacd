/*
 * Describes the response shape of one query that fetches two independent root fields in a single
 * request: all messaging conversations, and the coshoppers attached to the moves of a bridge
 * container. The conversations path goes from zimGetAllConversations to a non-null list of
 * conversations, each read through __typename and the shared conversation fragment selections. The
 * container path takes the refId and refType variables and runs through moves, team and coshoppers
 * down to each coshopper's zuid. Both root fields are nullable, so either one may be null in a
 * response regardless of the other.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.ZimConversationFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.BridgeContainer
import com.galvedex.android.webservices.queries.zggraph.type.BridgeCoshopperParticipant
import com.galvedex.android.webservices.queries.zggraph.type.BridgeMove
import com.galvedex.android.webservices.queries.zggraph.type.BridgeTeam
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.ZIMConversation
import com.galvedex.android.webservices.queries.zggraph.type.ZIMGetAllConversationsResponse

public object MessagingFetchAllConversationsWithCoshoppersQuerySelections {
  init {
    ReaperInternal.logMethodEntry(4519991538093705751L)
  }

  /**
   * __typename is requested alongside the fragment so that a reader can confirm an entry is a
   * ZIMConversation before applying the fragment's fields.
   */
  private val __conversations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZIMConversation",
      possibleTypes = listOf("ZIMConversation")
    ).selections(ZimConversationFragmentSelections.__root).build()
  )

  private val __zimGetAllConversations: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "conversations",
      type = ZIMConversation.type.notNull().list().notNull()
    ).selections(__conversations).build()
  )

  /**
   * zuid is the only nullable value on the container path; the moves and coshoppers lists, their
   * items, and each move's id and team are all non-null.
   */
  private val __coshoppers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zuid",
      type = GraphQLString.type
    ).build()
  )

  private val __team: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "coshoppers",
      type = BridgeCoshopperParticipant.type.notNull().list().notNull()
    ).selections(__coshoppers).build()
  )

  private val __moves: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "team",
      type = BridgeTeam.type.notNull()
    ).selections(__team).build()
  )

  private val __bridgeContainer: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "moves",
      type = BridgeMove.type.notNull().list().notNull()
    ).selections(__moves).build()
  )

  /**
   * __root holds two entries, so the response object carries both the zimGetAllConversations and
   * bridgeContainer keys; only the second field takes arguments.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "zimGetAllConversations",
      type = ZIMGetAllConversationsResponse.type
    ).selections(__zimGetAllConversations).build(),
    CompiledField.Builder(
      name = "bridgeContainer",
      type = BridgeContainer.type
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__bridgeContainer_refId).value(CompiledVariable("refId")).build(),
      CompiledArgument.Builder(Query.__bridgeContainer_refType).value(CompiledVariable("refType")).build())
    ).selections(__bridgeContainer).build()
  )
}
