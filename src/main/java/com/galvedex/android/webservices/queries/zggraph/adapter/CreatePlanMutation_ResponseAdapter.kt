package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.CreatePlanMutation
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragmentImpl_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragmentImpl_ResponseAdapter

object CreatePlanMutation_ResponseAdapter {
  /*
   * Parses and writes the hubCreatePlan result, whose concrete type is chosen by __typename.
   * fromJson first scans the object for __typename alone. For each inline fragment whose type
   * condition matches, it rewinds the reader and parses the same object again with that fragment's
   * adapter. toJson writes __typename followed by the fields of whichever fragment values are set,
   * all into one object.
   */
  object HubCreatePlan : Adapter<CreatePlanMutation.HubCreatePlan>
      {
    /**
     * Only __typename is read in the first pass. Other fields are skipped here and read later by the
     * fragment adapters.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreatePlanMutation.HubCreatePlan {
      var __typename: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The type name is needed to pick fragments, so a response without it fails with
      // IllegalStateException.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      var onHubJourneyIntroModule: CreatePlanMutation.OnHubJourneyIntroModule? = null
      var onHubPlanModule: CreatePlanMutation.OnHubPlanModule? = null
      // True when __typename is HubJourneyIntroModule. For HubPlanModule, only the second branch
      // runs and onHubJourneyIntroModule stays null.
      if (possibleTypes("HubJourneyIntroModule").evaluate(
              customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding returns to the start of the object so the fragment adapter sees every field.
        // This needs a reader that supports rewind.
        reader.rewind()
        onHubJourneyIntroModule =
            CreatePlanMutation_ResponseAdapter.OnHubJourneyIntroModule.fromJson(reader,
            customScalarAdapters)
      }
      if (possibleTypes("HubPlanModule").evaluate(
              customScalarAdapters.falseVariables, __typename,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        onHubPlanModule =
            CreatePlanMutation_ResponseAdapter.OnHubPlanModule.fromJson(reader,
            customScalarAdapters)
      }
      return CreatePlanMutation.HubCreatePlan(
        __typename = __typename,
        onHubJourneyIntroModule = onHubJourneyIntroModule,
        onHubPlanModule = onHubPlanModule
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CreatePlanMutation.HubCreatePlan
    ) {
      // There is no beginObject here, because the fragment adapters append their fields into the
      // same object as __typename.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      if (value.onHubJourneyIntroModule != null) {
        CreatePlanMutation_ResponseAdapter.OnHubJourneyIntroModule.toJson(writer,
            customScalarAdapters, value.onHubJourneyIntroModule)
      }
      if (value.onHubPlanModule != null) {
        CreatePlanMutation_ResponseAdapter.OnHubPlanModule.toJson(writer, customScalarAdapters,
            value.onHubPlanModule)
      }
    }

    init {
      ReaperInternal.logMethodEntry(3521609062774289604)
    }
  }

  public object Data : Adapter<CreatePlanMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("hubCreatePlan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlanMutation.Data {
      var _hubCreatePlan: CreatePlanMutation.HubCreatePlan? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hubCreatePlan = CreatePlanMutation_ResponseAdapter.HubCreatePlan.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CreatePlanMutation.Data(
        hubCreatePlan = _hubCreatePlan ?: missingField(reader, "hubCreatePlan")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlanMutation.Data) {
      writer.name("hubCreatePlan")
      CreatePlanMutation_ResponseAdapter.HubCreatePlan.obj(true).toJson(writer, customScalarAdapters, value.hubCreatePlan)
    }
  }

  public object OnHubJourneyIntroModule : Adapter<CreatePlanMutation.OnHubJourneyIntroModule> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlanMutation.OnHubJourneyIntroModule {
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

      return CreatePlanMutation.OnHubJourneyIntroModule(
        __typename = ___typename ?: missingField(reader, "__typename"),
        journeyIntroModuleFragment = _journeyIntroModuleFragment ?: missingField(reader, "journeyIntroModuleFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlanMutation.OnHubJourneyIntroModule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      JourneyIntroModuleFragmentImpl_ResponseAdapter.JourneyIntroModuleFragment.toJson(writer, customScalarAdapters, value.journeyIntroModuleFragment)
    }
  }

  public object OnHubPlanModule : Adapter<CreatePlanMutation.OnHubPlanModule> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePlanMutation.OnHubPlanModule {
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

      return CreatePlanMutation.OnHubPlanModule(
        __typename = ___typename ?: missingField(reader, "__typename"),
        planModuleFragment = _planModuleFragment ?: missingField(reader, "planModuleFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlanMutation.OnHubPlanModule) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      PlanModuleFragmentImpl_ResponseAdapter.PlanModuleFragment.toJson(writer, customScalarAdapters, value.planModuleFragment)
    }
  }
}
