/*
 * Runs the schema repository against a stub GraphQL client that returns one canned Apollo
 * response, then checks both the returned result and the errors reported to analytics. The
 * response data is parsed from JSON through the generated query's own adapter, so fixtures take
 * the shape the server sends. Each call to get builds a fresh repository, but all of them report
 * to the same analytics recorder, so its error list grows across the calls in a test.
 */
package com.galvedex.android.miso.questionnaire.data.remote.impl

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.api.json.jsonReader
import com.benasher44.uuid.uuid4
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticData
import com.galvedex.android.miso.questionnaire.analytics.models.QuestionnaireAnalyticEvents
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnalyticsMapper
import com.galvedex.android.miso.questionnaire.data.remote.SchemaEligibilityRemoteRepository
import com.galvedex.android.miso.questionnaire.data.remote.model.QuestionnaireSchemaMetadata
import com.galvedex.android.miso.questionnaire.gql.GetQuestionnaireSchemaKeyAndVersionQuery
import com.galvedex.android.webservices.gql.ZillowApolloCall
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.gql.ZillowFetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The schema served for a zip code is read from the query's fragment; errors and a missing schema fail. */
class SchemaEligibilityRemoteRepositoryImplTest {

    /**
     * The same zip code is passed to get below. The stub client ignores the query it is handed, so
     * this instance is only used to build responses and to parse data.
     */
    private val query = GetQuestionnaireSchemaKeyAndVersionQuery(98101)

    /**
     * Parses a JSON object into the query's Data through the generated adapter. No custom scalar
     * adapters are supplied, so the fixtures contain only plain JSON values.
     */
    private fun data(json: String) = query.adapter().fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)

    /**
     * Client answers every query with the one response it was built with, whatever headers, fetch
     * policy or persisted-query flag are passed. The unchecked cast is sound only while the
     * repository issues this query with this Data type.
     */
    private class Client(private val answer: ZillowApolloResponse<GetQuestionnaireSchemaKeyAndVersionQuery.Data>) : ZillowApolloClient {
        @Suppress("UNCHECKED_CAST")
        override fun <D : Query.Data> query(query: Query<D>, httpHeaders: List<HttpHeader>?, fetchPolicy: ZillowFetchPolicy?, enableApolloPersistedQueries: Boolean) =
            object : ZillowApolloCall<D> {
                override suspend fun execute(): ZillowApolloResponse<D> = answer as ZillowApolloResponse<D>
            }

        // Mutations throw, so the repository must never issue one for these tests to pass.
        override fun <D : Mutation.Data> mutation(mutation: Mutation<D>, httpHeaders: List<HttpHeader>?): ZillowApolloCall<D> =
            throw UnsupportedOperationException()
    }

    /**
     * All get calls in a test share this list, so its size counts the errors of every call so far.
     */
    private val errors = mutableListOf<QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData>()

    private val analytics = object : QuestionnaireAnalyticsMapper {
        override fun handleAnalyticsEvent(event: QuestionnaireAnalyticEvents, eventData: QuestionnaireAnalyticData.QuestionnaireAnalyticEventData) = Unit
        override fun handleTooltipPhoneNumberEvent() = Unit
        // Only error reports are kept; every other analytics callback is ignored.
        override fun handleAnalyticsError(errorData: QuestionnaireAnalyticData.QuestionnaireAnalyticErrorData) {
            errors += errorData
        }
        override fun handleAnalyticsHighValueFlow() = Unit
    }

    /**
     * All three dispatchers are Unconfined, so any dispatcher switch inside the repository runs on
     * the calling thread and runBlocking returns its result directly.
     */
    private val dispatchers = object : CoroutineDispatcherProvider {
        override val main = Dispatchers.Unconfined
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }

    /**
     * gqlErrors defaults to null, which gives a response without an errors list. The Apollo
     * response is wrapped in the client's Response variant before the client returns it.
     */
    private fun get(data: GetQuestionnaireSchemaKeyAndVersionQuery.Data?, gqlErrors: List<Error>? = null) = runBlocking {
        val response = ApolloResponse.Builder(query, uuid4()).data(data).errors(gqlErrors).build()
        SchemaEligibilityRemoteRepositoryImpl(dispatchers, analytics, Client(ZillowApolloResponse.Response(response))).get(98101)
    }

    @Test
    fun servedSchemaIsReturnedAndErrorsOrAMissingVersionFail() {
        val served = data("""{"sellingOptionsQuestionnaire":{"__typename":"SellingOptionsQuestionnaire","schemaKey":"MISO-DEFAULT","schemaVersion":"1.1.0"}}""")
        // On success the schema key and version from the fragment become the metadata, and no
        // error is reported.
        assertEquals(SchemaEligibilityRemoteRepository.Result.Success(QuestionnaireSchemaMetadata("MISO-DEFAULT", "1.1.0")), get(served))
        assertTrue(errors.isEmpty())

        // GraphQL errors win over the data that came with them.
        assertTrue(get(served, listOf(Error.Builder("not allowed").build())) is SchemaEligibilityRemoteRepository.Result.Error)

        // The schema key is present but the version is null.
        val noVersion = data("""{"sellingOptionsQuestionnaire":{"__typename":"SellingOptionsQuestionnaire","schemaKey":"MISO-DEFAULT","schemaVersion":null}}""")
        assertTrue(get(noVersion) is SchemaEligibilityRemoteRepository.Result.Error)
        // The success call reported nothing, so both of these errors came from the two failing
        // calls.
        assertEquals(2, errors.size)
    }
}
