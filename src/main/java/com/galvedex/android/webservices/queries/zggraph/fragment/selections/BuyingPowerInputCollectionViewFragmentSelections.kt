/*
 * Selections of fragment BuyingPowerInputCollectionViewFragment on BuyingPowerInputCollectionView: the titles, the three prompt
 * groups (read through BuyingPowerPromptGroupFragment), the CTA button, the used inputs and the footer.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerCurrencyUsedInput
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerPromptGroup
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerSingleChoiceUsedInput
import com.galvedex.android.webservices.queries.zggraph.type.BuyingPowerUsedInputs
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLStandardButton

/**
 * Lays out the input-collection view as one __root list whose object fields point at private
 * sub-selection lists. Each prompt group, the CTA button and every used input is read by first
 * taking __typename and then spreading a shared fragment list from another selections object.
 * Their field sets therefore live in BuyingPowerPromptGroupFragmentSelections,
 * StandardButtonFragmentSelections and the two used-input selection objects. The private lists are
 * initialized in declaration order before __root, which reads them, so any new sub-list must be
 * declared above __root.
 */
public object BuyingPowerInputCollectionViewFragmentSelections {
  /**
   * The three prompt-group lists hold the same entries; since each root field names its own list,
   * editing one changes only that field.
   */
  private val __futureHomePromptGroup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerPromptGroup",
      possibleTypes = listOf("BuyingPowerPromptGroup")
    ).selections(BuyingPowerPromptGroupFragmentSelections.__root).build()
  )

  private val __financesPromptGroup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerPromptGroup",
      possibleTypes = listOf("BuyingPowerPromptGroup")
    ).selections(BuyingPowerPromptGroupFragmentSelections.__root).build()
  )

  /**
   * Used by aboutYouPromptGroup, which is a list, so these selections apply to each group in it
   * rather than to a single object.
   */
  private val __aboutYouPromptGroup: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerPromptGroup",
      possibleTypes = listOf("BuyingPowerPromptGroup")
    ).selections(BuyingPowerPromptGroupFragmentSelections.__root).build()
  )

  /**
   * Same shape as the CTA selection in the error and outcome views: __typename, then the standard
   * button fields when the type is ZHLStandardButton.
   */
  private val __ctaButton: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLStandardButton",
      possibleTypes = listOf("ZHLStandardButton")
    ).selections(StandardButtonFragmentSelections.__root).build()
  )

  /**
   * Applied to each entry of currencyInputs; an entry whose __typename is not
   * BuyingPowerCurrencyUsedInput would get only __typename.
   */
  private val __currencyInputs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerCurrencyUsedInput",
      possibleTypes = listOf("BuyingPowerCurrencyUsedInput")
    ).selections(BuyingPowerCurrencyUsedInputFragmentSelections.__root).build()
  )

  private val __singleChoiceInputs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyingPowerSingleChoiceUsedInput",
      possibleTypes = listOf("BuyingPowerSingleChoiceUsedInput")
    ).selections(BuyingPowerSingleChoiceUsedInputFragmentSelections.__root).build()
  )

  /**
   * Repeats the two fields of BuyingPowerUsedInputsFragmentSelections.__root inline rather than
   * spreading that fragment. As a result, no __typename is read for the usedInputs object itself,
   * and the two lists must be kept in step by hand. Both lists may be null; their entries may not.
   */
  private val __usedInputs: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "currencyInputs",
      type = BuyingPowerCurrencyUsedInput.type.notNull().list()
    ).selections(__currencyInputs).build(),
    CompiledField.Builder(
      name = "singleChoiceInputs",
      type = BuyingPowerSingleChoiceUsedInput.type.notNull().list()
    ).selections(__singleChoiceInputs).build()
  )

  /**
   * Only the three prompt groups and ctaButton are required; title, navigationTitle, description,
   * usedInputs and footer may come back null. For example, a response with usedInputs null still
   * fits, but one with futureHomePromptGroup null does not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "navigationTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "futureHomePromptGroup",
      type = BuyingPowerPromptGroup.type.notNull()
    ).selections(__futureHomePromptGroup).build(),
    CompiledField.Builder(
      name = "financesPromptGroup",
      type = BuyingPowerPromptGroup.type.notNull()
    ).selections(__financesPromptGroup).build(),
    CompiledField.Builder(
      name = "aboutYouPromptGroup",
      type = BuyingPowerPromptGroup.type.notNull().list().notNull()
    ).selections(__aboutYouPromptGroup).build(),
    CompiledField.Builder(
      name = "ctaButton",
      type = ZHLStandardButton.type.notNull()
    ).selections(__ctaButton).build(),
    CompiledField.Builder(
      name = "usedInputs",
      type = BuyingPowerUsedInputs.type
    ).selections(__usedInputs).build(),
    CompiledField.Builder(
      name = "footer",
      type = GraphQLString.type
    ).build()
  )
}
