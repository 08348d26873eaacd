/*
 * Compiled selections for a feedback form section: a nullable list of non-null questions, each
 * read as __typename plus the question fragment's selections.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewFormQuestion

object TourFeedbackFormSectionFragmentSelections {
  /**
   * Shares the question root list with the form's entry point, so a change to the question
   * selections affects both places.
   */
  private val __question: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewFormQuestion", listOf("TourViewFormQuestion")).selections(TourFeedbackFormQuestionFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("questions", TourViewFormQuestion.type.notNull().list()).selections(__question).build()
  )
}
