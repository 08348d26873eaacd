/*
 * Reads and writes the floor-plan-on-map fragment as JSON through one adapter per class, nested as
 * the classes are: the fragment adapter calls the floor plan adapter, which calls the floor,
 * coordinates and room adapters, and the coordinates adapter calls the bounding box adapter. Each
 * fromJson loops over field names, keeps the last value per known name and then builds its class,
 * calling missingField for any required field that never appeared. Each toJson writes every field
 * in a fixed order. obj(), list() and nullable() wrap the adapters for nested objects, arrays and
 * nulls.
 */
package com.galvedex.android.showcase.zggraph.fragment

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

object ShowcaseFloorPlanOnMapFragmentImpl_ResponseAdapter {
  object ShowcaseFloorPlanOnMapFragment : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment> {
    /**
     * Any selectName result that is not an index in this list ends the read loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("floorPlanOnMap")

    /**
     * fromJson reads field names only and never opens or closes an object itself, so the caller
     * must already have the reader inside one, as obj() does for the nested adapters.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment {
      var _floorPlanOnMap: com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.FloorPlanOnMap? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent name and a JSON null both give a null floor plan here.
          0 -> _floorPlanOnMap = FloorPlanOnMap.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment(
        floorPlanOnMap = _floorPlanOnMap
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment) {
      writer.name("floorPlanOnMap")
      // Uses the same obj().nullable() chain as fromJson, so a null floor plan is written as a
      // JSON null.
      FloorPlanOnMap.obj().nullable().toJson(writer, customScalarAdapters, value.floorPlanOnMap)
    }
  }

  object FloorPlanOnMap : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.FloorPlanOnMap> {
    /**
     * Branch numbers in fromJson follow this order: 0 floor, 1 coordinates, 2 room list, 3
     * rotation.
     */
    val RESPONSE_NAMES: List<String> = listOf("floor", "googleMapCoordinates", "roomHighlightOrderV2", "rotateDeg")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.FloorPlanOnMap {
      var _floor: com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.Floor? = null
      var _googleMapCoordinates: com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.GoogleMapCoordinates? = null
      var _roomHighlightOrderV2: List<com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.RoomHighlightOrderV2>? = null
      var _rotateDeg: Double? = null

      // Example: {"rotateDeg":90.0} yields a FloorPlanOnMap with rotateDeg 90.0 and the other
      // three fields null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _floor = Floor.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _googleMapCoordinates = GoogleMapCoordinates.obj().nullable().fromJson(reader, customScalarAdapters)
          // The list itself may be null, but each element goes through the room adapter without
          // nullable(), so elements are never null; list() keeps array order.
          2 -> _roomHighlightOrderV2 = RoomHighlightOrderV2.obj().list().nullable().fromJson(reader, customScalarAdapters)
          // rotateDeg is a nullable double taken as given, with no range check or unit conversion.
          3 -> _rotateDeg = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.FloorPlanOnMap(
        floor = _floor,
        googleMapCoordinates = _googleMapCoordinates,
        roomHighlightOrderV2 = _roomHighlightOrderV2,
        rotateDeg = _rotateDeg
      )
    }

    /**
     * Writes the four names in the same order as RESPONSE_NAMES, each value through the same
     * adapter chain used to read it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.FloorPlanOnMap) {
      writer.name("floor")
      Floor.obj().nullable().toJson(writer, customScalarAdapters, value.floor)
      writer.name("googleMapCoordinates")
      GoogleMapCoordinates.obj().nullable().toJson(writer, customScalarAdapters, value.googleMapCoordinates)
      writer.name("roomHighlightOrderV2")
      RoomHighlightOrderV2.obj().list().nullable().toJson(writer, customScalarAdapters, value.roomHighlightOrderV2)
      writer.name("rotateDeg")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.rotateDeg)
    }
  }

  object Floor : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.Floor> {
    /**
     * id and primarySvgSource are read with the non-null StringAdapter and checked after the loop
     * with missingField.
     */
    val RESPONSE_NAMES: List<String> = listOf("floorNumber", "id", "name", "primarySvgSource")

