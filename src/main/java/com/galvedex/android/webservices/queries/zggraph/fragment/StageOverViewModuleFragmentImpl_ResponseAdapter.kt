package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.emergetools.reaper.ReaperInternal
import com.apollographql.apollo.api.missingField

object StageOverViewModuleFragmentImpl_ResponseAdapter {
/*
 * Converts a polymorphic GraphQL object between JSON and StageOverViewModuleFragment. fromJson
 * reads __typename first. Then, for each inline fragment whose type condition matches, it rewinds
 * the reader and lets that fragment's nested adapter re-read the same object from its start.
 * toJson writes __typename and then lets each non-null fragment adapter append its fields to the
 * same JSON object, so the caller must already have opened that object.
 */
  @StabilityInferred(parameters = 0)
  object StageOverViewModuleFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment> {
    init {
      ReaperInternal.logMethodEntry(6116961556754460086L)
    }

    /**
     * Only __typename is matched here, and the index 0 in fromJson refers to this entry.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment {
      var __typename: String? = null
      var onHubBasicStageModule: com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment.OnHubBasicStageModule? = null
      var onHubHighlightedModule: com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment.OnHubHighlightedModule? = null
      // Any selectName result other than 0 ends this loop, so this pass only picks up __typename.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename must be known before the checks below, because both type conditions are
      // evaluated against it.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // For example, a __typename of "HubHighlightedModule" fails this check and passes the next
      // one, which leaves onHubBasicStageModule null and fills onHubHighlightedModule.
      if (possibleTypes("HubBasicStageModule").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind is needed because the reader has already moved past __typename, and the
        // nested adapter must see every field of the object.
        reader.rewind()
        onHubBasicStageModule =
            StageOverViewModuleFragmentImpl_ResponseAdapter.OnHubBasicStageModule.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("HubHighlightedModule").evaluate(
          customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onHubHighlightedModule =
            StageOverViewModuleFragmentImpl_ResponseAdapter.OnHubHighlightedModule.fromJson(reader,
            customScalarAdapters)
      }
      return com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment(
        __typename,
        onHubBasicStageModule,
        onHubHighlightedModule
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing, so the output holds only the fields of the fragments that
      // matched when the object was parsed.
      if (value.onHubBasicStageModule != null)
          StageOverViewModuleFragmentImpl_ResponseAdapter.OnHubBasicStageModule.toJson(writer,
          customScalarAdapters, value.onHubBasicStageModule)
      if (value.onHubHighlightedModule != null)
          StageOverViewModuleFragmentImpl_ResponseAdapter.OnHubHighlightedModule.toJson(writer,
          customScalarAdapters, value.onHubHighlightedModule)
    }
  }

  public object OnHubBasicStageModule : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment.OnHubBasicStageModule> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment.OnHubBasicStageModule {
      var ___typename: String? = null
      var _stageBasicModuleFragment: com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      _stageBasicModuleFragment = StageBasicModuleFragmentImpl_ResponseAdapter.StageBasicModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment.OnHubBasicStageModule(
        __typename = ___typename ?: missingField(reader, "__typename"),
        stageBasicModuleFragment = _stageBasicModuleFragment ?: missingField(reader, "stageBasicModuleFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment.OnHubBasicStageModule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      StageBasicModuleFragmentImpl_ResponseAdapter.StageBasicModuleFragment.toJson(writer, customScalarAdapters, value.stageBasicModuleFragment)
    }
  }

  public object OnHubHighlightedModule : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment.OnHubHighlightedModule> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment.OnHubHighlightedModule {
      var ___typename: String? = null
      var _stageHighlightedModuleFragment: com.galvedex.android.webservices.queries.zggraph.fragment.StageHighlightedModuleFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      _stageHighlightedModuleFragment = StageHighlightedModuleFragmentImpl_ResponseAdapter.StageHighlightedModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment.OnHubHighlightedModule(
        __typename = ___typename ?: missingField(reader, "__typename"),
        stageHighlightedModuleFragment = _stageHighlightedModuleFragment ?: missingField(reader, "stageHighlightedModuleFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.StageOverViewModuleFragment.OnHubHighlightedModule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      StageHighlightedModuleFragmentImpl_ResponseAdapter.StageHighlightedModuleFragment.toJson(writer, customScalarAdapters, value.stageHighlightedModuleFragment)
    }
  }
}
