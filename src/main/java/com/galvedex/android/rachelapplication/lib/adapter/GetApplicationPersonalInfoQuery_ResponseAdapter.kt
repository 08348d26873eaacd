/*
 * Converts the JSON response of GetApplicationPersonalInfoQuery to and from its Kotlin model, with
 * one adapter object per selection level. Data.fromJson hands child objects down two branches:
 * RentalListing, QuestionMeta, Category, Page and Question on one side, and RentalApplication,
 * Answers and CustomAnswer on the other. Each level is wrapped in obj(), nullable() and list() as
 * its shape needs. Question and CustomAnswer read __typename first, and for a matching type they
 * rewind and read the same object again through a fragment adapter, which is why they are wrapped
 * with obj(true). Each toJson writes the fields back in a fixed order.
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
import com.galvedex.android.rachelapplication.lib.GetApplicationPersonalInfoQuery
import com.galvedex.android.webservices.queries.zggraph.type.AnswerType
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.AnswerType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplicantStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplicationStatus_ResponseAdapter

object GetApplicationPersonalInfoQuery_ResponseAdapter {
  object Data : Adapter<GetApplicationPersonalInfoQuery.Data> {
    /**
     * selectName reports a field by its position in this list, so the order here must match the
     * numbered branches of the when below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("isIpAddressInTheUs", "rentalApplicationsBrownoutWarning", "rentalListing", "rentalApplication")

    /**
     * Fields can arrive in any order because each loop pass dispatches on the index of the field
     * just read. A field that never appears leaves its variable null, so a response without
     * rentalListing still yields Data with rentalListing = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationPersonalInfoQuery.Data {
      var _isIpAddressInTheUs: Boolean? = null
      var _rentalApplicationsBrownoutWarning: String? = null
      var _rentalListing: GetApplicationPersonalInfoQuery.RentalListing? = null
      var _rentalApplication: GetApplicationPersonalInfoQuery.RentalApplication? = null
      // The loop ends when selectName returns a value outside 0..3, which the else branch turns
      // into a break. A field repeated in the JSON just overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isIpAddressInTheUs = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _rentalApplicationsBrownoutWarning = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null field without calling the nested adapter.
          // obj() opens and closes the child object around RentalListing.fromJson.
          2 -> _rentalListing = RentalListing.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _rentalApplication = RentalApplication.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationPersonalInfoQuery.Data(
        isIpAddressInTheUs = _isIpAddressInTheUs,
        rentalApplicationsBrownoutWarning = _rentalApplicationsBrownoutWarning,
        rentalListing = _rentalListing,
        rentalApplication = _rentalApplication
      )
    }

    /**
     * Only name/value pairs are written here, and the caller opens and closes the surrounding
     * object. Every name is always emitted, and a null model value becomes JSON null through the
     * nullable adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationPersonalInfoQuery.Data) {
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

  object RentalListing : Adapter<GetApplicationPersonalInfoQuery.RentalListing> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "listingAlias", "questionMeta")

    /**
     * questionMeta is handed to QuestionMeta, which starts the question tree below the listing:
     * categories, then pages, then questions.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationPersonalInfoQuery.RentalListing {
      var _id: String? = null
      var _listingAlias: String? = null
      var _questionMeta: GetApplicationPersonalInfoQuery.QuestionMeta? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _listingAlias = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _questionMeta = QuestionMeta.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationPersonalInfoQuery.RentalListing(
        id = _id,
        listingAlias = _listingAlias,
        questionMeta = _questionMeta
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationPersonalInfoQuery.RentalListing) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("listingAlias")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingAlias)
      writer.name("questionMeta")
      QuestionMeta.obj().nullable().toJson(writer, customScalarAdapters, value.questionMeta)
    }
  }

  object QuestionMeta : Adapter<GetApplicationPersonalInfoQuery.QuestionMeta> {
    private val RESPONSE_NAMES: List<String> = listOf("categories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationPersonalInfoQuery.QuestionMeta {
      var _categories: List<GetApplicationPersonalInfoQuery.Category?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // categories is a nullable list of nullable elements. For example, [null, {...}] decodes
          // to a two-element list whose first entry is null, while a JSON null for the whole field
          // leaves categories null.
          0 -> _categories = Category.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationPersonalInfoQuery.QuestionMeta(
        categories = _categories
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationPersonalInfoQuery.QuestionMeta) {
      writer.name("categories")
      Category.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.categories)
    }
  }

  object Category : Adapter<GetApplicationPersonalInfoQuery.Category> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "pages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationPersonalInfoQuery.Category {
      var _id: String? = null
      var _pages: List<GetApplicationPersonalInfoQuery.Page?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // pages uses the same nullable-list shape as categories, with each page object decoded
          // by Page.
          1 -> _pages = Page.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationPersonalInfoQuery.Category(
        id = _id,
        pages = _pages
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationPersonalInfoQuery.Category) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("pages")
      // The wrapper chain used for writing mirrors the one used for reading, so a null list or
      // null elements are written back as JSON null.
      Page.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.pages)
    }
  }

  object Page : Adapter<GetApplicationPersonalInfoQuery.Page> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "questions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationPersonalInfoQuery.Page {
      var _id: String? = null
      var _questions: List<GetApplicationPersonalInfoQuery.Question?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is the buffered form of the object adapter. It keeps each question object in
          // memory so Question.fromJson can call reader.rewind() and read it a second time for the
          // RadioQuestion fragment.
          1 -> _questions = Question.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationPersonalInfoQuery.Page(
        id = _id,
        questions = _questions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationPersonalInfoQuery.Page) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("questions")
      Question.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.questions)
    }
  }

  /**
   * A question's concrete type is named by __typename. The fields shared by all questions are read
   * in a first pass, and the RadioQuestion-only fields are added afterward through
   * OnRadioQuestion.
   */
  object Question : Adapter<GetApplicationPersonalInfoQuery.Question> {
    /**
     * choices, help and label are not in this list, so the first pass does not keep them. They are
     * read only in the second pass, after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "answerType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationPersonalInfoQuery.Question {
      var ___typename: String? = null
      var _id: String? = null
      var _answerType: AnswerType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename uses the non-null StringAdapter, so a JSON null there fails while reading
          // instead of reaching the check below.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _answerType = AnswerType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a typename the fragment cannot be chosen, so decoding stops with an
      // IllegalStateException carrying this message.
      check(___typename != null) {
        "__typename was not found"
      }

      var _onRadioQuestion: GetApplicationPersonalInfoQuery.OnRadioQuestion? = null
      // The condition compares the typename with RadioQuestion and also takes the adapters' false
      // variables and deferred fragment identifiers into account. For example, __typename
      // "RadioQuestion" fills onRadioQuestion, and any other typename leaves it null.
      if (possibleTypes("RadioQuestion").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind moves the reader back to the start of the buffered question object, so
        // OnRadioQuestion sees every field again, including the ones the first loop did not keep.
        reader.rewind()
        _onRadioQuestion = OnRadioQuestion.fromJson(reader, customScalarAdapters)
      }

      return GetApplicationPersonalInfoQuery.Question(
        __typename = ___typename,
        id = _id,
        answerType = _answerType,
        onRadioQuestion = _onRadioQuestion
      )
    }

    /**
     * The fragment's fields are written into the same object right after answerType, not under a
     * separate name. This matches fromJson, which reads both passes from one flat object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationPersonalInfoQuery.Question) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("answerType")
      AnswerType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.answerType)
      // A null onRadioQuestion adds nothing, so a question of any other type is written with only
      // __typename, id and answerType.
      if (value.onRadioQuestion != null) {
        OnRadioQuestion.toJson(writer, customScalarAdapters, value.onRadioQuestion)
      }
    }
  }

  object OnRadioQuestion : Adapter<GetApplicationPersonalInfoQuery.OnRadioQuestion> {
    private val RESPONSE_NAMES: List<String> = listOf("choices", "help", "label")

    /**
     * This runs on the rewound reader over the whole question object. __typename, id and
     * answerType are not in its list and are not kept here, because Question already holds them.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationPersonalInfoQuery.OnRadioQuestion {
      var _choices: List<GetApplicationPersonalInfoQuery.Choice?>? = null
      var _help: String? = null
      var _label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _choices = Choice.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _help = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationPersonalInfoQuery.OnRadioQuestion(
        choices = _choices,
        help = _help,
        label = _label
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationPersonalInfoQuery.OnRadioQuestion) {
      writer.name("choices")
      Choice.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.choices)
      writer.name("help")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.help)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  object Choice : Adapter<GetApplicationPersonalInfoQuery.Choice> {
    private val RESPONSE_NAMES: List<String> = listOf("label", "value")

    /**
     * Both fields are optional strings, so a choice object with neither field decodes to a Choice
     * whose label and value are both null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationPersonalInfoQuery.Choice {
      var _label: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationPersonalInfoQuery.Choice(
        label = _label,
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationPersonalInfoQuery.Choice) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object RentalApplication : Adapter<GetApplicationPersonalInfoQuery.RentalApplication> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "status", "applicationStatus", "answers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationPersonalInfoQuery.RentalApplication {
      var _id: String? = null
      var _status: ApplicantStatus? = null
      var _applicationStatus: ApplicationStatus? = null
      var _answers: GetApplicationPersonalInfoQuery.Answers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // status and applicationStatus are decoded by the enum adapters of the schema types.
          // nullable() lets a JSON null reach the model as null without calling those adapters.
          1 -> _status = ApplicantStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _applicationStatus = ApplicationStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // answers is a single object rather than a list, so it is wrapped in obj().nullable()
          // without list().
          3 -> _answers = Answers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationPersonalInfoQuery.RentalApplication(
        id = _id,
        status = _status,
        applicationStatus = _applicationStatus,
        answers = _answers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationPersonalInfoQuery.RentalApplication) {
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

  object Answers : Adapter<GetApplicationPersonalInfoQuery.Answers> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "middleName", "lastName", "phone", "customAnswers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationPersonalInfoQuery.Answers {
      var _id: String? = null
      var _firstName: String? = null
      var _middleName: String? = null
      var _lastName: String? = null
      var _phone: Any? = null
      var _customAnswers: List<GetApplicationPersonalInfoQuery.CustomAnswer?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _middleName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // phone is typed Any? and read with NullableAnyAdapter. Whatever JSON value the server
          // sends is kept as a generic Kotlin value, such as a string, number, map or list, and is
          // not converted to a dedicated type.
          4 -> _phone = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each custom answer for the rewind in CustomAnswer.fromJson, just as
          // Page buffers each question for Question.
          5 -> _customAnswers = CustomAnswer.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationPersonalInfoQuery.Answers(
        id = _id,
        firstName = _firstName,
        middleName = _middleName,
        lastName = _lastName,
        phone = _phone,
        customAnswers = _customAnswers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationPersonalInfoQuery.Answers) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("middleName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.middleName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("phone")
      // phone is written back through the same generic adapter it was read with, so it keeps the
      // same JSON shape.
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.phone)
      writer.name("customAnswers")
      CustomAnswer.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.customAnswers)
    }
  }

  /**
   * CustomAnswer follows the same two-pass pattern as Question, with BooleanAnswer as its only
   * fragment.
   */
  object CustomAnswer : Adapter<GetApplicationPersonalInfoQuery.CustomAnswer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationPersonalInfoQuery.CustomAnswer {
      var ___typename: String? = null
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As with questions, every custom answer must carry __typename, or decoding fails here.
      check(___typename != null) {
        "__typename was not found"
      }

      var _onBooleanAnswer: GetApplicationPersonalInfoQuery.OnBooleanAnswer? = null
      // For example, __typename "BooleanAnswer" leads to a second read that fills
      // onBooleanAnswer.value. Any other typename leaves onBooleanAnswer null and keeps only
      // __typename and id.
      if (possibleTypes("BooleanAnswer").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding lets the value field, which the first loop does not keep, be read from the
        // same buffered object.
        reader.rewind()
        _onBooleanAnswer = OnBooleanAnswer.fromJson(reader, customScalarAdapters)
      }

      return GetApplicationPersonalInfoQuery.CustomAnswer(
        __typename = ___typename,
        id = _id,
        onBooleanAnswer = _onBooleanAnswer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationPersonalInfoQuery.CustomAnswer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      // The fragment's value is written beside __typename and id in the same object, and only when
      // the fragment was decoded.
      if (value.onBooleanAnswer != null) {
        OnBooleanAnswer.toJson(writer, customScalarAdapters, value.onBooleanAnswer)
      }
    }
  }

  object OnBooleanAnswer : Adapter<GetApplicationPersonalInfoQuery.OnBooleanAnswer> {
    private val RESPONSE_NAMES: List<String> = listOf("value")

    /**
     * value is a nullable boolean, so a BooleanAnswer whose value is JSON null or missing decodes
     * with value = null instead of failing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationPersonalInfoQuery.OnBooleanAnswer {
      var _value: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationPersonalInfoQuery.OnBooleanAnswer(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationPersonalInfoQuery.OnBooleanAnswer) {
      writer.name("value")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
