/*
 * Converts the residence-history query's JSON response to and from its Kotlin model, with one
 * stateless adapter object per nested selection, rooted at Data and branching into rentalListing's
 * question tree and rentalApplication's answers. Each fromJson gathers fields by key name into
 * nullable locals, accepting keys in any order, and builds the model once the loop ends. Each
 * toJson writes the same keys in the fixed RESPONSE_NAMES order. Objects with inline fragments
 * read __typename, then rewind and re-read the same object through the matching fragment adapter,
 * so their parents request them with obj(true), which buffers the object for that replay.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.rachelapplication.lib.GetApplicationResidenceHistoryQuery
import com.galvedex.android.webservices.queries.zggraph.type.AnswerType
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationStatus
import com.galvedex.android.webservices.queries.zggraph.type.ResidenceType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.AnswerType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplicantStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplicationStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ResidenceType_ResponseAdapter

/**
 * Data is the root adapter: no other adapter here refers to it, while every other nested object is
 * reached from Data through obj(), list() and nullable() wrappers. All of them hold only constant
 * key lists, so one instance serves every place its type appears.
 */
object GetApplicationResidenceHistoryQuery_ResponseAdapter {
  object Data : Adapter<GetApplicationResidenceHistoryQuery.Data> {
    /**
     * selectName returns a key's position in this list, and the when branches below are numbered
     * to match. Reordering this list without renumbering the branches would store values in the
     * wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf("isIpAddressInTheUs", "rentalApplicationsBrownoutWarning", "rentalListing", "rentalApplication")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationResidenceHistoryQuery.Data {
      var _isIpAddressInTheUs: Boolean? = null
      var _rentalApplicationsBrownoutWarning: String? = null
      var _rentalListing: GetApplicationResidenceHistoryQuery.RentalListing? = null
      var _rentalApplication: GetApplicationResidenceHistoryQuery.RentalApplication? = null
      // Each pass reads one listed key's value. The loop ends as soon as selectName gives an index
      // that no branch covers. Keys that never appear leave their variables null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isIpAddressInTheUs = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _rentalApplicationsBrownoutWarning = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() makes the nested adapter consume the braces of the rentalListing object.
          // nullable() turns a JSON null into a null property instead of handing null to
          // RentalListing.fromJson.
          2 -> _rentalListing = RentalListing.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _rentalApplication = RentalApplication.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field of Data is required, so a response object of {} yields Data with all four
      // properties null rather than failing.
      return GetApplicationResidenceHistoryQuery.Data(
        isIpAddressInTheUs = _isIpAddressInTheUs,
        rentalApplicationsBrownoutWarning = _rentalApplicationsBrownoutWarning,
        rentalListing = _rentalListing,
        rentalApplication = _rentalApplication
      )
    }

    /**
     * Keys are written in this fixed order, whatever order they were read in. Null properties are
     * written as explicit JSON nulls through the nullable adapters rather than being left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationResidenceHistoryQuery.Data) {
      writer.name("isIpAddressInTheUs")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isIpAddressInTheUs)
      writer.name("rentalApplicationsBrownoutWarning")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.rentalApplicationsBrownoutWarning)
      writer.name("rentalListing")
      RentalListing.obj().nullable().toJson(writer, customScalarAdapters, value.rentalListing)
      writer.name("rentalApplication")
      RentalApplication.obj().nullable().toJson(writer, customScalarAdapters, value.rentalApplication)
    }
  }

  /**
   * Reads the listing node, whose questionMeta subtree is the only path down to Category, Page,
   * Question and their choices.
   */
  object RentalListing : Adapter<GetApplicationResidenceHistoryQuery.RentalListing> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "listingAlias", "questionMeta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationResidenceHistoryQuery.RentalListing {
      var _id: String? = null
      var _listingAlias: String? = null
      var _questionMeta: GetApplicationResidenceHistoryQuery.QuestionMeta? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _listingAlias = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // questionMeta uses plain obj() because QuestionMeta has no fragment and never rewinds,
          // so no buffering is needed at this level.
          2 -> _questionMeta = QuestionMeta.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationResidenceHistoryQuery.RentalListing(
        id = _id,
        listingAlias = _listingAlias,
        questionMeta = _questionMeta
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationResidenceHistoryQuery.RentalListing) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("listingAlias")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingAlias)
      writer.name("questionMeta")
      QuestionMeta.obj().nullable().toJson(writer, customScalarAdapters, value.questionMeta)
    }
  }

  object QuestionMeta : Adapter<GetApplicationResidenceHistoryQuery.QuestionMeta> {
    private val RESPONSE_NAMES: List<String> = listOf("categories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationResidenceHistoryQuery.QuestionMeta {
      // The element type is Category? inside a List? because the read below accepts both a null
      // list and null entries within it.
      var _categories: List<GetApplicationResidenceHistoryQuery.Category?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The inner nullable() allows null entries in the array and the outer one allows the
          // whole value to be null. Example: "categories": null gives null, while [null,
          // {"id":"a"}] gives a two-element list whose first entry is null.
          0 -> _categories = Category.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationResidenceHistoryQuery.QuestionMeta(
        categories = _categories
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationResidenceHistoryQuery.QuestionMeta) {
      writer.name("categories")
      // Writing mirrors the read. A null list is written as JSON null, and each null entry becomes
      // a null inside the array.
      Category.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.categories)
    }
  }

  object Category : Adapter<GetApplicationResidenceHistoryQuery.Category> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "pages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationResidenceHistoryQuery.Category {
      var _id: String? = null
      var _pages: List<GetApplicationResidenceHistoryQuery.Page?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // pages has the same nullable list-of-nullable shape as categories, so empty, null and
          // partly null arrays are all kept as they arrive.
          1 -> _pages = Page.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationResidenceHistoryQuery.Category(
        id = _id,
        pages = _pages
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationResidenceHistoryQuery.Category) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("pages")
      Page.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.pages)
    }
  }

  /**
   * Holds the questions of one page. It is where the question list switches to a buffered object
   * adapter.
   */
  object Page : Adapter<GetApplicationResidenceHistoryQuery.Page> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "questions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationResidenceHistoryQuery.Page {
      var _id: String? = null
      var _questions: List<GetApplicationResidenceHistoryQuery.Question?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each question object. Question.fromJson calls reader.rewind() to
          // read its RadioQuestion fragment from that same object, and the rewind depends on this
          // buffer.
          1 -> _questions = Question.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationResidenceHistoryQuery.Page(
        id = _id,
        questions = _questions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationResidenceHistoryQuery.Page) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("questions")
      // The write side uses the same obj(true) wrapper, so the question list serializes through
      // the same adapter chain it was read with.
      Question.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.questions)
    }
  }

  object Question : Adapter<GetApplicationResidenceHistoryQuery.Question> {
    /**
     * __typename is listed first, but the JSON may place it anywhere. The fragment decision below
     * waits until every key of the object has been seen.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "answerType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationResidenceHistoryQuery.Question {
      var ___typename: String? = null
      var _id: String? = null
      var _answerType: AnswerType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename goes through the non-null StringAdapter, because the fragment choice after
          // the loop needs an actual type name.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _answerType = AnswerType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An object that ends without __typename stops here with an IllegalStateException carrying
      // this message, since there is no way to tell whether the RadioQuestion fields apply.
      check(___typename != null) {
        "__typename was not found"
      }

      var _onRadioQuestion: GetApplicationResidenceHistoryQuery.OnRadioQuestion? = null
      // possibleTypes holds the single name RadioQuestion, so evaluate is true only when
      // ___typename equals it. The variable and deferred-fragment arguments are passed along but
      // do not affect this type-only condition. Example: "RadioQuestion" fills onRadioQuestion,
      // and any other typename leaves it null.
      if (possibleTypes("RadioQuestion").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The loop above consumed the question object up to its end. The reader goes back to the
        // object's start so OnRadioQuestion can scan the same keys for choices, help and label.
        reader.rewind()
        _onRadioQuestion = OnRadioQuestion.fromJson(reader, customScalarAdapters)
      }

      return GetApplicationResidenceHistoryQuery.Question(
        __typename = ___typename,
        id = _id,
        answerType = _answerType,
        onRadioQuestion = _onRadioQuestion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationResidenceHistoryQuery.Question) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("answerType")
      AnswerType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.answerType)
      // The fragment's fields are written into the object already opened for this question, not
      // under a key of their own. A radio question therefore serializes as one flat object holding
      // both the base and fragment keys, which is the shape fromJson reads.
      if (value.onRadioQuestion != null) {
        OnRadioQuestion.toJson(writer, customScalarAdapters, value.onRadioQuestion)
      }
    }
  }

  /**
   * Reads only the RadioQuestion keys from a question object that Question has rewound.
   * __typename, id and answerType sit in the same object but are not in this list, so this adapter
   * never assigns them.
   */
  object OnRadioQuestion : Adapter<GetApplicationResidenceHistoryQuery.OnRadioQuestion> {
    private val RESPONSE_NAMES: List<String> = listOf("choices", "help", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationResidenceHistoryQuery.OnRadioQuestion {
      var _choices: List<GetApplicationResidenceHistoryQuery.Choice?>? = null
      var _help: String? = null
      var _label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Choices follow the nullable list-of-nullable pattern. An empty array gives an empty
          // list, and a JSON null gives null.
          0 -> _choices = Choice.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _help = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationResidenceHistoryQuery.OnRadioQuestion(
        choices = _choices,
        help = _help,
        label = _label
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationResidenceHistoryQuery.OnRadioQuestion) {
      writer.name("choices")
      Choice.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.choices)
      writer.name("help")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.help)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * One choice of a radio question, as a label and value pair of strings, either of which may be
   * null or absent.
   */
  object Choice : Adapter<GetApplicationResidenceHistoryQuery.Choice> {
    private val RESPONSE_NAMES: List<String> = listOf("label", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationResidenceHistoryQuery.Choice {
      var _label: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationResidenceHistoryQuery.Choice(
        label = _label,
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationResidenceHistoryQuery.Choice) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads the application node. Its two status fields are enums decoded by their types' own
   * response adapters, with nullable() keeping a JSON null as null.
   */
  object RentalApplication : Adapter<GetApplicationResidenceHistoryQuery.RentalApplication> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "status", "applicationStatus", "answers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationResidenceHistoryQuery.RentalApplication {
      var _id: String? = null
      var _status: ApplicantStatus? = null
      var _applicationStatus: ApplicationStatus? = null
      var _answers: GetApplicationResidenceHistoryQuery.Answers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = ApplicantStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _applicationStatus = ApplicationStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Answers uses plain obj() because it has no fragment and never rewinds. It is its
          // children that need buffering.
          3 -> _answers = Answers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationResidenceHistoryQuery.RentalApplication(
        id = _id,
        status = _status,
        applicationStatus = _applicationStatus,
        answers = _answers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationResidenceHistoryQuery.RentalApplication) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("status")
      ApplicantStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
      writer.name("applicationStatus")
      ApplicationStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.applicationStatus)
      writer.name("answers")
      Answers.obj().nullable().toJson(writer, customScalarAdapters, value.answers)
    }
  }

  /**
   * Groups the move-in details with the current residence, the past residences and the custom
   * answers. Each of those three nested types carries fragments.
   */
  object Answers : Adapter<GetApplicationResidenceHistoryQuery.Answers> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "moveInDate", "isMoveInDateFlexible", "currentResidence", "pastResidences", "customAnswers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationResidenceHistoryQuery.Answers {
      var _id: String? = null
      var _moveInDate: Any? = null
      var _isMoveInDateFlexible: Boolean? = null
      var _currentResidence: GetApplicationResidenceHistoryQuery.CurrentResidence? = null
      var _pastResidences: List<GetApplicationResidenceHistoryQuery.PastResidence?>? = null
      var _customAnswers: List<GetApplicationResidenceHistoryQuery.CustomAnswer?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // moveInDate goes through NullableAnyAdapter into Any?, so the raw JSON value, whether
          // string, number, object or list, passes through without conversion. Code using the
          // model must check its runtime type.
          1 -> _moveInDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isMoveInDateFlexible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is used here and on the two lists below because CurrentResidence,
          // PastResidence and CustomAnswer each rewind the reader to read their fragments from the
          // same object.
          3 -> _currentResidence = CurrentResidence.obj(true).nullable().fromJson(reader, customScalarAdapters)
          // Each past residence is buffered separately inside the array. Example: [
          // {RentalPastResidence}, null ] gives one PastResidence with onRentalPastResidence
          // filled, followed by a null entry.
          4 -> _pastResidences = PastResidence.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _customAnswers = CustomAnswer.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationResidenceHistoryQuery.Answers(
        id = _id,
        moveInDate = _moveInDate,
        isMoveInDateFlexible = _isMoveInDateFlexible,
        currentResidence = _currentResidence,
        pastResidences = _pastResidences,
        customAnswers = _customAnswers
      )
    }

    /**
     * Writes the same Any? values back through NullableAnyAdapter, so a moveInDate read as a
     * string is written as a string.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationResidenceHistoryQuery.Answers) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("moveInDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.moveInDate)
      writer.name("isMoveInDateFlexible")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMoveInDateFlexible)
      writer.name("currentResidence")
      CurrentResidence.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentResidence)
      writer.name("pastResidences")
      PastResidence.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.pastResidences)
      writer.name("customAnswers")
      CustomAnswer.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.customAnswers)
    }
  }

  /**
   * Current residence with the fields common to every kind, plus two optional fragments that are
   * selected by __typename.
   */
  object CurrentResidence : Adapter<GetApplicationResidenceHistoryQuery.CurrentResidence> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "startDate", "type", "monthlyPayment", "address")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationResidenceHistoryQuery.CurrentResidence {
      var ___typename: String? = null
      var _startDate: Any? = null
      var _type: ResidenceType? = null
      var _monthlyPayment: Any? = null
      var _address: GetApplicationResidenceHistoryQuery.Address? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // startDate and monthlyPayment are kept as untyped Any? values, like moveInDate, with no
          // conversion to dates or numbers.
          1 -> _startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _type = ResidenceType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _monthlyPayment = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Same guard as in Question: without __typename neither residence fragment could be chosen,
      // so reading fails here.
      check(___typename != null) {
        "__typename was not found"
      }

      var _onRentalCurrentResidence: GetApplicationResidenceHistoryQuery.OnRentalCurrentResidence? = null
      // The two fragment tests are independent, but each set holds one distinct name, so for any
      // single typename at most one fragment is filled. Example: "OtherCurrentResidence" yields
      // onOtherCurrentResidence with its description, and onRentalCurrentResidence stays null.
      if (possibleTypes("RentalCurrentResidence").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onRentalCurrentResidence = OnRentalCurrentResidence.fromJson(reader, customScalarAdapters)
      }

      var _onOtherCurrentResidence: GetApplicationResidenceHistoryQuery.OnOtherCurrentResidence? = null
      if (possibleTypes("OtherCurrentResidence").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // A second rewind is needed because a fragment read that happened just above also leaves
        // the reader at the object's end.
        reader.rewind()
        _onOtherCurrentResidence = OnOtherCurrentResidence.fromJson(reader, customScalarAdapters)
      }

      return GetApplicationResidenceHistoryQuery.CurrentResidence(
        __typename = ___typename,
        startDate = _startDate,
        type = _type,
        monthlyPayment = _monthlyPayment,
        address = _address,
        onRentalCurrentResidence = _onRentalCurrentResidence,
        onOtherCurrentResidence = _onOtherCurrentResidence
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationResidenceHistoryQuery.CurrentResidence) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("startDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("type")
      ResidenceType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("monthlyPayment")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.monthlyPayment)
      writer.name("address")
      Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      // Each present fragment adds its keys to the same flat object after address. Since at most
      // one is non-null after a read, manager or description is written, but not both.
      if (value.onRentalCurrentResidence != null) {
        OnRentalCurrentResidence.toJson(writer, customScalarAdapters, value.onRentalCurrentResidence)
      }
      if (value.onOtherCurrentResidence != null) {
        OnOtherCurrentResidence.toJson(writer, customScalarAdapters, value.onOtherCurrentResidence)
      }
    }
  }

  /**
   * Address and Address1 have identical keys but separate model types and separate adapters, so
   * editing one does not change the other.
   */
  object Address : Adapter<GetApplicationResidenceHistoryQuery.Address> {
    private val RESPONSE_NAMES: List<String> = listOf("street", "city", "state", "zip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationResidenceHistoryQuery.Address {
      var _street: String? = null
      var _city: String? = null
      var _state: String? = null
      var _zip: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // zip is read as Any?, so a numeric zip and a string zip are both kept exactly as the
          // JSON gave them.
          3 -> _zip = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationResidenceHistoryQuery.Address(
        street = _street,
        city = _city,
        state = _state,
        zip = _zip
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationResidenceHistoryQuery.Address) {
      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zip")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }

  /**
   * Reads manager from a current-residence object that CurrentResidence has rewound. It runs only
   * when the typename is RentalCurrentResidence.
   */
  object OnRentalCurrentResidence : Adapter<GetApplicationResidenceHistoryQuery.OnRentalCurrentResidence> {
    private val RESPONSE_NAMES: List<String> = listOf("manager")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationResidenceHistoryQuery.OnRentalCurrentResidence {
      var _manager: GetApplicationResidenceHistoryQuery.Manager? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _manager = Manager.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationResidenceHistoryQuery.OnRentalCurrentResidence(
        manager = _manager
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationResidenceHistoryQuery.OnRentalCurrentResidence) {
      writer.name("manager")
      Manager.obj().nullable().toJson(writer, customScalarAdapters, value.manager)
    }
  }

  /**
   * Contact for a rental residence. email and phone are untyped Any? values, while name is a plain
   * nullable string.
   */
  object Manager : Adapter<GetApplicationResidenceHistoryQuery.Manager> {
    private val RESPONSE_NAMES: List<String> = listOf("email", "name", "phone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationResidenceHistoryQuery.Manager {
      var _email: Any? = null
      var _name: String? = null
      var _phone: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _email = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _phone = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationResidenceHistoryQuery.Manager(
        email = _email,
        name = _name,
        phone = _phone
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationResidenceHistoryQuery.Manager) {
      writer.name("email")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("phone")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
  }

  /**
   * Reads description from the rewound object when the typename is OtherCurrentResidence. It is
   * the only key this fragment adds.
   */
  object OnOtherCurrentResidence : Adapter<GetApplicationResidenceHistoryQuery.OnOtherCurrentResidence> {
    private val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationResidenceHistoryQuery.OnOtherCurrentResidence {
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationResidenceHistoryQuery.OnOtherCurrentResidence(
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationResidenceHistoryQuery.OnOtherCurrentResidence) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Past residence. It differs from the current one by id and endDate, by having no
   * monthlyPayment, and by using Address1.
   */
  object PastResidence : Adapter<GetApplicationResidenceHistoryQuery.PastResidence> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startDate", "endDate", "type", "address")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationResidenceHistoryQuery.PastResidence {
      var ___typename: String? = null
      var _id: String? = null
      var _startDate: Any? = null
      var _endDate: Any? = null
      var _type: ResidenceType? = null
      var _address: GetApplicationResidenceHistoryQuery.Address1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _type = ResidenceType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Address1 rather than Address, because PastResidence's model declares its own address
          // type.
          5 -> _address = Address1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Past residences without __typename fail here, the same as current residences and
      // questions.
      check(___typename != null) {
        "__typename was not found"
      }

      var _onRentalPastResidence: GetApplicationResidenceHistoryQuery.OnRentalPastResidence? = null
      // True only for the exact typename RentalPastResidence, which then reads manager through
      // OnRentalPastResidence.
      if (possibleTypes("RentalPastResidence").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onRentalPastResidence = OnRentalPastResidence.fromJson(reader, customScalarAdapters)
      }

      var _onOtherPastResidence: GetApplicationResidenceHistoryQuery.OnOtherPastResidence? = null
      // Rewound again so OnOtherPastResidence starts at the object's beginning, even after the
      // rental fragment has scanned to the end.
      if (possibleTypes("OtherPastResidence").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onOtherPastResidence = OnOtherPastResidence.fromJson(reader, customScalarAdapters)
      }

      return GetApplicationResidenceHistoryQuery.PastResidence(
        __typename = ___typename,
        id = _id,
        startDate = _startDate,
        endDate = _endDate,
        type = _type,
        address = _address,
        onRentalPastResidence = _onRentalPastResidence,
        onOtherPastResidence = _onOtherPastResidence
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationResidenceHistoryQuery.PastResidence) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("startDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
      writer.name("type")
      ResidenceType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("address")
      Address1.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      // As with the current residence, fragment keys are appended flat into the object after
      // address.
      if (value.onRentalPastResidence != null) {
        OnRentalPastResidence.toJson(writer, customScalarAdapters, value.onRentalPastResidence)
      }
      if (value.onOtherPastResidence != null) {
        OnOtherPastResidence.toJson(writer, customScalarAdapters, value.onOtherPastResidence)
      }
    }
  }

  /**
   * Same four keys as Address, with zip again left as Any?.
   */
  object Address1 : Adapter<GetApplicationResidenceHistoryQuery.Address1> {
    private val RESPONSE_NAMES: List<String> = listOf("street", "city", "state", "zip")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationResidenceHistoryQuery.Address1 {
      var _street: String? = null
      var _city: String? = null
      var _state: String? = null
      var _zip: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _zip = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationResidenceHistoryQuery.Address1(
        street = _street,
        city = _city,
        state = _state,
        zip = _zip
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationResidenceHistoryQuery.Address1) {
      writer.name("street")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zip")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.zip)
    }
  }

  /**
   * Reads manager from a past-residence object rewound by PastResidence, into Manager1 rather than
   * Manager.
   */
  object OnRentalPastResidence : Adapter<GetApplicationResidenceHistoryQuery.OnRentalPastResidence> {
    private val RESPONSE_NAMES: List<String> = listOf("manager")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationResidenceHistoryQuery.OnRentalPastResidence {
      var _manager: GetApplicationResidenceHistoryQuery.Manager1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _manager = Manager1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationResidenceHistoryQuery.OnRentalPastResidence(
        manager = _manager
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationResidenceHistoryQuery.OnRentalPastResidence) {
      writer.name("manager")
      Manager1.obj().nullable().toJson(writer, customScalarAdapters, value.manager)
    }
  }

  /**
   * Same keys and Any?-typed email and phone as Manager, but bound to the past-residence model
   * type.
   */
  object Manager1 : Adapter<GetApplicationResidenceHistoryQuery.Manager1> {
    private val RESPONSE_NAMES: List<String> = listOf("email", "name", "phone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationResidenceHistoryQuery.Manager1 {
      var _email: Any? = null
      var _name: String? = null
      var _phone: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _email = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _phone = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationResidenceHistoryQuery.Manager1(
        email = _email,
        name = _name,
        phone = _phone
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationResidenceHistoryQuery.Manager1) {
      writer.name("email")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("phone")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
  }

  /**
   * Reads description from the rewound object when the typename is OtherPastResidence.
   */
  object OnOtherPastResidence : Adapter<GetApplicationResidenceHistoryQuery.OnOtherPastResidence> {
    private val RESPONSE_NAMES: List<String> = listOf("description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationResidenceHistoryQuery.OnOtherPastResidence {
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationResidenceHistoryQuery.OnOtherPastResidence(
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationResidenceHistoryQuery.OnOtherPastResidence) {
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * Custom answer with only __typename and id in common. Any typed value comes from a fragment.
   */
  object CustomAnswer : Adapter<GetApplicationResidenceHistoryQuery.CustomAnswer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationResidenceHistoryQuery.CustomAnswer {
      var ___typename: String? = null
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A custom answer lacking __typename fails here, so one malformed entry stops the whole
      // customAnswers list from being read.
      check(___typename != null) {
        "__typename was not found"
      }

      var _onBooleanAnswer: GetApplicationResidenceHistoryQuery.OnBooleanAnswer? = null
      // BooleanAnswer is the only fragment checked, so a custom answer with any other typename
      // keeps just __typename and id, and onBooleanAnswer stays null.
      if (possibleTypes("BooleanAnswer").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        _onBooleanAnswer = OnBooleanAnswer.fromJson(reader, customScalarAdapters)
      }

      return GetApplicationResidenceHistoryQuery.CustomAnswer(
        __typename = ___typename,
        id = _id,
        onBooleanAnswer = _onBooleanAnswer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationResidenceHistoryQuery.CustomAnswer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      // The boolean value is written into the answer's own object. Without the fragment, only
      // __typename and id are written.
      if (value.onBooleanAnswer != null) {
        OnBooleanAnswer.toJson(writer, customScalarAdapters, value.onBooleanAnswer)
      }
    }
  }

  /**
   * Reads value from a custom-answer object that CustomAnswer has rewound.
   */
  object OnBooleanAnswer : Adapter<GetApplicationResidenceHistoryQuery.OnBooleanAnswer> {
    private val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationResidenceHistoryQuery.OnBooleanAnswer {
      var _value: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // value is a nullable Boolean, so a JSON null and a missing key both give value = null,
          // which is indistinguishable from an unanswered question.
          0 -> _value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationResidenceHistoryQuery.OnBooleanAnswer(
        value = _value
      )
    }

    /**
     * Writes value back into the enclosing custom-answer object. A null value becomes an explicit
     * JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationResidenceHistoryQuery.OnBooleanAnswer) {
      writer.name("value")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
