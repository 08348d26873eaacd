/*
 * Turns the income-history query's JSON response into the nested GetApplicationIncomeHistoryQuery
 * model and writes it back out. Reading starts at Data and splits into the listing's question
 * tree, from RentalListing down to Question, OnRadioQuestion and Choice, and the application's
 * answers. There, Answers fans out into current incomes with their documents and employer, past
 * jobs with their own employer type, and custom answers. Each adapter collects fields in any order
 * via selectName, leaves absent ones null and builds its model once the loop ends, while toJson
 * writes every key back in list order. CurrentIncome, Question and CustomAnswer are read from
 * buffered objects and require __typename. They rewind to parse the same object again when the
 * type is EmploymentIncome, RadioQuestion or BooleanAnswer.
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
import com.galvedex.android.rachelapplication.lib.GetApplicationIncomeHistoryQuery
import com.galvedex.android.webservices.queries.zggraph.type.AnswerType
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationStatus
import com.galvedex.android.webservices.queries.zggraph.type.IncomeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.AnswerType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplicantStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplicationStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.IncomeType_ResponseAdapter

/**
 * Adapters for this query's selection types. Employer and Employer1 are separate objects because
 * they build different model classes, even though their fields are identical.
 */
object GetApplicationIncomeHistoryQuery_ResponseAdapter {
  /**
   * Root of the response. Its top-level keys are the same four as in the household query, but they
   * feed this query's own model types.
   */
  object Data : Adapter<GetApplicationIncomeHistoryQuery.Data> {
    /**
     * Each name's index is its branch number in fromJson. For example, "rentalListing" at index 2
     * is handed to RentalListing.
     */
    private val RESPONSE_NAMES: List<String> = listOf("isIpAddressInTheUs", "rentalApplicationsBrownoutWarning", "rentalListing", "rentalApplication")

    /**
     * Runs with the data object's opening brace already consumed, and returns once selectName
     * finds no more listed keys.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationIncomeHistoryQuery.Data {
      var _isIpAddressInTheUs: Boolean? = null
      var _rentalApplicationsBrownoutWarning: String? = null
      var _rentalListing: GetApplicationIncomeHistoryQuery.RentalListing? = null
      var _rentalApplication: GetApplicationIncomeHistoryQuery.RentalApplication? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isIpAddressInTheUs = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _rentalApplicationsBrownoutWarning = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null for rentalListing short-circuits in nullable() without entering
          // RentalListing.fromJson.
          2 -> _rentalListing = RentalListing.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> _rentalApplication = RentalApplication.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Absent keys stay null, so a response with only rentalApplication still builds a Data with
      // a null listing.
      return GetApplicationIncomeHistoryQuery.Data(
        isIpAddressInTheUs = _isIpAddressInTheUs,
        rentalApplicationsBrownoutWarning = _rentalApplicationsBrownoutWarning,
        rentalListing = _rentalListing,
        rentalApplication = _rentalApplication
      )
    }

    /**
     * Every key is written even when its value is null, so a round trip can add keys that the
     * input lacked.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationIncomeHistoryQuery.Data) {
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
   * Listing identity plus the question metadata that describes the form.
   */
  object RentalListing : Adapter<GetApplicationIncomeHistoryQuery.RentalListing> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "listingAlias", "questionMeta")

    /**
     * Keys may come in any order. Keys outside id, listingAlias and questionMeta are skipped by
     * selectName.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationIncomeHistoryQuery.RentalListing {
      var _id: String? = null
      var _listingAlias: String? = null
      var _questionMeta: GetApplicationIncomeHistoryQuery.QuestionMeta? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _listingAlias = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _questionMeta = QuestionMeta.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationIncomeHistoryQuery.RentalListing(
        id = _id,
        listingAlias = _listingAlias,
        questionMeta = _questionMeta
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationIncomeHistoryQuery.RentalListing) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("listingAlias")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingAlias)
      writer.name("questionMeta")
      QuestionMeta.obj().nullable().toJson(writer, customScalarAdapters, value.questionMeta)
    }
  }

  /**
   * Wrapper around the categories array only.
   */
  object QuestionMeta : Adapter<GetApplicationIncomeHistoryQuery.QuestionMeta> {
    private val RESPONSE_NAMES: List<String> = listOf("categories")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationIncomeHistoryQuery.QuestionMeta {
      var _categories: List<GetApplicationIncomeHistoryQuery.Category?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads a nullable array of nullable category objects, each parsed through obj() and
          // Category.
          0 -> _categories = Category.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationIncomeHistoryQuery.QuestionMeta(
        categories = _categories
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationIncomeHistoryQuery.QuestionMeta) {
      writer.name("categories")
      Category.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.categories)
    }
  }

