//
// Apollo GraphQL 4.3.3 model of the operation's document (its OPERATION_DOCUMENT).
//
package com.galvedex.android.miso.questionnaire.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query
import kotlin.collections.List

public object GetQuestionnaireSchemaKeyAndVersionQuerySelections {
  /**
   * The non-null __typename is always selected. The SchemaSupportFragment fields apply when the
   * object is a SellingOptionsQuestionnaire, and since that is the one possible type, they always
   * apply here. This list is declared ahead of __root, which reads it during initialization.
   */
  private val __sellingOptionsQuestionnaire: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "__typename",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledFragment.Builder(
          typeCondition = "SellingOptionsQuestionnaire",
          possibleTypes = listOf("SellingOptionsQuestionnaire")
        ).selections(com.galvedex.android.miso.questionnaire.gql.fragment.selections.SchemaSupportFragmentSelections.__root)
        .build()
      )

  /**
   * The root field's type is built inline as a nullable object type named
   * SellingOptionsQuestionnaire. Its zipcode argument takes the operation variable spelled
   * "zipCode", so the variable name must match the operation's declaration, capital C included,
   * not the argument's name.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "sellingOptionsQuestionnaire",
          type = ObjectType.Builder(name = "SellingOptionsQuestionnaire").build()
        ).arguments(listOf(
          CompiledArgument.Builder(
            Query.__sellingOptionsQuestionnaire_zipcode
          ).value(CompiledVariable("zipCode")).build()
        )).selections(__sellingOptionsQuestionnaire)
        .build()
      )
}
