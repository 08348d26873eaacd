/*
 * Describes a GraphQL query that asks for the current user's survey, meaning a survey instance ID
 * and URL, along with a list of errors that each carry a retry flag and a message. The three
 * optional arguments become query variables through CsatSurveyQuery_VariablesAdapter. The response
 * is parsed by CsatSurveyQuery_ResponseAdapter into the nested Data, GetCurrentUserSurvey,
 * UserSurvey and Error classes. The Apollo runtime reads id, document and name to identify the
 * operation, and rootField to learn the selection set.
 */
package com.galvedex.android.webservices.queries.zggraph

import androidx.compose.runtime.internal.StabilityInferred
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.galvedex.android.webservices.queries.zggraph.adapter.CsatSurveyQuery_ResponseAdapter
import com.galvedex.android.webservices.queries.zggraph.adapter.CsatSurveyQuery_VariablesAdapter
import com.galvedex.android.webservices.queries.zggraph.type.Brand
import com.galvedex.android.webservices.queries.zggraph.type.DeliveryChannel

/**
 * Each argument defaults to Optional.Absent, which leaves that variable out of the request.
 * checkCache is Optional<Boolean?>, so Optional.Present(null) is a third state that sends an
 * explicit null.
 */
@StabilityInferred(parameters = 0)
class CsatSurveyQuery(
    val brand: Optional<Brand> = Optional.Absent,
    val deliveryChannel: Optional<DeliveryChannel> = Optional.Absent,
    val checkCache: Optional<Boolean?> = Optional.Absent,
) : Query<CsatSurveyQuery.Data> {
    public override fun id(): String = "e0985490efab28c918a6d15bb4bf40c4dc649fcc51d55ee206702e1d2f6f2f4d"

    public override fun document(): String = OPERATION_DOCUMENT

    public override fun name(): String = "CsatSurveyQuery"

    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The variable names written here must match the $brand, $deliveryChannel and $checkCache
        // declarations in OPERATION_DOCUMENT.
        CsatSurveyQuery_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * obj() wraps the Data adapter so that it reads the response's "data" JSON object.
     */
    public override fun adapter(): Adapter<Data> = CsatSurveyQuery_ResponseAdapter.Data.obj()

    public override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = com.galvedex.android.webservices.queries.zggraph.type.Query.type
        )
            .selections(com.galvedex.android.webservices.queries.zggraph.selections.CsatSurveyQuerySelections.__root)
            .build()

    /**
     * Equality depends only on the argument values, so two queries with the same variables are
     * equal. For checkCache, Absent and Present(null) count as different values.
     */
    public override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is CsatSurveyQuery) return false

        if(brand != other.brand) return false
        if(deliveryChannel != other.deliveryChannel) return false
        if(checkCache != other.checkCache) return false

        return true
    }

    /**
     * Combines the same three fields as equals with the usual 31 multiplier, so equal queries
     * always hash alike.
     */
    public override fun hashCode(): Int {
        var result = brand.hashCode()
        result = 31 * result + deliveryChannel.hashCode()
        result = 31 * result + checkCache.hashCode()
        return result
    }

    public override fun toString(): String =
        "CsatSurveyQuery(brand=$brand, deliveryChannel=$deliveryChannel, checkCache=$checkCache)"

    companion object {
        public val OPERATION_DOCUMENT: String =
            "query CsatSurveyQuery(\$brand: Brand, \$deliveryChannel: DeliveryChannel, \$checkCache: Boolean) { getCurrentUserSurvey(brand: \$brand, deliveryChannel: \$deliveryChannel, checkCache: \$checkCache) { userSurvey { surveyInstanceID surveyUrl } errors { shouldRetry message } } }"
    }

    @StabilityInferred(parameters = 0)
    public data class Data(
        val getCurrentUserSurvey: GetCurrentUserSurvey?,
    ) : Query.Data

    @StabilityInferred(parameters = 1)
    public data class Error(
        val shouldRetry: Boolean,
        val message: String?,
    )

    /**
     * Both parts are nullable, and so are the elements of errors, so a response may carry a
     * survey, errors, both or neither.
     */
    @StabilityInferred(parameters = 0)
    public data class GetCurrentUserSurvey(
        val userSurvey: UserSurvey?,
        val errors: List<Error?>?,
    )

    @StabilityInferred(parameters = 1)
    public data class UserSurvey(
        val surveyInstanceID: String?,
        val surveyUrl: String?,
    )
}