    /**
     * Fields stay null until read, and StringAdapter returns a non-null String, so after the loop
     * a null in _id or _primarySvgSource means that name never came.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.Floor {
      var _floorNumber: Int? = null
      var _id: String? = null
      var _name: String? = null
      var _primarySvgSource: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _floorNumber = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _primarySvgSource = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing required field makes missingField fail the whole read instead of producing a
      // partial Floor; for example {"id":"f1"} fails on primarySvgSource, while
      // {"id":"f1","primarySvgSource":"s"} builds a Floor with floorNumber and name null.
      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.Floor(
        floorNumber = _floorNumber,
        id = _id ?: missingField(reader, "id"),
        name = _name,
        primarySvgSource = _primarySvgSource ?: missingField(reader, "primarySvgSource")
      )
    }

    /**
     * Non-null fields go through StringAdapter and nullable ones through the nullable adapters, as
     * in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.Floor) {
      writer.name("floorNumber")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.floorNumber)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("primarySvgSource")
      StringAdapter.toJson(writer, customScalarAdapters, value.primarySvgSource)
    }
  }

  object GoogleMapCoordinates : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.GoogleMapCoordinates> {
    /**
     * lat and lng are plain nullable doubles; boundingBox is a nested object read by the bounding
     * box adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("lat", "lng", "boundingBox")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.GoogleMapCoordinates {
      var _lat: Double? = null
      var _lng: Double? = null
      var _boundingBox: com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.BoundingBox? = null

      // Each coordinate is read on its own, so lat can be present while lng is null; nothing here
      // checks that they come as a pair.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _lng = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _boundingBox = BoundingBox.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.GoogleMapCoordinates(
        lat = _lat,
        lng = _lng,
        boundingBox = _boundingBox
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.GoogleMapCoordinates) {
      writer.name("lat")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
      writer.name("lng")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.lng)
      writer.name("boundingBox")
      BoundingBox.obj().nullable().toJson(writer, customScalarAdapters, value.boundingBox)
    }
  }

  object BoundingBox : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.BoundingBox> {
    /**
     * Branches 0 to 3 in fromJson map to these four names in order.
     */
    val RESPONSE_NAMES: List<String> = listOf("maxLat", "maxLng", "minLat", "minLng")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.BoundingBox {
      var _maxLat: Double? = null
      var _maxLng: Double? = null
      var _minLat: Double? = null
      var _minLng: Double? = null

      // No check ties the corners together: maxLat is not compared with minLat, so a box with its
      // max below its min passes through unchanged.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _maxLat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _maxLng = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _minLat = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _minLng = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Any corner absent from the JSON stays null in the built box; for example {"maxLat":1.0}
      // gives maxLat 1.0 and three nulls.
      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.BoundingBox(
        maxLat = _maxLat,
        maxLng = _maxLng,
        minLat = _minLat,
        minLng = _minLng
      )
    }

    /**
     * Writes all four corners, nulls included, so an input with one corner is written back out
     * with four names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.BoundingBox) {
      writer.name("maxLat")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxLat)
      writer.name("maxLng")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maxLng)
      writer.name("minLat")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minLat)
      writer.name("minLng")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minLng)
    }
  }

  object RoomHighlightOrderV2 : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.RoomHighlightOrderV2> {
    /**
     * name is required and floorMapRoomId optional, matching the types on RoomHighlightOrderV2.
     */
    val RESPONSE_NAMES: List<String> = listOf("floorMapRoomId", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.RoomHighlightOrderV2 {
      var _floorMapRoomId: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _floorMapRoomId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A room with no name fails the read through missingField; a room with no floorMapRoomId is
      // built with a null id.
      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.RoomHighlightOrderV2(
        floorMapRoomId = _floorMapRoomId,
        name = _name ?: missingField(reader, "name")
      )
    }

    /**
     * Writes floorMapRoomId first, then name, with a null id written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcaseFloorPlanOnMapFragment.RoomHighlightOrderV2) {
      writer.name("floorMapRoomId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.floorMapRoomId)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }
}
