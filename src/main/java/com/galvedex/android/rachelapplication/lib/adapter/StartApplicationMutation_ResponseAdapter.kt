/*
 * Converts the startApplication mutation's response between JSON and the StartApplicationMutation
 * models through a tree of nested adapters. Data reads the application, which holds the listing,
 * the listing owner and the applicant's answers. Each of these is handled by its own adapter,
 * reached through obj(), list() and nullable() wrappers. Adapters whose object carries __typename
 * read it first, then call reader.rewind() so that a fragment adapter or a type-conditioned
 * adapter can reread the same members, and each of them is reached here through obj(true). Every
 * toJson writes names in RESPONSE_NAMES order and adds fragment members to the same object.
 */
package com.galvedex.android.rachelapplication.lib.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.StartApplicationMutation
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.rachelapplication.lib.fragment.BooleanAnswerImpl_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.fragment.EmploymentIncomeImpl_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.fragment.QuestionsImpl_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.fragment.ReferenceContactInfoImpl_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.fragment.BooleanAnswer
import com.galvedex.android.rachelapplication.lib.fragment.EmploymentIncome
import com.galvedex.android.webservices.queries.zggraph.type.AnswerType
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationStatus
import com.galvedex.android.webservices.queries.zggraph.type.IncomeType
import com.galvedex.android.webservices.queries.zggraph.type.ResidenceType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.AnswerType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplicantStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplicationStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.IncomeType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ResidenceType_ResponseAdapter

/**
 * Data is the entry point. Every other adapter here is reached from it through StartApplication
 * and the members below it.
 */
object StartApplicationMutation_ResponseAdapter {
  /**
   * Adapter for one photo entry. Both URLs are untyped scalars, kept as NullableAnyAdapter returns
   * them, and either may be null or absent.
   */
  @StabilityInferred(parameters = 0)
  object Photo : Adapter<StartApplicationMutation.Photo> {
    /**
     * Locals start as null, so a photo object with neither name yields a Photo whose two URLs are
     * null. A repeated name replaces the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.Photo {
      var _thumbUrl: kotlin.Any? = null
      var _imageUrl: kotlin.Any? = null
      while (true) {
        // Branches 0 and 1 follow RESPONSE_NAMES order. Any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _thumbUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _imageUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      return StartApplicationMutation.Photo(
        thumbUrl = _thumbUrl,
        imageUrl = _imageUrl
      )
    }

    /**
     * Writes both names with explicit nulls. The surrounding braces come from the obj() wrapper
     * that the caller applies.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartApplicationMutation.Photo) {
      writer.name("thumbUrl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.thumbUrl)
      writer.name("imageUrl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
    }

    /**
     * This property is declared after the methods, but as a property of an object it is
     * initialized when Photo is first used, before fromJson or toJson can run.
     */
    private val RESPONSE_NAMES = listOf("thumbUrl", "imageUrl")
  }

