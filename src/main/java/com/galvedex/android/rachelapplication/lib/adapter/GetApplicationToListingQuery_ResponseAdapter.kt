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

/**
 * Adapters for [GetApplicationToListingQuery] data classes
 */
object GetApplicationToListingQuery_ResponseAdapter {
    @StabilityInferred(parameters = 0)
    object Data : Adapter<GetApplicationToListingQuery.Data> {
        /**
         * The position of each name here is the index that selectName returns and that fromJson
         * matches in its branches. Reordering or inserting a name means renumbering those
         * branches.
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
         * Fields may arrive in any order. A field absent from the response stays null, and a field
         * sent twice keeps its last value.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.Data {
            var _isIpAddressInTheUs: Boolean? = null
            var _rentalApplicationsBrownoutWarning: String? = null
            var _rentalListing: GetApplicationToListingQuery.RentalListing? = null
            var _rentalApplication: GetApplicationToListingQuery.RentalApplication? = null
            var _userStatuses: List<GetApplicationToListingQuery.UserStatus?>? = null
            var _idVerification: GetApplicationToListingQuery.IdVerification? = null
            while (true) {
                // selectName skips names not in the list and returns -1 once the object has no
                // more names, which ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0  -> _isIpAddressInTheUs = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    1  -> _rentalApplicationsBrownoutWarning = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2  -> _rentalListing = RentalListing.obj().nullable().fromJson(reader, customScalarAdapters)
                    3  -> _rentalApplication = RentalApplication.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Both the list and each element may be null, so [null, {...}] decodes to a
                    // two-item list whose first item is null.
                    4  -> _userStatuses = UserStatus.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the whole object before handing it to the nested adapter,
                    // so that adapter may read its fields in any order.
                    5  -> _idVerification = IdVerification.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Arguments are positional and must follow the constructor's parameter order. A swap
            // between two fields of the same type would compile silently.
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
         * Every field is written, a null one as an explicit JSON null, so the output always holds
         * all six keys. This method writes only names and values; opening and closing the object
         * is left to the caller.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetApplicationToListingQuery.Data) {
            writer.name("isIpAddressInTheUs")
            NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isIpAddressInTheUs)

            writer.name("rentalApplicationsBrownoutWarning")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.rentalApplicationsBrownoutWarning)

            writer.name("rentalListing")
            RentalListing.obj().nullable().toJson(writer, customScalarAdapters, value.rentalListing)

            writer.name("rentalApplication")
            RentalApplication.obj().nullable().toJson(writer, customScalarAdapters, value.rentalApplication)

            writer.name("userStatuses")
            UserStatus.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.userStatuses)

            writer.name("idVerification")
            IdVerification.obj(true).nullable().toJson(writer, customScalarAdapters, value.idVerification)
        }
    }

    @StabilityInferred(parameters = 0)
    object RentalListing : Adapter<GetApplicationToListingQuery.RentalListing> {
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

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationToListingQuery.RentalListing {
            var _id: String? = null
            // The Any fields keep whatever JSON value arrived (number, string, map or list)
            // without conversion, and toJson writes them back unchanged.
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
                    3  -> _address = Address.obj().nullable().fromJson(reader, customScalarAdapters)
                    4  -> _isDeactivated = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                    5  -> _squareFeet = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    6  -> _monthlyPayment = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    7  -> _propertyUrl = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                    8  -> _primaryPhoto = PrimaryPhoto.obj().nullable().fromJson(reader, customScalarAdapters)
                    // Photo elements are read unbuffered, which works because Photo's own fromJson
                    // accepts its fields in any order.
                    9  -> _photos = Photo.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    10  -> _questionMeta = QuestionMeta.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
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
         * Names written here must stay equal to the RESPONSE_NAMES entries so the written JSON
         * reads back into the same values.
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
            Photo.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.photos)

            writer.name("questionMeta")
            QuestionMeta.obj(true).nullable().toJson(writer, customScalarAdapters, value.questionMeta)
        }
    }

    @StabilityInferred(parameters = 0)
    object Photo : Adapter<GetApplicationToListingQuery.Photo> {
        private val RESPONSE_NAMES: List<String> = listOf(
            "thumbUrl",
            "imageUrl"
        )

        /**
         * A photo with neither URL present decodes with both fields null rather than failing.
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

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetApplicationToListingQuery.Photo) {
            writer.name("thumbUrl")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.thumbUrl)

            writer.name("imageUrl")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        }
    }
}
