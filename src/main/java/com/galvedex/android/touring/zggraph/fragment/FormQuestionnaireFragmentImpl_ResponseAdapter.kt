/*
 * Converts the questionnaire response between JSON and FormQuestionnaireFragment, with one nested
 * adapter object per model type. The top-level adapter reads the header texts and delegates
 * formQuestions, primaryCTA and clickstreamMetadata to buffered obj(true) adapters. FormQuestion
 * then reads __typename and, through possibleTypes checks, rewinds to parse the same object as a
 * multiple-choice or a yes/no question. QuestionOverlay applies the same conditional step for its
 * overlay fragment, while PrimaryCTA and ClickstreamMetadata always rewind into shared fragment
 * adapters. Absent required keys throw during reading, and toJson mirrors reading by writing
 * fragment fields into the enclosing object.
 */
package com.galvedex.android.touring.zggraph.fragment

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
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter

/**
 * Like its nested objects, this holds no mutable state, only the fixed name lists.
 */
public object FormQuestionnaireFragmentImpl_ResponseAdapter {
  public object FormQuestionnaireFragment :
      Adapter<com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment> {
    /**
     * Index order is the contract with the when branches below: "formQuestions", at index 2,
     * reaches branch 2. Any change to this list must renumber those branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("header", "subheader", "formQuestions", "primaryCTA", "clickstreamMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment {
      var _header: String? = null
      var _subheader: String? = null
      var _formQuestions: List<com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.FormQuestion?>? = null
      var _primaryCTA: com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.PrimaryCTA? = null
      var _clickstreamMetadata: com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.ClickstreamMetadata? = null

      // Keys may come in any order, and each listed key fills its local. Any other selectName
      // result stops the loop, such as -1 when no listed key remains.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _header = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subheader = StringAdapter.fromJson(reader, customScalarAdapters)
          // Read inside out: list() expects a JSON array, nullable() lets each element be JSON
          // null, and obj(true) buffers each object element so FormQuestion can rewind. For
          // example, [null, {...}] gives a two-entry list whose first entry is null.
          2 -> _formQuestions = FormQuestion.obj(true).nullable().list().fromJson(reader, customScalarAdapters)
          3 -> _primaryCTA = PrimaryCTA.obj(true).fromJson(reader, customScalarAdapters)
          4 -> _clickstreamMetadata = ClickstreamMetadata.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All five keys are required. A local that is still null here means the key never appeared,
      // and missingField throws instead of building a partial questionnaire.
      return com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment(
        header = _header ?: missingField(reader, "header"),
        subheader = _subheader ?: missingField(reader, "subheader"),
        formQuestions = _formQuestions ?: missingField(reader, "formQuestions"),
        primaryCTA = _primaryCTA ?: missingField(reader, "primaryCTA"),
        clickstreamMetadata = _clickstreamMetadata ?: missingField(reader, "clickstreamMetadata")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment,
    ) {
      // Writes the keys in RESPONSE_NAMES order with the same adapter chains fromJson uses, so
      // null question entries are written back in place as JSON null.
      writer.name("header")
      StringAdapter.toJson(writer, customScalarAdapters, value.header)
      writer.name("subheader")
      StringAdapter.toJson(writer, customScalarAdapters, value.subheader)
      writer.name("formQuestions")
      FormQuestion.obj(true).nullable().list().toJson(writer, customScalarAdapters, value.formQuestions)
      writer.name("primaryCTA")
      PrimaryCTA.obj(true).toJson(writer, customScalarAdapters, value.primaryCTA)
      writer.name("clickstreamMetadata")
      ClickstreamMetadata.obj(true).toJson(writer, customScalarAdapters, value.clickstreamMetadata)
    }
  }

  /**
   * Decides per question which typed branch to parse, using only __typename, then re-reads the
   * same buffered object for the matching branch.
   */
  public object FormQuestion :
      Adapter<com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.FormQuestion> {
    /**
     * Only __typename is listed: the first pass just learns the question's type, and the keys of
     * either branch are read after a rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.FormQuestion {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename fails with IllegalStateException from check before any branch is
      // tried.
      check(__typename != null) {
        "__typename was not found"
      }

      var _onMultipleChoiceQuestion: com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.OnMultipleChoiceQuestion? = null
      // possibleTypes evaluates to true when __typename matches a listed type, here only
      // MultipleChoiceQuestion. For example, "MultipleChoiceQuestion" parses this branch, while
      // "YesNoQuestion" leaves it null.
      if (possibleTypes("MultipleChoiceQuestion").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above has already moved past the keys, so rewinding to the start of the
        // buffered object lets the branch adapter read every field. This needs the obj(true)
        // wrapper in FormQuestionnaireFragment.
        reader.rewind()
        _onMultipleChoiceQuestion = OnMultipleChoiceQuestion.fromJson(reader, customScalarAdapters)
      }

      // Tested on its own rather than as an else branch. Because each check names a different
      // single type, at most one of the two fields is set, and a __typename matching neither
      // leaves both null.
      var _onYesNoQuestion: com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.OnYesNoQuestion? = null
      if (possibleTypes("YesNoQuestion").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onYesNoQuestion = OnYesNoQuestion.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.FormQuestion(
        __typename = __typename,
        onMultipleChoiceQuestion = _onMultipleChoiceQuestion,
        onYesNoQuestion = _onYesNoQuestion
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.FormQuestion,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only a non-null branch is written, and its keys follow __typename in the same object. A
      // question of an unmatched type is written as an object holding __typename alone.
      if (value.onMultipleChoiceQuestion != null) {
        OnMultipleChoiceQuestion.toJson(writer, customScalarAdapters, value.onMultipleChoiceQuestion)
      }
      if (value.onYesNoQuestion != null) {
        OnYesNoQuestion.toJson(writer, customScalarAdapters, value.onYesNoQuestion)
      }
    }
  }

  public object OnMultipleChoiceQuestion :
      Adapter<com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.OnMultipleChoiceQuestion> {
    /**
     * Reads the object after FormQuestion's rewind; __typename is not listed here, so it is passed
     * over.
     */
    public val RESPONSE_NAMES: List<String> = listOf("inputName", "questionText", "questionIcon", "answerOptions", "clickstreamInputName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.OnMultipleChoiceQuestion {
      var _inputName: String? = null
      var _questionText: String? = null
      var _questionIcon: String? = null
      var _answerOptions: List<com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.AnswerOption?>? = null
      var _clickstreamInputName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _inputName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _questionText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _questionIcon = StringAdapter.fromJson(reader, customScalarAdapters)
          // answerOptions is a required array whose entries may be JSON null. AnswerOption is read
          // with plain obj() because it never rewinds.
          3 -> _answerOptions = AnswerOption.obj().nullable().list().fromJson(reader, customScalarAdapters)
          4 -> _clickstreamInputName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every key is required; missingField throws for the first absent key in this argument
      // order.
      return com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.OnMultipleChoiceQuestion(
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
      `value`: com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.OnMultipleChoiceQuestion,
    ) {
      writer.name("inputName")
      StringAdapter.toJson(writer, customScalarAdapters, value.inputName)
      writer.name("questionText")
      StringAdapter.toJson(writer, customScalarAdapters, value.questionText)
      writer.name("questionIcon")
      StringAdapter.toJson(writer, customScalarAdapters, value.questionIcon)
      writer.name("answerOptions")
      AnswerOption.obj().nullable().list().toJson(writer, customScalarAdapters, value.answerOptions)
      writer.name("clickstreamInputName")
      StringAdapter.toJson(writer, customScalarAdapters, value.clickstreamInputName)
    }
  }

  public object AnswerOption :
      Adapter<com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.AnswerOption> {
    /**
     * Both keys are required. An option lacking either one throws at missingField rather than
     * becoming a null entry, since nullable() only covers an explicit JSON null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("labelText", "submitValue")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.AnswerOption {
      var _labelText: String? = null
      var _submitValue: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _labelText = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _submitValue = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.AnswerOption(
        labelText = _labelText ?: missingField(reader, "labelText"),
        submitValue = _submitValue ?: missingField(reader, "submitValue")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.AnswerOption,
    ) {
      writer.name("labelText")
      StringAdapter.toJson(writer, customScalarAdapters, value.labelText)
      writer.name("submitValue")
      StringAdapter.toJson(writer, customScalarAdapters, value.submitValue)
    }
  }

  public object OnYesNoQuestion :
      Adapter<com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.OnYesNoQuestion> {
    /**
     * Eight names map to branches 0 to 7. questionOverlay sits at index 6 and is the one key that
     * may be absent.
     */
    public val RESPONSE_NAMES: List<String> = listOf("inputName", "questionText", "questionIcon", "noTextLabel", "yesTextLabel", "isYesOptionFirst", "questionOverlay", "clickstreamInputName")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.OnYesNoQuestion {
      var _inputName: String? = null
      var _questionText: String? = null
      var _questionIcon: String? = null
      var _noTextLabel: String? = null
      var _yesTextLabel: String? = null
      // Kept as Boolean? so that a real false can be told apart from a key that never appeared;
      // only null reaches missingField below.
      var _isYesOptionFirst: Boolean? = null
      var _questionOverlay: com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.QuestionOverlay? = null
      var _clickstreamInputName: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _inputName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _questionText = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _questionIcon = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _noTextLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _yesTextLabel = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isYesOptionFirst = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Accepts JSON null; a non-null overlay is buffered with obj(true) because
          // QuestionOverlay rewinds.
          6 -> _questionOverlay = QuestionOverlay.obj(true).nullable().fromJson(reader, customScalarAdapters)
          7 -> _clickstreamInputName = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All keys except questionOverlay are required; an absent questionOverlay just stays null.
      return com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.OnYesNoQuestion(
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
      `value`: com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.OnYesNoQuestion,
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
      // A null questionOverlay is written as an explicit JSON null.
      QuestionOverlay.obj(true).nullable().toJson(writer, customScalarAdapters, value.questionOverlay)
      writer.name("clickstreamInputName")
      StringAdapter.toJson(writer, customScalarAdapters, value.clickstreamInputName)
    }
  }

  public object QuestionOverlay :
      Adapter<com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.QuestionOverlay> {
    /**
     * Reads __typename first, then parses the overlay fragment only when that type matches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.QuestionOverlay {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      var _submitFlowOverlayFragment: com.galvedex.android.touring.zggraph.fragment.SubmitFlowOverlayFragment? = null
      // For __typename "SubmitFlowOverlay", the object is re-read from its start as the overlay
      // fragment. Any other type leaves submitFlowOverlayFragment null while keeping __typename.
      if (possibleTypes("SubmitFlowOverlay").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _submitFlowOverlayFragment = SubmitFlowOverlayFragmentImpl_ResponseAdapter.SubmitFlowOverlayFragment.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.QuestionOverlay(
        __typename = __typename,
        submitFlowOverlayFragment = _submitFlowOverlayFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.QuestionOverlay,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's keys are written only when the fragment is present, following __typename in
      // the same object.
      if (value.submitFlowOverlayFragment != null) {
        SubmitFlowOverlayFragmentImpl_ResponseAdapter.SubmitFlowOverlayFragment.toJson(writer, customScalarAdapters, value.submitFlowOverlayFragment)
      }
    }
  }

  public object PrimaryCTA :
      Adapter<com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.PrimaryCTA> {
    /**
     * Unlike QuestionOverlay, this adapter parses the CTA fragment for any __typename.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.PrimaryCTA {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      // Restarts the object that the parent buffered with obj(true), so the CTA fragment reads all
      // its keys.
      reader.rewind()
      val _submitFlowCTAFragment = SubmitFlowCTAFragmentImpl_ResponseAdapter.SubmitFlowCTAFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.PrimaryCTA(
        __typename = __typename,
        submitFlowCTAFragment = _submitFlowCTAFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.PrimaryCTA,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's keys go into the same object after __typename, matching the single object
      // that fromJson read.
      SubmitFlowCTAFragmentImpl_ResponseAdapter.SubmitFlowCTAFragment.toJson(writer, customScalarAdapters, value.submitFlowCTAFragment)
    }
  }

  public object ClickstreamMetadata :
      Adapter<com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.ClickstreamMetadata> {
    /**
     * Same unconditional two-pass read as PrimaryCTA, ending in the clickstream metadata fragment
     * adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.ClickstreamMetadata {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      check(__typename != null) {
        "__typename was not found"
      }

      // Needs the buffered reader from obj(true) at the parent's clickstreamMetadata key.
      reader.rewind()
      val _submitFlowComponentClickstreamMetadataFragment = SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.ClickstreamMetadata(
        __typename = __typename,
        submitFlowComponentClickstreamMetadataFragment = _submitFlowComponentClickstreamMetadataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment.ClickstreamMetadata,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the clickstream fragment's keys after __typename in the same object.
      SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.toJson(writer, customScalarAdapters, value.submitFlowComponentClickstreamMetadataFragment)
    }
  }
}
