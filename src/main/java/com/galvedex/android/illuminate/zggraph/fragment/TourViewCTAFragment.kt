/*
 * Apollo result data for "fragment TourViewCTAFragment on TourViewCTA { ctaButton: button {
 * __typename ... on TourViewCTAButton { __typename ... on TourViewPrequalificationButton { action
 * label metadata } ... on TourViewHomeSearchButton { action label metadata icon iconPosition type }
 * } } metadata { __typename ...TourViewModuleMetadataEventsFragment } }" (as in TourListPageQuery's
 * document): a call-to-action module with its button and events.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.TourViewIcon
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonIconPosition
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonType

data class TourViewCTAFragment(
  val ctaButton: CtaButton,
  val metadata: Metadata?
) : Executable.Data {
  data class CtaButton(
    val __typename: String,
    val onTourViewCTAButton: OnTourViewCTAButton
  )

  data class OnTourViewCTAButton(
    val __typename: String,
    val onTourViewPrequalificationButton: OnTourViewPrequalificationButton?,
    val onTourViewHomeSearchButton: OnTourViewHomeSearchButton?
  )

  data class OnTourViewPrequalificationButton(
    val action: Action?,
    val label: Label,
    val metadata: Metadata?
  )

  data class OnTourViewHomeSearchButton(
    val action: Action?,
    val label: Label,
    val metadata: Metadata?,
    val icon: TourViewIcon?,
    val iconPosition: TourViewModuleButtonIconPosition?,
    val type: TourViewModuleButtonType?
  )

  data class Action(
    val __typename: String,
    val tourViewActionFragment: TourViewActionFragment
  )

  data class Label(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment
  )

  data class Metadata(
    val __typename: String,
    val tourViewModuleMetadataEventsFragment: TourViewModuleMetadataEventsFragment
  )
}
