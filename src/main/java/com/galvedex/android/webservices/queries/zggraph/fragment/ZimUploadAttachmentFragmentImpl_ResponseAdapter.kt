/*
 * Maps upload-attachment JSON to ZimUploadAttachmentFragment and back in a single pass, with no
 * rewind, since there is no nested fragment to reread. Only uploadUrl is required; expirationDate
 * and the list of supported attachment types may be null.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.galvedex.android.webservices.queries.zggraph.type.ZIMAttachmentType
import com.galvedex.android.webservices.queries.zggraph.type.adapter.ZIMAttachmentType_ResponseAdapter

public object ZimUploadAttachmentFragmentImpl_ResponseAdapter {
  public object ZimUploadAttachmentFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ZimUploadAttachmentFragment> {
    /**
     * A key's position in this list selects the when branch; for example, 2 means uploadUrl.
     */
    public val RESPONSE_NAMES: List<String> = listOf("expirationDate", "supportedAttachments", "uploadUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ZimUploadAttachmentFragment {
      var _expirationDate: String? = null
      var _supportedAttachments: List<ZIMAttachmentType>? = null
      var _uploadUrl: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _expirationDate = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and runs each element through the attachment type adapter;
          // nullable() lets the whole field be JSON null, which gives a null list.
          1 -> _supportedAttachments = ZIMAttachmentType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 -> _uploadUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If uploadUrl never appeared, missingField throws instead of building the object; the other
      // two fields simply stay null.
      return com.galvedex.android.webservices.queries.zggraph.fragment.ZimUploadAttachmentFragment(
        expirationDate = _expirationDate,
        supportedAttachments = _supportedAttachments,
        uploadUrl = _uploadUrl ?: missingField(reader, "uploadUrl")
      )
    }

    /**
     * Writes all three keys, including explicit nulls for absent optional fields, so the output
     * always contains expirationDate and supportedAttachments.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ZimUploadAttachmentFragment) {
      writer.name("expirationDate")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.expirationDate)
      writer.name("supportedAttachments")
      ZIMAttachmentType_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.supportedAttachments)
      writer.name("uploadUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.uploadUrl)
    }
  }
}
