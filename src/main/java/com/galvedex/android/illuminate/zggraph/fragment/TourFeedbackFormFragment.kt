/*
 * The tour feedback form module (GraphQL fragment on TourViewFeedbackForm): its sections (pages of questions), the question that opens the form, the confirmations shown after sending and on leaving the form, and the module's analytics metadata.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourFeedbackFormFragment(
  val sections: List<Section>?,
  val entryPoint: EntryPoint?,
  val confirmation: Confirmation?,
  val exitConfirmation: ExitConfirmation?,
  val metadata: Metadata?
) : Executable.Data {

  data class Section(
    val __typename: String,
    val tourFeedbackFormSectionFragment: TourFeedbackFormSectionFragment,
  )

  data class EntryPoint(
    val __typename: String,
    val tourFeedbackFormQuestionFragment: TourFeedbackFormQuestionFragment,
  )

  data class Confirmation(
    val __typename: String,
    val tourViewConfirmationFragment: TourViewConfirmationFragment,
  )

  data class ExitConfirmation(
    val __typename: String,
    val tourViewConfirmationFragment: TourViewConfirmationFragment,
  )

  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment,
  )
}
