/*
 * Converts a single photo format object between Apollo JSON and TourViewModulePhotoFormatFragment.
 * fromJson collects lottieResource, type and url by their index in RESPONSE_NAMES, then builds the
 * data class, failing through missingField when type or url is absent. toJson writes the three
 * names back in the same order. It writes no object braces itself, so callers such as the photo
 * adapter's Format wrap it inside an object.
 */
package com.galvedex.android.illuminate.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

object TourViewModulePhotoFormatFragmentImpl_ResponseAdapter {
  object TourViewModulePhotoFormatFragment : Adapter<com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFormatFragment> {
    /**
     * Index 0 is lottieResource, 1 is type and 2 is url, matching the when branches; reordering
     * the list would route values into the wrong locals.
     */
    private val RESPONSE_NAMES: List<String> = listOf("lottieResource", "type", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFormatFragment {
      var _lottieResource: String? = null
      // Declared nullable only so that a missing type can be detected after the loop.
      var _type: com.galvedex.android.webservices.queries.zggraph.type.TourViewModulePhotoFormatType? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _lottieResource = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum value is converted by its own response adapter rather than read as a plain
          // string.
          1 -> _type = com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModulePhotoFormatType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // lottieResource may stay null, but type and url must both have been seen; a response with
      // type and lottieResource but no url ends in missingField for "url".
      return com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFormatFragment(
        lottieResource = _lottieResource,
        type = _type ?: missingField(reader, "type"),
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.illuminate.zggraph.fragment.TourViewModulePhotoFormatFragment) {
      writer.name("lottieResource")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.lottieResource)

      writer.name("type")
      com.galvedex.android.webservices.queries.zggraph.type.adapter.TourViewModulePhotoFormatType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)

    }
  }
}
