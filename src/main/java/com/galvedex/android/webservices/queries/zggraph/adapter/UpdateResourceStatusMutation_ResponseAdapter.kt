/*
 * Converts the resource-status update mutation's response between JSON and its data classes. Data
 * requires the hubUpdateResourceStatus object and delegates it to HubUpdateResourceStatus. That
 * adapter first reads only __typename and then, when the type is HubPlanModule, rewinds and reads
 * the same object again through the plan-module fragment adapter. toJson writes __typename and
 * then the fragment's fields flat in the same object, which is the layout fromJson reads back.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.webservices.queries.zggraph.UpdateResourceStatusMutation
import com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragment
import com.galvedex.android.webservices.queries.zggraph.fragment.PlanModuleFragmentImpl_ResponseAdapter

public object UpdateResourceStatusMutation_ResponseAdapter {
  public object Data : Adapter<UpdateResourceStatusMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("hubUpdateResourceStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateResourceStatusMutation.Data {
      var _hubUpdateResourceStatus: UpdateResourceStatusMutation.HubUpdateResourceStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the object so that HubUpdateResourceStatus can call rewind and read
          // it a second time. An unbuffered read would leave nothing to replay.
          0 -> _hubUpdateResourceStatus = UpdateResourceStatusMutation_ResponseAdapter.HubUpdateResourceStatus.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpdateResourceStatusMutation.Data(
        hubUpdateResourceStatus = _hubUpdateResourceStatus ?: missingField(reader, "hubUpdateResourceStatus")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateResourceStatusMutation.Data) {
      writer.name("hubUpdateResourceStatus")
      UpdateResourceStatusMutation_ResponseAdapter.HubUpdateResourceStatus.obj(true).toJson(writer, customScalarAdapters, value.hubUpdateResourceStatus)
    }
  }

  public object HubUpdateResourceStatus : Adapter<UpdateResourceStatusMutation.HubUpdateResourceStatus> {
    /**
     * Only __typename is selected in the first pass. Every other key is skipped here and left for
     * the fragment adapter after the rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateResourceStatusMutation.HubUpdateResourceStatus {
      var ___typename: String? = null
      var _planModuleFragment: PlanModuleFragment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The type test below depends on __typename, so a missing key fails the read here with this
      // message.
      check(___typename != null) { "__typename was not found" }

      // The fragment is read only when __typename is HubPlanModule. Any other type leaves
      // planModuleFragment null while still producing a value.
      if (possibleTypes("HubPlanModule").evaluate(customScalarAdapters.falseVariables, ___typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The first loop ran to the end of the object, so rewind returns to its start. Without it
        // the fragment adapter would find no fields.
        reader.rewind()
        _planModuleFragment = PlanModuleFragmentImpl_ResponseAdapter.PlanModuleFragment.fromJson(reader, customScalarAdapters)
      }

      return UpdateResourceStatusMutation.HubUpdateResourceStatus(
        __typename = ___typename ?: missingField(reader, "__typename"),
        planModuleFragment = _planModuleFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateResourceStatusMutation.HubUpdateResourceStatus) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go straight into this object next to __typename, with no key of
      // their own, matching the flat layout that fromJson re-reads through rewind.
      if (value.planModuleFragment != null) {
        PlanModuleFragmentImpl_ResponseAdapter.PlanModuleFragment.toJson(writer, customScalarAdapters, value.planModuleFragment)
      }
    }
  }
}

