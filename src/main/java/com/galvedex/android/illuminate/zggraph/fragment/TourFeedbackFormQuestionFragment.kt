/*
 * A question of the tour feedback form (GraphQL fragment on TourViewFormQuestion): its id, the heading and tour summary modules shown above it, and its answer field.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourFeedbackFormQuestionFragment(
  val id: String,
  val modules: List<Module>?,
  val responseField: ResponseField?,
) : Executable.Data {

  data class Module(
    val __typename: String,
    val tourViewHeadingModuleFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewHeadingModuleFragment?,
    val tourViewTourSummaryFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewTourSummaryFragment?,
  )

  data class ResponseField(
    val __typename: String,
    val tourFeedbackFormFieldFragment: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormFieldFragment,
  )
}
