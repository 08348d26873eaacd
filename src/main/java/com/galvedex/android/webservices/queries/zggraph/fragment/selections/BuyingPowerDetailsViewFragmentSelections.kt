/*
 * Describes, as a tree of Apollo CompiledSelection lists, every field the BuyingPowerDetailsView
 * fragment selects, along with each field's GraphQL type and nullability. Each private list holds
 * the sub-selection of one object-typed field. A parent field's builder embeds that list through
 * selections(), and __root, the only public member, gathers the top-level fields. Where a
 * sub-selection is a fragment spread, the list pairs a non-null __typename field with a
 * CompiledFragment whose possibleTypes say which concrete types the spread applies to, and it
 * delegates to another selections object's __root. The lists hold no mutable state and are built
 * once, in declaration order, when the object is first accessed.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityMetadata
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerCashValueMeter
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerCreditAndDebtsPrompt
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerCreditConfirmDetails
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerCurrencyPrompt
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerDTIMeter
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerDetailsAboutYou
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerDetailsBudget
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerDetailsBudgetError
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerDetailsHero
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerDetailsLoanTerms
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerDetailsSaveUpsell
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerDtiMeterColors
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInputType
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerInterestRateDetails
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerTooltip
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerUsedInputs
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerValueLabel
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLFloat
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonFooter
import com.galvedex.android.webservices.queries.zggraph.type.ZHLBuyAbilityEnrollmentNavAction
import com.galvedex.android.webservices.queries.zggraph.type.ZHLCtaTooltip
import com.galvedex.android.webservices.queries.zggraph.type.ZHLErrorMessageStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource
import com.galvedex.android.webservices.queries.zggraph.type.ZHLStandardButton

/**
 * A singleton whose properties are initialized top to bottom on first access. Each child list is
 * therefore declared above every list that embeds it, so it already exists when its parent is
 * built; a child moved below its parent would not yet be initialized at that point.
 */
