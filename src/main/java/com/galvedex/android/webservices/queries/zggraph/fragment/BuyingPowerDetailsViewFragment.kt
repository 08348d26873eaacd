/*
 * Holds the typed result of a GraphQL selection for a buying-power details screen as a tree of
 * immutable data classes, with the root implementing Apollo's Executable.Data. Many nested classes
 * are only wrappers that pair a __typename string with a shared fragment type such as
 * BuyingPowerValueLabelFragment or StandardButtonFragment, so a reused selection has one type
 * wherever it appears. Classes with numeric suffixes, such as Tooltip1 or CtaButton1 to
 * CtaButton4, have the same shape as their unsuffixed counterparts but are separate types. There
 * are no methods beyond those of data classes. Nullable properties are fields the response may
 * leave out.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerDtiMeterColors
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.ZHLErrorMessageStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource

/**
 * Only the nullable properties here (buyAbilityMetadata, saveUpsell, saveButtonFooter, disclaimer)
 * can be absent, so code reading the other sections needs no null checks.
 */
data class BuyingPowerDetailsViewFragment(
  val navigationTitle: String,
  val inputs: Inputs,
  val header: Header,
  val buyAbilityMetadata: BuyAbilityMetadata?,
  val hero: Hero,
  val budget: Budget,
  val loanTerms: LoanTerms,
  val aboutYou: AboutYou,
  val saveUpsell: SaveUpsell?,
  val saveButtonFooter: SaveButtonFooter?,
  val editButtonCTA: EditButtonCTA,
  val disclaimer: String?,
) : Executable.Data {

  data class Hero(
    val title: String?,
    val price: Price,
    val buyingPower: BuyingPower,
    val interestRate: InterestRate,
    val aprRate: AprRate,
    val dtiMeter: DtiMeter,
    val educationTooltipButton: EducationTooltipButton?,
    val cashMeter: CashMeter?,
    val maxPrice: MaxPrice?,
    val footerTitle: String?,
    val footerDescription: String?,
  )

  /**
   * __typename holds the GraphQL type name of the returned object. The label content lives in the
   * nested fragment, so readers go through buyingPowerValueLabelFragment.
   */
  data class Price(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment,
  )

  data class BuyingPower(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment,
  )

  data class InterestRate(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment,
  )

  data class AprRate(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment,
  )

  /**
   * value, ratio and upperBound are always present as Doubles, while lowerBound is nullable, so a
   * range check has to handle a missing lower end.
   */
  data class DtiMeter(
    val description: String,
    val value: Double,
    val ratio: Double,
    val color: BuyingPowerDtiMeterColors,
    val lowerBound: Double?,
    val upperBound: Double,
    val tooltip: Tooltip,
  )

  data class Tooltip(
    val __typename: String,
    val buyingPowerTooltipFragment: BuyingPowerTooltipFragment,
  )

  data class EducationTooltipButton(
    val __typename: String,
    val standardButtonFragment: StandardButtonFragment,
  )

  /**
   * Has the same layout as DtiMeter, but value and both bounds are Strings, so numeric comparison
   * needs parsing first. Unlike DtiMeter, its tooltip may be null.
   */
  data class CashMeter(
    val description: String,
    val value: String,
    val ratio: Double,
    val color: BuyingPowerDtiMeterColors,
    val lowerBound: String?,
    val upperBound: String,
    val tooltip: Tooltip1?,
  )

  /**
   * Has the same fields as Tooltip but is a distinct type, so a Tooltip1 cannot be passed where a
   * Tooltip is expected without rebuilding it from its fields.
   */
  data class Tooltip1(
    val __typename: String,
    val buyingPowerTooltipFragment: BuyingPowerTooltipFragment,
  )

  data class MaxPrice(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment,
  )

  data class Header(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment,
  )

  data class BuyAbilityMetadata(
    val hasNegativeOutcome: Boolean?,
    val isEnrolled: Boolean?,
  )

  /**
   * budgetItems is non-null but may still be an empty list. The error, edit button and credit
   * section may each be absent independently.
   */
  data class Budget(
    val title: String,
    val budgetItems: List<BudgetItem>,
    val creditAndDebts: CreditAndDebts?,
    val error: Error?,
    val editButton: EditButton?,
  )

  data class BudgetItem(
    val __typename: String,
    val buyingPowerCurrencyPromptFragment: BuyingPowerCurrencyPromptFragment,
  )

  data class EditButton(
    val __typename: String,
    val standardButtonFragment: StandardButtonFragment,
  )

  data class Error(
    val title: String,
    val description: String,
    val style: ZHLErrorMessageStyle,
  )

  /**
   * maxAmounts is nullable while terms is not, so an absent list and an empty list are distinct
   * states for maxAmounts only.
   */
  data class LoanTerms(
    val title: String,
    val maxAmounts: List<MaxAmount>?,
    val description: String,
    val interestRate: InterestRate1?,
    val terms: List<Term>,
    val footer: String,
    val ctaButton: CtaButton1,
  )

  data class MaxAmount(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment,
  )

  data class InterestRate1(
    val title: String,
    val value: String,
    val subtext: String?,
    val icon: ZHLRatesSource?,
    val tooltip: Tooltip2?,
  )

  data class Tooltip2(
    val __typename: String,
    val buyingPowerTooltipFragment: BuyingPowerTooltipFragment,
  )

  data class Term(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment,
  )

  data class CtaButton1(
    val __typename: String,
    val standardButtonFragment: StandardButtonFragment,
  )

  data class AboutYou(
    val title: String,
    val userInputs: List<UserInput>,
    val ctaButton: CtaButton2,
  )

  data class UserInput(
    val __typename: String,
    val buyingPowerValueLabelFragment: BuyingPowerValueLabelFragment,
  )

  data class Inputs(
    val __typename: String,
    val buyingPowerUsedInputsFragment: BuyingPowerUsedInputsFragment,
  )

  data class CtaButton2(
    val __typename: String,
    val standardButtonFragment: StandardButtonFragment,
  )

  data class CreditAndDebts(
    val type: BuyingPowerInputType,
    val prompt: String,
    val explanation: String?,
    val isOptional: Boolean,
    val tooltipButton: TooltipButton?,
    val creditConfirmDetails: CreditConfirmDetails?,
  )

  /**
   * status and displayType are plain Strings rather than enums, so any value in the response is
   * accepted and matching on them is left to the reader.
   */
  data class CreditConfirmDetails(
    val status: String,
    val label: String,
    val displayType: String,
    val showExperianIcon: Boolean?,
    val navAction: NavAction,
  )

  data class NavAction(
    val __typename: String,
    val navActionFragment: NavActionFragment,
  )

  data class TooltipButton(
    val title: String,
    val body: String?,
    val ctaButton: CtaButton,
  )

  data class CtaButton(
    val __typename: String,
    val standardButtonFragment: StandardButtonFragment,
  )

  data class SaveUpsell(
    val heading: String,
    val description: String,
    val ctaButton: CtaButton3,
    val footer: String?,
  )

  data class CtaButton3(
    val __typename: String,
    val standardButtonFragment: StandardButtonFragment,
  )

  data class SaveButtonFooter(
    val ctaButton: CtaButton4,
    val footer: String,
  )

  data class CtaButton4(
    val __typename: String,
    val standardButtonFragment: StandardButtonFragment,
  )

  /**
   * Unlike saveUpsell and saveButtonFooter on the root, this button is non-null, so it is present
   * in every instance.
   */
  data class EditButtonCTA(
    val __typename: String,
    val standardButtonFragment: StandardButtonFragment,
  )
}
