/*
 * Converts an image-format fragment of three required fields (size, type, url) between response
 * JSON and its model. The size and type values go through their enum adapters. If any of the three
 * fields is absent, reading fails instead of building a partial object.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowPhotoSize
import com.galvedex.android.webservices.queries.zggraph.type.SubmitFlowPhotoType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SubmitFlowPhotoSize_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.type.adapter.SubmitFlowPhotoType_ResponseAdapter

public object SubmitFlowImageFormatFragmentImpl_ResponseAdapter {
  public object SubmitFlowImageFormatFragment :
      Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowImageFormatFragment> {
    /**
     * Indices 0, 1 and 2 in the when below map to these names in order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("size", "type", "url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.SubmitFlowImageFormatFragment {
      var _size: SubmitFlowPhotoSize? = null
      var _type: SubmitFlowPhotoType? = null
      var _url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _size = SubmitFlowPhotoSize_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _type = SubmitFlowPhotoType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every field is required: if "url" never appears, missingField throws after the other two
      // were already read, so no object with a missing field is ever returned.
      return com.galvedex.android.touring.zggraph.fragment.SubmitFlowImageFormatFragment(
        size = _size ?: missingField(reader, "size"),
        type = _type ?: missingField(reader, "type"),
        url = _url ?: missingField(reader, "url")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.SubmitFlowImageFormatFragment,
    ) {
      // Writes all three fields unconditionally, since none of them can be null in the model.
      writer.name("size")
      SubmitFlowPhotoSize_ResponseAdapter.toJson(writer, customScalarAdapters, value.size)
      writer.name("type")
      SubmitFlowPhotoType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }
}
