/*
 * Defines a GraphQL query that fetches, for one property chosen by zpid, its submit-flow
 * questionnaire: multiple-choice and yes/no questions, where a yes/no question may carry an
 * overlay. The outer class holds the two variables and gives Apollo the fixed operation text,
 * identifier, variable writer, response adapter and root field. The nested classes mirror the
 * response tree, from Data down through Property, SubmitFlow, OnFormQuestionnaire and FormQuestion
 * to the two question kinds. Every class has value-based equals, hashCode and toString over all
 * its fields, and calls ReaperInternal.logMethodEntry with its own fixed constant whenever an
 * instance is created.
 */
package com.galvedex.android.touring.zggraph

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.touring.zggraph.adapter.SubmitFlowQuestionnaireQuery_ResponseAdapter
import com.galvedex.android.touring.zggraph.adapter.SubmitFlowQuestionnaireQuery_VariablesAdapter
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowOverlayFragment
import com.galvedex.android.touring.zggraph.selections.SubmitFlowQuestionnaireQuerySelections
import com.galvedex.android.webservices.queries.zggraph.type.FormType

/**
 * formType is wrapped in Apollo's Optional, so an omitted value and a present null stay distinct.
 * Both variables enter equals and hashCode, so queries that differ only in formType, including
 * Absent versus Present(null), are unequal.
 */
