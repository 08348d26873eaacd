package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

/**
 * Unlike the other address adapter, this one uses postalCode instead of zipcode and lists city
 * first. Its branch numbers therefore differ.
 */
object `ContactedRentalsQuery_ResponseAdapter$Address1` : Adapter<ContactedRentalsQuery.Address1> {
    init {
      ReaperInternal.logMethodEntry(-6024251660144074144L)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "city",
      "postalCode",
      "state",
      "streetAddress"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContactedRentalsQuery.Address1 {
      var city: String? = null
      var postalCode: String? = null
      var state: String? = null
      var streetAddress: String? = null
      while(true) {
        // Any index outside 0..3 ends the loop. Keys that never appear stay null.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> postalCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> state = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactedRentalsQuery.Address1(city = city,
        postalCode = postalCode,
        state = state,
        streetAddress = streetAddress)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContactedRentalsQuery.Address1,
    ) {
      // Every key is always written, in this fixed order, with an explicit null for absent values.
      // Callers wrap this adapter with obj(), which adds the object braces.
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("postalCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.postalCode)
      writer.name("state")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.state)
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
    }
  }
