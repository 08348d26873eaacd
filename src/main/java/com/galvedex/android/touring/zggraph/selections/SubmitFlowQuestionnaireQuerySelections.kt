/*
 * Describes, as Apollo compiled selection trees, which fields SubmitFlowQuestionnaireQuery asks
 * for: property by the zpid variable, its submit flow for the formType variable on the Android
 * platform, and in a questionnaire step the form questions with their two kinds. Kotlin
 * initializes object properties in textual order, so each list is declared before the list that
 * uses it.
 */
package com.galvedex.android.touring.zggraph.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.touring.zggraph.fragment.selections.SubmitFlowOverlayFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.FormQuestion
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MultipleChoiceAnswerOption
import com.galvedex.android.webservices.queries.zggraph.type.Property
import com.galvedex.android.webservices.queries.zggraph.type.Query
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowComponent
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowOverlay

object SubmitFlowQuestionnaireQuerySelections {
  private val __answerOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "labelText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "submitValue",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Fields read when a question's __typename is MultipleChoiceQuestion; answerOptions must be
   * present as a list, but individual entries may be null.
   */
  private val __onMultipleChoiceQuestion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "inputName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "questionText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "questionIcon",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "answerOptions",
      type = MultipleChoiceAnswerOption.type.notNull().list().notNull()
    ).selections(__answerOptions)
      .build(),
    CompiledField.Builder(
      name = "clickstreamInputName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Optional overlay content for a yes/no question, parsed through the SubmitFlowOverlay fragment
   * selection when __typename matches.
   */
  private val __questionOverlay: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitFlowOverlay",
      possibleTypes = listOf("SubmitFlowOverlay")
    ).selections(SubmitFlowOverlayFragmentSelections.__root).build()
  )

  /**
   * Fields read when __typename is YesNoQuestion: both labels and the isYesOptionFirst flag are
   * required, and questionOverlay is the only nullable field.
   */
  private val __onYesNoQuestion: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "inputName",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "questionText",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "questionIcon",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "noTextLabel",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "yesTextLabel",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isYesOptionFirst",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "questionOverlay",
      type = SubmitFlowOverlay.type
    ).selections(__questionOverlay)
      .build(),
    CompiledField.Builder(
      name = "clickstreamInputName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Each question element gets one of two inline fragments chosen by __typename; an element whose
   * type is neither of them matches no fragment and keeps only __typename.
   */
  private val __formQuestions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "MultipleChoiceQuestion",
      possibleTypes = listOf("MultipleChoiceQuestion")
    ).selections(__onMultipleChoiceQuestion).build(),
    CompiledFragment.Builder(
      typeCondition = "YesNoQuestion",
      possibleTypes = listOf("YesNoQuestion")
    ).selections(__onYesNoQuestion).build()
  )

  private val __onFormQuestionnaire: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "formQuestions",
      type = FormQuestion.type.notNull().list().notNull()
    ).selections(__formQuestions)
      .build()
  )

  private val __submitFlow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "FormQuestionnaire",
      possibleTypes = listOf("FormQuestionnaire")
    ).selections(__onFormQuestionnaire).build()
  )

  private val __property: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "submitFlow",
      type = SubmitFlowComponent.type.notNull().list()
    ).arguments(
      listOf(
        CompiledArgument.Builder(Property.__submitFlow_formType).value(CompiledVariable("formType")).build(),
        CompiledArgument.Builder(Property.__submitFlow_platform).value("ANDROID_APP").build()
      )
    ).selections(__submitFlow)
      .build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "property",
      type = Property.type
    ).arguments(
      listOf(
        CompiledArgument.Builder(Query.__property_zpid).value(CompiledVariable("zpid")).build()
      )
    ).selections(__property)
      .build()
  )
}
