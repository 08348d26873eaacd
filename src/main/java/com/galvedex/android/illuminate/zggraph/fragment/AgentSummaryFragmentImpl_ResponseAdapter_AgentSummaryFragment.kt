package com.galvedex.android.illuminate.zggraph.fragment

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.illuminate.zggraph.fragment.AgentSummaryFragment.AgentName
import com.galvedex.android.illuminate.zggraph.fragment.AgentSummaryFragment.Body
import kotlin.collections.listOf

@StabilityInferred(parameters = 0)
object `AgentSummaryFragmentImpl_ResponseAdapter$AgentSummaryFragment` : Adapter<AgentSummaryFragment> {
  /**
   * Index 0 is agentName and 1 is body; the when branches rely on this order.
   */
  private val RESPONSE_NAMES: List<String> = listOf("agentName", "body")

  init {
    ReaperInternal.logMethodEntry(-6001452317110564697L)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentSummaryFragment {
    var _agentName: AgentName? = null
    var _body: Body? = null
    // Fields missing from the response stay null; any index other than 0 or 1 stops reading.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both nested objects pass the false flag, so they are read without buffering, unlike
        // Action inside AgentName.
        0 -> _agentName = `AgentSummaryFragmentImpl_ResponseAdapter$AgentName`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        1 -> _body = `AgentSummaryFragmentImpl_ResponseAdapter$Body`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return AgentSummaryFragment(
      agentName = _agentName,
      body = _body
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AgentSummaryFragment) {
    // Both names are always written, even when the value is null.
    writer.name("agentName")
    `AgentSummaryFragmentImpl_ResponseAdapter$AgentName`.obj(false).nullable().toJson(writer, customScalarAdapters, value.agentName)
    writer.name("body")
    `AgentSummaryFragmentImpl_ResponseAdapter$Body`.obj(false).nullable().toJson(writer, customScalarAdapters, value.body)
  }
}
