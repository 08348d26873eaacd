/*
 * Converts between JSON and the UserInfoFragment value, reading and writing its five nullable
 * fields under fixed JSON names. fromJson pulls named values from a reader that is already
 * positioned inside the object and builds the fragment from whatever it found. toJson writes the
 * same five names, in a fixed order, into an object the caller has already opened. Neither method
 * begins or ends the object itself, so the caller owns those calls.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

object UserInfoFragmentImpl_ResponseAdapter {
    /**
     * @see [com.galvedex.android.webservices.queries.zggraph.fragment.UserInfoFragment]
     */
    @StabilityInferred(parameters = 0)
    object UserInfoFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.UserInfoFragment> {
        /**
         * Each name's position here is the index selectName returns, and the when branches in
         * fromJson depend on this exact order. Reordering the list without changing the branches
         * would put values into the wrong fields.
         */
        private val RESPONSE_NAMES: List<String> = listOf(
            "ssid",
            "ouid",
            "listingAccountUserId",
            "providerListingID",
            "brokerId"
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): com.galvedex.android.webservices.queries.zggraph.fragment.UserInfoFragment {
            // Every field starts null and stays null if its name never appears, so a response such
            // as {"ssid": 5} yields ssid 5 and the other four fields null.
            var _ssid: Int? = null
            var _ouid: String? = null
            var _listingAccountUserId: String? = null
            var _providerListingID: String? = null
            var _brokerId: Int? = null
            
            loop@ while (true) {
                // Any result outside 0 to 4 ends the loop, and the fragment is then built from the
                // values read so far.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _ssid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _ouid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _listingAccountUserId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _providerListingID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _brokerId = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            
            return com.galvedex.android.webservices.queries.zggraph.fragment.UserInfoFragment(
                ssid = _ssid, ouid = _ouid, listingAccountUserId = _listingAccountUserId, providerListingID =
                _providerListingID, brokerId = _brokerId
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: com.galvedex.android.webservices.queries.zggraph.fragment.UserInfoFragment
        ) {
            writer.name("ssid")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.ssid)
            
            writer.name("ouid")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.ouid)
            
            writer.name("listingAccountUserId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.listingAccountUserId)
            
            writer.name("providerListingID")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.providerListingID)
            
            writer.name("brokerId")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.brokerId)
            
        }
    }
}
