/*
 * Manages telemetry transactions for the seven search-result golden paths through one shared
 * Telemetry. Starting a path opens its transaction and then cancels the other six. Stopping always
 * closes the three map paths and the app launch path, and closes the three list paths only when
 * the bottom sheet is expanded. Each transaction is keyed by the enum constant's name, so start,
 * stop and cancel must use the same GoldenPaths value to refer to the same transaction.
 */
package com.galvedex.android.shopping.analytics.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.zg.android.monitoring.Telemetry.TransactionCancel
import com.zg.android.monitoring.Telemetry.TransactionStart
import com.zg.android.monitoring.Telemetry.TransactionStop
import com.galvedex.android.analytics.GoldenPaths
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.shopping.analytics.GoldenPathUseCase
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class GoldenPathUseCaseImpl @Inject constructor(
    private val telemetry: Telemetry
): GoldenPathUseCase {

    override fun cancelOtherGoldenPathEventsOnSrp(eventToKeep: GoldenPaths?) {
        // This set lists every srp golden path, and a path left out of it is never cancelled here.
        // When eventToKeep is null, no entry equals it, so all seven are cancelled.
        val goldenPathEvents = setOf(
            GoldenPaths.GOLDEN_PATH_APP_LAUNCH_INITIAL_SEARCH,
            GoldenPaths.GOLDEN_PATH_SEARCH_RESULTS_ON_MAP,
            GoldenPaths.GOLDEN_PATH_SEARCH_RESULTS_ON_LIST,
            GoldenPaths.GOLDEN_PATH_FILTERED_SEARCH_RESULTS_MAP,
            GoldenPaths.GOLDEN_PATH_FILTERED_SEARCH_RESULTS_LIST,
            GoldenPaths.GOLDEN_PATH_RECENT_SEARCH_RESULTS_ON_MAP,
            GoldenPaths.GOLDEN_PATH_RECENT_SEARCH_RESULTS_ON_LIST
        )

        goldenPathEvents.forEach { event ->
            if (event != eventToKeep) telemetry.cancelTransaction(TransactionCancel(event.name))
        }
    }

    override fun stopTransactionForGoldenPathEventsOnSrp(
        customData: HashMap<String, Any?>,
        bottomSheetExpanded: Boolean
    ) {
        // stop the map based golden paths
        setOf(
            GoldenPaths.GOLDEN_PATH_SEARCH_RESULTS_ON_MAP,
            GoldenPaths.GOLDEN_PATH_FILTERED_SEARCH_RESULTS_MAP,
            GoldenPaths.GOLDEN_PATH_RECENT_SEARCH_RESULTS_ON_MAP,

            // the app launch golden path is stopped together with the map based ones
            GoldenPaths.GOLDEN_PATH_APP_LAUNCH_INITIAL_SEARCH
        ).forEach { event ->
            telemetry.stopTransaction(TransactionStop(event.name, customData))
        }

        // if the list view bottom sheet is expanded, also stop all the list based events
        if (bottomSheetExpanded) {
            // When bottomSheetExpanded is false, the list transactions stay open. A later call
            // with true can stop them, or the next start of another path cancels them.
            setOf(
                GoldenPaths.GOLDEN_PATH_SEARCH_RESULTS_ON_LIST,
                GoldenPaths.GOLDEN_PATH_FILTERED_SEARCH_RESULTS_LIST,
                GoldenPaths.GOLDEN_PATH_RECENT_SEARCH_RESULTS_ON_LIST
            ).forEach { event ->
                telemetry.stopTransaction(TransactionStop(event.name, customData))
            }
        }
    }

    override fun startTransactionForGoldenPathEventOnSrp(event: GoldenPaths) {
        telemetry.startTransaction(TransactionStart(event.name))
        // The cancel runs after the start and passes the started event as eventToKeep. The new
        // transaction is spared while the other six are cancelled.
        cancelOtherGoldenPathEventsOnSrp(event)
    }
}
