/*
 * Converts the virtual-tour tile fragment between JSON and its Kotlin classes, one adapter object
 * per nesting level. Each fromJson reads the fields it knows into locals, then builds the object,
 * and nests the next adapter through obj() so that adapter reads the inner JSON object. Each
 * toJson writes name/value pairs in a fixed order and delegates nested values the same way.
 * Nullable levels are wrapped in nullable(), so a JSON null there becomes a Kotlin null. The
 * pano's four fields must all be present, or parsing fails.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

object VirtualTourMediaTileFragmentImpl_ResponseAdapter {
  /**
   * The top-level adapter writes and reads only the bare field pairs, with no object braces of its
   * own, so a caller must already be positioned inside the enclosing JSON object.
   */
  object VirtualTourMediaTileFragment : Adapter<com.galvedex.android.showcase.zggraph.fragment.VirtualTourMediaTileFragment> {
    /**
     * Indexes in this list are the branch numbers used in the when below, so reordering the names
     * means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("virtualTourMediaTile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.VirtualTourMediaTileFragment {
      var _virtualTourMediaTile: com.galvedex.android.showcase.zggraph.fragment.VirtualTourMediaTileFragment.VirtualTourMediaTile? = null

      // Keeps reading while selectName reports one of RESPONSE_NAMES. Any other result ends the
      // loop, and fields not seen keep their null default.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The tile is optional, so an absent key and an explicit JSON null both end up as a null
          // tile.
          0 -> _virtualTourMediaTile = VirtualTourMediaTile.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.showcase.zggraph.fragment.VirtualTourMediaTileFragment(
        virtualTourMediaTile = _virtualTourMediaTile
      )
    }

    /**
     * Always writes the key, even for a null tile, which nullable() emits as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.VirtualTourMediaTileFragment) {
      writer.name("virtualTourMediaTile")
      VirtualTourMediaTile.obj().nullable().toJson(writer, customScalarAdapters, value.virtualTourMediaTile)
    }
  }

  object VirtualTourMediaTile : Adapter<com.galvedex.android.showcase.zggraph.fragment.VirtualTourMediaTileFragment.VirtualTourMediaTile> {
    val RESPONSE_NAMES: List<String> = listOf("pano")

    /**
     * Same loop shape as the top-level adapter. For example, {"pano": null} yields
     * VirtualTourMediaTile(pano = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.VirtualTourMediaTileFragment.VirtualTourMediaTile {
      var _pano: com.galvedex.android.showcase.zggraph.fragment.VirtualTourMediaTileFragment.Pano? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pano = Pano.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.showcase.zggraph.fragment.VirtualTourMediaTileFragment.VirtualTourMediaTile(
        pano = _pano
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.VirtualTourMediaTileFragment.VirtualTourMediaTile) {
      writer.name("pano")
      Pano.obj().nullable().toJson(writer, customScalarAdapters, value.pano)
    }
  }

  object Pano : Adapter<com.galvedex.android.showcase.zggraph.fragment.VirtualTourMediaTileFragment.Pano> {
    /**
     * Order fixes the branch indexes: entityId 0, startAngle 1, title 2, textureFileUrls 3.
     */
    val RESPONSE_NAMES: List<String> = listOf("entityId", "startAngle", "title", "textureFileUrls")

    /**
     * Every field is non-null in the model, so each local starts as null only as a not-yet-seen
     * marker, checked after the loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.VirtualTourMediaTileFragment.Pano {
      var _entityId: String? = null
      var _startAngle: Int? = null
      var _title: String? = null
      var _textureFileUrls: com.galvedex.android.showcase.zggraph.fragment.VirtualTourMediaTileFragment.TextureFileUrls? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _entityId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _startAngle = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // No nullable() wrapper here, matching the non-null textureFileUrls property.
          3 -> _textureFileUrls = TextureFileUrls.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField never returns, so a missing key aborts the whole parse. For example, JSON
      // with entityId, startAngle and title but no textureFileUrls fails on the textureFileUrls
      // check.
      return com.galvedex.android.showcase.zggraph.fragment.VirtualTourMediaTileFragment.Pano(
        entityId = _entityId ?: missingField(reader, "entityId"),
        startAngle = _startAngle ?: missingField(reader, "startAngle"),
        title = _title ?: missingField(reader, "title"),
        textureFileUrls = _textureFileUrls ?: missingField(reader, "textureFileUrls")
      )
    }

    /**
     * Writes all four keys in RESPONSE_NAMES order. The values are non-null, so no nullable
     * wrappers are needed.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.VirtualTourMediaTileFragment.Pano) {
      writer.name("entityId")
      StringAdapter.toJson(writer, customScalarAdapters, value.entityId)
      writer.name("startAngle")
      IntAdapter.toJson(writer, customScalarAdapters, value.startAngle)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("textureFileUrls")
      TextureFileUrls.obj().toJson(writer, customScalarAdapters, value.textureFileUrls)
    }
  }

  object TextureFileUrls : Adapter<com.galvedex.android.showcase.zggraph.fragment.VirtualTourMediaTileFragment.TextureFileUrls> {
    val RESPONSE_NAMES: List<String> = listOf("thumbnail")

    /**
     * Thumbnail is optional, so unlike Pano there is no missingField check: an absent or null
     * thumbnail both give null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.VirtualTourMediaTileFragment.TextureFileUrls {
      var _thumbnail: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _thumbnail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.showcase.zggraph.fragment.VirtualTourMediaTileFragment.TextureFileUrls(
        thumbnail = _thumbnail
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.VirtualTourMediaTileFragment.TextureFileUrls) {
      writer.name("thumbnail")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.thumbnail)
    }
  }
}
