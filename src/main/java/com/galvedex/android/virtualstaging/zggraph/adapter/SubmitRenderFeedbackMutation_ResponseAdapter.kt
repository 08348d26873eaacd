/*
 * Turns the JSON of a SubmitRenderFeedback response into SubmitRenderFeedbackMutation.Data and
 * back. The Data adapter hands the nested object to the VsxSubmitRenderFeedback adapter through
 * obj(). Each level fills a nullable local in a name-matching loop, then fails through
 * missingField if its single field never arrived.
 */
package com.galvedex.android.virtualstaging.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.galvedex.android.virtualstaging.zggraph.SubmitRenderFeedbackMutation

object SubmitRenderFeedbackMutation_ResponseAdapter {
  object Data : Adapter<SubmitRenderFeedbackMutation.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("vsxSubmitRenderFeedback")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitRenderFeedbackMutation.Data {
      var _vsxSubmitRenderFeedback: SubmitRenderFeedbackMutation.VsxSubmitRenderFeedback? = null

      // The loop runs the body only while selectName gives 0, the index of the sole expected key.
      // Any other result breaks out.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _vsxSubmitRenderFeedback = VsxSubmitRenderFeedback.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A null local here means the key never matched. missingField returns Nothing, so the parse
      // fails instead of building Data with a null.
      return SubmitRenderFeedbackMutation.Data(
        vsxSubmitRenderFeedback = _vsxSubmitRenderFeedback ?: missingField(reader, "vsxSubmitRenderFeedback")
      )
    }

    /**
     * Writes only the field name and the nested value. The braces of the enclosing object come
     * from the obj() wrapper that the mutation's adapter() applies.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitRenderFeedbackMutation.Data) {
      writer.name("vsxSubmitRenderFeedback")
      VsxSubmitRenderFeedback.obj().toJson(writer, customScalarAdapters, value.vsxSubmitRenderFeedback)
    }
  }

  object VsxSubmitRenderFeedback : Adapter<SubmitRenderFeedbackMutation.VsxSubmitRenderFeedback> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubmitRenderFeedbackMutation.VsxSubmitRenderFeedback {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // __typename is read as a plain string. If it is missing, the read fails the same way as
          // the outer field.
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SubmitRenderFeedbackMutation.VsxSubmitRenderFeedback(
        __typename = ___typename ?: missingField(reader, "__typename")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubmitRenderFeedbackMutation.VsxSubmitRenderFeedback) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    }
  }
}
