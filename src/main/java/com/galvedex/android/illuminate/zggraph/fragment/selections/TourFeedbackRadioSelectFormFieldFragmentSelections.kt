/*
 * Compiled selections for a radio-select form field. Like the button and checkbox fields, it reads
 * a nullable options list of non-null elements with a label and a value, but each option may also
 * carry a textarea object.
 */
package com.galvedex.android.illuminate.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.TourViewFormFieldOption
import com.galvedex.android.webservices.queries.zggraph.type.TourViewModuleText
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLInt
import com.galvedex.android.webservices.queries.zggraph.type.TourViewFormTextarea

object TourFeedbackRadioSelectFormFieldFragmentSelections {
  /**
   * maxLength and placeholder are both nullable, so a textarea may come back with neither a limit
   * nor a placeholder.
   */
  private val __textarea: List<CompiledSelection> = listOf(
    CompiledField.Builder("maxLength", GraphQLInt.type).build(),
    CompiledField.Builder("placeholder", GraphQLString.type).build()
  )

  private val __label: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("TourViewModuleText", listOf("TourViewModuleText")).selections(TmpTextModuleFragmentSelections.__root).build()
  )

  /**
   * textarea is nullable, so an option without one returns null there and keeps only its label and
   * value.
   */
  private val __option: List<CompiledSelection> = listOf(
    CompiledField.Builder("label", TourViewModuleText.type).selections(__label).build(),
    CompiledField.Builder("value", GraphQLString.type).build(),
    CompiledField.Builder("textarea", TourViewFormTextarea.type).selections(__textarea).build()
  )

  /**
   * The options field uses the same option type as the button and checkbox fields; only this
   * selection adds textarea.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("options", TourViewFormFieldOption.type.notNull().list()).selections(__option).build()
  )
}
