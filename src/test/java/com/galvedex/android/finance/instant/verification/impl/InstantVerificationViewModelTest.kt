/*
 * Drives the instant verification view model through events against a repository whose graph
 * client fails every call with a network error. The dispatcher provider stub returns
 * `Dispatchers.Unconfined`, so repository work runs on the calling thread, and the main Looper is
 * drained right after construction. State can therefore be read synchronously once each event is
 * sent. Telemetry records the name of every stopped transaction, so exits can be counted. The
 * tests cover a failed first load and the two ways the flow finishes: save-and-exit, and an escape
 * that does not submit.
 */
package com.galvedex.android.finance.instant.verification.impl

import android.os.Looper
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.http.HttpHeader
import com.apollographql.apollo.exception.ApolloNetworkException
import com.galvedex.android.analytics.ZillowAnalyticsInterface
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.finance.instant.verification.impl.analytics.InstantVerificationAnalyticsUseCase
import com.galvedex.android.finance.instant.verification.impl.model.ActiveScreen
import com.galvedex.android.finance.instant.verification.impl.repository.InstantVerificationRepository
import com.galvedex.android.finance.instant.verification.impl.telemetry.handler.InstantVerificationTelemetryEventHandler
import com.galvedex.android.webservices.gql.ZillowApolloCall
import com.galvedex.android.webservices.gql.ZillowApolloClient
import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.gql.ZillowFetchPolicy
import com.galvedex.android.zhl.telemetry.core.ZHLTelemetryContract
import com.galvedex.android.zhl.telemetry.types.ZHLError
import com.galvedex.android.zhl.telemetry.types.ZHLEvent
import com.galvedex.android.zhl.telemetry.types.ZHLException
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Runs under Robolectric so that the main Looper exists and can be drained with `shadowOf` after
 * each view model is built.
 */
@RunWith(RobolectricTestRunner::class)
class InstantVerificationViewModelTest {

    /**
     * Shared by every view model created in one test, in the order transactions were stopped.
     */
    private val stoppedTransactions = mutableListOf<String>()

    /**
     * Only `transactionStop` records anything. The other calls are accepted and dropped.
     */
    private val telemetry = object : ZHLTelemetryContract {
        override fun transactionStart(transactionName: String) = Unit
        override fun transactionStop(transactionName: String) {
            stoppedTransactions += transactionName
        }
        override fun logEvent(event: ZHLEvent) = Unit
        override fun logError(error: ZHLError) = Unit
        override fun logException(exception: ZHLException) = Unit
    }

    /** A graph client whose every call fails before a response comes back. */
    private val offline = object : ZillowApolloClient {
        // Generic over the data type, so one helper serves both queries and mutations. The failure
        // is returned as a `NetworkFailure` response rather than thrown, and it reaches the
        // state's `error` field.
        private fun <D : Operation.Data> failing() = object : ZillowApolloCall<D> {
            override suspend fun execute(): ZillowApolloResponse<D> =
                ZillowApolloResponse.NetworkFailure(ApolloNetworkException("offline"))
        }

        // Headers, fetch policy and the persisted-query flag are ignored, and every query fails
        // the same way.
        override fun <D : Query.Data> query(
            query: Query<D>,
            httpHeaders: List<HttpHeader>?,
            fetchPolicy: ZillowFetchPolicy?,
            enableApolloPersistedQueries: Boolean,
        ): ZillowApolloCall<D> = failing()

        override fun <D : Mutation.Data> mutation(mutation: Mutation<D>, httpHeaders: List<HttpHeader>?): ZillowApolloCall<D> =
            failing()
    }

    /**
     * Chooses its answer by return type, not by name. Any method returning a `CoroutineDispatcher`
     * gets `Dispatchers.Unconfined`, and every other method gets null.
     */
    private inline fun <reified T> stub(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.returnType == kotlinx.coroutines.CoroutineDispatcher::class.java) Dispatchers.Unconfined else null
        } as T

    /**
     * Draining the main Looper after construction lets anything the view model posted there while
     * being built run before a test reads its state.
     */
    private fun viewModel() = InstantVerificationViewModel(
        InstantVerificationRepository(offline, stub<CoroutineDispatcherProvider>(), "com.example.app"),
        InstantVerificationTelemetryEventHandler(telemetry),
        InstantVerificationAnalyticsUseCase(stub<ZillowAnalyticsInterface>()),
        loanId = "loan-1",
    ).also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun aFailedFirstLoadKeepsTheLoadingScreenAndAChoiceOnAnotherScreenIsDropped() {
        val viewModel = viewModel()
        // The page never loaded, so this multiple-choice event arrives while the loading screen is
        // active. The assertions below show that it changes nothing.
        viewModel.onEvent(InstantVerificationEvent.OnMultipleChoiceClicked(identifier = "yes_more"))

        with(viewModel.state.value) {
            assertEquals(ActiveScreen.Loading, activeScreen)
            // The exception wrapped by the client's `NetworkFailure` is kept on the state, while
            // the active screen stays `Loading`.
            assertTrue(error is ApolloNetworkException)
            assertFalse(isFinished)
        }
    }

    @Test
    fun saveAndExitFinishesWithoutAnEscapeAndAnEscapeWithoutSubmitFinishesWithItsUrl() {
        val saved = viewModel()
        saved.onEvent(InstantVerificationEvent.SaveAndExitClicked)
        with(saved.state.value) {
            assertTrue(isFinished)
            assertNull(escapeUrl)
        }
        // Exactly one stopped transaction whose name contains `assets_flow_exit`, counted after
        // save-and-exit only.
        assertEquals(1, stoppedTransactions.count { it.contains("assets_flow_exit") })

        // A fresh view model, so the finished state of `saved` cannot leak into this case.
        val escaped = viewModel()
        // With `triggerSubmit` false, the escape finishes the flow and carries its URL into the
        // state.
        escaped.onEvent(
            InstantVerificationEvent.EscapeActionEvent(escapeId = "manual", escapeUrl = "https://example.test/upload", triggerSubmit = false),
        )
        with(escaped.state.value) {
            assertTrue(isFinished)
            assertEquals("https://example.test/upload", escapeUrl)
        }
    }
}
