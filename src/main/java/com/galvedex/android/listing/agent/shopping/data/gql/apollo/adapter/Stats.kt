package com.galvedex.android.listing.agent.shopping.data.gql.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.galvedex.android.listing.agent.shopping.data.gql.apollo.AgentSalesStatsWithProfileQuery

/**
 * Agent sales statistics. zpid, rank and agentEncodedZuid are required. Every other field,
 * including profile, may be absent or null.
 */
public object `AgentSalesStatsWithProfileQuery_ResponseAdapter$Stats` :
        Adapter<AgentSalesStatsWithProfileQuery.Stats> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AgentSalesStatsWithProfileQuery.Stats {
        var zpid: String? = null
        var rank: Int? = null
        var agentEncodedZuid: String? = null
        var saleCountPastYear: Int? = null
        // Prices are Int, so each must fit within 2,147,483,647. A larger JSON number cannot be
        // held in these fields.
        var minSalePricePastYear: Int? = null
        var maxSalePricePastYear: Int? = null
        var averageSalePricePastYear: Int? = null
        var medianSalePricePastYear: Int? = null
        var bio: String? = null
        var saleCountWithinSalesRangePastYear: Int? = null
        // salesRange is the only fractional figure here. The other sales stats are whole numbers.
        var salesRange: Double? = null
        var experienceYears: Int? = null
        var profile: AgentSalesStatsWithProfileQuery.Profile? = null
        while (true) {
            // Branch numbers are positions in RESPONSE_NAMES. Reordering that list without
            // renumbering these branches would assign values to the wrong fields, for example bio
            // into rank.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> zpid = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> rank = IntAdapter.fromJson(reader, customScalarAdapters)
                2 -> agentEncodedZuid = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> saleCountPastYear = NullableIntAdapter.fromJson(reader,
                    customScalarAdapters)
                4 -> minSalePricePastYear = NullableIntAdapter.fromJson(reader,
                    customScalarAdapters)
                5 -> maxSalePricePastYear = NullableIntAdapter.fromJson(reader,
                    customScalarAdapters)
                6 -> averageSalePricePastYear = NullableIntAdapter.fromJson(reader,
                    customScalarAdapters)
                7 -> medianSalePricePastYear = NullableIntAdapter.fromJson(reader,
                    customScalarAdapters)
                8 -> bio = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                9 -> saleCountWithinSalesRangePastYear = NullableIntAdapter
                    .fromJson(reader, customScalarAdapters)
                10 -> salesRange = NullableDoubleAdapter.fromJson(reader,
                    customScalarAdapters)
                11 -> experienceYears = NullableIntAdapter.fromJson(reader,
                    customScalarAdapters)
              // obj() opens and closes the nested profile object, and nullable() maps a JSON null
              // to null.
              12 -> profile =
                  `AgentSalesStatsWithProfileQuery_ResponseAdapter$Profile`.obj() .nullable().fromJson(reader,
                      customScalarAdapters)
                else -> break
            }
        }
        // missingField fails the parse only for the three required fields. Optional ones pass
        // through as null, so a reported count of 0 stays distinct from an unreported count.
        return AgentSalesStatsWithProfileQuery.Stats( 
          zpid = zpid ?: missingField(reader, "zpid"), rank = rank ?: missingField(reader, "rank"),
                agentEncodedZuid = agentEncodedZuid ?: missingField(reader, "agentEncodedZuid"), saleCountPastYear 
                = saleCountPastYear, minSalePricePastYear = minSalePricePastYear,
                maxSalePricePastYear = maxSalePricePastYear, averageSalePricePastYear =
                averageSalePricePastYear, medianSalePricePastYear =
                medianSalePricePastYear, bio = bio, saleCountWithinSalesRangePastYear =
                saleCountWithinSalesRangePastYear, salesRange = salesRange, experienceYears =
                experienceYears, profile = profile)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AgentSalesStatsWithProfileQuery.Stats
    ) {
        // Every field is written, nulls included, in RESPONSE_NAMES order. The enclosing object is
        // opened and closed by the caller.
        writer.name("zpid")
        StringAdapter.toJson(writer, customScalarAdapters,
                value.zpid )
      writer.name("rank")
        IntAdapter.toJson(writer, customScalarAdapters,
                value.rank )
      writer.name("agentEncodedZuid")
        StringAdapter.toJson(writer, customScalarAdapters,
                value.agentEncodedZuid )
      writer.name("saleCountPastYear")
        NullableIntAdapter.toJson(writer, customScalarAdapters,
                value.saleCountPastYear)
      writer.name("minSalePricePastYear")
        NullableIntAdapter.toJson(writer, customScalarAdapters,
                value.minSalePricePastYear)
      writer.name("maxSalePricePastYear")
        NullableIntAdapter.toJson(writer, customScalarAdapters,
                value.maxSalePricePastYear)
      writer.name("averageSalePricePastYear")
        NullableIntAdapter.toJson(writer, customScalarAdapters,
                value.averageSalePricePastYear)
      writer.name("medianSalePricePastYear")
        NullableIntAdapter.toJson(writer, customScalarAdapters,
                value.medianSalePricePastYear)
      writer.name("bio")
        NullableStringAdapter.toJson(writer, customScalarAdapters,
                value.bio)
      writer.name("saleCountWithinSalesRangePastYear")
        NullableIntAdapter.toJson(writer, customScalarAdapters,
                value.saleCountWithinSalesRangePastYear)
      writer.name("salesRange")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters,
                value.salesRange)
      writer.name("experienceYears")
        NullableIntAdapter.toJson(writer, customScalarAdapters,
                value.experienceYears)
      writer.name("profile")
      `AgentSalesStatsWithProfileQuery_ResponseAdapter$Profile`.obj() .nullable().toJson(writer, customScalarAdapters,
          value.profile)
    }

  private val RESPONSE_NAMES: List<String> = listOf(
          "zpid",
        "rank",
        "agentEncodedZuid",
        "saleCountPastYear",
        "minSalePricePastYear",
        "maxSalePricePastYear",
        "averageSalePricePastYear",
        "medianSalePricePastYear",
        "bio",
        "saleCountWithinSalesRangePastYear",
        "salesRange",
        "experienceYears",
        "profile"
      )
}
