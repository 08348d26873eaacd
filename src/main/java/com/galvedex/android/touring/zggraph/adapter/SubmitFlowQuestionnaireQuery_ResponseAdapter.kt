/*
 * Converts the JSON response of SubmitFlowQuestionnaireQuery into its Kotlin classes and back,
 * through Apollo's Adapter interface: property, its submit-flow steps, the form questions of a
 * questionnaire step and the two question kinds. Polymorphic objects are read in two passes:
 * __typename first, then the object again for each inline fragment whose type condition matches,
 * which needs the rewindable reader of the buffered obj(true) wrapper.
 */
package com.galvedex.android.touring.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.touring.zggraph.fragment.SubmitFlowOverlayFragmentImpl_ResponseAdapter

public object SubmitFlowQuestionnaireQuery_ResponseAdapter {
  public object Data : Adapter<com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("property")

    /**
     * Reads the top-level data object, keeping only the property key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.Data {
      var _property: com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.Property? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Property is wrapped in plain obj() because Property.fromJson never rewinds; an absent
          // or JSON-null property leaves Data.property null.
          0 -> _property = Property.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.Data(
        property = _property
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.Data,
    ) {
      writer.name("property")
      // The key is always written; a null property becomes a JSON null through the nullable
      // wrapper.
      Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)
    }
  }

  public object Property : Adapter<com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.Property> {
    public val RESPONSE_NAMES: List<String> = listOf("submitFlow")

    /**
     * Reads only submitFlow; every other key of the property object is skipped by selectName.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.Property {
      var _submitFlow: List<com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.SubmitFlow>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list may be absent or null, but its elements have no nullable() wrapper, so each
          // element goes straight to the object adapter. Each element gets its own buffered reader
          // from obj(true), which the rewind in SubmitFlow relies on.
          0 -> _submitFlow = SubmitFlow.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // submitFlow stays null when the key is absent, since no missingField check applies here.
      return com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.Property(
        submitFlow = _submitFlow
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.Property,
    ) {
      writer.name("submitFlow")
      SubmitFlow.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.submitFlow)
    }
  }

  public object SubmitFlow : Adapter<com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.SubmitFlow> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads one step of the submit flow; only __typename is kept from the first pass.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.SubmitFlow {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every step must carry __typename; without it the read throws an IllegalStateException
      // before any type condition is evaluated.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onFormQuestionnaire: com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.OnFormQuestionnaire? = null
      // Only a step whose __typename is "FormQuestionnaire" gets onFormQuestionnaire. A step with
      // any other __typename keeps only that __typename, and onFormQuestionnaire stays null.
      if (possibleTypes("FormQuestionnaire").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The typename pass consumed the step's keys, so the reader returns to the step's start
        // before OnFormQuestionnaire looks for formQuestions.
        reader.rewind()
        _onFormQuestionnaire = OnFormQuestionnaire.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.SubmitFlow(
        __typename = __typename,
        onFormQuestionnaire = _onFormQuestionnaire
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.SubmitFlow,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The questionnaire's keys go into the step object itself after __typename and are left out
      // when the step was not a FormQuestionnaire.
      if (value.onFormQuestionnaire != null) {
        OnFormQuestionnaire.toJson(writer, customScalarAdapters, value.onFormQuestionnaire)
      }
    }
  }

  public object OnFormQuestionnaire : Adapter<com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.OnFormQuestionnaire> {
    public val RESPONSE_NAMES: List<String> = listOf("formQuestions")

    /**
     * Reads the fields of a step that matched FormQuestionnaire, from the rewound reader handed
     * over by SubmitFlow.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.OnFormQuestionnaire {
      var _formQuestions: List<com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.FormQuestion>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // formQuestions uses list() without nullable(), so the key must hold an array. Each
          // question is buffered by obj(true) because FormQuestion rewinds once per matching type.
          0 -> _formQuestions = FormQuestion.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent formQuestions makes missingField throw, while an empty array is accepted and
      // gives an empty list.
      return com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.OnFormQuestionnaire(
        formQuestions = _formQuestions ?: missingField(reader, "formQuestions")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.OnFormQuestionnaire,
    ) {
      writer.name("formQuestions")
      // Written without a nullable wrapper, matching the required field that fromJson enforces.
      FormQuestion.obj(true).list().toJson(writer, customScalarAdapters, value.formQuestions)
    }
  }

  public object FormQuestion :
      Adapter<com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.FormQuestion> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.FormQuestion {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A question without __typename throws here, before either type condition is evaluated.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onMultipleChoiceQuestion: com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.OnMultipleChoiceQuestion? = null
      // The two type checks are separate ifs, each evaluated against the same __typename. For
      // "YesNoQuestion" the first check leaves onMultipleChoiceQuestion null and the second
      // rewinds and fills onYesNoQuestion. A __typename matching neither leaves both null.
      if (possibleTypes("MultipleChoiceQuestion").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Each fragment read starts from a fresh rewind, because the typename pass has already
        // moved the reader through the object.
        reader.rewind()
        _onMultipleChoiceQuestion = OnMultipleChoiceQuestion.fromJson(reader, customScalarAdapters)
      }

      var _onYesNoQuestion: com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.OnYesNoQuestion? = null
      if (possibleTypes("YesNoQuestion").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onYesNoQuestion = OnYesNoQuestion.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.FormQuestion(
        __typename = __typename,
        onMultipleChoiceQuestion = _onMultipleChoiceQuestion,
        onYesNoQuestion = _onYesNoQuestion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.FormQuestion,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Each non-null branch writes its keys into the question object after __typename; a question
      // read with an unmatched type writes only __typename.
      if (value.onMultipleChoiceQuestion != null) {
        OnMultipleChoiceQuestion.toJson(writer, customScalarAdapters, value.onMultipleChoiceQuestion)
      }
      if (value.onYesNoQuestion != null) {
        OnYesNoQuestion.toJson(writer, customScalarAdapters, value.onYesNoQuestion)
      }
    }
  }

  public object OnMultipleChoiceQuestion :
      Adapter<com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.OnMultipleChoiceQuestion> {
    /**
     * Five keys, indexed 0 to 4 in this order by the when below; for example, answerOptions is 3
     * and clickstreamInputName is 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf("inputName", "questionText", "questionIcon", "answerOptions", "clickstreamInputName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.OnMultipleChoiceQuestion {
      var _inputName: String? = null
      var _questionText: String? = null
      var _questionIcon: String? = null
      var _answerOptions: List<com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.AnswerOption>? = null
      var _clickstreamInputName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _inputName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _questionText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _questionIcon = StringAdapter.fromJson(reader, customScalarAdapters)
          // Answer options use unbuffered obj() because AnswerOption reads plain fields and never
          // rewinds.
          3 -> _answerOptions = AnswerOption.obj().list().fromJson(reader, customScalarAdapters)
          4 -> _clickstreamInputName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All five fields are required, and named arguments are evaluated in the order written. A
      // question lacking both questionText and answerOptions therefore fails on questionText, the
      // first absent one.
      return com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.OnMultipleChoiceQuestion(
        inputName = _inputName ?: missingField(reader, "inputName"),
        questionText = _questionText ?: missingField(reader, "questionText"),
        questionIcon = _questionIcon ?: missingField(reader, "questionIcon"),
        answerOptions = _answerOptions ?: missingField(reader, "answerOptions"),
        clickstreamInputName = _clickstreamInputName ?: missingField(reader, "clickstreamInputName")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.OnMultipleChoiceQuestion,
    ) {
      writer.name("inputName")
      StringAdapter.toJson(writer, customScalarAdapters, value.inputName)
      writer.name("questionText")
      StringAdapter.toJson(writer, customScalarAdapters, value.questionText)
      writer.name("questionIcon")
      StringAdapter.toJson(writer, customScalarAdapters, value.questionIcon)
      writer.name("answerOptions")
      // Writes the options array with the same unbuffered obj().list() chain that fromJson uses.
      AnswerOption.obj().list().toJson(writer, customScalarAdapters, value.answerOptions)
      writer.name("clickstreamInputName")
      StringAdapter.toJson(writer, customScalarAdapters, value.clickstreamInputName)
    }
  }

  public object AnswerOption :
      Adapter<com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.AnswerOption> {
    public val RESPONSE_NAMES: List<String> = listOf("labelText", "submitValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.AnswerOption {
      var _labelText: String? = null
      var _submitValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _labelText = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _submitValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both label and submit value are required; either one absent makes missingField throw.
      return com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.AnswerOption(
        labelText = _labelText ?: missingField(reader, "labelText"),
        submitValue = _submitValue ?: missingField(reader, "submitValue")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.AnswerOption,
    ) {
      writer.name("labelText")
      StringAdapter.toJson(writer, customScalarAdapters, value.labelText)
      writer.name("submitValue")
      StringAdapter.toJson(writer, customScalarAdapters, value.submitValue)
    }
  }

  public object OnYesNoQuestion :
      Adapter<com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.OnYesNoQuestion> {
    /**
     * Eight keys, each name's index being its case below; for example, isYesOptionFirst is 5 and
     * questionOverlay is 6.
     */
    public val RESPONSE_NAMES: List<String> = listOf("inputName", "questionText", "questionIcon", "noTextLabel", "yesTextLabel", "isYesOptionFirst", "questionOverlay", "clickstreamInputName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.OnYesNoQuestion {
      var _inputName: String? = null
      var _questionText: String? = null
      var _questionIcon: String? = null
      var _noTextLabel: String? = null
      var _yesTextLabel: String? = null
      var _isYesOptionFirst: Boolean? = null
      var _questionOverlay: com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.QuestionOverlay? = null
      var _clickstreamInputName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _inputName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _questionText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _questionIcon = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _noTextLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _yesTextLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          // isYesOptionFirst is read as a JSON boolean through BooleanAdapter, the only non-string
          // scalar of this question.
          5 -> _isYesOptionFirst = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The overlay is the one optional field: an absent key or JSON null leaves it null.
          // obj(true) buffers a present overlay so QuestionOverlay can rewind.
          6 -> _questionOverlay = QuestionOverlay.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> _clickstreamInputName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field except questionOverlay goes through missingField, which throws on the first
      // absent one in argument order.
      return com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.OnYesNoQuestion(
        inputName = _inputName ?: missingField(reader, "inputName"),
        questionText = _questionText ?: missingField(reader, "questionText"),
        questionIcon = _questionIcon ?: missingField(reader, "questionIcon"),
        noTextLabel = _noTextLabel ?: missingField(reader, "noTextLabel"),
        yesTextLabel = _yesTextLabel ?: missingField(reader, "yesTextLabel"),
        isYesOptionFirst = _isYesOptionFirst ?: missingField(reader, "isYesOptionFirst"),
        questionOverlay = _questionOverlay,
        clickstreamInputName = _clickstreamInputName ?: missingField(reader, "clickstreamInputName")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.OnYesNoQuestion,
    ) {
      writer.name("inputName")
      StringAdapter.toJson(writer, customScalarAdapters, value.inputName)
      writer.name("questionText")
      StringAdapter.toJson(writer, customScalarAdapters, value.questionText)
      writer.name("questionIcon")
      StringAdapter.toJson(writer, customScalarAdapters, value.questionIcon)
      writer.name("noTextLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.noTextLabel)
      writer.name("yesTextLabel")
      StringAdapter.toJson(writer, customScalarAdapters, value.yesTextLabel)
      writer.name("isYesOptionFirst")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isYesOptionFirst)
      writer.name("questionOverlay")
      // questionOverlay is always written, as JSON null when absent, so the output always carries
      // all eight keys.
      QuestionOverlay.obj(true).nullable().toJson(writer, customScalarAdapters, value.questionOverlay)
      writer.name("clickstreamInputName")
      StringAdapter.toJson(writer, customScalarAdapters, value.clickstreamInputName)
    }
  }

