package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

/**
 * Each field is a nullable string, so a key that is missing or set to null gives null instead of
 * an error.
 */
object `ContactedRentalsQuery_ResponseAdapter$Address` : Adapter<ContactedRentalsQuery.Address> {
    init {
      ReaperInternal.logMethodEntry(-2310443268134515940L)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "streetAddress",
      "city",
      "state",
      "zipcode"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.Address {
      var streetAddress: String? = null
      var city: String? = null
      var state: String? = null
      var zipcode: String? = null
      while(true) {
        // The index is the position in RESPONSE_NAMES. Reordering that list without renumbering
        // these branches would put values in the wrong fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> zipcode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If a key appears twice in the input, the last value is the one kept.
      return ContactedRentalsQuery.Address(streetAddress = streetAddress,
        city = city,
        state = state,
        zipcode = zipcode)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContactedRentalsQuery.Address,
    ) {
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("zipcode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipcode)
    }
  }
