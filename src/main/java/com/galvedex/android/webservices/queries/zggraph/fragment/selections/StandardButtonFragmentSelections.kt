/*
 * Describes a button fragment's fields as Apollo compiled selections: text, style, an optional
 * icon and a required navigation action. The navAction field reuses
 * NavActionFragmentSelections.__root inside an interface fragment, so touching __root here also
 * initializes that object. __typename is fetched beside it so the parser can tell which concrete
 * action type came back.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.ZHLButtonStyle
import com.galvedex.android.webservices.queries.zggraph.type.ZHLNavAction
import com.galvedex.android.webservices.queries.zggraph.type.ZHLRatesSource

object StandardButtonFragmentSelections {
  init {
    ReaperInternal.logMethodEntry(-5868786013026288467L)
  }

  /**
   * The fragment applies when the returned __typename is one of the sixteen concrete types listed.
   * A type missing from this list would not take the fragment's fields and would keep only
   * __typename.
   */
  private val navActionSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "ZHLNavAction",
      possibleTypes = listOf("ContactNavAction", "ZHLBuyabilityCallbackSchedulerNavAction", "ZHLBuyingPowerDetailNavAction", "ZHLBuyingPowerIngressNavAction", "ZHLBuyingPowerInputCollectionNavAction", "ZHLBuyingPowerOutcomeNavAction", "ZHLBuyingPowerSaveAndDetailNavAction", "ZHLBuyingPowerSaveNavAction", "ZHLBuyAbilityEnrollmentNavAction", "ZHLBuyingPowerSaveThenOutcomeNavAction", "ZHLDismissNavAction", "ZHLHomeLoansTabNavAction", "ZHLPreApprovalNavAction", "ZHLTooltipNavAction", "ZHLUrlNavAction", "ZHLUniversalLeadFormNavAction")
    ).selections(NavActionFragmentSelections.__root).build()
  )

  /**
   * Declared after navActionSelections so that list is already built. text, buttonType and
   * navAction are non-null, and buttonIcon may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "buttonType",
      type = ZHLButtonStyle.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "buttonIcon",
      type = ZHLRatesSource.type
    ).build(),
    CompiledField.Builder(
      name = "navAction",
      type = ZHLNavAction.type.notNull()
    ).selections(navActionSelections).build()
  )
}
