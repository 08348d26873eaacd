/*
 * Maps the JSON of a high-res photographer credit to ImxHighResPhotographerFragment and back
 * through three adapters, one per nesting level. The top adapter reads photographers,
 * Photographers reads highResPhotos, and HighResPhotos reads name and two optional URLs. Both
 * object levels go through obj().nullable(), so a JSON null at either level stops the descent
 * there and leaves that field null. Only name is required, and its absence ends parsing through
 * missingField.
 */
package com.galvedex.android.imx.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ImxHighResPhotographerFragmentImpl_ResponseAdapter {
  /**
   * This adapter is not wrapped in obj() here, so the caller must already have the reader inside
   * the fragment's object.
   */
  public object ImxHighResPhotographerFragment : Adapter<com.galvedex.android.imx.gql.fragment.ImxHighResPhotographerFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("photographers")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxHighResPhotographerFragment {
      var _photographers: com.galvedex.android.imx.gql.fragment.ImxHighResPhotographerFragment.Photographers? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // If photographers is JSON null, the nullable() wrapper returns null without calling the
          // Photographers adapter.
          0 -> _photographers = ImxHighResPhotographerFragmentImpl_ResponseAdapter.Photographers.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.imx.gql.fragment.ImxHighResPhotographerFragment(
        photographers = _photographers,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxHighResPhotographerFragment,
    ) {
      writer.name("photographers")
      // A null photographers is written as JSON null under the photographers key.
      ImxHighResPhotographerFragmentImpl_ResponseAdapter.Photographers.obj().nullable().toJson(writer, customScalarAdapters, `value`.photographers)
    }
  }

  public object Photographers : Adapter<com.galvedex.android.imx.gql.fragment.ImxHighResPhotographerFragment.Photographers> {
    private val RESPONSE_NAMES: List<String> = listOf("highResPhotos")

    /**
     * An empty object {} gives Photographers(null), the same result as an explicit null
     * highResPhotos.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxHighResPhotographerFragment.Photographers {
      var _highResPhotos: com.galvedex.android.imx.gql.fragment.ImxHighResPhotographerFragment.HighResPhotos? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _highResPhotos = ImxHighResPhotographerFragmentImpl_ResponseAdapter.HighResPhotos.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.imx.gql.fragment.ImxHighResPhotographerFragment.Photographers(
        highResPhotos = _highResPhotos,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxHighResPhotographerFragment.Photographers,
    ) {
      writer.name("highResPhotos")
      ImxHighResPhotographerFragmentImpl_ResponseAdapter.HighResPhotos.obj().nullable().toJson(writer, customScalarAdapters, `value`.highResPhotos)
    }
  }

  public object HighResPhotos : Adapter<com.galvedex.android.imx.gql.fragment.ImxHighResPhotographerFragment.HighResPhotos> {
    /**
     * Positions 0, 1 and 2 here select name, photoUrl and websiteUrl in the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("name", "photoUrl", "websiteUrl")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxHighResPhotographerFragment.HighResPhotos {
      var _name: kotlin.String? = null
      var _photoUrl: kotlin.String? = null
      var _websiteUrl: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _photoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _websiteUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For {"photoUrl":"p"} missingField reports name; {"name":"N"} alone gives both URLs null.
      return com.galvedex.android.imx.gql.fragment.ImxHighResPhotographerFragment.HighResPhotos(
        name = _name ?: missingField(reader, "name"),
        photoUrl = _photoUrl,
        websiteUrl = _websiteUrl,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxHighResPhotographerFragment.HighResPhotos,
    ) {
      // Writes name, photoUrl and websiteUrl in that order, with null for an absent URL.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.name)
      writer.name("photoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.photoUrl)
      writer.name("websiteUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.websiteUrl)
    }
  }
}
