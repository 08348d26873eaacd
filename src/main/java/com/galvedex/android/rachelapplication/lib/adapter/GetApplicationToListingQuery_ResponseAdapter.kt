/*
 * Converts the JSON response of GetApplicationToListingQuery into nested Kotlin data classes and
 * back, with one adapter object per response type. Parsing starts at Data, which hands each nested
 * field to its type's adapter through obj(), wrapped in nullable() and list() to match the field's
 * shape. Each fromJson gathers fields into locals through a selectName loop, then builds the
 * result in one constructor call. Adapters that hold a fragment read __typename, require it, then
 * rewind and parse the same object again with the fragment adapter. That rewind needs the
 * buffering that obj(true) gives at their call sites. Each toJson writes names and values only;
 * obj() opens and closes the object.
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
import com.galvedex.android.rachelapplication.lib.GetApplicationToListingQuery
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.rachelapplication.lib.fragment.BooleanAnswerImpl_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.fragment.EmploymentIncomeImpl_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.fragment.IdVerificationImpl_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.fragment.QuestionsImpl_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.fragment.ReferenceContactInfoImpl_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.fragment.SharedApplicationFragmentImpl_ResponseAdapter
import com.galvedex.android.rachelapplication.lib.fragment.UserStatusImpl_ResponseAdapter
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
 * Adapters for [GetApplicationToListingQuery] data classes
 */
