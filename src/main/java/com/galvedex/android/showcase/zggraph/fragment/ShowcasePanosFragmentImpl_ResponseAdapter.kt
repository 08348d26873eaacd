/*
 * Reads and writes ShowcasePanosFragment as JSON. The top adapter reads __typename and the panos
 * list, then rewinds the reader and parses the same object again as VirtualTourMediaTileFragment,
 * so one JSON object feeds both parts. Pano and TextureFileUrls read flat objects whose fields are
 * all required. Every fromJson collects fields into nullable locals and fails through missingField
 * when a required one never appeared.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ShowcasePanosFragmentImpl_ResponseAdapter {
  object ShowcasePanosFragment : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcasePanosFragment> {
    /**
     * Only these two keys are read in the first pass; the tile fragment's keys are left to its own
     * adapter after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "panos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcasePanosFragment {
      var ___typename: String? = null
      var _panos: List<com.galvedex.android.showcase.zggraph.fragment.ShowcasePanosFragment.Pano>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // Neither the list nor its elements may be null; each element is wrapped by obj(), which
          // reads the object's braces around Pano.fromJson.
          1 -> _panos = Pano.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to this object's first field. This relies on the reader passed in allowing a
      // rewind, because nothing in this adapter buffers the object itself.
      reader.rewind()
      // Reading after the rewind lets the tile fragment see every field of the object, including
      // those already consumed above.
      val _virtualTourMediaTileFragment = VirtualTourMediaTileFragmentImpl_ResponseAdapter.VirtualTourMediaTileFragment.fromJson(reader, customScalarAdapters)

      // Required fields are checked only after both passes, so a missing panos key fails after the
      // tile fragment has already been parsed.
      return com.galvedex.android.showcase.zggraph.fragment.ShowcasePanosFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        panos = _panos ?: missingField(reader, "panos"),
        virtualTourMediaTileFragment = _virtualTourMediaTileFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcasePanosFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("panos")
      Pano.obj().list().toJson(writer, customScalarAdapters, value.panos)
      // Written into the same object with no key of its own, mirroring the rewind in fromJson.
      VirtualTourMediaTileFragmentImpl_ResponseAdapter.VirtualTourMediaTileFragment.toJson(writer, customScalarAdapters, value.virtualTourMediaTileFragment)
    }
  }

  object Pano : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcasePanosFragment.Pano> {
    /**
     * startAngle goes through IntAdapter, and textureFileUrls goes through the nested
     * TextureFileUrls adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("entityId", "startAngle", "title", "textureFileUrls")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcasePanosFragment.Pano {
      var _entityId: String? = null
      var _startAngle: Int? = null
      var _title: String? = null
      var _textureFileUrls: com.galvedex.android.showcase.zggraph.fragment.ShowcasePanosFragment.TextureFileUrls? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _entityId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _startAngle = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _textureFileUrls = TextureFileUrls.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: an object with entityId, title and textureFileUrls but no startAngle fails at
      // missingField for startAngle.
      return com.galvedex.android.showcase.zggraph.fragment.ShowcasePanosFragment.Pano(
        entityId = _entityId ?: missingField(reader, "entityId"),
        startAngle = _startAngle ?: missingField(reader, "startAngle"),
        title = _title ?: missingField(reader, "title"),
        textureFileUrls = _textureFileUrls ?: missingField(reader, "textureFileUrls")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcasePanosFragment.Pano) {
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

  object TextureFileUrls : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcasePanosFragment.TextureFileUrls> {
    val RESPONSE_NAMES: List<String> = listOf("pano4k")

    /**
     * Only pano4k is read; an object without it is rejected through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcasePanosFragment.TextureFileUrls {
      var _pano4k: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pano4k = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.showcase.zggraph.fragment.ShowcasePanosFragment.TextureFileUrls(
        pano4k = _pano4k ?: missingField(reader, "pano4k")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcasePanosFragment.TextureFileUrls) {
      writer.name("pano4k")
      StringAdapter.toJson(writer, customScalarAdapters, value.pano4k)
    }
  }
}
