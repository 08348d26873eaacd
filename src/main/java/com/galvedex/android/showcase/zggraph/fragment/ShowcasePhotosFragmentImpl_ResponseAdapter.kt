/*
 * Reads and writes ShowcasePhotosFragment as JSON, with one adapter object per nested class. The
 * outer adapter reads the photos list and hands each element to Photo, which hands mixedSources to
 * MixedSources, which in turn hands each jpeg entry to Jpeg. Each fromJson fills nullable locals
 * by matching keys through selectName against its RESPONSE_NAMES, then builds the class, failing
 * through missingField for any required key that never appeared. Each toJson writes every field by
 * name, nulls included, in the order of its RESPONSE_NAMES.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj

object ShowcasePhotosFragmentImpl_ResponseAdapter {
  object ShowcasePhotosFragment : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment> {
    val RESPONSE_NAMES: List<String> = listOf("photos")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment {
      var _photos: List<com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment.Photo>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Neither the list nor any element may be JSON null; an empty array yields an empty
          // list.
          0 -> _photos = Photo.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment(
        photos = _photos ?: missingField(reader, "photos")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment) {
      writer.name("photos")
      // Writes the list through the same obj().list() chain used to read it, so each photo becomes
      // a nested object.
      Photo.obj().list().toJson(writer, customScalarAdapters, value.photos)
    }
  }

  object Photo : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment.Photo> {
    /**
     * Indices 0 to 7 of this list are the branches of the when in fromJson; reordering the list
     * without the branches would put values into the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("alt", "displayOrder", "isShowcased", "isHeroPhoto", "id", "mixedSources", "vsaiRoomType", "isVSXEligible")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment.Photo {
      // All locals start null; whether each one is still null after the loop decides between a
      // null field and a missingField failure.
      var _alt: String? = null
      var _displayOrder: Int? = null
      var _isShowcased: Boolean? = null
      var _isHeroPhoto: Boolean? = null
      var _id: String? = null
      var _mixedSources: com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment.MixedSources? = null
      var _vsaiRoomType: String? = null
      var _isVSXEligible: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _alt = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // isShowcased and isHeroPhoto use BooleanAdapter, which does not accept JSON null,
          // unlike the nullable adapters used for alt, displayOrder, vsaiRoomType and
          // isVSXEligible.
          2 -> _isShowcased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isHeroPhoto = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // mixedSources is a required nested object, read through MixedSources.obj(), which then
          // reads the jpeg array.
          5 -> _mixedSources = MixedSources.obj().fromJson(reader, customScalarAdapters)
          6 -> _vsaiRoomType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isVSXEligible = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: a photo with id, mixedSources and isShowcased but no isHeroPhoto key fails at
      // missingField for isHeroPhoto, while a missing alt just leaves alt null.
      return com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment.Photo(
        alt = _alt,
        displayOrder = _displayOrder,
        isShowcased = _isShowcased ?: missingField(reader, "isShowcased"),
        isHeroPhoto = _isHeroPhoto ?: missingField(reader, "isHeroPhoto"),
        id = _id ?: missingField(reader, "id"),
        mixedSources = _mixedSources ?: missingField(reader, "mixedSources"),
        vsaiRoomType = _vsaiRoomType,
        isVSXEligible = _isVSXEligible
      )
    }

    /**
     * Writes all eight keys, nulls included, so every key that fromJson expects is present in the
     * output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment.Photo) {
      writer.name("alt")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.alt)
      writer.name("displayOrder")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.displayOrder)
      writer.name("isShowcased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isShowcased)
      writer.name("isHeroPhoto")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isHeroPhoto)
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("mixedSources")
      MixedSources.obj().toJson(writer, customScalarAdapters, value.mixedSources)
      writer.name("vsaiRoomType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.vsaiRoomType)
      writer.name("isVSXEligible")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isVSXEligible)
    }
  }

  object MixedSources : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment.MixedSources> {
    val RESPONSE_NAMES: List<String> = listOf("jpeg")

    /**
     * jpeg must be a present, non-null array of non-null objects, or parsing fails.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment.MixedSources {
      var _jpeg: List<com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment.Jpeg>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _jpeg = Jpeg.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment.MixedSources(
        jpeg = _jpeg ?: missingField(reader, "jpeg")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment.MixedSources) {
      writer.name("jpeg")
      Jpeg.obj().list().toJson(writer, customScalarAdapters, value.jpeg)
    }
  }

  object Jpeg : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment.Jpeg> {
    val RESPONSE_NAMES: List<String> = listOf("url", "width")

    /**
     * Both url and width are required; width is read through IntAdapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment.Jpeg {
      var _url: String? = null
      var _width: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _width = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: an object holding only a url and no width fails at missingField for width.
      return com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment.Jpeg(
        url = _url ?: missingField(reader, "url"),
        width = _width ?: missingField(reader, "width")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.showcase.zggraph.fragment.ShowcasePhotosFragment.Jpeg) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("width")
      IntAdapter.toJson(writer, customScalarAdapters, value.width)
    }
  }
}