object GetApplicationToListingQuery_ResponseAdapter {
    /**
     * Top-level adapter for the query's data: it reads the six root fields and writes them back in
     * the same order. Every field is optional, so a response that lacks one still parses, with
     * that property left null.
     */
    @StabilityInferred(parameters = 0)
    object Data : Adapter<GetApplicationToListingQuery.Data> {
        /**
         * Field names matched by selectName. The position of each name is the number used in the
         * when branches below, so inserting or reordering a name means renumbering those branches.
         * For example, "rentalApplication" sits at index 3 and is read by branch 3.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "isIpAddressInTheUs",
            "rentalApplicationsBrownoutWarning",
            "rentalListing",
            "rentalApplication",
            "userStatuses",
            "idVerification"
        )

        /**
         * Reads the root object field by field, in whatever order the response sends them, keeping
         * each value in a local until the object ends. A field that never appears keeps its null
         * start value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.Data {
            var _isIpAddressInTheUs: Boolean? = null
            var _rentalApplicationsBrownoutWarning: String? = null
            var _rentalListing: GetApplicationToListingQuery.RentalListing? = null
            var _rentalApplication: GetApplicationToListingQuery.RentalApplication? = null
            var _userStatuses: List<GetApplicationToListingQuery.UserStatus?>? = null
            var _idVerification: GetApplicationToListingQuery.IdVerification? = null
            // selectName consumes the next name and returns its index in RESPONSE_NAMES, and the
            // reader skips names not in the list. Once the object has no names left, the result
            // falls to else and the loop stops. For input {"userStatuses": [],
            // "isIpAddressInTheUs": true}, branch 4 runs and then branch 0.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The nullable scalar adapters turn a JSON null into a Kotlin null instead of
                    // failing.
                    0  -> _isIpAddressInTheUs = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1  -> _rentalApplicationsBrownoutWarning = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // obj() reads the nested object with RentalListing's fromJson. nullable()
                    // returns null for a JSON null without calling that adapter.
                    2  -> _rentalListing = RentalListing.obj().nullable().fromJson(reader, customScalarAdapters)
                    3  -> _rentalApplication = RentalApplication.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Reads a nullable list whose elements may also be null, and obj(true) buffers
                    // each element so UserStatus can rewind over it after finding __typename. For
                    // [null, {...}] the result is a two-element list whose first item is null.
                    4  -> _userStatuses = UserStatus.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // Buffered like the list above, since IdVerification also rewinds to parse its
                    // fragment.
                    5  -> _idVerification = IdVerification.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The arguments are positional, so they must follow the parameter order of the Data
            // constructor rather than the order of RESPONSE_NAMES.
            return GetApplicationToListingQuery.Data(
                _isIpAddressInTheUs,
                _rentalApplicationsBrownoutWarning,
                _rentalListing,
                _rentalApplication,
                _userStatuses,
                _idVerification
            )
        }

        /**
         * Writes every root field in RESPONSE_NAMES order, including fields whose value is null.
         * It uses the same adapter chains as fromJson, so the output has the shape the parser
         * expects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetApplicationToListingQuery.Data) {
            // Each name must be written before its value. The adapter that follows writes only the
            // value, or a JSON null for a null property.
            writer.name("isIpAddressInTheUs")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isIpAddressInTheUs)

            writer.name("rentalApplicationsBrownoutWarning")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.rentalApplicationsBrownoutWarning)

            writer.name("rentalListing")
            RentalListing.obj().nullable().toJson(writer, customScalarAdapters, value.rentalListing)

            writer.name("rentalApplication")
            RentalApplication.obj().nullable().toJson(writer, customScalarAdapters, value.rentalApplication)

            writer.name("userStatuses")
            // The wrapper chain matches the one in fromJson, so the list and any null elements are
            // written in the shape the parser reads.
            UserStatus.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.userStatuses)

            writer.name("idVerification")
            IdVerification.obj(true).nullable().toJson(writer, customScalarAdapters, value.idVerification)
        }
    }

    /**
     * Adapter for the listing under the query: eleven fields, several kept as untyped values, plus
     * nested address, photo and question-metadata objects.
     */
    @StabilityInferred(parameters = 0)
    object RentalListing : Adapter<GetApplicationToListingQuery.RentalListing> {
        /**
         * This index order drives the when branches. Index 10, "questionMeta", is the only entry
         * whose adapter is buffered.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "id",
            "bedrooms",
            "bathrooms",
            "address",
            "isDeactivated",
            "squareFeet",
            "monthlyPayment",
            "propertyUrl",
            "primaryPhoto",
            "photos",
            "questionMeta"
        )

        /**
         * Fields typed Any? are read by NullableAnyAdapter, which keeps the value as the reader
         * produced it without converting it to a specific Kotlin type. Callers must therefore cast
         * bedrooms, bathrooms, squareFeet, monthlyPayment and propertyUrl themselves.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.RentalListing {
            var _id: String? = null
            var _bedrooms: Any? = null
            var _bathrooms: Any? = null
            var _address: GetApplicationToListingQuery.Address? = null
            var _isDeactivated: Boolean? = null
            var _squareFeet: Any? = null
            var _monthlyPayment: Any? = null
            var _propertyUrl: Any? = null
            var _primaryPhoto: GetApplicationToListingQuery.PrimaryPhoto? = null
            var _photos: List<GetApplicationToListingQuery.Photo?>? = null
            var _questionMeta: GetApplicationToListingQuery.QuestionMeta? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0  -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1  -> _bedrooms = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    2  -> _bathrooms = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    // Address is read as an unbuffered object, since its adapter never rewinds.
                    3  -> _address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
                    4  -> _isDeactivated = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    5  -> _squareFeet = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    6  -> _monthlyPayment = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    7  -> _propertyUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    8  -> _primaryPhoto = PrimaryPhoto.obj().nullable().fromJson(reader, customScalarAdapters)
                    // photos is a nullable list of nullable Photo objects, the same shape as
                    // userStatuses on Data but unbuffered.
                    9  -> _photos = Photo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // QuestionMeta rewinds to parse its fragment, so it is wrapped with obj(true);
                    // its rewind relies on the object having been buffered.
                    10  -> _questionMeta = QuestionMeta.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // The positional arguments again follow the RentalListing constructor order.
            return GetApplicationToListingQuery.RentalListing(
                _id,
                _bedrooms,
                _bathrooms,
                _address,
                _isDeactivated,
                _squareFeet,
                _monthlyPayment,
                _propertyUrl,
                _primaryPhoto,
                _photos,
                _questionMeta
            )
        }

        /**
         * Writes the listing's fields in RESPONSE_NAMES order. Nested objects are opened and
         * closed by their obj() wrappers, and null values become JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetApplicationToListingQuery.RentalListing) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)

            writer.name("bedrooms")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.bedrooms)

            writer.name("bathrooms")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.bathrooms)

            writer.name("address")
            Address.obj().nullable().toJson(writer, customScalarAdapters, value.address)

            writer.name("isDeactivated")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isDeactivated)

            writer.name("squareFeet")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.squareFeet)

            writer.name("monthlyPayment")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.monthlyPayment)

            writer.name("propertyUrl")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.propertyUrl)

            writer.name("primaryPhoto")
            PrimaryPhoto.obj().nullable().toJson(writer, customScalarAdapters, value.primaryPhoto)

            writer.name("photos")
            // Mirrors the fromJson chain, so a null list and null elements are both written as
            // JSON null.
            Photo.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.photos)

            writer.name("questionMeta")
            QuestionMeta.obj(true).nullable().toJson(writer, customScalarAdapters, value.questionMeta)
        }
    }

    /**
     * Adapter for each element of a listing's photos list. It has the same two fields as
     * PrimaryPhoto but produces a separate type.
     */
    @StabilityInferred(parameters = 0)
    object Photo : Adapter<GetApplicationToListingQuery.Photo> {
        /**
         * Index 0 is thumbUrl and index 1 is imageUrl, matching the when branches below.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "thumbUrl",
            "imageUrl"
        )

        /**
         * Both fields are untyped, and a missing field stays null. An object with only imageUrl
         * gives a Photo whose thumbUrl is null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.Photo {
            var _thumbUrl: Any? = null
            var _imageUrl: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0  -> _thumbUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    1  -> _imageUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetApplicationToListingQuery.Photo(
                _thumbUrl,
                _imageUrl
            )
        }

        /**
         * Writes both fields, each as a JSON null when its value is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetApplicationToListingQuery.Photo) {
            writer.name("thumbUrl")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.thumbUrl)

            writer.name("imageUrl")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        }
    }

    /**
     * Adapter for the listing's address. It lists city before street, unlike Address1 and
     * Address2, and its toJson follows this order.
     */
    object Address : Adapter<GetApplicationToListingQuery.Address> {
      /**
       * The branch numbers follow this order, so city is 0 and street is 3.
       */
      private val RESPONSE_NAMES: List<String> = listOf("city", "state", "zip", "street")