  /**
   * Reads and writes only a listing's members, so the reader must already be inside the object.
   * Every field is nullable, so absent and JSON null both give null.
   */
  @StabilityInferred(parameters = 0)
  object RentalListing : Adapter<StartApplicationMutation.RentalListing> {
    /**
     * Each branch fills one local. The loop ends when selectName finds no more members, after
     * skipping any name not in RESPONSE_NAMES.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.RentalListing {
      var _id: kotlin.String? = null
      var _bedrooms: kotlin.Any? = null
      var _bathrooms: kotlin.Any? = null
      // _address holds the listing's Address model. The residences use the separate Address1 and
      // Address2 models instead.
      var _address: StartApplicationMutation.Address? = null
      var _isDeactivated: kotlin.Boolean? = null
      var _squareFeet: kotlin.Any? = null
      var _monthlyPayment: kotlin.Any? = null
      var _propertyUrl: kotlin.Any? = null
      // PrimaryPhoto and Photo have the same shape but are separate models, so their adapters
      // cannot stand in for each other.
      var _primaryPhoto: StartApplicationMutation.PrimaryPhoto? = null
      var _photos: kotlin.collections.List<StartApplicationMutation.Photo?>? = null
      var _questionMeta: StartApplicationMutation.QuestionMeta? = null
      while (true) {
        // Branch numbers are positions in RESPONSE_NAMES and must stay in step with that list.
        when (reader.selectName(RESPONSE_NAMES)) {
          // id uses NullableStringAdapter, so a JSON null is accepted as well as a string.
          0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          1 -> _bedrooms = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
          2 -> _bathrooms = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
          // address and primaryPhoto use plain obj(), while questionMeta uses obj(true), which
          // buffers the object first. toJson repeats each flag, so keep them matched.
          3 -> _address = StartApplicationMutation_ResponseAdapter.Address.obj().nullable().fromJson(reader, customScalarAdapters) 
          // isDeactivated is read as a nullable Boolean. A missing member gives null, not false.
          4 -> _isDeactivated = NullableBooleanAdapter.fromJson(reader, customScalarAdapters) 
          5 -> _squareFeet = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
          6 -> _monthlyPayment = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
          7 -> _propertyUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters) 
          8 -> _primaryPhoto = StartApplicationMutation_ResponseAdapter.PrimaryPhoto.obj().nullable().fromJson(reader, customScalarAdapters) 
          // Both the list and each entry may be null. For example, [null, {"thumbUrl": ...}] gives a
          // two-element list whose first item is null, and a JSON null gives a null list.
          9 -> _photos = StartApplicationMutation_ResponseAdapter.Photo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters) 
          // QuestionMeta.fromJson calls reader.rewind(), which relies on the buffered copy of its
          // object that obj(true) creates.
          10 -> _questionMeta = StartApplicationMutation_ResponseAdapter.QuestionMeta.obj(true).nullable().fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // If a name appears twice, the later value wins.
      return StartApplicationMutation.RentalListing(
        id = _id,
        bedrooms = _bedrooms,
        bathrooms = _bathrooms,
        address = _address,
        isDeactivated = _isDeactivated,
        squareFeet = _squareFeet,
        monthlyPayment = _monthlyPayment,
        propertyUrl = _propertyUrl,
        primaryPhoto = _primaryPhoto,
        photos = _photos,
        questionMeta = _questionMeta
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StartApplicationMutation.RentalListing) {
      // Nulls are written explicitly, so every one of the eleven names appears in the output.
      writer.name("id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("bedrooms")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("bathrooms")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
      writer.name("address")
      StartApplicationMutation_ResponseAdapter.Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)
      writer.name("isDeactivated")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeactivated)
      writer.name("squareFeet")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.squareFeet)
      writer.name("monthlyPayment")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.monthlyPayment)
      writer.name("propertyUrl")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.propertyUrl)
      writer.name("primaryPhoto")
      StartApplicationMutation_ResponseAdapter.PrimaryPhoto.obj().nullable().toJson(writer, customScalarAdapters, value.primaryPhoto)
      writer.name("photos")
      StartApplicationMutation_ResponseAdapter.Photo.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.photos)
      writer.name("questionMeta")
      StartApplicationMutation_ResponseAdapter.QuestionMeta.obj(true).nullable().toJson(writer, customScalarAdapters, value.questionMeta)
    }

    /**
     * The order here fixes the branch numbers in fromJson, and toJson writes the same names.
     */
    private val RESPONSE_NAMES = listOf("id", "bedrooms", "bathrooms", "address", "isDeactivated", "squareFeet", "monthlyPayment", "propertyUrl", "primaryPhoto", "photos", "questionMeta")
  }

    /**
     * Top-level adapter. It reads the single member startApplication and passes its object to
     * StartApplication. A response without that member, or with null for it, gives a Data whose
     * startApplication is null.
     */
    object Data : Adapter<StartApplicationMutation.Data> {
      private val RESPONSE_NAMES: List<String> = listOf("startApplication")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.Data {
        var _startApplication: StartApplicationMutation.StartApplication? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // nullable() checks for JSON null first. Otherwise obj() opens the nested object
            // before StartApplication reads its members.
            0 -> _startApplication = StartApplication.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return StartApplicationMutation.Data(
          startApplication = _startApplication
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.Data) {
        writer.name("startApplication")
        // A null startApplication is written as JSON null, so the key is present in every output.
        StartApplication.obj().nullable().toJson(writer, customScalarAdapters, value.startApplication)
      }
    }

    /**
     * Reads the application object. Its eleven names map to branches 0 through 10 in list order,
     * and each branch sends its value to the adapter for that member's type.
     */
    object StartApplication : Adapter<StartApplicationMutation.StartApplication> {
      /**
       * Reordering this list changes which branch each name selects, so the when below and the
       * name order in toJson must change with it.
       */
      private val RESPONSE_NAMES: List<String> = listOf("id", "rentalListing", "status", "applicationStatus", "price", "withdrawnDateTime", "submittedDateTime", "invitedToMoveInDateTime", "isPrimaryApplicant", "listingOwner", "answers")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.StartApplication {
        var _id: String? = null
        var _rentalListing: StartApplicationMutation.RentalListing? = null
        var _status: ApplicantStatus? = null
        var _applicationStatus: ApplicationStatus? = null
        var _price: Any? = null
        var _withdrawnDateTime: Any? = null
        var _submittedDateTime: Any? = null
        var _invitedToMoveInDateTime: Any? = null
        // A missing isPrimaryApplicant stays null rather than false, so null, true and false are
        // three distinct results.
        var _isPrimaryApplicant: Boolean? = null
        var _listingOwner: StartApplicationMutation.ListingOwner? = null
        var _answers: StartApplicationMutation.Answers? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // RentalListing is read through plain obj(). Inside it, only questionMeta switches to
            // obj(true), for the rewind that QuestionMeta performs.
            1 -> _rentalListing = RentalListing.obj().nullable().fromJson(reader, customScalarAdapters)
            // status and applicationStatus go through their schema-type adapters wrapped in
            // nullable(), so a JSON null or a missing member leaves them null.
            2 -> _status = ApplicantStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            3 -> _applicationStatus = ApplicationStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            // price and the three date-time members are untyped scalars. They are kept as the
            // values NullableAnyAdapter returns, with no conversion in this adapter.
            4 -> _price = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            5 -> _withdrawnDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            6 -> _submittedDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            7 -> _invitedToMoveInDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            8 -> _isPrimaryApplicant = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            // listingOwner uses plain obj(), because ListingOwner has no __typename and never
            // rewinds.
            9 -> _listingOwner = ListingOwner.obj().nullable().fromJson(reader, customScalarAdapters)
            // answers uses plain obj() here. Answers switches to obj(true) itself for the members
            // whose adapters rewind.
            10 -> _answers = Answers.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Every field may be null, so a response of {} produces a StartApplication with all eleven
        // fields null rather than an error.
        return StartApplicationMutation.StartApplication(
          id = _id,
          rentalListing = _rentalListing,
          status = _status,
          applicationStatus = _applicationStatus,
          price = _price,
          withdrawnDateTime = _withdrawnDateTime,
          submittedDateTime = _submittedDateTime,
          invitedToMoveInDateTime = _invitedToMoveInDateTime,
          isPrimaryApplicant = _isPrimaryApplicant,
          listingOwner = _listingOwner,
          answers = _answers
        )
      }

