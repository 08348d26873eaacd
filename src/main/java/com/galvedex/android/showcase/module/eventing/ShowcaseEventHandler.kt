package com.galvedex.android.showcase.module.eventing

/**
 * One of the handlers the showcase HDP offers each ShowcaseEvent to; returns true when it claims
 * the event.
 */
interface ShowcaseEventHandler {
    suspend fun handle(event: ShowcaseEvent): Boolean
}
