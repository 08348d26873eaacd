/*
 * Turns a failed Showcase query into an OnGraphQlQueryFailure event sent to
 * ShowcaseHdpEventHandler, and Anvil binds it as the app-scoped ShowcaseQueryFailureHandler.
 */
package com.galvedex.android.showcase.module.repository.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.showcase.module.eventing.ShowcaseHdpEventHandler
import com.galvedex.android.showcase.module.repository.ShowcaseQueryFailureHandler
import com.galvedex.android.showcase.module.repository.impl.event.ShowcaseRepositoryEvent
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ShowcaseQueryFailureHandlerImpl @Inject constructor(
    private val showcaseHdpEventHandler: ShowcaseHdpEventHandler
) : ShowcaseQueryFailureHandler {

    /**
     * Only the exact text "Job was cancelled" is dropped; a null message is not, and is
     * interpolated as "null". For example, message "timeout" with queryType "HDP" yields exception
     * text ending in "[timeout]" and queryType "HDP".
     */
    override suspend fun reportQueryFailure(errorMessage: String?, queryType: String) {
        // ignore cancellations
        if (errorMessage == "Job was cancelled") return

        showcaseHdpEventHandler.onHdpUserEvent(
            ShowcaseRepositoryEvent.OnGraphQlQueryFailure(
                exception = "Showcase fetch failed, response is empty or has errors: [$errorMessage]",
                queryType = queryType
            )
        )
    }

    private companion object
}
