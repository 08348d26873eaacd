/*
 * Selects a chat participant's id, unread count, persona and details, with the details object
 * resolved by its runtime type. __participantDetails sends __typename plus four single-type
 * fragments, each handing off to the matching participant fragment's __root, so a details object
 * of any other type yields only its __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZIMParticipantDetails
import com.galvedex.android.webservices.queries.zggraph.type.ZIMPersona

object ZimParticipantFragmentSelections {
  private val __participantDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("User", listOf("User")).selections(ZimUserParticipantFragmentSelections.__root).build(),
    CompiledFragment.Builder("PAAgent", listOf("PAAgent")).selections(ZimAgentParticipantFragmentSelections.__root).build(),
    CompiledFragment.Builder("ZillowMessagingUser", listOf("ZillowMessagingUser")
          ).selections(ZimZillowParticipantFragmentSelections.__root).build(),
    CompiledFragment.Builder("ZHLLoanOfficer", listOf("ZHLLoanOfficer")
          ).selections(ZimZHLLoanOfficerFragmentSelections.__root).build()
  )

  /**
   * Every field here is non-null, so each participant must carry an id, an unread count, a persona
   * and details. persona is read as a bare value with no sub-selection.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("unreadMessageCount", GraphQLInt.type.notNull()).build(),
    CompiledField.Builder("persona", ZIMPersona.type.notNull()).build(),
    CompiledField.Builder("participantDetails", ZIMParticipantDetails.type.notNull()
          ).selections(__participantDetails).build()
  )
}
