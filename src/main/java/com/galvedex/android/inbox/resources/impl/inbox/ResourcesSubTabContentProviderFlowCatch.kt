/*
 * Acts as a catch handler for the sub-tab configuration flow. The throwable is discarded and one
 * configuration is emitted instead, still marked Shown, with an empty title, a zero gleam count,
 * no deep-link handling and empty content.
 */
package com.galvedex.android.inbox.resources.impl.inbox

import com.galvedex.android.inbox.model.SubTabConfiguration
import com.galvedex.android.inbox.model.SubTabVisibilityStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Converts exceptions to an empty [SubTabConfiguration].
 */
internal class ResourcesSubTabContentProviderFlowCatch {
    suspend operator fun invoke(collector: FlowCollector<SubTabConfiguration>, e: Throwable) {
        collector.emit(
            SubTabConfiguration(
                status = SubTabVisibilityStatus.Shown,
                tabTitle = "",
                gleamCount = 0,
                canHandleDeepLink = { false },
                content = {}
            )
        )
    }
}
