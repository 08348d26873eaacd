/*
 * Implements Telemetry as a forwarding front that accepts calls before the real implementation
 * exists. Each method launches a coroutine on a scope backed by one dedicated thread, suspends on
 * the shared deferred, and passes the same arguments to the resolved Telemetry once some caller
 * completes it. Callers never block, and each method returns before the call reaches the real
 * implementation.
 */
package com.zg.android.monitoring.impl

import com.zg.android.monitoring.HighValueFlowData
import com.zg.android.monitoring.Telemetry
import com.zg.android.monitoring.webrum.TelemetryWebRumEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.Executors

internal class TelemetryDelegate : Telemetry {
    /**
     * SupervisorJob keeps one failed forwarding coroutine from cancelling the scope, so later
     * calls still launch; the single-thread executor means at most one forwarded call runs at a
     * time.
     */
    private val appCoroutineScope = CoroutineScope(SupervisorJob() + Executors.newSingleThreadExecutor().asCoroutineDispatcher())

    // Calls are queued on a single thread and forwarded once the real telemetry has been completed.
    var telemetry = CompletableDeferred<Telemetry>()
        private set

    /**
     * Fire-and-forget: if the deferred is never completed, this coroutine and its event stay
     * suspended for the life of the scope.
     */
    override fun logEvent(event: Telemetry.Event) {
        appCoroutineScope.launch {
            telemetry.await().logEvent(event)
        }
    }

    override fun logThrowable(throwable: Telemetry.Throwable) {
        appCoroutineScope.launch {
            telemetry.await().logThrowable(throwable)
        }
    }

    override fun enterHighValueFlow(highValueFlowData: HighValueFlowData) {
        appCoroutineScope.launch {
            telemetry.await().enterHighValueFlow(highValueFlowData)
        }
    }

    override fun startTransaction(event: Telemetry.TransactionStart) {
        appCoroutineScope.launch {
            telemetry.await().startTransaction(event)
        }
    }

    override fun stopTransaction(event: Telemetry.TransactionStop) {
        appCoroutineScope.launch {
            telemetry.await().stopTransaction(event)
        }
    }

    override fun cancelTransaction(event: Telemetry.TransactionCancel) {
        appCoroutineScope.launch {
            telemetry.await().cancelTransaction(event)
        }
    }

    override fun errorLoadWebView(event: TelemetryWebRumEvent.Error) {
        appCoroutineScope.launch {
            telemetry.await().errorLoadWebView(event)
        }
    }

    override fun startLoadWebView(event: TelemetryWebRumEvent.Start) {
        appCoroutineScope.launch {
            telemetry.await().startLoadWebView(event)
        }
    }

    override fun successLoadWebView(event: TelemetryWebRumEvent.Success) {
        appCoroutineScope.launch {
            telemetry.await().successLoadWebView(event)
        }
    }

    override fun addKeyValueGlobalAttribute(key: String, value: String) {
        appCoroutineScope.launch {
            telemetry.await().addKeyValueGlobalAttribute(key, value)
        }
    }

    override fun addKeyValueGlobalAttribute(key: String, value: Map<String, String>) {
        appCoroutineScope.launch {
            telemetry.await().addKeyValueGlobalAttribute(key, value)
        }
    }

    /**
     * A null id is forwarded unchanged, so the real implementation decides what null means.
     */
    override fun updateUserId(id: String?) {
        appCoroutineScope.launch {
            telemetry.await().updateUserId(id)
        }
    }
}
