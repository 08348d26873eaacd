/*
 * Reads and writes the JSON of a carousel photo list as ImxCarouselPhotosFragment, with one
 * adapter object per data class. Data flows down a chain. The top adapter reads carouselPhotos as
 * a nullable list of objects. Each CarouselPhoto reads an optional highRes and an optional mls,
 * HighRes requires mixedSources, and MixedSources requires a list of Jpeg entries. The wrappers
 * obj(), list() and nullable() enter objects and arrays and admit JSON null only where the data
 * class field is nullable. A required field that never arrives ends parsing through missingField,
 * and toJson writes every field back in RESPONSE_NAMES order.
 */
package com.galvedex.android.imx.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ImxCarouselPhotosFragmentImpl_ResponseAdapter {
  /**
   * This top-level adapter is not wrapped in obj() here, so whoever calls fromJson must already
   * have the reader inside the fragment's object, and toJson writes only the fields, not an
   * enclosing object.
   */
  public object ImxCarouselPhotosFragment : Adapter<com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("carouselPhotos")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment {
      var _carouselPhotos: List<com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.CarouselPhoto>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The wrappers apply from outside in: nullable() lets the whole list be JSON null,
          // list() walks the array, and obj() enters each element; only the list, not its
          // elements, may be null.
          0 -> _carouselPhotos = ImxCarouselPhotosFragmentImpl_ResponseAdapter.CarouselPhoto.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment(
        carouselPhotos = _carouselPhotos,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment,
    ) {
      // A null list is written as an explicit JSON null under carouselPhotos, not left out.
      writer.name("carouselPhotos")
      ImxCarouselPhotosFragmentImpl_ResponseAdapter.CarouselPhoto.obj().list().nullable().toJson(writer, customScalarAdapters, `value`.carouselPhotos)
    }
  }

  public object CarouselPhoto : Adapter<com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.CarouselPhoto> {
    private val RESPONSE_NAMES: List<String> = listOf("highRes", "mls")

    /**
     * Both fields are optional, so an object with neither key, such as {}, gives
     * CarouselPhoto(null, null).
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.CarouselPhoto {
      var _highRes: com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.HighRes? = null
      var _mls: com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.Mls? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _highRes = ImxCarouselPhotosFragmentImpl_ResponseAdapter.HighRes.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _mls = ImxCarouselPhotosFragmentImpl_ResponseAdapter.Mls.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.CarouselPhoto(
        highRes = _highRes,
        mls = _mls,
      )
    }

    /**
     * highRes and mls are each written either as an object or as null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.CarouselPhoto,
    ) {
      writer.name("highRes")
      ImxCarouselPhotosFragmentImpl_ResponseAdapter.HighRes.obj().nullable().toJson(writer, customScalarAdapters, `value`.highRes)
      writer.name("mls")
      ImxCarouselPhotosFragmentImpl_ResponseAdapter.Mls.obj().nullable().toJson(writer, customScalarAdapters, `value`.mls)
    }
  }

  public object HighRes : Adapter<com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.HighRes> {
    /**
     * alt is the only one of these four that may be absent; the other three are checked after the
     * loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("alt", "isShowcased", "id", "mixedSources")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.HighRes {
      // These locals are nullable only to record that a key has not been seen yet; the non-null
      // adapters used for isShowcased, id and mixedSources fill them with real values.
      var _alt: kotlin.String? = null
      var _isShowcased: kotlin.Boolean? = null
      var _id: kotlin.String? = null
      var _mixedSources: com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.MixedSources? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isShowcased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _mixedSources = ImxCarouselPhotosFragmentImpl_ResponseAdapter.MixedSources.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are evaluated in order, so the first required field that is missing is the one
      // reported; for {"id":"7","isShowcased":false} missingField names mixedSources.
      return com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.HighRes(
        alt = _alt,
        isShowcased = _isShowcased ?: missingField(reader, "isShowcased"),
        id = _id ?: missingField(reader, "id"),
        mixedSources = _mixedSources ?: missingField(reader, "mixedSources"),
      )
    }

    /**
     * alt is written as null when absent, so the output carries all four keys.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.HighRes,
    ) {
      writer.name("alt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.alt)
      writer.name("isShowcased")
      BooleanAdapter.toJson(writer, customScalarAdapters, `value`.isShowcased)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
      writer.name("mixedSources")
      // mixedSources is non-null in the data class, so it goes through obj() without nullable().
      ImxCarouselPhotosFragmentImpl_ResponseAdapter.MixedSources.obj().toJson(writer, customScalarAdapters, `value`.mixedSources)
    }
  }

  public object MixedSources : Adapter<com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.MixedSources> {
    private val RESPONSE_NAMES: List<String> = listOf("jpeg")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.MixedSources {
      var _jpeg: List<com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.Jpeg>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // There is no nullable() here, so jpeg must be a JSON array; an empty array gives an
          // empty list.
          0 -> _jpeg = ImxCarouselPhotosFragmentImpl_ResponseAdapter.Jpeg.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent jpeg key is reported as missing rather than becoming an empty list.
      return com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.MixedSources(
        jpeg = _jpeg ?: missingField(reader, "jpeg"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.MixedSources,
    ) {
      writer.name("jpeg")
      ImxCarouselPhotosFragmentImpl_ResponseAdapter.Jpeg.obj().list().toJson(writer, customScalarAdapters, `value`.jpeg)
    }
  }

  public object Jpeg : Adapter<com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.Jpeg> {
    private val RESPONSE_NAMES: List<String> = listOf("url", "width")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.Jpeg {
      var _url: kotlin.String? = null
      var _width: kotlin.Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _width = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both url and width are required; {"url":"u"} reports width as missing, while {"width":640}
      // reports url, since url is checked first.
      return com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.Jpeg(
        url = _url ?: missingField(reader, "url"),
        width = _width ?: missingField(reader, "width"),
      )
    }

    /**
     * Writes url before width, the same order as RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.Jpeg,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.url)
      writer.name("width")
      IntAdapter.toJson(writer, customScalarAdapters, `value`.width)
    }
  }

  /**
   * Reached from CarouselPhoto through obj().nullable(), so a JSON null mls is handled by that
   * wrapper and never reaches fromJson.
   */
  public object Mls : Adapter<com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.Mls> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "url")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.Mls {
      var _id: kotlin.String? = null
      var _url: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id and url are both required; for {"url":"u"} missingField reports id.
      return com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.Mls(
        id = _id ?: missingField(reader, "id"),
        url = _url ?: missingField(reader, "url"),
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxCarouselPhotosFragment.Mls,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.id)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, `value`.url)
    }
  }
}
