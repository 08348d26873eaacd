//
// Apollo GraphQL 4.3.3 model of the operation's document (its OPERATION_DOCUMENT).
//
package com.galvedex.android.miso.questionnaire.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query
import kotlin.collections.List

public object GetMisoHomeInfoQuerySelections {
  /**
   * The four address parts are each a nullable string, so any one of them can come back null on
   * its own. This list is declared before __root, which reads it while the object initializes from
   * top to bottom.
   */
  private val __property: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "streetAddress",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "city",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "state",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "zipcode",
          type = GraphQLString.type
        ).build()
      )

  /**
   * The root field property is nullable. Its zpid argument is bound to the operation variable
   * "zpid" rather than to a literal, so the value supplied when the query is built decides which
   * property is fetched.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "property",
          type = Property.type
        ).arguments(listOf(
          CompiledArgument.Builder(
            Query.__property_zpid
          ).value(CompiledVariable("zpid")).build()
        )).selections(__property)
        .build()
      )
}