      /**
       * Writes all eleven names in RESPONSE_NAMES order, with explicit nulls, using the same
       * wrapper chain for each member as fromJson.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.StartApplication) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("rentalListing")
        RentalListing.obj().nullable().toJson(writer, customScalarAdapters, value.rentalListing)
        writer.name("status")
        ApplicantStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        writer.name("applicationStatus")
        ApplicationStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.applicationStatus)
        writer.name("price")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.price)
        writer.name("withdrawnDateTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.withdrawnDateTime)
        writer.name("submittedDateTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.submittedDateTime)
        writer.name("invitedToMoveInDateTime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.invitedToMoveInDateTime)
        writer.name("isPrimaryApplicant")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPrimaryApplicant)
        writer.name("listingOwner")
        ListingOwner.obj().nullable().toJson(writer, customScalarAdapters, value.listingOwner)
        writer.name("answers")
        Answers.obj().nullable().toJson(writer, customScalarAdapters, value.answers)
      }
    }

    /**
     * Reads the listing's address. Its names run city, state, zip, street, while Address1 and
     * Address2 start with street, and each toJson follows its own list order.
     */
    object Address : Adapter<StartApplicationMutation.Address> {
      private val RESPONSE_NAMES: List<String> = listOf("city", "state", "zip", "street")

      /**
       * Example: {"city": "Springfield", "zip": 12345} gives city "Springfield", zip as
       * NullableAnyAdapter returned it, and a null state and street.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.Address {
        var _city: String? = null
        var _state: String? = null
        var _zip: Any? = null
        var _street: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // zip is an untyped scalar read by NullableAnyAdapter, so it is kept as that adapter
            // returns it rather than forced into a String like city or state.
            2 -> _zip = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            3 -> _street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return StartApplicationMutation.Address(
          city = _city,
          state = _state,
          zip = _zip,
          street = _street
        )
      }

      /**
       * Writes city, state, zip and street in that order, each with an explicit null when unset.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.Address) {
        writer.name("city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("state")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
        writer.name("zip")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.zip)
        writer.name("street")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.street)
      }
    }

    /**
     * Reads the same two names with the same adapters as Photo, but builds the separate
     * PrimaryPhoto model that RentalListing uses for primaryPhoto.
     */
    object PrimaryPhoto : Adapter<StartApplicationMutation.PrimaryPhoto> {
      private val RESPONSE_NAMES: List<String> = listOf("thumbUrl", "imageUrl")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.PrimaryPhoto {
        var _thumbUrl: Any? = null
        var _imageUrl: Any? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _thumbUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            1 -> _imageUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return StartApplicationMutation.PrimaryPhoto(
          thumbUrl = _thumbUrl,
          imageUrl = _imageUrl
        )
      }

      /**
       * Writes both names even when null, as Photo's toJson does.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.PrimaryPhoto) {
        writer.name("thumbUrl")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.thumbUrl)
        writer.name("imageUrl")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      }
    }

    /**
     * Reads a listing's questionMeta. The loop matches only __typename. Other members are skipped
     * there and read afterwards by the questions fragment.
     */
    object QuestionMeta : Adapter<StartApplicationMutation.QuestionMeta> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.QuestionMeta {
        var ___typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // StringAdapter, unlike NullableStringAdapter, expects a non-null string value here.
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // When the object has no __typename, check() throws IllegalStateException with this
        // message, so every QuestionMeta built here carries a type name.
        check(___typename != null) {
          "__typename was not found"
        }

        // The loop has already read to the end of the object. rewind() returns to its first
        // member, so QuestionsImpl_ResponseAdapter.Questions can read every member again from the
        // buffer that obj(true) made.
        reader.rewind()
        // Unlike the type checks in CustomAnswer and CurrentIncome, this fragment is read whatever
        // __typename holds.
        val _questions = QuestionsImpl_ResponseAdapter.Questions.fromJson(reader, customScalarAdapters)

        return StartApplicationMutation.QuestionMeta(
          __typename = ___typename,
          questions = _questions
        )
      }

