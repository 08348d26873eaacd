/*
 * Describes the Apollo selection set for a contact form on a `Property`. It combines the form
 * variant, two shared property fragments, and a `submitFlow` field requested with fixed arguments.
 * `__submitFlow` must be declared before `__root` because property initializers run in textual
 * order.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment.selections

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.touring.zggraph.fragment.selections.PropertyLeadSubmitFormFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.ContactAgentFormVariant
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowComponent

@StabilityInferred(parameters = 0)
object ContactFormFragmentSelections {
  /**
   * Runs once, at the first access of this object, before the lists are built.
   */
  init {
    ReaperInternal.logMethodEntry(8595370365484186873L)
  }

  /**
   * `submitFlow` elements get the `PropertyLeadSubmitForm` fields only when their `__typename`
   * matches. Other component types carry just `__typename`.
   */
  private val __submitFlow: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "PropertyLeadSubmitForm",
        possibleTypes = listOf("PropertyLeadSubmitForm")
      ).selections(
        selections = PropertyLeadSubmitFormFragmentSelections.__root
      ).build()
  )

  /**
   * Both `Property` inline fragments apply to the same object, so the fields of
   * `PropertyInfoFragmentSelections` and `UserInfoFragmentSelections` merge into one result. The
   * `submitFlow` arguments are the literal values `OPAQUE` and `ANDROID_APP`, so every use of this
   * fragment asks for the same flow. Both the list and its elements may be null.
   */
  val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "__typename",
        type = GraphQLString.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "contactAgentFormVariant",
        type = ContactAgentFormVariant.type
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Property",
        possibleTypes = listOf("Property")
      ).selections(
        selections = PropertyInfoFragmentSelections.__root
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "Property",
        possibleTypes = listOf("Property")
      ).selections(
        selections = UserInfoFragmentSelections.__root
      ).build(),
      CompiledField.Builder(
        name = "submitFlow",
        type = SubmitFlowComponent.type.list()
      ).arguments(listOf(
        CompiledArgument.Builder(Property.__submitFlow_formType).value("OPAQUE")
            .build(),
        CompiledArgument.Builder(Property.__submitFlow_platform).value("ANDROID_APP")
            .build()
      )).selections(
        selections = __submitFlow
      ).build()
  )
}
