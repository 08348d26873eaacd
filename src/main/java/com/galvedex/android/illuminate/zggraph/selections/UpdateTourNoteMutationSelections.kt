/*
 * Describes the update-note mutation, whose single field takes the updateUserNote variable as its
 * updateUserNoteInput argument.
 */
package com.galvedex.android.illuminate.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

object UpdateTourNoteMutationSelections {
  /**
   * updateUserNote is a nullable scalar Boolean, so it has no nested selection list, unlike the
   * result object of the create-note mutation.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("updateUserNote", GraphQLBoolean.type).arguments(listOf(
      CompiledArgument.Builder(Mutation.__updateUserNote_updateUserNoteInput).value(CompiledVariable("updateUserNote")).build()
    )).build()
  )
}