      /**
       * Writes __typename, then lets the fragment adapter add its own members to the same open
       * object, so the output is one object rather than a nested one.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.QuestionMeta) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        QuestionsImpl_ResponseAdapter.Questions.toJson(writer, customScalarAdapters, value.questions)
      }
    }

    /**
     * Reads a custom answer's question, keeping only answerType.
     */
    object Question : Adapter<StartApplicationMutation.Question> {
      private val RESPONSE_NAMES: List<String> = listOf("answerType")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.Question {
        var _answerType: AnswerType? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // A missing answerType and a JSON null both give null. Any other value goes to the
            // AnswerType adapter.
            0 -> _answerType = AnswerType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return StartApplicationMutation.Question(
          answerType = _answerType
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.Question) {
        writer.name("answerType")
        AnswerType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.answerType)
      }
    }

    /**
     * Reads the listing owner: userId and name as strings, and email and phone as untyped scalars
     * through NullableAnyAdapter.
     */
    object ListingOwner : Adapter<StartApplicationMutation.ListingOwner> {
      private val RESPONSE_NAMES: List<String> = listOf("userId", "name", "email", "phone")

      /**
       * Example: {"userId": "u1", "email": null} gives userId "u1" and leaves name, email and
       * phone null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.ListingOwner {
        var _userId: String? = null
        var _name: String? = null
        var _email: Any? = null
        var _phone: Any? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _email = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            3 -> _phone = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return StartApplicationMutation.ListingOwner(
          userId = _userId,
          name = _name,
          email = _email,
          phone = _phone
        )
      }

      /**
       * Writes all four names in list order, with explicit nulls.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.ListingOwner) {
        writer.name("userId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("email")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.email)
        writer.name("phone")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.phone)
      }
    }

    /**
     * Reads the applicant's answers. The nineteen names map to branches 0 through 18. The
     * list-valued members keep their entries non-null, while each list itself may be null.
     */
    object Answers : Adapter<StartApplicationMutation.Answers> {
      /**
       * The order sets the branch numbers. Inserting a name here shifts every later branch, so the
       * when and the toJson sequence must change together.
       */
      private val RESPONSE_NAMES: List<String> = listOf("id", "customAnswers", "firstName", "middleName", "lastName", "phone", "moveInDate", "isMoveInDateFlexible", "occupants", "isSmoker", "pets", "creditReportComment", "backgroundReportComment", "aboutMe", "reasonForMoving", "currentIncomes", "pastJobs", "currentResidence", "pastResidences")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.Answers {
        var _id: String? = null
        var _customAnswers: List<StartApplicationMutation.CustomAnswer>? = null
        var _firstName: String? = null
        var _middleName: String? = null
        var _lastName: String? = null
        var _phone: Any? = null
        var _moveInDate: Any? = null
        var _isMoveInDateFlexible: Boolean? = null
        var _occupants: Int? = null
        var _isSmoker: Boolean? = null
        var _pets: StartApplicationMutation.Pets? = null
        var _creditReportComment: String? = null
        var _backgroundReportComment: String? = null
        var _aboutMe: String? = null
        var _reasonForMoving: String? = null
        var _currentIncomes: List<StartApplicationMutation.CurrentIncome>? = null
        var _pastJobs: List<StartApplicationMutation.PastJob>? = null
        var _currentResidence: StartApplicationMutation.CurrentResidence? = null
        var _pastResidences: List<StartApplicationMutation.PastResidence>? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // customAnswers entries are not wrapped in nullable(), so each must be a JSON object.
            // obj(true) buffers every entry because CustomAnswer rewinds it.
            1 -> _customAnswers = CustomAnswer.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> _middleName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            5 -> _phone = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            6 -> _moveInDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            7 -> _isMoveInDateFlexible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            // occupants is read by NullableIntAdapter, so it must be a JSON integer or null,
            // unlike the untyped phone and moveInDate above.
            8 -> _occupants = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            9 -> _isSmoker = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            // pets has no __typename and no rewind, so plain obj() is enough.
            10 -> _pets = Pets.obj().nullable().fromJson(reader, customScalarAdapters)
            11 -> _creditReportComment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            12 -> _backgroundReportComment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            13 -> _aboutMe = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            14 -> _reasonForMoving = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // currentIncomes, currentResidence and pastResidences use obj(true) for the same
            // rewind reason as customAnswers. PastJob never rewinds, so pastJobs uses plain obj().
            15 -> _currentIncomes = CurrentIncome.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
            16 -> _pastJobs = PastJob.obj().list().nullable().fromJson(reader, customScalarAdapters)
            17 -> _currentResidence = CurrentResidence.obj(true).nullable().fromJson(reader, customScalarAdapters)
            18 -> _pastResidences = PastResidence.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // A missing list stays null, while an empty JSON array gives an empty list, so the two
        // cases remain distinct.
        return StartApplicationMutation.Answers(
          id = _id,
          customAnswers = _customAnswers,
          firstName = _firstName,
          middleName = _middleName,
          lastName = _lastName,
          phone = _phone,
          moveInDate = _moveInDate,
          isMoveInDateFlexible = _isMoveInDateFlexible,
          occupants = _occupants,
          isSmoker = _isSmoker,
          pets = _pets,
          creditReportComment = _creditReportComment,
          backgroundReportComment = _backgroundReportComment,
          aboutMe = _aboutMe,
          reasonForMoving = _reasonForMoving,
          currentIncomes = _currentIncomes,
          pastJobs = _pastJobs,
          currentResidence = _currentResidence,
          pastResidences = _pastResidences
        )
      }

