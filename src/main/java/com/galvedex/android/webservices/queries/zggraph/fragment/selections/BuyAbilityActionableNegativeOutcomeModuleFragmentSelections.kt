/*
 * Describes, level by level, every field a buy-ability negative-outcome module fragment reads, as
 * Apollo CompiledSelection lists that its runtime walks. __root asks for an id and three required
 * lookups. blocksByName holds the content: hero image, texts, cards and buttons. actionsLookup
 * holds the navigation actions for cards and buttons, and analyticsLookup the analytics events for
 * the view, cards and buttons. Each nested list pairs a non-null __typename with fragment entries,
 * whose fields apply only when that typename matches their condition. Leaf fields come from shared
 * objects such as BuyAbilityAndroidTextFragmentSelections, and every list must be declared above
 * the lists that use it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityActionableNegativeOutcomeActionsLookUp
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityActionableNegativeOutcomeBlocksByName
import com.galvedex.android.webservices.queries.zggraph.type.BuyAbilityActionableNegativeOutcomeCard
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceAndroidButton
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceAndroidConstellation8Icon
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceAndroidIcon
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceAndroidIconConfiguration
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceAndroidImage
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceAndroidText
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceConstellationVersion
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceNavigationAction
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceUnifiedAnalyticsEvent

/**
 * Holds only immutable lists, built once when the object first initializes; the private ones exist
 * to be nested, and only __root is visible from outside.
 */
