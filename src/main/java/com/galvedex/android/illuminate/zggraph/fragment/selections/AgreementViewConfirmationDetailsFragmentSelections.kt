/*
 * Describes the agreement confirmation details fragment as Apollo compiled selections: a body,
 * heading, photo and two call-to-action buttons. Each field selects __typename together with one
 * shared fragment. The text, photo and button fields come from TmpTextModuleFragmentSelections,
 * TourViewModulePhotoFragmentSelections and CTAFragmentSelections. Those objects are initialized
 * on first access, when this init reads their __root.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.AgreementViewButton
import com.galvedex.android.webservices.queries.zggraph.type.AgreementViewTextButton
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhoto
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText

object AgreementViewConfirmationDetailsFragmentSelections {
  private val __body: List<CompiledSelection>
  private val __heading: List<CompiledSelection>
  private val __photo: List<CompiledSelection>
  private val __primaryCTA: List<CompiledSelection>
  private val __secondaryCTA: List<CompiledSelection>
  val __root: List<CompiledSelection>
  /**
   * Assignment order matters. Every nested list must be assigned before __root reads it.
   */
  init {
    ReaperInternal.logMethodEntry(8968346875529302231L)
    ReaperInternal.logMethodEntry(8968346875529302231L)
    // __body and __heading have the same shape. The fragment's only possible type is
    // TourViewModuleText, so the text module fields apply only when __typename matches it.
    __body = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("TourViewModuleText",
          listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build()
    )
    __heading = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("TourViewModuleText",
          listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build()
    )
    // The photo fields apply only when the returned typename is TourViewModulePhoto.
    __photo = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("TourViewModulePhoto",
          listOf("TourViewModulePhoto")).selections(TourViewModulePhotoFragmentSelections.__root).build()
    )
    // The button fragment sits on an interface with ten possible types. A primaryCTA whose
    // __typename is TourViewDirectionsButton, for example, still gets the CTAFragmentSelections
    // fields, because matching goes by the listed typenames.
    __primaryCTA = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("ITourViewModuleButton",
          listOf("AgreementViewButton", "AgreementViewTextButton", "TourViewCancelTourButton",
          "TourViewDirectionsButton", "TourViewHomeSearchButton", "TourViewMessageAgentButton",
          "TourViewPrequalificationButton", "TourViewPropertyDetailsButton",
          "TourViewRescheduleTourButton", "TourViewTextButton")).selections(CTAFragmentSelections.__root).build()
    )
    // This list is identical to __primaryCTA but kept separate. Any change to the possible types
    // has to be made in both places.
    __secondaryCTA = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("ITourViewModuleButton",
          listOf("AgreementViewButton", "AgreementViewTextButton", "TourViewCancelTourButton",
          "TourViewDirectionsButton", "TourViewHomeSearchButton", "TourViewMessageAgentButton",
          "TourViewPrequalificationButton", "TourViewPropertyDetailsButton",
          "TourViewRescheduleTourButton", "TourViewTextButton")).selections(CTAFragmentSelections.__root).build()
    )
    // All five root fields may be null. primaryCTA and secondaryCTA are declared with different
    // button types, yet they select the same fragment.
    __root = listOf(
      CompiledField.Builder("body", TourViewModuleText.type).selections(__body).build(),
      CompiledField.Builder("heading", TourViewModuleText.type).selections(__heading).build(),
      CompiledField.Builder("photo", TourViewModulePhoto.type).selections(__photo).build(),
      CompiledField.Builder("primaryCTA", AgreementViewButton.type).selections(__primaryCTA).build(),
      CompiledField.Builder("secondaryCTA", AgreementViewTextButton.type).selections(__secondaryCTA).build()
    )
  }
}
