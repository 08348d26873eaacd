/*
 * Converts one GraphQL fragment's JSON to and from Kotlin model objects through Apollo's Adapter
 * interface. The outer adapter reads and writes only the "resoFacts" field and hands that nested
 * object to the ResoFacts adapter. The ResoFacts adapter maps fourteen scalar and list fields.
 * Each fromJson matches incoming names against its RESPONSE_NAMES list by index, collects the
 * values in local variables, and builds the model when the loop ends. Each toJson writes every
 * field under its name in a fixed order, including fields whose value is null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object FfConstructionGroupFragmentImpl_ResponseAdapter {
  public object FfConstructionGroupFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragment> {
    /**
     * The order matters because selectName returns the position in this list, and the when
     * branches in fromJson are keyed by those positions.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "resoFacts"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragment {
      // Starts as null, so a response without "resoFacts" still yields a fragment whose resoFacts
      // is null.
      var resoFacts: com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragment.ResoFacts? = null

      // Reads names until selectName returns something outside the listed indexes; the else branch
      // then leaves the loop and the model is built from whatever was collected.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() handles the nested JSON object around ResoFacts.fromJson, and nullable() turns a
          // JSON null into a Kotlin null instead of passing it to the object adapter.
          0 -> resoFacts =
              ResoFacts.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragment(
        resoFacts = resoFacts
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragment,
    ) {
      // The name is written before the value, and the same obj().nullable() chain is used so that
      // a null resoFacts is written as JSON null.
      writer.name("resoFacts")
      ResoFacts.obj().nullable().toJson(writer, customScalarAdapters, value.resoFacts)
    }
  }

  public object ResoFacts :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragment.ResoFacts> {
    /**
     * Index 0 is "homeType" and index 13 is "hasHomeWarranty"; adding, removing or reordering a
     * name shifts every later index and must be matched in the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "homeType",
      "architecturalStyle",
      "propertySubType",
      "hasAttachedProperty",
      "constructionMaterials",
      "foundationDetails",
      "roofType",
      "propertyCondition",
      "isNewConstruction",
      "yearBuilt",
      "yearBuiltEffective",
      "builderModel",
      "builderName",
      "hasHomeWarranty"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragment.ResoFacts {
      // Every field starts as null, so any field missing from the response stays null in the built
      // model. If a name appears twice, the later value overwrites the earlier one.
      var homeType: String? = null
      var architecturalStyle: String? = null
      var propertySubType: List<String?>? = null
      var hasAttachedProperty: Boolean? = null
      var constructionMaterials: List<String?>? = null
      var foundationDetails: List<String?>? = null
      var roofType: String? = null
      var propertyCondition: String? = null
      var isNewConstruction: Boolean? = null
      var yearBuilt: Int? = null
      var yearBuiltEffective: Int? = null
      var builderModel: String? = null
      var builderName: String? = null
      var hasHomeWarranty: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> homeType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> architecturalStyle = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // list().nullable() accepts a JSON null for the whole array as well as null elements
          // inside it, which gives the List<String?>? type.
          2 -> propertySubType =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> hasAttachedProperty =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> constructionMaterials =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          5 -> foundationDetails =
              NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          6 -> roofType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> propertyCondition = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          8 -> isNewConstruction =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // For example, "yearBuilt" matches index 9 and its value is read as an Int or null.
          9 -> yearBuilt = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> yearBuiltEffective = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          11 -> builderModel = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          12 -> builderName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> hasHomeWarranty =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Construction happens only after the loop, so the model sees the final value of each field
      // regardless of the order of the keys in the JSON.
      return com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragment.ResoFacts(
        homeType = homeType,
        architecturalStyle = architecturalStyle,
        propertySubType = propertySubType,
        hasAttachedProperty = hasAttachedProperty,
        constructionMaterials = constructionMaterials,
        foundationDetails = foundationDetails,
        roofType = roofType,
        propertyCondition = propertyCondition,
        isNewConstruction = isNewConstruction,
        yearBuilt = yearBuilt,
        yearBuiltEffective = yearBuiltEffective,
        builderModel = builderModel,
        builderName = builderName,
        hasHomeWarranty = hasHomeWarranty
      )
    }

    /**
     * Writes the same fourteen names in the order of RESPONSE_NAMES. Null values are passed to the
     * nullable adapters and written as JSON null rather than skipped.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.FfConstructionGroupFragment.ResoFacts,
    ) {
      writer.name("homeType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.homeType)
      writer.name("architecturalStyle")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.architecturalStyle)
      // propertySubType, constructionMaterials and foundationDetails use the same
      // list().nullable() chain as in fromJson, so a null list and null elements both round-trip.
      writer.name("propertySubType")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.propertySubType)
      writer.name("hasAttachedProperty")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasAttachedProperty)
      writer.name("constructionMaterials")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.constructionMaterials)
      writer.name("foundationDetails")
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.foundationDetails)
      writer.name("roofType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.roofType)
      writer.name("propertyCondition")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.propertyCondition)
      writer.name("isNewConstruction")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.isNewConstruction)
      writer.name("yearBuilt")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearBuilt)
      writer.name("yearBuiltEffective")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.yearBuiltEffective)
      writer.name("builderModel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.builderModel)
      writer.name("builderName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.builderName)
      // This is the last field written; the surrounding object is opened and closed by the
      // caller's obj() adapter, not here.
      writer.name("hasHomeWarranty")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasHomeWarranty)
    }
  }
}
