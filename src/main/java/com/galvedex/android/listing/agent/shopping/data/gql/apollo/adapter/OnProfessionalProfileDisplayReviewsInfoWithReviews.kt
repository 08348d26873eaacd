package com.galvedex.android.listing.agent.shopping.data.gql.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.galvedex.android.listing.agent.shopping.data.gql.apollo.AgentSalesStatsWithProfileQuery

/**
 * Reads the fragment fields directly from an object the parent adapter has already opened. This is
 * why ReviewsInfo calls it without an obj() wrapper.
 */
public object `AgentSalesStatsWithProfileQuery_ResponseAdapter$OnProfessionalProfileDisplayReviewsInfoWithReviews` :
        Adapter<AgentSalesStatsWithProfileQuery.OnProfessionalProfileDisplayReviewsInfoWithReviews> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AgentSalesStatsWithProfileQuery.OnProfessionalProfileDisplayReviewsInfoWithReviews {
        var starRating: Double? = null
        var displayText: String? = null
        var starRatingAriaLabel: String? = null
        var starRatingText: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> starRating = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> displayText = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> starRatingAriaLabel = StringAdapter.fromJson(reader,
                        customScalarAdapters)
                3 -> starRatingText = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // All four fields are required. A key still absent after the loop makes missingField fail
        // the parse, naming that field. If a key repeats, the later value overwrites the earlier
        // one.
        return AgentSalesStatsWithProfileQuery.OnProfessionalProfileDisplayReviewsInfoWithReviews( 
          starRating = starRating ?: missingField(reader, "starRating"), displayText =
                displayText ?: missingField(reader, "displayText"), starRatingAriaLabel =
                starRatingAriaLabel ?: missingField(reader, "starRatingAriaLabel"),
                starRatingText = starRatingText ?: missingField(reader, "starRatingText"))
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AgentSalesStatsWithProfileQuery.OnProfessionalProfileDisplayReviewsInfoWithReviews
    ) {
        // All four fields are written unconditionally, in the same order they are read.
        writer.name("starRating")
        DoubleAdapter.toJson(writer, customScalarAdapters,
                value.starRating )
      writer.name("displayText")
        StringAdapter.toJson(writer, customScalarAdapters,
                value.displayText )
      writer.name("starRatingAriaLabel")
        StringAdapter.toJson(writer, customScalarAdapters,
                value.starRatingAriaLabel )
      writer.name("starRatingText")
        StringAdapter.toJson(writer, customScalarAdapters,
                value.starRatingText )
    }

  /**
   * Positions here must match the branch numbers in fromJson, for example 2 for
   * starRatingAriaLabel.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
          "starRating",
        "displayText",
        "starRatingAriaLabel",
        "starRatingText"
      )
}
