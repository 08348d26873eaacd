/*
 * Apollo result data for "fragment TourViewPropertySummaryCardFragment on
 * TourViewPropertySummaryCard { address { text } homeFacts { __typename ...TmpTextModuleFragment }
 * propertyPhoto { __typename ...TmpMediumPhotoFragment } }" (as in TmpRescheduleDataQuery's
 * document).
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Executable

data class TourViewPropertySummaryCardFragment(
  val address: Address?,
  val homeFacts: HomeFacts?,
  val propertyPhoto: PropertyPhoto?
) : Executable.Data {
  data class Address(
    val text: String
  )

  data class HomeFacts(
    val __typename: String,
    val tmpTextModuleFragment: TmpTextModuleFragment
  )

  data class PropertyPhoto(
    val __typename: String,
    val tmpMediumPhotoFragment: TmpMediumPhotoFragment
  )
}
