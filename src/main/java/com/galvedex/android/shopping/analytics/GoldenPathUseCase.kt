package com.galvedex.android.shopping.analytics

import com.galvedex.android.analytics.GoldenPaths

/**
 * The use case which handles tracking the golden path performance metrics on the search result page
 */
interface GoldenPathUseCase {

    /**
     * Cancels all other golden path events and associated transactions that may have been started on srp as they
     * are no longer considered active.
     *
     * @param eventToKeep Will be one of the other [GoldenPaths] ([GoldenPaths.GOLDEN_PATH_APP_LAUNCH_INITIAL_SEARCH]
     * , [GoldenPaths.GOLDEN_PATH_SEARCH_RESULTS_ON_MAP], etc). We do not want to cancel every event, only the
     * events that are not the current golden path event. If null, every srp golden path event is cancelled.
     */
    fun cancelOtherGoldenPathEventsOnSrp(eventToKeep: GoldenPaths?)

    /**
     * Stops all transactions associated with the [GoldenPaths] that may have been started on the srp.
     *
     * @param customData A map of meta-data that can be used to provide additional information about the current item
     *                   represented by the transaction.
     * @param bottomSheetExpanded If true then the srp list view bottom sheet is expanded and the list view is
     * currently in view.
     */
    fun stopTransactionForGoldenPathEventsOnSrp(
        customData: HashMap<String, Any?>,
        bottomSheetExpanded: Boolean
    )

    /**
     * Starts the transaction associated with the input [GoldenPaths] that should be started on the search result page.
     *
     * Also cancels all transactions for the [GoldenPaths] not represented by the input [GoldenPaths].
     *
     * @param event [GoldenPaths] that should be started and the associated transaction tracked.
     */
    fun startTransactionForGoldenPathEventOnSrp(event: GoldenPaths)
}
