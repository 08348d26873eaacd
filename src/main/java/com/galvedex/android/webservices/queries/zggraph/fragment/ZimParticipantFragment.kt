/*
 * Holds one conversation participant from a GraphQL response: id, unread count, persona and a
 * details wrapper. The wrapper keeps __typename beside four nullable fragment fields, and the
 * response adapter fills at most the one whose type matches that __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ZIMPersona

@StabilityInferred(parameters = 0)
data class ZimParticipantFragment(
  val id: String,
  val unreadMessageCount: Int,
  val persona: ZIMPersona,
  val participantDetails: ParticipantDetails
) : Executable.Data {
  @StabilityInferred(parameters = 0)
  data class ParticipantDetails(
    val __typename: String,
    val zimUserParticipantFragment: ZimUserParticipantFragment?,
    val zimAgentParticipantFragment: ZimAgentParticipantFragment?,
    val zimZillowParticipantFragment: ZimZillowParticipantFragment?,
    val zimZHLLoanOfficerFragment: ZimZHLLoanOfficerFragment?
  )
}
