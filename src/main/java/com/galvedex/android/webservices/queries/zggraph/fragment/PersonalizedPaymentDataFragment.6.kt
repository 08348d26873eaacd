/*
 * Holds one GraphQL fragment's result as immutable data classes nested in an Apollo
 * Executable.Data type. Every field is nullable, so callers must handle any value being absent.
 * Spoke is the outermost section shown, and it embeds the hero, sticky header and tooltip
 * sections.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable

// Nested data holders for privacy policy links, range dropdown items, and the spoke, hero,
// sticky header and title tooltip sections of the personalized payment data.
class PersonalizedPaymentDataFragment : Executable.Data {
  data class PrivacyPolicyLink(
    val copy: String?,
    val link: String?
  )

  data class RangeDropdownItems(
    val highRangeCopy: String?,
    val highestRangeCopy: String?,
    val lowRangeCopy: String?,
    val lowestRangeCopy: String?,
    val middleRangeCopy: String?
  )

  /**
   * Refers to TitleTooltip2, not to the TitleTooltip classes declared below.
   */
  data class Spoke(
    val address: String?,
    val bodyText: String?,
    val inputScreen: InputScreen?,
    val outputScreen: OutputScreen?,
    val spokeHero: SpokeHero?,
    val stickyHeader: StickyHeader?,
    val title: String?,
    val titleTooltip: TitleTooltip2?
  )

  /**
   * showTitleTooltip is a nullable Boolean, so null is a third state separate from false.
   */
  data class SpokeHero(
    val bodyText: String?,
    val estMonthlyPayment: String?,
    val showTitleTooltip: Boolean?,
    val title: String?,
    val cta: Cta2?,
    val monthlyHOAFees: MonthlyHOAFees1?,
    val monthlyPrincipalAndInterest: MonthlyPrincipalAndInterest1?,
    val monthlyTaxesAndInsurance: MonthlyTaxesAndInsurance1?,
    val titleTooltip: TitleTooltip1?
  )

  data class StickyHeader(
    val monthlyCost: String?,
    val cta: Cta3?
  )

  /**
   * TitleTooltip and TitleTooltip1 differ only in the element type of mortgageLink, and the list
   * and its elements may each be null.
   */
  data class TitleTooltip(
    val bodyCopy: String?,
    val mortgageLink: List<MortgageLink3?>?,
    val title: String?
  )

  data class TitleTooltip1(
    val bodyCopy: String?,
    val mortgageLink: List<MortgageLink20?>?,
    val title: String?
  )
}
