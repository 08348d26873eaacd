/*
 * The answer field of a tour feedback question (GraphQL fragment on the TourViewFormField union): the button, checkbox or radio select field the server sent.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourFeedbackFormFieldFragment(
  val __typename: String,
  val tourFeedbackButtonFormFieldFragment: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackButtonFormFieldFragment?,
  val tourFeedbackCheckboxFormFieldFragment: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackCheckboxFormFieldFragment?,
  val tourFeedbackRadioSelectFormFieldFragment: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackRadioSelectFormFieldFragment?,
) : Executable.Data {
}
