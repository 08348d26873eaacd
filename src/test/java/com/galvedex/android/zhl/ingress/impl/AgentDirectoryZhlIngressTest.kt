/*
 * Tests the agent-directory card from query JSON to resolver result, with no real network.
 * FakeClient answers each query with the next queued lambda and records the headers it was sent.
 * The data source and use case wrap that client, and the resolver combines the use case with a
 * telemetry use case that reports to a recording tracker. The tests check the model built from
 * full and empty answers and that a null section gives no model. They also check that the resolver
 * returns the same status object on a second call and tracks the render once. Finally, graph
 * errors and network failures must leave the module unresolved and be logged, and they are not
 * kept.
 */
package com.galvedex.android.zhl.ingress.impl

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.api.json.jsonReader
import com.apollographql.apollo.exception.ApolloNetworkException
import com.benasher44.uuid.uuid4
import com.galvedex.android.agentdirectory.telemetry.agentfinder.AgentFinderTelemetryEvent
import com.galvedex.android.agentdirectory.telemetry.agentfinder.AgentFinderTelemetryTracker
import com.galvedex.android.agentdirectory.zggraph.AgentFinderZhlIngressQuery
import com.galvedex.android.agentdirectory.zhl.ingress.domain.AgentDirectoryZhlIngressModel
import com.galvedex.android.finance.resolver.data.HomeLoansDirective
import com.galvedex.android.finance.resolver.data.HomeLoansModule
import com.galvedex.android.finance.resolver.status.ResolutionStatus
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthService
import com.galvedex.android.webservices.gql.ZillowApolloCall
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.gql.ZillowFetchPolicy
import com.galvedex.android.webservices.queries.zggraph.type.FinanceDashboardModuleType
import com.galvedex.android.zhl.ingress.impl.data.datasource.AgentDirectoryZhlIngressDataSource
import com.galvedex.android.zhl.ingress.impl.domain.usecase.AgentDirectoryZhlIngressUseCase
import com.galvedex.android.zhl.ingress.impl.domain.usecase.AgentDirectoryZhlTelemetryUseCase
import com.galvedex.android.zhl.ingress.impl.resolver.AgentDirectoryConverterResolver
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

/**
 * The home loans tab's agent-directory card: the query's answer read by its adapter, the card model the use case
 * builds from it, and the converter resolver's caching and failure path.
 */
class AgentDirectoryZhlIngressTest {

    /**
     * Only the module type matters here: AGENT_DIRECTORY is resolved, while the RATES copy below
     * gets null.
     */
    private val directive = HomeLoansDirective.FinanceIndependentDynamicDirective(
        required = false,
        type = FinanceDashboardModuleType.AGENT_DIRECTORY,
    )

