package com.galvedex.android.bdp.data.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object BuildingCtaFragmentImpl_ResponseAdapter {
    @StabilityInferred(parameters = 0)
    object ContactInfo : Adapter<BuildingCtaFragment.ContactInfo> {
        /**
         * The position of each name here is the index matched in fromJson. Reordering this list
         * without the when branches would put values in the wrong fields.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "contactType",
            "rentalApplicationsAcceptedType",
            "providerListingID"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BuildingCtaFragment.ContactInfo {
            var contactType: String? = null
            var rentalApplicationsAcceptedType: String? = null
            var providerListingID: String? = null

            // Loops until selectName gives an index outside 0..2. Fields never read stay null, and
            // a repeated name overwrites the earlier value.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> contactType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> rentalApplicationsAcceptedType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> providerListingID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return BuildingCtaFragment.ContactInfo(contactType, rentalApplicationsAcceptedType, providerListingID)
        }

        /**
         * All three names are always written, so a null field becomes an explicit JSON null rather
         * than being left out. This method opens and closes no object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BuildingCtaFragment.ContactInfo) {
            writer.name("contactType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.contactType)
            writer.name("rentalApplicationsAcceptedType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.rentalApplicationsAcceptedType)
            writer.name("providerListingID")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerListingID)
        }
    }
}
