package com.galvedex.android.showcase.module.repository

/**
 * Reports a failed showcase query, named by its query type.
 */
interface ShowcaseQueryFailureHandler {
    suspend fun reportQueryFailure(errorMessage: String?, queryType: String)
}
