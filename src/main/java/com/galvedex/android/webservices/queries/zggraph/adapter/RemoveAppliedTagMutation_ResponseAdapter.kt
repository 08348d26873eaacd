package com.galvedex.android.webservices.queries.zggraph.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.webservices.queries.zggraph.RemoveAppliedTagMutation

object RemoveAppliedTagMutation_ResponseAdapter {
  @StabilityInferred(parameters = 0)
  internal object Data : Adapter<RemoveAppliedTagMutation.Data> {
      init {
          ReaperInternal.logMethodEntry(-47166758135099780L)
      }

      private val RESPONSE_NAMES = listOf("removeAppliedPropertyTag")

      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveAppliedTagMutation.Data {
          // A JSON null and a missing field both leave this null, so the result cannot tell them
          // apart.
          var removeAppliedPropertyTag: Boolean? = null

          while (true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                  // A missing field and a JSON null give the same null result.
                  0 -> removeAppliedPropertyTag = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                  else -> break
              }
          }
          return RemoveAppliedTagMutation.Data(
              removeAppliedPropertyTag = removeAppliedPropertyTag
          )
      }

      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveAppliedTagMutation.Data) {
          writer.name("removeAppliedPropertyTag")
          // A null value is written as JSON null, so the field name is always present.
          NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.removeAppliedPropertyTag)
      }
  }
}