      /**
       * Repeats each wrapper chain from fromJson, including obj(true), so the written shape
       * matches what fromJson reads.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.Answers) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("customAnswers")
        CustomAnswer.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.customAnswers)
        writer.name("firstName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstName)
        writer.name("middleName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.middleName)
        writer.name("lastName")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lastName)
        writer.name("phone")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.phone)
        writer.name("moveInDate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.moveInDate)
        writer.name("isMoveInDateFlexible")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isMoveInDateFlexible)
        writer.name("occupants")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.occupants)
        writer.name("isSmoker")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isSmoker)
        writer.name("pets")
        Pets.obj().nullable().toJson(writer, customScalarAdapters, value.pets)
        writer.name("creditReportComment")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.creditReportComment)
        writer.name("backgroundReportComment")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.backgroundReportComment)
        writer.name("aboutMe")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.aboutMe)
        writer.name("reasonForMoving")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.reasonForMoving)
        writer.name("currentIncomes")
        CurrentIncome.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.currentIncomes)
        writer.name("pastJobs")
        PastJob.obj().list().nullable().toJson(writer, customScalarAdapters, value.pastJobs)
        writer.name("currentResidence")
        CurrentResidence.obj(true).nullable().toJson(writer, customScalarAdapters, value.currentResidence)
        writer.name("pastResidences")
        PastResidence.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.pastResidences)
      }
    }

    /**
     * Reads one custom answer: __typename, id and question from the loop, plus the BooleanAnswer
     * fragment when __typename matches.
     */
    object CustomAnswer : Adapter<StartApplicationMutation.CustomAnswer> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "question")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.CustomAnswer {
        var ___typename: String? = null
        var _id: String? = null
        var _question: StartApplicationMutation.Question? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // __typename is read with the non-null StringAdapter. It is the only member here that
            // is not nullable.
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // question is read through plain obj(), because Question neither needs __typename nor
            // rewinds.
            2 -> _question = Question.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Throws IllegalStateException when __typename is absent, because the type check below
        // needs it.
        check(___typename != null) {
          "__typename was not found"
        }

        var _booleanAnswer: BooleanAnswer? = null
        // possibleTypes("BooleanAnswer") matches only that __typename. For {"__typename":
        // "BooleanAnswer", "id": "c1"} the object is reread as the fragment. With any other
        // __typename, booleanAnswer stays null.
        if (possibleTypes("BooleanAnswer").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // The loop has read to the end of this object, so rewind() goes back to its first member
          // in the buffer that Answers created with obj(true).
          reader.rewind()
          _booleanAnswer = BooleanAnswerImpl_ResponseAdapter.BooleanAnswer.fromJson(reader, customScalarAdapters)
        }

        return StartApplicationMutation.CustomAnswer(
          __typename = ___typename,
          id = _id,
          question = _question,
          booleanAnswer = _booleanAnswer
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.CustomAnswer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("question")
        Question.obj().nullable().toJson(writer, customScalarAdapters, value.question)
        // Fragment members are written into this same object only when present, so an entry read
        // without the fragment is written back without them.
        if (value.booleanAnswer != null) {
          BooleanAnswerImpl_ResponseAdapter.BooleanAnswer.toJson(writer, customScalarAdapters, value.booleanAnswer)
        }
      }
    }

    /**
     * Reads pet counts as nullable integers, plus a free-text description. A missing count is
     * null, not zero.
     */
    object Pets : Adapter<StartApplicationMutation.Pets> {
      private val RESPONSE_NAMES: List<String> = listOf("smallDogs", "mediumDogs", "largeDogs", "cats", "other", "description")

      /**
       * Example: {"cats": 2, "description": null} gives cats 2 and leaves every other count and
       * the description null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.Pets {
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

        return StartApplicationMutation.Pets(
          smallDogs = _smallDogs,
          mediumDogs = _mediumDogs,
          largeDogs = _largeDogs,
          cats = _cats,
          other = _other,
          description = _description
        )
      }

      /**
       * Writes all six names in list order, null counts included.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.Pets) {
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
     * Reads one income entry and, when __typename is EmploymentIncome, the EmploymentIncome
     * fragment from the same buffered object.
     */
    object CurrentIncome : Adapter<StartApplicationMutation.CurrentIncome> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isVerified", "title", "amount", "documents", "type", "note")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.CurrentIncome {
        var ___typename: String? = null
        var _id: String? = null
        var _isVerified: Boolean? = null
        var _title: String? = null
        var _amount: Any? = null
        var _documents: List<StartApplicationMutation.Document>? = null
        var _type: IncomeType? = null
        var _note: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _isVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // amount is an untyped scalar, kept as NullableAnyAdapter returns it.
            4 -> _amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            // documents is a nullable list whose entries are not wrapped in nullable(), so each
            // entry goes straight to Document inside obj().
            5 -> _documents = Document.obj().list().nullable().fromJson(reader, customScalarAdapters)
            6 -> _type = IncomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            7 -> _note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Throws IllegalStateException when __typename is missing, because the fragment check
        // depends on it.
        check(___typename != null) {
          "__typename was not found"
        }

