/*
 * Describes submitting an application. It passes the answers and applicationId variables and reads
 * back only the id of the returned rental application.
 */
package com.galvedex.android.rachelapplication.lib.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import com.galvedex.android.webservices.queries.zggraph.type.RentalApplication

object SubmitApplicationMutationSelections {
  /**
   * Only the id is read from the submitted application.
   */
  private val __submitApplication: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build()
  )

  /**
   * Here answers is listed before applicationId, the reverse of the saveAnswers selections. Both
   * are bound to variables of the same names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submitApplication",
      type = RentalApplication.type
    ).arguments(listOf(CompiledArgument.Builder(Mutation.__submitApplication_answers).value(CompiledVariable("answers")).build(), CompiledArgument.Builder(Mutation.__submitApplication_applicationId).value(CompiledVariable("applicationId")).build())).selections(__submitApplication)
    .build()
  )

}