      /**
       * Every field is optional. zip is untyped and keeps whatever value the reader produced, so a
       * numeric zip and a text zip come back as different Kotlin types.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.Address {
        var _city: String? = null
        var _state: String? = null
        var _zip: Any? = null
        var _street: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _zip = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            3 -> _street = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Named arguments are used here, so the order of the constructor parameters does not
        // matter.
        return GetApplicationToListingQuery.Address(
          city = _city,
          state = _state,
          zip = _zip,
          street = _street
        )
      }

      /**
       * Writes city, state, zip and street in that order.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.Address) {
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
     * Adapter for the listing's single primary photo. It has the same fields as Photo but is read
     * from one nullable object instead of a list.
     */
    object PrimaryPhoto : Adapter<GetApplicationToListingQuery.PrimaryPhoto> {
      private val RESPONSE_NAMES: List<String> = listOf("thumbUrl", "imageUrl")

      /**
       * Missing fields stay null, so an empty object {} yields a PrimaryPhoto with both URLs null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.PrimaryPhoto {
        var _thumbUrl: Any? = null
        var _imageUrl: Any? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _thumbUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            1 -> _imageUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return GetApplicationToListingQuery.PrimaryPhoto(
          thumbUrl = _thumbUrl,
          imageUrl = _imageUrl
        )
      }

      /**
       * Writes both URL fields, with null values as JSON null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.PrimaryPhoto) {
        writer.name("thumbUrl")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.thumbUrl)
        writer.name("imageUrl")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
      }
    }

    /**
     * Adapter for question metadata, which holds only __typename itself and takes its remaining
     * data from the Questions fragment adapter.
     */
    object QuestionMeta : Adapter<GetApplicationToListingQuery.QuestionMeta> {
      /**
       * Only __typename is matched on the first pass. Every other field is skipped here and read
       * later by the fragment adapter.
       */
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      /**
       * Reads the object twice. The first pass finds __typename; then the reader rewinds to the
       * start of the same object, and QuestionsImpl_ResponseAdapter.Questions parses it for the
       * fragment fields.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.QuestionMeta {
        var ___typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // StringAdapter is the non-null string adapter, so __typename is treated as required
            // here.
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Stops parsing with an IllegalStateException carrying this message when the object has no
        // __typename; nothing after this point runs.
        check(___typename != null) {
          "__typename was not found"
        }

        // Returns the reader to the start of this object, so the fragment adapter sees every
        // field, including those the first pass skipped. This relies on the buffering given by
        // obj(true) at the call site.
        reader.rewind()
        // The fragment adapter reads from the rewound position, and its result is stored as
        // questions.
        val _questions = QuestionsImpl_ResponseAdapter.Questions.fromJson(reader, customScalarAdapters)

        return GetApplicationToListingQuery.QuestionMeta(
          __typename = ___typename,
          questions = _questions
        )
      }

      /**
       * Writes __typename, then calls the fragment adapter with the same writer directly, with no
       * obj() wrapper around it.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.QuestionMeta) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        QuestionsImpl_ResponseAdapter.Questions.toJson(writer, customScalarAdapters, value.questions)
      }
    }

    /**
     * Adapter for the question attached to a custom answer; it holds only the answer type.
     */
    object Question : Adapter<GetApplicationToListingQuery.Question> {
      private val RESPONSE_NAMES: List<String> = listOf("answerType")

      /**
       * answerType goes through the enum's response adapter wrapped in nullable(), so a JSON null
       * or a missing field leaves it null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.Question {
        var _answerType: AnswerType? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _answerType = AnswerType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return GetApplicationToListingQuery.Question(
          answerType = _answerType
        )
      }

      /**
       * Writes answerType with the same nullable enum adapter used when reading.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.Question) {
        writer.name("answerType")
        AnswerType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.answerType)
      }
    }

    /**
     * Adapter for the user's application to the listing: status enums, an untyped price and
     * untyped timestamps, and nested owner, sharing and answers objects.
     */
    object RentalApplication : Adapter<GetApplicationToListingQuery.RentalApplication> {
      /**
       * This index order drives the when branches. applicationShareInformation, at index 9, is the
       * only buffered entry because its adapter rewinds.
       */
      private val RESPONSE_NAMES: List<String> = listOf("id", "status", "applicationStatus", "price", "withdrawnDateTime", "submittedDateTime", "invitedToMoveInDateTime", "isPrimaryApplicant", "listingOwner", "applicationShareInformation", "answers")

