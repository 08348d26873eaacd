/*
 * Apollo compiled selections for the invite flow acceptance data query: the same non-null invite
 * field and getInviteInput argument as the acceptance data query, but filled from
 * InviteFlowFragmentSelections.
 */
package com.galvedex.android.invitation.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.*
import com.galvedex.android.invitation.gql.fragment.selections.*
import kotlin.collections.List

public object InviteFlowAcceptanceDataQuerySelections {
  /**
   * Fetches __typename so the Invite fragment's type condition can be matched; must stay above
   * __root, which reads it while the object initialises.
   */
  private val __invite: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Invite",
      possibleTypes = listOf("Invite")
    ).selections(InviteFlowFragmentSelections.__root).build()
  )
  /**
   * The only top-level field; the getInviteInput variable's value is supplied when the query runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "invite",
      type = ObjectType.Builder(name = "Invite").build().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Query.__invite_input).value(CompiledVariable("getInviteInput")).build()
    )).selections(__invite).build()
  )
}
