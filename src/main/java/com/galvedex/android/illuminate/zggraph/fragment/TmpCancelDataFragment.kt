/*
 * The tour cancel request form view (GraphQL fragment on CancelTourRequestFormView): its heading, analytics metadata, the cancel tour request form modules with their question sections and style, and the toasts the page shows.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TmpCancelDataFragment(
  val heading: Heading?,
  val metadata: Metadata?,
  val modules: List<Module>?,
  val toasts: List<Toast>?,
) : Executable.Data {

  data class Heading(
    val text: String,
  )

  data class Metadata(
    val __typename: String,
    val tourViewMetadataEventsFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewMetadataEventsFragment,
  )

  data class Module(
    val __typename: String,
    val onTourViewCancelTourRequestForm: OnTourViewCancelTourRequestForm?,
  )

  data class OnTourViewCancelTourRequestForm(
    val metadata: Metadata1?,
    val sections: List<Section>?,
    val style: Style?,
  )

  data class Metadata1(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleMetadataEventsFragment,
  )

  data class Section(
    val __typename: String,
    val tourFeedbackFormSectionFragment: com.galvedex.android.illuminate.zggraph.fragment.TourFeedbackFormSectionFragment,
  )

  data class Style(
    val __typename: String,
    val tourViewModuleStyleFragment: com.galvedex.android.illuminate.zggraph.fragment.TourViewModuleStyleFragment,
  )

  data class Toast(
    val __typename: String,
    val tmpToastFragment: com.galvedex.android.illuminate.zggraph.fragment.TmpToastFragment?,
  )
}
