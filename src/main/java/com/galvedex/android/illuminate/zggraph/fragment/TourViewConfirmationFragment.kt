/*
 * A tour page confirmation (GraphQL fragment on TourViewConfirmation): its icon, its heading module and its message text.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.TourViewIcon

data class TourViewConfirmationFragment(
  val confirmationIcon: TourViewIcon?,
  val heading: Heading?,
  val message: Message?,
  val metadata: Metadata?
) : Executable.Data {

  data class Heading(
    val __typename: String,
    val tourViewHeadingModuleFragment: TourViewHeadingModuleFragment,
  )

  data class Message(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment,
  )
}
