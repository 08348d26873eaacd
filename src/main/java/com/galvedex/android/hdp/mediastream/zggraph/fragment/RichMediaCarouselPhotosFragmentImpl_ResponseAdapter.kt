/*
 * Reads and writes the carousel photos fragment as JSON, with one adapter object per nested type.
 * The root adapter reads __typename and carouselPhotos, then rewinds so the photographer
 * fragment's adapter reads the same object. Nested objects go through obj(), which opens and
 * closes the JSON object around the inner adapter, while list() handles arrays and nullable()
 * handles nulls. Each inner adapter fills nullable locals in a selectName loop and calls
 * missingField for any required field that never arrived.
 */
package com.galvedex.android.hdp.mediastream.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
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
import com.galvedex.android.webservices.queries.zggraph.fragment.HighResPhotographerFragmentImpl_ResponseAdapter

/**
 * Holder for the six adapters; each is an object whose only field is its fixed list of names.
 */
object RichMediaCarouselPhotosFragmentImpl_ResponseAdapter {
  /**
   * Adapter for the fragment root; it expects its caller to have opened the JSON object, since it
   * never opens one itself.
   */
  object RichMediaCarouselPhotosFragment : Adapter<com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment> {
    /**
     * selectName returns the position in this list, so 0 means __typename and 1 means
     * carouselPhotos; the when branches depend on this order.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "carouselPhotos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment {
      var ___typename: String? = null
      var _carouselPhotos: List<com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.CarouselPhoto>? = null

      // Any selectName result other than 0 or 1 ends the loop; reading the same name twice keeps
      // the later value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The chain reads from the inside out: obj() parses one photo object, list() repeats it
          // over a JSON array, and nullable() lets the whole array be null. So null gives null, []
          // an empty list, and two photo objects a list of two.
          1 -> _carouselPhotos = CarouselPhoto.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the object so the photographer fragment's adapter sees every
      // field of it, not only what remains after the loop above.
      reader.rewind()
      val _highResPhotographerFragment = HighResPhotographerFragmentImpl_ResponseAdapter.HighResPhotographerFragment.fromJson(reader, customScalarAdapters)

      // carouselPhotos may be null, but a missing __typename makes missingField throw, so the
      // fragment is never built without it.
      return com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        carouselPhotos = _carouselPhotos,
        highResPhotographerFragment = _highResPhotographerFragment
      )
    }

    /**
     * Writes both named fields, then lets the photographer adapter add its fields, unnamed, into
     * the same object; the order mirrors fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("carouselPhotos")
      // Same chain as in fromJson, so a null list is written as JSON null and each photo as its
      // own object.
      CarouselPhoto.obj().list().nullable().toJson(writer, customScalarAdapters, value.carouselPhotos)
      HighResPhotographerFragmentImpl_ResponseAdapter.HighResPhotographerFragment.toJson(writer, customScalarAdapters, value.highResPhotographerFragment)
    }
  }

  /**
   * Adapter for one carousel photo; both of its fields are optional, so it never calls
   * missingField, and an object with neither field gives a photo with highRes and mls both null.
   */
  object CarouselPhoto : Adapter<com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.CarouselPhoto> {
    private val RESPONSE_NAMES: List<String> = listOf("highRes", "mls")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.CarouselPhoto {
      var _highRes: com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.HighRes? = null
      var _mls: com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.Mls? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each of the two forms is an object or null on its own, so a photo may carry only the
          // high-res form, only the MLS form, both or neither.
          0 -> _highRes = HighRes.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _mls = Mls.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.CarouselPhoto(
        highRes = _highRes,
        mls = _mls
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.CarouselPhoto) {
      writer.name("highRes")
      HighRes.obj().nullable().toJson(writer, customScalarAdapters, value.highRes)
      writer.name("mls")
      Mls.obj().nullable().toJson(writer, customScalarAdapters, value.mls)
    }
  }

  /**
   * Adapter for the high-res photo: alt may be null, while id and mixedSources are required.
   */
  object HighRes : Adapter<com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.HighRes> {
    private val RESPONSE_NAMES: List<String> = listOf("alt", "id", "mixedSources")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.HighRes {
      var _alt: String? = null
      var _id: String? = null
      var _mixedSources: com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.MixedSources? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // mixedSources is read through obj() without nullable(), unlike alt, so the field is
          // expected to hold an object.
          2 -> _mixedSources = MixedSources.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing id or mixedSources makes missingField throw; nothing here catches it, so the
      // whole fragment read fails.
      return com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.HighRes(
        alt = _alt,
        id = _id ?: missingField(reader, "id"),
        mixedSources = _mixedSources ?: missingField(reader, "mixedSources")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.HighRes) {
      writer.name("alt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("mixedSources")
      MixedSources.obj().toJson(writer, customScalarAdapters, value.mixedSources)
    }
  }

  /**
   * Adapter for the mixed sources, whose single required field is the jpeg list.
   */
  object MixedSources : Adapter<com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.MixedSources> {
    private val RESPONSE_NAMES: List<String> = listOf("jpeg")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.MixedSources {
      var _jpeg: List<com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.Jpeg>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither the list nor its elements are wrapped in nullable(), so jpeg is expected to be
          // an array of objects; an empty array gives an empty list.
          0 -> _jpeg = Jpeg.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A jpeg key that never arrived throws via missingField, while an empty list is accepted.
      return com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.MixedSources(
        jpeg = _jpeg ?: missingField(reader, "jpeg")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.MixedSources) {
      writer.name("jpeg")
      Jpeg.obj().list().toJson(writer, customScalarAdapters, value.jpeg)
    }
  }

  /**
   * Adapter for one JPEG source; both url and width are required.
   */
  object Jpeg : Adapter<com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.Jpeg> {
    private val RESPONSE_NAMES: List<String> = listOf("url", "width")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.Jpeg {
      var _url: String? = null
      var _width: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          // width uses the non-null IntAdapter: a value of 1536 becomes 1536, and no range is
          // checked here.
          1 -> _width = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Arguments are evaluated in order, so when both url and width are missing, missingField
      // throws for url first.
      return com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.Jpeg(
        url = _url ?: missingField(reader, "url"),
        width = _width ?: missingField(reader, "width")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.Jpeg) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      IntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }

  /**
   * Adapter for the MLS photo, whose id and url are both required strings.
   */
  object Mls : Adapter<com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.Mls> {
    private val RESPONSE_NAMES: List<String> = listOf("id", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.Mls {
      var _id: String? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is checked before url, so when both are missing the error names id.
      return com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.Mls(
        id = _id ?: missingField(reader, "id"),
        url = _url ?: missingField(reader, "url")
      )
    }

    /**
     * Writes id then url; unlike the root adapter there is no fragment to append.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.hdp.mediastream.zggraph.fragment.RichMediaCarouselPhotosFragment.Mls) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