      /**
       * The status values go through enum adapters, while price and the three date-time fields are
       * untyped. Each missing field is left null in the result.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.RentalApplication {
        var _id: String? = null
        var _status: ApplicantStatus? = null
        var _applicationStatus: ApplicationStatus? = null
        var _price: Any? = null
        var _withdrawnDateTime: Any? = null
        var _submittedDateTime: Any? = null
        var _invitedToMoveInDateTime: Any? = null
        var _isPrimaryApplicant: Boolean? = null
        var _listingOwner: GetApplicationToListingQuery.ListingOwner? = null
        var _applicationShareInformation: GetApplicationToListingQuery.ApplicationShareInformation? = null
        var _answers: GetApplicationToListingQuery.Answers? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // status and applicationStatus use different enum types, ApplicantStatus and
            // ApplicationStatus, each with its own response adapter.
            1 -> _status = ApplicantStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            2 -> _applicationStatus = ApplicationStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            3 -> _price = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            4 -> _withdrawnDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            5 -> _submittedDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            6 -> _invitedToMoveInDateTime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            7 -> _isPrimaryApplicant = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            8 -> _listingOwner = ListingOwner.obj().nullable().fromJson(reader, customScalarAdapters)
            // Buffered with obj(true) because ApplicationShareInformation rewinds to parse
            // SharedApplicationFragment.
            9 -> _applicationShareInformation = ApplicationShareInformation.obj(true).nullable().fromJson(reader, customScalarAdapters)
            10 -> _answers = Answers.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Named arguments map each local to its constructor parameter.
        return GetApplicationToListingQuery.RentalApplication(
          id = _id,
          status = _status,
          applicationStatus = _applicationStatus,
          price = _price,
          withdrawnDateTime = _withdrawnDateTime,
          submittedDateTime = _submittedDateTime,
          invitedToMoveInDateTime = _invitedToMoveInDateTime,
          isPrimaryApplicant = _isPrimaryApplicant,
          listingOwner = _listingOwner,
          applicationShareInformation = _applicationShareInformation,
          answers = _answers
        )
      }

      /**
       * Writes the fields in RESPONSE_NAMES order with the same adapter chains as fromJson,
       * including the buffered wrapper for applicationShareInformation.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.RentalApplication) {
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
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
        writer.name("applicationShareInformation")
        ApplicationShareInformation.obj(true).nullable().toJson(writer, customScalarAdapters, value.applicationShareInformation)
        writer.name("answers")
        Answers.obj().nullable().toJson(writer, customScalarAdapters, value.answers)
      }
    }

    /**
     * Adapter for the listing owner's contact data: two strings and two untyped fields.
     */
    object ListingOwner : Adapter<GetApplicationToListingQuery.ListingOwner> {
      private val RESPONSE_NAMES: List<String> = listOf("userId", "name", "email", "phone")

      /**
       * email and phone are untyped and kept as read, while userId and name are nullable strings.
       * Missing fields stay null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.ListingOwner {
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

        return GetApplicationToListingQuery.ListingOwner(
          userId = _userId,
          name = _name,
          email = _email,
          phone = _phone
        )
      }

      /**
       * Writes userId, name, email and phone in list order, with nulls as JSON null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.ListingOwner) {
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
     * Adapter for share information, which carries only __typename and takes the rest from
     * SharedApplicationFragment.
     */
    object ApplicationShareInformation : Adapter<GetApplicationToListingQuery.ApplicationShareInformation> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      /**
       * Makes two passes over one buffered object: first for __typename, then, after the rewind,
       * for the fragment fields.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.ApplicationShareInformation {
        var ___typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // A share-information object without __typename aborts the whole parse with an
        // IllegalStateException.
        check(___typename != null) {
          "__typename was not found"
        }

        // Rewinds so SharedApplicationFragment can read the fields the first pass skipped. This
        // depends on the obj(true) wrapper in RentalApplication.
        reader.rewind()
        val _sharedApplicationFragment = SharedApplicationFragmentImpl_ResponseAdapter.SharedApplicationFragment.fromJson(reader, customScalarAdapters)

        return GetApplicationToListingQuery.ApplicationShareInformation(
          __typename = ___typename,
          sharedApplicationFragment = _sharedApplicationFragment
        )
      }

      /**
       * The fragment's fields follow __typename in the same JSON object.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.ApplicationShareInformation) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        SharedApplicationFragmentImpl_ResponseAdapter.SharedApplicationFragment.toJson(writer, customScalarAdapters, value.sharedApplicationFragment)
      }
    }

    /**
     * Adapter for the applicant's answers: personal details, household data, comments, and lists
     * of incomes, jobs and residences.
     */
    object Answers : Adapter<GetApplicationToListingQuery.Answers> {
      /**
       * Nineteen names, indexed 0 to 18. The when branches below use these indices, so
       * currentResidence is 17 and pastResidences is 18.
       */
      private val RESPONSE_NAMES: List<String> = listOf("id", "customAnswers", "firstName", "middleName", "lastName", "phone", "moveInDate", "isMoveInDateFlexible", "occupants", "isSmoker", "pets", "creditReportComment", "backgroundReportComment", "aboutMe", "reasonForMoving", "currentIncomes", "pastJobs", "currentResidence", "pastResidences")

      /**
       * The lists here use list().nullable() with no nullable() on the element. Each list may
       * therefore be null, but its Kotlin element type is non-null, unlike photos and
       * userStatuses.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.Answers {
        var _id: String? = null
        var _customAnswers: List<GetApplicationToListingQuery.CustomAnswer>? = null
        var _firstName: String? = null
        var _middleName: String? = null
        var _lastName: String? = null
        var _phone: Any? = null
        var _moveInDate: Any? = null
        var _isMoveInDateFlexible: Boolean? = null
        var _occupants: Int? = null
        var _isSmoker: Boolean? = null
        var _pets: GetApplicationToListingQuery.Pets? = null
        var _creditReportComment: String? = null
        var _backgroundReportComment: String? = null
        var _aboutMe: String? = null
        var _reasonForMoving: String? = null
        var _currentIncomes: List<GetApplicationToListingQuery.CurrentIncome>? = null
        var _pastJobs: List<GetApplicationToListingQuery.PastJob>? = null
        var _currentResidence: GetApplicationToListingQuery.CurrentResidence? = null
        var _pastResidences: List<GetApplicationToListingQuery.PastResidence>? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // Each custom answer is buffered, since CustomAnswer may rewind to read the
            // BooleanAnswer fragment.
            1 -> _customAnswers = CustomAnswer.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            3 -> _middleName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            5 -> _phone = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            6 -> _moveInDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            7 -> _isMoveInDateFlexible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            // occupants is read as a nullable Int rather than an untyped value.
            8 -> _occupants = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            9 -> _isSmoker = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            10 -> _pets = Pets.obj().nullable().fromJson(reader, customScalarAdapters)
            11 -> _creditReportComment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            12 -> _backgroundReportComment = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            13 -> _aboutMe = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            14 -> _reasonForMoving = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // Buffered because CurrentIncome may rewind for the EmploymentIncome fragment.
            15 -> _currentIncomes = CurrentIncome.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
            // PastJob never rewinds, so its elements are unbuffered.
            16 -> _pastJobs = PastJob.obj().list().nullable().fromJson(reader, customScalarAdapters)
            // Buffered because CurrentResidence may rewind up to twice, once for each of its
            // inline fragments.
            17 -> _currentResidence = CurrentResidence.obj(true).nullable().fromJson(reader, customScalarAdapters)
            // Buffered because PastResidence may rewind for its inline fragments.
            18 -> _pastResidences = PastResidence.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        // Named arguments are used, so the constructor's parameter order does not matter here.
        return GetApplicationToListingQuery.Answers(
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
       * Writes all nineteen fields in list order. The element wrappers match fromJson, so the
       * written lists read back through the same chains.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.Answers) {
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
     * Adapter for one custom answer. It adds the BooleanAnswer fragment fields only when
     * __typename says the answer is of that type.
     */
    object CustomAnswer : Adapter<GetApplicationToListingQuery.CustomAnswer> {
      /**
       * __typename is index 0 and is required; id and question are optional.
       */
      private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "question")

