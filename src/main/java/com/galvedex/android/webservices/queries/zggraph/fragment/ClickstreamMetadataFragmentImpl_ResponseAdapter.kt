/*
 * Decodes and encodes ClickstreamMetadataFragment from the members of one JSON object. fromJson
 * reads only __typename first. When that name is PropensityClickstreamMetadata, it rewinds and
 * passes the same object to OnPropensityClickstreamMetadata.fromJson; otherwise the inline
 * fragment stays null. toJson mirrors this by writing __typename and then the inline fragment's
 * members flat into the same object. Neither adapter opens or closes the object, so the caller
 * supplies the braces.
 */
package com.galvedex.android.webservices.queries.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.possibleTypes

public object ClickstreamMetadataFragmentImpl_ResponseAdapter {
  public object ClickstreamMetadataFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ClickstreamMetadataFragment> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ClickstreamMetadataFragment {
      var ___typename: String? = null
      var _onPropensityClickstreamMetadata: com.galvedex.android.webservices.queries.zggraph.fragment.ClickstreamMetadataFragment.OnPropensityClickstreamMetadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response object without __typename fails here with IllegalStateException, before any
      // inline fragment is decoded.
      check(___typename != null) { "__typename was not found" }

      // True only when ___typename is PropensityClickstreamMetadata. For example, a typename of
      // "SomeOtherMetadata" skips this block, and onPropensityClickstreamMetadata stays null.
      if (possibleTypes("PropensityClickstreamMetadata").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first loop has already gone over the object's members, so the reader returns to
        // their start; otherwise the inline adapter would read on from where that loop stopped.
        reader.rewind()
        _onPropensityClickstreamMetadata = ClickstreamMetadataFragmentImpl_ResponseAdapter.OnPropensityClickstreamMetadata.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ClickstreamMetadataFragment(
        __typename = ___typename ?: missingField(reader, "__typename"),
        onPropensityClickstreamMetadata = _onPropensityClickstreamMetadata
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ClickstreamMetadataFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // For any other type the fragment is null, and only __typename is written.
      value.onPropensityClickstreamMetadata?.let {
        ClickstreamMetadataFragmentImpl_ResponseAdapter.OnPropensityClickstreamMetadata.toJson(writer, customScalarAdapters, it)
      }
    }
  }

  public object OnPropensityClickstreamMetadata : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.ClickstreamMetadataFragment.OnPropensityClickstreamMetadata> {
    /**
     * Branch 0 fills analyticsTag and branch 1 fills likelyPreapprovalPropensityScore, so this
     * order and the when below must change together. A missing member and an explicit JSON null
     * both give null.
     */
    private val RESPONSE_NAMES: List<String> = listOf("analyticsTag", "likelyPreapprovalPropensityScore")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.ClickstreamMetadataFragment.OnPropensityClickstreamMetadata {
      var _analyticsTag: String? = null
      var _likelyPreapprovalPropensityScore: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _analyticsTag = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _likelyPreapprovalPropensityScore = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.ClickstreamMetadataFragment.OnPropensityClickstreamMetadata(
        analyticsTag = _analyticsTag,
        likelyPreapprovalPropensityScore = _likelyPreapprovalPropensityScore
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.ClickstreamMetadataFragment.OnPropensityClickstreamMetadata) {
      writer.name("analyticsTag")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.analyticsTag)
      writer.name("likelyPreapprovalPropensityScore")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.likelyPreapprovalPropensityScore)
    }
  }
}

