/*
 * Reads and writes the JSON object for one message attachment, mapping each of its eight names to
 * the matching property of ZimMessageAttachmentFragment. fromJson gathers the fields into locals
 * in whatever order the JSON gives them, then builds the data class, and fails if either URL never
 * arrived. toJson writes the same eight names back in a fixed order. Neither method opens or
 * closes the object, so the reader or writer must already be positioned inside it.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.ZIMAttachmentType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMAttachmentType_ResponseAdapter

public object ZimMessageAttachmentFragmentImpl_ResponseAdapter {
  public object ZimMessageAttachmentFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageAttachmentFragment> {
    /**
     * The position of each name is the number selectName returns, so this order must match the
     * branches of the when in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("attachmentId", "expirationDate", "filename", "mimeType", "originalUrl", "originalUrlExpirationDate", "previewUrl", "previewUrlExpirationDate")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageAttachmentFragment {
      var _attachmentId: String? = null
      var _expirationDate: String? = null
      var _filename: String? = null
      var _mimeType: ZIMAttachmentType? = null
      var _originalUrl: String? = null
      var _originalUrlExpirationDate: String? = null
      var _previewUrl: String? = null
      var _previewUrlExpirationDate: String? = null

      // Loops once per field. A field that appears twice keeps its last value, and a field that
      // never appears stays null. For example, {"previewUrl":"p","originalUrl":"o"} takes branch
      // 6, then branch 4, and the next result falls to else and ends the loop with the other six
      // locals still null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _attachmentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _expirationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _filename = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum goes through its own adapter wrapped by nullable, so a JSON null gives null
          // here.
          3 -> _mimeType = ZIMAttachmentType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          4 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _originalUrlExpirationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _previewUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _previewUrlExpirationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // missingField returns Nothing, so a missing originalUrl or previewUrl throws instead of
      // producing an object with a null URL. The other six values pass through as they are,
      // possibly null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageAttachmentFragment(
        attachmentId = _attachmentId,
        expirationDate = _expirationDate,
        filename = _filename,
        mimeType = _mimeType,
        originalUrl = _originalUrl ?: missingField(reader, "originalUrl"),
        originalUrlExpirationDate = _originalUrlExpirationDate,
        previewUrl = _previewUrl ?: missingField(reader, "previewUrl"),
        previewUrlExpirationDate = _previewUrlExpirationDate
      )
    }

    /**
     * Names are written in the order of RESPONSE_NAMES, and null properties are written as JSON
     * null, so all eight names always appear in the output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimMessageAttachmentFragment) {
      writer.name("attachmentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.attachmentId)
      writer.name("expirationDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
      writer.name("filename")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.filename)
      writer.name("mimeType")
      ZIMAttachmentType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.mimeType)
      writer.name("originalUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
      writer.name("originalUrlExpirationDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.originalUrlExpirationDate)
      writer.name("previewUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.previewUrl)
      writer.name("previewUrlExpirationDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.previewUrlExpirationDate)
    }
  }
}

