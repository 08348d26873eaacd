/*
 * Converts the JSON response of GetApplicationsToListingQuery into Kotlin data classes and back.
 * That response is a listing with the id and statuses of each of its applications. Data reads
 * rentalListing, which reads a list of applications. Every adapter uses the same selectName loop
 * and none rewinds, so all objects are read unbuffered through obj().
 */
package com.galvedex.android.rachelapplication.lib.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.GetApplicationsToListingQuery
import com.galvedex.android.webservices.queries.zggraph.type.ApplicantStatus
import com.galvedex.android.webservices.queries.zggraph.type.ApplicationStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplicantStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ApplicationStatus_ResponseAdapter

/**
 * Adapters for [GetApplicationsToListingQuery] data classes
 */
object GetApplicationsToListingQuery_ResponseAdapter {
    /**
     * Root adapter with a single optional field. A response without rentalListing yields a Data
     * whose listing is null.
     */
    @StabilityInferred(parameters = 0)
    object Data : Adapter<GetApplicationsToListingQuery.Data> {
        /**
         * Only index 0 exists, so the reader skips any other name.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "rentalListing"
        )

        /**
         * Loops until the root object has no names left. rentalListing stays null when it is
         * absent or JSON null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationsToListingQuery.Data {
            var _rentalListing: GetApplicationsToListingQuery.RentalListing? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0  -> _rentalListing = RentalListing.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A positional argument that fills Data's constructor.
            return GetApplicationsToListingQuery.Data(
                _rentalListing
            )
        }

        /**
         * Writes rentalListing as a nested object, or JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetApplicationsToListingQuery.Data) {
            writer.name("rentalListing")
            RentalListing.obj().nullable().toJson(writer, customScalarAdapters, value.rentalListing)
        }
    }

    /**
     * Adapter for the listing, holding only its applications.
     */
    object RentalListing : Adapter<GetApplicationsToListingQuery.RentalListing> {
        private val RESPONSE_NAMES: List<String> = listOf("rentalApplications")

        /**
         * rentalApplications is a nullable list of nullable entries, so both a JSON null and null
         * elements are accepted. For [null, {"id": "a"}], the list has two items and the first is
         * null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationsToListingQuery.RentalListing {
            var _rentalApplications: List<GetApplicationsToListingQuery.RentalApplication?>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _rentalApplications = RentalApplication.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetApplicationsToListingQuery.RentalListing(
                rentalApplications = _rentalApplications
            )
        }

        /**
         * Uses the same wrapper chain as fromJson, so null entries are written back as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetApplicationsToListingQuery.RentalListing) {
            writer.name("rentalApplications")
            RentalApplication.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.rentalApplications)
        }
    }

    /**
     * Adapter for one application: its id and two status enums.
     */
    object RentalApplication : Adapter<GetApplicationsToListingQuery.RentalApplication> {
        /**
         * Indices 0 to 2 match the when branches below.
         */
        private val RESPONSE_NAMES: List<String> = listOf("id", "status", "applicationStatus")

        /**
         * status and applicationStatus are read through their enum adapters wrapped in nullable(),
         * so missing or null values stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationsToListingQuery.RentalApplication {
            var _id: String? = null
            var _status: ApplicantStatus? = null
            var _applicationStatus: ApplicationStatus? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _status = ApplicantStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> _applicationStatus = ApplicationStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetApplicationsToListingQuery.RentalApplication(
                id = _id,
                status = _status,
                applicationStatus = _applicationStatus
            )
        }

        /**
         * Writes id and both statuses in list order, with nulls as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetApplicationsToListingQuery.RentalApplication) {
            writer.name("id")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("status")
            ApplicantStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
            writer.name("applicationStatus")
            ApplicationStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.applicationStatus)
        }
    }
}
