/*
 * Holds the compiled selections of a query that looks up an agent through one encoded id variable
 * and reads only the nullable isPaying flag.
 */
package com.galvedex.android.webservices.queries.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.PAAgent
import com.galvedex.android.webservices.queries.zggraph.type.Query

object GetPremierAgentStatusQuerySelections {
  /**
   * isPaying has no notNull, so a missing or null flag is a valid reply.
   */
  private val __paAgentByEncodedZuid: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "isPaying",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * The single argument is bound to the encodedZuid variable, and each distinct value of it gets
   * its own cache field key.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "paAgentByEncodedZuid",
      type = PAAgent.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__paAgentByEncodedZuid_encodedZuid).value(CompiledVariable("encodedZuid")).build()
    ))
    .selections(__paAgentByEncodedZuid)
    .build()
  )
}
