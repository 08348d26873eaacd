//
// Apollo GraphQL 4.3.3 model of the operation's document (its OPERATION_DOCUMENT).
//
package com.galvedex.android.miso.questionnaire.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import kotlin.collections.List

public object UpsertQuestionnaireAnswersMutationSelections {
  /**
   * This single field is a nullable Boolean scalar, so it has no sub-selections and no selections
   * call. The whole input object goes through the one variable "input" into the field's input
   * argument, and the result can be true, false or null.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "upsertSellingOptionsQuestionnaireAnswers",
          type = GraphQLBoolean.type
        ).arguments(listOf(
          CompiledArgument.Builder(
            Mutation.__upsertSellingOptionsQuestionnaireAnswers_input
          ).value(CompiledVariable("input")).build()
        )).build()
      )
}
