//
// Written in the form the Apollo GraphQL 4.3.3 compiler generates, from the fragment document that
// the questionnaire's GetQuestionnaireSchemaKeyAndVersionQuery carries (the fields are those its repository reads).
//
package com.galvedex.android.miso.questionnaire.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import kotlin.collections.List

public object SchemaSupportFragmentSelections {
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "schemaKey",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "schemaVersion",
          type = GraphQLString.type
        ).build()
      )
}
