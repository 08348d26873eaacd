/*
 * Turns a stage detail module object into StageDetailModuleFragment and back, choosing between a
 * basic and an in-progress stage shape by __typename. Reading passes down three levels over one
 * rewindable reader. The top adapter finds __typename, and each matching wrapper adapter rewinds
 * and reads __typename again. The wrapper then rewinds once more so the stage fragment adapter can
 * parse the actual fields. Writing follows the same chain, with each level adding its fields to
 * the object the caller has already opened.
 */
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
      // Runs once, the first time this object is touched, and before RESPONSE_NAMES below is
      // initialised, since Kotlin runs init blocks and property initialisers in source order.
      ReaperInternal.logMethodEntry(-6082367959853083414L)
    }

    /**
     * With a single name, selectName can only report index 0 for a match, which is why the when
     * has just one real case.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Returns a wrapper whose __typename is always set and whose two branch fields are filled only
     * for the types that match.
     */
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

      // Stays null unless the check below matches, so null means the object is not a basic stage
      // module.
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

      // For example, a __typename of "HubInProgressStageModule" fails the first check and passes
      // the second, so only onHubInProgressStageModule is set. A __typename that matches neither
      // check returns both branches null rather than throwing.
      return com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment(
          __typename = __typename,
          onHubBasicStageModule = onHubBasicStageModule,
          onHubInProgressStageModule = onHubInProgressStageModule
      )
    }

    /**
     * Like the readers, this writes no braces, so the caller must already have begun the JSON
     * object.
     */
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

      // Checked after the basic branch, in the same order in which fromJson tests the types.
      if (value.onHubInProgressStageModule != null) {
        StageDetailModuleFragmentImpl_ResponseAdapter.OnHubInProgressStageModule.toJson(
            writer, 
            customScalarAdapters,
            value.onHubInProgressStageModule
        )
      }
    }
  }

  /**
   * Reads one basic stage module after the top adapter has rewound the reader. It picks up
   * __typename itself, then hands the whole object to the stage basic fragment adapter, which
   * collects title, stageId and the remaining fields.
   */
  public object OnHubBasicStageModule : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment.OnHubBasicStageModule> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment.OnHubBasicStageModule {
      var ___typename: String? = null
      var _stageBasicModuleFragment: com.galvedex.android.webservices.queries.zggraph.fragment.StageBasicModuleFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Fields such as title may come before __typename in the JSON and are passed over by the
      // loop above, so without this rewind the fragment adapter could miss them.
      reader.rewind()
      _stageBasicModuleFragment = StageBasicModuleFragmentImpl_ResponseAdapter.StageBasicModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment.OnHubBasicStageModule(
        __typename = ___typename ?: missingField(reader, "__typename"),
        stageBasicModuleFragment = _stageBasicModuleFragment ?: missingField(reader, "stageBasicModuleFragment")
      )
    }

    /**
     * Writes __typename and then the basic fragment's fields side by side in the one object the
     * caller opened.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment.OnHubBasicStageModule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      StageBasicModuleFragmentImpl_ResponseAdapter.StageBasicModuleFragment.toJson(writer, customScalarAdapters, value.stageBasicModuleFragment)
    }
  }

  /**
   * Uses the same two-step read and write as the basic wrapper, but delegates to the in-progress
   * stage fragment adapter.
   */
  public object OnHubInProgressStageModule : Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment.OnHubInProgressStageModule> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment.OnHubInProgressStageModule {
      var ___typename: String? = null
      var _stageInProgressModuleFragment: com.galvedex.android.webservices.queries.zggraph.fragment.StageInProgressModuleFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds for the same reason as the basic wrapper: the in-progress fragment adapter must
      // read the object from its first key.
      reader.rewind()
      _stageInProgressModuleFragment = StageInProgressModuleFragmentImpl_ResponseAdapter.StageInProgressModuleFragment.fromJson(reader, customScalarAdapters)

      return com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment.OnHubInProgressStageModule(
        __typename = ___typename ?: missingField(reader, "__typename"),
        stageInProgressModuleFragment = _stageInProgressModuleFragment ?: missingField(reader, "stageInProgressModuleFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.galvedex.android.webservices.queries.zggraph.fragment.StageDetailModuleFragment.OnHubInProgressStageModule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The nested fragment adds its own keys after __typename, with no enclosing key of its own.
      StageInProgressModuleFragmentImpl_ResponseAdapter.StageInProgressModuleFragment.toJson(writer, customScalarAdapters, value.stageInProgressModuleFragment)
    }
  }
}
