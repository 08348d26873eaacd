/*
 * Holds the result of a GraphQL fragment as immutable data classes that Apollo can return as query
 * data through Executable.Data. Each nested class pairs the server-reported __typename with the
 * data of another fragment.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class ServiceAgreementViewFragment(
  val alerts: List<Alert>?,
  val heading: Heading?,
  val metadata: Metadata?,
  val modules: List<Module>?
) : Executable.Data {
  data class Alert(
    val __typename: String,
    val tourViewLoginBannerFragment: TourViewLoginBannerFragment?
  )

  data class Heading(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment
  )

  data class Metadata(
    val __typename: String,
    val tourViewMetadataEventsFragment: TourViewMetadataEventsFragment
  )

  /**
   * Only onAgreementViewDocumentViewer may be null here. The confirmation summary fragment is
   * always present.
   */
  data class Module(
    val __typename: String,
    val onAgreementViewDocumentViewer: OnAgreementViewDocumentViewer?,
    val agreementViewConfirmationSummaryFragment: AgreementViewConfirmationSummaryFragment
  )

  data class OnAgreementViewDocumentViewer(
    val __typename: String,
    val agreementViewDocumentViewerFragment: AgreementViewDocumentViewerFragment
  )
}
