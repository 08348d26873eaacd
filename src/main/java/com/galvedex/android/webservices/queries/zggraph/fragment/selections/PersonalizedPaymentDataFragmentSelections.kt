/*
 * The compiled selections of PersonalizedPaymentDataFragment: the personalized payment data of an
 * affordability estimate, with its hub and spoke screens down to each line item and tooltip.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MortgageCTA
import com.galvedex.android.webservices.queries.zggraph.type.MortgageCalculationAssumptionsSection
import com.galvedex.android.webservices.queries.zggraph.type.MortgageCalculationBreakdownSection
import com.galvedex.android.webservices.queries.zggraph.type.MortgageCreditRangeSection
import com.galvedex.android.webservices.queries.zggraph.type.MortgageDownPaymentSection
import com.galvedex.android.webservices.queries.zggraph.type.MortgageHero
import com.galvedex.android.webservices.queries.zggraph.type.MortgageHub
import com.galvedex.android.webservices.queries.zggraph.type.MortgageLineItem
import com.galvedex.android.webservices.queries.zggraph.type.MortgageLink
import com.galvedex.android.webservices.queries.zggraph.type.MortgagePersonalizedPaymentData
import com.galvedex.android.webservices.queries.zggraph.type.MortgagePersonalizedPaymentInputScreen
import com.galvedex.android.webservices.queries.zggraph.type.MortgagePersonalizedPaymentOutputScreen
import com.galvedex.android.webservices.queries.zggraph.type.MortgageSpoke
import com.galvedex.android.webservices.queries.zggraph.type.MortgageTooltipInline
import com.galvedex.android.webservices.queries.zggraph.type.MortgageUICreditRanges
import com.galvedex.android.webservices.queries.zggraph.type.StickyHeader

/**
 * Every private list below is one node of a single tree rooted at personalizedPaymentData. Each
 * list is declared above the list that nests it, because Kotlin initializes object properties top
 * to bottom; a child moved below its parent would be read before it is assigned. No sub-list is
 * shared. The tooltip, link, line item and CTA shapes repeat under numbered names, one copy per
 * position in the tree, so changing a shape means changing every copy. The only notNull() wrappers
 * are on the items of the mortgageLink lists; every other field here is nullable.
 */
