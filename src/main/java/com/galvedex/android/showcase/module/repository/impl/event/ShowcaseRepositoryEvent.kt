package com.galvedex.android.showcase.module.repository.impl.event

import com.galvedex.android.showcase.module.eventing.ShowcaseEvent

/**
 * Showcase Repository Events.
 */
public sealed interface ShowcaseRepositoryEvent : ShowcaseEvent {

    /**
     * A graph service call has failed.
     */
    data class OnGraphQlQueryFailure(val exception: String?, val queryType: String) : ShowcaseRepositoryEvent
}
