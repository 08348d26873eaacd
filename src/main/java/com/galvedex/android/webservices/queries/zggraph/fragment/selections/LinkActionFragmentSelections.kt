/*
 * Describes the Apollo selection for a link navigation action. It reads the URL and browser flag
 * directly, merges in the shared `HubNavAction` base fields, and resolves a polymorphic
 * `urlExperience` by its typename. The per-type lists come first because `__urlExperience` and
 * `__root` read them while initializing, in declaration order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.type.AuthAssuranceLevel
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.HubUrlNavExperience

@StabilityInferred(parameters = 0)
object LinkActionFragmentSelections {
  /**
   * Runs once, at the first access of this object, ahead of the list initializers.
   */
  init {
    ReaperInternal.logMethodEntry(6226721422223928378L)
  }

  /**
   * The web-view and in-app-browser variants select only `ctaUrl`.
   */
  private val __onHubUrlNavWebViewExperience: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ctaUrl",
        type = GraphQLString.type.notNull()
      ).build()
  )

  private val __onHubUrlNavInAppBrowserExperience: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ctaUrl",
        type = GraphQLString.type.notNull()
      ).build()
  )

  /**
   * The system-browser variant also requires `authAssuranceLevel`, so a response of this type
   * without it fails to parse.
   */
  private val __onHubUrlNavSystemBrowserExperience: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "ctaUrl",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "authAssuranceLevel",
        type = AuthAssuranceLevel.type.notNull()
      ).build()
  )

  /**
   * `urlExperience` always yields `__typename`. Exactly one of the three inline fragments matches,
   * by typename; for example, `HubUrlNavSystemBrowserExperience` yields `ctaUrl` and
   * `authAssuranceLevel`. An unlisted type yields only `__typename`.
   */
  private val __urlExperience: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "HubUrlNavWebViewExperience",
        possibleTypes = listOf("HubUrlNavWebViewExperience")
      ).selections(
        selections = __onHubUrlNavWebViewExperience
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "HubUrlNavInAppBrowserExperience",
        possibleTypes = listOf("HubUrlNavInAppBrowserExperience")
      ).selections(
        selections = __onHubUrlNavInAppBrowserExperience
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "HubUrlNavSystemBrowserExperience",
        possibleTypes = listOf("HubUrlNavSystemBrowserExperience")
      ).selections(
        selections = __onHubUrlNavSystemBrowserExperience
      ).build()
  )

  /**
   * The `HubNavAction` fragment applies when `__typename` is one of the six listed concrete types.
   * It adds the fields of `NavigationActionBaseFragmentSelections` to `ctaUrl` and
   * `useInAppBrowser`, which are read for every object. `urlExperience` is non-null, so it must
   * always be present.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "ctaUrl",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "useInAppBrowser",
        type = GraphQLBoolean.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "HubNavAction",
        possibleTypes = listOf("HubContactNavAction", "HubL1NavAction", "HubModalNavAction",
            "HubSavedHomesNavAction", "HubSignInNavAction", "HubUrlNavAction")
      ).selections(
        selections = NavigationActionBaseFragmentSelections.__root
      ).build(),
      CompiledField.Builder(
        name = "urlExperience",
        type = HubUrlNavExperience.type.notNull()
      ).selections(
        selections = __urlExperience
      ).build()
  )
}
