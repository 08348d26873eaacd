package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.PlanModuleQuery
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragmentImpl_ResponseAdapter

object PlanModuleQuery_ResponseAdapter {
  /*
   * Parses and writes the hub plan overview, a polymorphic object that carries __typename plus
   * optional views for the journey-intro and plan module types. fromJson first scans for __typename,
   * then rewinds and hands the full object to each inline-fragment adapter whose type matches.
   * toJson writes __typename and then merges the fields of each present view into the same object.
   */
  @StabilityInferred(parameters = 0)
  public object HubPlanOverview : Adapter<PlanModuleQuery.HubPlanOverview> {
    init {
      // Usage instrumentation: one entry for class init, one for construction
      ReaperInternal.logMethodEntry(-1547374367405835413L)
      ReaperInternal.logMethodEntry(-1547374367405835413L)
    }

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PlanModuleQuery.HubPlanOverview {
      var __typename: String? = null
      var onHubJourneyIntroModule: PlanModuleQuery.OnHubJourneyIntroModule? = null
      var onHubPlanModule: PlanModuleQuery.OnHubPlanModule? = null
      // The scan ends at the first field other than __typename, or at the end of the object.
      // Everything else is left for the per-type adapters.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename, neither type condition can be evaluated, so parsing fails here instead
      // of returning an empty overview.
      if (__typename == null) throw IllegalStateException("__typename was not found")
      // For example, __typename "HubPlanModule" fails this check and passes the next one, so
      // onHubJourneyIntroModule stays null and only onHubPlanModule is filled.
      if (possibleTypes("HubJourneyIntroModule").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The reader must go back to the object's start, because the per-type adapter reads all
        // fields, including __typename.
        reader.rewind()
        onHubJourneyIntroModule =
            PlanModuleQuery_ResponseAdapter.OnHubJourneyIntroModule.fromJson(reader, customScalarAdapters)}
      if (possibleTypes("HubPlanModule").evaluate(customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onHubPlanModule = PlanModuleQuery_ResponseAdapter.OnHubPlanModule.fromJson(reader, customScalarAdapters)}
      return PlanModuleQuery.HubPlanOverview(
          __typename = __typename,
          onHubJourneyIntroModule = onHubJourneyIntroModule,
          onHubPlanModule = onHubPlanModule
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PlanModuleQuery.HubPlanOverview,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null views are skipped, so an overview of an unmatched type serializes as just its
      // __typename.
      if (value.onHubJourneyIntroModule != null) {
        PlanModuleQuery_ResponseAdapter.OnHubJourneyIntroModule.toJson(writer, customScalarAdapters, value.onHubJourneyIntroModule)
      }
      if (value.onHubPlanModule != null) {
        PlanModuleQuery_ResponseAdapter.OnHubPlanModule.toJson(writer, customScalarAdapters, value.onHubPlanModule)
      }
    }

    private val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  public object Data : Adapter<PlanModuleQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("hubPlanOverview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlanModuleQuery.Data {
      var _hubPlanOverview: PlanModuleQuery.HubPlanOverview? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hubPlanOverview = PlanModuleQuery_ResponseAdapter.HubPlanOverview.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlanModuleQuery.Data(
        hubPlanOverview = _hubPlanOverview ?: missingField(reader, "hubPlanOverview")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlanModuleQuery.Data) {
      writer.name("hubPlanOverview")
      PlanModuleQuery_ResponseAdapter.HubPlanOverview.obj(true).toJson(writer, customScalarAdapters, value.hubPlanOverview)
    }
  }

  public object OnHubJourneyIntroModule : Adapter<PlanModuleQuery.OnHubJourneyIntroModule> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlanModuleQuery.OnHubJourneyIntroModule {
      var ___typename: String? = null
      var _journeyIntroModuleFragment: JourneyIntroModuleFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      _journeyIntroModuleFragment = JourneyIntroModuleFragmentImpl_ResponseAdapter.JourneyIntroModuleFragment.fromJson(reader, customScalarAdapters)

      return PlanModuleQuery.OnHubJourneyIntroModule(
        __typename = ___typename ?: missingField(reader, "__typename"),
        journeyIntroModuleFragment = _journeyIntroModuleFragment ?: missingField(reader, "journeyIntroModuleFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlanModuleQuery.OnHubJourneyIntroModule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      JourneyIntroModuleFragmentImpl_ResponseAdapter.JourneyIntroModuleFragment.toJson(writer, customScalarAdapters, value.journeyIntroModuleFragment)
    }
  }

  public object OnHubPlanModule : Adapter<PlanModuleQuery.OnHubPlanModule> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlanModuleQuery.OnHubPlanModule {
      var ___typename: String? = null
      var _planModuleFragment: PlanModuleFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      _planModuleFragment = PlanModuleFragmentImpl_ResponseAdapter.PlanModuleFragment.fromJson(reader, customScalarAdapters)

      return PlanModuleQuery.OnHubPlanModule(
        __typename = ___typename ?: missingField(reader, "__typename"),
        planModuleFragment = _planModuleFragment ?: missingField(reader, "planModuleFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlanModuleQuery.OnHubPlanModule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PlanModuleFragmentImpl_ResponseAdapter.PlanModuleFragment.toJson(writer, customScalarAdapters, value.planModuleFragment)
    }
  }
}
