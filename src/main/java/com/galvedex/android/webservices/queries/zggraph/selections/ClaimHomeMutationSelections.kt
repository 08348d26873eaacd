/*
 * Describes the response shape of the claimHome mutation. The operation variables
 * propertyClaimSourceType, propertyClaimType and zpid are bound to the field's arguments, and the
 * nullable ClaimResponse is read for its error and success fields. __claimHome must stay above
 * __root because object properties initialize in textual order and __root reads it.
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

public object ClaimHomeMutationSelections {
  init {
    ReaperInternal.logMethodEntry(-5045204263949080644L)
  }

  /**
   * Both fields are nullable, so a response may carry either, both or neither of them; nothing in
   * these selections requires exactly one.
   */
  private val __claimHome: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "error",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "claimHome",
      type = ClaimResponse.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__claimHome_propertyClaimSourceType).value(CompiledVariable("propertyClaimSourceType")).build(),
      CompiledArgument.Builder(Mutation.__claimHome_propertyClaimType).value(CompiledVariable("propertyClaimType")).build(),
      CompiledArgument.Builder(Mutation.__claimHome_zpid).value(CompiledVariable("zpid")).build())
    ).selections(__claimHome).build()
  )
}
