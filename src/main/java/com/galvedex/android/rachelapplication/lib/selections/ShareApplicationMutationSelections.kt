/*
 * Describes the share-application mutation. It sends three arguments and reads back only the id of
 * the returned share information.
 */
package com.galvedex.android.rachelapplication.lib.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationShareInformation
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

object ShareApplicationMutationSelections {
  /**
   * The id is the only field read from the share information.
   */
  private val __shareApplication: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build()
  )

  /**
   * Argument and variable names differ here. landlordEmail takes the variable "email" and
   * propertyAddress takes "address", while message keeps its own name, so the operation must
   * declare the short names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "shareApplication",
      type = ApplicationShareInformation.type
    ).arguments(listOf(CompiledArgument.Builder(Mutation.__shareApplication_landlordEmail).value(CompiledVariable("email")).build(), CompiledArgument.Builder(Mutation.__shareApplication_message).value(CompiledVariable("message")).build(), CompiledArgument.Builder(Mutation.__shareApplication_propertyAddress).value(CompiledVariable("address")).build())).selections(__shareApplication)
    .build()
  )

}
