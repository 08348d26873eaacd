/*
 * Describes the response shape of the createImplicitClaim mutation. It binds the
 * propertyImplicitClaimType and zpid variables to the field's arguments and reads error and
 * success from the nullable ClaimResponse, matching the claimHome selections field for field
 * except that there is no claim-source argument.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.ClaimResponse
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

public object CreateImplicitClaimMutationSelections {
  init {
    ReaperInternal.logMethodEntry(-2157052824472759660L)
  }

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
   * Each CompiledVariable names a variable the operation must supply when it runs; the argument
   * values are resolved from those variables, not fixed in this list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createImplicitClaim",
      type = ClaimResponse.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__createImplicitClaim_propertyImplicitClaimType).value(CompiledVariable("propertyImplicitClaimType")).build(),
      CompiledArgument.Builder(Mutation.__createImplicitClaim_zpid).value(CompiledVariable("zpid")).build())
    ).selections(__createImplicitClaim).build()
  )
}
