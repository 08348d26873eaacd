/*
 * The actionable negative outcome module, as "fragment
 * BuyAbilityActionableNegativeOutcomeModuleFragment on BuyAbilityActionableNegativeOutcomeModuleV2"
 * selects it (the document GetBuyingPowerDetailsViewQuery carries): typename and id; blocksByName
 * (on BuyAbilityActionableNegativeOutcomeBlocksByName: module, the hero image, heading, content,
 * subheading, the cards with id, icon, heading, content and callToAction, and the buttons);
 * actionsLookup (on BuyAbilityActionableNegativeOutcomeActionsLookUp: module, the card actions,
 * native or web, and the button actions, native); analyticsLookup (on
 * BuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2: module, the view, card and button events).
 * Texts go through BuyAbilityAndroidTextFragment, buttons through BuyAbilityAndroidButtonFragment,
 * actions through NativeNavigationActionFragment / WebNavigationActionFragment and events through
 * UnifiedAnalyticsEventFragment.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceAndroidConstellation8Icon
import com.galvedex.android.webservices.queries.zggraph.type.ZHLExperienceConstellationVersion

/**
 * Each non-null property here is one the response adapter demands. A missing id, blocksByName,
 * actionsLookup or analyticsLookup makes its fromJson fail through missingField, while a missing
 * or null typename simply stays null.
 */
data class BuyAbilityActionableNegativeOutcomeModuleFragment(
  val typename: String?,
  val id: String,
  val blocksByName: BlocksByName,
  val actionsLookup: ActionsLookup,
  val analyticsLookup: AnalyticsLookup,
) : Executable.Data {
  /**
   * Holds the __typename of blocksByName. The second property is filled only when that typename
   * matches BuyAbilityActionableNegativeOutcomeBlocksByName; any other typename leaves it null
   * rather than failing.
   */
  data class BlocksByName(
    val __typename: String,
    val onBuyAbilityActionableNegativeOutcomeBlocksByName: OnBuyAbilityActionableNegativeOutcomeBlocksByName?,
  )

  /**
   * Every property is nullable, and the adapter reads each list with a nullable list adapter. An
   * absent key or a JSON null gives null, while [] gives an empty List, so the two cases stay
   * distinct.
   */
  data class OnBuyAbilityActionableNegativeOutcomeBlocksByName(
    val module: String?,
    val hero: Hero?,
    val heading: Heading?,
    val content: List<Content>?,
    val subheading: Subheading?,
    val cards: List<Card>?,
    val buttons: List<Button>?,
  )

  data class Hero(
    val __typename: String,
    val onZHLExperienceAndroidImage: OnZHLExperienceAndroidImage?,
  )

  /**
   * Only id is required; the adapter reads the other four strings with the nullable string
   * adapter.
   */
  data class OnZHLExperienceAndroidImage(
    val id: String,
    val src: String?,
    val errorSrc: String?,
    val contentDescription: String?,
    val contentScale: String?,
  )

  /**
   * Heading, Content, Subheading and CallToAction have the same shape and all point at the one
   * OnZHLExperienceAndroidText type, so a change to that type reaches all four. Card reuses
   * Heading and Content from the blocks.
   */
  data class Heading(
    val __typename: String,
    val onZHLExperienceAndroidText: OnZHLExperienceAndroidText?,
  )

  data class Content(
    val __typename: String,
    val onZHLExperienceAndroidText: OnZHLExperienceAndroidText?,
  )

  data class Subheading(
    val __typename: String,
    val onZHLExperienceAndroidText: OnZHLExperienceAndroidText?,
  )

  data class CallToAction(
    val __typename: String,
    val onZHLExperienceAndroidText: OnZHLExperienceAndroidText?,
  )

  /**
   * buyAbilityAndroidTextFragment is non-null. The adapter reads it from the same JSON object as
   * __typename, so its fields sit beside __typename rather than under a nested key.
   */
  data class OnZHLExperienceAndroidText(
    val __typename: String,
    val buyAbilityAndroidTextFragment: BuyAbilityAndroidTextFragment,
  )

  data class Card(
    val id: String,
    val icon: Icon?,
    val heading: Heading?,
    val content: List<Content>?,
    val callToAction: CallToAction?,
  )

  data class Icon(
    val __typename: String,
    val onZHLExperienceAndroidIcon: OnZHLExperienceAndroidIcon?,
  )

  data class OnZHLExperienceAndroidIcon(
    val id: String,
    val configuration: Configuration?,
  )

  data class Configuration(
    val __typename: String,
    val onZHLExperienceAndroidIconConstellation8Configuration: OnZHLExperienceAndroidIconConstellation8Configuration?,
  )

  /**
   * The icon and constellationVersion enums come from the type package and are read through their
   * own response adapters, wrapped as nullable.
   */
  data class OnZHLExperienceAndroidIconConstellation8Configuration(
    val icon: ZHLExperienceAndroidConstellation8Icon?,
    val platform: String?,
    val constellationVersion: ZHLExperienceConstellationVersion?,
  )

  data class Button(
    val __typename: String,
    val onZHLExperienceAndroidButton: OnZHLExperienceAndroidButton?,
  )

  data class OnZHLExperienceAndroidButton(
    val __typename: String,
    val buyAbilityAndroidButtonFragment: BuyAbilityAndroidButtonFragment,
  )

  data class ActionsLookup(
    val __typename: String,
    val onBuyAbilityActionableNegativeOutcomeActionsLookUp: OnBuyAbilityActionableNegativeOutcomeActionsLookUp?,
  )

  data class OnBuyAbilityActionableNegativeOutcomeActionsLookUp(
    val module: String?,
    val cards: List<Card1>?,
    val buttons: List<Button1>?,
  )

  /**
   * Card1 can carry the native action, the web action, or neither, depending on __typename. A
   * typename equals at most one of the two names, so the adapter never sets both.
   */
  data class Card1(
    val __typename: String,
    val onZHLExperienceNativeNavigationAction: OnZHLExperienceNativeNavigationAction?,
    val onZHLExperienceWebNavigationAction: OnZHLExperienceWebNavigationAction?,
  )

  /**
   * Button1 selects only the native navigation action; a web action typename here leaves
   * onZHLExperienceNativeNavigationAction null.
   */
  data class Button1(
    val __typename: String,
    val onZHLExperienceNativeNavigationAction: OnZHLExperienceNativeNavigationAction?,
  )

  data class OnZHLExperienceNativeNavigationAction(
    val __typename: String,
    val nativeNavigationActionFragment: NativeNavigationActionFragment,
  )

  data class OnZHLExperienceWebNavigationAction(
    val __typename: String,
    val webNavigationActionFragment: WebNavigationActionFragment,
  )

  data class AnalyticsLookup(
    val __typename: String,
    val onBuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2: OnBuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2?,
  )

  data class OnBuyAbilityActionableNegativeOutcomeAnalyticsLookUpV2(
    val module: String?,
    val view: View?,
    val cards: List<Card2>?,
    val buttons: List<Button2>?,
  )

  /**
   * View, Card2 and Button2 each hold a non-null UnifiedAnalyticsEventFragment, read from the same
   * object with no typename condition in the adapter.
   */
  data class View(
    val __typename: String,
    val unifiedAnalyticsEventFragment: UnifiedAnalyticsEventFragment,
  )

  data class Card2(
    val __typename: String,
    val unifiedAnalyticsEventFragment: UnifiedAnalyticsEventFragment,
  )

  data class Button2(
    val __typename: String,
    val unifiedAnalyticsEventFragment: UnifiedAnalyticsEventFragment,
  )
}
