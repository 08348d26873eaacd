package com.galvedex.android.webservices.queries.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.emergetools.reaper.ReaperInternal

object SubmitFlowModuleErrorFragmentImpl_ResponseAdapter {
/*
 * Reads and writes SubmitFlowModuleErrorFragment as a JSON object with three required fields.
 * fromJson gathers isRecoverable, message and type in whatever order they appear. It builds the
 * data class only after the loop, when it can tell which fields are absent. toJson writes all
 * three fields in list order.
 */
  @StabilityInferred(parameters = 0)
  public object SubmitFlowModuleErrorFragment :
      Adapter<com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowModuleErrorFragment> {
    init {
      ReaperInternal.logMethodEntry(5895193395475286772L)
    }

    private val RESPONSE_NAMES: List<String> = listOf(
      "isRecoverable",
      "message",
      "type"
    )

    public override fun fromJson(reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters):
        com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowModuleErrorFragment {
      // These nullable holders let the code tell an unseen key from a seen one, and they must be
      // resolved afterwards because the constructor parameters are non-null.
      var isRecoverable: Boolean? = null
      var message: String? = null
      var type: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> isRecoverable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField never returns normally, so an object such as {"message":"m","type":"t"} fails
      // on isRecoverable instead of producing a fragment. The arguments are evaluated in the order
      // written, so when several fields are absent, isRecoverable is reported first.
      return com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowModuleErrorFragment(
          isRecoverable = isRecoverable ?: missingField(reader, "isRecoverable"),
          message = message ?: missingField(reader, "message"),
          type = type ?: missingField(reader, "type")
        )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.webservices.queries.zggraph.fragment.SubmitFlowModuleErrorFragment
    ) {
      writer.name("isRecoverable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isRecoverable)
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
      writer.name("type")
      StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