class SubmitFlowQuestionnaireQuery(
  val zpid: String,
  val formType: Optional<FormType?>) :
    Query<SubmitFlowQuestionnaireQuery.Data> {

  /**
   * A fixed constant that is the same for every instance whatever the variables. Nothing here
   * recomputes it when OPERATION_DOCUMENT changes.
   */
  public override fun id(): String = "8d5c178c7dea62093f191e210ffb26018e1a7509e7c28bf3f4c7307ec98ec332"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "SubmitFlowQuestionnaireQuery"

  /**
   * Passes this instance to the variables adapter so it can read zpid and formType.
   * withDefaultValues is forwarded unchanged.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = SubmitFlowQuestionnaireQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters,
      withDefaultValues)

  /**
   * obj() wraps the Data adapter for the top-level object; parsing of property and everything
   * below it happens in the response adapter, not in these classes.
   */
  public override fun adapter(): Adapter<Data> = SubmitFlowQuestionnaireQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as the schema's Query type, with children from
   * SubmitFlowQuestionnaireQuerySelections.__root. The fully qualified name is needed because the
   * imported Query is Apollo's interface.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.galvedex.android.webservices.queries.zggraph.type.Query.type)
      .selections(SubmitFlowQuestionnaireQuerySelections.__root).build()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SubmitFlowQuestionnaireQuery) return false
    if (zpid != other.zpid) return false
    if (formType != other.formType) return false
    return true
  }

  /**
   * With zpid.hashCode() = 2 and formType.hashCode() = 5 this gives 2 * 31 + 5 = 67. Large values
   * wrap around in Int arithmetic without error.
   */
  public override fun hashCode(): Int = zpid.hashCode() * 31 + formType.hashCode()

  public override fun toString(): String = "SubmitFlowQuestionnaireQuery(zpid=" + zpid + ", formType=" + formType + ")"

  /**
   * property is nullable, so a response without one gives Data(property=null), which hashes to 0.
   */
  public class Data(
    public val property: Property?,
  ) : Query.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (property != other.property) return false
      return true
    }

    public override fun hashCode(): Int = property?.hashCode() ?: 0

    public override fun toString(): String = "Data(property=" + property + ")"

    init {
      // Runs on every construction of Data with a fixed constant passed through unchanged; the
      // same pattern repeats in each class below.
      ReaperInternal.logMethodEntry(-5438691690589323198);
    }
  }

  /**
   * submitFlow is a nullable list, so null and an empty list are different values and compare
   * unequal.
   */
  public class Property(
    public val submitFlow: List<SubmitFlow>?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Property) return false
      if (submitFlow != other.submitFlow) return false
      return true
    }

    public override fun hashCode(): Int = submitFlow?.hashCode() ?: 0

    public override fun toString(): String = "Property(submitFlow=" + submitFlow + ")"

    init {
      ReaperInternal.logMethodEntry(-2116948069619213712);
    }
  }

  /**
   * The document selects fields only under "... on FormQuestionnaire", so onFormQuestionnaire is
   * the slot for that case. For any other concrete type, only __typename carries information.
   */
  public class SubmitFlow(
    public val __typename: String,
    public val onFormQuestionnaire: OnFormQuestionnaire?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SubmitFlow) return false
      if (__typename != other.__typename) return false
      if (onFormQuestionnaire != other.onFormQuestionnaire) return false
      return true
    }

    /**
     * A null onFormQuestionnaire contributes 0, leaving __typename.hashCode() * 31.
     */
    public override fun hashCode(): Int = __typename.hashCode() * 31 + (onFormQuestionnaire?.hashCode() ?: 0)

    public override fun toString(): String =
        "SubmitFlow(__typename=" + __typename + ", onFormQuestionnaire=" + onFormQuestionnaire + ")"

    init {
      ReaperInternal.logMethodEntry(-869646964346217098);
    }
  }

  /**
   * formQuestions is non-null. List equality compares elements in order, so the same questions in
   * a different order are unequal.
   */
  public class OnFormQuestionnaire(
    public val formQuestions: List<FormQuestion>,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnFormQuestionnaire) return false
      if (formQuestions != other.formQuestions) return false
      return true
    }

    public override fun hashCode(): Int = formQuestions.hashCode()

    public override fun toString(): String = "OnFormQuestionnaire(formQuestions=" + formQuestions + ")"

    init {
      ReaperInternal.logMethodEntry(-3546613576307791343);
    }
  }

  /**
   * Only MultipleChoiceQuestion and YesNoQuestion have selected fields. For any other question
   * type, both typed views have nothing to fill them and only __typename distinguishes the
   * question.
   */
  public class FormQuestion(
    public val __typename: String,
    public val onMultipleChoiceQuestion: OnMultipleChoiceQuestion?,
    public val onYesNoQuestion: OnYesNoQuestion?,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FormQuestion) return false
      if (__typename != other.__typename) return false
      if (onMultipleChoiceQuestion != other.onMultipleChoiceQuestion) return false
      if (onYesNoQuestion != other.onYesNoQuestion) return false
      return true
    }

    /**
     * Nulls count as 0. For example, with __typename hash 1, no multiple-choice view and yes/no
     * hash 4, the result is (1 * 31 + 0) * 31 + 4 = 965.
     */
    public override fun hashCode(): Int {
      val i = __typename.hashCode() * 31
      val i1 = (i + (onMultipleChoiceQuestion?.hashCode() ?: 0)) * 31
      return i1 + (onYesNoQuestion?.hashCode() ?: 0)
    }

    public override fun toString(): String =
        "FormQuestion(__typename=" + __typename + ", onMultipleChoiceQuestion=" + onMultipleChoiceQuestion +
            ", onYesNoQuestion=" + onYesNoQuestion + ")"

    init {
      ReaperInternal.logMethodEntry(-3039876977381702593);
    }
  }

  /**
   * All five fields are non-null and all enter equals and hashCode, so two questions that differ
   * only in answerOptions order are unequal.
   */
  public class OnMultipleChoiceQuestion(
    public val inputName: String,
    public val questionText: String,
    public val questionIcon: String,
    public val answerOptions: List<AnswerOption>,
    public val clickstreamInputName: String,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnMultipleChoiceQuestion) return false
      if (inputName != other.inputName) return false
      if (questionText != other.questionText) return false
      if (questionIcon != other.questionIcon) return false
      if (answerOptions != other.answerOptions) return false
      if (clickstreamInputName != other.clickstreamInputName) return false
      return true
    }

    public override fun hashCode(): Int =
        (((inputName.hashCode() * 31 + questionText.hashCode()) * 31 + questionIcon.hashCode()) * 31 +
            answerOptions.hashCode()) * 31 + clickstreamInputName.hashCode()

    public override fun toString(): String =
        "OnMultipleChoiceQuestion(inputName=" + inputName + ", questionText=" + questionText +
            ", questionIcon=" + questionIcon + ", answerOptions=" + answerOptions + ", clickstreamInputName=" +
            clickstreamInputName + ")"

    init {
      ReaperInternal.logMethodEntry(5813003562570424145);
    }
  }

  /**
   * This is the only class with component1 and component2, so callers can write val (label, value)
   * = option. The order is labelText, then submitValue.
   */
  public class AnswerOption(
    public val labelText: String,
    public val submitValue: String,
  ) {
    public operator fun component1(): String = labelText

    public operator fun component2(): String = submitValue

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is AnswerOption) return false
      if (labelText != other.labelText) return false
      if (submitValue != other.submitValue) return false
      return true
    }

    public override fun hashCode(): Int = labelText.hashCode() * 31 + submitValue.hashCode()

    public override fun toString(): String =
        "AnswerOption(labelText=" + labelText + ", submitValue=" + submitValue + ")"

    init {
      ReaperInternal.logMethodEntry(7912308587272202667);
    }
  }

  /**
   * questionOverlay is the only nullable field; isYesOptionFirst travels with the two labels as a
   * plain flag.
   */
  public class OnYesNoQuestion(
    public val inputName: String,
    public val questionText: String,
    public val questionIcon: String,
    public val noTextLabel: String,
    public val yesTextLabel: String,
    public val isYesOptionFirst: Boolean,
    public val questionOverlay: QuestionOverlay?,
    public val clickstreamInputName: String,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnYesNoQuestion) return false
      if (inputName != other.inputName) return false
      if (questionText != other.questionText) return false
      if (questionIcon != other.questionIcon) return false
      if (noTextLabel != other.noTextLabel) return false
      if (yesTextLabel != other.yesTextLabel) return false
      if (isYesOptionFirst != other.isYesOptionFirst) return false
      if (questionOverlay != other.questionOverlay) return false
      if (clickstreamInputName != other.clickstreamInputName) return false
      return true
    }

    public override fun hashCode(): Int {
      // isYesOptionFirst hashes through Boolean.hashCode, which on the JVM gives 1231 for true and
      // 1237 for false. A null questionOverlay adds 0 before the last multiply by 31.
      val i = (((((inputName.hashCode() * 31 + questionText.hashCode()) * 31 + questionIcon.hashCode()) * 31 +
          noTextLabel.hashCode()) * 31 + yesTextLabel.hashCode()) * 31 + isYesOptionFirst.hashCode()) * 31
      return (i + (questionOverlay?.hashCode() ?: 0)) * 31 + clickstreamInputName.hashCode()
    }

    public override fun toString(): String =
        "OnYesNoQuestion(inputName=" + inputName + ", questionText=" + questionText + ", questionIcon=" +
            questionIcon + ", noTextLabel=" + noTextLabel + ", yesTextLabel=" + yesTextLabel +
            ", isYesOptionFirst=" + isYesOptionFirst + ", questionOverlay=" + questionOverlay +
            ", clickstreamInputName=" + clickstreamInputName + ")"

    init {
      ReaperInternal.logMethodEntry(-6007283826265390327);
    }
  }

  /**
   * The overlay's title, body content, link indices and clickstream metadata sit inside the
   * SubmitFlowOverlayFragment object, not in this class. __typename is kept alongside that
   * fragment.
   */
  public class QuestionOverlay(
    public val __typename: String,
    public val submitFlowOverlayFragment: SubmitFlowOverlayFragment,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is QuestionOverlay) return false
      if (__typename != other.__typename) return false
      if (submitFlowOverlayFragment != other.submitFlowOverlayFragment) return false
      return true
    }

    public override fun hashCode(): Int = __typename.hashCode() * 31 + submitFlowOverlayFragment.hashCode()

    public override fun toString(): String =
        "QuestionOverlay(__typename=" + __typename + ", submitFlowOverlayFragment=" +
            submitFlowOverlayFragment + ")"

    init {
      ReaperInternal.logMethodEntry(-1361081716929105425);
    }
  }

  public companion object {
    public val OPERATION_DOCUMENT: String
      @JvmName("getOPERATION_DOCUMENT")
      get() = "query SubmitFlowQuestionnaireQuery(\$zpid: ID!, \$formType: FormType) { property(zpid: \$zpid) { submitFlow(formType: \$formType, platform: ANDROID_APP) { __typename ... on FormQuestionnaire { formQuestions { __typename ... on MultipleChoiceQuestion { inputName questionText questionIcon answerOptions { labelText submitValue } clickstreamInputName } ... on YesNoQuestion { inputName questionText questionIcon noTextLabel yesTextLabel isYesOptionFirst questionOverlay { __typename ...SubmitFlowOverlayFragment } clickstreamInputName } } } } } }  fragment SubmitFlowComponentClickstreamMetadataFragment on SubmitFlowComponentClickstreamMetadata { onExit onEarlyExit onPageView onSuccess onClick }  fragment SubmitFlowOverlayFragment on SubmitFlowOverlay { title bodyContent linkIndices: indices { startIndex length } clickstreamMetadata { __typename ...SubmitFlowComponentClickstreamMetadataFragment } }"

    init {
      // Runs once, when the companion object is initialized, rather than once per query instance.
      ReaperInternal.logMethodEntry(3286857250956851250);
    }
  }

  init {
    // Runs for every new query object, after zpid and formType have been assigned by the primary
    // constructor.
    ReaperInternal.logMethodEntry(-4126226949383317297);
  }
}
