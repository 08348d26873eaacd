/*
 * Describes the saveAnswers mutation as this operation uses it. It passes the applicationId and
 * answers variables and reads back only the id of the returned Answers object.
 */
package com.galvedex.android.rachelapplication.lib.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.Answers
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

object SaveAnswerHouseholdInfoSectionMutationSelections {
  /**
   * A single nullable id is the whole response read back.
   */
  private val __saveAnswers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build()
  )

  /**
   * The field name and both arguments match the other saveAnswers selections in this package. Only
   * the operation that carries this list differs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "saveAnswers",
      type = Answers.type
    ).arguments(listOf(CompiledArgument.Builder(Mutation.__saveAnswers_applicationId).value(CompiledVariable("applicationId")).build(), CompiledArgument.Builder(Mutation.__saveAnswers_answers).value(CompiledVariable("answers")).build())).selections(__saveAnswers)
    .build()
  )

}
