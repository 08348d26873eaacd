package com.galvedex.android.listing.agent.shopping.data.gql.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.listing.agent.shopping.data.gql.apollo.AgentSalesStatsWithProfileQuery

/**
 * Reads and writes the avatar object. Both fields are optional, so a missing or null key leaves
 * that property null instead of failing the parse.
 */
public object `AgentSalesStatsWithProfileQuery_ResponseAdapter$Avatar` :
        Adapter<AgentSalesStatsWithProfileQuery.Avatar> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AgentSalesStatsWithProfileQuery.Avatar {
        var profileImageUrl: String? = null
      var error: AgentSalesStatsWithProfileQuery.Error? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> profileImageUrl = NullableStringAdapter.fromJson(reader,
                        customScalarAdapters)
              // obj() opens and closes the nested error object around the Error adapter, which
              // reads only the fields inside it. nullable() lets a JSON null through as null.
              1 -> error =
                  `AgentSalesStatsWithProfileQuery_ResponseAdapter$Error`.obj() .nullable().fromJson(reader,
                      customScalarAdapters)
                else -> break
            }
        }
        return AgentSalesStatsWithProfileQuery.Avatar( 
          profileImageUrl = profileImageUrl, error = error)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AgentSalesStatsWithProfileQuery.Avatar
    ) {
        writer.name("profileImageUrl")
        NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.profileImageUrl )
      writer.name("error")
      `AgentSalesStatsWithProfileQuery_ResponseAdapter$Error`.obj() .nullable().toJson(writer, customScalarAdapters,
          value.error )
    }

  /**
   * Order matters: selectName returns a position in this list, and the branches in fromJson match
   * on those positions.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
          "profileImageUrl",
        "error"
      )
}
