package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

object `ContactedRentalsQuery_ResponseAdapter$BedOptionsPriceRange` : Adapter<ContactedRentalsQuery.BedOptionsPriceRange> {
    init {
      ReaperInternal.logMethodEntry(-9192476258659422636L)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "min",
      "max"
    )

    /**
     * min and max pass through unchecked. Either may be null, and nothing enforces min <= max.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactedRentalsQuery.BedOptionsPriceRange {
      var min: Int? = null
      var max: Int? = null
      while(true) {
        // Index 0 is "min" and 1 is "max" because of the RESPONSE_NAMES order. Anything else ends
        // the read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> min = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> max = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactedRentalsQuery.BedOptionsPriceRange(min = min,
        max = max)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContactedRentalsQuery.BedOptionsPriceRange,
    ) {
      // Null values are written as explicit JSON nulls, so both keys always appear.
      writer.name("min")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.min)
      writer.name("max")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.max)
    }
  }
