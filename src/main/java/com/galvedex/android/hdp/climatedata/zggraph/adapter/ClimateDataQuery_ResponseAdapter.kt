package com.galvedex.android.hdp.climatedata.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.galvedex.android.hdp.climatedata.zggraph.fragment.ClimateDataFragmentImpl_ResponseAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.hdp.climatedata.zggraph.ClimateDataQuery

object ClimateDataQuery_ResponseAdapter {
  object Data : Adapter<ClimateDataQuery.Data> {
      /**
       * The index of each name is the branch number matched in fromJson, so order and branches must
       * change together.
       */
      private val RESPONSE_NAMES = listOf("zgProperty", "property")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClimateDataQuery.Data {
          var _zgProperty: ClimateDataQuery.ZgProperty? = null

          var _property: ClimateDataQuery.Property? = null

          // Fields can arrive in any order. A field that never arrives leaves its value null.
          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> _zgProperty = ClimateDataQuery_ResponseAdapter.ZgProperty.obj().nullable().fromJson(reader, customScalarAdapters)
                  1 -> _property = ClimateDataQuery_ResponseAdapter.Property.obj().nullable().fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          return ClimateDataQuery.Data(
          zgProperty = _zgProperty,
          property = _property,
        )
      }

      /**
       * Both keys are always written, with JSON null for absent values, so a round trip reproduces
       * the shape fromJson accepts.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClimateDataQuery.Data) {
        writer.name("zgProperty")
        ClimateDataQuery_ResponseAdapter.ZgProperty.obj().nullable().toJson(writer, customScalarAdapters, value.zgProperty)
        writer.name("property")
        ClimateDataQuery_ResponseAdapter.Property.obj().nullable().toJson(writer, customScalarAdapters, value.property)
      }
  }

  object Property : Adapter<ClimateDataQuery.Property> {
      private val RESPONSE_NAMES = listOf("hideClimateRiskScore")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClimateDataQuery.Property {
          var _hideClimateRiskScore: Boolean? = null

          // The label makes the break leave the loop rather than only the when.
          loop@while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // Accepts JSON null as well as true and false.
                  0 -> _hideClimateRiskScore = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
              }
          }
          return ClimateDataQuery.Property(
          hideClimateRiskScore = _hideClimateRiskScore,
        )
      }

      /**
       * The key is written even when the value is null.
       */
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClimateDataQuery.Property) {
        writer.name("hideClimateRiskScore")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hideClimateRiskScore)
      }
  }

  object ZgProperty : Adapter<ClimateDataQuery.ZgProperty> {
      private val RESPONSE_NAMES = listOf("odpPropertyModels")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClimateDataQuery.ZgProperty {
          var _odpPropertyModels: ClimateDataQuery.OdpPropertyModels? = null

          loop@while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // obj(true) buffers the object so __typename and the fragment fields can both be
                  // read from it. A JSON null yields a null field instead of a parse failure.
                  0 -> _odpPropertyModels = ClimateDataQuery_ResponseAdapter.OdpPropertyModels.obj(true).nullable().fromJson(reader, customScalarAdapters)
                  else -> break@loop
              }
          }
          return ClimateDataQuery.ZgProperty(
          odpPropertyModels = _odpPropertyModels,
        )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClimateDataQuery.ZgProperty) {
        writer.name("odpPropertyModels")
        // Must use the same buffered adapter as fromJson.
        ClimateDataQuery_ResponseAdapter.OdpPropertyModels.obj(true).nullable().toJson(writer, customScalarAdapters, value.odpPropertyModels)
      }
  }

  object OdpPropertyModels : Adapter<ClimateDataQuery.OdpPropertyModels> {
      private val RESPONSE_NAMES = listOf("__typename")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClimateDataQuery.OdpPropertyModels {
          var __typename: String? = null

          loop@while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                  else -> break@loop
              }
          }
          check(__typename != null) { "__typename was not found" }
          reader.rewind()
          val _climateDataFragment = ClimateDataFragmentImpl_ResponseAdapter.ClimateDataFragment.fromJson(reader, customScalarAdapters)
          return ClimateDataQuery.OdpPropertyModels(
              __typename = __typename,
              climateDataFragment = _climateDataFragment,
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ClimateDataQuery.OdpPropertyModels) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          ClimateDataFragmentImpl_ResponseAdapter.ClimateDataFragment.toJson(writer, customScalarAdapters, value.climateDataFragment)
      }
  }
}
