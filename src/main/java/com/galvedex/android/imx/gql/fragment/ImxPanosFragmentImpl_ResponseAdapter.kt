/*
 * Converts ImxPanosFragment to and from JSON through four adapters. The fragment adapter reads an
 * optional list of Pano objects. Each Pano reads a required list of Destination objects, four
 * required scalars and a required TextureFileUrls object. Destination and TextureFileUrls read
 * only required scalars. Every fromJson collects values into nullable locals as selectName matches
 * keys in any order, then checks them with missingField while building the data class. Only the
 * outer panos list may be null or absent, and a missing field at any deeper level fails the whole
 * read. Every toJson writes all keys in RESPONSE_NAMES order.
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

public object ImxPanosFragmentImpl_ResponseAdapter {
  public object ImxPanosFragment : Adapter<com.galvedex.android.imx.gql.fragment.ImxPanosFragment> {
    /**
     * Index 0 is panos, the only branch in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("panos")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxPanosFragment {
      var _panos: List<com.galvedex.android.imx.gql.fragment.ImxPanosFragment.Pano>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // An absent panos key or a JSON null gives panos = null, while an empty array gives an
          // empty list.
          0 -> _panos = ImxPanosFragmentImpl_ResponseAdapter.Pano.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.imx.gql.fragment.ImxPanosFragment(
        panos = _panos,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxPanosFragment,
    ) {
      writer.name("panos")
      // The key is always written, and a null list becomes a JSON null.
      ImxPanosFragmentImpl_ResponseAdapter.Pano.obj().list().nullable().toJson(writer, customScalarAdapters, `value`.panos)
    }
  }

  public object Pano : Adapter<com.galvedex.android.imx.gql.fragment.ImxPanosFragment.Pano> {
    /**
     * Each name's position is its selectName index, from 0 for destinations up to 5 for
     * textureFileUrls, and it must match the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("destinations", "entityId", "floorId", "startAngle", "title", "textureFileUrls")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxPanosFragment.Pano {
      var _destinations: List<com.galvedex.android.imx.gql.fragment.ImxPanosFragment.Destination>? = null
      var _entityId: kotlin.String? = null
      var _floorId: kotlin.String? = null
      var _startAngle: kotlin.Double? = null
      var _title: kotlin.String? = null
      var _textureFileUrls: com.galvedex.android.imx.gql.fragment.ImxPanosFragment.TextureFileUrls? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // destinations has no nullable() wrapper and is checked by missingField, so the array is
          // required; an empty array is accepted and gives an empty list.
          0 -> _destinations = ImxPanosFragmentImpl_ResponseAdapter.Destination.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _entityId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _floorId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _startAngle = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          // textureFileUrls is read as a required nested object by the TextureFileUrls adapter
          // below.
          5 -> _textureFileUrls = ImxPanosFragmentImpl_ResponseAdapter.TextureFileUrls.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each field goes through missingField if it is null, in argument order, so when both
      // entityId and title are absent the error names entityId. An empty string or a startAngle of
      // 0.0 is kept as a real value.
      return com.galvedex.android.imx.gql.fragment.ImxPanosFragment.Pano(
        destinations = _destinations ?: missingField(reader, "destinations"),
        entityId = _entityId ?: missingField(reader, "entityId"),
        floorId = _floorId ?: missingField(reader, "floorId"),
        startAngle = _startAngle ?: missingField(reader, "startAngle"),
        title = _title ?: missingField(reader, "title"),
        textureFileUrls = _textureFileUrls ?: missingField(reader, "textureFileUrls"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxPanosFragment.Pano,
    ) {
      // Fields are written in RESPONSE_NAMES order, with the nested list and object going through
      // the same adapters fromJson uses.
      writer.name("destinations")
      ImxPanosFragmentImpl_ResponseAdapter.Destination.obj().list().toJson(writer, customScalarAdapters, `value`.destinations)
      writer.name("entityId")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.entityId)
      writer.name("floorId")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.floorId)
      writer.name("startAngle")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.startAngle)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.title)
      writer.name("textureFileUrls")
      ImxPanosFragmentImpl_ResponseAdapter.TextureFileUrls.obj().toJson(writer, customScalarAdapters, `value`.textureFileUrls)
    }
  }

  public object Destination : Adapter<com.galvedex.android.imx.gql.fragment.ImxPanosFragment.Destination> {
    /**
     * departureAngle is index 0, destEntityId 1 and title 2.
     */
    private val RESPONSE_NAMES: List<String> = listOf("departureAngle", "destEntityId", "title")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxPanosFragment.Destination {
      var _departureAngle: kotlin.Double? = null
      var _destEntityId: kotlin.String? = null
      var _title: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _departureAngle = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _destEntityId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three values are required: for example {"title":"Hall","departureAngle":90.0} fails in
      // missingField for destEntityId.
      return com.galvedex.android.imx.gql.fragment.ImxPanosFragment.Destination(
        departureAngle = _departureAngle ?: missingField(reader, "departureAngle"),
        destEntityId = _destEntityId ?: missingField(reader, "destEntityId"),
        title = _title ?: missingField(reader, "title"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxPanosFragment.Destination,
    ) {
      writer.name("departureAngle")
      DoubleAdapter.toJson(writer, customScalarAdapters, `value`.departureAngle)
      writer.name("destEntityId")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.destEntityId)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.title)
    }
  }

  public object TextureFileUrls : Adapter<com.galvedex.android.imx.gql.fragment.ImxPanosFragment.TextureFileUrls> {
    /**
     * There is a single name, so selectName yields 0 for pano4k.
     */
    private val RESPONSE_NAMES: List<String> = listOf("pano4k")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxPanosFragment.TextureFileUrls {
      var _pano4k: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pano4k = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A textureFileUrls object without pano4k fails here, and the failure propagates out through
      // Pano.fromJson and the read of the panos list.
      return com.galvedex.android.imx.gql.fragment.ImxPanosFragment.TextureFileUrls(
        pano4k = _pano4k ?: missingField(reader, "pano4k"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxPanosFragment.TextureFileUrls,
    ) {
      writer.name("pano4k")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.pano4k)
    }
  }
}
