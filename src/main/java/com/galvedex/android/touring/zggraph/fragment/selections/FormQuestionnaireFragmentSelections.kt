/*
 * Lists, as Apollo compiled selections, the fields requested for a form questionnaire: header,
 * subheader, a polymorphic list of questions, a primary call to action and clickstream metadata.
 * Each element of the questions list is resolved by its __typename into either multiple-choice or
 * yes/no fields, and yes/no questions can nest an overlay selection. Private lists are declared
 * before the lists that use them because the object's properties initialize in source order, and
 * only __root is exposed.
 */
package com.galvedex.android.touring.zggraph.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.galvedex.android.webservices.queries.zggraph.fragment.selections.SubmitFlowComponentClickstreamMetadataFragmentSelections
import com.galvedex.android.webservices.queries.zggraph.type.FormQuestion
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLBoolean
import com.galvedex.android.webservices.queries.zggraph.type.GraphQLString
import com.galvedex.android.webservices.queries.zggraph.type.MultipleChoiceAnswerOption
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowCTA
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowComponentClickstreamMetadata
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowOverlay

object FormQuestionnaireFragmentSelections {
  /**
   * Each answer option pairs a display label with a submit value; both are required within an
   * option.
   */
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
      type = MultipleChoiceAnswerOption.type.list().notNull()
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

  /**
   * Primary call to action, parsed through the shared SubmitFlowCTA fragment selection.
   */
  private val __primaryCTA: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitFlowCTA",
      possibleTypes = listOf("SubmitFlowCTA")
    ).selections(SubmitFlowCTAFragmentSelections.__root).build()
  )

  /**
   * Clickstream metadata, delegated to the shared metadata fragment selection behind a __typename
   * check.
   */
  private val __clickstreamMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "SubmitFlowComponentClickstreamMetadata",
      possibleTypes = listOf("SubmitFlowComponentClickstreamMetadata")
    ).selections(SubmitFlowComponentClickstreamMetadataFragmentSelections.__root).build()
  )

  /**
   * Root selection: header, subheader, question list, call to action and metadata are all
   * required, though the question list may hold null entries and an empty list also satisfies its
   * non-null type.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "header",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "subheader",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "formQuestions",
      type = FormQuestion.type.list().notNull()
    ).selections(__formQuestions)
      .build(),
    CompiledField.Builder(
      name = "primaryCTA",
      type = SubmitFlowCTA.type.notNull()
    ).selections(__primaryCTA)
      .build(),
    CompiledField.Builder(
      name = "clickstreamMetadata",
      type = SubmitFlowComponentClickstreamMetadata.type.notNull()
    ).selections(__clickstreamMetadata)
      .build()
  )
}