public object PersonalizedPaymentDataFragmentSelections {
  /**
   * Call to action of the hub hero, at path personalizedPaymentData.hub.hubHero.cta. Its twins
   * with the same two strings are __cta1 for the input screen, __cta2 for the spoke hero and
   * __cta3 for the sticky header.
   */
  private val __cta: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ctaCopyText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "routingURL",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Link shape (copy and link) for the hub hero's HOA fee tooltip. Unlike
   * MortgageTooltipInlineFragmentSelections, it selects the two strings directly, with no
   * __typename field and no fragment.
   */
  private val __mortgageLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Tooltip shape reused, under numbered names, by every tooltip and titleTooltip in this object.
   * Its mortgageLink type, MortgageLink.type.notNull().list(), reads from the inside out:
   * notNull() first makes each item required, then list() wraps that. The result is
   * [MortgageLink!], so the list may be null but none of its items may be. The standalone tooltip
   * fragment uses .list() alone, which describes [MortgageLink].
   */
  private val __tooltip: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageLink",
      type = MortgageLink.type.notNull().list()
    ).selections(__mortgageLink).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Line item shape, used 16 times in this object: 3 in each hero, 5 in the assumptions and 5 in
   * the breakdown. value is a String and percentageOfTotal is a GraphQL Int, a signed 32-bit
   * number, so amounts arrive as text and only the percentage is numeric. This copy is at
   * hub.hubHero.monthlyHOAFees and nests __tooltip.
   */
  private val __monthlyHOAFees: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "percentageOfTotal",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "showTooltip",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = MortgageTooltipInline.type
    ).selections(__tooltip).build()
  )

  /**
   * Links for hub.hubHero.monthlyPrincipalAndInterest.tooltip. The shape matches __mortgageLink,
   * but this is a separate list instance so that __tooltip1 has its own.
   */
  private val __mortgageLink1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Tooltip of the hub hero's principal and interest line item. Its content matches __tooltip;
   * only the link list it nests, __mortgageLink1, differs.
   */
  private val __tooltip1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageLink",
      type = MortgageLink.type.notNull().list()
    ).selections(__mortgageLink1).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Principal and interest line item of the hub hero. It nests __tooltip1, so __mortgageLink1 and
   * __tooltip1 must stay declared above it.
   */
  private val __monthlyPrincipalAndInterest: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "percentageOfTotal",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "showTooltip",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = MortgageTooltipInline.type
    ).selections(__tooltip1).build()
  )

  /**
   * Links for hub.hubHero.monthlyTaxesAndInsurance.tooltip, nested only by __tooltip2.
   */
  private val __mortgageLink2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Tooltip of the hub hero's taxes and insurance line item; it nests __mortgageLink2, declared
   * just above.
   */
  private val __tooltip2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageLink",
      type = MortgageLink.type.notNull().list()
    ).selections(__mortgageLink2).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Taxes and insurance line item, the third of the hub hero's three line items. It has the same
   * five fields as the other fifteen line items.
   */
  private val __monthlyTaxesAndInsurance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "percentageOfTotal",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "showTooltip",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = MortgageTooltipInline.type
    ).selections(__tooltip2).build()
  )

  /**
   * Links of the hub hero's title tooltip. There are three title tooltips in this object, and each
   * has its own link list.
   */
  private val __mortgageLink3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Title tooltip of the hub hero. It is requested together with the showTitleTooltip flag in
   * __hubHero, and the selection does not depend on the flag's value.
   */
  private val __titleTooltip: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageLink",
      type = MortgageLink.type.notNull().list()
    ).selections(__mortgageLink3).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Hero of the hub, at path personalizedPaymentData.hub.hubHero. It nests a CTA, three line items
   * and a title tooltip, so __cta, __monthlyHOAFees, __monthlyPrincipalAndInterest,
   * __monthlyTaxesAndInsurance and __titleTooltip must all be declared above it. Its fields match
   * __spokeHero one for one. __breakdownHero uses the same MortgageHero type but selects only four
   * scalars.
   */
  private val __hubHero: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cta",
      type = MortgageCTA.type
    ).selections(__cta).build(),
    CompiledField.Builder(
      name = "estMonthlyPayment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "monthlyHOAFees",
      type = MortgageLineItem.type
    ).selections(__monthlyHOAFees).build(),
    CompiledField.Builder(
      name = "monthlyPrincipalAndInterest",
      type = MortgageLineItem.type
    ).selections(__monthlyPrincipalAndInterest).build(),
    CompiledField.Builder(
      name = "monthlyTaxesAndInsurance",
      type = MortgageLineItem.type
    ).selections(__monthlyTaxesAndInsurance).build(),
    CompiledField.Builder(
      name = "showTitleTooltip",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "titleTooltip",
      type = MortgageTooltipInline.type
    ).selections(__titleTooltip).build()
  )

  /**
   * The hub selects nothing but its hero. A MortgageHub therefore adds one level, hub.hubHero, and
   * all hub content comes through __hubHero.
   */
  private val __hub: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hubHero",
      type = MortgageHero.type
    ).selections(__hubHero).build()
  )

  /**
   * Five nullable strings for the credit range dropdown. They have the same names and order as
   * MortgageUICreditRangesFragmentSelections.__root, but are written inline rather than taken from
   * that fragment.
   */
  private val __rangeDropdownItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "highRangeCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "highestRangeCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lowRangeCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "lowestRangeCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "middleRangeCopy",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Links at spoke.inputScreen.creditRangeSection.tooltip.mortgageLink, nested only by __tooltip3.
   */
  private val __mortgageLink4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Tooltip beside the credit range dropdown. It is one of the two section-level tooltips on the
   * input screen; the other is __tooltip4.
   */
  private val __tooltip3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageLink",
      type = MortgageLink.type.notNull().list()
    ).selections(__mortgageLink4).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Credit range section of the input screen: a label, the dropdown copy from __rangeDropdownItems
   * and the tooltip from __tooltip3. Unlike the output screen sections, it holds no line items.
   */
  private val __creditRangeSection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "labelCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "rangeDropdownItems",
      type = MortgageUICreditRanges.type
    ).selections(__rangeDropdownItems).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = MortgageTooltipInline.type
    ).selections(__tooltip3).build()
  )

  /**
   * Links of the down payment section's tooltip, nested only by __tooltip4.
   */
  private val __mortgageLink5: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Tooltip at spoke.inputScreen.dowpaymentSection.tooltip; it nests __mortgageLink5.
   */
  private val __tooltip4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageLink",
      type = MortgageLink.type.notNull().list()
    ).selections(__mortgageLink5).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Down payment section of the input screen. Apollo keys cached fields by name, so the string
   * dowpaymentSection in __inputScreen must stay identical to the query's field name. The amount
   * and percentage forms are both strings, and both are requested together with usePercentage,
   * whatever that flag holds.
   */
  private val __dowpaymentSection: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "amountCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "amountInCurrency",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "currencyHelperText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "downpaymentCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "helperText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "inPercentage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "percentageCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "percentageHelperText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "usePercentage",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = MortgageTooltipInline.type
    ).selections(__tooltip4).build()
  )

  /**
   * The privacy policy link is a single MortgageLink, not a list. It therefore has no notNull()
   * item wrapper, and the whole object may be null.
   */
  private val __privacyPolicyLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Call to action of the input screen, nested by __inputScreen; it has the same two strings as
   * __cta.
   */
  private val __cta1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ctaCopyText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "routingURL",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Input screen of the spoke, at path personalizedPaymentData.spoke.inputScreen. It combines the
   * credit range and down payment sections, the privacy policy link and a CTA with four plain
   * strings. Its four nested lists must therefore be initialized before it.
   */
  private val __inputScreen: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "creditRangeSection",
      type = MortgageCreditRangeSection.type
    ).selections(__creditRangeSection).build(),
    CompiledField.Builder(
      name = "dowpaymentSection",
      type = MortgageDownPaymentSection.type
    ).selections(__dowpaymentSection).build(),
    CompiledField.Builder(
      name = "footerPersonalization",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "loginAndSaveActionButtonCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "privacyPolicyLink",
      type = MortgageLink.type
    ).selections(__privacyPolicyLink).build(),
    CompiledField.Builder(
      name = "privacyPolicyText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "saveActionButtonCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cta",
      type = MortgageCTA.type
    ).selections(__cta1).build()
  )

  /**
   * Links at spoke.outputScreen.assumptions.creditScore.tooltip.mortgageLink.
   */
  private val __mortgageLink6: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Tooltip of the credit score assumption; it nests __mortgageLink6.
   */
  private val __tooltip5: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageLink",
      type = MortgageLink.type.notNull().list()
    ).selections(__mortgageLink6).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Credit score line item, the first of the five assumption rows gathered by __assumptions. The
   * assumption and breakdown line items then run in order through __monthlyPropertyTaxes.
   */
  private val __creditScore: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "percentageOfTotal",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "showTooltip",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = MortgageTooltipInline.type
    ).selections(__tooltip5).build()
  )

  /**
   * Links of the down payment assumption's tooltip, nested only by __tooltip6.
   */
  private val __mortgageLink7: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Tooltip at spoke.outputScreen.assumptions.downPayment.tooltip.
   */
  private val __tooltip6: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageLink",
      type = MortgageLink.type.notNull().list()
    ).selections(__mortgageLink7).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Down payment as an assumption line item. It is separate from the input screen's
   * __dowpaymentSection, which uses another type and another field set.
   */
  private val __downPayment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "percentageOfTotal",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "showTooltip",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = MortgageTooltipInline.type
    ).selections(__tooltip6).build()
  )

  /**
   * Links of the home price assumption's tooltip, nested only by __tooltip7.
   */
  private val __mortgageLink8: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Tooltip at spoke.outputScreen.assumptions.homePrice.tooltip.
   */
  private val __tooltip7: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageLink",
      type = MortgageLink.type.notNull().list()
    ).selections(__mortgageLink8).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Home price line item of the assumptions. Like every line item, it selects percentageOfTotal
   * and showTooltip regardless of which row it is.
   */
  private val __homePrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "percentageOfTotal",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "showTooltip",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = MortgageTooltipInline.type
    ).selections(__tooltip7).build()
  )

  /**
   * Links of the interest rate assumption's tooltip, nested only by __tooltip8.
   */
  private val __mortgageLink9: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Tooltip at spoke.outputScreen.assumptions.interestRate.tooltip.
   */
  private val __tooltip8: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageLink",
      type = MortgageLink.type.notNull().list()
    ).selections(__mortgageLink9).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Interest rate line item of the assumptions. Its value is a String like every other line
   * item's, so the rate is not selected as a number here.
   */
  private val __interestRate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "percentageOfTotal",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "showTooltip",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = MortgageTooltipInline.type
    ).selections(__tooltip8).build()
  )

  /**
   * Links of the loan program assumption's tooltip, nested only by __tooltip9.
   */
  private val __mortgageLink10: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Tooltip at spoke.outputScreen.assumptions.loanProgram.tooltip.
   */
  private val __tooltip9: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageLink",
      type = MortgageLink.type.notNull().list()
    ).selections(__mortgageLink10).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Loan program line item, the last of the five rows nested by __assumptions.
   */
  private val __loanProgram: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "percentageOfTotal",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "showTooltip",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = MortgageTooltipInline.type
    ).selections(__tooltip9).build()
  )

  /**
   * Assumptions section of the output screen: five line items and a nullable title. It has no
   * section tooltip, whereas __breakdown adds one through __tooltip15. Its rows are declared above
   * in the same order they appear here, which keeps the top-to-bottom initialization rule easy to
   * check.
   */
  private val __assumptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "creditScore",
      type = MortgageLineItem.type
    ).selections(__creditScore).build(),
    CompiledField.Builder(
      name = "downPayment",
      type = MortgageLineItem.type
    ).selections(__downPayment).build(),
    CompiledField.Builder(
      name = "homePrice",
      type = MortgageLineItem.type
    ).selections(__homePrice).build(),
    CompiledField.Builder(
      name = "interestRate",
      type = MortgageLineItem.type
    ).selections(__interestRate).build(),
    CompiledField.Builder(
      name = "loanProgram",
      type = MortgageLineItem.type
    ).selections(__loanProgram).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Links of the breakdown's HOA dues tooltip, nested only by __tooltip10.
   */
  private val __mortgageLink11: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Tooltip at spoke.outputScreen.breakdown.monthlyHOADues.tooltip.
   */
  private val __tooltip10: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageLink",
      type = MortgageLink.type.notNull().list()
    ).selections(__mortgageLink11).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * HOA dues line item of the breakdown. The breakdown names this field monthlyHOADues, while both
   * heroes select monthlyHOAFees; the two names are not interchangeable between these parents.
   */
  private val __monthlyHOADues: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "percentageOfTotal",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "showTooltip",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = MortgageTooltipInline.type
    ).selections(__tooltip10).build()
  )

  /**
   * Links of the breakdown's home insurance tooltip, nested only by __tooltip11.
   */
  private val __mortgageLink12: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Tooltip at spoke.outputScreen.breakdown.monthlyHomeInsurance.tooltip.
   */
  private val __tooltip11: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageLink",
      type = MortgageLink.type.notNull().list()
    ).selections(__mortgageLink12).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Home insurance line item of the breakdown. The heroes select monthlyTaxesAndInsurance and
   * monthlyPrincipalAndInterest instead of separate insurance, tax, PI and PMI rows.
   */
  private val __monthlyHomeInsurance: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "percentageOfTotal",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "showTooltip",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = MortgageTooltipInline.type
    ).selections(__tooltip11).build()
  )

  /**
   * Links of the breakdown's monthlyPI tooltip, nested only by __tooltip12.
   */
  private val __mortgageLink13: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Tooltip at spoke.outputScreen.breakdown.monthlyPI.tooltip.
   */
  private val __tooltip12: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageLink",
      type = MortgageLink.type.notNull().list()
    ).selections(__mortgageLink13).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Line item named monthlyPI in the breakdown; the heroes use the field name
   * monthlyPrincipalAndInterest instead.
   */
  private val __monthlyPI: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "percentageOfTotal",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "showTooltip",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = MortgageTooltipInline.type
    ).selections(__tooltip12).build()
  )

  /**
   * Links of the breakdown's monthlyPMI tooltip, nested only by __tooltip13.
   */
  private val __mortgageLink14: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Tooltip at spoke.outputScreen.breakdown.monthlyPMI.tooltip.
   */
  private val __tooltip13: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageLink",
      type = MortgageLink.type.notNull().list()
    ).selections(__mortgageLink14).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * monthlyPMI line item. It is selected only in the breakdown and in neither hero.
   */
  private val __monthlyPMI: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "percentageOfTotal",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "showTooltip",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = MortgageTooltipInline.type
    ).selections(__tooltip13).build()
  )

  /**
   * Links of the breakdown's property taxes tooltip, nested only by __tooltip14.
   */
  private val __mortgageLink15: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Tooltip at spoke.outputScreen.breakdown.monthlyPropertyTaxes.tooltip.
   */
  private val __tooltip14: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageLink",
      type = MortgageLink.type.notNull().list()
    ).selections(__mortgageLink15).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Property taxes line item, the last row nested by __breakdown.
   */
  private val __monthlyPropertyTaxes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "percentageOfTotal",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "showTooltip",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = MortgageTooltipInline.type
    ).selections(__tooltip14).build()
  )

  /**
   * Links of the breakdown section's own tooltip, nested only by __tooltip15.
   */
  private val __mortgageLink16: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Section-level tooltip of spoke.outputScreen.breakdown, separate from the tooltips of its five
   * line items.
   */
  private val __tooltip15: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageLink",
      type = MortgageLink.type.notNull().list()
    ).selections(__mortgageLink16).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Breakdown section: five line items, a title and a section tooltip. It sits beside
   * __assumptions under the output screen, and both sections use MortgageLineItem for their rows.
   */
  private val __breakdown: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "monthlyHOADues",
      type = MortgageLineItem.type
    ).selections(__monthlyHOADues).build(),
    CompiledField.Builder(
      name = "monthlyHomeInsurance",
      type = MortgageLineItem.type
    ).selections(__monthlyHomeInsurance).build(),
    CompiledField.Builder(
      name = "monthlyPI",
      type = MortgageLineItem.type
    ).selections(__monthlyPI).build(),
    CompiledField.Builder(
      name = "monthlyPMI",
      type = MortgageLineItem.type
    ).selections(__monthlyPMI).build(),
    CompiledField.Builder(
      name = "monthlyPropertyTaxes",
      type = MortgageLineItem.type
    ).selections(__monthlyPropertyTaxes).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = MortgageTooltipInline.type
    ).selections(__tooltip15).build()
  )

  /**
   * Hero of the output screen. It uses MortgageHero like the hub and spoke heroes, but selects
   * only four scalars. showTitleTooltip is requested with no titleTooltip beside it, and no CTA or
   * line items are fetched at this position.
   */
  private val __breakdownHero: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "estMonthlyPayment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "showTitleTooltip",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Output screen of the spoke, at path spoke.outputScreen: an address, a title and three nested
   * sections. __assumptions, __breakdown and __breakdownHero must all stay declared above it.
   */
  private val __outputScreen: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "address",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "assumptions",
      type = MortgageCalculationAssumptionsSection.type
    ).selections(__assumptions).build(),
    CompiledField.Builder(
      name = "breakdown",
      type = MortgageCalculationBreakdownSection.type
    ).selections(__breakdown).build(),
    CompiledField.Builder(
      name = "breakdownHero",
      type = MortgageHero.type
    ).selections(__breakdownHero).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Call to action of the spoke hero, nested only by __spokeHero; same two strings as __cta.
   */
  private val __cta2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ctaCopyText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "routingURL",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Links of the spoke hero's HOA fee tooltip, nested only by __tooltip16.
   */
  private val __mortgageLink17: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Tooltip at spoke.spokeHero.monthlyHOAFees.tooltip.
   */
  private val __tooltip16: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageLink",
      type = MortgageLink.type.notNull().list()
    ).selections(__mortgageLink17).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * HOA fees line item of the spoke hero, the copy of __monthlyHOAFees for this position in the
   * tree.
   */
  private val __monthlyHOAFees1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "percentageOfTotal",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "showTooltip",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = MortgageTooltipInline.type
    ).selections(__tooltip16).build()
  )

  /**
   * Links of the spoke hero's principal and interest tooltip, nested only by __tooltip17.
   */
  private val __mortgageLink18: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Tooltip at spoke.spokeHero.monthlyPrincipalAndInterest.tooltip.
   */
  private val __tooltip17: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageLink",
      type = MortgageLink.type.notNull().list()
    ).selections(__mortgageLink18).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Principal and interest line item of the spoke hero, the copy of __monthlyPrincipalAndInterest
   * for this position.
   */
  private val __monthlyPrincipalAndInterest1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "percentageOfTotal",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "showTooltip",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = MortgageTooltipInline.type
    ).selections(__tooltip17).build()
  )

  /**
   * Links of the spoke hero's taxes and insurance tooltip, nested only by __tooltip18.
   */
  private val __mortgageLink19: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Tooltip at spoke.spokeHero.monthlyTaxesAndInsurance.tooltip.
   */
  private val __tooltip18: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageLink",
      type = MortgageLink.type.notNull().list()
    ).selections(__mortgageLink19).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Taxes and insurance line item of the spoke hero, the copy of __monthlyTaxesAndInsurance for
   * this position.
   */
  private val __monthlyTaxesAndInsurance1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "percentageOfTotal",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "showTooltip",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = MortgageTooltipInline.type
    ).selections(__tooltip18).build()
  )

  /**
   * Links of the spoke hero's title tooltip, nested only by __titleTooltip1.
   */
  private val __mortgageLink20: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Title tooltip of the spoke hero, the second of the three title tooltips.
   */
  private val __titleTooltip1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageLink",
      type = MortgageLink.type.notNull().list()
    ).selections(__mortgageLink20).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Hero of the spoke, at path spoke.spokeHero. Its fields match __hubHero one for one, but it is
   * built entirely from its own copies: __cta2, __monthlyHOAFees1, __monthlyPrincipalAndInterest1,
   * __monthlyTaxesAndInsurance1 and __titleTooltip1. A shape change made to one hero has to be
   * repeated in the other if the two are to stay alike.
   */
  private val __spokeHero: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cta",
      type = MortgageCTA.type
    ).selections(__cta2).build(),
    CompiledField.Builder(
      name = "estMonthlyPayment",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "monthlyHOAFees",
      type = MortgageLineItem.type
    ).selections(__monthlyHOAFees1).build(),
    CompiledField.Builder(
      name = "monthlyPrincipalAndInterest",
      type = MortgageLineItem.type
    ).selections(__monthlyPrincipalAndInterest1).build(),
    CompiledField.Builder(
      name = "monthlyTaxesAndInsurance",
      type = MortgageLineItem.type
    ).selections(__monthlyTaxesAndInsurance1).build(),
    CompiledField.Builder(
      name = "showTitleTooltip",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "titleTooltip",
      type = MortgageTooltipInline.type
    ).selections(__titleTooltip1).build()
  )

  /**
   * Call to action inside the sticky header, the fourth copy of the CTA shape.
   */
  private val __cta3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ctaCopyText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "routingURL",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Sticky header of the spoke: a monthlyCost string and a CTA, with no tooltip and no line items.
   */
  private val __stickyHeader: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "monthlyCost",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cta",
      type = MortgageCTA.type
    ).selections(__cta3).build()
  )

  /**
   * Links of the spoke's own title tooltip, nested only by __titleTooltip2.
   */
  private val __mortgageLink21: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "copy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "link",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Title tooltip at spoke.titleTooltip, the third title tooltip, and separate from the one inside
   * the spoke hero.
   */
  private val __titleTooltip2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "bodyCopy",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mortgageLink",
      type = MortgageLink.type.notNull().list()
    ).selections(__mortgageLink21).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The spoke, at path personalizedPaymentData.spoke, is the widest node. It holds both screens,
   * its own hero, the sticky header and a title tooltip, plus address, bodyText and title. Every
   * list it nests (__inputScreen, __outputScreen, __spokeHero, __stickyHeader and __titleTooltip2)
   * is declared above it.
   */
  private val __spoke: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "address",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "bodyText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "inputScreen",
      type = MortgagePersonalizedPaymentInputScreen.type
    ).selections(__inputScreen).build(),
    CompiledField.Builder(
      name = "outputScreen",
      type = MortgagePersonalizedPaymentOutputScreen.type
    ).selections(__outputScreen).build(),
    CompiledField.Builder(
      name = "spokeHero",
      type = MortgageHero.type
    ).selections(__spokeHero).build(),
    CompiledField.Builder(
      name = "stickyHeader",
      type = StickyHeader.type
    ).selections(__stickyHeader).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "titleTooltip",
      type = MortgageTooltipInline.type
    ).selections(__titleTooltip2).build()
  )

  /**
   * The two branches of the payment data: hub, which reaches only its hero, and spoke, which holds
   * everything else. Neither type is wrapped in notNull(), so either branch may be null.
   */
  private val __personalizedPaymentData: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hub",
      type = MortgageHub.type
    ).selections(__hub).build(),
    CompiledField.Builder(
      name = "spoke",
      type = MortgageSpoke.type
    ).selections(__spoke).build()
  )

  /**
   * Top level of the fragment: a single nullable personalizedPaymentData field. It comes last
   * among the private lists, so every node it reaches is already built.
   */
  private val __root_: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "personalizedPaymentData",
      type = MortgagePersonalizedPaymentData.type
    ).selections(__personalizedPaymentData).build()
  )

  /**
   * Public entry point of this object. It refers to the same list object as __root_ rather than a
   * copy, and it must stay below __root_ so that __root_ is assigned first.
   */
  public val __root: List<CompiledSelection> = __root_
}
