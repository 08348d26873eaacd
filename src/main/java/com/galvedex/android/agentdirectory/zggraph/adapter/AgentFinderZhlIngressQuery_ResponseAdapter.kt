/*
 * Turns the ingress query's JSON response into nested data classes and back. Data holds the
 * top-level agentDirectoryFinderZhlIngress object, whose adapter reads titleSection and
 * findAnAgentCard, and the card's adapter reads its three strings. Each fromJson reads names in a
 * loop and stores a value for each listed name. The loop ends when selectName returns anything
 * other than a listed index, and the object is then built from whatever was read, with unread
 * fields left null. Each toJson writes every field, nulls included, in the order of its
 * RESPONSE_NAMES.
 */
package com.galvedex.android.agentdirectory.zggraph.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.agentdirectory.zggraph.AgentFinderZhlIngressQuery

public object AgentFinderZhlIngressQuery_ResponseAdapter {
  public object Data : Adapter<AgentFinderZhlIngressQuery.Data> {
    /**
     * The position of a name in this list is the number selectName returns, so the when branches
     * in fromJson depend on this order, and reordering names without changing the branches would
     * store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("agentDirectoryFinderZhlIngress")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentFinderZhlIngressQuery.Data {
      // Starts as null and stays null if the key is absent, which the nullable Data field accepts.
      var _agentDirectoryFinderZhlIngress: AgentFinderZhlIngressQuery.AgentDirectoryFinderZhlIngress? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the nested JSON object, and nullable() passes a JSON null through as null
          // instead of calling the object adapter.
          0 -> _agentDirectoryFinderZhlIngress = AgentDirectoryFinderZhlIngress.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AgentFinderZhlIngressQuery.Data(
        agentDirectoryFinderZhlIngress = _agentDirectoryFinderZhlIngress
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentFinderZhlIngressQuery.Data,
    ) {
      // The field is written even when it is null, as an explicit JSON null.
      writer.name("agentDirectoryFinderZhlIngress")
      AgentDirectoryFinderZhlIngress.obj().nullable().toJson(writer, customScalarAdapters, `value`.agentDirectoryFinderZhlIngress)
    }
  }

  public object AgentDirectoryFinderZhlIngress : Adapter<AgentFinderZhlIngressQuery.AgentDirectoryFinderZhlIngress> {
    public val RESPONSE_NAMES: List<String> = listOf("titleSection", "findAnAgentCard")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentFinderZhlIngressQuery.AgentDirectoryFinderZhlIngress {
      var _titleSection: String? = null
      var _findAnAgentCard: AgentFinderZhlIngressQuery.FindAnAgentCard? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _titleSection = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // FindAnAgentCard here is the sibling adapter object below, not the model class, so the
          // card is parsed by its own loop.
          1 -> _findAnAgentCard = FindAnAgentCard.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AgentFinderZhlIngressQuery.AgentDirectoryFinderZhlIngress(
        titleSection = _titleSection,
        findAnAgentCard = _findAnAgentCard
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentFinderZhlIngressQuery.AgentDirectoryFinderZhlIngress,
    ) {
      writer.name("titleSection")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.titleSection)

      writer.name("findAnAgentCard")
      FindAnAgentCard.obj().nullable().toJson(writer, customScalarAdapters, `value`.findAnAgentCard)
    }
  }

  public object FindAnAgentCard : Adapter<AgentFinderZhlIngressQuery.FindAnAgentCard> {
    public val RESPONSE_NAMES: List<String> = listOf("title", "description", "cardActionLink")

    /**
     * For example, a card object holding only title and description yields a FindAnAgentCard whose
     * cardActionLink is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AgentFinderZhlIngressQuery.FindAnAgentCard {
      var _title: String? = null
      var _description: String? = null
      var _cardActionLink: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _cardActionLink = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return AgentFinderZhlIngressQuery.FindAnAgentCard(
        title = _title,
        description = _description,
        cardActionLink = _cardActionLink
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AgentFinderZhlIngressQuery.FindAnAgentCard,
    ) {
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.title)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.description)

      writer.name("cardActionLink")
      NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.cardActionLink)
    }
  }
}