      /**
       * Reads the object once for its own fields, then rewinds and reads it again only if the type
       * condition holds. For any other __typename, booleanAnswer stays null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.CustomAnswer {
        var ___typename: String? = null
        var _id: String? = null
        var _question: GetApplicationToListingQuery.Question? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _question = Question.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        check(___typename != null) {
          "__typename was not found"
        }

        var _booleanAnswer: BooleanAnswer? = null
        // possibleTypes builds a condition that holds when ___typename is one of the listed types,
        // evaluated with the false variables and deferred fragment identifiers from
        // customScalarAdapters. With __typename "BooleanAnswer" the fragment is parsed; with any
        // other value it is not, and no rewind happens.
        if (possibleTypes("BooleanAnswer").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // The rewind sits inside the condition, so the reader is only moved back when the
          // fragment will be read.
          reader.rewind()
          _booleanAnswer = BooleanAnswerImpl_ResponseAdapter.BooleanAnswer.fromJson(reader, customScalarAdapters)
        }

        return GetApplicationToListingQuery.CustomAnswer(
          __typename = ___typename,
          id = _id,
          question = _question,
          booleanAnswer = _booleanAnswer
        )
      }

      /**
       * Writes the three own fields, then adds the fragment's fields to the same object only when
       * booleanAnswer is present.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.CustomAnswer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("question")
        Question.obj().nullable().toJson(writer, customScalarAdapters, value.question)
        // A null fragment writes nothing extra, which matches fromJson leaving booleanAnswer null
        // for other types.
        if (value.booleanAnswer != null) {
          BooleanAnswerImpl_ResponseAdapter.BooleanAnswer.toJson(writer, customScalarAdapters, value.booleanAnswer)
        }
      }
    }

    /**
     * Adapter for pet data: five nullable counts and a description.
     */
    object Pets : Adapter<GetApplicationToListingQuery.Pets> {
      private val RESPONSE_NAMES: List<String> = listOf("smallDogs", "mediumDogs", "largeDogs", "cats", "other", "description")

      /**
       * The counts are nullable Ints, so a missing count stays null instead of becoming 0. For
       * {"cats": 2}, the result has cats = 2 and every other field null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.Pets {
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

        return GetApplicationToListingQuery.Pets(
          smallDogs = _smallDogs,
          mediumDogs = _mediumDogs,
          largeDogs = _largeDogs,
          cats = _cats,
          other = _other,
          description = _description
        )
      }

      /**
       * Writes all six fields, with missing counts as JSON null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.Pets) {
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
     * Adapter for one current income: its own fields, plus the EmploymentIncome fragment fields
     * when __typename matches.
     */
    object CurrentIncome : Adapter<GetApplicationToListingQuery.CurrentIncome> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "isVerified", "title", "amount", "documents", "type", "note")

      /**
       * The first pass reads the eight listed fields. Unlisted fields are skipped and left to the
       * fragment adapter after a rewind.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.CurrentIncome {
        var ___typename: String? = null
        var _id: String? = null
        var _isVerified: Boolean? = null
        var _title: String? = null
        var _amount: Any? = null
        var _documents: List<GetApplicationToListingQuery.Document>? = null
        var _type: IncomeType? = null
        var _note: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _isVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
            3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _amount = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            // documents is a nullable list of non-null Document objects, unbuffered because
            // Document never rewinds.
            5 -> _documents = Document.obj().list().nullable().fromJson(reader, customScalarAdapters)
            // type is read through the IncomeType enum adapter and is null when absent.
            6 -> _type = IncomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            7 -> _note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // A current income without __typename stops the parse here, before any fragment is
        // considered.
        check(___typename != null) {
          "__typename was not found"
        }

        var _employmentIncome: EmploymentIncome? = null
        // Only a __typename of "EmploymentIncome" satisfies this condition; for any other type,
        // employmentIncome remains null.
        if (possibleTypes("EmploymentIncome").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // This rewind needs the obj(true) wrapper used for currentIncomes in Answers.
          reader.rewind()
          _employmentIncome = EmploymentIncomeImpl_ResponseAdapter.EmploymentIncome.fromJson(reader, customScalarAdapters)
        }

        return GetApplicationToListingQuery.CurrentIncome(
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
       * Writes the listed fields in order, then appends the EmploymentIncome fields to the same
       * object when present.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.CurrentIncome) {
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
        if (value.employmentIncome != null) {
          EmploymentIncomeImpl_ResponseAdapter.EmploymentIncome.toJson(writer, customScalarAdapters, value.employmentIncome)
        }
      }
    }

    /**
     * Adapter for a document attached to an income: an id, a file name and three untyped fields.
     */
    object Document : Adapter<GetApplicationToListingQuery.Document> {
      private val RESPONSE_NAMES: List<String> = listOf("id", "editorUrl", "expirationDateTime", "fileName", "previewUrl")

