//
// Apollo GraphQL 4.3.3 model of the fragment document that
// the questionnaire's GetQuestionnaireSchemaKeyAndVersionQuery carries.
//
package com.galvedex.android.miso.questionnaire.gql.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import kotlin.collections.List

public object SchemaSupportFragmentSelections {
  /**
   * Both fields are nullable strings, in the same order as the response adapter's RESPONSE_NAMES.
   * That adapter reads each one with NullableStringAdapter.
   */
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
