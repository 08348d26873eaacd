/*
 * Converts the ForSaleResoFacts fragment between JSON and Kotlin objects with Apollo adapters.
 * ForSaleResoFacts reads __typename and the nested resoFacts object. It then rewinds and passes
 * the same JSON object to the ParkingResoFacts adapter, so that spread is read from this object's
 * own fields rather than from a nested key. ResoFacts hands each entry of otherFacts to OtherFact
 * through obj(), which opens and closes the nested object around the inner adapter. Writing
 * mirrors this path, and the spread's fields are appended without a key into the object already
 * open.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object ForSaleResoFactsImpl_ResponseAdapter {
  object ForSaleResoFacts : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts> {
    /**
     * selectName returns these positions, so 0 means __typename and 1 means resoFacts in the when
     * branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "resoFacts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts {
      // Both locals start null; by the end __typename must be set or missingField throws, while
      // resoFacts may stay null.
      var ___typename: String? = null
      var _resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts.ResoFacts? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the ResoFacts adapter in the begin and end of a nested object, and
          // nullable() lets a JSON null through as a null resoFacts.
          1 -> _resoFacts = ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The key loop has already walked through this object, so rewind returns to its start;
      // without it the parking spread would begin where the loop stopped instead of at the first
      // key.
      reader.rewind()
      val _parkingResoFacts = ParkingResoFactsImpl_ResponseAdapter.ParkingResoFacts.fromJson(reader, customScalarAdapters)

      // Example: {"__typename":"X","resoFacts":null} gives resoFacts null and a parking spread
      // read from that same object; with no __typename, missingField throws here.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts(
        __typename = ___typename ?: missingField(reader, "__typename"),
        resoFacts = _resoFacts,
        parkingResoFacts = _parkingResoFacts
      )
    }

    /**
     * Writes into an object the caller has already opened, so no object is begun or ended here.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("resoFacts")
      ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
      // No name precedes the spread, so its fields land flat in this object next to __typename and
      // resoFacts, matching the rewind-based read.
      ParkingResoFactsImpl_ResponseAdapter.ParkingResoFacts.toJson(writer, customScalarAdapters, value.parkingResoFacts)
    }
  }

  /**
   * Adapter for one entry of the otherFacts list, a name and value pair where either side may be
   * null.
   */
  object OtherFact : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts.OtherFact> {
      /**
       * Positions here are the indexes selectName returns, so reordering this list means renumbering
       * the branches below.
       */
      private val RESPONSE_NAMES = listOf(
          "name", 
          "value"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts.OtherFact {
        var _name: kotlin.String? = null
        var _value: kotlin.String? = null
        // Keys may arrive in any order. A key that never appears leaves its field null, which reads
        // the same as an explicit JSON null.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Example: {"value":"3"} yields OtherFact(name = null, value = "3").
        return com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts.OtherFact(
          name = _name,
          value = _value
        )
      }

      /**
       * Both names are always written, with null values written as JSON null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts.OtherFact) {
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)

      }
    }

  /**
   * Adapter for the nested resoFacts object, whose nine fields are all nullable strings, ints or
   * lists of strings and OtherFact entries.
   */
  object ResoFacts : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts.ResoFacts> {
      /**
       * Each position must match its branch in fromJson. For example, otherFacts has to stay at
       * index 8.
       */
      private val RESPONSE_NAMES = listOf(
          "homeType", 
          "propertySubType", 
          "lotSize", 
          "yearBuilt", 
          "cooling", 
          "heating", 
          "hoaFee", 
          "pricePerSquareFoot", 
          "otherFacts"
      )

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts.ResoFacts {
        // Every local starts null and each branch overwrites it, so if a key repeats, the last
        // value read wins.
        var _homeType: kotlin.String? = null
        var _propertySubType: kotlin.collections.List<kotlin.String?>? = null
        var _lotSize: kotlin.String? = null
        var _yearBuilt: kotlin.Int? = null
        var _cooling: kotlin.collections.List<kotlin.String?>? = null
        var _heating: kotlin.collections.List<kotlin.String?>? = null
        var _hoaFee: kotlin.String? = null
        var _pricePerSquareFoot: kotlin.Int? = null
        var _otherFacts: kotlin.collections.List<com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts.OtherFact?>? = null
        // The loop ends once selectName gives anything outside 0 to 8. Fields not seen by then are
        // passed on as null.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _homeType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // Both the list and its entries may be null, so null, [] and [null, "x"] are all
            // accepted.
            1 -> _propertySubType = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            2 -> _lotSize = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // lotSize and hoaFee are kept as strings while yearBuilt and pricePerSquareFoot go
            // through NullableIntAdapter, so changing a field's type means changing both its local
            // and its branch here and in toJson.
            3 -> _yearBuilt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            4 -> _cooling = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            5 -> _heating = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            6 -> _hoaFee = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            7 -> _pricePerSquareFoot = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            // obj() reads each non-null entry as a nested object through the OtherFact adapter. The
            // list may be null, and so may any entry.
            8 -> _otherFacts = ForSaleResoFactsImpl_ResponseAdapter.OtherFact.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Example: {"homeType":"CONDO","yearBuilt":1990} builds ResoFacts with those two set and
        // the other seven fields null.
        return com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts.ResoFacts(
          homeType = _homeType,
          propertySubType = _propertySubType,
          lotSize = _lotSize,
          yearBuilt = _yearBuilt,
          cooling = _cooling,
          heating = _heating,
          hoaFee = _hoaFee,
          pricePerSquareFoot = _pricePerSquareFoot,
          otherFacts = _otherFacts
        )
      }

      /**
       * All nine names are written in RESPONSE_NAMES order, nulls included, so the output shape
       * never depends on which values are present.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ForSaleResoFacts.ResoFacts) {
        writer.name("homeType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.homeType)

        writer.name("propertySubType")
        // list() writes a JSON array and nullable() writes null for a null list, the same shapes
        // fromJson accepts.
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.propertySubType)

        writer.name("lotSize")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotSize)

        writer.name("yearBuilt")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearBuilt)

        writer.name("cooling")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.cooling)

        writer.name("heating")
        NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.heating)

        writer.name("hoaFee")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.hoaFee)

        writer.name("pricePerSquareFoot")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.pricePerSquareFoot)

        writer.name("otherFacts")
        // obj() wraps each non-null entry in its own object before OtherFact writes name and value
        // into it, and null entries stay JSON null.
        ForSaleResoFactsImpl_ResponseAdapter.OtherFact.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.otherFacts)

      }
    }
}
