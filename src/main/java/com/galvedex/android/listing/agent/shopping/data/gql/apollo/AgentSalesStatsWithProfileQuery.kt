/*
 * Defines a GraphQL query that takes one zpid and fetches ranked agent sales statistics with each
 * agent's profile, built on the Apollo Kotlin Query contract. A client reads name(), id() and
 * document() to describe the operation, calls serializeVariables to write zpid, and parses the
 * reply with the adapter from adapter() into the nested data classes below, from Data down to the
 * reviews fragment. rootField() gives the same selection tree to Apollo's normalized cache. The
 * text in OPERATION_DOCUMENT, the selections object and the response adapter must describe the
 * same fields.
 */
package com.galvedex.android.listing.agent.shopping.data.gql.apollo

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.listing.agent.shopping.data.gql.apollo.adapter.AgentSalesStatsWithProfileQuery_ResponseAdapter
import com.galvedex.android.listing.agent.shopping.data.gql.apollo.adapter.AgentSalesStatsWithProfileQuery_VariablesAdapter
import com.galvedex.android.listing.agent.shopping.data.gql.apollo.selections.AgentSalesStatsWithProfileQuerySelections

/**
 * As a data class, two queries built with the same zpid are equal, and zpid is the only variable
 * the operation sends.
 */
data class AgentSalesStatsWithProfileQuery(
    val zpid: String,
) : Query<AgentSalesStatsWithProfileQuery.Data> {
    /**
     * Runs on every construction and passes the same constant that the companion's init logs.
     */
    init { ReaperInternal.logMethodEntry(-4503823164355909178L) }
    override fun id(): String {
        // Apollo can send this fixed identifier in place of the full document, so it must stay
        // paired with OPERATION_DOCUMENT.
        return "ec874ac83651e27f2bc277b46146b583d8ef3260b5149437e53ea55b2e1a49cf"
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return "AgentSalesStatsWithProfile"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // Delegates to the generated variables adapter, which writes this instance's zpid, and
        // passes withDefaultValues through unchanged.
        AgentSalesStatsWithProfileQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<Data> {
        // obj() wraps the Data adapter so that it reads a JSON object, yielding a Data whose
        // agentSalesStatsWithProfile is null when the reply carries null for that field.
        return AgentSalesStatsWithProfileQuery_ResponseAdapter.Data.obj()
    }

    override fun rootField(): CompiledField {
        // The root is named data and typed with the schema's Query type, and get__root() supplies
        // the field tree the cache walks to store and read each nested object.
        return CompiledField.Builder(
            name = "data",
            type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
        )
        .selections(AgentSalesStatsWithProfileQuerySelections.get__root())
        .build()
    }

    companion object {
        /**
         * A getter with no backing field, so every read yields the same literal; the escaped
         * dollar signs keep Kotlin from treating them as templates, so the sent text holds the
         * GraphQL variable $zpid.
         */
        val OPERATION_DOCUMENT: String
            get() = "query AgentSalesStatsWithProfile(\$zpid: ID!) { agentSalesStatsWithProfile(zpid: \$zpid) { zpid rankedAgentSalesStats { stats { zpid rank agentEncodedZuid saleCountPastYear minSalePricePastYear maxSalePricePastYear averageSalePricePastYear medianSalePricePastYear bio saleCountWithinSalesRangePastYear salesRange experienceYears profile { encodedZuid businessName firstName lastName languages avatar { profileImageUrl error { message } } reviewsInfo { __typename ... on ProfessionalProfileDisplayReviewsInfoWithReviews { starRating displayText starRatingAriaLabel starRatingText } } } } } } }"

        /**
         * Runs once, when the companion is first used, and logs the outer class's constant again
         * alongside its own.
         */
        init {
            ReaperInternal.logMethodEntry(-4503823164355909178L)
            ReaperInternal.logMethodEntry(-1847817263595620985L)
        }
    }
    data class Data(
        val agentSalesStatsWithProfile: AgentSalesStatsWithProfile?,
    ) : Query.Data {
        companion object {
            init { ReaperInternal.logMethodEntry(3728657671593140583L) }
        }
        init { ReaperInternal.logMethodEntry(3728657671593140583L) }
    }

    /**
     * rankedAgentSalesStats may be null or empty, and the list keeps the order the server returns.
     */
    data class AgentSalesStatsWithProfile(
        val zpid: Int,
        val rankedAgentSalesStats: List<RankedAgentSalesStat>?,
    ) {
        companion object {
            init { ReaperInternal.logMethodEntry(-5251822976283076838L) }
        }
        init { ReaperInternal.logMethodEntry(-5251822976283076838L) }
    }

    data class RankedAgentSalesStat(
        val stats: Stats,
    ) {
        companion object {
            init { ReaperInternal.logMethodEntry(6248179941397949026L) }
        }
        init { ReaperInternal.logMethodEntry(6248179941397949026L) }
    }

    /**
     * Only zpid, rank and agentEncodedZuid are required here; every count, price, range and
     * profile field is nullable, so callers must handle null for each one.
     */
    data class Stats(
        val zpid: String,
        val rank: Int,
        val agentEncodedZuid: String,
        val saleCountPastYear: Int?,
        val minSalePricePastYear: Int?,
        val maxSalePricePastYear: Int?,
        val averageSalePricePastYear: Int?,
        val medianSalePricePastYear: Int?,
        val bio: String?,
        val saleCountWithinSalesRangePastYear: Int?,
        val salesRange: Double?,
        val experienceYears: Int?,
        val profile: Profile?,
    ) {
        companion object {
            init { ReaperInternal.logMethodEntry(-8038672532521165755L) }
        }
        init { ReaperInternal.logMethodEntry(-8038672532521165755L) }
    }

    data class Profile(
        val encodedZuid: String,
        val businessName: String?,
        val firstName: String?,
        val lastName: String?,
        val languages: List<String>?,
        val avatar: Avatar?,
        val reviewsInfo: ReviewsInfo?,
    ) {
        companion object {
            init { ReaperInternal.logMethodEntry(4745180250795265105L) }
        }
        init { ReaperInternal.logMethodEntry(4745180250795265105L) }
    }

    /**
     * profileImageUrl and error are both nullable, but once an error object is present its message
     * is non-null.
     */
    data class Avatar(
        val profileImageUrl: String?,
        val error: Error?,
    ) {
        companion object {
            init { ReaperInternal.logMethodEntry(-8578272443617108633L) }
        }
        init { ReaperInternal.logMethodEntry(-8578272443617108633L) }
    }

    data class Error(
        val message: String,
    ) {
        companion object {
            init { ReaperInternal.logMethodEntry(-1268615971872087080L) }
        }
        init { ReaperInternal.logMethodEntry(-1268615971872087080L) }
    }

    /**
     * __typename is always filled because the document requests it, while the fragment field is
     * set only when that type is ProfessionalProfileDisplayReviewsInfoWithReviews and is null
     * otherwise.
     */
    data class ReviewsInfo(
        val __typename: String,
        val onProfessionalProfileDisplayReviewsInfoWithReviews: OnProfessionalProfileDisplayReviewsInfoWithReviews?,
    ) {
        companion object {
            init { ReaperInternal.logMethodEntry(-953150964606674989L) }
        }
        init { ReaperInternal.logMethodEntry(-953150964606674989L) }
    }

    /**
     * All four fields are non-null, so once the fragment matches, a caller can read the rating and
     * its texts without null checks.
     */
    data class OnProfessionalProfileDisplayReviewsInfoWithReviews(
        val starRating: Double,
        val displayText: String,
        val starRatingAriaLabel: String,
        val starRatingText: String,
    ) {
        companion object {
            init { ReaperInternal.logMethodEntry(-740679239587064139L) }
        }
        init { ReaperInternal.logMethodEntry(-740679239587064139L) }
    }
}
