/*
 * Marks a saved search's notices as read. markSavedSearchNoticesRead takes the encoded enrollment
 * id from the variable "seid" and returns a nullable Boolean with no sub-selections, so no
 * __typename or fragments are involved.
 */
package com.galvedex.android.savedsearch.gql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import kotlin.collections.List

public object MarkSavedSearchesReadMutationSelections {
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "markSavedSearchNoticesRead",
      type = GraphQLBoolean.type
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__markSavedSearchNoticesRead_encodedSubscriptionEnrollmentId).value(CompiledVariable("seid")).build()
    )).build()
  )
}