    /**
     * Parses JSON with the query's own generated adapter, so test data has the same shape as a
     * real answer.
     */
    private fun data(json: String): AgentFinderZhlIngressQuery.Data =
        AgentFinderZhlIngressQuery().adapter().fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)

    /** A client that answers each query with the next of the given answers and counts the calls. */
    private class FakeClient(vararg answers: () -> ZillowApolloResponse<AgentFinderZhlIngressQuery.Data>) : ZillowApolloClient {
        // Each query call removes one answer, so a test must queue at least as many answers as
        // calls, or removeFirst throws on the empty deque.
        private val queue = ArrayDeque(answers.toList())
        // Headers from each call, in call order, so the test can check what the data source sends.
        val headers = mutableListOf<List<HttpHeader>?>()

        // The cast is unchecked because the queued answers are typed for
        // AgentFinderZhlIngressQuery.Data while query is generic; these tests issue only that
        // query.
        @Suppress("UNCHECKED_CAST")
        override fun <D : Query.Data> query(
            query: Query<D>,
            httpHeaders: List<HttpHeader>?,
            fetchPolicy: ZillowFetchPolicy?,
            enableApolloPersistedQueries: Boolean,
        ): ZillowApolloCall<D> {
            headers += httpHeaders
            // The answer is taken when query is called, but its lambda runs only inside execute,
            // so a queued failure is built at execute time.
            val answer = queue.removeFirst()
            return object : ZillowApolloCall<D> {
                override suspend fun execute(): ZillowApolloResponse<D> = answer() as ZillowApolloResponse<D>
            }
        }

        override fun <D : Mutation.Data> mutation(mutation: Mutation<D>, httpHeaders: List<HttpHeader>?): ZillowApolloCall<D> =
            throw UnsupportedOperationException()
    }

    /**
     * Returns a lambda rather than a response, matching FakeClient's answers; errors default to
     * none.
     */
    private fun response(data: AgentFinderZhlIngressQuery.Data?, errors: List<Error>? = null) = {
        ZillowApolloResponse.Response(
            ApolloResponse.Builder(AgentFinderZhlIngressQuery(), uuid4()).data(data).errors(errors).build()
        )
    }

    /**
     * Keeps tracked events and the custom data of logged exceptions; attributes and the throwable
     * itself are dropped.
     */
    private class Telemetry : AgentFinderTelemetryTracker {
        val events = mutableListOf<AgentFinderTelemetryEvent>()
        val errors = mutableListOf<Map<String, Any>?>()
        override fun track(event: AgentFinderTelemetryEvent, attributes: Map<String, Any?>?) {
            events += event
        }

        override fun logException(throwable: Exception, customData: Map<String, Any>?) {
            errors += customData
        }
    }

    /**
     * The auth service stub ignores its listener, so no auth change reaches the resolver during
     * these tests.
     */
    private fun resolver(client: FakeClient, telemetry: Telemetry) = AgentDirectoryConverterResolver(
        authService = object : ZgIlluminateAuthService {
            override fun setAuthChangedListener(listener: () -> Unit) = Unit
        },
        agentDirectoryZhlIngressUseCase = AgentDirectoryZhlIngressUseCase(AgentDirectoryZhlIngressDataSource(client)),
        agentDirectoryZhlTelemetryUseCase = AgentDirectoryZhlTelemetryUseCase(telemetry),
    )

    @Test
    fun theAnswerBecomesTheCardAndEmptyFieldsBecomeEmptyText() = runBlocking {
        val full = data(
            """{"agentDirectoryFinderZhlIngress":{"titleSection":"Your agent","findAnAgentCard":""" +
                """{"title":"Find an agent","description":"Local experts","cardActionLink":"https://www.galvedex.com/professionals"}}}"""
        )
        // Two queued answers for two loads: the first full, the second with a null title section
        // and a null card.
        val client = FakeClient(response(full), response(data("""{"agentDirectoryFinderZhlIngress":{"titleSection":null,"findAnAgentCard":null}}""")))
        val useCase = AgentDirectoryZhlIngressUseCase(AgentDirectoryZhlIngressDataSource(client))

        assertEquals(
            AgentDirectoryZhlIngressModel("Your agent", "Find an agent", "Local experts", "https://www.galvedex.com/professionals"),
            useCase.loadZhlIngressData(),
        )
        // Null fields become empty strings in the model, not a null model.
        assertEquals(AgentDirectoryZhlIngressModel("", "", "", ""), useCase.loadZhlIngressData())
        // The first query is sent with exactly this one header.
        assertEquals(listOf(HttpHeader("x-z-enable-oauth-conversion", "true")), client.headers.first())
    }

    @Test
    fun aMissingSectionGivesNoCard() = runBlocking {
        val client = FakeClient(response(data("""{"agentDirectoryFinderZhlIngress":null}""")))
        // A null agentDirectoryFinderZhlIngress gives no model at all.
        assertNull(AgentDirectoryZhlIngressUseCase(AgentDirectoryZhlIngressDataSource(client)).loadZhlIngressData())
    }

    @Test
    fun theResolverKeepsItsCardAndTracksTheRenderOnce() = runBlocking {
        val telemetry = Telemetry()
        // Only one answer is queued, so any second query in this test would throw.
        val client = FakeClient(response(data("""{"agentDirectoryFinderZhlIngress":{"titleSection":"T","findAnAgentCard":null}}""")))
        val resolver = resolver(client, telemetry)

        val first = resolver.resolve(directive) as ResolutionStatus.SingleModuleResolved
        assertEquals("T", (first.module as HomeLoansModule.AgentDirectory).ingressData?.title)
        // The second resolve returns the very same status object; since the queue is empty, this
        // also shows no second query was made.
        assertSame(first, resolver.resolve(directive))
        // Two resolves produce a single render event.
        assertEquals(listOf(AgentFinderTelemetryEvent.AgentFinderZHLIngressPointRendered), telemetry.events)
        // With no answers left, a query here would throw, so the null comes back without any
        // loading for the other module type.
        assertNull(resolver.resolve(directive.copy(type = FinanceDashboardModuleType.RATES)))
    }

    @Test
    fun graphErrorsAndNetworkFailuresLeaveTheModuleUnresolvedAndAreReported() = runBlocking {
        val telemetry = Telemetry()
        // Three answers in order: a graph error with null data, then a network failure, then a
        // success.
        val client = FakeClient(
            response(data("""{"agentDirectoryFinderZhlIngress":null}"""), listOf(Error.Builder("denied").build())),
            { ZillowApolloResponse.NetworkFailure<AgentFinderZhlIngressQuery.Data>(ApolloNetworkException("offline")) },
            response(data("""{"agentDirectoryFinderZhlIngress":{"titleSection":"T","findAnAgentCard":null}}""")),
        )
        val resolver = resolver(client, telemetry)

        assertSame(ResolutionStatus.ModuleNotResolved, resolver.resolve(directive))
        assertSame(ResolutionStatus.ModuleNotResolved, resolver.resolve(directive))
        // Both failures go through logException, and the first carries the graph error's message
        // among its custom data values.
        assertEquals(2, telemetry.errors.size)
        assertEquals(true, telemetry.errors.first()?.values?.contains("denied"))
        // A failure is not kept: the next call loads again.
        assertEquals(ResolutionStatus.SingleModuleResolved::class, resolver.resolve(directive)!!::class)
    }
}