  public object QuestionOverlay :
      Adapter<com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.QuestionOverlay> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.QuestionOverlay {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An overlay object without __typename throws here, before its type is checked.
      check(__typename != null) {
        "__typename was not found"
      }

      var _submitFlowOverlayFragment: com.galvedex.android.touring.zggraph.fragment.SubmitFlowOverlayFragment? = null
      // The overlay fragment is read only when __typename is "SubmitFlowOverlay". Otherwise it
      // stays null, and missingField below throws, so an overlay of any other type fails the whole
      // read instead of being dropped.
      if (possibleTypes("SubmitFlowOverlay").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The typename pass has already consumed the overlay's keys, so the fragment reads from
        // the object's start.
        reader.rewind()
        _submitFlowOverlayFragment = SubmitFlowOverlayFragmentImpl_ResponseAdapter.SubmitFlowOverlayFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.QuestionOverlay(
        __typename = __typename,
        submitFlowOverlayFragment = _submitFlowOverlayFragment ?: missingField(reader, "submitFlowOverlayFragment")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery.QuestionOverlay,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's keys follow __typename in the same overlay object, with no name() of their
      // own.
      SubmitFlowOverlayFragmentImpl_ResponseAdapter.SubmitFlowOverlayFragment.toJson(writer, customScalarAdapters, value.submitFlowOverlayFragment)
    }
  }
}
