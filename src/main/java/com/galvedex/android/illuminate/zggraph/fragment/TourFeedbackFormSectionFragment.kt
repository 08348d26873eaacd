/*
 * A section (one page) of the tour feedback or tour cancel form (GraphQL fragment on TourViewFormSection): its questions.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourFeedbackFormSectionFragment(
  val questions: List<Question>?,
) : Executable.Data {

  data class Question(
    val __typename: String,
    val tourFeedbackFormQuestionFragment: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormQuestionFragment,
  )
}
