/*
 * Converts an overlay fragment (title, body text, optional link span and clickstream metadata)
 * between response JSON and its model. The top-level adapter reads the fields and delegates to
 * LinkIndices for the span and ClickstreamMetadata for tracking data. ClickstreamMetadata reads
 * __typename, rewinds, and lets the shared component clickstream fragment adapter read the same
 * object, so the parent wraps it in obj(true) to make that rewind possible. title, bodyContent and
 * clickstreamMetadata must be present, otherwise reading throws.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter

public object SubmitFlowOverlayFragmentImpl_ResponseAdapter {
  public object SubmitFlowOverlayFragment :
      Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowOverlayFragment> {
    /**
     * The when indices 0 to 3 below follow this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("title", "bodyContent", "linkIndices", "clickstreamMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.SubmitFlowOverlayFragment {
      var _title: String? = null
      var _bodyContent: String? = null
      var _linkIndices: com.galvedex.android.touring.zggraph.fragment.SubmitFlowOverlayFragment.LinkIndices? = null
      var _clickstreamMetadata: com.galvedex.android.touring.zggraph.fragment.SubmitFlowOverlayFragment.ClickstreamMetadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bodyContent = StringAdapter.fromJson(reader, customScalarAdapters)
          // linkIndices is the only optional object; LinkIndices needs no rewind, so plain obj()
          // is used.
          2 -> _linkIndices = LinkIndices.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object for the rewind() inside ClickstreamMetadata.fromJson; it
          // is not made nullable because this field is required.
          3 -> _clickstreamMetadata = ClickstreamMetadata.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Three of the four fields are required; for example, JSON with title and bodyContent but no
      // clickstreamMetadata throws from missingField instead of returning an overlay.
      return com.galvedex.android.touring.zggraph.fragment.SubmitFlowOverlayFragment(
        title = _title ?: missingField(reader, "title"),
        bodyContent = _bodyContent ?: missingField(reader, "bodyContent"),
        linkIndices = _linkIndices,
        clickstreamMetadata = _clickstreamMetadata ?: missingField(reader, "clickstreamMetadata")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.SubmitFlowOverlayFragment,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("bodyContent")
      StringAdapter.toJson(writer, customScalarAdapters, value.bodyContent)
      writer.name("linkIndices")
      // Writes JSON null when linkIndices is null, which fromJson maps back to null.
      LinkIndices.obj().nullable().toJson(writer, customScalarAdapters, value.linkIndices)
      writer.name("clickstreamMetadata")
      ClickstreamMetadata.obj(true).toJson(writer, customScalarAdapters, value.clickstreamMetadata)
    }
  }

  public object LinkIndices :
      Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowOverlayFragment.LinkIndices> {
    public val RESPONSE_NAMES: List<String> = listOf("startIndex", "length")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.SubmitFlowOverlayFragment.LinkIndices {
      var _startIndex: Int? = null
      var _length: Int? = null

      // Both ints are required; the adapter checks nothing about their values beyond being
      // present.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _length = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either startIndex or length is absent, missingField throws, so a LinkIndices object
      // always has both.
      return com.galvedex.android.touring.zggraph.fragment.SubmitFlowOverlayFragment.LinkIndices(
        startIndex = _startIndex ?: missingField(reader, "startIndex"),
        length = _length ?: missingField(reader, "length")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.SubmitFlowOverlayFragment.LinkIndices,
    ) {
      writer.name("startIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.startIndex)
      writer.name("length")
      IntAdapter.toJson(writer, customScalarAdapters, value.length)
    }
  }

  public object ClickstreamMetadata :
      Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowOverlayFragment.ClickstreamMetadata> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.SubmitFlowOverlayFragment.ClickstreamMetadata {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException when the object has no __typename, before the fragment is
      // read.
      check(__typename != null) {
        "__typename was not found"
      }

      // The rewind returns to the start of the buffered object so the component clickstream
      // fragment adapter can read every field, __typename included.
      reader.rewind()
      val _submitFlowComponentClickstreamMetadataFragment = SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.touring.zggraph.fragment.SubmitFlowOverlayFragment.ClickstreamMetadata(
        __typename = __typename,
        submitFlowComponentClickstreamMetadataFragment = _submitFlowComponentClickstreamMetadataFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.SubmitFlowOverlayFragment.ClickstreamMetadata,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, with no
      // nested name, matching the flat shape fromJson reads.
      SubmitFlowComponentClickstreamMetadataFragmentImpl_ResponseAdapter.SubmitFlowComponentClickstreamMetadataFragment.toJson(writer, customScalarAdapters, value.submitFlowComponentClickstreamMetadataFragment)
    }
  }
}
