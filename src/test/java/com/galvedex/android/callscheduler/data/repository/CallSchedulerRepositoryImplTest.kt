/*
 * Runs the repository's fetch against a fake data source that returns one canned Result for any
 * query or mutation. A telemetry handler records every logged type in order, and a string provider
 * always returns the same text. Each test pairs a query data case with a response of the matching
 * generated type, then checks the resulting state and the recorded telemetry.
 */
package com.galvedex.android.callscheduler.data.repository

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.galvedex.android.callscheduler.data.local.CallSchedulerQueryData
import com.galvedex.android.callscheduler.domain.datasource.CallSchedulerDataSource
import com.galvedex.android.callscheduler.telemetry.CallSchedulerTelemetry
import com.galvedex.android.callscheduler.ui.components.CallSchedulerErrorType
import com.galvedex.android.callscheduler.ui.components.CallSchedulerState
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.webservices.queries.zggraph.CallSchedulerInterstitialModuleQuery
import com.galvedex.android.webservices.queries.zggraph.ZhlCallSchedulerTimePickerFormModuleViewQuery
import com.galvedex.android.zhl.telemetry.handler.ZHLTelemetryHandler
import com.galvedex.android.zhl.telemetry.types.ZHLTelemetryType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** How the call scheduler's repository turns the data source's answers into screens and telemetry. */
class CallSchedulerRepositoryImplTest {

    /**
     * The casts go unchecked, so the canned data must be of the type the repository expects or the
     * failure appears later, where the data is used.
     */
    private class FakeDataSource(private val result: Result<Any>) : CallSchedulerDataSource {
        @Suppress("UNCHECKED_CAST")
        override suspend fun <D : Query.Data> executeQuery(query: Query<D>): Result<D> = result as Result<D>

        @Suppress("UNCHECKED_CAST")
        override suspend fun <D : Mutation.Data> executeMutation(mutation: Mutation<D>): Result<D> = result as Result<D>
    }

    /**
     * JUnit creates a new test class instance for each test method, so every test starts with an
     * empty list.
     */
    private val logged = mutableListOf<ZHLTelemetryType>()
    private val telemetry = object : ZHLTelemetryHandler {
        override fun log(zhlTelemetryType: ZHLTelemetryType) {
            logged += zhlTelemetryType
        }
    }
    private val strings = object : StringProvider {
        override fun getString(id: Int): String = "text"
        override fun getString(id: Int, vararg formatArgs: Any?): String = "text"
    }

    /**
     * runBlocking runs the suspend fetch to completion on the test thread.
     */
    private fun fetch(result: Result<Any>, query: CallSchedulerQueryData) = runBlocking {
        CallSchedulerRepositoryImpl(FakeDataSource(result), telemetry, strings).fetch(query)
    }

    @Test
    fun anInterstitialResponseBecomesTheContextScreenBetweenItsTransactionMarkers() {
        val result = fetch(
            Result.success(CallSchedulerInterstitialModuleQuery.Data(null)),
            CallSchedulerQueryData.InitialLoading(isAuthenticated = true),
        )

        assertTrue(result.getOrThrow() is CallSchedulerState.ContextScreen)
        // Three entries are logged with the interstitial success at index 1, so one entry comes
        // before it and one after.
        assertEquals(CallSchedulerTelemetry.Event.Request.Success.Interstitial, logged[1])
        assertEquals(3, logged.size)
    }

    @Test
    fun aMissingTimePickerModuleShowsTheFormLoadError() {
        // The response itself succeeds, but its time picker module is null.
        val result = fetch(
            Result.success(ZhlCallSchedulerTimePickerFormModuleViewQuery.Data(null)),
            CallSchedulerQueryData.InputCollection(zuid = "X1", userTimeZone = "America/Los_Angeles"),
        )

        // The missing module comes back as a successful Result holding an error state, and
        // telemetry records a partial failure rather than a failed Result.
        val error = result.getOrThrow() as CallSchedulerState.CallSchedulerError
        assertEquals(CallSchedulerErrorType.FormLoadFailed, error.callSchedulerErrorType)
        assertTrue(logged[1] is CallSchedulerTelemetry.Event.Request.PartialFailure.TimePickerForm)
    }

    @Test
    fun aFailedRequestIsHandedBackAsAFailure() {
        val failure = IllegalStateException("offline")
        // A failed data source Result is passed through with the same exception instance.
        val result = fetch(Result.failure(failure), CallSchedulerQueryData.LeadFormQueryData)

        assertEquals(failure, result.exceptionOrNull())
    }
}
