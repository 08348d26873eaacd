package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable

/**
 * Apollo fragment data for `fragment MortgageSpokeFragment on MortgageSpoke`; every selected field may be null.
 */
@StabilityInferred(parameters = 0)
data class MortgageSpokeFragment(
  val address: String?,
  val bodyText: String?,
  val inputScreen: InputScreen?,
  val outputScreen: OutputScreen?,
  val stickyHeader: StickyHeader?,
  val spokeHero: SpokeHero?,
  val title: String?,
  val titleTooltip: TitleTooltip?
) : Executable.Data {
  /**
   * One `inputScreen` object: its type name and the spread `MortgagePersonalizedPaymentInputScreenFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class InputScreen(
    val __typename: String,
    val mortgagePersonalizedPaymentInputScreenFragment: MortgagePersonalizedPaymentInputScreenFragment
  )

  /**
   * One `outputScreen` object: its type name and the spread `MortgagePersonalizedPaymentOutputScreenFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class OutputScreen(
    val __typename: String,
    val mortgagePersonalizedPaymentOutputScreenFragment: MortgagePersonalizedPaymentOutputScreenFragment
  )

  /**
   * One `stickyHeader` object: its type name and the spread `StickyHeaderFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class StickyHeader(
    val __typename: String,
    val stickyHeaderFragment: StickyHeaderFragment
  )

  /**
   * One `spokeHero` object: its type name and the spread `MortgageHeroFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class SpokeHero(
    val __typename: String,
    val mortgageHeroFragment: MortgageHeroFragment
  )

  /**
   * One `titleTooltip` object: its type name and the spread `MortgageTooltipInlineFragment`.
   */
  @StabilityInferred(parameters = 0)
  data class TitleTooltip(
    val __typename: String,
    val mortgageTooltipInlineFragment: MortgageTooltipInlineFragment
  )
}