      /**
       * The untyped fields keep whatever value the reader produced, and missing ones stay null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.Document {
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

        return GetApplicationToListingQuery.Document(
          id = _id,
          editorUrl = _editorUrl,
          expirationDateTime = _expirationDateTime,
          fileName = _fileName,
          previewUrl = _previewUrl
        )
      }

      /**
       * Writes the five fields in list order.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.Document) {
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
     * Adapter for one past job, with an optional nested employer and untyped dates.
     */
    object PastJob : Adapter<GetApplicationToListingQuery.PastJob> {
      private val RESPONSE_NAMES: List<String> = listOf("id", "title", "employer", "startDate", "endDate")

      /**
       * startDate and endDate are untyped. employer is a nested object read by Employer without
       * buffering.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.PastJob {
        var _id: String? = null
        var _title: String? = null
        var _employer: GetApplicationToListingQuery.Employer? = null
        var _startDate: Any? = null
        var _endDate: Any? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _employer = Employer.obj().nullable().fromJson(reader, customScalarAdapters)
            3 -> _startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            4 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return GetApplicationToListingQuery.PastJob(
          id = _id,
          title = _title,
          employer = _employer,
          startDate = _startDate,
          endDate = _endDate
        )
      }

      /**
       * Writes the job fields in list order, with employer as a nested object or JSON null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.PastJob) {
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
     * Adapter for a past job's employer contact details.
     */
    object Employer : Adapter<GetApplicationToListingQuery.Employer> {
      private val RESPONSE_NAMES: List<String> = listOf("organization", "name", "email", "phone")

      /**
       * organization and name are nullable strings, while email and phone are untyped. Missing
       * fields stay null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.Employer {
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

        return GetApplicationToListingQuery.Employer(
          organization = _organization,
          name = _name,
          email = _email,
          phone = _phone
        )
      }

      /**
       * Writes the four employer fields in list order.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.Employer) {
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
     * Adapter for the current residence. Besides its own fields, it may carry data from one of two
     * inline fragments chosen by __typename.
     */
    object CurrentResidence : Adapter<GetApplicationToListingQuery.CurrentResidence> {
      /**
       * __typename is index 0 and is required; the other four fields are optional.
       */
      private val RESPONSE_NAMES: List<String> = listOf("__typename", "startDate", "type", "monthlyPayment", "address")

      /**
       * After the first pass and the __typename check, each inline fragment has its own type
       * condition and its own rewind. If the type matches neither condition, both fragment fields
       * stay null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.CurrentResidence {
        var ___typename: String? = null
        var _startDate: Any? = null
        var _type: ResidenceType? = null
        var _monthlyPayment: Any? = null
        var _address: GetApplicationToListingQuery.Address1? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            2 -> _type = ResidenceType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            3 -> _monthlyPayment = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            // Uses Address1, whose field order differs from the listing's Address.
            4 -> _address = Address1.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        check(___typename != null) {
          "__typename was not found"
        }

        var _onRentalCurrentResidence: GetApplicationToListingQuery.OnRentalCurrentResidence? = null
        // With __typename "RentalCurrentResidence" this condition holds and the manager data is
        // read. With "OtherCurrentResidence", the next condition holds instead.
        if (possibleTypes("RentalCurrentResidence").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          _onRentalCurrentResidence = OnRentalCurrentResidence.fromJson(reader, customScalarAdapters)
        }

        var _onOtherCurrentResidence: GetApplicationToListingQuery.OnOtherCurrentResidence? = null
        if (possibleTypes("OtherCurrentResidence").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          // A second rewind is needed because the first fragment parse, if it ran, read the object
          // through to its end.
          reader.rewind()
          _onOtherCurrentResidence = OnOtherCurrentResidence.fromJson(reader, customScalarAdapters)
        }

        // Named arguments are used; only a fragment whose condition held can be non-null.
        return GetApplicationToListingQuery.CurrentResidence(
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
       * Writes the own fields, then each fragment's fields into the same object when that fragment
       * is non-null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.CurrentResidence) {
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
        // Each fragment is checked separately, mirroring the two independent conditions in
        // fromJson.
        if (value.onRentalCurrentResidence != null) {
          OnRentalCurrentResidence.toJson(writer, customScalarAdapters, value.onRentalCurrentResidence)
        }
        if (value.onOtherCurrentResidence != null) {
          OnOtherCurrentResidence.toJson(writer, customScalarAdapters, value.onOtherCurrentResidence)
        }
      }
    }

    /**
     * Address adapter for the current residence; street comes first here, unlike in Address.
     */
    object Address1 : Adapter<GetApplicationToListingQuery.Address1> {
      /**
       * Index 0 is street and index 3 is zip, and the branches below follow this order.
       */
      private val RESPONSE_NAMES: List<String> = listOf("street", "city", "state", "zip")