        var _employmentIncome: EmploymentIncome? = null
        // For __typename EmploymentIncome, the object is rewound and reread by the fragment
        // adapter. For any other value, employmentIncome stays null.
        if (possibleTypes("EmploymentIncome").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          _employmentIncome = EmploymentIncomeImpl_ResponseAdapter.EmploymentIncome.fromJson(reader, customScalarAdapters)
        }

        return StartApplicationMutation.CurrentIncome(
          __typename = ___typename,
          id = _id,
          isVerified = _isVerified,
          title = _title,
          amount = _amount,
          documents = _documents,
          type = _type,
          note = _note,
          employmentIncome = _employmentIncome
        )
      }

      /**
       * Writes the eight base members in list order, then any fragment members into the same
       * object.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.CurrentIncome) {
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
        Document.obj().list().nullable().toJson(writer, customScalarAdapters, value.documents)
        writer.name("type")
        IncomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
        writer.name("note")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
        // Fragment members are added to this object only when the fragment was read, mirroring the
        // type check in fromJson.
        if (value.employmentIncome != null) {
          EmploymentIncomeImpl_ResponseAdapter.EmploymentIncome.toJson(writer, customScalarAdapters, value.employmentIncome)
        }
      }
    }

    /**
     * Reads a document: id and fileName as strings, and editorUrl, expirationDateTime and
     * previewUrl as untyped scalars.
     */
    object Document : Adapter<StartApplicationMutation.Document> {
      private val RESPONSE_NAMES: List<String> = listOf("id", "editorUrl", "expirationDateTime", "fileName", "previewUrl")

      /**
       * Example: {"id": "d1", "fileName": null} gives id "d1" and leaves the other four fields
       * null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.Document {
        var _id: String? = null
        var _editorUrl: Any? = null
        var _expirationDateTime: Any? = null
        var _fileName: String? = null
        var _previewUrl: Any? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _editorUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            2 -> _expirationDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            3 -> _fileName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _previewUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return StartApplicationMutation.Document(
          id = _id,
          editorUrl = _editorUrl,
          expirationDateTime = _expirationDateTime,
          fileName = _fileName,
          previewUrl = _previewUrl
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.Document) {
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
     * Reads a past job with its employer. There is no __typename or rewind, so Answers reads these
     * entries with plain obj().
     */
    object PastJob : Adapter<StartApplicationMutation.PastJob> {
      private val RESPONSE_NAMES: List<String> = listOf("id", "title", "employer", "startDate", "endDate")

