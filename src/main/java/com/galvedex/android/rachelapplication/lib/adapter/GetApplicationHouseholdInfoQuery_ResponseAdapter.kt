/*
 * Turns the household-info query's JSON response into the nested GetApplicationHouseholdInfoQuery
 * model, and writes that model back out in the same key order. Reading starts at Data and splits
 * into two trees. One is the listing's question metadata: RentalListing, QuestionMeta, Category,
 * Page, Question, OnRadioQuestion and Choice. The other is the application's answers:
 * RentalApplication, Answers, Pets, Coapplicant, CustomAnswer and OnBooleanAnswer. Each fromJson
 * holds every field in a local null, fills it as selectName matches the field's name, and builds
 * the model after the loop, so any field left out of the JSON stays null. Question and
 * CustomAnswer are the only type-dependent points. They require __typename and, on a match, rewind
 * their buffered object to parse it a second time with a fragment adapter, whose toJson then
 * writes into the same object.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.rachelapplication.lib.GetApplicationHouseholdInfoQuery
import com.galvedex.android.webservices.queries.zggraph.type.AnswerType
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.AnswerType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplicantStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplicationStatus_ResponseAdapter

/**
 * One adapter object per selection type. None of them holds mutable state, so each can be reused
 * across responses and threads.
 */