public object BuyAbilityActionableNegativeOutcomeModuleFragmentSelections {
  /**
   * Hero image fields, read only under the ZHLExperienceAndroidImage check in __hero; id is
   * non-null, while src, errorSrc, contentDescription and contentScale may each be absent.
   */
  private val `__onZHLExperienceAndroidImage`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "src",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "errorSrc",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contentDescription",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "contentScale",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Pairs a required __typename with a type-conditioned entry: a hero typed
   * ZHLExperienceAndroidImage gets the five image fields, and any other typename gets only
   * __typename.
   */
  private val `__hero`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceAndroidImage",
      possibleTypes = listOf("ZHLExperienceAndroidImage")
    ).selections(__onZHLExperienceAndroidImage).build()
  )

  /**
   * Inner level of the heading text: it re-reads __typename and, when the type is
   * ZHLExperienceAndroidText, spreads BuyAbilityAndroidTextFragmentSelections.__root, which adds a
   * non-null id and content.
   */
  private val `__onZHLExperienceAndroidText`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceAndroidText",
      possibleTypes = listOf("ZHLExperienceAndroidText")
    ).selections(BuyAbilityAndroidTextFragmentSelections.__root).build()
  )

  /**
   * Outer level for heading: the same type condition wraps __onZHLExperienceAndroidText, so the
   * text fields are reached only after two matching typename checks, one per nesting level.
   */
  private val `__heading`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceAndroidText",
      possibleTypes = listOf("ZHLExperienceAndroidText")
    ).selections(__onZHLExperienceAndroidText).build()
  )

  /**
   * Same contents as __onZHLExperienceAndroidText, kept as a separate list numbered 1 because it
   * hangs under content instead of heading.
   */
  private val `__onZHLExperienceAndroidText1`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceAndroidText",
      possibleTypes = listOf("ZHLExperienceAndroidText")
    ).selections(BuyAbilityAndroidTextFragmentSelections.__root).build()
  )

  /**
   * Applied to each item of content, whose type [ZHLExperienceAndroidText!] lets the list itself
   * be null but not its entries.
   */
  private val `__content`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceAndroidText",
      possibleTypes = listOf("ZHLExperienceAndroidText")
    ).selections(__onZHLExperienceAndroidText1).build()
  )

  /**
   * Third copy of the text spread, numbered 2, serving subheading.
   */
  private val `__onZHLExperienceAndroidText2`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceAndroidText",
      possibleTypes = listOf("ZHLExperienceAndroidText")
    ).selections(BuyAbilityAndroidTextFragmentSelections.__root).build()
  )

  /**
   * Subheading selections, built on __onZHLExperienceAndroidText2 in the same way heading is built
   * on the unnumbered list.
   */
  private val `__subheading`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceAndroidText",
      possibleTypes = listOf("ZHLExperienceAndroidText")
    ).selections(__onZHLExperienceAndroidText2).build()
  )

  /**
   * Icon configuration fields, read when the configuration's typename is
   * ZHLExperienceAndroidIconConstellation8Configuration; all three are nullable, and icon and
   * constellationVersion use their own schema types.
   */
  private val `__onZHLExperienceAndroidIconConstellation8Configuration`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "icon",
      type = ZHLExperienceAndroidConstellation8Icon.type
    ).build(),
    CompiledField.Builder(
      name = "platform",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "constellationVersion",
      type = ZHLExperienceConstellationVersion.type
    ).build()
  )

  /**
   * Only one configuration type is matched here; a configuration with any other typename yields
   * just __typename.
   */
  private val `__configuration`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceAndroidIconConstellation8Configuration",
      possibleTypes = listOf("ZHLExperienceAndroidIconConstellation8Configuration")
    ).selections(__onZHLExperienceAndroidIconConstellation8Configuration).build()
  )

  /**
   * Icon body: a non-null id plus configuration, which descends into __configuration, so that list
   * must already be initialized above.
   */
  private val `__onZHLExperienceAndroidIcon`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "configuration",
      type = ZHLExperienceAndroidIconConfiguration.type
    ).selections(__configuration).build()
  )

  /**
   * Type check for each card's icon, wrapping __onZHLExperienceAndroidIcon.
   */
  private val `__icon`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceAndroidIcon",
      possibleTypes = listOf("ZHLExperienceAndroidIcon")
    ).selections(__onZHLExperienceAndroidIcon).build()
  )

  /**
   * Identical to the earlier text spreads; numbered 3 because it serves the heading inside cards,
   * not the module heading.
   */
  private val `__onZHLExperienceAndroidText3`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceAndroidText",
      possibleTypes = listOf("ZHLExperienceAndroidText")
    ).selections(BuyAbilityAndroidTextFragmentSelections.__root).build()
  )

  /**
   * Card heading, named heading1 because __heading already names the module-level heading.
   */
  private val `__heading1`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceAndroidText",
      possibleTypes = listOf("ZHLExperienceAndroidText")
    ).selections(__onZHLExperienceAndroidText3).build()
  )

  /**
   * Text spread applied to each entry of a card's content list.
   */
  private val `__onZHLExperienceAndroidText4`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceAndroidText",
      possibleTypes = listOf("ZHLExperienceAndroidText")
    ).selections(BuyAbilityAndroidTextFragmentSelections.__root).build()
  )

  /**
   * Card content, mirroring __content one level deeper, under cards.
   */
  private val `__content1`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceAndroidText",
      possibleTypes = listOf("ZHLExperienceAndroidText")
    ).selections(__onZHLExperienceAndroidText4).build()
  )

  /**
   * Text spread for a card's callToAction.
   */
  private val `__onZHLExperienceAndroidText5`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceAndroidText",
      possibleTypes = listOf("ZHLExperienceAndroidText")
    ).selections(BuyAbilityAndroidTextFragmentSelections.__root).build()
  )

  /**
   * callToAction is a single nullable text, unlike the content list, and uses the same two-level
   * type check as the headings.
   */
  private val `__callToAction`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceAndroidText",
      possibleTypes = listOf("ZHLExperienceAndroidText")
    ).selections(__onZHLExperienceAndroidText5).build()
  )

  /**
   * Fields of each card: a non-null id and four nested parts, each pointing at a list declared
   * above; cards is the only place icon, heading1, content1 and callToAction are used.
   */
  private val `__cards`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "icon",
      type = ZHLExperienceAndroidIcon.type
    ).selections(__icon).build(),
    CompiledField.Builder(
      name = "heading",
      type = ZHLExperienceAndroidText.type
    ).selections(__heading1).build(),
    CompiledField.Builder(
      name = "content",
      type = ZHLExperienceAndroidText.type.notNull().list()
    ).selections(__content1).build(),
    CompiledField.Builder(
      name = "callToAction",
      type = ZHLExperienceAndroidText.type
    ).selections(__callToAction).build()
  )

  /**
   * Button spread: BuyAbilityAndroidButtonFragmentSelections.__root adds a non-null id and content
   * when the type is ZHLExperienceAndroidButton.
   */
  private val `__onZHLExperienceAndroidButton`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceAndroidButton",
      possibleTypes = listOf("ZHLExperienceAndroidButton")
    ).selections(BuyAbilityAndroidButtonFragmentSelections.__root).build()
  )

  /**
   * Applied to each entry of buttons, a nullable list of non-null ZHLExperienceAndroidButton
   * items.
   */
  private val `__buttons`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceAndroidButton",
      possibleTypes = listOf("ZHLExperienceAndroidButton")
    ).selections(__onZHLExperienceAndroidButton).build()
  )

  /**
   * Content block of the module, read only when blocksByName's typename is
   * BuyAbilityActionableNegativeOutcomeBlocksByName. module is a plain nullable string; every
   * other field nests one of the lists above, so this list must come after all of them.
   */
  private val `__onBuyAbilityActionableNegativeOutcomeBlocksByName`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "module",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hero",
      type = ZHLExperienceAndroidImage.type
    ).selections(__hero).build(),
    CompiledField.Builder(
      name = "heading",
      type = ZHLExperienceAndroidText.type
    ).selections(__heading).build(),
    CompiledField.Builder(
      name = "content",
      type = ZHLExperienceAndroidText.type.notNull().list()
    ).selections(__content).build(),
    CompiledField.Builder(
      name = "subheading",
      type = ZHLExperienceAndroidText.type
    ).selections(__subheading).build(),
    CompiledField.Builder(
      name = "cards",
      type = BuyAbilityActionableNegativeOutcomeCard.type.notNull().list()
    ).selections(__cards).build(),
    CompiledField.Builder(
      name = "buttons",
      type = ZHLExperienceAndroidButton.type.notNull().list()
    ).selections(__buttons).build()
  )

  /**
   * Wraps the block fields in a type check on BuyAbilityActionableNegativeOutcomeBlocksByName.
   */
  private val `__blocksByName`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyAbilityActionableNegativeOutcomeBlocksByName",
      possibleTypes = listOf("BuyAbilityActionableNegativeOutcomeBlocksByName")
    ).selections(__onBuyAbilityActionableNegativeOutcomeBlocksByName).build()
  )

  /**
   * Native navigation action spread, using NativeNavigationActionFragmentSelections.__root, for
   * card actions.
   */
  private val `__onZHLExperienceNativeNavigationAction`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceNativeNavigationAction",
      possibleTypes = listOf("ZHLExperienceNativeNavigationAction")
    ).selections(NativeNavigationActionFragmentSelections.__root).build()
  )

  /**
   * Web navigation counterpart, using WebNavigationActionFragmentSelections.__root.
   */
  private val `__onZHLExperienceWebNavigationAction`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceWebNavigationAction",
      possibleTypes = listOf("ZHLExperienceWebNavigationAction")
    ).selections(WebNavigationActionFragmentSelections.__root).build()
  )

  /**
   * Card actions hold two fragment entries: an action typed ZHLExperienceNativeNavigationAction
   * gets the native fields, and one typed ZHLExperienceWebNavigationAction gets the web fields.
   * Because the two conditions differ, at most one applies.
   */
  private val `__cards1`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceNativeNavigationAction",
      possibleTypes = listOf("ZHLExperienceNativeNavigationAction")
    ).selections(__onZHLExperienceNativeNavigationAction).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceWebNavigationAction",
      possibleTypes = listOf("ZHLExperienceWebNavigationAction")
    ).selections(__onZHLExperienceWebNavigationAction).build()
  )

  /**
   * Copy of the native spread, numbered 1, for button actions.
   */
  private val `__onZHLExperienceNativeNavigationAction1`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceNativeNavigationAction",
      possibleTypes = listOf("ZHLExperienceNativeNavigationAction")
    ).selections(NativeNavigationActionFragmentSelections.__root).build()
  )

  /**
   * Unlike cards, buttons match only ZHLExperienceNativeNavigationAction, so a button action of
   * the web type gets just __typename.
   */
  private val `__buttons1`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceNativeNavigationAction",
      possibleTypes = listOf("ZHLExperienceNativeNavigationAction")
    ).selections(__onZHLExperienceNativeNavigationAction1).build()
  )

  /**
   * Actions content: a nullable module plus card and button action lists, each a nullable list of
   * non-null ZHLExperienceNavigationAction entries.
   */
  private val `__onBuyAbilityActionableNegativeOutcomeActionsLookUp`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "module",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "cards",
      type = ZHLExperienceNavigationAction.type.notNull().list()
    ).selections(__cards1).build(),
    CompiledField.Builder(
      name = "buttons",
      type = ZHLExperienceNavigationAction.type.notNull().list()
    ).selections(__buttons1).build()
  )

  /**
   * Type check on BuyAbilityActionableNegativeOutcomeActionsLookUp guarding the action fields.
   */
  private val `__actionsLookup`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyAbilityActionableNegativeOutcomeActionsLookUp",
      possibleTypes = listOf("BuyAbilityActionableNegativeOutcomeActionsLookUp")
    ).selections(__onBuyAbilityActionableNegativeOutcomeActionsLookUp).build()
  )

  /**
   * View analytics event: UnifiedAnalyticsEventFragmentSelections.__root applies when the typename
   * is ZHLExperienceUnifiedAnalyticsEvent.
   */
  private val `__view`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceUnifiedAnalyticsEvent",
      possibleTypes = listOf("ZHLExperienceUnifiedAnalyticsEvent")
    ).selections(UnifiedAnalyticsEventFragmentSelections.__root).build()
  )

  /**
   * Same event selection, applied to each card event.
   */
  private val `__cards2`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceUnifiedAnalyticsEvent",
      possibleTypes = listOf("ZHLExperienceUnifiedAnalyticsEvent")
    ).selections(UnifiedAnalyticsEventFragmentSelections.__root).build()
  )

  /**
   * Same event selection again, applied to each button event.
   */
  private val `__buttons2`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLExperienceUnifiedAnalyticsEvent",
      possibleTypes = listOf("ZHLExperienceUnifiedAnalyticsEvent")
    ).selections(UnifiedAnalyticsEventFragmentSelections.__root).build()
  )

  /**
   * Analytics content: a nullable module, a single nullable view event, and lists of card and
   * button events.
   */
  private val `__onBuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "module",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "view",
      type = ZHLExperienceUnifiedAnalyticsEvent.type
    ).selections(__view).build(),
    CompiledField.Builder(
      name = "cards",
      type = ZHLExperienceUnifiedAnalyticsEvent.type.notNull().list()
    ).selections(__cards2).build(),
    CompiledField.Builder(
      name = "buttons",
      type = ZHLExperienceUnifiedAnalyticsEvent.type.notNull().list()
    ).selections(__buttons2).build()
  )

  /**
   * Type check on BuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2 guarding the analytics
   * fields.
   */
  private val `__analyticsLookup`: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "BuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2",
      possibleTypes = listOf("BuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2")
    ).selections(__onBuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2).build()
  )

  /**
   * Public entry list for this fragment. It reads a nullable typename and a non-null id directly,
   * plus three non-null objects whose lists are declared above; because it comes last, all of them
   * are already initialized.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "typename",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "blocksByName",
      type = BuyAbilityActionableNegativeOutcomeBlocksByName.type.notNull()
    ).selections(__blocksByName).build(),
    CompiledField.Builder(
      name = "actionsLookup",
      type = BuyAbilityActionableNegativeOutcomeActionsLookUp.type.notNull()
    ).selections(__actionsLookup).build(),
    CompiledField.Builder(
      name = "analyticsLookup",
      type = BuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2.type.notNull()
    ).selections(__analyticsLookup).build()
  )
}