      /**
       * Example: {"title": "Clerk", "employer": null} gives title "Clerk", a null employer, and a
       * null id and dates.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.PastJob {
        var _id: String? = null
        var _title: String? = null
        var _employer: StartApplicationMutation.Employer? = null
        var _startDate: Any? = null
        var _endDate: Any? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // A JSON null for employer gives a null Employer. An object is opened by obj() and
            // read by Employer.
            2 -> _employer = Employer.obj().nullable().fromJson(reader, customScalarAdapters)
            3 -> _startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            4 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return StartApplicationMutation.PastJob(
          id = _id,
          title = _title,
          employer = _employer,
          startDate = _startDate,
          endDate = _endDate
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.PastJob) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("employer")
        Employer.obj().nullable().toJson(writer, customScalarAdapters, value.employer)
        writer.name("startDate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("endDate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.endDate)
      }
    }

    /**
     * Has the same four-member shape as ListingOwner, except that organization takes the place of
     * userId.
     */
    object Employer : Adapter<StartApplicationMutation.Employer> {
      private val RESPONSE_NAMES: List<String> = listOf("organization", "name", "email", "phone")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.Employer {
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

        return StartApplicationMutation.Employer(
          organization = _organization,
          name = _name,
          email = _email,
          phone = _phone
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.Employer) {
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
     * Reads the current residence's shared members, then tests __typename against two type
     * conditions and rereads the object for whichever matches.
     */
    object CurrentResidence : Adapter<StartApplicationMutation.CurrentResidence> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename", "startDate", "type", "monthlyPayment", "address")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.CurrentResidence {
        var ___typename: String? = null
        var _startDate: Any? = null
        var _type: ResidenceType? = null
        var _monthlyPayment: Any? = null
        var _address: StartApplicationMutation.Address1? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            // type is the ResidenceType value of the type member. It is separate from __typename,
            // which alone decides the type conditions below.
            2 -> _type = ResidenceType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            3 -> _monthlyPayment = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            // Address1 is used here rather than Address. Its members come in street-first order,
            // and it builds a separate model.
            4 -> _address = Address1.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Throws IllegalStateException without __typename, because both type checks below rely on
        // it.
        check(___typename != null) {
          "__typename was not found"
        }

        var _onRentalCurrentResidence: StartApplicationMutation.OnRentalCurrentResidence? = null
        // With __typename RentalCurrentResidence, only onRentalCurrentResidence is set. With
        // OtherCurrentResidence, only onOtherCurrentResidence is set. With any other value, both
        // stay null.
        if (possibleTypes("RentalCurrentResidence").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          _onRentalCurrentResidence = OnRentalCurrentResidence.fromJson(reader, customScalarAdapters)
        }

        var _onOtherCurrentResidence: StartApplicationMutation.OnOtherCurrentResidence? = null
        if (possibleTypes("OtherCurrentResidence").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // The first match may already have read to the end again, so this branch rewinds on its
          // own before reading.
          reader.rewind()
          _onOtherCurrentResidence = OnOtherCurrentResidence.fromJson(reader, customScalarAdapters)
        }

        // The shared members come from the first pass, whatever the type conditions decide.
        return StartApplicationMutation.CurrentResidence(
          __typename = ___typename,
          startDate = _startDate,
          type = _type,
          monthlyPayment = _monthlyPayment,
          address = _address,
          onRentalCurrentResidence = _onRentalCurrentResidence,
          onOtherCurrentResidence = _onOtherCurrentResidence
        )
      }

      /**
       * Writes the five shared members in list order before any type-conditioned part.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.CurrentResidence) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("startDate")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.startDate)
        writer.name("type")
        ResidenceType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.type)
        writer.name("monthlyPayment")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.monthlyPayment)
        writer.name("address")
        Address1.obj().nullable().toJson(writer, customScalarAdapters, value.address)
        // Each type-conditioned part adds its members to this same object only when set. Since
        // __typename cannot equal both names, fromJson sets at most one of them.
        if (value.onRentalCurrentResidence != null) {
          OnRentalCurrentResidence.toJson(writer, customScalarAdapters, value.onRentalCurrentResidence)
        }
        if (value.onOtherCurrentResidence != null) {
          OnOtherCurrentResidence.toJson(writer, customScalarAdapters, value.onOtherCurrentResidence)
        }
      }
    }

    /**
     * Has the same four members as Address, in street-first order. toJson writes street, city,
     * state, zip.
     */
    object Address1 : Adapter<StartApplicationMutation.Address1> {
      private val RESPONSE_NAMES: List<String> = listOf("street", "city", "state", "zip")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.Address1 {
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

        return StartApplicationMutation.Address1(
          street = _street,
          city = _city,
          state = _state,
          zip = _zip
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.Address1) {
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
     * Reads from the rewound CurrentResidence object, matching only manager.
     */
    object OnRentalCurrentResidence : Adapter<StartApplicationMutation.OnRentalCurrentResidence> {
      private val RESPONSE_NAMES: List<String> = listOf("manager")

      /**
       * The shared residence members pass through this loop unassigned, because selectName skips
       * names that are not in this list.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.OnRentalCurrentResidence {
        var _manager: StartApplicationMutation.Manager? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // obj(true) buffers the manager object because Manager calls rewind() on it.
            0 -> _manager = Manager.obj(true).nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return StartApplicationMutation.OnRentalCurrentResidence(
          manager = _manager
        )
      }

      /**
       * Writes manager with the same obj(true) wrapper that fromJson uses.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.OnRentalCurrentResidence) {
        writer.name("manager")
        Manager.obj(true).nullable().toJson(writer, customScalarAdapters, value.manager)
      }
    }

    /**
     * Reads a manager's __typename and then, after rewind(), the ReferenceContactInfo fragment
     * from the same object.
     */
    object Manager : Adapter<StartApplicationMutation.Manager> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.Manager {
        var ___typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Throws IllegalStateException when the manager object has no __typename.
        check(___typename != null) {
          "__typename was not found"
        }

        // The fragment is read for any __typename. rewind() is needed because the loop has already
        // consumed the members.
        reader.rewind()
        val _referenceContactInfo = ReferenceContactInfoImpl_ResponseAdapter.ReferenceContactInfo.fromJson(reader, customScalarAdapters)

        // Both the typename from the loop and the fragment read after the rewind go into the
        // model.
        return StartApplicationMutation.Manager(
          __typename = ___typename,
          referenceContactInfo = _referenceContactInfo
        )
      }

      /**
       * Fragment members follow __typename inside the same manager object.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.Manager) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ReferenceContactInfoImpl_ResponseAdapter.ReferenceContactInfo.toJson(writer, customScalarAdapters, value.referenceContactInfo)
      }
    }

    /**
     * Reads only description from the rewound residence object. A missing description gives null.
     */
    object OnOtherCurrentResidence : Adapter<StartApplicationMutation.OnOtherCurrentResidence> {
      private val RESPONSE_NAMES: List<String> = listOf("description")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.OnOtherCurrentResidence {
        var _description: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return StartApplicationMutation.OnOtherCurrentResidence(
          description = _description
        )
      }

      /**
       * Writes description into the residence object that CurrentResidence.toJson has open.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.OnOtherCurrentResidence) {
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      }
    }

    /**
     * Mirrors CurrentResidence with id and endDate added, Address2 for the address, and the
     * RentalPastResidence and OtherPastResidence conditions.
     */
    object PastResidence : Adapter<StartApplicationMutation.PastResidence> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startDate", "endDate", "type", "address")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.PastResidence {
        var ___typename: String? = null
        var _id: String? = null
        var _startDate: Any? = null
        var _endDate: Any? = null
        var _type: ResidenceType? = null
        var _address: StartApplicationMutation.Address2? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            3 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            4 -> _type = ResidenceType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            // Address2 is read through plain obj(), because it has no __typename.
            5 -> _address = Address2.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // As in CurrentResidence, a missing __typename ends parsing with IllegalStateException.
        check(___typename != null) {
          "__typename was not found"
        }

        var _onRentalPastResidence: StartApplicationMutation.OnRentalPastResidence? = null
        // With __typename RentalPastResidence, the object is rewound and its manager is read. With
        // OtherPastResidence, the description is read instead. Any other value leaves both null.
        if (possibleTypes("RentalPastResidence").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          _onRentalPastResidence = OnRentalPastResidence.fromJson(reader, customScalarAdapters)
        }

        var _onOtherPastResidence: StartApplicationMutation.OnOtherPastResidence? = null
        if (possibleTypes("OtherPastResidence").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // Rewinds independently of the first check, which may have consumed the members again.
          reader.rewind()
          _onOtherPastResidence = OnOtherPastResidence.fromJson(reader, customScalarAdapters)
        }

        // The shared members come from the first pass. The two type-conditioned parts are null
        // unless their check matched.
        return StartApplicationMutation.PastResidence(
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

      /**
       * Writes the six shared members first, in RESPONSE_NAMES order.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.PastResidence) {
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
        Address2.obj().nullable().toJson(writer, customScalarAdapters, value.address)
        // Type-conditioned members are written into this object only when set, the same way
        // CurrentResidence writes its parts.
        if (value.onRentalPastResidence != null) {
          OnRentalPastResidence.toJson(writer, customScalarAdapters, value.onRentalPastResidence)
        }
        if (value.onOtherPastResidence != null) {
          OnOtherPastResidence.toJson(writer, customScalarAdapters, value.onOtherPastResidence)
        }
      }
    }

    /**
     * Has the same street-first address shape as Address1, building the Address2 model used by
     * past residences.
     */
    object Address2 : Adapter<StartApplicationMutation.Address2> {
      private val RESPONSE_NAMES: List<String> = listOf("street", "city", "state", "zip")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.Address2 {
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

        return StartApplicationMutation.Address2(
          street = _street,
          city = _city,
          state = _state,
          zip = _zip
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.Address2) {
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
     * Follows the same steps as OnRentalCurrentResidence but builds Manager1, again through
     * obj(true) because Manager1 rewinds.
     */
    object OnRentalPastResidence : Adapter<StartApplicationMutation.OnRentalPastResidence> {
      private val RESPONSE_NAMES: List<String> = listOf("manager")

      /**
       * Only manager is matched. The past residence's shared members are skipped on this second
       * pass.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.OnRentalPastResidence {
        var _manager: StartApplicationMutation.Manager1? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _manager = Manager1.obj(true).nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return StartApplicationMutation.OnRentalPastResidence(
          manager = _manager
        )
      }

      /**
       * Uses obj(true) again, so the written shape matches what fromJson reads.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.OnRentalPastResidence) {
        writer.name("manager")
        Manager1.obj(true).nullable().toJson(writer, customScalarAdapters, value.manager)
      }
    }

    /**
     * Follows Manager's steps: require __typename, rewind, then read ReferenceContactInfo from the
     * same object.
     */
    object Manager1 : Adapter<StartApplicationMutation.Manager1> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.Manager1 {
        var ___typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // A missing __typename throws IllegalStateException with this message.
        check(___typename != null) {
          "__typename was not found"
        }

        // Without this rewind, the fragment adapter would find no members left to read.
        reader.rewind()
        val _referenceContactInfo = ReferenceContactInfoImpl_ResponseAdapter.ReferenceContactInfo.fromJson(reader, customScalarAdapters)

        return StartApplicationMutation.Manager1(
          __typename = ___typename,
          referenceContactInfo = _referenceContactInfo
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.Manager1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment members are written right after __typename in the manager object.
        ReferenceContactInfoImpl_ResponseAdapter.ReferenceContactInfo.toJson(writer, customScalarAdapters, value.referenceContactInfo)
      }
    }

    /**
     * Reads only description from the rewound past-residence object.
     */
    object OnOtherPastResidence : Adapter<StartApplicationMutation.OnOtherPastResidence> {
      private val RESPONSE_NAMES: List<String> = listOf("description")

      /**
       * Matches only description. The rest of the rewound past-residence object is skipped.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StartApplicationMutation.OnOtherPastResidence {
        var _description: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return StartApplicationMutation.OnOtherPastResidence(
          description = _description
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: StartApplicationMutation.OnOtherPastResidence) {
        writer.name("description")
        // A null description is written as JSON null.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      }
    }
}
