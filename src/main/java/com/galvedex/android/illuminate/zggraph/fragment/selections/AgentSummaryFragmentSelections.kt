/*
 * Builds the Apollo compiled selection tree for the agent summary fragment, once, when the object
 * is first accessed. __root selects the nullable agentName button and the body text. agentName
 * selects an action and five style fields, and action hands off to AgentActionFragmentSelections.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.AgreementViewTextButton
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewAction
import com.galvedex.android.webservices.queries.zggraph.type.TourViewIcon
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonEmphasis
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonIconPosition
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonTone
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleButtonType
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText

object AgentSummaryFragmentSelections {
  private val __action: List<CompiledSelection>
  private val __agentName: List<CompiledSelection>
  private val __body: List<CompiledSelection>
  val __root: List<CompiledSelection>
  /**
   * Each child list is assigned before the list that embeds it. Kotlin will not read a val here
   * before it is assigned, so moving __root above __agentName would not compile.
   */
  init {
    ReaperInternal.logMethodEntry(301079463225396009L)
    ReaperInternal.logMethodEntry(301079463225396009L)
    // __typename is selected next to the fragment so the concrete type can be matched against the
    // three possible types. For example, a TourViewTriggerSMSAction gets the
    // AgentActionFragmentSelections fields, while a type outside the list gets only __typename.
    __action = listOf(
      CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
      CompiledFragment.Builder("TourViewAction",
          listOf("TourViewExternalNavigationAction", "TourViewNavigationAction",
          "TourViewTriggerSMSAction")).selections(AgentActionFragmentSelections.__root).build()
    )
    // Only action has a sub-selection. The five enum fields are leaves and all nullable, because
    // none of them calls notNull().
    __agentName = listOf(
      CompiledField.Builder("action", TourViewAction.type).selections(__action).build(),
      CompiledField.Builder("emphasis", TourViewModuleButtonEmphasis.type).build(),
      CompiledField.Builder("icon", TourViewIcon.type).build(),
      CompiledField.Builder("iconPosition", TourViewModuleButtonIconPosition.type).build(),
      CompiledField.Builder("tone", TourViewModuleButtonTone.type).build(),
      CompiledField.Builder("type", TourViewModuleButtonType.type).build()
    )
    __body = listOf(
      CompiledField.Builder("text", GraphQLString.type.notNull()).build()
    )
    // Both root fields may be null. Only text inside body is declared non-null.
    __root = listOf(
      CompiledField.Builder("agentName", AgreementViewTextButton.type).selections(__agentName).build(),
      CompiledField.Builder("body", TourViewModuleText.type).selections(__body).build()
    )
  }
}
