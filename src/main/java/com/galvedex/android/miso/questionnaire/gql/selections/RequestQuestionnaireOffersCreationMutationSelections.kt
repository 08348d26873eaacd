//
// Apollo GraphQL 4.3.3 model of the operation's document (its OPERATION_DOCUMENT).
//
package com.galvedex.android.miso.questionnaire.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import kotlin.collections.List

public object RequestQuestionnaireOffersCreationMutationSelections {
  /**
   * Both result fields are non-null: accessToken is a string and misoID is an ID, so whenever the
   * requestOffersCreation object is present, each carries a value. This list comes first because
   * __root reads it as the object initializes.
   */
  private val __requestOffersCreation: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "accessToken",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "misoID",
          type = GraphQLID.type.notNull()
        ).build()
      )

  /**
   * The mutation's root field takes one argument, offersCreationInput, bound to the operation
   * variable "input". Its result type OffersCreation is built inline and is nullable, so a null
   * result carries neither a token nor an ID.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "requestOffersCreation",
          type = ObjectType.Builder(name = "OffersCreation").build()
        ).arguments(listOf(
          CompiledArgument.Builder(
            Mutation.__requestOffersCreation_offersCreationInput
          ).value(CompiledVariable("input")).build()
        )).selections(__requestOffersCreation)
        .build()
      )
}
