/*
 * Describes the past-jobs replacement. It passes the applicationId and pastJobs variables as
 * arguments and reads back only the id of each job in the returned list.
 */
package com.galvedex.android.rachelapplication.lib.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import com.galvedex.android.webservices.queries.zggraph.type.PastJob

object ReplacePastJobsMutationSelections {
  /**
   * Each returned job contributes just its nullable id.
   */
  private val __replacePastJobs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type
    ).build()
  )

  /**
   * Both arguments are bound to variables of the same names. Their values therefore come from the
   * operation's variables and are part of this field's cache key.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "replacePastJobs",
      type = PastJob.type.list()
    ).arguments(listOf(CompiledArgument.Builder(Mutation.__replacePastJobs_applicationId).value(CompiledVariable("applicationId")).build(), CompiledArgument.Builder(Mutation.__replacePastJobs_pastJobs).value(CompiledVariable("pastJobs")).build())).selections(__replacePastJobs)
    .build()
  )

}
