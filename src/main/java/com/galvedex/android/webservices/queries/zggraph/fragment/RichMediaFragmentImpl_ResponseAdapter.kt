/*
 * Converts the rich-media part of a GraphQL response between JSON and the RichMediaFragment data
 * classes, in both directions. Each nested object adapter handles one level: RichMediaFragment
 * reads the single richMedia key and hands its object to RichMedia, which reads two lists whose
 * elements go to VirtualTour and Imx. Every fromJson fills local nullables from the keys it
 * recognises and builds the data class once the object ends, so keys missing from the JSON become
 * null. Every toJson writes all of its keys in a fixed order, including those whose value is null.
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
import com.emergetools.reaper.ReaperInternal

object RichMediaFragmentImpl_ResponseAdapter {
  object RichMediaFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment> {
    /**
     * Runs once, on first use of the object; the RESPONSE_NAMES initializer below runs right after
     * it and logs the same id again.
     */
    init {
      ReaperInternal.logMethodEntry(4142049068030332393)
    }

    /**
     * Position in this list is the number selectName returns, so it must stay in step with the
     * when branches in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = run {
        ReaperInternal.logMethodEntry(4142049068030332393)
        listOf(
        "richMedia"
      )}

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment {
      // Stays null if the key never appears, so a missing richMedia and an explicit null give the
      // same result.
      var _richMediaFragment_richMedia: com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.RichMedia? = null

      while (true) {
        // Each match returns the key's index; any other result ends the loop and the object is
        // built from what was read.
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into null; otherwise obj() reads the nested object
          // through the RichMedia adapter.
          0 -> _richMediaFragment_richMedia =
              RichMedia.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment(
        _richMediaFragment_richMedia
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment
    ) {
      // The key is written even when richMedia is null, so the output always carries it.
      writer.name("richMedia")
      RichMedia.obj().nullable().toJson(writer, customScalarAdapters, value.richMedia)
    }
  }

  object RichMedia : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.RichMedia> {
    init {
      ReaperInternal.logMethodEntry(-7489597389670486952)
    }

    private val RESPONSE_NAMES: List<String> = run {
      ReaperInternal.logMethodEntry(-7489597389670486952)
      listOf(
        "virtualTour",
      "imx"
    )}

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.RichMedia {
      var _richMedia_virtualTour: List<com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.VirtualTour?>? = null
      var _richMedia_imx: List<com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.Imx?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both lists allow null at two levels: {"virtualTour":[null,{"viewerUrl":"u"}]} gives a
          // two-element list of null and VirtualTour("u"), while "virtualTour":null gives a null
          // list.
          0 -> _richMedia_virtualTour =
              VirtualTour.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          1 -> _richMedia_imx =
              Imx.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.RichMedia(
        _richMedia_virtualTour, _richMedia_imx
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.RichMedia
    ) {
      // Keys go out in this order whatever order they were read in.
      writer.name("virtualTour")
      VirtualTour.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.virtualTour)
      writer.name("imx")
      Imx.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.imx)
    }
  }

  object VirtualTour : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.VirtualTour> {
    init {
      ReaperInternal.logMethodEntry(6120855380045953958)
    }

    private val RESPONSE_NAMES: List<String> = run {
        ReaperInternal.logMethodEntry(6120855380045953958)
        listOf(
        "viewerUrl"
      )}

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.VirtualTour {
      var _virtualTour_viewerUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _virtualTour_viewerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.VirtualTour(
        _virtualTour_viewerUrl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.VirtualTour
    ) {
      writer.name("viewerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewerUrl)
    }
  }

  object Imx : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.Imx> {
    init {
      ReaperInternal.logMethodEntry(-7551759562352106550)
    }

    /**
     * Indices 0 to 3 match the when branches below; reordering this list without them would put
     * values into the wrong fields.
     */
    private val RESPONSE_NAMES: List<String> = run {
        ReaperInternal.logMethodEntry(-7551759562352106550)
        listOf(
        "revisionId",
      "viewerUrl",
      "isLmsTour",
      "hasLocalizedPhotos"
    )}

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.Imx {
      var _imx_revisionId: String? = null
      var _imx_viewerUrl: String? = null
      var _imx_isLmsTour: Boolean? = null
      var _imx_hasLocalizedPhotos: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _imx_revisionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _imx_viewerUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Booleans are read as nullable, so a JSON null leaves isLmsTour null rather than false.
          2 -> _imx_isLmsTour = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _imx_hasLocalizedPhotos = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The Imx is built only after the loop, and each branch overwrites its local, so a key that
      // appears twice keeps the last value read.
      return com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.Imx(
        _imx_revisionId, _imx_viewerUrl, _imx_isLmsTour, _imx_hasLocalizedPhotos
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.galvedex.android.webservices.queries.zggraph.fragment.RichMediaFragment.Imx
    ) {
      // All four keys are written, nulls included, in the same order as RESPONSE_NAMES.
      writer.name("revisionId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.revisionId)
      writer.name("viewerUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.viewerUrl)
      writer.name("isLmsTour")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isLmsTour)
      writer.name("hasLocalizedPhotos")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasLocalizedPhotos)
    }
  }
}
