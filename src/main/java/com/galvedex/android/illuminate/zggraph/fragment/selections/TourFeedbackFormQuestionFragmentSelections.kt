/*
 * Compiled selections for a feedback question: a required ID, a nullable list of non-null modules,
 * and an optional response field. Modules dispatch on __typename to heading or tour-summary-card
 * selections, and the response field dispatches to the form-field selections.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLID
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewFormField
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModule

object TourFeedbackFormQuestionFragmentSelections {
  /**
   * possibleTypes names three concrete field types that differ from the type condition, so
   * TourViewFormField is an interface or union here. The fragment applies to any of the three, and
   * the nested form-field selections then dispatch again by concrete type.
   */
  private val __responseField: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewFormField", listOf("TourViewButtonFormField", "TourViewCheckboxFormField", "TourViewRadioSelectFormField")).selections(TourFeedbackFormFieldFragmentSelections.__root).build()
  )

  /**
   * Modules of any type other than TourViewHeading and TourViewTourSummaryCard return only
   * __typename.
   */
  private val __module: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewHeading", listOf("TourViewHeading")).selections(TourViewHeadingModuleFragmentSelections.__root).build(),
    CompiledFragment.Builder("TourViewTourSummaryCard", listOf("TourViewTourSummaryCard")).selections(TourViewTourSummaryFragmentSelections.__root).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("modules", TourViewModule.type.notNull().list()).selections(__module).build(),
    CompiledField.Builder("responseField", TourViewFormField.type).selections(__responseField).build()
  )
}
