package com.galvedex.android.listing.agent.shopping.data.gql.apollo.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.possibleTypes
import com.galvedex.android.listing.agent.shopping.data.gql.apollo.AgentSalesStatsWithProfileQuery

/**
 * Polymorphic reviewsInfo. __typename is always kept. The fragment fields are filled only when the
 * typename matches ProfessionalProfileDisplayReviewsInfoWithReviews; otherwise the fragment
 * property stays null.
 */
public object `AgentSalesStatsWithProfileQuery_ResponseAdapter$ReviewsInfo` :
        Adapter<AgentSalesStatsWithProfileQuery.ReviewsInfo> {
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AgentSalesStatsWithProfileQuery.ReviewsInfo {
        var typename: String? = null
        var onProfessionalProfileDisplayReviewsInfoWithReviews:
                AgentSalesStatsWithProfileQuery.OnProfessionalProfileDisplayReviewsInfoWithReviews? = null
        while (true) {
            // The first pass selects only __typename. The fragment fields are read on the second
            // pass, after the rewind.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without __typename the fragment condition cannot be decided, so parsing fails with
        // IllegalStateException.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        // Re-read the same object as the fragment when the typename matches
        if (possibleTypes("ProfessionalProfileDisplayReviewsInfoWithReviews").evaluate(
                customScalarAdapters.falseVariables, typename,
                customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // Returns to the start of this object so the fragment adapter sees every field,
            // including those passed over on the first pass.
            reader.rewind()
            onProfessionalProfileDisplayReviewsInfoWithReviews =
                      `AgentSalesStatsWithProfileQuery_ResponseAdapter$OnProfessionalProfileDisplayReviewsInfoWithReviews`
                        .fromJson(reader, customScalarAdapters)
        }
        return AgentSalesStatsWithProfileQuery.ReviewsInfo(__typename = typename, onProfessionalProfileDisplayReviewsInfoWithReviews 
                = onProfessionalProfileDisplayReviewsInfoWithReviews)
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AgentSalesStatsWithProfileQuery.ReviewsInfo
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters,
                value.__typename )
      // Fragment fields are written inline into this same object, with no name of their own. This
      // mirrors fromJson, which reads them from the same object.
      value.onProfessionalProfileDisplayReviewsInfoWithReviews?.let {
        `AgentSalesStatsWithProfileQuery_ResponseAdapter$OnProfessionalProfileDisplayReviewsInfoWithReviews`.toJson(writer, customScalarAdapters, it) }
    }

  private val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
      )
}
