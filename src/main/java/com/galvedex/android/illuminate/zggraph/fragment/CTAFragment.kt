/*
 * Holds the decoded result of the CTAFragment selection as immutable data classes that
 * CTAFragmentImpl_ResponseAdapter fills from JSON and writes back. The button's action works like
 * a union: a __typename plus one nullable field for each concrete action type, and the adapter
 * sets only the field whose type matches __typename. Label, Metadata and Content each pair a
 * __typename with a nested fragment that is read from the same JSON object, while Tag holds plain
 * fields.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.TourViewIcon
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonEmphasis
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonIconPosition
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonTone
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagAppearance
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleTagSize
import com.galvedex.android.webservices.queries.zggraph.type.TourViewNavigationActionOperation

/**
 * fragment CTAFragment on ITourViewModuleButton: a button's action, icon and its position, label,
 * emphasis, tone, metadata events and optional tag.
 */
data class CTAFragment(
  val action: Action?,
  val icon: TourViewIcon?,
  val iconPosition: TourViewModuleButtonIconPosition?,
  val label: Label,
  val emphasis: TourViewModuleButtonEmphasis?,
  val tone: TourViewModuleButtonTone?,
  val metadata: Metadata?,
  val tag: Tag?,
) : Executable.Data {
  /**
   * At most one of the three on* fields is non-null, the one whose type name equals __typename;
   * for any other action type all three are null.
   */
  data class Action(
    val __typename: String,
    val onTourViewTriggerSMSAction: OnTourViewTriggerSMSAction?,
    val onTourViewExternalNavigationAction: OnTourViewExternalNavigationAction?,
    val onTourViewNavigationAction: OnTourViewNavigationAction?,
  )

  data class OnTourViewTriggerSMSAction(
    val messageBody: String,
    val recipientPhoneNumber: String,
  )

  data class OnTourViewExternalNavigationAction(
    val url: String?,
  )

  data class OnTourViewNavigationAction(
    val appointmentHash: String?,
    val operation: TourViewNavigationActionOperation?,
  )

  /**
   * Non-null, unlike the other properties of CTAFragment; a response without label fails to parse.
   */
  data class Label(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )

  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment,
  )

  /**
   * Every field may be null, so an empty tag object decodes to a Tag of three nulls.
   */
  data class Tag(
    val appearance: TourViewModuleTagAppearance?,
    val content: Content?,
    val size: TourViewModuleTagSize?,
  )

  data class Content(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment,
  )
}
