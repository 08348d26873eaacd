/*
 * Describes the field tree of the create-note mutation: one nullable createUserNote field, fed the
 * createUserNote variable, that selects only a non-null success flag.
 */
package com.galvedex.android.illuminate.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.CreateUserNoteResult
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.Mutation

object CreateTourNoteMutationSelections {
  /**
   * success is non-null within the result, but the result object itself may be null.
   */
  private val __createUserNote: List<CompiledSelection> = listOf(
    CompiledField.Builder("success", GraphQLBoolean.type.notNull()).build()
  )

  /**
   * The schema names the argument createUserNoteInput, while the operation variable is
   * createUserNote.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("createUserNote", CreateUserNoteResult.type).arguments(listOf(
      CompiledArgument.Builder(Mutation.__createUserNote_createUserNoteInput).value(CompiledVariable("createUserNote")).build()
    )).selections(__createUserNote).build()
  )
}
