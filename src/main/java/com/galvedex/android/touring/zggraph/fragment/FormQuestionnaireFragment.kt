/*
 * Holds parsed questionnaire data as immutable values that
 * FormQuestionnaireFragmentImpl_ResponseAdapter builds and writes back. Nullable members mark what
 * the adapter allows to be null: entries of formQuestions and answerOptions, the per-type question
 * branches, and questionOverlay, which is also null when its key is absent.
 */
package com.galvedex.android.touring.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Executable
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragment

/**
 * A questionnaire module: header, subheader, the questions (multiple-choice or yes/no), the
 * primary CTA and clickstream metadata.
 */
@StabilityInferred(parameters = 0)
data class FormQuestionnaireFragment(
  val header: String,
  val subheader: String,
  val formQuestions: List<FormQuestion?>,
  val primaryCTA: PrimaryCTA,
  val clickstreamMetadata: ClickstreamMetadata,
) : Executable.Data {
  /**
   * Exactly one of the on* fields is set when __typename matches its type; a question of another
   * type keeps only __typename.
   */
  @StabilityInferred(parameters = 0)
  data class FormQuestion(
    val __typename: String,
    val onMultipleChoiceQuestion: OnMultipleChoiceQuestion?,
    val onYesNoQuestion: OnYesNoQuestion?,
  )

  /**
   * Filled only for a question whose __typename is MultipleChoiceQuestion. answerOptions keeps
   * null entries in their positions.
   */
  @StabilityInferred(parameters = 0)
  data class OnMultipleChoiceQuestion(
    val inputName: String,
    val questionText: String,
    val questionIcon: String,
    val answerOptions: List<AnswerOption?>,
    val clickstreamInputName: String,
  )

  /**
   * Both texts are required; a missing one makes reading the option throw.
   */
  @StabilityInferred(parameters = 0)
  data class AnswerOption(
    val labelText: String,
    val submitValue: String,
  )

  /**
   * Filled only for YesNoQuestion. Every member except questionOverlay is required, and
   * isYesOptionFirst comes from a JSON boolean.
   */
  @StabilityInferred(parameters = 0)
  data class OnYesNoQuestion(
    val inputName: String,
    val questionText: String,
    val questionIcon: String,
    val noTextLabel: String,
    val yesTextLabel: String,
    val isYesOptionFirst: Boolean,
    val questionOverlay: QuestionOverlay?,
    val clickstreamInputName: String,
  )

  /**
   * submitFlowOverlayFragment is set only when __typename is SubmitFlowOverlay.
   */
  @StabilityInferred(parameters = 0)
  data class QuestionOverlay(
    val __typename: String,
    val submitFlowOverlayFragment: SubmitFlowOverlayFragment?,
  )

  /**
   * submitFlowCTAFragment is never null, because its fragment is read for every __typename.
   */
  @StabilityInferred(parameters = 0)
  data class PrimaryCTA(
    val __typename: String,
    val submitFlowCTAFragment: SubmitFlowCTAFragment,
  )

  /**
   * The wrapped clickstream fragment, like the CTA fragment, is always present.
   */
  @StabilityInferred(parameters = 1)
  data class ClickstreamMetadata(
    val __typename: String,
    val submitFlowComponentClickstreamMetadataFragment: SubmitFlowComponentClickstreamMetadataFragment,
  )
}
