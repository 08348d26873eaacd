/*
 * Reads and writes the JSON form of ImxPhotoLocFragment through four adapters, each nesting one
 * level. The fragment holds an optional photoLoc object, PhotoLoc holds an optional list of Pixel
 * entries, each Pixel holds two ids, two angles and a Position, and Position holds two
 * coordinates. Only the two outer levels accept null or absence; inside a Pixel every field must
 * be present, or missingField fails the read. Each fromJson gathers values in locals as selectName
 * matches keys in any order, and each toJson writes all keys in RESPONSE_NAMES order.
 */
package com.galvedex.android.imx.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ImxPhotoLocFragmentImpl_ResponseAdapter {
  public object ImxPhotoLocFragment : Adapter<com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment> {
    /**
     * Index 0 is photoLoc, the only branch in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("photoLoc")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment {
      var _photoLoc: com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment.PhotoLoc? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and a missing key both leave photoLoc null.
          0 -> _photoLoc = ImxPhotoLocFragmentImpl_ResponseAdapter.PhotoLoc.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment(
        photoLoc = _photoLoc,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment,
    ) {
      // The key is always written, as a JSON null when value.photoLoc is null.
      writer.name("photoLoc")
      ImxPhotoLocFragmentImpl_ResponseAdapter.PhotoLoc.obj().nullable().toJson(writer, customScalarAdapters, `value`.photoLoc)
    }
  }

  public object PhotoLoc : Adapter<com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment.PhotoLoc> {
    private val RESPONSE_NAMES: List<String> = listOf("pixel")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment.PhotoLoc {
      var _pixel: List<com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment.Pixel>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // pixel may be null as a whole, but its elements get no nullable() wrapper and each is
          // read as a full Pixel object.
          0 -> _pixel = ImxPhotoLocFragmentImpl_ResponseAdapter.Pixel.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent key gives pixel = null, which differs from an empty array, which gives an empty
      // list.
      return com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment.PhotoLoc(
        pixel = _pixel,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment.PhotoLoc,
    ) {
      writer.name("pixel")
      ImxPhotoLocFragmentImpl_ResponseAdapter.Pixel.obj().list().nullable().toJson(writer, customScalarAdapters, `value`.pixel)
    }
  }

  public object Pixel : Adapter<com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment.Pixel> {
    /**
     * Indices 0 to 4, in this order, drive the when branches below; reordering one without the
     * other would store values in the wrong locals.
     */
    private val RESPONSE_NAMES: List<String> = listOf("floorId", "horizontalFov", "photoId", "position", "viewAngle")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment.Pixel {
      var _floorId: kotlin.String? = null
      var _horizontalFov: kotlin.Double? = null
      var _photoId: kotlin.String? = null
      var _position: com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment.Position? = null
      var _viewAngle: kotlin.Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _floorId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _horizontalFov = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _photoId = StringAdapter.fromJson(reader, customScalarAdapters)
          // position is a nested object read by the Position adapter, with no nullable() wrapper.
          3 -> _position = ImxPhotoLocFragmentImpl_ResponseAdapter.Position.obj().fromJson(reader, customScalarAdapters)
          4 -> _viewAngle = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The checks run in argument order, so a Pixel missing both photoId and position reports
      // photoId; a viewAngle of 0.0 counts as present and passes.
      return com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment.Pixel(
        floorId = _floorId ?: missingField(reader, "floorId"),
        horizontalFov = _horizontalFov ?: missingField(reader, "horizontalFov"),
        photoId = _photoId ?: missingField(reader, "photoId"),
        position = _position ?: missingField(reader, "position"),
        viewAngle = _viewAngle ?: missingField(reader, "viewAngle"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment.Pixel,
    ) {
      writer.name("floorId")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.floorId)
      writer.name("horizontalFov")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.horizontalFov)
      writer.name("photoId")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.photoId)
      // position is written as a nested object between photoId and viewAngle, keeping
      // RESPONSE_NAMES order.
      writer.name("position")
      ImxPhotoLocFragmentImpl_ResponseAdapter.Position.obj().toJson(writer, customScalarAdapters, `value`.position)
      writer.name("viewAngle")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.viewAngle)
    }
  }

  public object Position : Adapter<com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment.Position> {
    /**
     * x is index 0 and y is index 1.
     */
    private val RESPONSE_NAMES: List<String> = listOf("x", "y")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment.Position {
      var _x: kotlin.Double? = null
      var _y: kotlin.Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _x = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _y = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"y":120.0,"x":45.5} gives Position(x = 45.5, y = 120.0), while {"x":45.5} fails
      // in missingField for y.
      return com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment.Position(
        x = _x ?: missingField(reader, "x"),
        y = _y ?: missingField(reader, "y"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxPhotoLocFragment.Position,
    ) {
      writer.name("x")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.x)
      writer.name("y")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.y)
    }
  }
}
