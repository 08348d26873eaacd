/*
 * Describes the add-coapplicant mutation, which calls the inviteCoapplicant field and reads back
 * only the resulting coapplicant's id.
 */
package com.galvedex.android.rachelapplication.lib.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.Coapplicant
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

object AddCoapplicantMutationSelections {
  /**
   * Named after the inviteCoapplicant field it nests under, not after the operation.
   */
  private val __inviteCoapplicant: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build()
  )

  /**
   * The two arguments, applicant and applicationId, are each bound to a variable of the same name;
   * neither is a literal.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "inviteCoapplicant",
      type = Coapplicant.type
    ).arguments(listOf(CompiledArgument.Builder(Mutation.__inviteCoapplicant_applicant).value(CompiledVariable("applicant")).build(), CompiledArgument.Builder(Mutation.__inviteCoapplicant_applicationId).value(CompiledVariable("applicationId")).build())).selections(__inviteCoapplicant)
    .build()
  )

}
