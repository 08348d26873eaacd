/*
 * Converts the owner dashboard property fragment between its JSON response form and the data
 * class. fromJson reads names in whatever order the reader gives them and maps each to its index
 * in RESPONSE_NAMES. Each value then goes through the nullable adapter for its type, and the
 * object is built once the loop ends. toJson writes all thirteen fields back in the fixed list
 * order. The two enum fields go through their own response adapters wrapped by nullable(), and the
 * rest use the library's nullable scalar adapters.
 */
package com.galvedex.android.owner.dashboard.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ContingentListingType
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ContingentListingType_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeStatus_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HomeType_ResponseAdapter

object OwnerDashboardPropertyModuleFragmentImpl_ResponseAdapter {
  object OwnerDashboardPropertyModuleFragment : Adapter<com.galvedex.android.owner.dashboard.fragment.OwnerDashboardPropertyModuleFragment> {
    /**
     * A name's position here is the branch number in fromJson's when, so "homeStatus" at index 2
     * lands in branch 2. Reordering or inserting names without renumbering the branches would
     * store values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("bathrooms", "bedrooms", "homeStatus", "homeType", "livingAreaUnitsShort", "livingAreaValue", "lotAreaUnits", "lotAreaValue", "mediumImageLink", "price", "streetAddress", "zestimate", "zpid")

    /**
     * Neither opens nor closes the JSON object, so the caller must already have the reader
     * positioned inside the fragment's object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.owner.dashboard.fragment.OwnerDashboardPropertyModuleFragment {
      // Every field starts as null, so a name missing from the response leaves that property null
      // rather than failing. A name read twice keeps the later value.
      var bathrooms: Double? = null
      var bedrooms: Double? = null
      var homeStatus: HomeStatus? = null
      var homeType: HomeType? = null
      var livingAreaUnitsShort: String? = null
      var livingAreaValue: Double? = null
      var lotAreaUnits: String? = null
      var lotAreaValue: Double? = null
      var mediumImageLink: String? = null
      var price: Int? = null
      var streetAddress: String? = null
      var zestimate: Int? = null
      var zpid: Int? = null
      // The label lets the else branch leave the while loop, not just the when. Any index outside
      // 0..12 ends reading.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> bathrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> bedrooms = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps the enum adapter so a JSON null becomes a null status instead of
          // reaching the enum adapter.
          2 -> homeStatus = HomeStatus_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> homeType = HomeType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> livingAreaUnitsShort = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> livingAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> lotAreaUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> lotAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> mediumImageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // price, zestimate and zpid are read as Int, unlike the area and room counts, which are
          // Double.
          9 -> price = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> zestimate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          12 -> zpid = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Built once after the loop, with named arguments, so every field gets whatever value the
      // loop left, null included.
      return com.galvedex.android.owner.dashboard.fragment.OwnerDashboardPropertyModuleFragment(
        bathrooms = bathrooms,
        bedrooms = bedrooms,
        homeStatus = homeStatus,
        homeType = homeType,
        livingAreaUnitsShort = livingAreaUnitsShort,
        livingAreaValue = livingAreaValue,
        lotAreaUnits = lotAreaUnits,
        lotAreaValue = lotAreaValue,
        mediumImageLink = mediumImageLink,
        price = price,
        streetAddress = streetAddress,
        zestimate = zestimate,
        zpid = zpid
      )
    }

    /**
     * Writes only names and values, with no begin or end of object, so the caller must have opened
     * the object. Null fields are still written through their nullable adapters, in the same order
     * as RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.owner.dashboard.fragment.OwnerDashboardPropertyModuleFragment) {
      writer.name("bathrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bathrooms)
      writer.name("bedrooms")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.bedrooms)
      writer.name("homeStatus")
      HomeStatus_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeStatus)
      writer.name("homeType")
      HomeType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.homeType)
      writer.name("livingAreaUnitsShort")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.livingAreaUnitsShort)
      writer.name("livingAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.livingAreaValue)
      writer.name("lotAreaUnits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotAreaUnits)
      writer.name("lotAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lotAreaValue)
      writer.name("mediumImageLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mediumImageLink)
      writer.name("price")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.price)
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("zestimate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zestimate)
      writer.name("zpid")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zpid)
    }
  }
}
