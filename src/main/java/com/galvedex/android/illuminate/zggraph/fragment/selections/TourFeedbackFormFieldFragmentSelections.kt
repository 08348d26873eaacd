/*
 * Compiled selections that dispatch a form field by its concrete type. __typename is read first,
 * and each of three type conditions pulls in the matching button, checkbox or radio-select field
 * selections, while a field of any other type yields only __typename.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString

object TourFeedbackFormFieldFragmentSelections {
  /**
   * These three type names are the same possibleTypes that the question selections list for
   * responseField.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewButtonFormField", listOf("TourViewButtonFormField")).selections(TourFeedbackButtonFormFieldFragmentSelections.__root).build(),
    CompiledFragment.Builder("TourViewCheckboxFormField", listOf("TourViewCheckboxFormField")).selections(TourFeedbackCheckboxFormFieldFragmentSelections.__root).build(),
    CompiledFragment.Builder("TourViewRadioSelectFormField", listOf("TourViewRadioSelectFormField")).selections(TourFeedbackRadioSelectFormFieldFragmentSelections.__root).build()
  )
}
