/*
 * Describes, as Apollo compiled selection trees, which fields the submit flow query asks for and
 * how its variables feed them. The public __root selects property using the zpid variable, and its
 * subtree comes from __property. __property adds the next submit flow components using the input
 * variable, plus a Property fragment gated on isInitialQuery. The component selections then branch
 * into one fragment per component type. Kotlin initializes object properties in textual order, so
 * each list must be declared before the list that uses it, or the later list would capture null.
 */
package com.galvedex.android.touring.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledCondition
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.touring.zggraph.fragment.selections.FinanceUpsellFragmentSelections
import com.galvedex.android.touring.zggraph.fragment.selections.FormQuestionnaireFragmentSelections
import com.galvedex.android.touring.zggraph.fragment.selections.NonConfirmationUpsellFragmentSelections
import com.galvedex.android.touring.zggraph.fragment.selections.PropertyLeadSubmitFormFragmentSelections
import com.galvedex.android.touring.zggraph.fragment.selections.RequestTourFragmentSelections
import com.galvedex.android.touring.zggraph.fragment.selections.SubmitFlowPropertyFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowComponent

/**
 * Compiled selections for the submit flow query.
 */
object SubmitFlowQuerySelections {
  /**
   * Selections for each submit flow component. __typename is requested first because it decides
   * which fragment applies. Each fragment lists only its own type in possibleTypes, so a
   * RequestTour component reads only the RequestTourFragmentSelections fields. A component whose
   * typename matches none of the five types gets just __typename.
   */
  private val __nextSubmitFlowComponents: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledFragment.Builder(
              typeCondition = "RequestTour",
              possibleTypes = listOf(
                  "RequestTour",
                      )
          ).selections(RequestTourFragmentSelections.__root).build(),
          CompiledFragment.Builder(
              typeCondition = "PropertyLeadSubmitForm",
              possibleTypes = listOf(
                  "PropertyLeadSubmitForm",
                      )
          ).selections(PropertyLeadSubmitFormFragmentSelections.__root).build(),
          CompiledFragment.Builder(
              typeCondition = "FormQuestionnaire",
              possibleTypes = listOf(
                  "FormQuestionnaire",
                      )
          ).selections(FormQuestionnaireFragmentSelections.__root).build(),
          CompiledFragment.Builder(
              typeCondition = "FinanceUpsellPage",
              possibleTypes = listOf(
                  "FinanceUpsellPage",
                      )
          ).selections(FinanceUpsellFragmentSelections.__root).build(),
          CompiledFragment.Builder(
              typeCondition = "NonConfirmationUpsellPage",
              possibleTypes = listOf(
                  "NonConfirmationUpsellPage",
                      )
          ).selections(NonConfirmationUpsellFragmentSelections.__root).build()
      )

  /**
   * Selections on the property. nextSubmitFlowComponents is a nullable list of nullable
   * components, fetched with the input variable as its argument. The Property fragment carries a
   * non-inverted isInitialQuery condition, which is how an include directive is expressed. Its
   * fields are therefore requested only when that variable is true; with inverted set, the
   * condition would act as a skip directive instead.
   */
  private val __property: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "__typename",
              type = GraphQLString.type.notNull()
          ).build(),
          CompiledField.Builder(
              name = "nextSubmitFlowComponents",
              type = SubmitFlowComponent.type.list()
          ).arguments(
              listOf(
                  CompiledArgument.Builder(
                      Property.__nextSubmitFlowComponents_input
                  ).value(
                      CompiledVariable(
                          name = "input"
                      )
                  ).build()
                      )
          ).selections(
              __nextSubmitFlowComponents
          ).build(),
          CompiledFragment.Builder(
              typeCondition = "Property",
              possibleTypes = listOf(
                  "Property",
                      )
          ).condition(
              listOf(
                  CompiledCondition(
                      name = "isInitialQuery",
                      inverted = false
                  )
              )
          ).selections(SubmitFlowPropertyFragmentSelections.__root).build()
      )

  /**
   * Entry selection for the whole query: a single nullable property field, looked up by the zpid
   * variable, with __property as its subtree.
   */
  val __root: List<CompiledSelection> =
      listOf(
          CompiledField.Builder(
              name = "property",
              type = Property.type
          ).arguments(
              listOf(
                  CompiledArgument.Builder(
                      Query.__property_zpid
                  ).value(
                      CompiledVariable(
                          name = "zpid"
                      )
                  ).build()
                      )
          ).selections(
              __property
          ).build()
      )
}
