package com.galvedex.android.listing.agent.shopping.data.gql.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.listing.agent.shopping.data.gql.apollo.AgentSalesStatsWithProfileQuery

/**
 * The only field is nullable, so an absent or null agentSalesStatsWithProfile yields a Data whose
 * property is null rather than an error.
 */
public object `AgentSalesStatsWithProfileQuery_ResponseAdapter$Data` :
        Adapter<AgentSalesStatsWithProfileQuery.Data> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AgentSalesStatsWithProfileQuery.Data {
        var agentSalesStatsWithProfile: AgentSalesStatsWithProfileQuery.AgentSalesStatsWithProfile? = null
        while (true) {
            // Any result other than 0 ends the loop. Parsing stops once selectName reports no
            // further matching name.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> agentSalesStatsWithProfile =
                    `AgentSalesStatsWithProfileQuery_ResponseAdapter$AgentSalesStatsWithProfile`.obj() .nullable()
                      .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AgentSalesStatsWithProfileQuery.Data(agentSalesStatsWithProfile = agentSalesStatsWithProfile)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AgentSalesStatsWithProfileQuery.Data
    ) {
        // Only the name/value pair is written here. The enclosing object is opened and closed by
        // the caller.
        writer.name("agentSalesStatsWithProfile")
        `AgentSalesStatsWithProfileQuery_ResponseAdapter$AgentSalesStatsWithProfile`.obj() .nullable().toJson(writer, customScalarAdapters,
            value.agentSalesStatsWithProfile)
    }

  private val RESPONSE_NAMES: List<String> = listOf(
          "agentSalesStatsWithProfile"
      )
}
