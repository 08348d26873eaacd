/*
 * Decodes and encodes the custom-questions query response as a tree of adapters. Data holds
 * rentalListing and rentalApplication: the listing side descends through QuestionMeta, Category
 * and Page to each Question and the choices of a radio question, and the application side goes
 * through Answers to each CustomAnswer. Every fromJson reads one JSON object key by key with
 * selectName into local variables and builds the model after the loop, so missing keys leave their
 * property null. Question and CustomAnswer are polymorphic: they first read __typename, and when
 * it matches RadioQuestion or BooleanAnswer they rewind the same object and let OnRadioQuestion or
 * OnBooleanAnswer read the type-specific keys from it. That rewind relies on their parents
 * wrapping them with obj(true), which buffers each object before it is parsed.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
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
import com.galvedex.android.rachelapplication.lib.GetCustomQuestionsQuery
import com.galvedex.android.webservices.queries.zggraph.type.AnswerType
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.AnswerType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplicantStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplicationStatus_ResponseAdapter

object GetCustomQuestionsQuery_ResponseAdapter {
  object Data : Adapter<GetCustomQuestionsQuery.Data> {
    /**
     * The indices in the when below are positions in this list, so the list and the branches must
     * change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("isIpAddressInTheUs", "rentalApplicationsBrownoutWarning", "rentalListing", "rentalApplication")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomQuestionsQuery.Data {
      var _isIpAddressInTheUs: Boolean? = null
      var _rentalApplicationsBrownoutWarning: String? = null
      var _rentalListing: GetCustomQuestionsQuery.RentalListing? = null
      var _rentalApplication: GetCustomQuestionsQuery.RentalApplication? = null
      // The loop ends as soon as selectName returns an index not handled below, which happens once
      // the object has no more listed keys; only then is Data built.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isIpAddressInTheUs = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _rentalApplicationsBrownoutWarning = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // rentalListing and rentalApplication are read independently, so either can be null
          // while the other is filled.
          2 -> _rentalListing = RentalListing.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _rentalApplication = RentalApplication.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCustomQuestionsQuery.Data(
        isIpAddressInTheUs = _isIpAddressInTheUs,
        rentalApplicationsBrownoutWarning = _rentalApplicationsBrownoutWarning,
        rentalListing = _rentalListing,
        rentalApplication = _rentalApplication
      )
    }

    /**
     * No braces are written here; keys go out in list order, with JSON null for null properties,
     * into an object the caller has opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCustomQuestionsQuery.Data) {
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

  object RentalListing : Adapter<GetCustomQuestionsQuery.RentalListing> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "listingAlias", "questionMeta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomQuestionsQuery.RentalListing {
      var _id: String? = null
      var _listingAlias: String? = null
      var _questionMeta: GetCustomQuestionsQuery.QuestionMeta? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _listingAlias = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // When questionMeta is missing or JSON null, the listing still builds, with questionMeta
          // null.
          2 -> _questionMeta = QuestionMeta.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCustomQuestionsQuery.RentalListing(
        id = _id,
        listingAlias = _listingAlias,
        questionMeta = _questionMeta
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCustomQuestionsQuery.RentalListing) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("listingAlias")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingAlias)
      writer.name("questionMeta")
      QuestionMeta.obj().nullable().toJson(writer, customScalarAdapters, value.questionMeta)
    }
  }

  object QuestionMeta : Adapter<GetCustomQuestionsQuery.QuestionMeta> {
    private val RESPONSE_NAMES: List<String> = listOf("categories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomQuestionsQuery.QuestionMeta {
      var _categories: List<GetCustomQuestionsQuery.Category?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads from the outside in: nullable() allows the whole value to be null,
          // list() walks the array, the inner nullable() allows single elements to be null, and
          // obj() handles each Category's braces; for example [{...}, null] gives a two-element
          // list whose second entry is null.
          0 -> _categories = Category.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCustomQuestionsQuery.QuestionMeta(
        categories = _categories
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCustomQuestionsQuery.QuestionMeta) {
      writer.name("categories")
      // The write side mirrors the read chain: a null list is written as JSON null, and a null
      // element is written as null inside the array.
      Category.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.categories)
    }
  }

  object Category : Adapter<GetCustomQuestionsQuery.Category> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "pages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomQuestionsQuery.Category {
      var _id: String? = null
      var _pages: List<GetCustomQuestionsQuery.Page?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // pages has the same nullable-list-of-nullable-objects shape as categories.
          1 -> _pages = Page.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCustomQuestionsQuery.Category(
        id = _id,
        pages = _pages
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCustomQuestionsQuery.Category) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("pages")
      Page.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.pages)
    }
  }

  object Page : Adapter<GetCustomQuestionsQuery.Page> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "questions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomQuestionsQuery.Page {
      var _id: String? = null
      var _questions: List<GetCustomQuestionsQuery.Question?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each question object in memory so that Question.fromJson can rewind
          // and read it a second time; the rewind there depends on this buffering.
          1 -> _questions = Question.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCustomQuestionsQuery.Page(
        id = _id,
        questions = _questions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCustomQuestionsQuery.Page) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("questions")
      Question.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.questions)
    }
  }

  object Question : Adapter<GetCustomQuestionsQuery.Question> {
    /**
     * Only the base keys are listed, so the radio-specific keys choices, help and label are not
     * matched in this first pass and are read only after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "answerType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomQuestionsQuery.Question {
      var ___typename: String? = null
      var _id: String? = null
      var _answerType: AnswerType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename uses the non-null StringAdapter because the type check below depends on it.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _answerType = AnswerType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A question object with no __typename fails here with IllegalStateException instead of
      // producing a question of unknown type.
      check(___typename != null) {
        "__typename was not found"
      }

      var _onRadioQuestion: GetCustomQuestionsQuery.OnRadioQuestion? = null
      // The condition holds only when __typename is "RadioQuestion"; for any other name
      // onRadioQuestion stays null, even if the object carries a label or choices.
      if (possibleTypes("RadioQuestion").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind moves the reader back to the start of this buffered object so that
        // OnRadioQuestion can scan all of its keys, ending at the same object end as the first
        // pass.
        reader.rewind()
        _onRadioQuestion = OnRadioQuestion.fromJson(reader, customScalarAdapters)
      }

      return GetCustomQuestionsQuery.Question(
        __typename = ___typename,
        id = _id,
        answerType = _answerType,
        onRadioQuestion = _onRadioQuestion
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCustomQuestionsQuery.Question) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("answerType")
      AnswerType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.answerType)
      // The fragment's fields are written flat into the current object after answerType, the same
      // way fromJson read them from one object, and nothing is written for them when the property
      // is null.
      if (value.onRadioQuestion != null) {
        OnRadioQuestion.toJson(writer, customScalarAdapters, value.onRadioQuestion)
      }
    }
  }

  object OnRadioQuestion : Adapter<GetCustomQuestionsQuery.OnRadioQuestion> {
    /**
     * This adapter sees the whole question object after the rewind; keys such as __typename and id
     * are not in this list and so are not matched here.
     */
    private val RESPONSE_NAMES: List<String> = listOf("choices", "help", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomQuestionsQuery.OnRadioQuestion {
      var _choices: List<GetCustomQuestionsQuery.Choice?>? = null
      var _help: String? = null
      var _label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each choice may be null, and so may the whole list; a non-null element is decoded by
          // Choice inside obj().
          0 -> _choices = Choice.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _help = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCustomQuestionsQuery.OnRadioQuestion(
        choices = _choices,
        help = _help,
        label = _label
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCustomQuestionsQuery.OnRadioQuestion) {
      writer.name("choices")
      Choice.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.choices)
      writer.name("help")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.help)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  object Choice : Adapter<GetCustomQuestionsQuery.Choice> {
    /**
     * Choice is a leaf with two optional strings, so {} yields Choice(label = null, value = null).
     */
    private val RESPONSE_NAMES: List<String> = listOf("label", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomQuestionsQuery.Choice {
      var _label: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCustomQuestionsQuery.Choice(
        label = _label,
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCustomQuestionsQuery.Choice) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  object RentalApplication : Adapter<GetCustomQuestionsQuery.RentalApplication> {
    /**
     * This adapter matches the screening query's RentalApplication in shape but builds
     * GetCustomQuestionsQuery types, so the two cannot replace each other.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "status", "applicationStatus", "answers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomQuestionsQuery.RentalApplication {
      var _id: String? = null
      var _status: ApplicantStatus? = null
      var _applicationStatus: ApplicationStatus? = null
      var _answers: GetCustomQuestionsQuery.Answers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = ApplicantStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // The application status enum is decoded by its own response adapter and becomes null on
          // JSON null.
          2 -> _applicationStatus = ApplicationStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _answers = Answers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCustomQuestionsQuery.RentalApplication(
        id = _id,
        status = _status,
        applicationStatus = _applicationStatus,
        answers = _answers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCustomQuestionsQuery.RentalApplication) {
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

  object Answers : Adapter<GetCustomQuestionsQuery.Answers> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "customAnswers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomQuestionsQuery.Answers {
      var _id: String? = null
      var _customAnswers: List<GetCustomQuestionsQuery.CustomAnswer?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The custom answers are buffered with obj(true) for the same reason as the questions:
          // CustomAnswer rewinds after reading __typename.
          1 -> _customAnswers = CustomAnswer.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCustomQuestionsQuery.Answers(
        id = _id,
        customAnswers = _customAnswers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCustomQuestionsQuery.Answers) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("customAnswers")
      // A null customAnswers list is written as JSON null, and null entries inside it are written
      // as null.
      CustomAnswer.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.customAnswers)
    }
  }

  object CustomAnswer : Adapter<GetCustomQuestionsQuery.CustomAnswer> {
    /**
     * Only the base keys are listed here; the boolean value is read in the second pass by
     * OnBooleanAnswer.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomQuestionsQuery.CustomAnswer {
      var ___typename: String? = null
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename the answer cannot be typed, so parsing stops with
      // IllegalStateException.
      check(___typename != null) {
        "__typename was not found"
      }

      var _onBooleanAnswer: GetCustomQuestionsQuery.OnBooleanAnswer? = null
      // For example, {"__typename":"BooleanAnswer","id":"a1","value":true} gives
      // onBooleanAnswer.value = true, while any other type name leaves onBooleanAnswer null.
      if (possibleTypes("BooleanAnswer").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind restarts this buffered object so that OnBooleanAnswer can find the value key
        // it did not match in the first pass.
        reader.rewind()
        _onBooleanAnswer = OnBooleanAnswer.fromJson(reader, customScalarAdapters)
      }

      return GetCustomQuestionsQuery.CustomAnswer(
        __typename = ___typename,
        id = _id,
        onBooleanAnswer = _onBooleanAnswer
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCustomQuestionsQuery.CustomAnswer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      // The value key is written into the same object after id, and only when onBooleanAnswer is
      // non-null.
      if (value.onBooleanAnswer != null) {
        OnBooleanAnswer.toJson(writer, customScalarAdapters, value.onBooleanAnswer)
      }
    }
  }

  object OnBooleanAnswer : Adapter<GetCustomQuestionsQuery.OnBooleanAnswer> {
    private val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCustomQuestionsQuery.OnBooleanAnswer {
      var _value: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Here value is read as a nullable Boolean, unlike Choice's string value, and a JSON
          // null or a missing key gives null.
          0 -> _value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetCustomQuestionsQuery.OnBooleanAnswer(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetCustomQuestionsQuery.OnBooleanAnswer) {
      writer.name("value")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
