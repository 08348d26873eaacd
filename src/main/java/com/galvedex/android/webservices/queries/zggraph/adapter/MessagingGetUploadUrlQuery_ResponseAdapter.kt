/*
 * Converts the response of MessagingGetUploadUrlQuery between JSON and model types. Data reads the
 * nullable zimGetUploadURL field through ZimGetUploadURL wrapped in obj(true), which buffers the
 * object so it can be rewound. ZimGetUploadURL reads __typename, fails if it is absent, then
 * rewinds and lets the upload attachment fragment adapter read the whole object again. When
 * writing, the fragment's fields share one JSON object with __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.MessagingGetUploadUrlQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimUploadAttachmentFragmentImpl_ResponseAdapter

public object MessagingGetUploadUrlQuery_ResponseAdapter {
  public object Data : Adapter<MessagingGetUploadUrlQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("zimGetUploadURL")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingGetUploadUrlQuery.Data {
      var _zimGetUploadURL: MessagingGetUploadUrlQuery.ZimGetUploadURL? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or an absent key leaves zimGetUploadURL null and still yields a Data.
          0 -> _zimGetUploadURL = ZimGetUploadURL.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MessagingGetUploadUrlQuery.Data(
        zimGetUploadURL = _zimGetUploadURL
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingGetUploadUrlQuery.Data) {
      writer.name("zimGetUploadURL")
      ZimGetUploadURL.obj(true).nullable().toJson(writer, customScalarAdapters, value.zimGetUploadURL)
    }
  }

  public object ZimGetUploadURL : Adapter<MessagingGetUploadUrlQuery.ZimGetUploadURL> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessagingGetUploadUrlQuery.ZimGetUploadURL {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException with this message when no __typename was read, before
      // any fragment parsing starts.
      check(__typename != null) { "__typename was not found" }

      // rewind returns to the start of the buffered object; the fragment adapter needs it to see
      // fields the first pass went past.
      reader.rewind()
      val _zimUploadAttachmentFragment = ZimUploadAttachmentFragmentImpl_ResponseAdapter.ZimUploadAttachmentFragment.fromJson(reader, customScalarAdapters)

      return MessagingGetUploadUrlQuery.ZimGetUploadURL(
        __typename = __typename,
        zimUploadAttachmentFragment = _zimUploadAttachmentFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MessagingGetUploadUrlQuery.ZimGetUploadURL) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the current object, beside __typename, without a key
      // of its own.
      ZimUploadAttachmentFragmentImpl_ResponseAdapter.ZimUploadAttachmentFragment.toJson(writer, customScalarAdapters, value.zimUploadAttachmentFragment)
    }
  }
}
