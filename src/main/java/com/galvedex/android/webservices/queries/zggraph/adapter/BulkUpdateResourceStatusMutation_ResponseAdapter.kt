/*
 * Converts the bulk resource-status mutation response between JSON and
 * BulkUpdateResourceStatusMutation's types. Data reads one required list and gives each entry to
 * HubBulkUpdateResourceStatus through obj(), which opens and closes each entry's object. Both
 * fields of an entry are required, so reading ends in missingField when a key never appears.
 * Writing emits every key in a fixed order, inside an object that the caller or obj() opens.
 */
package com.galvedex.android.webservices.queries.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.BulkUpdateResourceStatusMutation
import com.galvedex.android.webservices.queries.zggraph.type.HubResourceStatus
import com.galvedex.android.webservices.queries.zggraph.type.adapter.HubResourceStatus_ResponseAdapter

public object BulkUpdateResourceStatusMutation_ResponseAdapter {
  public object Data : Adapter<BulkUpdateResourceStatusMutation.Data> {
    /**
     * selectName returns a position in this list, so 0 means hubBulkUpdateResourceStatus and any
     * other result ends the loop.
     */
    private val RESPONSE_NAMES: List<String> = listOf("hubBulkUpdateResourceStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BulkUpdateResourceStatusMutation.Data {
      var _hubBulkUpdateResourceStatus: List<BulkUpdateResourceStatusMutation.HubBulkUpdateResourceStatus>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable() wrapper is used at either level, because both the list and its entries
          // are typed non-null.
          0 -> _hubBulkUpdateResourceStatus = BulkUpdateResourceStatusMutation_ResponseAdapter.HubBulkUpdateResourceStatus.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never appeared, missingField is reached instead of building Data, so a response
      // without the list does not yield an empty one.
      return BulkUpdateResourceStatusMutation.Data(
        hubBulkUpdateResourceStatus = _hubBulkUpdateResourceStatus ?: missingField(reader, "hubBulkUpdateResourceStatus")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BulkUpdateResourceStatusMutation.Data) {
      writer.name("hubBulkUpdateResourceStatus")
      BulkUpdateResourceStatusMutation_ResponseAdapter.HubBulkUpdateResourceStatus.obj().list().toJson(writer, customScalarAdapters, value.hubBulkUpdateResourceStatus)
    }
  }

  public object HubBulkUpdateResourceStatus : Adapter<BulkUpdateResourceStatusMutation.HubBulkUpdateResourceStatus> {
    /**
     * The branches below use 0 for status and 1 for resourceId, so this list and those branches
     * must change together.
     */
    private val RESPONSE_NAMES: List<String> = listOf("status", "resourceId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BulkUpdateResourceStatusMutation.HubBulkUpdateResourceStatus {
      var _status: HubResourceStatus? = null
      var _resourceId: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter turns the JSON status value into a HubResourceStatus.
          0 -> _status = HubResourceStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _resourceId = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each entry needs both keys. For example, {"status": ...} with no resourceId fails on
      // resourceId even though status was read.
      return BulkUpdateResourceStatusMutation.HubBulkUpdateResourceStatus(
        status = _status ?: missingField(reader, "status"),
        resourceId = _resourceId ?: missingField(reader, "resourceId")
      )
    }

    /**
     * Only the two keys are written here. The obj() wrapper in Data supplies the object braces
     * around each entry.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BulkUpdateResourceStatusMutation.HubBulkUpdateResourceStatus) {
      writer.name("status")
      HubResourceStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("resourceId")
      IntAdapter.toJson(writer, customScalarAdapters, value.resourceId)
    }
  }
}

