/*
 * Pairs an event's result with the callback that marks it handled.
 */
package com.galvedex.android.illuminate.eventhandler

public class ZgIlluminateEventState<T>(
    public val result: T,
    public val consume: () -> Unit
)
