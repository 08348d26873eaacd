/*
 * Reads and writes ShowcaseRoomsFragment as JSON. The outer adapter reads the roomsV2 array and
 * hands each object to RoomsV2, which maps eight keys onto its fields. Once the loop is done, any
 * required key that never appeared ends parsing through missingField, while the nullable ones
 * default to null. toJson writes every key by name in the same order, so fromJson can read the
 * output back.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ShowcaseRoomsFragmentImpl_ResponseAdapter {
  object ShowcaseRoomsFragment : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseRoomsFragment> {
    val RESPONSE_NAMES: List<String> = listOf("roomsV2")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcaseRoomsFragment {
      var _roomsV2: List<com.galvedex.android.showcase.zggraph.fragment.ShowcaseRoomsFragment.RoomsV2>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The array and each room must be non-null; obj() reads each room's braces around
          // RoomsV2.fromJson.
          0 -> _roomsV2 = RoomsV2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing roomsV2 key fails here through missingField; an empty array gives a fragment
      // with no rooms.
      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseRoomsFragment(
        roomsV2 = _roomsV2 ?: missingField(reader, "roomsV2")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcaseRoomsFragment) {
      writer.name("roomsV2")
      RoomsV2.obj().list().toJson(writer, customScalarAdapters, value.roomsV2)
    }
  }

  object RoomsV2 : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseRoomsFragment.RoomsV2> {
    /**
     * Positions in this list match the when branches below, so keep the two in the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf("floorId", "floorMapRoomId", "id", "isShowcased", "name", "panoId", "photos", "vsaiRoomType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcaseRoomsFragment.RoomsV2 {
      var _floorId: String? = null
      var _floorMapRoomId: String? = null
      var _id: String? = null
      var _isShowcased: Boolean? = null
      var _name: String? = null
      var _panoId: String? = null
      var _photos: List<String>? = null
      var _vsaiRoomType: String? = null

      // Loops until selectName returns anything other than 0 to 7, then the collected values are
      // checked.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _floorId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _floorMapRoomId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isShowcased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _panoId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // photos is a list of plain strings, in which neither the list nor any entry may be
          // null; an empty array is accepted.
          6 -> _photos = StringAdapter.list().fromJson(reader, customScalarAdapters)
          7 -> _vsaiRoomType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: a room with id, isShowcased, name and photos but no floorId builds with floorId
      // null; without name it fails at missingField.
      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseRoomsFragment.RoomsV2(
        floorId = _floorId,
        floorMapRoomId = _floorMapRoomId,
        id = _id ?: missingField(reader, "id"),
        isShowcased = _isShowcased ?: missingField(reader, "isShowcased"),
        name = _name ?: missingField(reader, "name"),
        panoId = _panoId,
        photos = _photos ?: missingField(reader, "photos"),
        vsaiRoomType = _vsaiRoomType
      )
    }

    /**
     * Nullable fields are written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcaseRoomsFragment.RoomsV2) {
      writer.name("floorId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.floorId)
      writer.name("floorMapRoomId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.floorMapRoomId)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("isShowcased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isShowcased)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("panoId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.panoId)
      writer.name("photos")
      // Writes photos as an array of strings, mirroring StringAdapter.list() in fromJson.
      StringAdapter.list().toJson(writer, customScalarAdapters, value.photos)
      writer.name("vsaiRoomType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vsaiRoomType)
    }
  }
}
