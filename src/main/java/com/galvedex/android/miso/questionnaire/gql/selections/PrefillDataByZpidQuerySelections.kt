//
// Apollo GraphQL 4.3.3 model of the operation's document (its OPERATION_DOCUMENT).
//
package com.galvedex.android.miso.questionnaire.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.ObjectType
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Query
import kotlin.collections.List

public object PrefillDataByZpidQuerySelections {
  /**
   * The ten fields of the prefill record are each nullable, so any of them can be missing
   * independently. yearBuilt and homeType are strings, hasHoa is the only boolean, and the rest
   * are integers. The three bath counts come back separately and no total is selected, so a total
   * such as 1 + 0 + 2 = 3 has to be computed from them.
   */
  private val __prefillDataByZpid: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "zpid",
          type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
          name = "yearBuilt",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "bedroomCount",
          type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
          name = "halfBathCount",
          type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
          name = "threeQuarterBathCount",
          type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
          name = "fullBathCount",
          type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
          name = "storyCount",
          type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
          name = "livingAreaSize",
          type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
          name = "hasHoa",
          type = GraphQLBoolean.type
        ).build(),
        CompiledField.Builder(
          name = "homeType",
          type = GraphQLString.type
        ).build()
      )

  /**
   * The root field prefillDataByZpid is a nullable object built inline with the type name
   * PrefillData, and its zpid argument is the operation variable "zpid". It is declared after
   * __prefillDataByZpid because it reads that list during initialization, where a later
   * declaration would still be null.
   */
  public val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "prefillDataByZpid",
          type = ObjectType.Builder(name = "PrefillData").build()
        ).arguments(listOf(
          CompiledArgument.Builder(
            Query.__prefillDataByZpid_zpid
          ).value(CompiledVariable("zpid")).build()
        )).selections(__prefillDataByZpid)
        .build()
      )
}