  /**
   * One category of the form: its id and its pages.
   */
  object Category : Adapter<GetApplicationIncomeHistoryQuery.Category> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "pages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationIncomeHistoryQuery.Category {
      var _id: String? = null
      var _pages: List<GetApplicationIncomeHistoryQuery.Page?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Pages are plain objects, so a JSON array of two pages, one of them null, becomes a
          // list like [Page, null].
          1 -> _pages = Page.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationIncomeHistoryQuery.Category(
        id = _id,
        pages = _pages
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationIncomeHistoryQuery.Category) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("pages")
      Page.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.pages)
    }
  }

  /**
   * One page: its id and its questions.
   */
  object Page : Adapter<GetApplicationIncomeHistoryQuery.Page> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "questions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationIncomeHistoryQuery.Page {
      var _id: String? = null
      var _questions: List<GetApplicationIncomeHistoryQuery.Question?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Questions are buffered per object with obj(true), which Question's rewind to read
          // radio fields depends on.
          1 -> _questions = Question.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationIncomeHistoryQuery.Page(
        id = _id,
        questions = _questions
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationIncomeHistoryQuery.Page) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("questions")
      Question.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.questions)
    }
  }

  /**
   * Question with shared fields. The RadioQuestion fields come from a second pass over the same
   * object.
   */
  object Question : Adapter<GetApplicationIncomeHistoryQuery.Question> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "answerType")

    /**
     * The first pass reads __typename, id and answerType, and skips choices, help and label, which
     * are absent from this list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationIncomeHistoryQuery.Question {
      var ___typename: String? = null
      var _id: String? = null
      var _answerType: AnswerType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename must be a non-null string and is read with StringAdapter rather than the
          // nullable adapter.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _answerType = AnswerType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename there is no way to choose the fragment, so parsing of this question
      // stops with IllegalStateException.
      check(___typename != null) {
        "__typename was not found"
      }

      var _onRadioQuestion: GetApplicationIncomeHistoryQuery.OnRadioQuestion? = null
      // The condition holds only when __typename is "RadioQuestion". The model then gets an
      // OnRadioQuestion.
      if (possibleTypes("RadioQuestion").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Returns the buffered reader to the top of this question so the fragment adapter can scan
        // it from the first key.
        reader.rewind()
        _onRadioQuestion = OnRadioQuestion.fromJson(reader, customScalarAdapters)
      }

      return GetApplicationIncomeHistoryQuery.Question(
        __typename = ___typename,
        id = _id,
        answerType = _answerType,
        onRadioQuestion = _onRadioQuestion
      )
    }

    /**
     * The output is one flat object: shared keys first, then the radio keys from OnRadioQuestion
     * when that part exists.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationIncomeHistoryQuery.Question) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("answerType")
      AnswerType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.answerType)
      // A null onRadioQuestion writes no radio keys, so non-radio questions round-trip without
      // extra null entries.
      if (value.onRadioQuestion != null) {
        OnRadioQuestion.toJson(writer, customScalarAdapters, value.onRadioQuestion)
      }
    }
  }

  /**
   * Second-pass reader for the radio-specific keys only.
   */
  object OnRadioQuestion : Adapter<GetApplicationIncomeHistoryQuery.OnRadioQuestion> {
    private val RESPONSE_NAMES: List<String> = listOf("choices", "help", "label")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationIncomeHistoryQuery.OnRadioQuestion {
      var _choices: List<GetApplicationIncomeHistoryQuery.Choice?>? = null
      var _help: String? = null
      var _label: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Choices are optional both as a list and per entry.
          0 -> _choices = Choice.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _help = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationIncomeHistoryQuery.OnRadioQuestion(
        choices = _choices,
        help = _help,
        label = _label
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationIncomeHistoryQuery.OnRadioQuestion) {
      writer.name("choices")
      Choice.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.choices)
      writer.name("help")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.help)
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
  }

  /**
   * A radio option's label and value, both optional strings.
   */
  object Choice : Adapter<GetApplicationIncomeHistoryQuery.Choice> {
    private val RESPONSE_NAMES: List<String> = listOf("label", "value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationIncomeHistoryQuery.Choice {
      var _label: String? = null
      var _value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationIncomeHistoryQuery.Choice(
        label = _label,
        value = _value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationIncomeHistoryQuery.Choice) {
      writer.name("label")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * The application's id, applicant status, application status and answers.
   */
  object RentalApplication : Adapter<GetApplicationIncomeHistoryQuery.RentalApplication> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "status", "applicationStatus", "answers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationIncomeHistoryQuery.RentalApplication {
      var _id: String? = null
      var _status: ApplicantStatus? = null
      var _applicationStatus: ApplicationStatus? = null
      var _answers: GetApplicationIncomeHistoryQuery.Answers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // status uses ApplicantStatus and applicationStatus uses ApplicationStatus. These are
          // two distinct enums with separate adapters.
          1 -> _status = ApplicantStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          2 -> _applicationStatus = ApplicationStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // answers holds the income data; a null answers object leaves every income list
          // unreachable.
          3 -> _answers = Answers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationIncomeHistoryQuery.RentalApplication(
        id = _id,
        status = _status,
        applicationStatus = _applicationStatus,
        answers = _answers
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationIncomeHistoryQuery.RentalApplication) {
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
   * Income answers split into current incomes, past jobs and custom answers.
   */
  object Answers : Adapter<GetApplicationIncomeHistoryQuery.Answers> {
    /**
     * Index order fixes the when branches. For example, "pastJobs" at index 2 goes to PastJob.
     */
    private val RESPONSE_NAMES: List<String> = listOf("id", "currentIncomes", "pastJobs", "customAnswers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationIncomeHistoryQuery.Answers {
      var _id: String? = null
      var _currentIncomes: List<GetApplicationIncomeHistoryQuery.CurrentIncome?>? = null
      var _pastJobs: List<GetApplicationIncomeHistoryQuery.PastJob?>? = null
      var _customAnswers: List<GetApplicationIncomeHistoryQuery.CustomAnswer?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // CurrentIncome is read with obj(true) because it rewinds for the EmploymentIncome
          // fields.
          1 -> _currentIncomes = CurrentIncome.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // PastJob has no type-dependent part, so it is streamed through plain obj().
          2 -> _pastJobs = PastJob.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // Custom answers are buffered for the BooleanAnswer rewind.
          3 -> _customAnswers = CustomAnswer.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each list stays null when its key is missing, which differs from an empty list sent as [].
      return GetApplicationIncomeHistoryQuery.Answers(
        id = _id,
        currentIncomes = _currentIncomes,
        pastJobs = _pastJobs,
        customAnswers = _customAnswers
      )
    }

    /**
     * Writing keeps the same obj(true) and obj() choices as reading, key by key.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationIncomeHistoryQuery.Answers) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("currentIncomes")
      CurrentIncome.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.currentIncomes)
      writer.name("pastJobs")
      PastJob.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.pastJobs)
      writer.name("customAnswers")
      CustomAnswer.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.customAnswers)
    }
  }

  /**
   * A current income entry. EmploymentIncome entries also carry employer and start date, which are
   * read on a second pass.
   */
  object CurrentIncome : Adapter<GetApplicationIncomeHistoryQuery.CurrentIncome> {
    /**
     * Eight keys map to indexes 0 to 7. For example, "type" at index 6 is decoded by
     * IncomeType_ResponseAdapter, and "note" at index 7 is decoded as a string.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isVerified", "title", "amount", "documents", "type", "note")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationIncomeHistoryQuery.CurrentIncome {
      var ___typename: String? = null
      var _id: String? = null
      var _isVerified: Boolean? = null
      var _title: String? = null
      var _amount: Any? = null
      var _documents: List<GetApplicationIncomeHistoryQuery.Document?>? = null
      var _type: IncomeType? = null
      var _note: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The typename is the only field here read through the non-null StringAdapter.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // amount arrives as an untyped JSON value through NullableAnyAdapter, so the model keeps
          // it as Any?.
          4 -> _amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          // Each document is a plain object in a nullable list of nullable entries.
          5 -> _documents = Document.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          // The income type enum is decoded through its own adapter, and a JSON null stays null.
          6 -> _type = IncomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing __typename aborts this income entry with IllegalStateException before the
      // fragment test.
      check(___typename != null) {
        "__typename was not found"
      }

      // Stays null unless the typename matches EmploymentIncome below.
      var _onEmploymentIncome: GetApplicationIncomeHistoryQuery.OnEmploymentIncome? = null
      // For example, __typename "EmploymentIncome" yields an OnEmploymentIncome, while any other
      // typename leaves employer and startDate unread.
      if (possibleTypes("EmploymentIncome").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinds the buffered income object so OnEmploymentIncome can find employer and
        // startDate, which the first pass skipped.
        reader.rewind()
        _onEmploymentIncome = OnEmploymentIncome.fromJson(reader, customScalarAdapters)
      }

      // The shared fields and the optional employment part are combined into one model.
      return GetApplicationIncomeHistoryQuery.CurrentIncome(
        __typename = ___typename,
        id = _id,
        isVerified = _isVerified,
        title = _title,
        amount = _amount,
        documents = _documents,
        type = _type,
        note = _note,
        onEmploymentIncome = _onEmploymentIncome
      )
    }

    /**
     * Writes the eight shared keys in list order, then the employment keys into the same object
     * when present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationIncomeHistoryQuery.CurrentIncome) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isVerified")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVerified)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("amount")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("documents")
      Document.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.documents)
      writer.name("type")
      IncomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
      // Only an income that was parsed as EmploymentIncome, or that was built with that part, gets
      // employer and startDate keys.
      if (value.onEmploymentIncome != null) {
        OnEmploymentIncome.toJson(writer, customScalarAdapters, value.onEmploymentIncome)
      }
    }
  }

  /**
   * An attached document: id, file name, and three values kept untyped.
   */
  object Document : Adapter<GetApplicationIncomeHistoryQuery.Document> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "editorUrl", "expirationDateTime", "fileName", "previewUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationIncomeHistoryQuery.Document {
      var _id: String? = null
      var _editorUrl: Any? = null
      var _expirationDateTime: Any? = null
      var _fileName: String? = null
      var _previewUrl: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // editorUrl, expirationDateTime and previewUrl are read with NullableAnyAdapter and
          // exposed as Any?, not as parsed URLs or dates.
          1 -> _editorUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> _expirationDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _fileName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _previewUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationIncomeHistoryQuery.Document(
        id = _id,
        editorUrl = _editorUrl,
        expirationDateTime = _expirationDateTime,
        fileName = _fileName,
        previewUrl = _previewUrl
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationIncomeHistoryQuery.Document) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("editorUrl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.editorUrl)
      writer.name("expirationDateTime")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.expirationDateTime)
      writer.name("fileName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.fileName)
      writer.name("previewUrl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.previewUrl)
    }
  }

  /**
   * Reads the EmploymentIncome keys from the rewound income object.
   */
  object OnEmploymentIncome : Adapter<GetApplicationIncomeHistoryQuery.OnEmploymentIncome> {
    private val RESPONSE_NAMES: List<String> = listOf("employer", "startDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationIncomeHistoryQuery.OnEmploymentIncome {
      var _employer: GetApplicationIncomeHistoryQuery.Employer? = null
      var _startDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // employer is a nested object parsed by Employer, not Employer1.
          0 -> _employer = Employer.obj().nullable().fromJson(reader, customScalarAdapters)
          // startDate is kept as an untyped value.
          1 -> _startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Either field stays null when the employment object lacks it.
      return GetApplicationIncomeHistoryQuery.OnEmploymentIncome(
        employer = _employer,
        startDate = _startDate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationIncomeHistoryQuery.OnEmploymentIncome) {
      writer.name("employer")
      Employer.obj().nullable().toJson(writer, customScalarAdapters, value.employer)
      writer.name("startDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
    }
  }

  /**
   * Employer details for a current employment income: organization and name as strings, email and
   * phone as untyped values.
   */
  object Employer : Adapter<GetApplicationIncomeHistoryQuery.Employer> {
    private val RESPONSE_NAMES: List<String> = listOf("organization", "name", "email", "phone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationIncomeHistoryQuery.Employer {
      var _organization: String? = null
      var _name: String? = null
      var _email: Any? = null
      var _phone: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same four keys and order as Employer1. A change to one list must be matched by a
          // change to that adapter's own when branches.
          0 -> _organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _email = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _phone = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationIncomeHistoryQuery.Employer(
        organization = _organization,
        name = _name,
        email = _email,
        phone = _phone
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationIncomeHistoryQuery.Employer) {
      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("email")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("phone")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
  }

  /**
   * A past job: its id, title, employer and date range.
   */
  object PastJob : Adapter<GetApplicationIncomeHistoryQuery.PastJob> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "title", "employer", "startDate", "endDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationIncomeHistoryQuery.PastJob {
      var _id: String? = null
      var _title: String? = null
      // Past jobs use Employer1, so their employer model is a different class from the
      // current-income Employer.
      var _employer: GetApplicationIncomeHistoryQuery.Employer1? = null
      var _startDate: Any? = null
      var _endDate: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _employer = Employer1.obj().nullable().fromJson(reader, customScalarAdapters)
          // startDate and endDate are both untyped. No ordering between them is checked here.
          3 -> _startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          4 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationIncomeHistoryQuery.PastJob(
        id = _id,
        title = _title,
        employer = _employer,
        startDate = _startDate,
        endDate = _endDate
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationIncomeHistoryQuery.PastJob) {
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("employer")
      Employer1.obj().nullable().toJson(writer, customScalarAdapters, value.employer)
      writer.name("startDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
      writer.name("endDate")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
    }
  }

  /**
   * Employer details for a past job. It mirrors Employer field for field but builds Employer1.
   */
  object Employer1 : Adapter<GetApplicationIncomeHistoryQuery.Employer1> {
    private val RESPONSE_NAMES: List<String> = listOf("organization", "name", "email", "phone")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationIncomeHistoryQuery.Employer1 {
      var _organization: String? = null
      var _name: String? = null
      var _email: Any? = null
      var _phone: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _organization = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _email = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          3 -> _phone = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetApplicationIncomeHistoryQuery.Employer1(
        organization = _organization,
        name = _name,
        email = _email,
        phone = _phone
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationIncomeHistoryQuery.Employer1) {
      writer.name("organization")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.organization)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("email")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("phone")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.phone)
    }
  }

  /**
   * A custom answer in this query. Its shape matches the household query's, but it builds this
   * query's own model types.
   */
  object CustomAnswer : Adapter<GetApplicationIncomeHistoryQuery.CustomAnswer> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationIncomeHistoryQuery.CustomAnswer {
      var ___typename: String? = null
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with IllegalStateException when the custom-answer object has no __typename.
      check(___typename != null) {
        "__typename was not found"
      }

      var _onBooleanAnswer: GetApplicationIncomeHistoryQuery.OnBooleanAnswer? = null
      // Only the typename "BooleanAnswer" triggers the second pass.
      if (possibleTypes("BooleanAnswer").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Back to the start of the buffered object, so the value key can be read on the second
        // pass.
        reader.rewind()
        _onBooleanAnswer = OnBooleanAnswer.fromJson(reader, customScalarAdapters)
      }

      return GetApplicationIncomeHistoryQuery.CustomAnswer(
        __typename = ___typename,
        id = _id,
        onBooleanAnswer = _onBooleanAnswer
      )
    }

    /**
     * The BooleanAnswer value lands in the same object as __typename and id when that part is set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationIncomeHistoryQuery.CustomAnswer) {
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
   * The single BooleanAnswer field, read on the rewound pass.
   */
  object OnBooleanAnswer : Adapter<GetApplicationIncomeHistoryQuery.OnBooleanAnswer> {
    private val RESPONSE_NAMES: List<String> = listOf("value")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationIncomeHistoryQuery.OnBooleanAnswer {
      var _value: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _value = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing or null value key gives an OnBooleanAnswer whose value is null, which differs
      // from a null onBooleanAnswer.
      return GetApplicationIncomeHistoryQuery.OnBooleanAnswer(
        value = _value
      )
    }

    /**
     * Writes only the value key; the enclosing CustomAnswer.toJson has already written __typename
     * and id.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationIncomeHistoryQuery.OnBooleanAnswer) {
      writer.name("value")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }
}