@StabilityInferred(parameters = 0)
public object BuyingPowerDetailsViewFragmentSelections {
  /**
   * Sub-selection of the non-null inputs field. __typename comes first, then a spread of the
   * BuyingPowerUsedInputs fragment. possibleTypes names only BuyingPowerUsedInputs, so the
   * spread's fields apply only when the returned __typename equals that name.
   */
  private val __inputs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerUsedInputs",
      possibleTypes = listOf("BuyingPowerUsedInputs")
    ).selections(
      selections = BuyingPowerUsedInputsFragmentSelections.__root
    ).build()
  )

  /**
   * Value-label spread for header. The same two-entry shape recurs for price, buyingPower,
   * interestRate, aprRate, maxPrice, maxAmounts, terms and userInputs, but each field path keeps
   * its own list, so editing one copy leaves the others unchanged.
   */
  private val __header: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerValueLabel",
      possibleTypes = listOf("BuyingPowerValueLabel")
    ).selections(
      selections = BuyingPowerValueLabelFragmentSelections.__root
    ).build()
  )

  /**
   * Two plain nullable Boolean leaves with no __typename and no spread, so either may be null in a
   * response. The parent buyAbilityMetadata field is also nullable in __root.
   */
  private val __buyAbilityMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "hasNegativeOutcome",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isEnrolled",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Selection under hero.price, identical in content to __header.
   */
  private val __price: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerValueLabel",
      possibleTypes = listOf("BuyingPowerValueLabel")
    ).selections(
      selections = BuyingPowerValueLabelFragmentSelections.__root
    ).build()
  )

  /**
   * Selection under hero.buyingPower, another copy of the value-label spread.
   */
  private val __buyingPower: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerValueLabel",
      possibleTypes = listOf("BuyingPowerValueLabel")
    ).selections(
      selections = BuyingPowerValueLabelFragmentSelections.__root
    ).build()
  )

  /**
   * Selection under hero.interestRate, which is a value label. The loanTerms.interestRate field
   * uses __interestRate1 instead, because there the type is BuyingPowerInterestRateDetails with
   * its own leaf fields.
   */
  private val __interestRate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerValueLabel",
      possibleTypes = listOf("BuyingPowerValueLabel")
    ).selections(
      selections = BuyingPowerValueLabelFragmentSelections.__root
    ).build()
  )

  /**
   * Selection under hero.aprRate, another copy of the value-label spread.
   */
  private val __aprRate: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerValueLabel",
      possibleTypes = listOf("BuyingPowerValueLabel")
    ).selections(
      selections = BuyingPowerValueLabelFragmentSelections.__root
    ).build()
  )

  /**
   * Tooltip spread used only by the dtiMeter's tooltip, which is non-null there. The cashMeter's
   * nullable tooltip uses __tooltip1 instead.
   */
  private val __tooltip: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerTooltip",
      possibleTypes = listOf("BuyingPowerTooltip")
    ).selections(
      selections = BuyingPowerTooltipFragmentSelections.__root
    ).build()
  )

  /**
   * Leaf fields of the dtiMeter. value, ratio and upperBound are non-null Floats, while lowerBound
   * is a nullable Float, so a meter with lowerBound null and upperBound 0.43 still fits this
   * selection. color is an enum leaf of BuyingPowerDtiMeterColors and needs no sub-selection.
   * tooltip is non-null and nests __tooltip.
   */
  private val __dtiMeter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ratio",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "color",
      type = BuyingPowerDtiMeterColors.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lowerBound",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "upperBound",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = BuyingPowerTooltip.type.notNull()
    ).selections(
      selections = __tooltip
    ).build()
  )

  /**
   * Spread of the ZHLStandardButton fragment through StandardButtonFragmentSelections.__root. The
   * same shape is repeated for every button field below, each under its own name.
   */
  private val __educationTooltipButton: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLStandardButton",
      possibleTypes = listOf("ZHLStandardButton")
    ).selections(
      selections = StandardButtonFragmentSelections.__root
    ).build()
  )

  /**
   * Second copy of the tooltip spread. The numeric suffix keeps it apart from __tooltip, since
   * several fields named tooltip sit at different paths.
   */
  private val __tooltip1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerTooltip",
      possibleTypes = listOf("BuyingPowerTooltip")
    ).selections(
      selections = BuyingPowerTooltipFragmentSelections.__root
    ).build()
  )

  /**
   * Uses the same field names as __dtiMeter, but value, lowerBound and upperBound are Strings
   * rather than Floats, and tooltip is nullable. ratio stays a non-null Float and color uses the
   * same enum. A type change to one meter therefore does not carry over to the other.
   */
  private val __cashMeter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ratio",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "color",
      type = BuyingPowerDtiMeterColors.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "lowerBound",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "upperBound",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = BuyingPowerTooltip.type
    ).selections(
      selections = __tooltip1
    ).build()
  )

  /**
   * Selection under the nullable hero.maxPrice field, another value-label copy.
   */
  private val __maxPrice: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerValueLabel",
      possibleTypes = listOf("BuyingPowerValueLabel")
    ).selections(
      selections = BuyingPowerValueLabelFragmentSelections.__root
    ).build()
  )

  /**
   * Hero section. price, buyingPower, interestRate, aprRate and dtiMeter are non-null. title,
   * educationTooltipButton, cashMeter, maxPrice and the two footer strings are nullable. When a
   * nullable object field comes back null, its nested selection is simply not read.
   */
  private val __hero: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "price",
      type = BuyingPowerValueLabel.type.notNull()
    ).selections(
      selections = __price
    ).build(),
    CompiledField.Builder(
      name = "buyingPower",
      type = BuyingPowerValueLabel.type.notNull()
    ).selections(
      selections = __buyingPower
    ).build(),
    CompiledField.Builder(
      name = "interestRate",
      type = BuyingPowerValueLabel.type.notNull()
    ).selections(
      selections = __interestRate
    ).build(),
    CompiledField.Builder(
      name = "aprRate",
      type = BuyingPowerValueLabel.type.notNull()
    ).selections(
      selections = __aprRate
    ).build(),
    CompiledField.Builder(
      name = "dtiMeter",
      type = BuyingPowerDTIMeter.type.notNull()
    ).selections(
      selections = __dtiMeter
    ).build(),
    CompiledField.Builder(
      name = "educationTooltipButton",
      type = ZHLStandardButton.type
    ).selections(
      selections = __educationTooltipButton
    ).build(),
    CompiledField.Builder(
      name = "cashMeter",
      type = BuyingPowerCashValueMeter.type
    ).selections(
      selections = __cashMeter
    ).build(),
    CompiledField.Builder(
      name = "maxPrice",
      type = BuyingPowerValueLabel.type
    ).selections(
      selections = __maxPrice
    ).build(),
    CompiledField.Builder(
      name = "footerTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "footerDescription",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Element selection for budgetItems, applied to each list element separately. Each element needs
   * its __typename to equal BuyingPowerCurrencyPrompt for the currency-prompt spread to apply.
   */
  private val __budgetItems: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerCurrencyPrompt",
      possibleTypes = listOf("BuyingPowerCurrencyPrompt")
    ).selections(
      selections = BuyingPowerCurrencyPromptFragmentSelections.__root
    ).build()
  )

  /**
   * Button spread for the ctaButton inside creditAndDebts.tooltipButton.
   */
  private val __ctaButton: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLStandardButton",
      possibleTypes = listOf("ZHLStandardButton")
    ).selections(
      selections = StandardButtonFragmentSelections.__root
    ).build()
  )

  /**
   * Fields of the ZHLCtaTooltip object. title is non-null, body is nullable, and ctaButton is a
   * non-null button whose selection is __ctaButton.
   */
  private val __tooltipButton: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "body",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "ctaButton",
      type = ZHLStandardButton.type.notNull()
    ).selections(
      selections = __ctaButton
    ).build()
  )

  /**
   * The field is typed ZHLBuyAbilityEnrollmentNavAction, but the spread's typeCondition is
   * ZHLNavAction, with a possibleTypes list that includes ZHLBuyAbilityEnrollmentNavAction among
   * many other action types. A returned __typename found in that list selects
   * NavActionFragmentSelections.__root. A name outside the list leaves only __typename selected.
   */
  private val __navAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLNavAction",
      possibleTypes = listOf("ContactNavAction", "ZHLBuyabilityCallbackSchedulerNavAction",
          "ZHLBuyingPowerDetailNavAction", "ZHLBuyingPowerIngressNavAction",
          "ZHLBuyingPowerInputCollectionNavAction", "ZHLBuyingPowerOutcomeNavAction",
          "ZHLBuyingPowerSaveAndDetailNavAction", "ZHLBuyingPowerSaveNavAction",
          "ZHLBuyAbilityEnrollmentNavAction", "ZHLBuyingPowerSaveThenOutcomeNavAction",
          "ZHLDismissNavAction", "ZHLHomeLoansTabNavAction", "ZHLPreApprovalNavAction",
          "ZHLTooltipNavAction", "ZHLUrlNavAction", "ZHLUniversalLeadFormNavAction")
    ).selections(
      selections = NavActionFragmentSelections.__root
    ).build()
  )

  /**
   * status, label and displayType are non-null Strings, and the icon flag is a nullable Boolean.
   * navAction is non-null and nests __navAction, so a credit-confirm object without a navigation
   * action does not fit this selection.
   */
  private val __creditConfirmDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "status",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "displayType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "showExperianIcon",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "navAction",
      type = ZHLBuyAbilityEnrollmentNavAction.type.notNull()
    ).selections(
      selections = __navAction
    ).build()
  )

  /**
   * type is a non-null BuyingPowerInputType enum leaf, prompt a non-null String, and isOptional a
   * non-null Boolean; explanation is nullable. tooltipButton and creditConfirmDetails are nullable
   * objects, each with its own nested list.
   */
  private val __creditAndDebts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = BuyingPowerInputType.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "prompt",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "explanation",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isOptional",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "tooltipButton",
      type = ZHLCtaTooltip.type
    ).selections(
      selections = __tooltipButton
    ).build(),
    CompiledField.Builder(
      name = "creditConfirmDetails",
      type = BuyingPowerCreditConfirmDetails.type
    ).selections(
      selections = __creditConfirmDetails
    ).build()
  )

  /**
   * Three non-null leaves, where style is an enum leaf of ZHLErrorMessageStyle. The error object
   * that owns them is nullable in __budget, so these non-null rules apply only when an error
   * object is present.
   */
  private val __error: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "style",
      type = ZHLErrorMessageStyle.type.notNull()
    ).build()
  )

  /**
   * Button spread for the nullable budget.editButton. This is separate from the non-null top-level
   * editButtonCTA, which is selected through __editButtonCTA.
   */
  private val __editButton: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLStandardButton",
      possibleTypes = listOf("ZHLStandardButton")
    ).selections(
      selections = StandardButtonFragmentSelections.__root
    ).build()
  )

  /**
   * budgetItems is built as notNull() on the element, then list(), then notNull() on the list,
   * giving [BuyingPowerCurrencyPrompt!]!. An empty list is valid, but a null list or a null
   * element is not. title is non-null, while creditAndDebts, error and editButton are nullable.
   */
  private val __budget: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "budgetItems",
      type = BuyingPowerCurrencyPrompt.type.notNull().list().notNull()
    ).selections(
      selections = __budgetItems
    ).build(),
    CompiledField.Builder(
      name = "creditAndDebts",
      type = BuyingPowerCreditAndDebtsPrompt.type
    ).selections(
      selections = __creditAndDebts
    ).build(),
    CompiledField.Builder(
      name = "error",
      type = BuyingPowerDetailsBudgetError.type
    ).selections(
      selections = __error
    ).build(),
    CompiledField.Builder(
      name = "editButton",
      type = ZHLStandardButton.type
    ).selections(
      selections = __editButton
    ).build()
  )

  /**
   * Element selection for maxAmounts. That field is [BuyingPowerValueLabel!] with no outer
   * notNull(), so the whole list may be null, but any element that is present may not be.
   */
  private val __maxAmounts: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerValueLabel",
      possibleTypes = listOf("BuyingPowerValueLabel")
    ).selections(
      selections = BuyingPowerValueLabelFragmentSelections.__root
    ).build()
  )

  /**
   * Third copy of the tooltip spread, used by loanTerms.interestRate.tooltip, which is nullable.
   */
  private val __tooltip2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerTooltip",
      possibleTypes = listOf("BuyingPowerTooltip")
    ).selections(
      selections = BuyingPowerTooltipFragmentSelections.__root
    ).build()
  )

  /**
   * The suffix separates this list from __interestRate, because both fields are named interestRate
   * at different paths. Here title and value are non-null Strings, subtext is nullable, and icon
   * is a nullable enum leaf of ZHLRatesSource. tooltip nests __tooltip2.
   */
  private val __interestRate1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "value",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subtext",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = ZHLRatesSource.type
    ).build(),
    CompiledField.Builder(
      name = "tooltip",
      type = BuyingPowerTooltip.type
    ).selections(
      selections = __tooltip2
    ).build()
  )

  /**
   * Element selection for loanTerms.terms, another value-label copy.
   */
  private val __terms: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerValueLabel",
      possibleTypes = listOf("BuyingPowerValueLabel")
    ).selections(
      selections = BuyingPowerValueLabelFragmentSelections.__root
    ).build()
  )

  /**
   * Button spread for the non-null loanTerms.ctaButton.
   */
  private val __ctaButton1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLStandardButton",
      possibleTypes = listOf("ZHLStandardButton")
    ).selections(
      selections = StandardButtonFragmentSelections.__root
    ).build()
  )

  /**
   * Mixes list nullability. maxAmounts is [X!] while terms is [X!]!, so a response with maxAmounts
   * null and terms [] fits, but terms null does not. title, description, footer and ctaButton are
   * non-null, and interestRate is nullable.
   */
  private val __loanTerms: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "maxAmounts",
      type = BuyingPowerValueLabel.type.notNull().list()
    ).selections(
      selections = __maxAmounts
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "interestRate",
      type = BuyingPowerInterestRateDetails.type
    ).selections(
      selections = __interestRate1
    ).build(),
    CompiledField.Builder(
      name = "terms",
      type = BuyingPowerValueLabel.type.notNull().list().notNull()
    ).selections(
      selections = __terms
    ).build(),
    CompiledField.Builder(
      name = "footer",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ctaButton",
      type = ZHLStandardButton.type.notNull()
    ).selections(
      selections = __ctaButton1
    ).build()
  )

  /**
   * Element selection for aboutYou.userInputs, another value-label copy.
   */
  private val __userInputs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerValueLabel",
      possibleTypes = listOf("BuyingPowerValueLabel")
    ).selections(
      selections = BuyingPowerValueLabelFragmentSelections.__root
    ).build()
  )

  /**
   * Button spread for the non-null aboutYou.ctaButton.
   */
  private val __ctaButton2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLStandardButton",
      possibleTypes = listOf("ZHLStandardButton")
    ).selections(
      selections = StandardButtonFragmentSelections.__root
    ).build()
  )

  /**
   * userInputs has the same [BuyingPowerValueLabel!]! shape as terms, with __userInputs applied to
   * each element. title and ctaButton are non-null.
   */
  private val __aboutYou: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "userInputs",
      type = BuyingPowerValueLabel.type.notNull().list().notNull()
    ).selections(
      selections = __userInputs
    ).build(),
    CompiledField.Builder(
      name = "ctaButton",
      type = ZHLStandardButton.type.notNull()
    ).selections(
      selections = __ctaButton2
    ).build()
  )

  /**
   * Button spread for the non-null saveUpsell.ctaButton.
   */
  private val __ctaButton3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLStandardButton",
      possibleTypes = listOf("ZHLStandardButton")
    ).selections(
      selections = StandardButtonFragmentSelections.__root
    ).build()
  )

  /**
   * heading, description and ctaButton are non-null, and footer is nullable. The whole saveUpsell
   * object is nullable in __root, so these rules hold only when it is present.
   */
  private val __saveUpsell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "heading",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ctaButton",
      type = ZHLStandardButton.type.notNull()
    ).selections(
      selections = __ctaButton3
    ).build(),
    CompiledField.Builder(
      name = "footer",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Button spread for saveButtonFooter.ctaButton.
   */
  private val __ctaButton4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLStandardButton",
      possibleTypes = listOf("ZHLStandardButton")
    ).selections(
      selections = StandardButtonFragmentSelections.__root
    ).build()
  )

  /**
   * Both fields are non-null. However, saveButtonFooter itself is nullable at the root, so a
   * missing footer object is still valid.
   */
  private val __saveButtonFooter: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ctaButton",
      type = ZHLStandardButton.type.notNull()
    ).selections(
      selections = __ctaButton4
    ).build(),
    CompiledField.Builder(
      name = "footer",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Button spread for the non-null top-level editButtonCTA.
   */
  private val __editButtonCTA: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLStandardButton",
      possibleTypes = listOf("ZHLStandardButton")
    ).selections(
      selections = StandardButtonFragmentSelections.__root
    ).build()
  )

  /**
   * The top-level selection exposed to callers. Eight fields are non-null: navigationTitle,
   * inputs, header, hero, budget, loanTerms, aboutYou and editButtonCTA. Four are nullable:
   * buyAbilityMetadata, saveUpsell, saveButtonFooter and disclaimer. Adding an object field here
   * also needs its child list declared above this property.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "navigationTitle",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "inputs",
      type = BuyingPowerUsedInputs.type.notNull()
    ).selections(
      selections = __inputs
    ).build(),
    CompiledField.Builder(
      name = "header",
      type = BuyingPowerValueLabel.type.notNull()
    ).selections(
      selections = __header
    ).build(),
    CompiledField.Builder(
      name = "buyAbilityMetadata",
      type = BuyAbilityMetadata.type
    ).selections(
      selections = __buyAbilityMetadata
    ).build(),
    CompiledField.Builder(
      name = "hero",
      type = BuyingPowerDetailsHero.type.notNull()
    ).selections(
      selections = __hero
    ).build(),
    CompiledField.Builder(
      name = "budget",
      type = BuyingPowerDetailsBudget.type.notNull()
    ).selections(
      selections = __budget
    ).build(),
    CompiledField.Builder(
      name = "loanTerms",
      type = BuyingPowerDetailsLoanTerms.type.notNull()
    ).selections(
      selections = __loanTerms
    ).build(),
    CompiledField.Builder(
      name = "aboutYou",
      type = BuyingPowerDetailsAboutYou.type.notNull()
    ).selections(
      selections = __aboutYou
    ).build(),
    CompiledField.Builder(
      name = "saveUpsell",
      type = BuyingPowerDetailsSaveUpsell.type
    ).selections(
      selections = __saveUpsell
    ).build(),
    CompiledField.Builder(
      name = "saveButtonFooter",
      type = ZHLButtonFooter.type
    ).selections(
      selections = __saveButtonFooter
    ).build(),
    CompiledField.Builder(
      name = "editButtonCTA",
      type = ZHLStandardButton.type.notNull()
    ).selections(
      selections = __editButtonCTA
    ).build(),
    CompiledField.Builder(
      name = "disclaimer",
      type = GraphQLString.type
    ).build()
  )
}
