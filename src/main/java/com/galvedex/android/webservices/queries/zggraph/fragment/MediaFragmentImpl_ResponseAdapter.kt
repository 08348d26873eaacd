/*
 * Converts the media fragment and its two photo entry types between JSON and Kotlin objects
 * through the Apollo Adapter interface. In each adapter, fromJson matches incoming names against
 * its RESPONSE_NAMES list and keeps each value in a local variable. Once the reader stops
 * matching, it builds the data class from those locals. toJson writes the same fields back in a
 * fixed order. The top adapter passes each list element to the PhotoUrl or PhotoUrlsHighRe
 * adapter, so those adapters must keep the same three fields as the data classes they build.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.type.ImageSubjectType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ImageSubjectType_ResponseAdapter

object MediaFragmentImpl_ResponseAdapter {
  object MediaFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment> {
    /**
     * Each name's position in this list is the branch number in fromJson, so reordering the list
     * without reordering the when branches would store values in the wrong properties.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "hiResImageLink",
        "photoUrls",
        "photoUrlsHighRes"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment {
      // The locals start as null, so a name that is absent from the JSON leaves its property null,
      // and a name that appears twice keeps the last value read.
      var hiResImageLink: String? = null
      var photoUrls: List<com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment.PhotoUrl?>? = null
      var photoUrlsHighRes:
          List<com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment.PhotoUrlsHighRe?>? = null
      while(true) {
        // Names can arrive in any order; any result other than 0, 1 or 2 ends the loop, and the
        // object is built from whatever has been read so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hiResImageLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reading the chain from the outside in, the whole list may be a JSON null, it must
          // otherwise be an array, its elements may be null, and every other element is read as an
          // object by the PhotoUrl adapter; for example, [null, {"url":"a"}] yields a two-item
          // list whose first item is null.
          1 -> photoUrls =
              PhotoUrl.obj().nullable().list().nullable()
                  .fromJson(reader, customScalarAdapters)
          2 -> photoUrlsHighRes =
              PhotoUrlsHighRe.obj().nullable().list().nullable()
                  .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment(
          hiResImageLink = hiResImageLink,
          photoUrls = photoUrls,
          photoUrlsHighRes = photoUrlsHighRes
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment,
    ) {
      // Every field is written, including null ones, in the same order as RESPONSE_NAMES, so the
      // output always carries all three keys.
      writer.name("hiResImageLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.hiResImageLink)
      writer.name("photoUrls")
      PhotoUrl.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.photoUrls)
      writer.name("photoUrlsHighRes")
      PhotoUrlsHighRe.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.photoUrlsHighRes)
    }
  }

  /**
   * Reads and writes one photo entry; the top adapter reaches it through the
   * obj().nullable().list() chain once for each non-null list element.
   */
  public object PhotoUrl : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment.PhotoUrl> {
    private val RESPONSE_NAMES: List<String> = listOf("photoKey", "url", "subjectType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment.PhotoUrl {
      var _photoKey: String? = null
      var _url: String? = null
      var _subjectType: ImageSubjectType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _photoKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Because the subject type adapter is wrapped in nullable(), a JSON null becomes null
          // here instead of being handed to the enum adapter.
          2 -> _subjectType = ImageSubjectType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment.PhotoUrl(
        photoKey = _photoKey,
        url = _url,
        subjectType = _subjectType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment.PhotoUrl) {
      writer.name("photoKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoKey)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("subjectType")
      ImageSubjectType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.subjectType)
    }
  }

  /**
   * Reads and writes exactly like PhotoUrl but builds PhotoUrlsHighRe, so any change to one
   * entry's fields has to be made in both adapters.
   */
  public object PhotoUrlsHighRe : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment.PhotoUrlsHighRe> {
    private val RESPONSE_NAMES: List<String> = listOf("photoKey", "url", "subjectType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment.PhotoUrlsHighRe {
      var _photoKey: String? = null
      var _url: String? = null
      var _subjectType: ImageSubjectType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _photoKey = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _subjectType = ImageSubjectType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment.PhotoUrlsHighRe(
        photoKey = _photoKey,
        url = _url,
        subjectType = _subjectType
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.MediaFragment.PhotoUrlsHighRe) {
      writer.name("photoKey")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoKey)
      writer.name("url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("subjectType")
      ImageSubjectType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.subjectType)
    }
  }
}
