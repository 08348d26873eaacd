/*
 * Maps ImxShowingTimeAgentFragment to and from JSON through two adapters. The outer adapter reads
 * an optional showingTimePlusAgent object and passes it to ShowingTimePlusAgent, which reads six
 * optional strings. No field in either adapter is required, so fromJson never calls missingField,
 * and an object with none of the listed keys yields an agent with every field null. toJson writes
 * each key in RESPONSE_NAMES order, null values included.
 */
package com.galvedex.android.imx.gql.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj

public object ImxShowingTimeAgentFragmentImpl_ResponseAdapter {
  public object ImxShowingTimeAgentFragment : Adapter<com.galvedex.android.imx.gql.fragment.ImxShowingTimeAgentFragment> {
    /**
     * Index 0 is showingTimePlusAgent, the only branch in fromJson.
     */
    private val RESPONSE_NAMES: List<String> = listOf("showingTimePlusAgent")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxShowingTimeAgentFragment {
      var _showingTimePlusAgent: com.galvedex.android.imx.gql.fragment.ImxShowingTimeAgentFragment.ShowingTimePlusAgent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null agent, and obj() reads the braces around the
          // nested object.
          0 -> _showingTimePlusAgent = ImxShowingTimeAgentFragmentImpl_ResponseAdapter.ShowingTimePlusAgent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.galvedex.android.imx.gql.fragment.ImxShowingTimeAgentFragment(
        showingTimePlusAgent = _showingTimePlusAgent,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxShowingTimeAgentFragment,
    ) {
      // The key is written even for a null agent, as a JSON null.
      writer.name("showingTimePlusAgent")
      ImxShowingTimeAgentFragmentImpl_ResponseAdapter.ShowingTimePlusAgent.obj().nullable().toJson(writer, customScalarAdapters, `value`.showingTimePlusAgent)
    }
  }

  public object ShowingTimePlusAgent : Adapter<com.galvedex.android.imx.gql.fragment.ImxShowingTimeAgentFragment.ShowingTimePlusAgent> {
    /**
     * Indices 0 to 5 follow this order, and the when branches below rely on it.
     */
    private val RESPONSE_NAMES: List<String> = listOf("agentId", "firstName", "lastName", "description", "agentPhotoUrl", "brokerageName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.galvedex.android.imx.gql.fragment.ImxShowingTimeAgentFragment.ShowingTimePlusAgent {
      var _agentId: kotlin.String? = null
      var _firstName: kotlin.String? = null
      var _lastName: kotlin.String? = null
      var _description: kotlin.String? = null
      var _agentPhotoUrl: kotlin.String? = null
      var _brokerageName: kotlin.String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every field uses NullableStringAdapter, so a JSON null is accepted and stored as null.
          0 -> _agentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _firstName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _lastName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _agentPhotoUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _brokerageName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fields left unset stay null, so {"firstName":"A"} gives an agent with firstName A and the
      // other five fields null; no check is made.
      return com.galvedex.android.imx.gql.fragment.ImxShowingTimeAgentFragment.ShowingTimePlusAgent(
        agentId = _agentId,
        firstName = _firstName,
        lastName = _lastName,
        description = _description,
        agentPhotoUrl = _agentPhotoUrl,
        brokerageName = _brokerageName,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.galvedex.android.imx.gql.fragment.ImxShowingTimeAgentFragment.ShowingTimePlusAgent,
    ) {
      // All six keys are written, null ones as JSON null, so the output always carries the full
      // set.
      writer.name("agentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.agentId)
      writer.name("firstName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.firstName)
      writer.name("lastName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.lastName)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.description)
      writer.name("agentPhotoUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.agentPhotoUrl)
      writer.name("brokerageName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.brokerageName)
    }
  }
}
