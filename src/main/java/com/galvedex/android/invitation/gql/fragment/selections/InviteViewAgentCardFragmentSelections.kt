/*
 * Selects an agent card's header and body, a tree that Apollo uses to store and read the card's
 * fields under the InviteViewAgentCard type. The header's two image URL fields take the isDarkMode
 * operation variable, so any operation spreading this fragment must define it. __root is attached
 * inside the agentCard inline fragment of InviteViewInviteeAcceptedConfirmationFragmentSelections.
 */
package com.galvedex.android.invitation.gql.fragment.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewAgentCard
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewBulletPoint
import com.galvedex.android.webservices.queries.zggraph.type.InviteViewIcon

public object InviteViewAgentCardFragmentSelections {
  /**
   * Selected per bullet point; icon uses the InviteViewIcon schema type and text is a nullable
   * string.
   */
  private val __bulletPoints: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "icon",
      type = InviteViewIcon.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build()
  )

  /**
   * notNull().list() makes bulletPoints a nullable list with non-null items: the list itself may
   * be absent, but a present list holds no null entries.
   */
  private val __body: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bulletPoints",
      type = InviteViewBulletPoint.type.notNull().list()
    ).selections(__bulletPoints).build(),
    CompiledField.Builder(
      name = "cardBodyTitle",
      type = GraphQLString.type
    ).build()
  )

  /**
   * avatarImageURL and topAgentBadgeURL both bind the same isDarkMode variable, so one value
   * switches both images. Each argument value gets its own cache entry. averageRating and
   * ratingCount are typed as strings, not numbers.
   */
  private val __header: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "avatarImageURL",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(InviteViewAgentCard.__avatarImageURL_darkMode).value(CompiledVariable("isDarkMode")).build()
    )).build(),
    CompiledField.Builder(
      name = "averageRating",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "brokerage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isTopAgent",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ratingCount",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "topAgentBadgeURL",
      type = GraphQLString.type
    ).arguments(listOf(
      CompiledArgument.Builder(InviteViewAgentCard.__topAgentBadgeURL_darkMode).value(CompiledVariable("isDarkMode")).build()
    )).build()
  )

  /**
   * body and header are nullable objects built from their type names, each pointing to its own
   * selection list above.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "body",
      type = ObjectType.Builder(name = "InviteViewAgentCardBody").build()
    ).selections(__body).build(),
    CompiledField.Builder(
      name = "header",
      type = ObjectType.Builder(name = "InviteViewAgentCardHeader").build()
    ).selections(__header).build()
  )
}
