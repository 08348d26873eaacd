package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledGraphQL
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZIMParticipantDetails
import com.galvedex.android.webservices.queries.zggraph.type.ZIMPersona

object ZimParticipantFragmentSelections {
  /**
   * __typename picks which of the four detail fragments applies. Each matches one concrete type,
   * so an unlisted type yields only __typename.
   */
  private val __participantDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", CompiledGraphQL.`_notNull`(GraphQLString.type)).build(),
    CompiledFragment.Builder("User", listOf("User")).selections(ZimUserParticipantFragmentSelections.__root).build(),
    CompiledFragment.Builder("PAAgent", listOf("PAAgent")).selections(ZimAgentParticipantFragmentSelections.__root).build(),
    CompiledFragment.Builder("ZillowMessagingUser", listOf("ZillowMessagingUser")
          ).selections(ZimZillowParticipantFragmentSelections.__root).build(),
    CompiledFragment.Builder("ZHLLoanOfficer", listOf("ZHLLoanOfficer")
          ).selections(ZimZHLLoanOfficerFragmentSelections.__root).build()
  )

  /**
   * All four fields are declared non-null, so every participant carries an id, an unread count, a
   * persona and a typed details object.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", CompiledGraphQL.`_notNull`(GraphQLString.type)).build(),
    CompiledField.Builder("unreadMessageCount", CompiledGraphQL.`_notNull`(GraphQLInt.type)).build(),
    CompiledField.Builder("persona", CompiledGraphQL.`_notNull`(ZIMPersona.type)).build(),
    CompiledField.Builder("participantDetails", CompiledGraphQL.`_notNull`(ZIMParticipantDetails.type)
          ).selections(__participantDetails).build()
  )
}
