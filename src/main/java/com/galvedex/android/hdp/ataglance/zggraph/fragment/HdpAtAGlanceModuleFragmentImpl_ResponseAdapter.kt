/*
 * Reads and writes the at-a-glance property fragment as JSON. The fragment adapter picks its five
 * fields by name and hands the nested resoFacts object to the ResoFacts adapter, which reads its
 * four fields the same way. Every field is nullable, so a field that is missing from the JSON and
 * one sent as null both come out as null. Nothing here fails on an empty object. Writing goes the
 * other way, naming every field in a fixed order and writing nulls explicitly.
 */
package com.galvedex.android.hdp.ataglance.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object HdpAtAGlanceModuleFragmentImpl_ResponseAdapter {
  object HdpAtAGlanceModuleFragment : Adapter<com.galvedex.android.hdp.ataglance.zggraph.fragment.HdpAtAGlanceModuleFragment> {
    /**
     * The position in this list is the selectName index each when branch below matches, so
     * reordering it without the branches would store values in the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = listOf("zestimate", "lotAreaValue", "lotAreaUnits", "monthlyHoaFee", "resoFacts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.ataglance.zggraph.fragment.HdpAtAGlanceModuleFragment {
      var _zestimate: Int? = null
      var _lotAreaValue: Double? = null
      var _lotAreaUnits: String? = null
      var _monthlyHoaFee: Int? = null
      var _resoFacts: com.galvedex.android.hdp.ataglance.zggraph.fragment.HdpAtAGlanceModuleFragment.ResoFacts? = null

      // The loop runs until selectName returns something other than 0 to 4, and fields never seen
      // keep null. For {"zestimate": 500000, "lotAreaValue": 0.25} the result has zestimate
      // 500000, lotAreaValue 0.25 and the other three fields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _zestimate = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lotAreaValue = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lotAreaUnits = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _monthlyHoaFee = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested object with the ResoFacts adapter, and nullable() turns a JSON
          // null into a null resoFacts instead of calling that adapter.
          4 -> _resoFacts = ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.ataglance.zggraph.fragment.HdpAtAGlanceModuleFragment(
        zestimate = _zestimate,
        lotAreaValue = _lotAreaValue,
        lotAreaUnits = _lotAreaUnits,
        monthlyHoaFee = _monthlyHoaFee,
        resoFacts = _resoFacts
      )
    }

    /**
     * Nulls are written as explicit JSON nulls, so a fragment read from an object that lacks
     * lotAreaUnits writes back "lotAreaUnits": null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.ataglance.zggraph.fragment.HdpAtAGlanceModuleFragment) {
      writer.name("zestimate")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.zestimate)
      writer.name("lotAreaValue")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lotAreaValue)
      writer.name("lotAreaUnits")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lotAreaUnits)
      writer.name("monthlyHoaFee")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.monthlyHoaFee)
      writer.name("resoFacts")
      ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
    }
  }

  object ResoFacts : Adapter<com.galvedex.android.hdp.ataglance.zggraph.fragment.HdpAtAGlanceModuleFragment.ResoFacts> {
    /**
     * The same index rule applies here: 0 yearBuilt, 1 pricePerSquareFoot, 2 propertySubType, 3
     * homeType.
     */
    private val RESPONSE_NAMES: List<String> = listOf("yearBuilt", "pricePerSquareFoot", "propertySubType", "homeType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.ataglance.zggraph.fragment.HdpAtAGlanceModuleFragment.ResoFacts {
      var _yearBuilt: Int? = null
      var _pricePerSquareFoot: Int? = null
      var _propertySubType: List<String?>? = null
      var _homeType: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _yearBuilt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pricePerSquareFoot = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Both the list and its items may be null: ["Condo", null] keeps its null item, while a
          // JSON null gives a null list.
          2 -> _propertySubType = NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _homeType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.ataglance.zggraph.fragment.HdpAtAGlanceModuleFragment.ResoFacts(
        yearBuilt = _yearBuilt,
        pricePerSquareFoot = _pricePerSquareFoot,
        propertySubType = _propertySubType,
        homeType = _homeType
      )
    }

    /**
     * Writes the four fields in the order of RESPONSE_NAMES, nulls included.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.ataglance.zggraph.fragment.HdpAtAGlanceModuleFragment.ResoFacts) {
      writer.name("yearBuilt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearBuilt)
      writer.name("pricePerSquareFoot")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pricePerSquareFoot)
      writer.name("propertySubType")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.propertySubType)
      writer.name("homeType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.homeType)
    }
  }
}
