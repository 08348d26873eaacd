/*
 * Describes, as Apollo compiled selections, the field tree of the createImplicitClaim mutation: a
 * root field of type ClaimResponse that takes two variables and selects an error string and a
 * success flag. The nested list is declared first because the root field refers to it.
 */
package com.galvedex.android.feature.claimhome.data.apollo.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.ClaimResponse
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

public object CreateImplicitClaimMutationSelections {
  /**
   * Only error and success are selected, so a parsed response carries just these two values.
   */
  private val __createImplicitClaim: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "error",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Both arguments are variable references, filled when the mutation runs from the operation
   * variables of the same names.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createImplicitClaim",
      type = ClaimResponse.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Mutation.__createImplicitClaim_propertyImplicitClaimType).value(CompiledVariable("propertyImplicitClaimType")).build(),
      CompiledArgument.Builder(Mutation.__createImplicitClaim_zpid).value(CompiledVariable("zpid")).build()
    ))
    .selections(__createImplicitClaim)
    .build()
  )
}
