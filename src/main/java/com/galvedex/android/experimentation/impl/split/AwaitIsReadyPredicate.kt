package com.galvedex.android.experimentation.impl.split

/**
 * Predicate used by [SplitClientStateHolder] while awaiting readiness: the client counts as "ready"
 * once its state is READY or TIMEOUT.
 */
internal class AwaitIsReadyPredicate {
    /**
     * TIMEOUT counts as ready so that waiting ends even if the client never reaches READY.
     */
    suspend operator fun invoke(state: SplitClientStateHolder.State): Boolean = state == SplitClientStateHolder.State.READY || state == SplitClientStateHolder.State.TIMEOUT
}