      /**
       * zip is untyped and the other fields are nullable strings. Missing fields stay null.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.Address1 {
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

        return GetApplicationToListingQuery.Address1(
          street = _street,
          city = _city,
          state = _state,
          zip = _zip
        )
      }

      /**
       * Writes street, city, state and zip in that order.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.Address1) {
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
     * Adapter for the rental-specific part of a current residence, holding only the manager.
     */
    object OnRentalCurrentResidence : Adapter<GetApplicationToListingQuery.OnRentalCurrentResidence> {
      private val RESPONSE_NAMES: List<String> = listOf("manager")

      /**
       * Runs after CurrentResidence has rewound. It reads only manager, and the reader skips the
       * object's other names.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.OnRentalCurrentResidence {
        var _manager: GetApplicationToListingQuery.Manager? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Manager rewinds for its fragment, so it is wrapped with obj(true).
            0 -> _manager = Manager.obj(true).nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return GetApplicationToListingQuery.OnRentalCurrentResidence(
          manager = _manager
        )
      }

      /**
       * Writes manager as a nested object, or as JSON null when absent.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.OnRentalCurrentResidence) {
        writer.name("manager")
        Manager.obj(true).nullable().toJson(writer, customScalarAdapters, value.manager)
      }
    }

    /**
     * Adapter for the manager of a current rental residence. Its data comes from the
     * ReferenceContactInfo fragment, read after __typename.
     */
    object Manager : Adapter<GetApplicationToListingQuery.Manager> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      /**
       * Reads __typename and requires it, then rewinds the buffered manager object and parses it
       * again with the ReferenceContactInfo fragment adapter.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.Manager {
        var ___typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // A manager without __typename aborts the parse with an IllegalStateException.
        check(___typename != null) {
          "__typename was not found"
        }

        // Relies on the obj(true) wrapper in OnRentalCurrentResidence to make the object
        // rewindable.
        reader.rewind()
        val _referenceContactInfo = ReferenceContactInfoImpl_ResponseAdapter.ReferenceContactInfo.fromJson(reader, customScalarAdapters)

        return GetApplicationToListingQuery.Manager(
          __typename = ___typename,
          referenceContactInfo = _referenceContactInfo
        )
      }

      /**
       * The fragment's fields are written into the same object right after __typename.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.Manager) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ReferenceContactInfoImpl_ResponseAdapter.ReferenceContactInfo.toJson(writer, customScalarAdapters, value.referenceContactInfo)
      }
    }

    /**
     * Adapter for the non-rental part of a current residence, holding only a description.
     */
    object OnOtherCurrentResidence : Adapter<GetApplicationToListingQuery.OnOtherCurrentResidence> {
      private val RESPONSE_NAMES: List<String> = listOf("description")

      /**
       * Reads only description; any other fields in the rewound object are skipped.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.OnOtherCurrentResidence {
        var _description: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return GetApplicationToListingQuery.OnOtherCurrentResidence(
          description = _description
        )
      }

      /**
       * Writes description, or JSON null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.OnOtherCurrentResidence) {
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      }
    }

    /**
     * Adapter for one past residence. It follows CurrentResidence but adds id and endDate, has no
     * monthlyPayment, and uses its own fragment and address types.
     */
    object PastResidence : Adapter<GetApplicationToListingQuery.PastResidence> {
      /**
       * __typename, at index 0, is required; indices 1 to 5 are optional.
       */
      private val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "startDate", "endDate", "type", "address")

      /**
       * Uses the same two-pass pattern as CurrentResidence: its own fields, a required __typename,
       * then one rewind for each inline fragment whose condition holds.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.PastResidence {
        var ___typename: String? = null
        var _id: String? = null
        var _startDate: Any? = null
        var _endDate: Any? = null
        var _type: ResidenceType? = null
        var _address: GetApplicationToListingQuery.Address2? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _startDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            3 -> _endDate = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            4 -> _type = ResidenceType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            5 -> _address = Address2.obj().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        check(___typename != null) {
          "__typename was not found"
        }

        var _onRentalPastResidence: GetApplicationToListingQuery.OnRentalPastResidence? = null
        // Holds only for __typename "RentalPastResidence".
        if (possibleTypes("RentalPastResidence").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          _onRentalPastResidence = OnRentalPastResidence.fromJson(reader, customScalarAdapters)
        }

        var _onOtherPastResidence: GetApplicationToListingQuery.OnOtherPastResidence? = null
        // Holds only for __typename "OtherPastResidence". The rewind below is again needed because
        // the earlier fragment parse may have read the object to its end.
        if (possibleTypes("OtherPastResidence").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
          reader.rewind()
          _onOtherPastResidence = OnOtherPastResidence.fromJson(reader, customScalarAdapters)
        }

        // Fragment properties whose condition failed stay null.
        return GetApplicationToListingQuery.PastResidence(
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
       * Writes the own fields in list order, then each non-null fragment's fields into the same
       * object.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.PastResidence) {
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
        if (value.onRentalPastResidence != null) {
          OnRentalPastResidence.toJson(writer, customScalarAdapters, value.onRentalPastResidence)
        }
        if (value.onOtherPastResidence != null) {
          OnOtherPastResidence.toJson(writer, customScalarAdapters, value.onOtherPastResidence)
        }
      }
    }

    /**
     * Address adapter for past residences, with the same fields and order as Address1 but a
     * separate result type.
     */
    object Address2 : Adapter<GetApplicationToListingQuery.Address2> {
      private val RESPONSE_NAMES: List<String> = listOf("street", "city", "state", "zip")

