/*
 * Describes the accept-invitation mutation: one root field that takes six arguments and returns a
 * rental application, from which only the id is selected.
 */
package com.galvedex.android.rachelapplication.lib.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplication

object AcceptApplicationInvitationMutationSelections {
  /**
   * Only the id of the accepted application is read back.
   */
  private val __acceptApplicationInvitation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build()
  )

  /**
   * Each of the six arguments pairs a Mutation argument definition with an operation variable of
   * the same name: invitationId, listingAlias, version and the three utm values. The variables
   * supplied with the operation must therefore use these exact names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acceptApplicationInvitation",
      type = RentalApplication.type
    ).arguments(listOf(CompiledArgument.Builder(Mutation.__acceptApplicationInvitation_invitationId).value(CompiledVariable("invitationId")).build(), CompiledArgument.Builder(Mutation.__acceptApplicationInvitation_listingAlias).value(CompiledVariable("listingAlias")).build(), CompiledArgument.Builder(Mutation.__acceptApplicationInvitation_version).value(CompiledVariable("version")).build(), CompiledArgument.Builder(Mutation.__acceptApplicationInvitation_utmCampaign).value(CompiledVariable("utmCampaign")).build(), CompiledArgument.Builder(Mutation.__acceptApplicationInvitation_utmMedium).value(CompiledVariable("utmMedium")).build(), CompiledArgument.Builder(Mutation.__acceptApplicationInvitation_utmSource).value(CompiledVariable("utmSource")).build())).selections(__acceptApplicationInvitation)
    .build()
  )

}
