/*
 * Holds the compiled selection tree that SubmitRenderFeedbackMutation.rootField attaches under the
 * data root. The tree is one non-null vsxSubmitRenderFeedback field whose arguments are bound to
 * the operation's variables, and it selects only a non-null __typename.
 */
package com.galvedex.android.virtualstaging.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Mutation
import com.galvedex.android.webservices.queries.zggraph.type.VSXSubmitRenderFeedbackResult

object SubmitRenderFeedbackMutationSelections {
  private val __vsxSubmitRenderFeedback: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "vsxSubmitRenderFeedback",
      type = VSXSubmitRenderFeedbackResult.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(Mutation.__vsxSubmitRenderFeedback_option).value(CompiledVariable("option")).build(),
      CompiledArgument.Builder(Mutation.__vsxSubmitRenderFeedback_photoId).value(CompiledVariable("photoId")).build(),
      CompiledArgument.Builder(Mutation.__vsxSubmitRenderFeedback_variant).value(CompiledVariable("variant")).build(),
      CompiledArgument.Builder(Mutation.__vsxSubmitRenderFeedback_vsaiRoomType).value(CompiledVariable("vsaiRoomType")).build(),
      CompiledArgument.Builder(Mutation.__vsxSubmitRenderFeedback_vsaiStyle).value(CompiledVariable("vsaiStyle")).build()
    )).selections(__vsxSubmitRenderFeedback).build()
  )
}
