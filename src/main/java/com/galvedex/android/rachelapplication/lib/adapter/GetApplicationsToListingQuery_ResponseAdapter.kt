package com.galvedex.android.rachelapplication.lib.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.rachelapplication.lib.GetApplicationsToListingQuery

/**
 * Adapters for [GetApplicationsToListingQuery] data classes
 */
object GetApplicationsToListingQuery_ResponseAdapter {
    @StabilityInferred(parameters = 0)
    object Data : Adapter<GetApplicationsToListingQuery.Data> {
        /**
         * Only rentalListing is read; every other name in the response is skipped.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "rentalListing"
        )

        /**
         * A missing or null rentalListing yields a Data whose rentalListing is null, not an error.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetApplicationsToListingQuery.Data {
            var _rentalListing: GetApplicationsToListingQuery.RentalListing? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0  -> _rentalListing = RentalListing.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return GetApplicationsToListingQuery.Data(
                _rentalListing
            )
        }

        /**
         * The name written must match the RESPONSE_NAMES entry, or the written JSON would not read
         * back into rentalListing.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetApplicationsToListingQuery.Data) {
            writer.name("rentalListing")
            RentalListing.obj().nullable().toJson(writer, customScalarAdapters, value.rentalListing)
        }
    }
}
