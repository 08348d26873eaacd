/*
 * Describes the service agreement view fragment as Apollo compiled selections: a list of alerts, a
 * heading, metadata and a list of modules. Each entry selects __typename and one or more
 * fragments, and the fragments are matched against the returned typename. Modules can take two
 * fragments at once, so a document viewer module carries both selection sets. The nested lists are
 * assigned before __root, which embeds them.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewAlert
import com.galvedex.android.webservices.queries.zggraph.type.TourViewMetadata
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModule
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText

object ServiceAgreementViewFragmentSelections {
  private val __alerts: List<CompiledSelection>
  private val __heading: List<CompiledSelection>
  private val __metadata: List<CompiledSelection>
  private val __onAgreementViewDocumentViewer: List<CompiledSelection>
  private val __modules: List<CompiledSelection>
  val __root: List<CompiledSelection>
  init {
    ReaperInternal.logMethodEntry(-7909964051762080323L)
    ReaperInternal.logMethodEntry(-7909964051762080323L)
    // alerts are TourViewAlert elements, but only a TourViewLoginBanner element gets the banner
    // fields. Any other alert type yields just its __typename.
    __alerts = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("TourViewLoginBanner",
          listOf("TourViewLoginBanner")).selections(TourViewLoginBannerFragmentSelections.__root).build()
    )
    // The heading reuses the shared text module fragment.
    __heading = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("TourViewModuleText",
          listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build()
    )
    // The events fragment applies only when the returned metadata typename is TourViewMetadata.
    __metadata = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("TourViewMetadata",
          listOf("TourViewMetadata")).selections(TourViewMetadataEventsFragmentSelections.__root).build()
    )
    // This is a nested selection used only by the second fragment in __modules. It must therefore
    // be assigned before __modules.
    __onAgreementViewDocumentViewer = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("AgreementViewDocumentViewer",
          listOf("AgreementViewDocumentViewer")).selections(AgreementViewDocumentViewerFragmentSelections.__root).build()
    )
    // The first fragment lists thirty-two module types and reads
    // AgreementViewConfirmationSummaryFragmentSelections for each of them.
    // AgreementViewDocumentViewer is also in that list, so a module of that type matches both
    // fragments and gets the summary fields plus the document viewer fields. A TourViewDivider, by
    // contrast, matches only the first fragment.
    __modules = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("TourViewModule",
          listOf("AgreementViewAgentSummary", "AgreementViewAgreementSummary",
          "AgreementViewConfirmationSummary", "AgreementViewDocumentViewer", "AgreementViewFAQ",
          "AgreementViewNameUpdateForm", "AgreementViewReviewAgreementCTA", "AgreementViewSigningCTA",
          "TourViewActionButtons", "TourViewAgentInfo", "TourViewCTA", "TourViewCancelTourRequestForm",
          "TourViewConfirmation", "TourViewContent", "TourViewDivider", "TourViewFeedbackForm",
          "TourViewFinanceUpsellContent", "TourViewHeading", "TourViewHeroImage", "TourViewLoginAlert",
          "TourViewProgressStepper", "TourViewPropertyPhoto", "TourViewPropertySummaryCard",
          "TourViewPropertyTags", "TourViewRequestedTourTimes", "TourViewTourChecklist",
          "TourViewTourDetails", "TourViewTourListCard", "TourViewTourListSection", "TourViewTourNotes",
          "TourViewTourSummaryCard", "TourViewZHLUpsell")).selections(AgreementViewConfirmationSummaryFragmentSelections.__root).build(),
      CompiledFragment.Builder("AgreementViewDocumentViewer",
          listOf("AgreementViewDocumentViewer")).selections(__onAgreementViewDocumentViewer).build()
    )
    // Both list fields are built as notNull().list(). The list itself may be null, but each
    // element in it must be non-null.
    __root = listOf(
      CompiledField.Builder("alerts",
          TourViewAlert.type.notNull().list()).selections(__alerts).build(),
      CompiledField.Builder("heading", TourViewModuleText.type).selections(__heading).build(),
      CompiledField.Builder("metadata", TourViewMetadata.type).selections(__metadata).build(),
      CompiledField.Builder("modules",
          TourViewModule.type.notNull().list()).selections(__modules).build()
    )
  }
}
