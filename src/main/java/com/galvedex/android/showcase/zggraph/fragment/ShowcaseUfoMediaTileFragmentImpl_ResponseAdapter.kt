/*
 * Converts ShowcaseUfoMediaTileFragment and its nested photo, JPEG and video types to and from
 * Apollo JSON, with one adapter object per type. Each fromJson starts with every field null and
 * loops on selectName against its RESPONSE_NAMES. It hands each matched field to the child adapter
 * and builds the data class once no listed index comes back. Nested adapters are reached through
 * obj(), which opens and closes the JSON object around them, so each adapter only handles fields
 * of an object already opened. toJson walks the same tree and writes the fields in RESPONSE_NAMES
 * order.
 */
package com.galvedex.android.showcase.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ShowcaseUfoMediaTileFragmentImpl_ResponseAdapter {
  /**
   * Unlike the nested adapters, this one is not wrapped by obj() in this file, so its fromJson and
   * toJson expect the fragment's enclosing object to be open already.
   */
  public object ShowcaseUfoMediaTileFragment :
      Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment> {
    /**
     * The position in this list is the index selectName returns, and it must match the when branch
     * below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ufoMediaTile")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment {
      var ufoMediaTile: com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment.UfoMediaTile? = null

      // If a listed name appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Both a missing key and a JSON null leave ufoMediaTile null, and there is no
          // missingField check because the field is nullable.
          0 -> ufoMediaTile =
              ShowcaseUfoMediaTileFragmentImpl_ResponseAdapter.UfoMediaTile.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment(
        ufoMediaTile = ufoMediaTile
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment,
    ) {
      // A null tile is written explicitly as "ufoMediaTile": null rather than leaving the key out.
      writer.name("ufoMediaTile")
      ShowcaseUfoMediaTileFragmentImpl_ResponseAdapter.UfoMediaTile.obj().nullable().toJson(writer,
          customScalarAdapters, value.ufoMediaTile)
    }
  }

  public object UfoMediaTile :
      Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment.UfoMediaTile> {
    private val RESPONSE_NAMES: List<String> = listOf("photo", "video")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment.UfoMediaTile {
      var photo: com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment.Photo? = null
      var video: com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment.Video? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // photo and video are independent and both optional, so {"video":{"url":"v"}} yields
          // UfoMediaTile(photo = null, video = Video("v")).
          0 -> photo =
              ShowcaseUfoMediaTileFragmentImpl_ResponseAdapter.Photo.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> video =
              ShowcaseUfoMediaTileFragmentImpl_ResponseAdapter.Video.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment.UfoMediaTile(
        photo = photo,
        video = video
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment.UfoMediaTile,
    ) {
      writer.name("photo")
      ShowcaseUfoMediaTileFragmentImpl_ResponseAdapter.Photo.obj().nullable().toJson(writer,
          customScalarAdapters, value.photo)
      writer.name("video")
      ShowcaseUfoMediaTileFragmentImpl_ResponseAdapter.Video.obj().nullable().toJson(writer,
          customScalarAdapters, value.video)
    }
  }

  public object Photo : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment.Photo> {
    private val RESPONSE_NAMES: List<String> = listOf("jpeg")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment.Photo {
      var jpeg: List<com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment.Jpeg>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // jpeg is a required list of non-null Jpeg objects, and an empty array parses to an
          // empty list.
          0 -> jpeg = ShowcaseUfoMediaTileFragmentImpl_ResponseAdapter.Jpeg.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the jpeg key never appeared, missingField raises an error naming the field instead of
      // returning a Photo with a null list.
      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment.Photo(
        jpeg = jpeg ?: missingField(reader, "jpeg")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment.Photo,
    ) {
      writer.name("jpeg")
      // Each Jpeg in the list is written as its own object through obj().
      ShowcaseUfoMediaTileFragmentImpl_ResponseAdapter.Jpeg.obj().list().toJson(writer,
          customScalarAdapters, value.jpeg)
    }
  }

  public object Jpeg : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment.Jpeg> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment.Jpeg {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A Jpeg with no url key fails here, and the error also aborts the enclosing Photo parse.
      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment.Jpeg(
        url = url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment.Jpeg,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Same shape and rules as Jpeg: a single required url string.
   */
  public object Video : Adapter<com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment.Video> {
    private val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment.Video {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing url throws through missingField, so a video object without url fails the whole
      // tile parse rather than yielding video = null.
      return com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment.Video(
        url = url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.showcase.zggraph.fragment.ShowcaseUfoMediaTileFragment.Video,
    ) {
      // url is non-null in the data class, so it is always written as a string.
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
