/*
 * Converts ImxRoomsFragment to and from JSON with two adapters. The outer adapter reads an
 * optional list of rooms and hands each element to Room, which reads three required strings and
 * two required string lists. Room.fromJson fills locals as selectName matches keys in any order,
 * then fails through missingField for any field still null. toJson writes every key in
 * RESPONSE_NAMES order with the same adapters, so fromJson accepts its output.
 */
package com.galvedex.android.imx.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ImxRoomsFragmentImpl_ResponseAdapter {
  public object ImxRoomsFragment : Adapter<com.galvedex.android.imx.gql.fragment.ImxRoomsFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("rooms")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxRoomsFragment {
      var _rooms: List<com.galvedex.android.imx.gql.fragment.ImxRoomsFragment.Room>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent key or a JSON null gives rooms = null, while an empty array gives an empty
          // list.
          0 -> _rooms = ImxRoomsFragmentImpl_ResponseAdapter.Room.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.imx.gql.fragment.ImxRoomsFragment(
        rooms = _rooms,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxRoomsFragment,
    ) {
      writer.name("rooms")
      ImxRoomsFragmentImpl_ResponseAdapter.Room.obj().list().nullable().toJson(writer, customScalarAdapters, `value`.rooms)
    }
  }

  public object Room : Adapter<com.galvedex.android.imx.gql.fragment.ImxRoomsFragment.Room> {
    /**
     * Indices 0 to 4 are floorId, id, name, panoIds and photoIds, in the order the when branches
     * expect.
     */
    private val RESPONSE_NAMES: List<String> = listOf("floorId", "id", "name", "panoIds", "photoIds")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxRoomsFragment.Room {
      var _floorId: kotlin.String? = null
      var _id: kotlin.String? = null
      var _name: kotlin.String? = null
      var _panoIds: List<kotlin.String>? = null
      var _photoIds: List<kotlin.String>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _floorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // panoIds and photoIds are arrays of strings with no nullable() wrapper; an empty array
          // gives an empty list and still counts as present.
          3 -> _panoIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
          4 -> _photoIds = StringAdapter.list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a room with id and name but no floorId fails with missingField for floorId,
      // the first check; a repeated key keeps the last value read.
      return com.galvedex.android.imx.gql.fragment.ImxRoomsFragment.Room(
        floorId = _floorId ?: missingField(reader, "floorId"),
        id = _id ?: missingField(reader, "id"),
        name = _name ?: missingField(reader, "name"),
        panoIds = _panoIds ?: missingField(reader, "panoIds"),
        photoIds = _photoIds ?: missingField(reader, "photoIds"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxRoomsFragment.Room,
    ) {
      writer.name("floorId")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.floorId)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.name)
      writer.name("panoIds")
      // Lists are written as JSON arrays in their stored order.
      StringAdapter.list().toJson(writer, customScalarAdapters, `value`.panoIds)
      writer.name("photoIds")
      StringAdapter.list().toJson(writer, customScalarAdapters, `value`.photoIds)
    }
  }
}
