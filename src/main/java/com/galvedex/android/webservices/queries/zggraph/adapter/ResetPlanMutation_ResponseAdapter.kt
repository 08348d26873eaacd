/*
 * Converts the reset-plan mutation payload between JSON and ResetPlanMutation.Data. Data reads its
 * one required field through HubResetPlan wrapped in obj(true), which buffers that nested object.
 * The buffering lets HubResetPlan read __typename first and then rewind, so
 * JourneyIntroModuleFragmentImpl_ResponseAdapter can read the same object from its start. Writing
 * runs the chain the other way: the fragment adapter adds its own fields to the object
 * HubResetPlan is writing, right after __typename.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.ResetPlanMutation
import com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.JourneyIntroModuleFragmentImpl_ResponseAdapter

public object ResetPlanMutation_ResponseAdapter {
  public object Data : Adapter<ResetPlanMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("hubResetPlan")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPlanMutation.Data {
      var _hubResetPlan: ResetPlanMutation.HubResetPlan? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is required here, because HubResetPlan.fromJson calls rewind, and rewind
          // needs the buffered reader that obj(true) supplies for the nested object.
          0 -> _hubResetPlan = ResetPlanMutation_ResponseAdapter.HubResetPlan.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response lacks hubResetPlan, missingField throws and names the field, so Data is
      // never returned with that value null.
      return ResetPlanMutation.Data(
        hubResetPlan = _hubResetPlan ?: missingField(reader, "hubResetPlan")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPlanMutation.Data) {
      writer.name("hubResetPlan")
      ResetPlanMutation_ResponseAdapter.HubResetPlan.obj(true).toJson(writer, customScalarAdapters, value.hubResetPlan)
    }
  }

  public object HubResetPlan : Adapter<ResetPlanMutation.HubResetPlan> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ResetPlanMutation.HubResetPlan {
      var ___typename: String? = null
      var _journeyIntroModuleFragment: JourneyIntroModuleFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind goes back to the start of the buffered object, so the fragment adapter sees every
      // field, including those the loop above skipped.
      reader.rewind()
      _journeyIntroModuleFragment = JourneyIntroModuleFragmentImpl_ResponseAdapter.JourneyIntroModuleFragment.fromJson(reader, customScalarAdapters)

      return ResetPlanMutation.HubResetPlan(
        __typename = ___typename ?: missingField(reader, "__typename"),
        journeyIntroModuleFragment = _journeyIntroModuleFragment ?: missingField(reader, "journeyIntroModuleFragment")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ResetPlanMutation.HubResetPlan) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adapter writes its fields into the same object with no name of its own, so
      // they sit beside __typename and are not nested under a key.
      JourneyIntroModuleFragmentImpl_ResponseAdapter.JourneyIntroModuleFragment.toJson(writer, customScalarAdapters, value.journeyIntroModuleFragment)
    }
  }
}

