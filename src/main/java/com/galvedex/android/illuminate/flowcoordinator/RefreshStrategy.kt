/*
 * Models four cache-refresh policies as a sealed interface, so code handling a RefreshStrategy can
 * exhaustively cover Conditional, OnStart, Never and Interval. Each exposes a fetch throttle, a
 * predicate deciding when cached data is bypassed, and whether an empty cache triggers a fetch.
 * Only Interval lacks defaults and uses mutable properties, so its instance can change after
 * creation, and its data-class equality follows the current values. Lambda properties compare by
 * reference, so two instances built with separate but identical lambdas are not equal.
 */
package com.galvedex.android.illuminate.flowcoordinator

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Defines when and how cached data is refreshed.
 */
sealed interface RefreshStrategy<Data> {
    /**
     * IfMissing passes isMissing as shouldRefresh, so Conditional's default also makes it
     * shouldSkipCache, and autoFetchOnEmpty stays true; with Data = String?, a null value returns
     * true from both.
     */
    companion object {
        /**
         * Defines a refresh strategy that refreshes the data when [isMissing] returns `true`.
         *
         * @property operationThrottle Duration to throttle the fetch operation for. Defaults to
         *   [DEFAULT_FETCH_THROTTLE].
         * @property isMissing Lambda for determining if data should be refreshed. A value of `true` returned
         *   indicates that data should be refreshed. Defaults to treating `null` as missing.
         */
        fun <Data> IfMissing(
            operationThrottle: Duration = DEFAULT_FETCH_THROTTLE,
            isMissing: (Data?) -> Boolean = { it == null },
        ): Conditional<Data> = Conditional(isMissing, operationThrottle)

        /**
         * The throttle that fetch and page events get unless a strategy sets its own.
         */
        val DEFAULT_FETCH_THROTTLE: Duration = 1.seconds
    }

    /**
     * Defines the throttle for performing refresh operations.
     */
    val operationThrottle: Duration

    /**
     * Skips pulling the data out of the cache. If this function returns `true`,
     * the data is fetched even if cached data is available.
     */
    val shouldSkipCache: (Data?) -> Boolean

    /**
     * Defines whether the fetch call should be made if the cached Data is empty.
     */
    val autoFetchOnEmpty: Boolean

    /**
     * shouldSkipCache defaults to the same shouldRefresh function, because a default may reference
     * an earlier parameter; passing a different predicate separates refresh triggering from cache
     * bypass.
     */
    data class Conditional<Data>(
        val shouldRefresh: (Data?) -> Boolean,
        override val operationThrottle: Duration = DEFAULT_FETCH_THROTTLE,
        override val autoFetchOnEmpty: Boolean = true,
        override val shouldSkipCache: (Data?) -> Boolean = shouldRefresh,
    ) : RefreshStrategy<Data>

    /**
     * Defines a refresh strategy that defers loading data until a start trigger occurs.
     */
    data class OnStart<Data>(
        override val operationThrottle: Duration = DEFAULT_FETCH_THROTTLE,
        override val autoFetchOnEmpty: Boolean = true,
        override val shouldSkipCache: (Data?) -> Boolean = { it == null },
    ) : RefreshStrategy<Data>

    /**
     * Defines a refresh strategy that will never refresh data.
     *
     * @property showMissingAsLoading Controls whether missing values should be treated as loading. Defaults to false.
     * @property operationThrottle Duration to throttle the fetch operation for. Defaults to
     *   [DEFAULT_FETCH_THROTTLE].
     */
    data class Never<Data>(
        val showMissingAsLoading: Boolean = false,
        override val operationThrottle: Duration = DEFAULT_FETCH_THROTTLE,
        override val autoFetchOnEmpty: Boolean = false,
        override val shouldSkipCache: (Data?) -> Boolean = { false },
    ) : RefreshStrategy<Data>

    /**
     * Defines a refresh strategy that reloads data on an interval.
     *
     * @property interval Defines how often this data should be refreshed.
     * @property operationThrottle Duration to throttle the fetch operation for.
     */
    data class Interval<Data>(
        var interval: Duration,
        override var operationThrottle: Duration,
        override var autoFetchOnEmpty: Boolean,
        override var shouldSkipCache: (Data?) -> Boolean,
    ) : RefreshStrategy<Data>
}
