/*
 * Reads and writes the metadata fragment, a chain of optional objects: metadata holds
 * myAgentMetadata, which holds three optional strings. Each level has its own adapter and calls
 * the next through obj().nullable(), so a null or absent object at any level simply stops the
 * chain. No level needs __typename or rewind, so the unbuffered obj() is used throughout. Nothing
 * here is required, so a response with none of these fields still parses into a model whose values
 * are all null.
 */
package com.galvedex.android.touring.zggraph.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object SubmitFlowMetadataFragmentImpl_ResponseAdapter {
  public object SubmitFlowMetadataFragment :
      Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowMetadataFragment> {
    public val RESPONSE_NAMES: List<String> = listOf("metadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.SubmitFlowMetadataFragment {
      var _metadata: com.galvedex.android.touring.zggraph.fragment.SubmitFlowMetadataFragment.Metadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here, because Metadata.fromJson reads its object in
          // one forward pass.
          0 -> _metadata = Metadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent metadata field leaves _metadata null, so {} parses to a model whose metadata is
      // null rather than failing.
      return com.galvedex.android.touring.zggraph.fragment.SubmitFlowMetadataFragment(
        metadata = _metadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.SubmitFlowMetadataFragment,
    ) {
      // metadata is always named and written, as JSON null when the value is null, unlike fields
      // that are skipped when null.
      writer.name("metadata")
      Metadata.obj().nullable().toJson(writer, customScalarAdapters, value.metadata)
    }
  }

  public object Metadata :
      Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowMetadataFragment.Metadata> {
    public val RESPONSE_NAMES: List<String> = listOf("myAgentMetadata")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.SubmitFlowMetadataFragment.Metadata {
      var _myAgentMetadata: com.galvedex.android.touring.zggraph.fragment.SubmitFlowMetadataFragment.MyAgentMetadata? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Same pattern one level down; a JSON null here gives Metadata(myAgentMetadata = null).
          0 -> _myAgentMetadata = MyAgentMetadata.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.SubmitFlowMetadataFragment.Metadata(
        myAgentMetadata = _myAgentMetadata
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.SubmitFlowMetadataFragment.Metadata,
    ) {
      writer.name("myAgentMetadata")
      MyAgentMetadata.obj().nullable().toJson(writer, customScalarAdapters, value.myAgentMetadata)
    }
  }

  public object MyAgentMetadata :
      Adapter<com.galvedex.android.touring.zggraph.fragment.SubmitFlowMetadataFragment.MyAgentMetadata> {
    public val RESPONSE_NAMES: List<String> = listOf("agentEncodedZuid", "relationshipID", "relationshipLevel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.touring.zggraph.fragment.SubmitFlowMetadataFragment.MyAgentMetadata {
      var _agentEncodedZuid: String? = null
      var _relationshipID: String? = null
      var _relationshipLevel: String? = null

      // All three strings are optional; any of them absent or null stays null, and fields not in
      // RESPONSE_NAMES are passed over.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _agentEncodedZuid = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _relationshipID = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _relationshipLevel = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.galvedex.android.touring.zggraph.fragment.SubmitFlowMetadataFragment.MyAgentMetadata(
        agentEncodedZuid = _agentEncodedZuid,
        relationshipID = _relationshipID,
        relationshipLevel = _relationshipLevel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.touring.zggraph.fragment.SubmitFlowMetadataFragment.MyAgentMetadata,
    ) {
      // All three fields are always written, null values included, in the order fromJson lists
      // them.
      writer.name("agentEncodedZuid")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.agentEncodedZuid)
      writer.name("relationshipID")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.relationshipID)
      writer.name("relationshipLevel")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.relationshipLevel)
    }
  }
}