object GetApplicationHouseholdInfoQuery_ResponseAdapter {
  /**
   * Root adapter for the query data: two top-level scalars and two optional nested objects.
   */
  object Data : Adapter<GetApplicationHouseholdInfoQuery.Data> {
    /**
     * The position of each name in this list is the branch number in fromJson's when. Inserting or
     * reordering a name without renumbering the branches would store values in the wrong
     * variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf("isIpAddressInTheUs", "rentalApplicationsBrownoutWarning", "rentalListing", "rentalApplication")

    /**
     * Expects the reader to be positioned just inside the data object, with the opening brace
     * already consumed by the caller. The nested adapters get the same setup from their obj()
     * wrappers.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationHouseholdInfoQuery.Data {
      var _isIpAddressInTheUs: Boolean? = null
      var _rentalApplicationsBrownoutWarning: String? = null
      var _rentalListing: GetApplicationHouseholdInfoQuery.RentalListing? = null
      var _rentalApplication: GetApplicationHouseholdInfoQuery.RentalApplication? = null
      // selectName maps each incoming key to its index in RESPONSE_NAMES and skips keys that are
      // not listed, so fields may arrive in any order. A key repeated in the JSON overwrites the
      // earlier value. Any result outside 0 to 3 ends the object and breaks the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isIpAddressInTheUs = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _rentalApplicationsBrownoutWarning = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() consumes the braces around the nested RentalListing object. nullable() turns a
          // JSON null into a Kotlin null before the object parser sees it.
          2 -> _rentalListing = RentalListing.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _rentalApplication = RentalApplication.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No field here is required, so an empty JSON object yields a Data with all four properties
      // null.
      return GetApplicationHouseholdInfoQuery.Data(
        isIpAddressInTheUs = _isIpAddressInTheUs,
        rentalApplicationsBrownoutWarning = _rentalApplicationsBrownoutWarning,
        rentalListing = _rentalListing,
        rentalApplication = _rentalApplication
      )
    }

    /**
     * Writes all four keys in list order, nulls included, into an object the caller has opened.
     * The output therefore always carries every key, even when the input lacked some.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationHouseholdInfoQuery.Data) {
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
   * Listing side of the response: its id, its alias and the question metadata tree.
   */
  object RentalListing : Adapter<GetApplicationHouseholdInfoQuery.RentalListing> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "listingAlias", "questionMeta")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationHouseholdInfoQuery.RentalListing {
      var _id: String? = null
      var _listingAlias: String? = null
      var _questionMeta: GetApplicationHouseholdInfoQuery.QuestionMeta? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _listingAlias = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _questionMeta = QuestionMeta.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationHouseholdInfoQuery.RentalListing(
        id = _id,
        listingAlias = _listingAlias,
        questionMeta = _questionMeta
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationHouseholdInfoQuery.RentalListing) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("listingAlias")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingAlias)
      writer.name("questionMeta")
      QuestionMeta.obj().nullable().toJson(writer, customScalarAdapters, value.questionMeta)
    }
  }

  /**
   * Holds only the categories array.
   */
  object QuestionMeta : Adapter<GetApplicationHouseholdInfoQuery.QuestionMeta> {
    private val RESPONSE_NAMES: List<String> = listOf("categories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationHouseholdInfoQuery.QuestionMeta {
      var _categories: List<GetApplicationHouseholdInfoQuery.Category?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrapper chain reads from the outside in. The outer nullable() accepts a null
          // array, list() walks the array, and the inner nullable() accepts null entries, which
          // gives List<Category?>?. For example, [null, {"id":"a"}] becomes a two-element list
          // whose first item is null.
          0 -> _categories = Category.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationHouseholdInfoQuery.QuestionMeta(
        categories = _categories
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationHouseholdInfoQuery.QuestionMeta) {
      writer.name("categories")
      Category.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.categories)
    }
  }

  /**
   * A category pairs an id with its pages.
   */
  object Category : Adapter<GetApplicationHouseholdInfoQuery.Category> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "pages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationHouseholdInfoQuery.Category {
      var _id: String? = null
      var _pages: List<GetApplicationHouseholdInfoQuery.Page?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pages = Page.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationHouseholdInfoQuery.Category(
        id = _id,
        pages = _pages
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationHouseholdInfoQuery.Category) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("pages")
      Page.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.pages)
    }
  }

  /**
   * A page pairs an id with its list of questions.
   */
  object Page : Adapter<GetApplicationHouseholdInfoQuery.Page> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "questions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationHouseholdInfoQuery.Page {
      var _id: String? = null
      var _questions: List<GetApplicationHouseholdInfoQuery.Question?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers each question object in memory before Question.fromJson runs.
          // Question's reader.rewind() depends on that buffering to scan the same object a second
          // time.
          1 -> _questions = Question.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationHouseholdInfoQuery.Page(
        id = _id,
        questions = _questions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationHouseholdInfoQuery.Page) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("questions")
      Question.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.questions)
    }
  }

  /**
   * A question whose common fields are always read. Its RadioQuestion-only fields are read only
   * when __typename names that type.
   */
  object Question : Adapter<GetApplicationHouseholdInfoQuery.Question> {
    /**
     * __typename is listed first, but the JSON may place it anywhere. The type test waits until
     * the whole object has been scanned.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "answerType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationHouseholdInfoQuery.Question {
      var ___typename: String? = null
      var _id: String? = null
      var _answerType: AnswerType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the non-null StringAdapter, unlike every other field in this object.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _answerType = AnswerType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException with this message when no __typename key appeared, because
      // the fragment choice below depends on it.
      check(___typename != null) {
        "__typename was not found"
      }

      var _onRadioQuestion: GetApplicationHouseholdInfoQuery.OnRadioQuestion? = null
      // Matches only the typename "RadioQuestion". For example, a question with __typename
      // "RadioQuestion" gets an OnRadioQuestion, while any other typename leaves onRadioQuestion
      // null.
      if (possibleTypes("RadioQuestion").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Moves the buffered reader back to the start of this question object. OnRadioQuestion can
        // then find choices, help and label, which the first pass skipped as unlisted keys.
        reader.rewind()
        _onRadioQuestion = OnRadioQuestion.fromJson(reader, customScalarAdapters)
      }

      // answerType comes from the enum adapter, and onRadioQuestion is non-null only for the
      // matching typename.
      return GetApplicationHouseholdInfoQuery.Question(
        __typename = ___typename,
        id = _id,
        answerType = _answerType,
        onRadioQuestion = _onRadioQuestion
      )
    }

    /**
     * Writes the common keys, then lets OnRadioQuestion append its keys into this same object when
     * present. The result is one flat object, in the same shape that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationHouseholdInfoQuery.Question) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("answerType")
      AnswerType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.answerType)
      // When onRadioQuestion is null, no choices, help or label keys are written at all, not even
      // as nulls.
      if (value.onRadioQuestion != null) {
        OnRadioQuestion.toJson(writer, customScalarAdapters, value.onRadioQuestion)
      }
    }
  }

  /**
   * Reads only the RadioQuestion keys from a question object that has already been scanned once.
   * On this pass the common keys are skipped as unlisted.
   */
  object OnRadioQuestion : Adapter<GetApplicationHouseholdInfoQuery.OnRadioQuestion> {
    private val RESPONSE_NAMES: List<String> = listOf("choices", "help", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationHouseholdInfoQuery.OnRadioQuestion {
      var _choices: List<GetApplicationHouseholdInfoQuery.Choice?>? = null
      var _help: String? = null
      var _label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null array gives null choices, and an empty array gives an empty list. Individual
          // null choices are kept as null entries.
          0 -> _choices = Choice.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _help = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationHouseholdInfoQuery.OnRadioQuestion(
        choices = _choices,
        help = _help,
        label = _label
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationHouseholdInfoQuery.OnRadioQuestion) {
      writer.name("choices")
      Choice.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.choices)
      writer.name("help")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.help)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * One selectable option of a radio question: its label and its value.
   */
  object Choice : Adapter<GetApplicationHouseholdInfoQuery.Choice> {
    private val RESPONSE_NAMES: List<String> = listOf("label", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationHouseholdInfoQuery.Choice {
      var _label: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationHouseholdInfoQuery.Choice(
        label = _label,
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationHouseholdInfoQuery.Choice) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Application side: the id, two enum statuses and the answers tree.
   */
  object RentalApplication : Adapter<GetApplicationHouseholdInfoQuery.RentalApplication> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "status", "applicationStatus", "answers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationHouseholdInfoQuery.RentalApplication {
      var _id: String? = null
      var _status: ApplicantStatus? = null
      var _applicationStatus: ApplicationStatus? = null
      var _answers: GetApplicationHouseholdInfoQuery.Answers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each enum is decoded by its own generated type adapter, wrapped so that a JSON null
          // stays null.
          1 -> _status = ApplicantStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _applicationStatus = ApplicationStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _answers = Answers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationHouseholdInfoQuery.RentalApplication(
        id = _id,
        status = _status,
        applicationStatus = _applicationStatus,
        answers = _answers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationHouseholdInfoQuery.RentalApplication) {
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
   * The household answers: occupant count, smoker flag, pets, co-applicants and custom answers.
   */
  object Answers : Adapter<GetApplicationHouseholdInfoQuery.Answers> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "occupants", "isSmoker", "pets", "coapplicants", "customAnswers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationHouseholdInfoQuery.Answers {
      var _id: String? = null
      var _occupants: Int? = null
      var _isSmoker: Boolean? = null
      var _pets: GetApplicationHouseholdInfoQuery.Pets? = null
      var _coapplicants: List<GetApplicationHouseholdInfoQuery.Coapplicant?>? = null
      var _customAnswers: List<GetApplicationHouseholdInfoQuery.CustomAnswer?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _occupants = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isSmoker = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pets = Pets.obj().nullable().fromJson(reader, customScalarAdapters)
          // Coapplicant needs no rewind, so plain obj() is enough here. customAnswers on the next
          // line uses obj(true) because CustomAnswer rewinds.
          4 -> _coapplicants = Coapplicant.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          5 -> _customAnswers = CustomAnswer.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationHouseholdInfoQuery.Answers(
        id = _id,
        occupants = _occupants,
        isSmoker = _isSmoker,
        pets = _pets,
        coapplicants = _coapplicants,
        customAnswers = _customAnswers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationHouseholdInfoQuery.Answers) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("occupants")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.occupants)
      writer.name("isSmoker")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSmoker)
      writer.name("pets")
      Pets.obj().nullable().toJson(writer, customScalarAdapters, value.pets)
      writer.name("coapplicants")
      Coapplicant.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.coapplicants)
      writer.name("customAnswers")
      CustomAnswer.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.customAnswers)
    }
  }

  /**
   * Pet counts by kind plus a free-text description. Every value is optional, so an absent count
   * stays null rather than becoming 0.
   */
  object Pets : Adapter<GetApplicationHouseholdInfoQuery.Pets> {
    private val RESPONSE_NAMES: List<String> = listOf("smallDogs", "mediumDogs", "largeDogs", "cats", "other", "description")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationHouseholdInfoQuery.Pets {
      var _smallDogs: Int? = null
      var _mediumDogs: Int? = null
      var _largeDogs: Int? = null
      var _cats: Int? = null
      var _other: Int? = null
      var _description: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _smallDogs = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _mediumDogs = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _largeDogs = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _cats = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _other = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationHouseholdInfoQuery.Pets(
        smallDogs = _smallDogs,
        mediumDogs = _mediumDogs,
        largeDogs = _largeDogs,
        cats = _cats,
        other = _other,
        description = _description
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationHouseholdInfoQuery.Pets) {
      writer.name("smallDogs")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.smallDogs)
      writer.name("mediumDogs")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.mediumDogs)
      writer.name("largeDogs")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.largeDogs)
      writer.name("cats")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.cats)
      writer.name("other")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.other)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
    }
  }

  /**
   * A co-applicant's id, names and email.
   */
  object Coapplicant : Adapter<GetApplicationHouseholdInfoQuery.Coapplicant> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "firstName", "lastName", "email")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationHouseholdInfoQuery.Coapplicant {
      var _id: String? = null
      var _firstName: String? = null
      var _lastName: String? = null
      var _email: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // email goes through NullableAnyAdapter, so the model holds whatever JSON value arrived
          // as Any? instead of a typed string.
          3 -> _email = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationHouseholdInfoQuery.Coapplicant(
        id = _id,
        firstName = _firstName,
        lastName = _lastName,
        email = _email
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationHouseholdInfoQuery.Coapplicant) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
      writer.name("email")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.email)
    }
  }

  /**
   * A custom answer with common fields. It carries a BooleanAnswer part only when __typename names
   * that type.
   */
  object CustomAnswer : Adapter<GetApplicationHouseholdInfoQuery.CustomAnswer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationHouseholdInfoQuery.CustomAnswer {
      var ___typename: String? = null
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Question, a missing __typename fails here with IllegalStateException, before any
      // fragment work.
      check(___typename != null) {
        "__typename was not found"
      }

      var _onBooleanAnswer: GetApplicationHouseholdInfoQuery.OnBooleanAnswer? = null
      // True only for the typename "BooleanAnswer". Any other typename leaves onBooleanAnswer
      // null.
      if (possibleTypes("BooleanAnswer").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding the buffered custom-answer object lets OnBooleanAnswer read the value key,
        // which the first pass skipped.
        reader.rewind()
        _onBooleanAnswer = OnBooleanAnswer.fromJson(reader, customScalarAdapters)
      }

      return GetApplicationHouseholdInfoQuery.CustomAnswer(
        __typename = ___typename,
        id = _id,
        onBooleanAnswer = _onBooleanAnswer
      )
    }

    /**
     * The BooleanAnswer value key is written into this same object only when onBooleanAnswer is
     * set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationHouseholdInfoQuery.CustomAnswer) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      if (value.onBooleanAnswer != null) {
        OnBooleanAnswer.toJson(writer, customScalarAdapters, value.onBooleanAnswer)
      }
    }
  }

  /**
   * Reads the single BooleanAnswer key from the rewound custom-answer object. It ignores
   * __typename and id on this pass.
   */
  object OnBooleanAnswer : Adapter<GetApplicationHouseholdInfoQuery.OnBooleanAnswer> {
    private val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationHouseholdInfoQuery.OnBooleanAnswer {
      var _value: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationHouseholdInfoQuery.OnBooleanAnswer(
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationHouseholdInfoQuery.OnBooleanAnswer) {
      writer.name("value")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
