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

object StageDetailModuleFragmentImpl_ResponseAdapter {
  /*
   * Decodes a stage detail module whose shape depends on its runtime GraphQL type. fromJson first
   * scans the object only for __typename. For each candidate type that matches, it rewinds the
   * reader and lets the branch adapter parse the same object again, so the reader must support
   * rewind. toJson writes __typename and then lets the branch that is present add its fields to the
   * same open object.
   */
  @StabilityInferred(parameters = 0)
  object StageDetailModuleFragment : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment> {
    init {
      ReaperInternal.logMethodEntry(-6082367959853083414L)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment {
      var __typename: String? = null
      // Keys other than __typename are passed over here; the branch adapters read them after a
      // rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // No branch can be chosen without __typename, so check throws IllegalStateException.
      check(__typename != null) {
        "__typename was not found"
      }

      var onHubBasicStageModule: com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment.OnHubBasicStageModule? = null
      // Check for fragment 'HubBasicStageModule'.
      if (possibleTypes("HubBasicStageModule").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The scan above has already consumed the object, so the reader must rewind before the
        // branch adapter can read its fields.
        reader.rewind()
        onHubBasicStageModule = StageDetailModuleFragmentImpl_ResponseAdapter.OnHubBasicStageModule.fromJson(reader, customScalarAdapters)
      }

      var onHubInProgressStageModule: com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment.OnHubInProgressStageModule? = null
      // Check for fragment 'HubInProgressStageModule'.
      if (possibleTypes("HubInProgressStageModule").evaluate(customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onHubInProgressStageModule = StageDetailModuleFragmentImpl_ResponseAdapter.OnHubInProgressStageModule.fromJson(reader, customScalarAdapters)
      }

      return com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment(
          __typename = __typename,
          onHubBasicStageModule = onHubBasicStageModule,
          onHubInProgressStageModule = onHubInProgressStageModule
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Branch adapters write into the current object, not under a nested key, so their fields sit
      // beside __typename.
      if (value.onHubBasicStageModule != null) {
        StageDetailModuleFragmentImpl_ResponseAdapter.OnHubBasicStageModule.toJson(
            writer, 
            customScalarAdapters,
            value.onHubBasicStageModule
        )
      }

      if (value.onHubInProgressStageModule != null) {
        StageDetailModuleFragmentImpl_ResponseAdapter.OnHubInProgressStageModule.toJson(
            writer, 
            customScalarAdapters,
            value.onHubInProgressStageModule
        )
      }
    }
  }
}
