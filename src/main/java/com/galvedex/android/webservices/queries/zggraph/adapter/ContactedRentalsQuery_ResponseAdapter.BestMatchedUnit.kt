package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.ContactedRentalsQuery

object `ContactedRentalsQuery_ResponseAdapter$BestMatchedUnit` : Adapter<ContactedRentalsQuery.BestMatchedUnit> {
    /**
     * An object's init runs only once, so this fires on first access and not on every parse.
     */
    init {
      ReaperInternal.logMethodEntry(4076777422529559431L)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "propertyType"
    )

    /**
     * An input object with none of the listed keys still yields an instance, with propertyType
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        ContactedRentalsQuery.BestMatchedUnit {
      var propertyType: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> propertyType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ContactedRentalsQuery.BestMatchedUnit(propertyType = propertyType)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: ContactedRentalsQuery.BestMatchedUnit,
    ) {
      // The key is written even when the value is null.
      writer.name("propertyType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyType)
    }
  }
