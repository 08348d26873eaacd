/*
 * Describes the query for the tour list page header. From viewer it reads whether the page is
 * enabled and, through the tour views for the platform in the platform variable, the tour list's
 * heading. The heading's fields come from a shared text-module fragment.
 */
package com.galvedex.android.illuminate.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.illuminate.zggraph.fragment.selections.TmpTextModuleFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourListView
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText
import com.galvedex.android.webservices.queries.zggraph.type.Viewer
import com.galvedex.android.webservices.queries.zggraph.type.ViewerTourViews

object TourListHeaderQuerySelections {
  /**
   * __typename lets the runtime confirm that the heading is a TourViewModuleText before it applies
   * the fragment; for any other type only __typename is kept.
   */
  private val __heading: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleText",
        listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build()
  )

  private val __tourList: List<CompiledSelection> = listOf(
    CompiledField.Builder("heading", TourViewModuleText.type).selections(__heading).build()
  )

  private val __tourViews: List<CompiledSelection> = listOf(
    CompiledField.Builder("tourList", TourListView.type).selections(__tourList).build()
  )

  /**
   * Both fields are nullable. platform is a variable here, unlike queries that fix it to the
   * literal ANDROID.
   */
  private val __viewer: List<CompiledSelection> = listOf(
    CompiledField.Builder("isTourListPageEnabled", GraphQLBoolean.type).build(),
    CompiledField.Builder("tourViews", ViewerTourViews.type).arguments(listOf(CompiledArgument.Builder(Viewer.__tourViews_platform).value(CompiledVariable("platform")).build())).selections(__tourViews).build()
  )

  /**
   * viewer is the single, nullable root field.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("viewer", Viewer.type).selections(__viewer).build()
  )
}
