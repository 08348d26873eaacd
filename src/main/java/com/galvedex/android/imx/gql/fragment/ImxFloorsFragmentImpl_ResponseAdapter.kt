/*
 * Turns the JSON of a list of floors into ImxFloorsFragment and writes it back. The top adapter
 * reads floors as a nullable array of objects and passes each element to the Floor adapter. Floor
 * fills seven locals while reading, then checks the two required ones, id and name, at the end.
 * Writing mirrors reading field by field in RESPONSE_NAMES order, with null written for absent
 * optional values.
 */
package com.galvedex.android.imx.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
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

public object ImxFloorsFragmentImpl_ResponseAdapter {
  /**
   * Its data type is written with the full package path because this object has the same simple
   * name.
   */
  public object ImxFloorsFragment : Adapter<com.galvedex.android.imx.gql.fragment.ImxFloorsFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("floors")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxFloorsFragment {
      var _floors: List<com.galvedex.android.imx.gql.fragment.ImxFloorsFragment.Floor>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list as a whole may be JSON null; its elements go through obj() without
          // nullable(), so they may not.
          0 -> _floors = ImxFloorsFragmentImpl_ResponseAdapter.Floor.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.imx.gql.fragment.ImxFloorsFragment(
        floors = _floors,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxFloorsFragment,
    ) {
      writer.name("floors")
      ImxFloorsFragmentImpl_ResponseAdapter.Floor.obj().list().nullable().toJson(writer, customScalarAdapters, `value`.floors)
    }
  }

  public object Floor : Adapter<com.galvedex.android.imx.gql.fragment.ImxFloorsFragment.Floor> {
    /**
     * The positions 0 to 6 of these seven names match the when branches in fromJson, so inserting
     * a name means renumbering every branch after it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("entrancePanoId", "floorNumber", "id", "name", "objUrl", "sqft", "visualizationId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxFloorsFragment.Floor {
      var _entrancePanoId: kotlin.String? = null
      var _floorNumber: kotlin.Int? = null
      var _id: kotlin.String? = null
      var _name: kotlin.String? = null
      var _objUrl: kotlin.String? = null
      var _sqft: kotlin.Double? = null
      var _visualizationId: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _entrancePanoId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // floorNumber and sqft use nullable number adapters, so a JSON null and an absent key
          // both leave them null.
          1 -> _floorNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _objUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _sqft = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _visualizationId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"id":"f1","name":"Main","sqft":850.5} the result has floorNumber, entrancePanoId,
      // objUrl and visualizationId null; if name is dropped instead, missingField reports name.
      return com.galvedex.android.imx.gql.fragment.ImxFloorsFragment.Floor(
        entrancePanoId = _entrancePanoId,
        floorNumber = _floorNumber,
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        objUrl = _objUrl,
        sqft = _sqft,
        visualizationId = _visualizationId,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxFloorsFragment.Floor,
    ) {
      // Every field is written, nulls included, so the output has all seven keys.
      writer.name("entrancePanoId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.entrancePanoId)
      writer.name("floorNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, `value`.floorNumber)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.name)
      writer.name("objUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.objUrl)
      writer.name("sqft")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, `value`.sqft)
      writer.name("visualizationId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.visualizationId)
    }
  }
}