      /**
       * Missing fields stay null, and zip keeps the value as the reader produced it.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.Address2 {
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

        return GetApplicationToListingQuery.Address2(
          street = _street,
          city = _city,
          state = _state,
          zip = _zip
        )
      }

      /**
       * Writes street, city, state and zip.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.Address2) {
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
     * Adapter for the rental part of a past residence, holding only the manager.
     */
    object OnRentalPastResidence : Adapter<GetApplicationToListingQuery.OnRentalPastResidence> {
      private val RESPONSE_NAMES: List<String> = listOf("manager")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.OnRentalPastResidence {
        var _manager: GetApplicationToListingQuery.Manager1? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // Buffered because Manager1 rewinds for its fragment.
            0 -> _manager = Manager1.obj(true).nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return GetApplicationToListingQuery.OnRentalPastResidence(
          manager = _manager
        )
      }

      /**
       * Writes manager as a nested object, or JSON null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.OnRentalPastResidence) {
        writer.name("manager")
        Manager1.obj(true).nullable().toJson(writer, customScalarAdapters, value.manager)
      }
    }

    /**
     * Adapter for a past rental residence's manager. It has the same shape as Manager but its own
     * result type.
     */
    object Manager1 : Adapter<GetApplicationToListingQuery.Manager1> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      /**
       * Reads __typename and requires it, then rewinds and parses the object again with the
       * ReferenceContactInfo fragment adapter.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.Manager1 {
        var ___typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // A missing __typename aborts the parse with an IllegalStateException.
        check(___typename != null) {
          "__typename was not found"
        }

        // Relies on the obj(true) wrapper in OnRentalPastResidence.
        reader.rewind()
        val _referenceContactInfo = ReferenceContactInfoImpl_ResponseAdapter.ReferenceContactInfo.fromJson(reader, customScalarAdapters)

        return GetApplicationToListingQuery.Manager1(
          __typename = ___typename,
          referenceContactInfo = _referenceContactInfo
        )
      }

      /**
       * Writes __typename, then the fragment's fields into the same object.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.Manager1) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ReferenceContactInfoImpl_ResponseAdapter.ReferenceContactInfo.toJson(writer, customScalarAdapters, value.referenceContactInfo)
      }
    }

    /**
     * Adapter for the non-rental part of a past residence, holding only a description.
     */
    object OnOtherPastResidence : Adapter<GetApplicationToListingQuery.OnOtherPastResidence> {
      private val RESPONSE_NAMES: List<String> = listOf("description")

      /**
       * Reads only description; other fields are skipped.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.OnOtherPastResidence {
        var _description: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }

        return GetApplicationToListingQuery.OnOtherPastResidence(
          description = _description
        )
      }

      /**
       * Writes description, or JSON null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.OnOtherPastResidence) {
        writer.name("description")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      }
    }

    /**
     * Adapter for one entry of the root userStatuses list. Its data comes from the UserStatus
     * fragment.
     */
    object UserStatus : Adapter<GetApplicationToListingQuery.UserStatus> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      /**
       * Makes two passes over the buffered element: __typename first, then the fragment after the
       * rewind.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.UserStatus {
        var ___typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // A list element without __typename throws here, which aborts the whole response parse and
        // not only that element.
        check(___typename != null) {
          "__typename was not found"
        }

        // Depends on the obj(true) wrapper used for userStatuses in Data.
        reader.rewind()
        val _userStatus = UserStatusImpl_ResponseAdapter.UserStatus.fromJson(reader, customScalarAdapters)

        return GetApplicationToListingQuery.UserStatus(
          __typename = ___typename,
          userStatus = _userStatus
        )
      }

      /**
       * Writes __typename, followed by the fragment's fields in the same object.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.UserStatus) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        UserStatusImpl_ResponseAdapter.UserStatus.toJson(writer, customScalarAdapters, value.userStatus)
      }
    }

    /**
     * Adapter for the root idVerification object, whose data comes from the IdVerification
     * fragment.
     */
    object IdVerification : Adapter<GetApplicationToListingQuery.IdVerification> {
      private val RESPONSE_NAMES: List<String> = listOf("__typename")

      /**
       * Reads __typename and requires it, then rewinds and hands the whole object to the fragment
       * adapter.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.IdVerification {
        var ___typename: String? = null
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // A missing __typename aborts the parse with an IllegalStateException.
        check(___typename != null) {
          "__typename was not found"
        }

        // Relies on the obj(true) wrapper used for idVerification in Data.
        reader.rewind()
        val _idVerification = IdVerificationImpl_ResponseAdapter.IdVerification.fromJson(reader, customScalarAdapters)

        return GetApplicationToListingQuery.IdVerification(
          __typename = ___typename,
          idVerification = _idVerification
        )
      }

      /**
       * Writes __typename, then the fragment's fields in the same object.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetApplicationToListingQuery.IdVerification) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        IdVerificationImpl_ResponseAdapter.IdVerification.toJson(writer, customScalarAdapters, value.idVerification)
      }
    }
}
