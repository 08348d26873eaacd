/*
 * Describes the mutation that clears the credit report comment through deleteAnswers, reading back
 * only the id of the resulting answers.
 */
package com.galvedex.android.rachelapplication.lib.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.Answers
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

object DeleteCreditReportCommentMutationSelections {
  private val __deleteAnswers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build()
  )

  /**
   * Same shape as the background report comment deletion except for the literal list passed as
   * coreQuestionIds, which fixes the target to one entry; applicationId is the only variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteAnswers",
      type = Answers.type
    ).arguments(listOf(CompiledArgument.Builder(Mutation.__deleteAnswers_applicationId).value(CompiledVariable("applicationId")).build(), CompiledArgument.Builder(Mutation.__deleteAnswers_coreQuestionIds).value(listOf("creditReportComment")).build())).selections(__deleteAnswers)
    .build()
  )

}
