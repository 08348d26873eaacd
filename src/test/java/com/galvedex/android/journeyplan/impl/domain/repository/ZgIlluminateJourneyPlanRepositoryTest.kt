/*
 * Wires the journey plan repository to its GraphQL service and request executor over a fake client
 * that answers every query with one parsed plan. The plan JSON is parsed once through the query's
 * own adapter, so the repository reads the same generated data a network reply would give; the
 * client wraps it in a fresh response on each execute. Every dispatcher is Unconfined, so the
 * whole fetch runs on the test thread. Collaborators that the load is expected not to touch throw
 * when called, so any unexpected call fails the test loudly.
 */
package com.galvedex.android.journeyplan.impl.domain.repository

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.api.json.jsonReader
import com.benasher44.uuid.uuid4
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthData
import com.galvedex.android.illuminate.network.graphql.RealZgIlluminateGqlRequestExecutorFactoryFactory
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.journeyplan.impl.model.data.ProgressState
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanBasicStage
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanCarouselHighlightedStage
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanHighlightedProgressState
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateJourneyPlanInitialData
import com.galvedex.android.journeyplan.impl.model.data.ZgIlluminateMoveGoal
import com.galvedex.android.journeyplan.impl.network.ZgIlluminateJourneyPlanZgGraphGqlService
import com.galvedex.android.webservices.gql.ZillowApolloCall
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.gql.ZillowFetchPolicy
import com.galvedex.android.webservices.queries.zggraph.PlanModuleQuery
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The plan module query's answer, read through the journey plan's GraphQL service, becomes the
 * cached plan: its overview keeps the basic stage's progress and the highlighted stage's progress
 * label, whatever state the server names.
 */
class ZgIlluminateJourneyPlanRepositoryTest {

    /**
     * One query instance is used both to parse the fixture and to build each response.
     */
    private val query = PlanModuleQuery()

    /**
     * The fixture has one basic and one highlighted overview stage and one detail stage; its goal
     * BUY and progress state IN_PROGRESS are names the assertions below expect to come out as
     * UNKNOWN__.
     */
    private val plan = query.adapter().fromJson(
        Buffer().writeUtf8(
            """{"hubPlanOverview":{"__typename":"HubPlanModule","overviewTitle":"Your plan","detailsTitle":"Details",
               "goal":"BUY","planId":7,"changePlanModule":null,
               "overviewStages":[
                 {"__typename":"HubBasicStageModule","title":"Budget","stageId":1,"type":"BUDGET","description":"Know your budget",
                  "progress":{"total":5,"completed":2},"resources":[]},
                 {"__typename":"HubHighlightedModule","title":"Get pre-approved","description":"Talk to a lender",
                  "analyticsTag":"preapproval","ctaUrl":"https://example.test/zhl","iconType":"HOUSE",
                  "progressLabel":{"__typename":"ProgressLabel","state":"IN_PROGRESS","title":"In progress"},"showAbad":false}],
               "detailStages":[
                 {"__typename":"HubBasicStageModule","title":"Budget","stageId":1,"type":"BUDGET","description":"Know your budget",
                  "progress":{"total":5,"completed":2},"resources":[]}]}}""",
        ).jsonReader(),
        CustomScalarAdapters.Empty,
    )

    private val client = object : ZillowApolloClient {
        // The cast is unchecked: the response always holds PlanModuleQuery data whatever D the
        // caller asks for, so it only fits that query.
        @Suppress("UNCHECKED_CAST")
        override fun <D : Query.Data> query(query: Query<D>, httpHeaders: List<HttpHeader>?, fetchPolicy: ZillowFetchPolicy?, enableApolloPersistedQueries: Boolean) =
            object : ZillowApolloCall<D> {
                // Each execute builds a new response with a fresh request id around the same plan.
                override suspend fun execute(): ZillowApolloResponse<D> =
                    ZillowApolloResponse.Response(ApolloResponse.Builder(this@ZgIlluminateJourneyPlanRepositoryTest.query, uuid4()).data(plan).build())
                        as ZillowApolloResponse<D>
            }

        // Any mutation fails at once, so the test would stop if the load sent one.
        override fun <D : Mutation.Data> mutation(mutation: Mutation<D>, httpHeaders: List<HttpHeader>?): ZillowApolloCall<D> =
            throw UnsupportedOperationException()
    }

    /**
     * Supplies a fixed user id to both the service and the repository.
     */
    private val auth = object : ZgIlluminateAuthContract {
        override fun getAuthData() = ZgIlluminateAuthData(zuid = "X1-ZU1")
    }

    /**
     * Unconfined everywhere runs each coroutine step on the calling thread, inside runBlocking.
     */
    private val dispatchers = object : CoroutineDispatcherProvider {
        override val main = Dispatchers.Unconfined
        override val io = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }

    @Test
    fun planLoadsWithItsStagesAndTheHighlightedStagesProgressLabel() = runBlocking {
        // Both are passed only as constructor arguments; any call on them throws with the method's
        // name.
        val px = unused<ZgIlluminatePerimeterXManager>()
        val telemetry = unused<ZgIlluminateTelemetryContract>()
        // The executor factory wraps the fake client, and the repository gets an Unconfined scope
        // and the Unconfined dispatchers.
        val repository = ZgIlluminateJourneyPlanRepository(
            ZgIlluminateJourneyPlanZgGraphGqlService(
                px,
                RealZgIlluminateGqlRequestExecutorFactoryFactory(client, px, telemetry),
                auth,
                telemetry,
                ZgIlluminateSignalFlow(),
            ),
            auth,
            CoroutineScope(Dispatchers.Unconfined),
            dispatchers,
        )

        // getOrThrow rethrows a failed load, and the cast fails if the load yields anything other
        // than Content.
        val content = repository.fetchJourneyPlanInitialData().getOrThrow() as ZgIlluminateJourneyPlanInitialData.Content

        val overview = content.journeyPlanOverview
        assertEquals("Your plan", overview.overviewTitle)
        assertEquals(ZgIlluminateMoveGoal.UNKNOWN__, overview.goal)
        val basic = overview.overviewStages[0] as ZgIlluminateJourneyPlanBasicStage
        // The basic stage's progress of 2 completed out of 5 comes through as numCompleted and
        // total.
        assertEquals(listOf("Budget", 2, 5), listOf(basic.title, basic.numCompleted, basic.total))
        val highlighted = overview.overviewStages[1] as ZgIlluminateJourneyPlanCarouselHighlightedStage
        assertEquals("Get pre-approved", highlighted.title)
        assertEquals("https://example.test/zhl", highlighted.ctaUrl)
        // The label keeps its title as given, while its state falls back to UNKNOWN__.
        assertEquals(ZgIlluminateJourneyPlanHighlightedProgressState("In progress", ProgressState.UNKNOWN__), highlighted.progress)
        // Details carry just the one basic stage from detailStages.
        assertEquals(listOf("Budget"), content.journeyPlanDetails.stages.map { (it as ZgIlluminateJourneyPlanBasicStage).title })
        // After the fetch, the overview stream's first value is the overview just loaded.
        assertEquals(overview, repository.getJourneyPlanOverviewStream().first())
    }
}

/**
 * Builds a dynamic proxy for interface T whose every method throws UnsupportedOperationException
 * with the method's name. Reified T lets the inline function reach T::class.java, and Proxy
 * accepts only interfaces.
 */
private inline fun <reified T> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException(method.name)
    } as T
