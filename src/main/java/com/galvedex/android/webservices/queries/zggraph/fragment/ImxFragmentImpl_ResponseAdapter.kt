/*
 * Converts the IMX tour data through three nested adapters: ImxFragment reads richMedia, RichMedia
 * reads the imx list, and Imx reads the three scalar fields of each entry. Each level hands the
 * reader to the next through obj(), which consumes the braces of the nested object. Control
 * therefore descends one JSON object per adapter and returns upward with a built model. toJson
 * follows the same chain and writes every key, using JSON null where a value is null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

/**
 * Reads and writes [ImxFragment] field by field, as the other fragment adapters of this package do:
 * the reader is already inside the property object, and a key that never arrives stays null.
 */
public object ImxFragmentImpl_ResponseAdapter {
  public object ImxFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment> {
    /**
     * The when branches in fromJson depend on the index of each name in this list, so reordering
     * the list means renumbering them.
     */
    public val RESPONSE_NAMES: List<String> = listOf("richMedia")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment {
      var _richMedia: com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment.RichMedia? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null richMedia into a null RichMedia without calling the
          // RichMedia adapter.
          0 -> _richMedia = RichMedia.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment(
        richMedia = _richMedia
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment,
    ) {
      writer.name("richMedia")
      RichMedia.obj().nullable().toJson(writer, customScalarAdapters, value.richMedia)
    }
  }

  public object RichMedia : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment.RichMedia> {
    public val RESPONSE_NAMES: List<String> = listOf("imx")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment.RichMedia {
      var _imx: List<com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment.Imx?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Read the chain from right to left: the outer nullable() lets the whole list be JSON
          // null, list() reads the array, the inner nullable() allows null entries, and obj()
          // reads each entry as an object. For example, [null, {"viewerUrl": "u"}] gives a list of
          // two: a null and an Imx with only viewerUrl set.
          0 -> _imx = Imx.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment.RichMedia(
        imx = _imx
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment.RichMedia,
    ) {
      writer.name("imx")
      // This uses the same wrapper chain as the read, so a null list is written as JSON null and
      // null entries stay in their places.
      Imx.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.imx)
    }
  }

  public object Imx : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment.Imx> {
    public val RESPONSE_NAMES: List<String> = listOf("isLmsTour", "viewerUrl", "revisionId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment.Imx {
      var _isLmsTour: Boolean? = null
      var _viewerUrl: String? = null
      var _revisionId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isLmsTour = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _viewerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _revisionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field here is required, so an empty object still yields an Imx with all three values
      // null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment.Imx(
        isLmsTour = _isLmsTour,
        viewerUrl = _viewerUrl,
        revisionId = _revisionId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.ImxFragment.Imx,
    ) {
      writer.name("isLmsTour")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLmsTour)
      writer.name("viewerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewerUrl)
      writer.name("revisionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.revisionId)
    }
  }
}
